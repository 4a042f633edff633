/*
 * A Dagger factory that builds RadioRepository from three providers. Each get() call pulls a value
 * from every provider and passes them to newInstance, which calls the repository constructor.
 * Whether those dependencies are shared between repositories depends on how the providers are
 * scoped. create is the static entry point the component uses; newInstance lets code that already
 * holds the dependencies build a repository directly.
 */
package www.beloiptv.com.user_flow.radio;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

public final class RadioRepository_Factory implements Factory<RadioRepository> {
    private final Provider<BeloDatabase> beloDatabaseProvider;

    private final Provider<BeloApis> beloApisProvider;

    private final Provider<AppPrefs> appPrefsProvider;

    public RadioRepository_Factory(Provider<BeloDatabase> beloDatabaseProvider,
                                   Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
        this.beloDatabaseProvider = beloDatabaseProvider;
        this.beloApisProvider = beloApisProvider;
        this.appPrefsProvider = appPrefsProvider;
    }

    @Override
    public RadioRepository get() {
        // A new RadioRepository is built on every call; this factory caches nothing.
        return newInstance(beloDatabaseProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
    }

    public static RadioRepository_Factory create(Provider<BeloDatabase> beloDatabaseProvider,
                                                 Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
        return new RadioRepository_Factory(beloDatabaseProvider, beloApisProvider, appPrefsProvider);
    }

    public static RadioRepository newInstance(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        return new RadioRepository(beloDatabase, beloApis, appPrefs);
    }
}
