/*
 * Dagger factory for MusicViewModel: get() takes a MusicRepository from its provider and builds a
 * new view model with it, so every call returns a fresh MusicViewModel. create wraps a provider,
 * and newInstance builds from a given repository.
 */
package www.beloiptv.com.user_flow.music;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicViewModel_Factory implements Factory<MusicViewModel> {
  private final Provider<MusicRepository> musicRepositoryProvider;

  public MusicViewModel_Factory(Provider<MusicRepository> musicRepositoryProvider) {
    this.musicRepositoryProvider = musicRepositoryProvider;
  }

  @Override
  public MusicViewModel get() {
    return newInstance(musicRepositoryProvider.get());
  }

  public static MusicViewModel_Factory create(Provider<MusicRepository> musicRepositoryProvider) {
    return new MusicViewModel_Factory(musicRepositoryProvider);
  }

  public static MusicViewModel newInstance(MusicRepository musicRepository) {
    return new MusicViewModel(musicRepository);
  }
}
