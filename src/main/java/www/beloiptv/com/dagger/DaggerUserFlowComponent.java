/*
 * Builds the dependency graph for the user-facing screens. A Builder takes a UserFlowModule and an
 * AppComponent, and the constructor runs initialize once. That method chains providers from the
 * app-level services (APIs, preferences and database, all pulled from AppComponent) through
 * per-feature repositories to fourteen ViewModel providers. It then gathers those into a
 * class-keyed map and hands the map to a single ViewModelProviderFactory. Each inject overload
 * only sets the activity's view-model factory through BaseActivity_MembersInjector, so activities
 * receive that factory and not ViewModels directly. The provider fields are written once in
 * initialize and only read afterwards.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import www.beloiptv.com.base.BaseActivity_MembersInjector;
import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.user_flow.home.HomeActivity;
import www.beloiptv.com.user_flow.home.HomeRepository;
import www.beloiptv.com.user_flow.home.HomeRepository_Factory;
import www.beloiptv.com.user_flow.home.HomeViewModel;
import www.beloiptv.com.user_flow.home.HomeViewModel_Factory;
import www.beloiptv.com.user_flow.info.InfoActivity;
import www.beloiptv.com.user_flow.info.InfoViewModel;
import www.beloiptv.com.user_flow.info.InfoViewModel_Factory;
import www.beloiptv.com.user_flow.live.LiveRepository;
import www.beloiptv.com.user_flow.live.LiveRepository_Factory;
import www.beloiptv.com.user_flow.live.LiveTvActivity;
import www.beloiptv.com.user_flow.live.LiveTvCategoryListActivity;
import www.beloiptv.com.user_flow.live.LiveTvViewModel;
import www.beloiptv.com.user_flow.live.LiveTvViewModel_Factory;
import www.beloiptv.com.user_flow.login.LoginActivity;
import www.beloiptv.com.user_flow.login.LoginRepository;
import www.beloiptv.com.user_flow.login.LoginRepository_Factory;
import www.beloiptv.com.user_flow.login.LoginViewModel;
import www.beloiptv.com.user_flow.login.LoginViewModel_Factory;
import www.beloiptv.com.user_flow.movies.MovieInfoActivity;
import www.beloiptv.com.user_flow.movies.MovieInfoViewModel;
import www.beloiptv.com.user_flow.movies.MovieInfoViewModel_Factory;
import www.beloiptv.com.user_flow.movies.MoviesRepository;
import www.beloiptv.com.user_flow.movies.MoviesRepository_Factory;
import www.beloiptv.com.user_flow.movies.MoviesSelectionActivity;
import www.beloiptv.com.user_flow.movies.MoviesViewModel;
import www.beloiptv.com.user_flow.movies.MoviesViewModel_Factory;
import www.beloiptv.com.user_flow.movies.search.MovieSearchActivity;
import www.beloiptv.com.user_flow.movies.search.MovieSearchViewModel;
import www.beloiptv.com.user_flow.movies.search.MovieSearchViewModel_Factory;
import www.beloiptv.com.user_flow.music.MusicRepository;
import www.beloiptv.com.user_flow.music.MusicRepository_Factory;
import www.beloiptv.com.user_flow.music.MusicSelectionActivity;
import www.beloiptv.com.user_flow.music.MusicViewModel;
import www.beloiptv.com.user_flow.music.MusicViewModel_Factory;
import www.beloiptv.com.user_flow.radio.RadioActivity;
import www.beloiptv.com.user_flow.radio.RadioRepository;
import www.beloiptv.com.user_flow.radio.RadioRepository_Factory;
import www.beloiptv.com.user_flow.radio.RadioViewModel;
import www.beloiptv.com.user_flow.radio.RadioViewModel_Factory;
import www.beloiptv.com.user_flow.series.SeriesInfoActivity;
import www.beloiptv.com.user_flow.series.SeriesInfoViewModel;
import www.beloiptv.com.user_flow.series.SeriesInfoViewModel_Factory;
import www.beloiptv.com.user_flow.series.SeriesRepository;
import www.beloiptv.com.user_flow.series.SeriesRepository_Factory;
import www.beloiptv.com.user_flow.series.SeriesSelectionActivity;
import www.beloiptv.com.user_flow.series.SeriesViewModel;
import www.beloiptv.com.user_flow.series.SeriesViewModel_Factory;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel_Factory;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;
import www.beloiptv.com.user_flow.series.search.SeriesSearchViewModel;
import www.beloiptv.com.user_flow.series.search.SeriesSearchViewModel_Factory;
import www.beloiptv.com.user_flow.splash.SplashActivity;
import www.beloiptv.com.user_flow.splash.SplashRepository;
import www.beloiptv.com.user_flow.splash.SplashRepository_Factory;
import www.beloiptv.com.user_flow.splash.SplashViewModel;
import www.beloiptv.com.user_flow.splash.SplashViewModel_Factory;
import www.beloiptv.com.utils.AppPrefs;
import www.beloiptv.com.utils.ViewModelProviderFactory;
import www.beloiptv.com.utils.ViewModelProviderFactory_Factory;

/**
 * Instances come only from Builder.build(), because the constructor is private. Each field below
 * is a Provider whose get() either builds a new object, returns a memoized one, or forwards to
 * AppComponent.
 */
