/*
 * Adapts NetworkModule's OkHttpClient method to a Dagger Factory. On each call, get() fetches
 * AppPrefs from appPrefsProvider and passes it, with the module, to the static
 * provideOkHttpClient. That method throws a NullPointerException if the module returns null.
 * Nothing is cached here, so repeated get() calls invoke the module each time.
 */
package www.beloiptv.com.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import www.beloiptv.com.utils.AppPrefs;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<AppPrefs> appPrefsProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<AppPrefs> appPrefsProvider) {
    this.module = module;
    this.appPrefsProvider = appPrefsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, appPrefsProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<AppPrefs> appPrefsProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, appPrefsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, AppPrefs appPrefs) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(appPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
