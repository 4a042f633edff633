package www.beloiptv.com.user_flow.music;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.live.ChannelNotFoundException;
import www.beloiptv.com.user_flow.music.models.MusicCategory;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;

/**
 * ViewModel for handling music categories and channels.
 * Manages the state of the music screen, including favorite channels and the currently selected category.
 */
public class MusicViewModel extends BaseViewModel {

    private final MutableLiveData<ArrayList<MusicCategory>> liveCatsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<MusicChannelsItem>> channelsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<MusicCategory> selectedCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<MusicChannelsItem> resolvedChannelLiveData = new MutableLiveData<>();
    private final MutableLiveData<MusicChannelsItem> unavailableChannelLiveData = new MutableLiveData<>();
    private final MusicRepository musicRepository;
    private ArrayList<MusicCategory> categoriesCache = new ArrayList<>();
    /**
     * Keyed by stream id, so entries that share an id collapse into one. Insertion order is kept,
     * and a repeated id keeps its first position but takes the later item. For example, ids [5, 9,
     * 5] give [5, 9] holding the second 5.
     */
    private final LinkedHashMap<Integer, MusicChannelsItem> favoritesCache = new LinkedHashMap<>();
    /**
     * Kept across reloads so handleCategoriesLoaded can reselect the same category by id; "-1"
     * means the favorites category.
     */
    private String selectedCategoryId;

    @Inject
    public MusicViewModel(MusicRepository musicRepository) {
        this.musicRepository = musicRepository;
    }

    public MutableLiveData<ArrayList<MusicCategory>> getLiveCatsMutableLiveData() {
        return liveCatsMutableLiveData;
    }

    public MutableLiveData<ArrayList<MusicChannelsItem>> getChannelsMutableLiveData() {
        return channelsMutableLiveData;
    }

    public MutableLiveData<MusicCategory> getSelectedCategoryLiveData() {
        return selectedCategoryLiveData;
    }

    public MutableLiveData<MusicChannelsItem> getResolvedChannelLiveData() {
        return resolvedChannelLiveData;
    }

    public MutableLiveData<MusicChannelsItem> getUnavailableChannelLiveData() {
        return unavailableChannelLiveData;
    }

    /**
     * Adds a channel to the favorites and refreshes the favorites list.
     * @param musicChannelsItem The channel to add.
     */
    public void addChannelToFavorite(MusicChannelsItem musicChannelsItem) {
        musicRepository.addChannelToFavorite(musicChannelsItem);
        // Favorites are reread from persistence rather than patched locally, so the cache matches
        // what was stored.
        refreshFavoritesSnapshot();
    }

    /**
     * Handles the click event of a category item.
     * @param musicCategory The category that was clicked.
     */
    public void onCategoryItemClick(MusicCategory musicCategory) {
        selectedCategoryLiveData.setValue(musicCategory);
        channelsMutableLiveData.setValue(musicCategory.getChannels());
        selectedCategoryId = musicCategory != null ? musicCategory.getId() : null;
    }

