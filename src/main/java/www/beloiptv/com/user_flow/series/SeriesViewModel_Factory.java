/*
 * Builds SeriesViewModel instances for dependency injection. get pulls a repository from the
 * provider and calls newInstance, so each call yields a new view model. create and newInstance are
 * static entry points that wrap a provider or take a repository directly.
 */
package www.beloiptv.com.user_flow.series;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeriesViewModel_Factory implements Factory<SeriesViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesViewModel_Factory(Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesViewModel get() {
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesViewModel_Factory create(
      Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesViewModel_Factory(seriesRepositoryProvider);
  }

  public static SeriesViewModel newInstance(SeriesRepository seriesRepository) {
    return new SeriesViewModel(seriesRepository);
  }
}
