/*
 * Shows the seasons and episodes of one series and plays a tapped episode either on a Cast device
 * or in PlayerActivity. The series arrives as a Serializable extra set by showActivity. onCreate
 * binds it, asks the view model for seasons, and observes two LiveData streams that rebuild the
 * season row and the four-column episode grid. Season taps go back to the view model, which
 * reloads the episodes. Cast state lives in castContext and castSession: a session listener keeps
 * castSession current while the screen is resumed, and each episode tap checks castSession to
 * choose between casting and local playback.
 */
package www.beloiptv.com.user_flow.series.epieodes;

import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivitySeriesEpiesodesBinding;
import www.beloiptv.com.user_flow.player.PlayerActivity;
import www.beloiptv.com.user_flow.series.EpisodesAdapter;
import www.beloiptv.com.user_flow.series.SeasonsAdapter;
import www.beloiptv.com.user_flow.series.models.EpisodeItem;
import www.beloiptv.com.user_flow.series.models.SerieItem;
import www.beloiptv.com.user_flow.series.models.SeriesSeasonItem;

public class SeriesEpiesodesActivity extends BaseActivity<SeriesEpiesodesViewModel, ActivitySeriesEpiesodesBinding> {
    /**
     * Extra key for the SerieItem.
     */
    private static final String SERIES_ID = "series.id";
    /**
     * Stays null on TVs and where Play services are unavailable, and then every Cast path in this
     * screen stays off.
     */
    public CastContext castContext;
    public SessionManagerListener<CastSession> sessionManagerListener;
    /**
     * Current Cast session, or null when none is connected; it decides where an episode plays.
     */
    public CastSession castSession;
    /**
     * Log tag used only by isTv.
     */
    private static final String TAG = "IS_TV";

    @Override
    protected int getLayout() {
        return R.layout.activity_series_epiesodes;
    }

    @Override
    protected Class<SeriesEpiesodesViewModel> getViewModel() {
        return SeriesEpiesodesViewModel.class;
    }

    public static void showActivity( Context context , SerieItem serieItem ){
        Intent intent = new Intent( context , SeriesEpiesodesActivity.class );
        // onCreate reads the item back under the same key and needs it to be present.
        intent.putExtra(SERIES_ID , serieItem );
        context.startActivity(intent);
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setViewModel(viewModel);
        setSupportActionBar(binding.toolbar);
        // Requires the SerieItem extra that showActivity puts under SERIES_ID.
        SerieItem serieItem = (SerieItem) getIntent().getExtras().getSerializable(SERIES_ID);
        binding.setModel(serieItem);

        // The listener is created on every device but is registered in onResume only when
        // castContext exists.
        setupCastListener();
        // Casting is set up only on non-TV devices with Play services available; elsewhere
        // castContext and castSession stay null.
        if (!isTv() &&  (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)) {
            castContext = CastContext.getSharedInstance(this);
            // Picks up a session that was already connected before this screen opened.
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }


        // Loading seasons also starts the first episode load in the view model, so nothing else is
        // requested here.
        viewModel.getSeriesSeasons(String.valueOf(serieItem.getId()));

        viewModel.getSeasonsMutableLiveData()
                .observe(this, new Observer<ArrayList<SeriesSeasonItem>>() {
                    @Override
                    public void onChanged(ArrayList<SeriesSeasonItem> seriesSeasonItems) {
                        SeasonsAdapter seasonsAdapter = new SeasonsAdapter(seriesSeasonItems,
                                new SeasonsAdapter.SeasonsClickListener() {
                            @Override
                            public void onSeasonClick(SeriesSeasonItem seasonItem) {
                                viewModel.onSeasonClick(seasonItem);
                            }
                        });

                        // Seasons are shown as one horizontal row, and the adapter is rebuilt with
                        // each new list.
                        binding.rvSeasons.setLayoutManager(new LinearLayoutManager(SeriesEpiesodesActivity.this
                                , LinearLayoutManager.HORIZONTAL, false));
                        binding.rvSeasons.setAdapter(seasonsAdapter);
                    }
                });

        viewModel.getEpisodeMutableLiveData()
                .observe(this, new Observer<ArrayList<EpisodeItem>>() {
                    @Override
                    public void onChanged(ArrayList<EpisodeItem> episodeItems) {
                        EpisodesAdapter episodesAdapter =
                                new EpisodesAdapter(episodeItems, new EpisodesAdapter.EpisodesClickListener() {
                            @Override
                            public void onEpisodeClick(EpisodeItem episodeItem) {
                                // Checked at tap time, so a session that started or ended after
                                // the grid was built is honoured.
                                if (castSession != null) {
                                    // Casting from a tap always starts at position 0 with autoplay
                                    // on.
                                    loadRemoteMedia(0, true , episodeItem);
                                } else {
                                    PlayerActivity.showActivity(SeriesEpiesodesActivity.this,
                                            episodeItem.getStreamUrl());
                                }
                            }
                        });

                        // Four episodes per row; the layout manager and adapter are replaced on
                        // each emission.
                        binding.rvEpisodes.setLayoutManager(new GridLayoutManager(SeriesEpiesodesActivity.this,
                                4));
                        binding.rvEpisodes.setAdapter(episodesAdapter);
                    }
                });

    }


    private void setupCastListener() {
        // Started and resumed sessions count as connected, while ended and failed ones count as
        // disconnected; the transitional callbacks are ignored.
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
            public void onSessionStarting(CastSession session) {}

            @Override
            public void onSessionEnding(CastSession session) {}

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {}

            @Override
            public void onSessionSuspended(CastSession session, int reason) {}

            // Stores the session on the activity so that later episode taps cast, then refreshes
            // the options menu.
            private void onApplicationConnected(CastSession castSession) {
                SeriesEpiesodesActivity.this.castSession = castSession;
                invalidateOptionsMenu();
            }

            // Forgets the ended session, so later episode clicks play in PlayerActivity again,
            // then refreshes the options menu.
            private void onApplicationDisconnected() {
                SeriesEpiesodesActivity.this.castSession = null;
                invalidateOptionsMenu();
            }

        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // castContext is null on TVs and without Play services, so no listener is registered
        // there. The session is read again, since one may have started or ended while the
        // listener was removed.
        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(
                    sessionManagerListener, CastSession.class);
            castSession = castContext.getSessionManager().getCurrentCastSession();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Added again in onResume.
        if (castContext != null) {
            castContext.getSessionManager().removeSessionManagerListener(
                    sessionManagerListener, CastSession.class);
        }
    }

    /**
     * Every episode is sent as a buffered video/mp4 stream.
     */
    private MediaInfo buildMediaInfo(EpisodeItem episodeItem) {

        // The content id is the episode's stream URL.
        return new MediaInfo.Builder(episodeItem.getStreamUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .build();
    }

    /**
     * Sends one episode to the connected receiver. Without a session or a remote media client it
     * returns and nothing plays. position becomes the load request's start time, and autoPlay
     * decides whether playback begins at once.
     */
    private void loadRemoteMedia(int position, boolean autoPlay , EpisodeItem episodeItem ) {
        if (castSession == null) {
            return;
        }
        RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();
        if (remoteMediaClient == null) {
            return;
        }
        remoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {

            }
        });
        remoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(buildMediaInfo( episodeItem))
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * Decides from the UI mode alone: the result is true only when the mode type is television,
     * and it is logged either way.
     */
    private boolean isTv() {
        // Verifies if the current device is a TV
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
