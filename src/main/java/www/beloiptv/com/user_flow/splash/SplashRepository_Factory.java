/*
 * Builds SplashRepository instances for Dagger. create wraps the two providers, and get draws an
 * AppPrefs and a BeloApis from them and passes both to newInstance. newInstance is a plain
 * constructor call that works without providers.
 */
package www.beloiptv.com.user_flow.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.utils.AppPrefs;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<BeloApis> beloApisProvider;

  public SplashRepository_Factory(Provider<AppPrefs> appPrefsProvider,
      Provider<BeloApis> beloApisProvider) {
    this.appPrefsProvider = appPrefsProvider;
    this.beloApisProvider = beloApisProvider;
  }

  @Override
  public SplashRepository get() {
    // Both providers are asked again on every call, so whether instances are shared depends on the
    // providers' scopes, not on this factory.
    return newInstance(appPrefsProvider.get(), beloApisProvider.get());
  }

  public static SplashRepository_Factory create(Provider<AppPrefs> appPrefsProvider,
      Provider<BeloApis> beloApisProvider) {
    return new SplashRepository_Factory(appPrefsProvider, beloApisProvider);
  }

  public static SplashRepository newInstance(AppPrefs appPrefs, BeloApis beloApis) {
    return new SplashRepository(appPrefs, beloApis);
  }
}
