/*
 * Shows one movie's details and plays it either in PlayerActivity or on a Cast receiver. onCreate
 * reads the MovieItem placed in the intent by showActivity, hands it to the view model, starts the
 * detail request and observes three LiveData streams: details fill the layout, the favorite item
 * sets the button text, and play clicks go to Cast when a session exists or to the local player
 * otherwise. Cast is set up only off TV when Play services report success, and the session
 * listener, registered between onResume and onPause, keeps castSession current.
 */
package www.beloiptv.com.user_flow.movies;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.lifecycle.Observer;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityMovieInfoBinding;
import www.beloiptv.com.user_flow.movies.models.MovieInfoModel;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.player.PlayerActivity;

public class MovieInfoActivity extends BaseActivity<MovieInfoViewModel, ActivityMovieInfoBinding> {

    /**
     * Log tag used only by isTv.
     */
    private static final String TAG = "IS_TV";
    /**
     * Extra key shared by showActivity, which writes the movie, and onCreate, which reads it back.
     */
    public static final String MOVIE_ITEM = "movie_item";
    /**
     * Stays null on TV or when Play services are not available; onResume and onPause test it
     * before touching the session manager.
     */
    public CastContext castContext;
    /**
     * Non-null means play clicks are sent to the receiver; null means the local player is opened.
     */
    public CastSession castSession;
    private MenuItem mediaRouteMenuItem;
    public SessionManagerListener<CastSession> sessionManagerListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        // The listener is built here so it exists before onResume registers it.
        setupCastListener();
        if (!isTv() && GoogleApiAvailability.getInstance().
                isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
            // initialize Cast context,
            castContext = CastContext.getSharedInstance(this);
            // get current CastSession
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
        // Lets a long plot scroll inside its own text view.
        binding.tvPlot.setMovementMethod(new ScrollingMovementMethod());
        // Expects the extra written by showActivity; if the activity is started with no extras at
        // all, getExtras returns null and this line throws.
        MovieItem movieItem = (MovieItem) getIntent().getExtras().getSerializable(MOVIE_ITEM);
        viewModel.setMovieItem(movieItem);

        if (isTv()) {
            // Posting delays the focus request until the button has been laid out.
            binding.btnPlay.post(() -> binding.btnPlay.requestFocus());
        }
        viewModel.getMovieInfoById(movieItem.getId());

        viewModel.getOnGetMovieInfoSuccess().observe(this, new Observer<MovieInfoModel>() {
            @Override
            public void onChanged(MovieInfoModel movieInfoModel) {
                // The stream URL used by both playback paths comes from this model, so playing
                // assumes the details have already arrived.
                binding.setModel(movieInfoModel);
            }
        });

        viewModel.getMovieItemMutableLiveData().observe(this, new Observer<MovieItem>() {
            @Override
            public void onChanged(MovieItem movieItem) {
                // Fires for the Room copy, the passed item on lookup failure, and every favorite
                // toggle.
                if (movieItem.isFavorite()) {
                    binding.btnFav.setText(R.string.remove_from_favorite);
                } else {
                    binding.btnFav.setText(R.string.add_to_favorite);
                }
            }
        });

        viewModel.getOnPlayMovieClicked().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (castSession != null) {
                    // Starts the receiver at position 0 with autoplay on.
                    loadRemoteMedia(0, true);
                } else {
                    PlayerActivity.showActivity(MovieInfoActivity.this, binding.getModel().getStreamUrl());
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Null on TV or without Play services, so nothing is registered then. The session is read
        // again, since one may have started or ended while the listener was removed.
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(sessionManagerListener, CastSession.class);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Added again in onResume.
        if (castContext != null)
            castContext.getSessionManager().removeSessionManagerListener(sessionManagerListener, CastSession.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_movie_info;
    }

    @Override
    protected Class<MovieInfoViewModel> getViewModel() {
        return MovieInfoViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }


    /**
     * Maps session outcomes onto two actions: started or resumed sessions become castSession,
     * while ended or failed ones clear it; the in-between callbacks are ignored.
     */
    private void setupCastListener() {
        sessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                onApplicationDisconnected();
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }

            @Override
            public void onSessionEnding(CastSession session) {
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {

            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {

            }

            // Rebuilding the options menu refreshes the Cast button for the new session.
            private void onApplicationConnected(CastSession castSession) {
                MovieInfoActivity.this.castSession = castSession;

                invalidateOptionsMenu();
            }

            // Drops the ended session, so the next Play click opens the local player again.
            private void onApplicationDisconnected() {
                MovieInfoActivity.this.castSession = null;
                invalidateOptionsMenu();
            }

        };
    }


    /**
     * position is the start time in milliseconds handed to setCurrentTime; the method does nothing
     * if there is no session or the session has no media client.
     */
    private void loadRemoteMedia(int position, boolean autoPlay) {
        if (castSession == null) {
            return;
        }

        final RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {

            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo())
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * Describes the current movie's stream URL as buffered MP4 content for the receiver.
     */
    private MediaInfo buildMediaInfo() {

        return new MediaInfo.Builder(binding.getModel().getStreamUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4").build();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.cast_menu, menu);
        // Connects the menu's route item to the Cast framework so it acts as the device picker.
        mediaRouteMenuItem = CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), menu, R.id.media_route_menu_item);
        return true;
    }

    /**
     * MovieItem goes in as a Serializable extra, matching the getSerializable cast in onCreate.
     */
    public static void showActivity(Context context, MovieItem movieItem) {
        Intent intent = new Intent(context, MovieInfoActivity.class);
        intent.putExtra(MOVIE_ITEM, movieItem);
        context.startActivity(intent);
    }
    /**
     * Decides by UI mode type alone: only television mode counts as TV, and each call writes a
     * debug log line.
     */
    private boolean isTv() {

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Log.d(TAG, "Running on a TV Device");
            return true;
        } else {
            Log.d(TAG, "Running on a non-TV Device");
            return false;
        }
    }
}
