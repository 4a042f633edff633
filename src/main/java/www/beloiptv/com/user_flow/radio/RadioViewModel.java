/*
 * Holds the radio screen's state for the UI as LiveData: the category list, the channels of the
 * selected category, the selected category itself, a resolved channel, and channels found to be
 * unavailable. getCategories loads categories on an io thread, caches them, rebuilds the favorites
 * map from the "-1" category, then keeps the previously selected category or falls back to the
 * first one. Adding a favorite, or removing one after its stream is not found, re-reads the
 * persisted favorites from RadioRepository and funnels the result through applyFavoritesSnapshot.
 * That method rewrites the favorites category, sets every cached channel's favorite flag by stream
 * id, and re-emits the visible channel list. Every subscription observes on the main thread and is
 * held in the base class's compositeDisposable.
 */
package www.beloiptv.com.user_flow.radio;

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
import www.beloiptv.com.user_flow.radio.models.RadioCategory;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

public class RadioViewModel extends BaseViewModel {
    private final MutableLiveData<ArrayList<RadioCategory>> liveCatsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<ArrayList<RadioChannelsItem>> channelsMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<RadioCategory> selectedCategoryLiveData = new MutableLiveData<>();
    private final MutableLiveData<RadioChannelsItem> resolvedChannelLiveData = new MutableLiveData<>();
    private final MutableLiveData<RadioChannelsItem> unavailableChannelLiveData = new MutableLiveData<>();
    private final RadioRepository radioRepository;
    /**
     * Remembered so that a reload or a favorites refresh keeps the same category selected; the
     * value "-1" means the favorites category is showing.
     */
    private String selectedCategoryId;
    /**
     * The same list instance that is emitted to liveCatsMutableLiveData, so setChannels and
     * setFavorite calls made later change the objects observers already hold.
     */
    private ArrayList<RadioCategory> categoriesCache = new ArrayList<>();
    /**
     * Keyed by stream id in snapshot order; a duplicate id replaces the earlier copy but keeps its
     * first position.
     */
    private final LinkedHashMap<Integer, RadioChannelsItem> favoritesCache = new LinkedHashMap<>();
    @Inject
    public RadioViewModel(RadioRepository radioRepository){
        this.radioRepository = radioRepository;
    }

    public MutableLiveData<ArrayList<RadioCategory>> getLiveCatsMutableLiveData() {
        return liveCatsMutableLiveData;
    }

    public MutableLiveData<ArrayList<RadioChannelsItem>> getChannelsMutableLiveData() {
        return channelsMutableLiveData;
    }

    public MutableLiveData<RadioCategory> getSelectedCategoryLiveData() {
        return selectedCategoryLiveData;
    }

    public MutableLiveData<RadioChannelsItem> getResolvedChannelLiveData() {
        return resolvedChannelLiveData;
    }

    public MutableLiveData<RadioChannelsItem> getUnavailableChannelLiveData() {
        return unavailableChannelLiveData;
    }

    /**
     * The repository write runs on the calling thread; the favorite flags only change later, when
     * the asynchronous snapshot reload lands on the main thread.
     */
    public void addChannelToFavorite(RadioChannelsItem radioChannelsItem){
        radioRepository.addChannelToFavorite(radioChannelsItem);
        refreshFavoritesSnapshot();
    }

    /**
     * Emits the category's own channel list, not a copy, and stores its id so later refreshes
     * re-select it.
     */
    public void onCategoryItemClick(RadioCategory category){
        selectedCategoryLiveData.setValue(category);
        channelsMutableLiveData.setValue(category.getChannels());
        selectedCategoryId = category != null ? category.getId() : null;
    }

    public void getCategories(){
        compositeDisposable.add(
                radioRepository.getCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(radioCategories -> {
                            categoriesCache = radioCategories;
                            // Must follow the cache assignment because applyFavoritesSnapshot
                            // searches and flags categoriesCache; its emit still uses the old
                            // selection, which the lines below then overwrite.
                            rebuildFavoritesCache(radioCategories);
                            liveCatsMutableLiveData.setValue(radioCategories);

                            // For example, if "5" was selected and the new list still has id "5",
                            // that category stays selected; otherwise the first category is used.
                            RadioCategory categoryToSelect = resolveCategoryToSelect(radioCategories);
                            if (categoryToSelect != null) {
                                selectedCategoryId = categoryToSelect.getId();
                                selectedCategoryLiveData.setValue(categoryToSelect);
                                channelsMutableLiveData.setValue(categoryToSelect.getChannels());
                            } else {
                                // Only reached for a null or empty list, which leaves nothing
                                // selected and an empty channel list.
                                selectedCategoryId = null;
                                selectedCategoryLiveData.setValue(null);
                                channelsMutableLiveData.setValue(new ArrayList<>());
                            }
                        }, throwable -> showErrorDialog(throwable))
        );
    }

