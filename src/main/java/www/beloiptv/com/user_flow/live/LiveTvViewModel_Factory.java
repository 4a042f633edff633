/*
 * Supplies LiveTvViewModel instances for Dagger: get() resolves the repository from its provider
 * and passes it to the constructor through newInstance, and create() wraps a provider into a
 * factory.
 */
package www.beloiptv.com.user_flow.live;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveTvViewModel_Factory implements Factory<LiveTvViewModel> {
  private final Provider<LiveRepository> liveRepositoryProvider;

  public LiveTvViewModel_Factory(Provider<LiveRepository> liveRepositoryProvider) {
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  @Override
  public LiveTvViewModel get() {
    // The provider is read on each get(), not when the factory is built.
    return newInstance(liveRepositoryProvider.get());
  }

  public static LiveTvViewModel_Factory create(Provider<LiveRepository> liveRepositoryProvider) {
    return new LiveTvViewModel_Factory(liveRepositoryProvider);
  }

  public static LiveTvViewModel newInstance(LiveRepository liveRepository) {
    return new LiveTvViewModel(liveRepository);
  }
}
