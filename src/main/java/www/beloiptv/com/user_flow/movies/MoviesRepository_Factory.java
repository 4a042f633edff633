/*
 * Dagger factory for MoviesRepository: each get builds a new repository from whatever the
 * database, API and preferences providers return. The static create and newInstance methods let
 * wiring code build the factory or the repository directly. Since the repository reads the device
 * id in its constructor, each get reads the current value from AppPrefs.
 */
package www.beloiptv.com.user_flow.movies;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

public final class MoviesRepository_Factory implements Factory<MoviesRepository> {
  private final Provider<BeloDatabase> beloDatabaseProvider;

  private final Provider<BeloApis> beloApisProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public MoviesRepository_Factory(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    this.beloDatabaseProvider = beloDatabaseProvider;
    this.beloApisProvider = beloApisProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public MoviesRepository get() {
    // The providers are read in constructor order: database, API, preferences.
    return newInstance(beloDatabaseProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
  }

  public static MoviesRepository_Factory create(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    return new MoviesRepository_Factory(beloDatabaseProvider, beloApisProvider, appPrefsProvider);
  }

  public static MoviesRepository newInstance(BeloDatabase beloDatabase, BeloApis beloApis,
      AppPrefs appPrefs) {
    return new MoviesRepository(beloDatabase, beloApis, appPrefs);
  }
}
