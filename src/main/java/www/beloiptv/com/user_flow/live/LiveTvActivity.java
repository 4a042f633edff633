/*
 * Plays live channel streams full screen through LibVLC, with a category header and channel list
 * overlaid on the video that the user drives with D-pad keys, clicks or touch. The view model
 * feeds categories, the selected category, its channels and resolved stream URLs through LiveData,
 * and the observers here react: a new category stops the stream and loads its channels, and a new
 * channel list auto-plays its first entry. A selection flows through handleChannelSelection, an
 * optional resolution round trip through the view model, playResolvedChannel and playChannel,
 * which arms a retry watchdog that player events cancel or re-arm. The overlay hides itself after
 * a period without interaction, and playback is stopped in onStop and replayed once the video
 * surface is re-created.
 */
package www.beloiptv.com.user_flow.live;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.IVLCVout;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityLiveTvBinding;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.live.models.LiveCategory;

public class LiveTvActivity extends BaseActivity<LiveTvViewModel, ActivityLiveTvBinding> {

    /**
     * Both are built once in onCreate and released in onDestroy; between onStop and onStart the
     * player is kept but its video views are detached.
     */
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Intent extra keys written by showActivity and read back in the categories observer.
     */
    private static final String POSITION = "position";
    private static final String LIVE_CATEGORY = "live_category";
    /**
     * Set by the selected-category observer; an id of "-1" forces every channel through stream
     * resolution and makes unfavoriting remove the row instead of redrawing it.
     */
    private LiveCategory currentCategory;

    /**
     * Written only by hideViews and showViews; most key, touch and click handling branches on it.
     */
    private boolean isChannelsVisible = true;
    private ChannelsAdapter channelsAdapter;
    /**
     * Channel waiting for a resolved URL from the view model; handleChannelSelection compares it
     * by identity to avoid re-sending a request, while the result observer matches by stream id.
     */
    private ChannelsItem resolvingChannel;
    private Handler channelListVisibilityHandler;
    private Runnable hideChannelListRunnable;
    private Handler infoHandler;
    private Runnable infoRunnable;

