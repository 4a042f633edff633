/*
 * Plays radio streams with LibVLC while the user browses categories and channels in two lists that
 * hide themselves. Categories and channels arrive through view-model LiveData observers. Picking a
 * channel either plays its URL at once or asks the view model to resolve it; the resolved or
 * unavailable result returns through further observers and is matched against resolvingChannel.
 * isChannelsVisible is shared by the key, touch, hide and focus paths: input shows the lists and
 * restarts a 30-second hide timer, and Up/Down switch channels only while the lists are hidden.
 * The player is created in onCreate, attached in onStart, detached in onStop and released in
 * onDestroy.
 */
package www.beloiptv.com.user_flow.radio;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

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
import www.beloiptv.com.databinding.ActivityRadioBinding;
import www.beloiptv.com.user_flow.radio.models.RadioCategory;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

public class RadioActivity extends BaseActivity<RadioViewModel, ActivityRadioBinding> {
    private LibVLC mLibVLC = null;
    private MediaPlayer mMediaPlayer = null;
    /**
     * Cleared by hideViews, so while the lists are hidden the first back press only sets this back
     * to true instead of finishing; a later press leaves the screen.
     */
    private boolean isSecondBack = true;


    /**
     * Both handlers are built with the no-argument constructor in onCreate, so they post to the
     * main thread's looper.
     */
    private Handler handler;
    private Runnable hideViewsRunnable;

    private RadioChannelsAdapter radioChannelsAdapter;
    private RadioCategory currentCategory;
    /**
     * The channel whose stream resolution is pending, or null when none is awaited; a resolved
     * result is played only if its stream id matches this one.
     */
    private RadioChannelsItem resolvingChannel;

    private boolean isChannelsVisible = true; //whether the channel and category lists are shown

    private Handler infoHandler;
    private Runnable infoRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // VLC caching values are in milliseconds, so 100 keeps roughly a tenth of a second of
        // live, network or RTSP data buffered before playback.
        ArrayList<String> options = new ArrayList<>();
        options.add("-vvv");
        options.add("--aout=opensles");
        options.add("--audio-time-stretch"); // time stretching
        options.add("--live-caching=100");
        options.add("--network-caching=100");

        options.add("--rtsp-caching=100");
        options.add("--realrtsp-caching=100");
        options.add("--ffmpeg-hw");

        options.add("--ignore-config");
        options.add("--skip-frames");
        options.add("--http-user-agent=PlayerAndroidBelo/v3.0");
        // Create a new instance of LibVLC with the specified options
        mLibVLC = new LibVLC(this, options);
        // Create a new instance of MediaPlayer
        mMediaPlayer = new MediaPlayer(mLibVLC);

        handler = new Handler();
        infoHandler = new Handler();
        hideViewsRunnable = new Runnable() {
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
        // Observers are registered before the category request so the first emission is not
        // missed.
        initObservers();
        viewModel.getCategories();
    }

