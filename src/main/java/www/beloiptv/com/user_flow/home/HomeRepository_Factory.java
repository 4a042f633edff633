/*
 * Dagger factory for HomeRepository: get() asks the AppPrefs provider for a preference store and
 * hands it to a new repository, so every call builds a fresh HomeRepository. The static
 * newInstance does the same from an AppPrefs already at hand.
 */
package www.beloiptv.com.user_flow.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.utils.AppPrefs;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  private final Provider<AppPrefs> appPrefsProvider;

  public HomeRepository_Factory(Provider<AppPrefs> appPrefsProvider) {
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public HomeRepository get() {
    // The provider is read on each call, not when the factory is built.
    return newInstance(appPrefsProvider.get());
  }

  public static HomeRepository_Factory create(Provider<AppPrefs> appPrefsProvider) {
    return new HomeRepository_Factory(appPrefsProvider);
  }

  public static HomeRepository newInstance(AppPrefs appPrefs) {
    return new HomeRepository(appPrefs);
  }
}