public final class DaggerUserFlowComponent implements UserFlowComponent {
  /**
   * Wrapped in DoubleCheck, so the module's context method runs at most once per component; only
   * the login repository takes this context.
   */
  private Provider<Context> provideContextProvider;

  private Provider<BeloApis> getBeloApisProvider;

  private Provider<AppPrefs> getAppPrefsProvider;

  private Provider<LoginRepository> loginRepositoryProvider;

  private Provider<LoginViewModel> loginViewModelProvider;

  /**
   * A Provider<ViewModel> view of loginViewModelProvider, wrapped in DoubleCheck. Each bind* field
   * below follows the same pattern, and only the bind* providers are placed in the map.
   */
  private Provider<ViewModel> bindLoginViewModelProvider;

  private Provider<SplashRepository> splashRepositoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  private Provider<ViewModel> bindSplashViewModelProvider;

  private Provider<HomeRepository> homeRepositoryProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<ViewModel> bindHomeViewModelProvider;

  /**
   * Forwards to AppComponent.getBeloDatabase(). Only the movies, series, live, radio and music
   * repositories take it; login, splash and home do not.
   */
  private Provider<BeloDatabase> getBeloDatabaseProvider;

  private Provider<MoviesRepository> moviesRepositoryProvider;

  private Provider<MoviesViewModel> moviesViewModelProvider;

  private Provider<ViewModel> bindMoviesViewModelProvider;

  private Provider<MovieInfoViewModel> movieInfoViewModelProvider;

  private Provider<ViewModel> bindMovieInfoViewModelProvider;

  private Provider<SeriesRepository> seriesRepositoryProvider;

  private Provider<SeriesViewModel> seriesViewModelProvider;

  private Provider<ViewModel> bindSeriesViewModelProvider;

  private Provider<SeriesInfoViewModel> seriesInfoViewModelProvider;

  private Provider<ViewModel> bindSeriesInfoViewModelProvider;

  private Provider<MovieSearchViewModel> movieSearchViewModelProvider;

  private Provider<ViewModel> bindMovieSearchViewModelProvider;

  private Provider<SeriesSearchViewModel> seriesSearchViewModelProvider;

  private Provider<ViewModel> bindSeriesSearchViewModelProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  private Provider<LiveTvViewModel> liveTvViewModelProvider;

  private Provider<ViewModel> bindLiveTvViewModelProvider;

  private Provider<RadioRepository> radioRepositoryProvider;

  private Provider<RadioViewModel> radioViewModelProvider;

  private Provider<ViewModel> bindRadioViewModelProvider;

  private Provider<MusicRepository> musicRepositoryProvider;

  private Provider<MusicViewModel> musicViewModelProvider;

  private Provider<ViewModel> bindMusicViewModelProvider;

  private Provider<InfoViewModel> infoViewModelProvider;

  private Provider<ViewModel> bindInfoViewModelProvider;

  private Provider<SeriesEpiesodesViewModel> seriesEpiesodesViewModelProvider;

