/*
 * Dagger factory for LoginRepository. get() pulls one value from each provider and calls the
 * constructor, so every call yields a new repository. create only wraps the providers, and
 * newInstance skips them for a direct constructor call.
 */
package www.beloiptv.com.user_flow.login;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.utils.AppPrefs;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<BeloApis> beloApisProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  public LoginRepository_Factory(Provider<Context> contextProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    this.contextProvider = contextProvider;
    this.beloApisProvider = beloApisProvider;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public LoginRepository get() {
    // Providers are resolved in constructor order: context, then APIs, then prefs. Each get()
    // resolves all three again.
    return newInstance(contextProvider.get(), beloApisProvider.get(), appPrefsProvider.get());
  }

  public static LoginRepository_Factory create(Provider<Context> contextProvider,
      Provider<BeloApis> beloApisProvider, Provider<AppPrefs> appPrefsProvider) {
    return new LoginRepository_Factory(contextProvider, beloApisProvider, appPrefsProvider);
  }

  public static LoginRepository newInstance(Context context, BeloApis beloApis, AppPrefs appPrefs) {
    return new LoginRepository(context, beloApis, appPrefs);
  }
}