    private void initObservers() {

        viewModel.getLiveCatsMutableLiveData().observe(RadioActivity.this, new Observer<ArrayList<RadioCategory>>() {
            @Override
            public void onChanged(ArrayList<RadioCategory> radioCategories) {
                // A new layout manager and adapter are built on every category emission, replacing
                // the previous list wholesale.
                binding.rvCategories.setLayoutManager(new LinearLayoutManager(RadioActivity.this));
                RadioCategoryAdapter adapter = new RadioCategoryAdapter(radioCategories, new RadioCategoryAdapter.CategoryClickListener() {
                    @Override
                    public void onCategoryClick(RadioCategory radioCategory) {
                        viewModel.onCategoryItemClick(radioCategory);


                    }
                });

                binding.rvCategories.setAdapter(adapter);
            }
        });

        viewModel.getSelectedCategoryLiveData().observe(RadioActivity.this, new Observer<RadioCategory>() {
            @Override
            public void onChanged(RadioCategory radioCategory) {
                currentCategory = radioCategory;

            }
        });

        viewModel.getChannelsMutableLiveData().observe(RadioActivity.this, new Observer<ArrayList<RadioChannelsItem>>() {
            @Override
            public void onChanged(ArrayList<RadioChannelsItem> radioChannelsItems) {
                // Later channel emissions reuse the adapter and swap its items, so the click
                // listener and any selection kept inside the adapter survive category changes.
                if (binding.rvChannels.getLayoutManager() == null)
                    binding.rvChannels.setLayoutManager(new LinearLayoutManager(RadioActivity.this));

                if (radioChannelsAdapter == null) {
                    radioChannelsAdapter = new RadioChannelsAdapter(radioChannelsItems, new RadioChannelsAdapter.ChannelsListener() {
                        @Override
                        public void onChannelClick(RadioChannelsItem radioChannelsItem) {
                            handleChannelSelection(radioChannelsItem);
                        }

                        @Override
                        public void onChannelLongClick(RadioChannelsItem radioChannelsItem, int position) {
                            handleFavoriteToggle(radioChannelsItem, position);
                        }
                    });
                    binding.rvChannels.setAdapter(radioChannelsAdapter);
                } else {
                    radioChannelsAdapter.setRadioChannelsItems(radioChannelsItems);
                }
                // When nothing is selected yet and the list is non-empty, position 0 is chosen
                // through selectItemSilently so focusOnSelectedChannel has a row to move to.
                if (radioChannelsAdapter != null
                        && radioChannelsAdapter.getSelectedChannelPosition() == RecyclerView.NO_POSITION
                        && radioChannelsItems != null && !radioChannelsItems.isEmpty()) {
                    radioChannelsAdapter.selectItemSilently(0);
                }

                if (isChannelsVisible) {
                    // Force focus onto the selected channel even if categories hold focus
                    focusOnSelectedChannel(true);
                }
            }
        });

        viewModel.getResolvedChannelLiveData().observe(RadioActivity.this, new Observer<RadioChannelsItem>() {
            @Override
            public void onChanged(RadioChannelsItem radioChannelsItem) {
                // Null results or results still lacking a URL are ignored, leaving the progress
                // bar as it is.
                if (radioChannelsItem == null || TextUtils.isEmpty(radioChannelsItem.getStreamUrl())) {
                    return;
                }

                // A result for a channel other than the one awaited, or arriving when none is
                // awaited, is dropped, so switching channels during a slow resolution does not
                // play the older one.
                if (resolvingChannel == null || resolvingChannel.getStreamId() != radioChannelsItem.getStreamId()) {
                    return;
                }

                playResolvedChannel(radioChannelsItem);
            }
        });

        viewModel.getUnavailableChannelLiveData().observe(RadioActivity.this, new Observer<RadioChannelsItem>() {
            @Override
            public void onChanged(RadioChannelsItem radioChannelsItem) {
                // Clearing the pending channel means a late resolved result for it is dropped by
                // the resolved-channel observer.
                resolvingChannel = null;
                binding.progressBar.setVisibility(View.GONE);
                Toast.makeText(RadioActivity.this, "The radio / or Music is currently unavailable, try searching for it in the item categories..", Toast.LENGTH_LONG).show();
                // Only in the category with id "-1" is the failed channel taken out of the shown
                // list; in other categories it stays.
                if (currentCategory != null && "-1".equals(currentCategory.getId())
                        && radioChannelsAdapter != null) {
                    radioChannelsAdapter.removeItem(radioChannelsItem);
                }
            }
        });
    }

    /**
     * Clicking a row updates the name and logo at once, then either starts resolution or plays
     * directly, and always hides the lists so playback runs full screen.
     */
    private void handleChannelSelection(RadioChannelsItem radioChannelsItem) {
        if (radioChannelsItem == null) {
            return;
        }

        //update data ui
        binding.channelName.setText(radioChannelsItem.getStreamName());
        Glide.with(this).asBitmap().load(radioChannelsItem.getStreamIcon()).error(R.drawable.d_loading).into(binding.channelLogo);

        // Resolution is needed for every channel of the "-1" category and for any channel without
        // a stream URL; e.g. a channel in another category with a non-empty URL plays immediately.
        boolean needResolve = requiresStreamResolution(radioChannelsItem);
        if (needResolve) {
            resolvingChannel = radioChannelsItem;
            binding.progressBar.setVisibility(View.VISIBLE);
            viewModel.resolveChannelStream(radioChannelsItem);
        } else {
            resolvingChannel = null;
            playResolvedChannel(radioChannelsItem);
        }
        hideViews();
    }