  private Provider<ViewModel> bindSeriesEpiesodesViewModelProvider;

  /**
   * Memoized, so every activity injected by this component receives the same
   * ViewModelProviderFactory instance.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Maps each ViewModel class to its memoized bind* provider; it is the only input of the factory
   * above.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Private, so construction goes through Builder.build(), which has already confirmed that both
   * arguments are non-null.
   */
  private DaggerUserFlowComponent(UserFlowModule userFlowModuleParam,
      AppComponent appComponentParam) {

    initialize(userFlowModuleParam, appComponentParam);

  }

  /**
   * Starting point for construction: set userFlowModule and appComponent, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each create(...) captures the current value of the fields passed
   * to it. A field must be assigned before any line that uses it, or the factory would hold null.
   * The raw (Provider) casts widen typed providers to Provider<ViewModel> for the map; they are
   * unchecked, hence the suppression.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final UserFlowModule userFlowModuleParam, final AppComponent appComponentParam) {
    this.provideContextProvider = DoubleCheck.provider(UserFlowModule_ProvideContextFactory.create(userFlowModuleParam));
    // These three forwarders do not cache; each get() asks AppComponent again, so whether one
    // instance is shared depends on AppComponent.
    this.getBeloApisProvider = new BeloApisProvider(appComponentParam);
    this.getAppPrefsProvider = new AppPrefsProvider(appComponentParam);
    // Repository providers are not wrapped in DoubleCheck, so this component adds no caching for
    // them. A repository is requested whenever a ViewModel provider builds a ViewModel.
    this.loginRepositoryProvider = LoginRepository_Factory.create(provideContextProvider, getBeloApisProvider, getAppPrefsProvider);
    this.loginViewModelProvider = LoginViewModel_Factory.create(loginRepositoryProvider);
    // DoubleCheck makes this return one LoginViewModel for the life of the component. The first
    // get() builds it through loginRepositoryProvider, and later calls return that same object.
    // Every bind* line below behaves the same way for its ViewModel.
    this.bindLoginViewModelProvider = DoubleCheck.provider((Provider) loginViewModelProvider);
    // The splash repository receives prefs and APIs but, unlike login, no context; note that its
    // argument order differs from the other repositories.
    this.splashRepositoryProvider = SplashRepository_Factory.create(getAppPrefsProvider, getBeloApisProvider);
    this.splashViewModelProvider = SplashViewModel_Factory.create(splashRepositoryProvider);
    this.bindSplashViewModelProvider = DoubleCheck.provider((Provider) splashViewModelProvider);
    this.homeRepositoryProvider = HomeRepository_Factory.create(getAppPrefsProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create(homeRepositoryProvider);
    this.bindHomeViewModelProvider = DoubleCheck.provider((Provider) homeViewModelProvider);
    this.getBeloDatabaseProvider = new BeloDatabaseProvider(appComponentParam);
    this.moviesRepositoryProvider = MoviesRepository_Factory.create(getBeloDatabaseProvider, getBeloApisProvider, getAppPrefsProvider);
    this.moviesViewModelProvider = MoviesViewModel_Factory.create(moviesRepositoryProvider);
    this.bindMoviesViewModelProvider = DoubleCheck.provider((Provider) moviesViewModelProvider);
    this.movieInfoViewModelProvider = MovieInfoViewModel_Factory.create(moviesRepositoryProvider);
    this.bindMovieInfoViewModelProvider = DoubleCheck.provider((Provider) movieInfoViewModelProvider);
    this.seriesRepositoryProvider = SeriesRepository_Factory.create(getBeloDatabaseProvider, getBeloApisProvider, getAppPrefsProvider);
    this.seriesViewModelProvider = SeriesViewModel_Factory.create(seriesRepositoryProvider);
    this.bindSeriesViewModelProvider = DoubleCheck.provider((Provider) seriesViewModelProvider);
    this.seriesInfoViewModelProvider = SeriesInfoViewModel_Factory.create(seriesRepositoryProvider);
    this.bindSeriesInfoViewModelProvider = DoubleCheck.provider((Provider) seriesInfoViewModelProvider);
    this.movieSearchViewModelProvider = MovieSearchViewModel_Factory.create(moviesRepositoryProvider);
    this.bindMovieSearchViewModelProvider = DoubleCheck.provider((Provider) movieSearchViewModelProvider);
    this.seriesSearchViewModelProvider = SeriesSearchViewModel_Factory.create(seriesRepositoryProvider);
    this.bindSeriesSearchViewModelProvider = DoubleCheck.provider((Provider) seriesSearchViewModelProvider);
    this.liveRepositoryProvider = LiveRepository_Factory.create(getBeloDatabaseProvider, getBeloApisProvider, getAppPrefsProvider);
    this.liveTvViewModelProvider = LiveTvViewModel_Factory.create(liveRepositoryProvider);
    this.bindLiveTvViewModelProvider = DoubleCheck.provider((Provider) liveTvViewModelProvider);
    this.radioRepositoryProvider = RadioRepository_Factory.create(getBeloDatabaseProvider, getBeloApisProvider, getAppPrefsProvider);
    this.radioViewModelProvider = RadioViewModel_Factory.create(radioRepositoryProvider);
    this.bindRadioViewModelProvider = DoubleCheck.provider((Provider) radioViewModelProvider);
    this.musicRepositoryProvider = MusicRepository_Factory.create(getBeloDatabaseProvider, getBeloApisProvider, getAppPrefsProvider);
    this.musicViewModelProvider = MusicViewModel_Factory.create(musicRepositoryProvider);
    this.bindMusicViewModelProvider = DoubleCheck.provider((Provider) musicViewModelProvider);
    // InfoViewModel is built from homeRepositoryProvider, the same provider HomeViewModel uses, so
    // its graph needs only AppPrefs.
    this.infoViewModelProvider = InfoViewModel_Factory.create(homeRepositoryProvider);
    this.bindInfoViewModelProvider = DoubleCheck.provider((Provider) infoViewModelProvider);
    // The series repository provider feeds four ViewModels: series list, series info, series
    // search and episodes.
    this.seriesEpiesodesViewModelProvider = SeriesEpiesodesViewModel_Factory.create(seriesRepositoryProvider);
    this.bindSeriesEpiesodesViewModelProvider = DoubleCheck.provider((Provider) seriesEpiesodesViewModelProvider);
    // builder(14) presizes for the fourteen entries below. Each value is a memoized bind*
    // provider: looking up HomeViewModel.class and calling get() twice yields the same
    // HomeViewModel both times. The built map provider is cast raw to match the field's declared
    // type.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        (Provider) MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(14)
            .put(LoginViewModel.class, bindLoginViewModelProvider)
            .put(SplashViewModel.class, bindSplashViewModelProvider)
            .put(HomeViewModel.class, bindHomeViewModelProvider)
            .put(MoviesViewModel.class, bindMoviesViewModelProvider)
            .put(MovieInfoViewModel.class, bindMovieInfoViewModelProvider)
            .put(SeriesViewModel.class, bindSeriesViewModelProvider)
            .put(SeriesInfoViewModel.class, bindSeriesInfoViewModelProvider)
            .put(MovieSearchViewModel.class, bindMovieSearchViewModelProvider)
            .put(SeriesSearchViewModel.class, bindSeriesSearchViewModelProvider)
            .put(LiveTvViewModel.class, bindLiveTvViewModelProvider)
            .put(RadioViewModel.class, bindRadioViewModelProvider)
            .put(MusicViewModel.class, bindMusicViewModelProvider)
            .put(InfoViewModel.class, bindInfoViewModelProvider)
            .put(SeriesEpiesodesViewModel.class, bindSeriesEpiesodesViewModelProvider)
            .build();
    // Must come last, because it captures mapOfClassOfAndProviderOfViewModelProvider, which stays
    // null until the statement above assigns it.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * Each of the fifteen inject overloads forwards to a private inject* helper and discards the
   * returned instance.
   */
  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(HomeActivity activity) {
    injectHomeActivity(activity);
  }

