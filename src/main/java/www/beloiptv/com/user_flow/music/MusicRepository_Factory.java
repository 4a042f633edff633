/*
 * Builds MusicRepository instances for Dagger from three providers. Because get asks each provider
 * again on every call, how long the database, API and preference objects live depends on those
 * providers. Every get call builds a new repository, which reads the unique id at that moment.
 * create wraps the providers, and newInstance calls the constructor directly.
 */
package www.beloiptv.com.user_flow.music;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

public final class MusicRepository_Factory implements Factory<MusicRepository> {
  private final Provider<BeloDatabase> beloDatabaseProvider;

  private final Provider<BeloApis> beloApisProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public MusicRepository_Factory(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    this.beloDatabaseProvider = beloDatabaseProvider;
    this.beloApisProvider = beloApisProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public MusicRepository get() {
    // The providers are asked in constructor order: database, then API, then preferences.
    return newInstance(beloDatabaseProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
  }

  public static MusicRepository_Factory create(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    return new MusicRepository_Factory(beloDatabaseProvider, beloApisProvider, appPrefsProvider);
  }

  public static MusicRepository newInstance(BeloDatabase beloDatabase, BeloApis beloApis,
      AppPrefs appPrefs) {
    return new MusicRepository(beloDatabase, beloApis, appPrefs);
  }
}