    /**
     * Long-click flips the favorite flag on the item itself and sends it to the same view-model
     * call in both directions; the flag carries which way the change goes.
     */
    private void handleFavoriteToggle(RadioChannelsItem radioChannelsItem, int position) {
        if (radioChannelsItem == null) {
            return;
        }
        if (!radioChannelsItem.isFavorite()) {
            radioChannelsItem.setFavorite(true);
            viewModel.addChannelToFavorite(radioChannelsItem);
            Toast.makeText(RadioActivity.this, "Added to favorite Successfully", Toast.LENGTH_SHORT).show();
        } else {
            radioChannelsItem.setFavorite(false);
            viewModel.addChannelToFavorite(radioChannelsItem);
            Toast.makeText(RadioActivity.this, "Removed favorite Successfully", Toast.LENGTH_SHORT).show();

            // In the "-1" category an unfavorited channel is removed from the list at the clicked
            // position.
            if (currentCategory != null && "-1".equals(currentCategory.getId())
                    && radioChannelsAdapter != null) {
                radioChannelsAdapter.removeItemAt(position);
            }
        }
    }

    private boolean requiresStreamResolution(RadioChannelsItem radioChannelsItem) {
        return (currentCategory != null && "-1".equals(currentCategory.getId()))
                || TextUtils.isEmpty(radioChannelsItem.getStreamUrl());
    }

    /**
     * Shared by the direct-play path and the resolved-channel observer.
     */
    private void playResolvedChannel(RadioChannelsItem radioChannelsItem) {
        // Clear the pending resolution guard
        resolvingChannel = null;

        // Shown here and hidden by the player's event listener on the first event that is not
        // Buffering.
        binding.progressBar.setVisibility(View.VISIBLE);
        playChannel(Uri.parse(radioChannelsItem.getStreamUrl()));

        // The channel name and logo overlay appears only when the lists are hidden, for 3000 ms;
        // removing the earlier runnable first means a quick second switch keeps the overlay for a
        // full 3 s rather than having it hidden early by the first timer.
        if (!isChannelsVisible) {
            infoHandler.removeCallbacks(infoRunnable);
            binding.channelInfo.setVisibility(View.VISIBLE);
            infoHandler.postDelayed(infoRunnable, 3000);
        }
    }

    @Override
    public void onBackPressed() {
        if (isSecondBack) {
            super.onBackPressed();
        } else {
            isSecondBack = true;
        }
    }

    private void hideViews() {
        isSecondBack = false;
        isChannelsVisible = false;
        binding.tvTitle.setVisibility(View.GONE);
        binding.vHorizantal.setVisibility(View.GONE);
        binding.vVertical.setVisibility(View.GONE);
        binding.rvChannels.setVisibility(View.GONE);
        binding.rvCategories.setVisibility(View.GONE);
    }

    /**
     * Handled on key release; super.onKeyUp still runs for every key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                // Up/Down switch channels only while the lists are hidden and a channel list has
                // arrived. While they are shown, the RecyclerViews handle the keys as focus moves.
                if (!isChannelsVisible && radioChannelsAdapter != null) {
                    // The current stream is stopped before the adapter moves the selection, so the
                    // old station does not keep playing while the next one loads.
                    mMediaPlayer.stop();
                    mMediaPlayer.detachViews();
                    radioChannelsAdapter.handleUp();
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                if (!isChannelsVisible && radioChannelsAdapter != null) {
                    mMediaPlayer.stop();
                    mMediaPlayer.detachViews();
                    radioChannelsAdapter.handleDown();
                }
                break;
            default:
                // Any other key cancels the pending hide before showViews posts a fresh one, so
                // each press restarts the 30-second countdown instead of stacking timers.
                handler.removeCallbacks(hideViewsRunnable);
                // Parsed as (not LEFT and not BACK) or lists hidden: Left or Back while the lists
                // are shown leave focus where it is, while any key that reveals hidden lists moves
                // focus to the selected channel.
                showViews(keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_BACK || !isChannelsVisible);
                break;
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * A touch has the same effect as a non-arrow key and always refocuses the selected channel.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // As for keys, the pending hide is cancelled before showViews posts a new one.
        handler.removeCallbacks(hideViewsRunnable);
        showViews();
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mMediaPlayer.stop();
        mMediaPlayer.detachViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both are created once in onCreate, so they are released once here.
        mMediaPlayer.release();
        mLibVLC.release();
    }

    private void showViews() {
        showViews(true);
    }

    /**
     * Marks the lists visible before requesting focus, because focusOnSelectedChannel returns
     * early while isChannelsVisible is false.
     */
    private void showViews(boolean focusSelectedChannel) {
        isChannelsVisible = true;
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.vHorizantal.setVisibility(View.VISIBLE);
        binding.vVertical.setVisibility(View.VISIBLE);
        binding.rvChannels.setVisibility(View.VISIBLE);
        binding.rvCategories.setVisibility(View.VISIBLE);
        if (focusSelectedChannel) {
            focusOnSelectedChannel(true);
        }
        handler.postDelayed(hideViewsRunnable, 30000);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_radio;
    }