    /**
     * A successful resolve is posted as is; any error other than ChannelNotFoundException only
     * opens the error dialog.
     */
    public void resolveChannelStream(RadioChannelsItem channel) {
        compositeDisposable.add(
                radioRepository.resolveChannelStream(channel)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                resolvedChannelLiveData::setValue,
                                throwable -> {
                                    if (throwable instanceof ChannelNotFoundException) {
                                        // Cleared at once so the item the UI holds shows as
                                        // unfavorited before the removal from storage finishes on
                                        // the io thread.
                                        channel.setFavorite(false);
                                        compositeDisposable.add(
                                                Completable.fromAction(() -> radioRepository.removeChannelFromFavorite(channel))
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(AndroidSchedulers.mainThread())
                                                        .subscribe(() -> {
                                                            // Only starts the reload, so the unavailable event
                                                            // set next reaches observers before the favorites
                                                            // list changes.
                                                            refreshFavoritesSnapshot();
                                                            unavailableChannelLiveData.setValue(channel);
                                                        }, this::showErrorDialog)
                                        );
                                    } else {
                                        showErrorDialog(throwable);
                                    }
                                }
                        )
        );
    }

    /**
     * Returns null only for a null or empty list; a blank or unmatched stored id falls through to
     * index 0.
     */
    private RadioCategory resolveCategoryToSelect(ArrayList<RadioCategory> categories) {
        if (categories == null || categories.isEmpty()) {
            return null;
        }

        if (!TextUtils.isEmpty(selectedCategoryId)) {
            for (RadioCategory category : categories) {
                if (category != null && selectedCategoryId.equals(category.getId())) {
                    return category;
                }
            }
        }
        return categories.get(0);
    }

    // The favorites category is identified by the id "-1"
    private RadioCategory findFavoritesCategory() {
        if (categoriesCache == null) {
            return null;
        }
        for (RadioCategory category : categoriesCache) {
            if (category != null && "-1".equals(category.getId())) {
                return category;
            }
        }
        return null;
    }

    /**
     * A load without a "-1" category, or with one that has no channels, yields an empty snapshot
     * and so clears every favorite flag.
     */
    private void rebuildFavoritesCache(ArrayList<RadioCategory> categories) {
        ArrayList<RadioChannelsItem> favorites = new ArrayList<>();
        if (categories != null) {
            RadioCategory favoritesCategory = null;
            for (RadioCategory category : categories) {
                if (category != null && "-1".equals(category.getId())) {
                    favoritesCategory = category;
                    break;
                }
            }
            if (favoritesCategory != null && favoritesCategory.getChannels() != null) {
                favorites = new ArrayList<>(favoritesCategory.getChannels());
            }
        }
        applyFavoritesSnapshot(favorites);
    }

    /**
     * Reads the persisted favorites on an io thread and applies them on the main thread, where the
     * LiveData writes happen.
     */
    private void refreshFavoritesSnapshot() {
        compositeDisposable.add(
                Single.fromCallable(radioRepository::getPersistedFavoriteChannelsSnapshot)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::applyFavoritesSnapshot, this::showErrorDialog)
        );
    }

    /**
     * For example, the snapshot [A(id 7), null, B(id 3)] gives the map {7, 3}, sets the favorites
     * category to the copies [A', B'], and marks only the channels with stream id 7 or 3 as
     * favorites.
     */
    private void applyFavoritesSnapshot(ArrayList<RadioChannelsItem> favorites) {
        favoritesCache.clear();
        if (favorites != null) {
            for (RadioChannelsItem favorite : favorites) {
                if (favorite == null) {
                    continue;
                }
                RadioChannelsItem favoriteCopy = createFavoriteCopy(favorite);
                favoritesCache.put(favoriteCopy.getStreamId(), favoriteCopy);
            }
        }

        RadioCategory favoritesCategory = findFavoritesCategory();
        if (favoritesCategory != null) {
            // The list is replaced rather than edited, so emitSelectedCategoryChannels looks the
            // favorites category up again.
            favoritesCategory.setChannels(new ArrayList<>(favoritesCache.values()));
        }

        syncAllCategoryFavoriteFlags();
        emitSelectedCategoryChannels();
    }

    private void syncAllCategoryFavoriteFlags() {
        if (categoriesCache == null || categoriesCache.isEmpty()) {
            return;
        }

        for (RadioCategory category : categoriesCache) {
            if (category == null || category.getChannels() == null) {
                continue;
            }
            for (RadioChannelsItem channel : category.getChannels()) {
                if (channel == null) {
                    continue;
                }
                // This also covers the favorites category's own copies, which stay true because
                // their ids are the map's keys.
                channel.setFavorite(favoritesCache.containsKey(channel.getStreamId()));
            }
        }
    }

    /**
     * Called only from applyFavoritesSnapshot, after the flags are synced, so every emitted list
     * is a new list of the just-updated objects.
     */
    private void emitSelectedCategoryChannels() {
        RadioCategory currentCategory = selectedCategoryLiveData.getValue();
        if (currentCategory == null) {
            channelsMutableLiveData.setValue(new ArrayList<>());
            return;
        }

        if ("-1".equals(selectedCategoryId)) {
            RadioCategory favoritesCategory = findFavoritesCategory();
            if (favoritesCategory != null) {
                selectedCategoryLiveData.setValue(favoritesCategory);
                // The channels are non-null here because applyFavoritesSnapshot has just set them
                // on this same category.
                channelsMutableLiveData.setValue(new ArrayList<>(favoritesCategory.getChannels()));
            } else {
                selectedCategoryLiveData.setValue(null);
                channelsMutableLiveData.setValue(new ArrayList<>());
            }
            return;
        }

        ArrayList<RadioChannelsItem> currentChannels = currentCategory.getChannels() != null
                ? new ArrayList<>(currentCategory.getChannels())
                : new ArrayList<>();
        channelsMutableLiveData.setValue(currentChannels);
    }

    /**
     * isSelected is left at its default false, and the stream URL is cleared, so each favorite
     * entry carries only its identity and display fields.
     */
    private RadioChannelsItem createFavoriteCopy(RadioChannelsItem channel) {
        RadioChannelsItem favorite = new RadioChannelsItem();
        favorite.setStreamId(channel.getStreamId());
        favorite.setStreamName(channel.getStreamName());
        favorite.setCategoryId(channel.getCategoryId());
        favorite.setStreamIcon(channel.getStreamIcon());
        favorite.setViewOrder(channel.getViewOrder());
        favorite.setFavorite(true);
        favorite.setStreamUrl(null);
        return favorite;
    }
}
