/*
 * Dagger factory that assembles SeriesRepository from three providers: the database, the API
 * service and the app preferences. get asks each provider in that order and passes the results to
 * the injected constructor through newInstance. create is the static way to build the factory
 * itself. Each get yields a new repository, which reads the unique id from the preferences when it
 * is constructed.
 */
package www.beloiptv.com.user_flow.series;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SeriesRepository_Factory implements Factory<SeriesRepository> {
  private final Provider<BeloDatabase> beloDatabaseProvider;

  private final Provider<BeloApis> beloApisProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public SeriesRepository_Factory(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    this.beloDatabaseProvider = beloDatabaseProvider;
    this.beloApisProvider = beloApisProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public SeriesRepository get() {
    // The arguments follow the constructor's order of database, APIs and prefs. The three types
    // differ, so swapping them would not compile.
    return newInstance(beloDatabaseProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
  }

  public static SeriesRepository_Factory create(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    return new SeriesRepository_Factory(beloDatabaseProvider, beloApisProvider, appPrefsProvider);
  }

  public static SeriesRepository newInstance(BeloDatabase beloDatabase, BeloApis beloApis,
      AppPrefs appPrefs) {
    return new SeriesRepository(beloDatabase, beloApis, appPrefs);
  }
}