  @Override
  public void inject(MoviesSelectionActivity activity) {
    injectMoviesSelectionActivity(activity);
  }

  @Override
  public void inject(MovieInfoActivity activity) {
    injectMovieInfoActivity(activity);
  }

  @Override
  public void inject(SeriesSelectionActivity activity) {
    injectSeriesSelectionActivity(activity);
  }

  @Override
  public void inject(SeriesInfoActivity activity) {
    injectSeriesInfoActivity(activity);
  }

  @Override
  public void inject(MovieSearchActivity activity) {
    injectMovieSearchActivity(activity);
  }

  @Override
  public void inject(SeriesSearchActivity activity) {
    injectSeriesSearchActivity(activity);
  }

  @Override
  public void inject(LiveTvActivity activity) {
    injectLiveTvActivity(activity);
  }

  @Override
  public void inject(RadioActivity activity) {
    injectRadioActivity(activity);
  }

  @Override
  public void inject(MusicSelectionActivity activity) {
    injectMusicSelectionActivity(activity);
  }

  @Override
  public void inject(LiveTvCategoryListActivity activity) {
    injectLiveTvCategoryListActivity(activity);
  }

  @Override
  public void inject(InfoActivity activity) {
    injectInfoActivity(activity);
  }

  @Override
  public void inject(SeriesEpiesodesActivity activity) {
    injectSeriesEpiesodesActivity(activity);
  }

