/*
 * Plays the single stream URL passed as EXTRA_STREAM_URL in a VideoView, with a control bar laid
 * over the bottom of the screen. A main-thread Handler runs two jobs. progressUpdater refreshes
 * the seek bar and times every second, but only between onResume and onPause. hideControls hides
 * the bar three seconds after the last interaction, because every touch, button or key goes
 * through showControls, which restarts that delay. Playback starts in onCreate, the end of the
 * stream finishes the activity, and onDestroy drops all handler callbacks before it stops
 * playback.
 */
package www.beloiptv.com.user_flow.player;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import www.beloiptv.com.R;
import www.beloiptv.com.databinding.BeloMediaControllerBinding;

/**
 * Plays one stream URL (a movie, an episode or a music channel) in a VideoView, with the
 * belo_media_controller bar: play/pause, rewind and fast-forward, a seek bar and the times.
 */
public class PlayerActivity extends AppCompatActivity {

    /**
     * Intent key for the stream URL: showActivity writes it and onCreate reads it.
     */
    public static final String EXTRA_STREAM_URL = "stream_url";
    /**
     * Rewind and fast-forward move the position by 10 seconds.
     */
    private static final int SEEK_STEP_MS = 10000;
    private static final int CONTROLS_TIMEOUT_MS = 3000;

    private VideoView videoView;
    private BeloMediaControllerBinding controls;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every second, so it runs until onPause removes it.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            handler.postDelayed(this, 1000);
        }
    };

    private final Runnable hideControls = new Runnable() {
        @Override
        public void run() {
            controls.getRoot().setVisibility(View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        videoView = findViewById(R.id.video_view);
        FrameLayout container = findViewById(R.id.container);
        // The container is passed only for layout params (attachToRoot false); addView then pins
        // the bar full width at the bottom.
        controls = BeloMediaControllerBinding.inflate(getLayoutInflater(), container, false);
        container.addView(controls.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A single stream has no previous or next item.
        controls.prev.setVisibility(View.GONE);
        controls.next.setVisibility(View.GONE);

        controls.pause.setOnClickListener(v -> togglePause());
        controls.rew.setOnClickListener(v -> seekBy(-SEEK_STEP_MS));
        controls.ffwd.setOnClickListener(v -> seekBy(SEEK_STEP_MS));
        // The bar counts in thousandths of the duration, whatever the stream's length.
        controls.mediacontrollerProgress.setMax(1000);
        controls.mediacontrollerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int duration = videoView.getDuration();
                // Only drags by the user seek; setProgress from updateProgress reports fromUser
                // false, so it does not seek again. A duration of zero or less (unknown) is
                // ignored. Example: duration 600000 ms and progress 250 seek to 150000; the long
                // math keeps 3 hours (10800000 × 1000) from overflowing int.
                if (fromUser && duration > 0) {
                    videoView.seekTo((int) ((long) duration * progress / 1000));
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                showControls();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                showControls();
            }
        });
        container.setOnClickListener(v -> showControls());

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Refreshes once the stream is prepared, so the total time appears as soon as the
                // duration is known.
                updateProgress();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_STREAM_URL)));
        // VideoView keeps this request and begins playing once preparation ends.
        videoView.start();
        updatePauseIcon();
        showControls();
    }

    private void togglePause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        } else {
            videoView.start();
        }
        updatePauseIcon();
        showControls();
    }

    private void seekBy(int deltaMs) {
        // The target is floored at 0 and capped at the duration only when the duration is known.
        // Example: at 5000 ms a rewind gives 0, and at 595000 of 600000 a fast-forward gives
        // 600000.
        int target = Math.max(0, videoView.getCurrentPosition() + deltaMs);
        int duration = videoView.getDuration();
        if (duration > 0) {
            target = Math.min(target, duration);
        }
        videoView.seekTo(target);
        updateProgress();
        showControls();
    }

    private void updatePauseIcon() {
        controls.pause.setImageResource(videoView.isPlaying()
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private void updateProgress() {
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        if (duration > 0) {
            // Example: position 90000 of 600000 gives progress 150 and the texts "01:30" and
            // "10:00"; an unknown duration leaves the bar alone and shows "00:00".
            controls.mediacontrollerProgress.setProgress((int) (1000L * position / duration));
        }
        controls.timeCurrent.setText(formatTime(position));
        controls.time.setText(formatTime(Math.max(duration, 0)));
    }

    private void showControls() {
        controls.getRoot().setVisibility(View.VISIBLE);
        // Removing the pending hide first keeps only one hide queued, counted from the latest
        // interaction.
        handler.removeCallbacks(hideControls);
        handler.postDelayed(hideControls, CONTROLS_TIMEOUT_MS);
    }

    static String formatTime(int ms) {
        // Truncates to whole seconds; hours appear only from one hour up, without padding.
        // Example: 3725000 gives "1:02:05" and 65000 gives "01:05"; Locale.US keeps the digits
        // ASCII.
        int totalSeconds = ms / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds / 60) % 60;
        int seconds = totalSeconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A remote's key first brings back the hidden controls, so their buttons can take focus.
        boolean hidden = controls.getRoot().getVisibility() != View.VISIBLE;
        showControls();
        // When the bar was hidden, any key but Back is used up by showing it; Back, and every key
        // while the bar is visible, go on to the default handling.
        return (hidden && keyCode != KeyEvent.KEYCODE_BACK) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Progress refresh runs only while the screen is in the foreground.
        handler.post(progressUpdater);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(progressUpdater);
    }

    @Override
    protected void onDestroy() {
        // Clears both runnables so neither touches the views after destruction, then releases the
        // player.
        handler.removeCallbacksAndMessages(null);
        videoView.stopPlayback();
        super.onDestroy();
    }

    public static void showActivity(Context context, String streamUrl) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_STREAM_URL, streamUrl);
        context.startActivity(intent);
    }
}
