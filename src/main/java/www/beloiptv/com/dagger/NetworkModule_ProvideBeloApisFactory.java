/*
 * Adapts NetworkModule's BeloApis method to a Dagger Factory. On each call, get() pulls a Retrofit
 * from retrofitProvider and passes it, with the module, to the static provideBeloApis. That method
 * rejects a null result with a NullPointerException. Nothing is cached here, so every get() calls
 * the module again.
 */
package www.beloiptv.com.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import www.beloiptv.com.networking.BeloApis;

public final class NetworkModule_ProvideBeloApisFactory implements Factory<BeloApis> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBeloApisFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeloApis get() {
    return provideBeloApis(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideBeloApisFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBeloApisFactory(module, retrofitProvider);
  }

  public static BeloApis provideBeloApis(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideBeloApis(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
