/*
 * Builds MoviesViewModel instances for Dagger. get() pulls a MoviesRepository from the stored
 * provider each time and passes it to the constructor, so every call yields a new view model.
 * create and newInstance offer the same construction without holding a factory instance.
 */
package www.beloiptv.com.user_flow.movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public MoviesViewModel_Factory(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public MoviesViewModel get() {
    return newInstance(moviesRepositoryProvider.get());
  }

  public static MoviesViewModel_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new MoviesViewModel_Factory(moviesRepositoryProvider);
  }

  public static MoviesViewModel newInstance(MoviesRepository moviesRepository) {
    return new MoviesViewModel(moviesRepository);
  }
}
