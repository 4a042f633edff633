/*
 * Builds InfoViewModel instances for Dagger. get() asks the provider for a HomeRepository on each
 * call and passes it to newInstance, so every call yields a new view model. The static create and
 * newInstance methods build the factory or the view model directly.
 */
package www.beloiptv.com.user_flow.info;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.user_flow.home.HomeRepository;

public final class InfoViewModel_Factory implements Factory<InfoViewModel> {
  private final Provider<HomeRepository> homeRepositoryProvider;

  public InfoViewModel_Factory(Provider<HomeRepository> homeRepositoryProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public InfoViewModel get() {
    return newInstance(homeRepositoryProvider.get());
  }

  public static InfoViewModel_Factory create(Provider<HomeRepository> homeRepositoryProvider) {
    return new InfoViewModel_Factory(homeRepositoryProvider);
  }

  public static InfoViewModel newInstance(HomeRepository homeRepository) {
    return new InfoViewModel(homeRepository);
  }
}