    @Override
    protected Class<RadioViewModel> getViewModel() {
        return RadioViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    public static void showActivity(Context context) {
        Intent intent = new Intent(context, RadioActivity.class);
        context.startActivity(intent);
    }

    /**
     * Builds a fresh Media for each stream and replaces the player's event listener every time, so
     * only one listener is active.
     */
    private void playChannel(Uri uri) {
        try {
            // Create a new media from the stream uri
            Media media = new Media(mLibVLC, uri);
            // The per-media option repeats the user agent set on the LibVLC instance so HTTP
            // requests for this stream send it too.
            media.addOption(":http-user-agent=PlayerAndroidBelo/v3.0");
            // Set the media to the media player
            mMediaPlayer.setMedia(media);

            // Set event listener to handle buffering events
            mMediaPlayer.setEventListener(new MediaPlayer.EventListener() {
                @Override
                public void onEvent(MediaPlayer.Event event) {
                    if (event.type == MediaPlayer.Event.Buffering) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }
            });
            // The player holds its own reference to the media after setMedia, so this local
            // reference is released straight away.
            media.release();

        } catch (Exception e) {
            throw new RuntimeException("Invalid asset folder");
        }

        mMediaPlayer.play();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Width and height are zero until playerView is laid out, so attaching waits for the first
        // global layout and then removes the listener so it runs only once per onStart.
        binding.playerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.playerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Set aspect ratio of the media player
                mMediaPlayer.setAspectRatio("16:9");
                // Attach the media player to the video view
                IVLCVout vlcVout = mMediaPlayer.getVLCVout();
                vlcVout.setWindowSize(binding.playerView.getWidth(), binding.playerView.getHeight());
                vlcVout.setVideoView(binding.playerView);
                vlcVout.attachViews();
            }
        });
    }

    private void focusOnSelectedChannel() {
        focusOnSelectedChannel(false);
    }

    /**
     * With force false, focus stays on the categories list if it holds focus; force true moves
     * focus to the channel regardless.
     */
    private void focusOnSelectedChannel(boolean force) {
        if (!isChannelsVisible) {
            return;
        }

        if (radioChannelsAdapter == null) {
            return;
        }

        int selectedPosition = radioChannelsAdapter.getSelectedChannelPosition();
        if (selectedPosition == RecyclerView.NO_POSITION) {
            return;
        }

        // Posting lets pending layout finish; visibility is checked again inside because the lists
        // may have been hidden before the runnable runs.
        binding.rvChannels.post(new Runnable() {
            @Override
            public void run() {
                if (!isChannelsVisible || binding.rvChannels.getVisibility() != View.VISIBLE) {
                    return;
                }

                // Categories have priority over channels for focus if we aren't forcing it
                if (!force && binding.rvCategories.hasFocus()) {
                    return;
                }

                // After scrollToPosition the row may not be bound until the next layout pass, so a
                // null view holder triggers a single second post that retries the lookup once.
                binding.rvChannels.scrollToPosition(selectedPosition);
                RecyclerView.ViewHolder viewHolder = binding.rvChannels.findViewHolderForAdapterPosition(selectedPosition);
                if (viewHolder != null) {
                    if (!force && binding.rvCategories.hasFocus()) {
                        return;
                    }
                    viewHolder.itemView.requestFocus();
                } else {
                    binding.rvChannels.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!force && binding.rvCategories.hasFocus()) {
                                return;
                            }
                            RecyclerView.ViewHolder innerViewHolder = binding.rvChannels.findViewHolderForAdapterPosition(selectedPosition);
                            if (innerViewHolder != null) {
                                innerViewHolder.itemView.requestFocus();
                            }
                        }
                    });
                }
            }
        });
    }
}
