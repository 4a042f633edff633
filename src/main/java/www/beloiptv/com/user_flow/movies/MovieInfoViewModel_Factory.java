/*
 * Dagger factory for MovieInfoViewModel: each get builds a new view model with whatever
 * MoviesRepository the provider returns, and the static create and newInstance methods let wiring
 * code build the factory or the view model directly.
 */
package www.beloiptv.com.user_flow.movies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MovieInfoViewModel_Factory implements Factory<MovieInfoViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public MovieInfoViewModel_Factory(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public MovieInfoViewModel get() {
    return newInstance(moviesRepositoryProvider.get());
  }

  public static MovieInfoViewModel_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new MovieInfoViewModel_Factory(moviesRepositoryProvider);
  }

  public static MovieInfoViewModel newInstance(MoviesRepository moviesRepository) {
    return new MovieInfoViewModel(moviesRepository);
  }
}
