/*
 * Builds SeriesEpiesodesViewModel instances for dependency injection. get asks the provider for a
 * SeriesRepository and passes it to newInstance, so each call makes a new view model. create wraps
 * a provider in a new factory, and newInstance takes a repository directly.
 */
package www.beloiptv.com.user_flow.series.epieodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.user_flow.series.SeriesRepository;

public final class SeriesEpiesodesViewModel_Factory implements Factory<SeriesEpiesodesViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesEpiesodesViewModel_Factory(Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesEpiesodesViewModel get() {
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesEpiesodesViewModel_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesEpiesodesViewModel_Factory(seriesRepositoryProvider);
  }

  public static SeriesEpiesodesViewModel newInstance(SeriesRepository seriesRepository) {
    return new SeriesEpiesodesViewModel(seriesRepository);
  }
}
