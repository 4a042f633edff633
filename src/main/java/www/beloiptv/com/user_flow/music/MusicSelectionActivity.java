/*
 * Lets the user browse music categories and play or mark channels as favorites. It renders
 * LiveData from MusicViewModel and sends taps back to it. The selected category is kept in
 * currentCategory, and an id of "-1" marks the favorites list. In that list, channels always need
 * a stream lookup before playback, and removals also update the grid in place. Playback happens
 * either right away on a tap or later when the resolved-channel LiveData emits.
 */
package www.beloiptv.com.user_flow.music;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

import www.beloiptv.com.R;
import www.beloiptv.com.base.BaseActivity;
import www.beloiptv.com.databinding.ActivityMusicSelectionBinding;
import www.beloiptv.com.user_flow.music.models.MusicCategory;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;
import www.beloiptv.com.user_flow.player.PlayerActivity;

public class MusicSelectionActivity extends BaseActivity<MusicViewModel, ActivityMusicSelectionBinding> {

    private MusicAdapter musicAdapter;
    private MusicCategory currentCategory;

    @Override
    protected int getLayout() {
        return R.layout.activity_music_selection;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.setViewModel(viewModel);
        // Observers are attached before categories are requested, so the first result is rendered
        // by these handlers.
        initObservers();

        viewModel.getCategories();
    }

    private void initObservers() {
        viewModel.getLiveCatsMutableLiveData().observe(this, new Observer<ArrayList<MusicCategory>>() {
            @Override
            public void onChanged(ArrayList<MusicCategory> musicCategories) {

                // Each category emission builds a new adapter instead of updating the old one.
                binding.rvCategories.setAdapter(new MusicCategoriesAdapter(new MusicCategoriesAdapter.CategoryClickListener() {
                    @Override
                    public void onCategoryClick(MusicCategory musicCategory) {
                        viewModel.onCategoryItemClick(musicCategory);
                    }
                }, musicCategories));
            }
        });

        viewModel.getSelectedCategoryLiveData().observe(this, new Observer<MusicCategory>() {
            @Override
            public void onChanged(MusicCategory musicCategory) {
                currentCategory = musicCategory;
            }
        });

        viewModel.getChannelsMutableLiveData().observe(this, new Observer<ArrayList<MusicChannelsItem>>() {
            @Override
            public void onChanged(ArrayList<MusicChannelsItem> musicChannelsItems) {
                if (binding.rvMovies.getLayoutManager() == null) {
                    // The layout manager is set only on the first emission, so the grid keeps 6
                    // columns and its state across category changes.
                    binding.rvMovies.setLayoutManager(new GridLayoutManager(MusicSelectionActivity.this, 6));
                }

                // The channel adapter is created once and then updated in place, so the click
                // listener made here stays in use for the life of the activity.
                if (musicAdapter == null) {
                    musicAdapter = new MusicAdapter(new MusicAdapter.MusicClickListener() {
                        @Override
                        public void onMusicClick(MusicChannelsItem musicChannelsItem) {
                            handleMusicSelection(musicChannelsItem);
                        }

                        @Override
                        public void onMusicLongClick(MusicChannelsItem musicChannelsItem, int position) {
                            handleFavoriteToggle(musicChannelsItem, position);
                        }
                    }, musicChannelsItems);
                    binding.rvMovies.setAdapter(musicAdapter);
                } else {
                    musicAdapter.setMusicChannelsItems(musicChannelsItems);
                }
            }
        });

        viewModel.getResolvedChannelLiveData().observe(this, new Observer<MusicChannelsItem>() {
            @Override
            public void onChanged(MusicChannelsItem musicChannelsItem) {
                // Emissions without a URL are ignored, so a failed resolution never opens the
                // player.
                if (musicChannelsItem == null || TextUtils.isEmpty(musicChannelsItem.getStreamUrl())) {
                    return;
                }
                PlayerActivity.showActivity(MusicSelectionActivity.this, musicChannelsItem.getStreamUrl());
            }
        });

        viewModel.getUnavailableChannelLiveData().observe(this, new Observer<MusicChannelsItem>() {
            @Override
            public void onChanged(MusicChannelsItem musicChannelsItem) {
                Toast.makeText(MusicSelectionActivity.this, "The radio / or Music is currently unavailable, try searching for it in the item categories..", Toast.LENGTH_LONG).show();
                // The unplayable channel is removed from the grid only while the favorites list is
                // shown; in other categories it stays listed.
                if (currentCategory != null && "-1".equals(currentCategory.getId())
                        && musicAdapter != null) {
                    musicAdapter.removeItem(musicChannelsItem);
                }
            }
        });
    }

    private void handleMusicSelection(MusicChannelsItem musicChannelsItem) {
        if (requiresResolution(musicChannelsItem)) {
            viewModel.resolveChannelStream(musicChannelsItem);
        } else {
            PlayerActivity.showActivity(this, musicChannelsItem.getStreamUrl());
        }
    }

    /**
     * Favorites always need a lookup because their stored copies carry no URL. For example, a
     * channel with a URL in category "3" plays directly, but the same channel opened from "-1" is
     * fetched again first.
     */
    private boolean requiresResolution(MusicChannelsItem musicChannelsItem) {
        return (currentCategory != null && "-1".equals(currentCategory.getId()))
                || TextUtils.isEmpty(musicChannelsItem.getStreamUrl());
    }

    private void handleFavoriteToggle(MusicChannelsItem musicChannelsItem, int position) {
        // The flag is flipped here so the grid shows the new state at once; the database change
        // happens through the view model.
        if (!musicChannelsItem.isFavorite()) {
            musicChannelsItem.setFavorite(true);
            viewModel.addChannelToFavorite(musicChannelsItem);
            Toast.makeText(this, "Added to favorite Successfully", Toast.LENGTH_SHORT).show();
        } else {
            musicChannelsItem.setFavorite(false);
            // Both branches make the same call, and the repository's addChannelToFavorite adds or
            // deletes depending on whether the channel is already stored.
            viewModel.addChannelToFavorite(musicChannelsItem);
            Toast.makeText(this, "Removed favorite Successfully", Toast.LENGTH_SHORT).show();
            if (currentCategory != null && "-1".equals(currentCategory.getId()) && musicAdapter != null) {
                // Uses the position captured at long-press time; removeItemAt ignores it if it is
                // no longer in range.
                musicAdapter.removeItemAt(position);
            }
        }
    }

    @Override
    protected Class<MusicViewModel> getViewModel() {
        return MusicViewModel.class;
    }

    @Override
    protected void inject() {
        getUserFlowComponent().inject(this);
    }

    public static void showActivity(Context context) {
        context.startActivity(new Intent(context, MusicSelectionActivity.class));
    }

}
