/*
 * Dagger component that injects members into the user-flow activities. It uses the bindings of
 * UserFlowModule and ViewModelsModule plus whatever AppComponent exposes as a dependency. Because
 * it carries @UserFlowScope, each binding marked with that scope is created once per instance of
 * this component and shared by every activity injected through that instance. An activity must
 * call its inject method before it reads any @Inject member, and only the activity types listed
 * here can be injected.
 */
package www.beloiptv.com.dagger;

import dagger.Component;

import www.beloiptv.com.user_flow.home.HomeActivity;
import www.beloiptv.com.user_flow.info.InfoActivity;
import www.beloiptv.com.user_flow.live.LiveTvActivity;
import www.beloiptv.com.user_flow.live.LiveTvCategoryListActivity;
import www.beloiptv.com.user_flow.login.LoginActivity;
import www.beloiptv.com.user_flow.movies.MovieInfoActivity;
import www.beloiptv.com.user_flow.movies.MoviesSelectionActivity;
import www.beloiptv.com.user_flow.movies.search.MovieSearchActivity;
import www.beloiptv.com.user_flow.music.MusicSelectionActivity;
import www.beloiptv.com.user_flow.radio.RadioActivity;
import www.beloiptv.com.user_flow.series.SeriesInfoActivity;
import www.beloiptv.com.user_flow.series.SeriesSelectionActivity;
import www.beloiptv.com.user_flow.series.epieodes.SeriesEpiesodesActivity;
import www.beloiptv.com.user_flow.series.search.SeriesSearchActivity;
import www.beloiptv.com.user_flow.splash.SplashActivity;

/**
 * Only bindings that AppComponent exposes through its own provision methods are reachable here;
 * anything else inside AppComponent stays out of this graph.
 */
@UserFlowScope
@Component(modules = {UserFlowModule.class, ViewModelsModule.class}, dependencies = AppComponent.class)
public interface UserFlowComponent {

    // Dagger fills the @Inject members of the declared parameter type, so each new activity needs
    // its own overload; passing it to another type's method would inject only that type's members.
    void inject(SplashActivity splashActivity);
    void inject(LoginActivity loginActivity);
    void inject(HomeActivity homeActivity);
    void inject(LiveTvActivity liveTvActivity);
    void inject(LiveTvCategoryListActivity liveTvCategoryListActivity);
    void inject(MoviesSelectionActivity moviesSelectionActivity);
    void inject(SeriesSelectionActivity seriesSelectionActivity);
    void inject(SeriesEpiesodesActivity seriesEpiesodesActivity);
    void inject(MovieInfoActivity movieInfoActivity);
    void inject(InfoActivity infoActivity);
    void inject(MusicSelectionActivity musicSelectionActivity);
    void inject(MovieSearchActivity movieSearchActivity);
    void inject(SeriesSearchActivity seriesSearchActivity);
    void inject(RadioActivity radioActivity);
    void inject(SeriesInfoActivity seriesInfoActivity);


}