    /**
     * Last URI handed to playChannel; retries and the resume after onStop replay it, and null
     * disables both.
     */
    private Uri currentChannelUri;
    /**
     * Stream id of the current selection, -1 when none; a re-selection of the same id that needs
     * no resolution does not restart the stream.
     */
    private int currentStreamId = -1;
    /**
     * Set in onStop and consumed by resumeLivePlaybackIfNeeded, which runs from onStart, onResume
     * and surface creation; only the call that finds the surface ready replays and clears it.
     */
    private boolean shouldResumePlayback = false;
    private boolean isPlayerSurfaceReady = false;
    private long resumePlaybackTimeMs = 0;
    /**
     * The surface is usually created after onStart and onResume have already returned, so surface
     * creation is where a pending resume actually runs.
     */
    private final IVLCVout.Callback vlcVoutCallback = new IVLCVout.Callback() {
        @Override
        public void onSurfacesCreated(IVLCVout vlcVout) {
            isPlayerSurfaceReady = true;
            resumeLivePlaybackIfNeeded();
        }

        @Override
        public void onSurfacesDestroyed(IVLCVout vlcVout) {
            isPlayerSurfaceReady = false;
        }
    };
    private Handler retryHandler;
    private Runnable retryRunnable;
    private int retryCount = 0;
    /**
     * Guards against posting more than one retry runnable at a time.
     */
    private boolean isRetryScheduled = false;
    /**
     * Cleared whenever playback is stopped on purpose (category change, zapping, onStop, exhausted
     * retries), so the Stopped event that mMediaPlayer.stop() raises does not start a retry;
     * playChannel sets it again.
     */
    private boolean allowAutoRetry = true;
    /**
     * Makes the next successful playResolvedChannel show the channel banner for 3000 ms, then
     * resets.
     */
    private boolean shouldShowInfoOnNextPlayback = false;
    private static final long CHANNEL_LIST_AUTO_HIDE_DELAY_MS = 30000L; // 30 seconds
    /**
     * Worked example: with no Playing event, the first play arms a timer, each of 7 timer runs
     * replays and re-arms, and the eighth run finishes the activity, roughly 80 seconds after the
     * first attempt.
     */
    private static final int MAX_RETRY_COUNT = 7;
    private static final long RETRY_DELAY_MS = 10000L;
    /**
     * Runs the retry policy from player events; every branch touches the progress bar, so it is
     * the place that keeps the spinner in step with the stream.
     */
    private final MediaPlayer.EventListener mediaPlayerEventListener = new MediaPlayer.EventListener() {
        @Override
        public void onEvent(MediaPlayer.Event event) {
            switch (event.type) {
                case MediaPlayer.Event.EncounteredError:
                // End or stop of a live stream is treated like an error, so the stream is replayed
                // unless retries were disabled first.
                case MediaPlayer.Event.EndReached:
                case MediaPlayer.Event.Stopped:
                    if (allowAutoRetry) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        scheduleRetry();
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    break;
                case MediaPlayer.Event.Playing:
                    binding.progressBar.setVisibility(View.GONE);
                    // Reaching Playing is the only place that resets the attempt count, so a
                    // stream that keeps failing before it plays exhausts MAX_RETRY_COUNT.
                    cancelRetry(true);
                    break;
                case MediaPlayer.Event.Buffering:
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Buffering arms the same watchdog; because scheduleRetry ignores calls while
                    // one is pending, repeated Buffering events do not push it back, and the
                    // stream is replayed unless Playing arrives within RETRY_DELAY_MS.
                    scheduleRetry();
                    break;
                default:
                    // For any other event, a running player cancels the pending retry but keeps
                    // the attempt count.
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        binding.progressBar.setVisibility(View.GONE);
                        cancelRetry(false);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // These options apply to every Media created from this LibVLC instance; the caching values
        // are milliseconds in LibVLC, and the user agent is repeated as a per-media option in
        // playChannel.
        ArrayList<String> options = new ArrayList<>();
        options.add("-vvv");
        options.add("--aout=opensles");
        options.add("--audio-time-stretch");
        options.add("--live-caching=100");
        options.add("--network-caching=100");
        options.add("--rtsp-caching=100");
        options.add("--realrtsp-caching=100");
        options.add("--ffmpeg-hw");
        options.add("--ignore-config");
        options.add("--skip-frames");
        options.add("--http-user-agent=PlayerAndroidBelo/v3.0");
        mLibVLC = new LibVLC(this, options);
        mMediaPlayer = new MediaPlayer(mLibVLC);
        // All three handlers post to the main looper, so their runnables can touch views directly.
        channelListVisibilityHandler = new Handler(Looper.getMainLooper());
        infoHandler = new Handler(Looper.getMainLooper());
        retryHandler = new Handler(Looper.getMainLooper());
        retryRunnable = new Runnable() {
            @Override
            public void run() {
                attemptPlaybackRetry();
            }
        };

        mMediaPlayer.setEventListener(mediaPlayerEventListener);
        // Fired by the auto-hide timer; hideViews also cancels that timer.
        hideChannelListRunnable = new Runnable() {
            @Override
            public void run() {
                hideViews();
            }
        };

        infoRunnable = new Runnable() {
            @Override
            public void run() {
                binding.channelInfo.setVisibility(View.GONE);
            }
        };

        // The reply arrives through the categories LiveData observed below, which then picks the
        // category passed in the intent.
        viewModel.getCategories();
        // Arrow clicks act only while the overlay is shown and, unlike the D-pad path in onKeyUp,
        // do not restart the auto-hide timer.
        binding.ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChannelsVisible) {
                    viewModel.handleLeft();
                }
            }
        });

        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isChannelsVisible) {
                    viewModel.handleRight();
                }
            }
        });

        binding.rvChannels.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Only active scrolling restarts the timer; the final transition to idle does not.
                if (isChannelsVisible && newState != RecyclerView.SCROLL_STATE_IDLE) {
                    resetChannelListAutoHideTimer();
                }
            }
        });

        viewModel.getLiveCatsMutableLiveData().observe(this, new Observer<ArrayList<LiveCategory>>() {
            @Override
            public void onChanged(ArrayList<LiveCategory> liveCategories) {
                // Each new categories list resets the selection to the intent's category and
                // position, with -1 when the extra is missing; the list passed in is not read
                // here.
                viewModel.selectedCategoryPosition = getIntent().getIntExtra(POSITION, -1);
                viewModel.selectedCategory.setValue(getIntent().getParcelableExtra(LIVE_CATEGORY));
            }
        });

        viewModel.getSelectedCategory().observe(this, new Observer<LiveCategory>() {
            @Override
            public void onChanged(LiveCategory liveCategory) {
                // Also read by requiresStreamResolution and the long-press handler, so it must be
                // set before channels for this category arrive.
                currentCategory = liveCategory;
                // The old stream stops only when the category really changes (not at the list's ends).
                allowAutoRetry = false;
                cancelRetry(false);
                mMediaPlayer.stop();
                binding.tvCategory.setText(liveCategory.getCategoryName());
                viewModel.getChannelByCategoryId(liveCategory);
            }
        });

        viewModel.getChannelsMutableLiveData().observe(this, new Observer<ArrayList<ChannelsItem>>() {
            @Override
            public void onChanged(ArrayList<ChannelsItem> channelsItems) {
                // A new layout manager and adapter are built for every list, so the adapter's
                // selection starts fresh with each category.
                binding.rvChannels.setLayoutManager(new LinearLayoutManager(LiveTvActivity.this));
                channelsAdapter = new ChannelsAdapter(channelsItems, new ChannelsAdapter.ChannelsListener() {
                    @Override
                    public void onChannelClick(ChannelsItem channel) {
                        handleChannelSelection(channel);
                    }

                    @Override
                    public void onChannelLongClick(ChannelsItem channel, int pos) {
                        // Both directions flip the flag on the shared item first and then hand it
                        // to the same view model call.
                        if (!channel.isFavorite()) {
                            channel.setFavorite(true);
                            viewModel.addChannelToFavorite(channel);
                            Toast.makeText(LiveTvActivity.this, "Added to favorite Successfully", Toast.LENGTH_SHORT).show();
                        } else {
                            channel.setFavorite(false);
                            viewModel.addChannelToFavorite(channel);
                            Toast.makeText(LiveTvActivity.this, "Removed favorite Successfully", Toast.LENGTH_SHORT).show();
                            // In the category with id "-1" an unfavorited channel is dropped from
                            // the list; elsewhere only its row is redrawn.
                            if (currentCategory != null && "-1".equals(currentCategory.getId())) {
                                channelsAdapter.removeItemAt(pos);
                            } else {
                                channelsAdapter.notifyItemChanged(pos);
                            }
                        }
                    }
                });

                binding.rvChannels.setAdapter(channelsAdapter);
                if (!channelsItems.isEmpty()) {
                    ChannelsItem firstChannel = channelsItems.get(0);
                    // The first channel starts without hiding the overlay, so
                    // shouldShowInfoOnNextPlayback stays false and no banner is shown for it.
                    handleChannelSelection(firstChannel, false);
                    channelsAdapter.handleSelectedChannel(0);
                    focusOnSelectedChannel();
                } else {
                    // With no channels, -1 ensures the next selection is never mistaken for the
                    // current stream.
                    currentStreamId = -1;
                }

                resetChannelListAutoHideTimer();
            }
        });

        // Clearing resolvingChannel lets the same channel be resolved again on a later selection.
        // A result for a channel other than the one awaited, or arriving when none is awaited, is
        // dropped, so a channel picked during a slow resolution keeps playing.
        viewModel.getResolvedChannelLiveData().observe(this, new Observer<ChannelsItem>() {
            @Override
            public void onChanged(ChannelsItem channelsItem) {
                if (channelsItem == null || resolvingChannel == null
                        || resolvingChannel.getStreamId() != channelsItem.getStreamId()) {
                    return;
                }

                resolvingChannel = null;
                playResolvedChannel(channelsItem);
            }
        });

        // An unavailable channel ends its pending resolution, is removed from the list with its
        // favorite flag cleared, stops the player with retries off, and reopens the overlay so
        // another channel can be picked.
        viewModel.getUnavailableChannelLiveData().observe(this, channelsItem -> {
            if (channelsItem == null) {
                return;
            }

            resolvingChannel = null;
            binding.progressBar.setVisibility(View.GONE);

            Toast.makeText(this,
                    "The channel is currently unavailable, try searching for it in the channel categories..",
                    Toast.LENGTH_LONG).show();

            if (channelsAdapter != null) {
                channelsItem.setFavorite(false);
                channelsAdapter.removeChannel(channelsItem);
            }

            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
            }

            allowAutoRetry = false;
            cancelRetry(false);
            currentStreamId = -1;
            shouldShowInfoOnNextPlayback = false;
            showViews();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Usually returns early here because the surface is not ready yet; onSurfacesCreated
        // finishes the resume.
        resumeLivePlaybackIfNeeded();
    }

    @Override
    public void onBackPressed() {
        // The first Back hides the overlay; only a Back with the overlay already hidden leaves the
        // activity.
        if (isChannelsVisible) {
            hideViews();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Safe to call repeatedly; the early return keeps a second call from touching the timer or
     * views.
     */
    private void hideViews() {
        if (!isChannelsVisible) {
            return;
        }

        cancelChannelListAutoHideTimer();
        isChannelsVisible = false;
        binding.tvTitle.setVisibility(View.GONE);
        binding.llCategory.setVisibility(View.GONE);
        binding.vVertical.setVisibility(View.GONE);
        binding.rvChannels.setVisibility(View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With the overlay hidden, center or Enter reopens it and the key is consumed; with it
        // shown, the key falls through to super.
        if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)
                && !isChannelsVisible) {
            showViews();
            return true;
        }

        // Up and down are handled on key down; onKeyUp consumes their release while the overlay is
        // hidden so that release does not reopen it.
        if (handleChannelKeyDown(keyCode)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }

        // Left and right switch category on key release, and only while the overlay is shown.
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                if (isChannelsVisible) {
                    viewModel.handleRight();
                    resetChannelListAutoHideTimer();
                }
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                if (isChannelsVisible) {
                    viewModel.handleLeft();
                    resetChannelListAutoHideTimer();
                }
                break;

            case KeyEvent.KEYCODE_VOLUME_DOWN:
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_MUTE:
            case KeyEvent.KEYCODE_BACK:
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (isChannelsVisible) {
                    break;
                }
                return true;

            // Any other released key reopens the overlay and then still reaches super.
            default:
                showViews();

        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Retries are turned off before stop() so the Stopped event it raises schedules nothing.
        allowAutoRetry = false;
        cancelRetry(false);
        if (mMediaPlayer != null) {
            // A finishing activity never resumes; otherwise the current position is saved so
            // resumeLivePlaybackIfNeeded can seek back to it after replaying.
            shouldResumePlayback = !isFinishing() && currentChannelUri != null;
            if (shouldResumePlayback) {
                try {
                    resumePlaybackTimeMs = mMediaPlayer.getTime();
                } catch (IllegalStateException ignored) {
                    resumePlaybackTimeMs = 0;
                }
            } else {
                resumePlaybackTimeMs = 0;
            }

            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }

            // The vout callback and views are removed here and added again by the layout listener
            // in onStart, so a restart never registers the callback twice.
            mMediaPlayer.getVLCVout().removeCallback(vlcVoutCallback);
            mMediaPlayer.detachViews();
            isPlayerSurfaceReady = false;
        } else {
            shouldResumePlayback = false;
            resumePlaybackTimeMs = 0;
            isPlayerSurfaceReady = false;
        }
        cancelChannelListAutoHideTimer();
    }

    /**
     * Refocuses the selected row and restarts the auto-hide timer even when the overlay is already
     * shown.
     */
    private void showViews() {
        if (!isChannelsVisible) {
            isChannelsVisible = true;
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.llCategory.setVisibility(View.VISIBLE);
            binding.vVertical.setVisibility(View.VISIBLE);
            binding.rvChannels.setVisibility(View.VISIBLE);
        }
        focusOnSelectedChannel();
        resetChannelListAutoHideTimer();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live_tv;
    }

    @Override
    protected Class<LiveTvViewModel> getViewModel() {
        return LiveTvViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    /**
     * The extras are read back by the categories observer once the view model publishes
     * categories.
     */
    public static void showActivity(Context context, LiveCategory liveCategory, int position) {
        Intent intent = new Intent(context, LiveTvActivity.class);
        intent.putExtra(LIVE_CATEGORY, liveCategory);
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    private void handleChannelSelection(ChannelsItem channel) {
        handleChannelSelection(channel, true);
    }

    /**
     * hideAfterSelection is true for user clicks and false for the automatic first-channel play; a
     * same-id channel that still needs resolution is processed again rather than skipped.
     */
    private void handleChannelSelection(ChannelsItem channel, boolean hideAfterSelection) {
        if (channel == null) {
            return;
        }

        boolean requiresResolution = requiresStreamResolution(channel);
        if (channel.getStreamId() == currentStreamId && !requiresResolution) {
            if (hideAfterSelection) {
                hideViews();
            }
            return;
        }

        // True only when hiding is asked for and the overlay is already hidden, so a click on the
        // visible list shows no banner; it is computed before hideViews below changes the flag.
        shouldShowInfoOnNextPlayback = hideAfterSelection && !isChannelsVisible;
        currentStreamId = channel.getStreamId();
        binding.channelName.setText(channel.getStreamName());
        Glide.with(this)
                .asBitmap()
                .load(channel.getStreamIcon())
                .error(R.drawable.d_loading)
                .into(binding.channelLogo);

        if (requiresResolution) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Identity check: re-selecting the same pending object sends no second request, while
            // a different object with the same stream id does.
            if (resolvingChannel != channel) {
                resolvingChannel = channel;
                viewModel.resolveChannelStream(channel);
            }
        } else {
            // Clearing it makes any late resolution result for an earlier pick be dropped by the
            // observer.
            resolvingChannel = null;
            playResolvedChannel(channel);
        }
        if (hideAfterSelection) {
            hideViews();
        }
    }

    /**
     * Channels in the category with id "-1" always go through the view model, as does any channel
     * whose URL is null or empty.
     */
    private boolean requiresStreamResolution(ChannelsItem channel) {
        return (currentCategory != null && "-1".equals(currentCategory.getId()))
                || TextUtils.isEmpty(channel.getStreamUrl());
    }

    private void playResolvedChannel(ChannelsItem channel) {
        if (channel == null) {
            return;
        }
        String resolvedStreamUrl = channel.getStreamUrl();
        // A channel with no URL after resolution is ignored without starting playback.
        if (TextUtils.isEmpty(resolvedStreamUrl)) {
            return;
        }

        binding.channelName.setText(channel.getStreamName());
        Glide.with(this)
                .asBitmap()
                .load(channel.getStreamIcon())
                .error(R.drawable.d_loading)
                .into(binding.channelLogo);
        binding.progressBar.setVisibility(View.VISIBLE);
        playChannel(Uri.parse(resolvedStreamUrl));
        if (shouldShowInfoOnNextPlayback) {
            // Removing the runnable first restarts the 3000 ms timeout when channels change
            // quickly.
            infoHandler.removeCallbacks(infoRunnable);
            binding.channelInfo.setVisibility(View.VISIBLE);
            infoHandler.postDelayed(infoRunnable, 3000);
        }
        shouldShowInfoOnNextPlayback = false;
    }

    private void playChannel(@Nullable Uri channelUri) {
        playChannel(channelUri, false);
    }

    /**
     * isRetry keeps retryCount across replays of the same stream; any fresh play starts counting
     * from zero.
     */
    private void playChannel(@Nullable Uri channelUri, boolean isRetry) {
        if (channelUri == null) {
            return;
        }

        currentChannelUri = channelUri;
        if (!isRetry) {
            retryCount = 0;
        }
        allowAutoRetry = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        // The pending retry is dropped here and a new one armed after play(), so every attempt
        // gets its own RETRY_DELAY_MS watchdog.
        cancelRetry(false);

        try {
            // Stopping first raises a Stopped event while allowAutoRetry is already true, but
            // scheduleRetry then just arms the one watchdog this attempt needs.
            mMediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }

        Media media = null;
        try {
            media = new Media(mLibVLC, channelUri);
            media.addOption(":http-user-agent=PlayerAndroidBelo/v3.0");
            // LibVLC media objects are reference counted and the player takes its own reference in
            // setMedia, so the local one is released once it has been handed over.
            mMediaPlayer.setMedia(media);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to load channel", Toast.LENGTH_SHORT).show();
            scheduleRetry();
            if (media != null) {
                media.release();
            }
            return;
        }

        mMediaPlayer.play();
        scheduleRetry();

        if (media != null) {
            media.release();
        }
    }

    /**
     * Needs a pending resume, a URI, a player and a ready surface; any missing condition leaves
     * the flag set for a later caller.
     */
    private void resumeLivePlaybackIfNeeded() {
        if (!shouldResumePlayback || currentChannelUri == null || mMediaPlayer == null) {
            return;
        }

        if (!isPlayerSurfaceReady) {
            return;
        }

        // Passing false resets retryCount, so a resumed stream gets the full set of attempts.
        playChannel(currentChannelUri, false);
        if (resumePlaybackTimeMs > 0) {
            try {
                mMediaPlayer.setTime(resumePlaybackTimeMs);
            } catch (IllegalStateException ignored) {
            }
        }

        shouldResumePlayback = false;
        resumePlaybackTimeMs = 0;
    }

    /**
     * Uses the adapter's selected position rather than current focus, so the overlay reopens on
     * the playing channel.
     */
    private void focusOnSelectedChannel() {
        if (channelsAdapter == null) {
            return;
        }
        int selectedPosition = channelsAdapter.getSelectedChannelPosition();
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Posted so the scroll has been laid out first; if the row is still not bound, one more
        // post tries again before giving up silently.
        binding.rvChannels.post(() -> {
            binding.rvChannels.scrollToPosition(selectedPosition);
            RecyclerView.ViewHolder viewHolder = binding.rvChannels.findViewHolderForAdapterPosition(selectedPosition);
            if (viewHolder != null) {
                viewHolder.itemView.requestFocus();
            } else {
                binding.rvChannels.post(() -> {
                    RecyclerView.ViewHolder delayedViewHolder = binding.rvChannels.findViewHolderForAdapterPosition(selectedPosition);
                    if (delayedViewHolder != null) {
                        delayedViewHolder.itemView.requestFocus();
                    }
                });
            }
        });
    }

    /**
     * With the overlay shown, up and down only move focus and leave playback untouched; with it
     * hidden they switch channels. Without an adapter nothing is consumed.
     */
    private boolean handleChannelKeyDown(int keyCode) {
        if (channelsAdapter == null) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (isChannelsVisible) {
                boolean handled = moveFocusWithinChannelList(1);
                if (handled) {
                    resetChannelListAutoHideTimer();
                }
                return handled;
            }
            navigateChannelWhenHidden(1);
            return true;
        }

        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (isChannelsVisible) {
                boolean handled = moveFocusWithinChannelList(-1);
                if (handled) {
                    resetChannelListAutoHideTimer();
                }
                return handled;
            }
            navigateChannelWhenHidden(-1);
            return true;
        }

        return false;
    }

    /**
     * Playback and retries stop before the adapter moves its selection; this method itself starts
     * no new stream.
     */
    private void navigateChannelWhenHidden(int direction) {
        if (channelsAdapter == null || channelsAdapter.getItemCount() == 0) {
            return;
        }

        allowAutoRetry = false;
        cancelRetry(false);
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }

        if (direction > 0) {
            channelsAdapter.handleDown();
        } else if (direction < 0) {
            channelsAdapter.handleUp();
        }
    }

    /**
     * Starting position comes from the focused row, then the adapter's selection, then the list
     * end matching the direction. Worked example with 5 items and neither: direction +1 starts at
     * 0 and targets 1, direction -1 starts at 4 and targets 3.
     */
    private boolean moveFocusWithinChannelList(int direction) {
        if (!isChannelsVisible || binding.rvChannels == null) {
            return false;
        }
        RecyclerView rv = binding.rvChannels;
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int itemCount = channelsAdapter.getItemCount();
        // An empty list still consumes the key so focus cannot leave the overlay.
        if (itemCount == 0) {
            return true;
        }
        int currentPosition = RecyclerView.NO_POSITION;
        View focusedChild = rv.getFocusedChild();
        if (focusedChild != null) {
            currentPosition = rv.getChildAdapterPosition(focusedChild);
        }
        if (currentPosition == RecyclerView.NO_POSITION) {
            currentPosition = channelsAdapter.getSelectedChannelPosition();
        }
        if (currentPosition == RecyclerView.NO_POSITION) {
            currentPosition = direction > 0 ? 0 : itemCount - 1;
        }
        int targetPosition = currentPosition + direction;
        if (targetPosition < 0) {
            targetPosition = 0;
        } else if (targetPosition >= itemCount) {
            targetPosition = itemCount - 1;
        }
        // At either end the target clamps onto the current row, for example focus on 4 of 5 plus 1
        // gives 5, clamped to 4; the key is consumed and nothing moves.
        if (targetPosition == currentPosition) {
            return true;
        }
        layoutManager.scrollToPosition(targetPosition);
        final int scrollTarget = targetPosition;
        rv.post(() -> {
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(scrollTarget);
            if (holder != null) {
                holder.itemView.requestFocus();
            } else {
                rv.post(() -> {
                    RecyclerView.ViewHolder delayedHolder = rv.findViewHolderForAdapterPosition(scrollTarget);
                    if (delayedHolder != null) {
                        delayedHolder.itemView.requestFocus();
                    }
                });
            }
        });
        return true;
    }

    private void scheduleRetry() {
        // Each guard leaves the state unchanged, so at most one retry is pending and none is armed
        // once retries are off, with no URI, or while finishing.
        if (!allowAutoRetry || retryHandler == null || retryRunnable == null) {
            return;
        }
        if (currentChannelUri == null) {
            return;
        }
        if (isRetryScheduled) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        isRetryScheduled = true;
        retryHandler.postDelayed(retryRunnable, RETRY_DELAY_MS);
    }

    private void cancelRetry(boolean resetAttempts) {
        if (retryHandler != null && retryRunnable != null) {
            retryHandler.removeCallbacks(retryRunnable);
        }
        isRetryScheduled = false;
        // Only the Playing event passes true; every other caller keeps the count so replays still
        // add up toward the limit.
        if (resetAttempts) {
            retryCount = 0;
        }
    }

    private void attemptPlaybackRetry() {
        // Cleared before playChannel so its own scheduleRetry can arm the next watchdog.
        isRetryScheduled = false;
        if (!allowAutoRetry || currentChannelUri == null) {
            return;
        }
        if (retryCount >= MAX_RETRY_COUNT) {
            navigateBackToChannelList();
            return;
        }
        retryCount++;
        playChannel(currentChannelUri, true);
    }

    /**
     * Clears the URI and turns retries off so no late player event can schedule another attempt
     * after finish().
     */
    private void navigateBackToChannelList() {
        allowAutoRetry = false;
        cancelRetry(false);
        if (!isFinishing()) {
            Toast.makeText(this,
                    "Channel unavailable. Returning to list",
                    Toast.LENGTH_SHORT).show();
            finish();
        }
        currentChannelUri = null;
        retryCount = 0;
    }

    @Override
    protected void onDestroy() {
        // Pending retry and auto-hide runnables are removed before the player is released, since
        // both would otherwise touch released objects or views.
        allowAutoRetry = false;
        cancelRetry(false);
        cancelChannelListAutoHideTimer();
        // Both are created once in onCreate, so they are released once here.
        mMediaPlayer.release();
        mLibVLC.release();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener removes itself on its first layout pass, so the vout is set up once per
        // start, when playerView has real dimensions for setWindowSize.
        binding.playerView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.playerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mMediaPlayer.setAspectRatio("16:9");
                        IVLCVout vlcVout = mMediaPlayer.getVLCVout();
                        // Detaching and removing before adding keeps a single callback
                        // registration and a clean attach, even if views were still attached.
                        vlcVout.detachViews();
                        vlcVout.removeCallback(vlcVoutCallback);
                        vlcVout.addCallback(vlcVoutCallback);
                        vlcVout.setWindowSize(binding.playerView.getWidth(), binding.playerView.getHeight());
                        vlcVout.setVideoView(binding.playerView);
                        vlcVout.attachViews();
                    }
                });

        resumeLivePlaybackIfNeeded();
    }

    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        // With the overlay hidden, any touch down only reopens it and is consumed; with it shown,
        // a touch outside it hides the overlay and is consumed, and a touch inside restarts the
        // timer and reaches the views.
        if (ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            if (!isChannelsVisible) {
                showViews();
                return true;
            } else {
                boolean touchInsideChannelOverlay = isTouchInsideChannelOverlay(ev);
                if (!touchInsideChannelOverlay) {
                    hideViews();
                    return true;
                }
                resetChannelListAutoHideTimer();
            }
        }
        if (ev.getAction() == android.view.MotionEvent.ACTION_MOVE
                && isChannelsVisible
                && isTouchInsideChannelOverlay(ev)) {
            resetChannelListAutoHideTimer();
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Does nothing while hidden; otherwise replaces any pending hide with one due
     * CHANNEL_LIST_AUTO_HIDE_DELAY_MS from now.
     */
    private void resetChannelListAutoHideTimer() {
        if (!isChannelsVisible) {
            return;
        }
        if (channelListVisibilityHandler != null && hideChannelListRunnable != null) {
            channelListVisibilityHandler.removeCallbacks(hideChannelListRunnable);
            channelListVisibilityHandler.postDelayed(hideChannelListRunnable, CHANNEL_LIST_AUTO_HIDE_DELAY_MS);
        }
    }

    private void cancelChannelListAutoHideTimer() {
        if (channelListVisibilityHandler != null && hideChannelListRunnable != null) {
            channelListVisibilityHandler.removeCallbacks(hideChannelListRunnable);
        }
    }

    private boolean isTouchInsideChannelOverlay(android.view.MotionEvent event) {
        return isTouchInsideView(event, binding.rvChannels)
                || isTouchInsideView(event, binding.llCategory)
                || isTouchInsideView(event, binding.tvTitle)
                || isTouchInsideView(event, binding.vVertical);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included; a view
     * that is not VISIBLE never counts as hit.
     */
    private boolean isTouchInsideView(android.view.MotionEvent event, View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        return rawX >= location[0]
                && rawX <= location[0] + view.getWidth()
                && rawY >= location[1]
                && rawY <= location[1] + view.getHeight();
    }
}
