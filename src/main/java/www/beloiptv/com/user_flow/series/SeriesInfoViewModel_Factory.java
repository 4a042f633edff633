/*
 * Dagger factory that builds SeriesInfoViewModel by pulling a SeriesRepository from its provider
 * on each get call. create wraps a provider in a new factory, and newInstance calls the injected
 * constructor directly.
 */
package www.beloiptv.com.user_flow.series;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesInfoViewModel_Factory implements Factory<SeriesInfoViewModel> {
  private final Provider<SeriesRepository> seriesRepositoryProvider;

  public SeriesInfoViewModel_Factory(Provider<SeriesRepository> seriesRepositoryProvider) {
    this.seriesRepositoryProvider = seriesRepositoryProvider;
  }

  @Override
  public SeriesInfoViewModel get() {
    // Each call makes a new view model. Whether the repository is shared depends on the provider
    // behind it.
    return newInstance(seriesRepositoryProvider.get());
  }

  public static SeriesInfoViewModel_Factory create(Provider<SeriesRepository> seriesRepositoryProvider) {
    return new SeriesInfoViewModel_Factory(seriesRepositoryProvider);
  }

  public static SeriesInfoViewModel newInstance(SeriesRepository seriesRepository) {
    return new SeriesInfoViewModel(seriesRepository);
  }
}
