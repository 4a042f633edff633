/*
 * Creates RadioViewModel instances for Dagger, taking a RadioRepository from the provider on each
 * get call, so each call returns a new view model.
 */
package www.beloiptv.com.user_flow.radio;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadioViewModel_Factory implements Factory<RadioViewModel> {
  private final Provider<RadioRepository> radioRepositoryProvider;

  public RadioViewModel_Factory(Provider<RadioRepository> radioRepositoryProvider) {
    this.radioRepositoryProvider = radioRepositoryProvider;
  }

  @Override
  public RadioViewModel get() {
    return newInstance(radioRepositoryProvider.get());
  }

  public static RadioViewModel_Factory create(Provider<RadioRepository> radioRepositoryProvider) {
    return new RadioViewModel_Factory(radioRepositoryProvider);
  }

  public static RadioViewModel newInstance(RadioRepository radioRepository) {
    return new RadioViewModel(radioRepository);
  }
}
