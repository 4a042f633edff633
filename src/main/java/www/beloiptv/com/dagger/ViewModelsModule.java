/*
 * Declares which concrete ViewModel classes the user flow can obtain and which class answers
 * requests for ViewModelProvider.Factory, without writing any construction code. Each @IntoMap
 * method adds one entry to a Dagger multibound map, keyed by the class named in its @ViewModelKey,
 * with the bound implementation as value, so whatever injects that map sees all fourteen view
 * models. The separate factory binding makes ViewModelProviderFactory the answer wherever a
 * ViewModelProvider.Factory is requested. Every binding here carries @UserFlowScope, so one
 * instance of each is kept per component.
 */
package www.beloiptv.com.dagger;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import www.beloiptv.com.user_flow.home.HomeViewModel;
import www.beloiptv.com.user_flow.info.InfoViewModel;
import www.beloiptv.com.user_flow.live.LiveTvViewModel;
import www.beloiptv.com.user_flow.login.LoginViewModel;
import www.beloiptv.com.user_flow.movies.MovieInfoViewModel;
import www.beloiptv.com.user_flow.movies.MoviesViewModel;
import www.beloiptv.com.user_flow.movies.search.MovieSearchViewModel;
import www.beloiptv.com.user_flow.music.MusicViewModel;
import www.beloiptv.com.user_flow.radio.RadioViewModel;
import www.beloiptv.com.user_flow.series.SeriesInfoViewModel;
import www.beloiptv.com.user_flow.series.SeriesViewModel;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesViewModel;
import www.beloiptv.com.user_flow.series.search.SeriesSearchViewModel;
import www.beloiptv.com.user_flow.splash.SplashViewModel;
import www.beloiptv.com.utils.ViewModelProviderFactory;

@Module
abstract class ViewModelsModule {

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel.class)
    abstract ViewModel bindHomeViewModel(HomeViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(LiveTvViewModel.class)
    abstract ViewModel bindLiveTvViewModel(LiveTvViewModel viewModel);

    /**
     * Unlike its neighbours this binding is not put into the map; it binds the factory type
     * itself, and the scope gives one factory per component.
     */
    @UserFlowScope
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory factory);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel.class)
    abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(MoviesViewModel.class)
    abstract ViewModel bindMoviesViewModel(MoviesViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(SeriesViewModel.class)
    abstract ViewModel bindSeriesViewModel(SeriesViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(InfoViewModel.class)
    abstract ViewModel bindInfoViewModel(InfoViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(MusicViewModel.class)
    abstract ViewModel bindMusicViewModel(MusicViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel.class)
    abstract ViewModel bindSplashViewModel(SplashViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(MovieSearchViewModel.class)
    abstract ViewModel bindMovieSearchViewModel(MovieSearchViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(RadioViewModel.class)
    abstract ViewModel bindRadioViewModel(RadioViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(SeriesInfoViewModel.class)
    abstract ViewModel bindSeriesInfoViewModel(SeriesInfoViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(SeriesSearchViewModel.class)
    abstract ViewModel bindSeriesSearchViewModel(SeriesSearchViewModel viewModel);

    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(MovieInfoViewModel.class)
    abstract ViewModel bindMovieInfoViewModel(MovieInfoViewModel viewModel);

    /**
     * A new screen's view model follows this same pattern, with its own key class matching the
     * parameter type.
     */
    @UserFlowScope
    @Binds
    @IntoMap
    @ViewModelKey(SeriesEpiesodesViewModel.class)
    abstract ViewModel bindSeriesEpiesodesViewModel(SeriesEpiesodesViewModel viewModel);
}