  /**
   * viewModelProviderFactoryProvider.get() returns the memoized factory, so injecting any number
   * of activities sets the same object. The view-model factory is the only member set here, and
   * every helper below repeats this exact step for its activity type.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private MoviesSelectionActivity injectMoviesSelectionActivity(MoviesSelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private MovieInfoActivity injectMovieInfoActivity(MovieInfoActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private SeriesSelectionActivity injectSeriesSelectionActivity(SeriesSelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private SeriesInfoActivity injectSeriesInfoActivity(SeriesInfoActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private MovieSearchActivity injectMovieSearchActivity(MovieSearchActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private SeriesSearchActivity injectSeriesSearchActivity(SeriesSearchActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private LiveTvActivity injectLiveTvActivity(LiveTvActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private RadioActivity injectRadioActivity(RadioActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private MusicSelectionActivity injectMusicSelectionActivity(MusicSelectionActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private LiveTvCategoryListActivity injectLiveTvCategoryListActivity(LiveTvCategoryListActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private InfoActivity injectInfoActivity(InfoActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  private SeriesEpiesodesActivity injectSeriesEpiesodesActivity(SeriesEpiesodesActivity instance) {
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactoryProvider.get());
    return instance;
  }

  /**
   * Adapts AppComponent.getBeloApis() to a Provider so the repository factories can accept it; it
   * holds only the component reference.
   */
  private static class BeloApisProvider implements Provider<BeloApis> {
    private final AppComponent appComponent;

    BeloApisProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BeloApis get() {
      // If AppComponent returns null, this throws a NullPointerException with this message, so
      // repositories never receive a null BeloApis.
      return Preconditions.checkNotNull(appComponent.getBeloApis(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check as above, for AppComponent.getAppPrefs().
   */
  private static class AppPrefsProvider implements Provider<AppPrefs> {
    private final AppComponent appComponent;

    AppPrefsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppPrefs get() {
      return Preconditions.checkNotNull(appComponent.getAppPrefs(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding and null check, for AppComponent.getBeloDatabase().
   */
  private static class BeloDatabaseProvider implements Provider<BeloDatabase> {
    private final AppComponent appComponent;

    BeloDatabaseProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public BeloDatabase get() {
      return Preconditions.checkNotNull(appComponent.getBeloDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and calling one
   * again replaces its earlier value.
   */
  public static final class Builder {
    private UserFlowModule userFlowModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException, before build() is ever reached.
     */
    public Builder userFlowModule(UserFlowModule userFlowModule) {
      this.userFlowModule = Preconditions.checkNotNull(userFlowModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call creates a new, independent component with its own memoized ViewModels and factory;
     * components do not share them.
     */
    public UserFlowComponent build() {
      // Throws IllegalStateException naming the missing type if its setter was never called.
      Preconditions.checkBuilderRequirement(userFlowModule, UserFlowModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserFlowComponent(userFlowModule, appComponent);
    }
  }
}
