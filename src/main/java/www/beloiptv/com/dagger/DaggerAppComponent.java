/*
 * Implements AppComponent by wiring provider chains once at construction: the app context feeds
 * preferences, preferences feed the OkHttp client, the client feeds Retrofit, Retrofit feeds the
 * API interface, and the context also feeds the Room database. The accessors call get on those
 * providers. Construction goes only through Builder, which requires the app and network modules
 * and creates a default caching module.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import www.beloiptv.com.BeloApp;
import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;
import www.beloiptv.com.utils.AppPrefs_Factory;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each DoubleCheck-wrapped provider below creates its object on the first get and returns that
     * same instance afterwards.
     */
    private Provider<Context> provideAppContextProvider;

    private Provider<AppPrefs> appPrefsProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<BeloApis> provideBeloApisProvider;

    private Provider<BeloDatabase> provideBeloDatabaseProvider;

    private DaggerAppComponent(
            AppModule appModuleParam,
            NetworkModule networkModuleParam,
            CashingModule cashingModuleParam) {

        initialize(appModuleParam, networkModuleParam, cashingModuleParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from fields assigned above it, so reordering these steps would hand a
     * still-null field to a factory.
     */
    private void initialize(
            final AppModule appModuleParam,
            final NetworkModule networkModuleParam,
            final CashingModule cashingModuleParam) {
        this.provideAppContextProvider =
                DoubleCheck.provider(AppModule_ProvideAppContextFactory.create(appModuleParam));

        // Not wrapped in DoubleCheck, so the OkHttp client's factory gets a provider that makes a
        // fresh AppPrefs on each get.
        this.appPrefsProvider = AppPrefs_Factory.create(provideAppContextProvider);
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                networkModuleParam, appPrefsProvider));

        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                networkModuleParam, provideOkHttpClientProvider));

        this.provideBeloApisProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideBeloApisFactory.create(
                                networkModuleParam, provideRetrofitProvider));

        this.provideBeloDatabaseProvider =
                DoubleCheck.provider(
                        CashingModule_ProvideBeloDatabaseFactory.create(
                                cashingModuleParam, provideAppContextProvider));
    }

    @Override
    public Context context() {
        return provideAppContextProvider.get();
    }

    @Override
    public BeloApis getBeloApis() {
        return provideBeloApisProvider.get();
    }

    @Override
    public AppPrefs getAppPrefs() {
        // Builds a new AppPrefs from the cached context on every call instead of using
        // appPrefsProvider, so two calls return distinct objects.
        return new AppPrefs(provideAppContextProvider.get());
    }

    @Override
    public BeloDatabase getBeloDatabase() {
        return provideBeloDatabaseProvider.get();
    }

    @Override
    public void inject(BeloApp app) {

    }

    /**
     * The setters reject null at once, so a module passed as null fails at the setter call rather
     * than later in the graph.
     */
    public static final class Builder {
        private AppModule appModule;

        private NetworkModule networkModule;

        private CashingModule cashingModule;

        private Builder() {}

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder cashingModule(CashingModule cashingModule) {
            this.cashingModule = Preconditions.checkNotNull(cashingModule);
            return this;
        }

        /**
         * Throws IllegalStateException if the app or network module was never set, while
         * CashingModule has a no-argument constructor, so a default one is made instead.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            if (cashingModule == null) {
                this.cashingModule = new CashingModule();
            }
            return new DaggerAppComponent(appModule, networkModule, cashingModule);
        }
    }
}
