/*
 * Supplies one OkHttpClient, one Retrofit and one BeloApis per scoped component, each built from
 * the one before. The client carries 30 second connect and read timeouts, Retrofit points it at
 * baseUrl, and Retrofit generates the BeloApis implementation.
 */
package www.beloiptv.com.dagger;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.utils.AppPrefs;

@dagger.Module
public class NetworkModule {

    /**
     * BeloApp passes the url string resource here. Retrofit refuses a base URL whose path does not
     * end in a slash.
     */
    String baseUrl;

    public NetworkModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(AppPrefs appPrefs) {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Gson parses response bodies, and the RxJava 3 adapter lets BeloApis methods return
        // RxJava types.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    BeloApis provideBeloApis(Retrofit retrofit) {
        return retrofit.create(BeloApis.class);
    }
}
