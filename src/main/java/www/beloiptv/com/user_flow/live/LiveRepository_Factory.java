/*
 * Builds LiveRepository objects for Dagger. The factory keeps three providers and resolves them
 * only when get() is called, passing the database, API client and preferences to the constructor
 * through newInstance. create() wraps a set of providers into a factory, and newInstance builds a
 * repository from dependencies that are already resolved.
 */
package www.beloiptv.com.user_flow.live;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

public final class LiveRepository_Factory implements Factory<LiveRepository> {
  private final Provider<BeloDatabase> beloDatabaseProvider;

  private final Provider<BeloApis> beloApisProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public LiveRepository_Factory(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    this.beloDatabaseProvider = beloDatabaseProvider;
    this.beloApisProvider = beloApisProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public LiveRepository get() {
    // Each get() asks all three providers again, so whether the parts are shared between
    // repositories depends on how those providers are scoped.
    return newInstance(beloDatabaseProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
  }

  public static LiveRepository_Factory create(Provider<BeloDatabase> beloDatabaseProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    return new LiveRepository_Factory(beloDatabaseProvider, beloApisProvider, appPrefsProvider);
  }

  public static LiveRepository newInstance(BeloDatabase beloDatabase, BeloApis beloApis,
      AppPrefs appPrefs) {
    return new LiveRepository(beloDatabase, beloApis, appPrefs);
  }
}
