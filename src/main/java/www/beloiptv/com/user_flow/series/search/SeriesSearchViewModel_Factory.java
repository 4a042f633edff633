/*
 * Supplies SeriesSearchViewModel instances for Dagger. get takes a SeriesRepository from the
 * provider and passes it to the constructor. create wraps a provider in a new factory, and
 * newInstance builds the view model straight from a repository already at hand.
 */
package www.beloiptv.com.user_flow.series.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.user_flow.series.SeriesRepository;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SeriesSearchViewModel_Factory implements Factory<SeriesSearchViewModel> {
    private final Provider<SeriesRepository> seriesRepositoryProvider;

    public SeriesSearchViewModel_Factory(Provider<SeriesRepository> seriesRepositoryProvider) {
        this.seriesRepositoryProvider = seriesRepositoryProvider;
    }

    @Override
    public SeriesSearchViewModel get() {
        // The provider is asked on every get, so whether instances share a repository depends on
        // how its binding is scoped.
        return newInstance(seriesRepositoryProvider.get());
    }

    public static SeriesSearchViewModel_Factory create(
            Provider<SeriesRepository> seriesRepositoryProvider) {
        return new SeriesSearchViewModel_Factory(seriesRepositoryProvider);
    }

    public static SeriesSearchViewModel newInstance(SeriesRepository seriesRepository) {
        return new SeriesSearchViewModel(seriesRepository);
    }
}