    /**
     * Fetches the music categories and channels from the repository.
     */
    public void getCategories() {
        // Results come back on the main thread because LiveData.setValue must be called there.
        compositeDisposable.add(musicRepository.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCategoriesLoaded, this::showErrorDialog));
    }

    /**
     * Handles the loading of categories and channels.
     * @param musicCategories The list of music categories.
     */
    private void handleCategoriesLoaded(ArrayList<MusicCategory> musicCategories) {
        // This must be assigned before rebuilding favorites, because applyFavoritesSnapshot finds
        // the favorites category and syncs flags through categoriesCache.
        categoriesCache = musicCategories;
        // This step emits channels for the previous selection; the block below then replaces that
        // with the resolved selection.
        rebuildFavoritesCache(musicCategories);
        liveCatsMutableLiveData.setValue(musicCategories);

        MusicCategory categoryToSelect = resolveCategoryToSelect(musicCategories);
        if (categoryToSelect != null) {
            selectedCategoryId = categoryToSelect.getId();
            selectedCategoryLiveData.setValue(categoryToSelect);
            channelsMutableLiveData.setValue(categoryToSelect.getChannels());
        } else {
            selectedCategoryId = null;
            selectedCategoryLiveData.setValue(null);
            // Observers get an empty list rather than null when nothing can be selected.
            channelsMutableLiveData.setValue(new ArrayList<>());
        }
    }

    /**
     * Gets the expiry date.
     * @return The expiry date as a string.
     */
    public String getExpiryDate() {
        return musicRepository.getExpiryDate();
    }

    /**
     * Resolves the stream for a given music channel.
     * @param musicChannelsItem The channel to resolve.
     */
    public void resolveChannelStream(MusicChannelsItem musicChannelsItem) {
        compositeDisposable.add(musicRepository.resolveChannelStream(musicChannelsItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resolvedChannelLiveData::setValue, throwable -> {
                    // A missing channel is dropped from favorites and reported, instead of showing
                    // the error dialog.
                    if (throwable instanceof ChannelNotFoundException) {
                        handleUnavailableChannel(musicChannelsItem);
                        return;
                    }
                    showErrorDialog(throwable);
                }));
    }

    /**
     * Resolves which category to select based on the previously selected category.
     * @param musicCategories The list of music categories.
     * @return The category to select.
     */
    private MusicCategory resolveCategoryToSelect(ArrayList<MusicCategory> musicCategories) {
        if (musicCategories == null || musicCategories.isEmpty()) {
            return null;
        }

        // Falls back to the first entry when no id is remembered or it is no longer present. A
        // null first entry makes the caller clear the selection.
        if (!TextUtils.isEmpty(selectedCategoryId)) {
            for (MusicCategory musicCategory : musicCategories) {
                if (musicCategory != null && selectedCategoryId.equals(musicCategory.getId())) {
                    return musicCategory;
                }
            }
        }

        return musicCategories.get(0);
    }

    /**
     * Finds the category containing all favorite channels (id "-1").
     * @return The favorites category, or null if not found.
     */
    private MusicCategory findFavoritesCategory() {
        // categoriesCache holds whatever the repository emitted, which can be null.
        if (categoriesCache == null) {
            return null;
        }

        for (MusicCategory musicCategory : categoriesCache) {
            if (musicCategory != null && "-1".equals(musicCategory.getId())) {
                return musicCategory;
            }
        }

        return null;
    }

    /**
     * Rebuilds the internal cache of favorite channels from the provided categories.
     * @param musicCategories The list of music categories.
     */
    private void rebuildFavoritesCache(ArrayList<MusicCategory> musicCategories) {
        ArrayList<MusicChannelsItem> favoritesSnapshot = new ArrayList<>();

        MusicCategory favoritesCategory = null;
        if (musicCategories != null) {
            for (MusicCategory musicCategory : musicCategories) {
                if (musicCategory != null && "-1".equals(musicCategory.getId())) {
                    favoritesCategory = musicCategory;
                    break;
                }
            }
        }

        // A missing favorites category or a null channel list gives an empty snapshot, which
        // clears all favorites.
        if (favoritesCategory != null && favoritesCategory.getChannels() != null) {
            favoritesSnapshot = new ArrayList<>(favoritesCategory.getChannels());
        }

        applyFavoritesSnapshot(favoritesSnapshot);
    }

    /**
     * Refreshes the favorites cache by re-reading the list from persistence.
     */
    private void refreshFavoritesSnapshot() {
        compositeDisposable.add(Single.fromCallable(musicRepository::getPersistedFavoriteChannelsSnapshot)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyFavoritesSnapshot, this::showErrorDialog));
    }

    /**
     * Applies the given snapshot of favorite channels to the internal cache and updates the view.
     * @param favoritesSnapshot The list of favorite channels.
     */
    private void applyFavoritesSnapshot(ArrayList<MusicChannelsItem> favoritesSnapshot) {
        // Cleared first so that channels absent from the new snapshot stop being favorites.
        favoritesCache.clear();

        if (favoritesSnapshot != null) {
            for (MusicChannelsItem channel : favoritesSnapshot) {
                if (channel == null) {
                    continue;
                }

                // Copies are stored, not the originals. Each copy is flagged favorite and has no
                // stream URL.
                MusicChannelsItem favoriteCopy = createFavoriteCopy(channel);
                favoritesCache.put(favoriteCopy.getStreamId(), favoriteCopy);
            }
        }

        MusicCategory favoritesCategory = findFavoritesCategory();
        if (favoritesCategory != null) {
            // The favorites category gets a fresh list in cache order.
            favoritesCategory.setChannels(new ArrayList<>(favoritesCache.values()));
        }

        // Flags are synced only after the cache is filled, since they follow membership by stream
        // id.
        syncAllCategoryFavoriteFlags();
        emitSelectedCategoryChannels();
    }

    /**
     * Synchronizes the favorite status of all channels across all categories.
     */
    private void syncAllCategoryFavoriteFlags() {
        if (categoriesCache == null || categoriesCache.isEmpty()) {
            return;
        }

        for (MusicCategory musicCategory : categoriesCache) {
            if (musicCategory == null || musicCategory.getChannels() == null) {
                continue;
            }

            for (MusicChannelsItem channel : musicCategory.getChannels()) {
                if (channel == null) {
                    continue;
                }

                channel.setFavorite(favoritesCache.containsKey(channel.getStreamId()));
            }
        }
    }

    /**
     * Updates the view with the channels of the currently selected category.
     */
    private void emitSelectedCategoryChannels() {
        // Reading getValue here relies on running on the main thread, as all callers do.
        MusicCategory selectedCategory = selectedCategoryLiveData.getValue();
        if (selectedCategory == null) {
            channelsMutableLiveData.setValue(new ArrayList<>());
            return;
        }

        // The favorites category is looked up again because its channel list was just replaced.
        // Its channels are non-null here because applyFavoritesSnapshot set them first.
        if ("-1".equals(selectedCategoryId)) {
            MusicCategory favoritesCategory = findFavoritesCategory();
            if (favoritesCategory != null) {
                selectedCategoryLiveData.setValue(favoritesCategory);
                channelsMutableLiveData.setValue(new ArrayList<>(favoritesCategory.getChannels()));
            } else {
                selectedCategoryLiveData.setValue(null);
                channelsMutableLiveData.setValue(new ArrayList<>());
            }

            return;
        }

        // A new list is emitted so the LiveData value is a different instance from the category's
        // own list.
        ArrayList<MusicChannelsItem> categoryChannels = selectedCategory.getChannels() != null
                ? new ArrayList<>(selectedCategory.getChannels())
                : new ArrayList<>();
        channelsMutableLiveData.setValue(categoryChannels);
    }

    /**
     * Creates a copy of a favorite channel.
     * @param source The source channel.
     * @return A copy of the channel marked as a favorite.
     */
    private MusicChannelsItem createFavoriteCopy(MusicChannelsItem source) {
        MusicChannelsItem favoriteCopy = new MusicChannelsItem();
        favoriteCopy.setStreamId(source.getStreamId());
        favoriteCopy.setStreamName(source.getStreamName());
        favoriteCopy.setCategoryId(source.getCategoryId());
        favoriteCopy.setStreamIcon(source.getStreamIcon());
        favoriteCopy.setViewOrder(source.getViewOrder());
        favoriteCopy.setFavorite(true);
        // A favorite copy never carries a stream URL; the stream is resolved separately through
        // resolveChannelStream.
        favoriteCopy.setStreamUrl(null);
        return favoriteCopy;
    }

    /**
     * Handles the scenario where a channel is no longer available.
     * @param musicChannelsItem The unavailable channel.
     */
    private void handleUnavailableChannel(MusicChannelsItem musicChannelsItem) {
        // The flag is cleared at once. After persistence removal, the unavailable event is emitted
        // before the asynchronous refresh has reapplied favorites.
        musicChannelsItem.setFavorite(false);
        compositeDisposable.add(Completable.fromAction(() -> musicRepository.removeChannelFromFavorite(musicChannelsItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    refreshFavoritesSnapshot();
                    unavailableChannelLiveData.setValue(musicChannelsItem);
                }, this::showErrorDialog));
    }
}
