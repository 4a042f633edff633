/*
 * Holds the state of the live-TV screens and runs repository calls for them. Each fetch subscribes
 * on the io scheduler, observes on the main thread and publishes its result into one of the
 * MutableLiveData fields, while failures go to showErrorDialog. Subscriptions are added to
 * compositeDisposable from BaseViewModel. Category navigation uses selectedCategoryPosition as an
 * index into the loaded category list and publishes the category at that index to
 * selectedCategory.
 */
package www.beloiptv.com.user_flow.live;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import www.beloiptv.com.base.BaseViewModel;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.live.models.LiveCategory;

public class LiveTvViewModel extends BaseViewModel {
    LiveRepository liveRepository;
    MutableLiveData<ArrayList<LiveCategory>> liveCatsMutableLiveData = new MutableLiveData<>();

    MutableLiveData<ArrayList<ChannelsItem>> channelsMutableLiveData = new MutableLiveData<>();

    /**
     * Written by onCategoryItemClick and by handleLeft and handleRight.
     */
    MutableLiveData<LiveCategory> selectedCategory = new MutableLiveData<>();
    
    MutableLiveData<ChannelsItem> resolvedChannelLiveData = new MutableLiveData<>();

    /**
     * Receives a channel that could not be found once it has been removed from favourites.
     */
    MutableLiveData<ChannelsItem> unavailableChannelLiveData = new MutableLiveData<>();

    /**
     * Package-visible and changed directly by the category activity, which clamps it to the list
     * size; it starts at 0 and is not range-checked here.
     */
    int selectedCategoryPosition;

    /**
     * The most recent channel fetch, kept so the next call can cancel it.
     */
    private Disposable channelsRequest;

    @Inject
    public LiveTvViewModel(LiveRepository liveRepository) {
        this.liveRepository = liveRepository;
    }

    public MutableLiveData<ArrayList<LiveCategory>> getLiveCatsMutableLiveData() {
        return liveCatsMutableLiveData;
    }

/**
 * Runs on the caller's thread with no scheduler, unlike the other repository calls here.
 */
public  void addChannelToFavorite(ChannelsItem channelsItem){
    liveRepository.addChannelToFavorite(channelsItem);
}
    public MutableLiveData<ArrayList<ChannelsItem>> getChannelsMutableLiveData() {
        return channelsMutableLiveData;
    }

    public MutableLiveData<LiveCategory> getSelectedCategory() {
        return selectedCategory;
    }

    public MutableLiveData<ChannelsItem> getResolvedChannelLiveData() {
        return resolvedChannelLiveData;
    }

    public MutableLiveData<ChannelsItem> getUnavailableChannelLiveData() {
        return unavailableChannelLiveData;
    }

    /**
     * setValue must be called on the main thread, so this is meant for click handlers.
     */
    public void onCategoryItemClick(LiveCategory liveCategory, int position){
        selectedCategory.setValue(liveCategory);
        selectedCategoryPosition = position;
    }

    /**
     * The fetch runs on the io scheduler, and results and errors are delivered on the main thread.
     * It is cancelled with compositeDisposable, or by the next call, so only the last category
     * asked for is published.
     */
    public void getChannelByCategoryId(LiveCategory liveCategory){
        cancelPending(channelsRequest);
        compositeDisposable.add(
                channelsRequest = liveRepository.getChannelsByCategoryId(liveCategory.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<ChannelsItem>>() {
                            @Override
                            public void accept(ArrayList<ChannelsItem> channelsItems) throws Throwable {
                                // Reverses the list in place before it is published, e.g. channels
                                // returned as A, B, C are shown as C, B, A.
                                Collections.reverse(channelsItems);
                                channelsMutableLiveData.setValue(channelsItems);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {

                                showErrorDialog(throwable);
                            }
                        })
        );
    }

    /**
     * Earlier resolve requests are not cancelled, so several requests in flight can each publish
     * to resolvedChannelLiveData.
     */
    public void resolveChannelStream(ChannelsItem channelsItem){
        compositeDisposable.add(
                liveRepository.resolveChannelStream(channelsItem)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resolvedChannelLiveData::setValue, throwable -> {
                            // A missing channel is removed from favourites on the io scheduler,
                            // and only after that succeeds is it published as unavailable; a
                            // failed removal shows an error dialog instead.
                            if (throwable instanceof ChannelNotFoundException) {
                                compositeDisposable.add(
                                        Completable.fromAction(() -> liveRepository.removeChannelFromFavorite(channelsItem))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(() -> unavailableChannelLiveData.setValue(channelsItem),
                                                        this::showErrorDialog)
                                );
                            } else {
                                showErrorDialog(throwable);
                            }
                        })
        );
    }

    public void getCategories(){
        // Each call adds a new subscription; earlier category requests are not cancelled.
        compositeDisposable.add(
                liveRepository.getCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<LiveCategory>>() {
                            @Override
                            public void accept(ArrayList<LiveCategory> liveCategories) throws Throwable {
                                liveCatsMutableLiveData.setValue(liveCategories);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                showErrorDialog(throwable);
                            }
                        })
        );
    }

    public void handleLeft() {
        // Stops at index 0 with no wrap, e.g. position 2 becomes 1 and publishes the category at
        // index 1.
        if (selectedCategoryPosition > 0) {
            selectedCategoryPosition--;
            selectedCategory.setValue(liveCatsMutableLiveData.getValue().get(selectedCategoryPosition));
        }
    }

    /**
     * Moves one category right, with no wrap at the last. Does nothing while no category list is
     * loaded (e.g. after a server error).
     */
    public void handleRight() {
        // With 4 categories the last index is 3, so position 3 stays put and nothing is published.
        if (liveCatsMutableLiveData.getValue() != null && selectedCategoryPosition < liveCatsMutableLiveData.getValue().size() - 1) {
            selectedCategoryPosition++;
            selectedCategory.setValue(liveCatsMutableLiveData.getValue().get(selectedCategoryPosition));
        }
    }

    public String getExpiryDate(){
        // Returned synchronously from the repository on the calling thread.
        return liveRepository.getExpiryDate();
    }
}
