/*
 * Supplies MovieSearchViewModel instances for Dagger. get() takes a MoviesRepository from the
 * provider given at construction and builds a new view model with it on each call. The static
 * create wraps a provider in a new factory, and newInstance builds a view model directly from a
 * repository.
 */
package www.beloiptv.com.user_flow.movies.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.user_flow.movies.MoviesRepository;

public final class MovieSearchViewModel_Factory implements Factory<MovieSearchViewModel> {
  private final Provider<MoviesRepository> moviesRepositoryProvider;

  public MovieSearchViewModel_Factory(Provider<MoviesRepository> moviesRepositoryProvider) {
    this.moviesRepositoryProvider = moviesRepositoryProvider;
  }

  @Override
  public MovieSearchViewModel get() {
    return newInstance(moviesRepositoryProvider.get());
  }

  public static MovieSearchViewModel_Factory create(
      Provider<MoviesRepository> moviesRepositoryProvider) {
    return new MovieSearchViewModel_Factory(moviesRepositoryProvider);
  }

  public static MovieSearchViewModel newInstance(MoviesRepository moviesRepository) {
    return new MovieSearchViewModel(moviesRepository);
  }
}
