/*
 * Merges the server's radio list, fetched through BeloApis, with favorite channels stored through
 * the database's radio DAO. getCategories returns a "Favorites" category built from stored rows,
 * followed by the server category, with each server channel flagged by whether its stream id is
 * stored. Stored favorites come back with no stream URL, so resolveChannelStream fetches the list
 * again and fills the URL from the channel matching by name and category. DAO calls run directly
 * on the calling thread, or on the Single's thread inside the stream operators.
 */
package www.beloiptv.com.user_flow.radio;

import android.os.Build;
import android.text.TextUtils;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.user_flow.live.ChannelNotFoundException;
import www.beloiptv.com.user_flow.radio.models.RadioCategory;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;
import www.beloiptv.com.utils.AppPrefs;

public class RadioRepository {

    BeloDatabase beloDatabase;
    BeloApis beloApis;
    AppPrefs appPrefs;
    /**
     * Read once at construction and sent as two separate request arguments.
     */
    String sn;

    @Inject
    public RadioRepository(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloDatabase = beloDatabase;
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        this.sn = appPrefs.getUniqueId();
    }

    /**
     * Acts as a toggle. If the stream id is not yet stored, a new row is inserted with the listed
     * fields and marked favorite, with no stream URL copied. If it is already stored, the row is
     * deleted, so calling twice removes it again.
     */
    public void addChannelToFavorite(RadioChannelsItem favoriteChannel) {
        RadioChannelsItem existingChannel = beloDatabase.radioDao().getChannel(favoriteChannel.getStreamId());
        if (existingChannel == null) {
            RadioChannelsItem persistedChannel = new RadioChannelsItem();
            persistedChannel.setStreamId(favoriteChannel.getStreamId());
            persistedChannel.setStreamName(favoriteChannel.getStreamName());
            persistedChannel.setCategoryId(favoriteChannel.getCategoryId());
            persistedChannel.setStreamIcon(favoriteChannel.getStreamIcon());
            persistedChannel.setViewOrder(favoriteChannel.getViewOrder());
            persistedChannel.setFavorite(true);
            beloDatabase.radioDao().insert(persistedChannel);
        } else {
            beloDatabase.radioDao().delete(existingChannel);
        }
    }

    public Single<ArrayList<RadioCategory>> getCategories() {
        return beloApis.getRadioCategory("get_radio_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL)
                .concatMap(new Function<RadioCategory, SingleSource<? extends ArrayList<RadioCategory>>>() {
                    @Override
                    public SingleSource<? extends ArrayList<RadioCategory>> apply(RadioCategory radioCategory) throws Throwable {
                        // Favorites are read from the database each time the server responds, so
                        // the result reflects the stored rows at that moment.
                        ArrayList<RadioCategory> list = new ArrayList<>();
                        List<RadioChannelsItem> favoriteChannels = beloDatabase.radioDao().getAllFavoriteChannels();
                        Map<Integer, RadioChannelsItem> favoriteMap = new HashMap<>();
                        ArrayList<RadioChannelsItem> favoriteRadioChannels = new ArrayList<>();
                        for (RadioChannelsItem channel : favoriteChannels) {
                            channel.setFavorite(true);
                            // Stream URLs are cleared on favorites, so playing one requires
                            // resolveChannelStream.
                            channel.setStreamUrl(null);
                            favoriteRadioChannels.add(channel);
                            favoriteMap.put(channel.getStreamId(), channel);
                        }
                        // Runs before the category is added to the result, so the server channels
                        // already carry their favorite flags.
                        markFavoriteChannels(radioCategory, favoriteMap);
                        // Favorites category goes first, followed by the server category
                        list.add(new RadioCategory(0,0,"Favorites", favoriteRadioChannels, "-1"));
                        list.add(radioCategory);
                        return Single.just(list);
                    }
                });
    }

    private void markFavoriteChannels(RadioCategory radioCategory, Map<Integer, RadioChannelsItem> favoriteMap) {
        // A null category or channel list leaves everything unflagged. Otherwise every non-null
        // channel is set explicitly to true or false, so stale flags are overwritten.
        if (radioCategory == null || radioCategory.getChannels() == null) {
            return;
        }

        for (RadioChannelsItem channelsItem : radioCategory.getChannels()) {
            if (channelsItem == null) {
                continue;
            }
            channelsItem.setFavorite(favoriteMap.get(channelsItem.getStreamId()) != null);
        }
    }

    /**
     * Changes and returns the same favoriteChannel object that was passed in. If no channel
     * matches, or the match has an empty URL, the exception thrown inside map reaches subscribers
     * as an error of the Single.
     */
    public Single<RadioChannelsItem> resolveChannelStream(RadioChannelsItem favoriteChannel) {
        return beloApis.getRadioCategory("get_radio_list",
                        appPrefs.getUserActiveNumber(),
                        sn,
                        sn,
                        Build.MODEL)
                .map(radioCategory -> {
                    RadioChannelsItem matchedChannel = findChannelByCategoryAndName(radioCategory, favoriteChannel);
                    if (matchedChannel == null || TextUtils.isEmpty(matchedChannel.getStreamUrl())) {
                        throw new ChannelNotFoundException("Radio stream not found", favoriteChannel.getStreamId());
                    }
                    favoriteChannel.setStreamUrl(matchedChannel.getStreamUrl());
                    favoriteChannel.setStreamIcon(matchedChannel.getStreamIcon());
                    favoriteChannel.setViewOrder(matchedChannel.getViewOrder());
                    favoriteChannel.setCategoryId(matchedChannel.getCategoryId());
                    favoriteChannel.setFavorite(true);
                    return favoriteChannel;
                });
    }

    /**
     * Unlike addChannelToFavorite, this only ever deletes, so calling it on a channel that is not
     * stored does nothing.
     */
    public void removeChannelFromFavorite(RadioChannelsItem favoriteChannel) {
        RadioChannelsItem persistedChannel = beloDatabase.radioDao().getChannel(favoriteChannel.getStreamId());
        if (persistedChannel != null) {
            beloDatabase.radioDao().delete(persistedChannel);
        }
    }

    /**
     * Builds fresh objects instead of returning the DAO results, so callers can change them
     * without touching the database. Null rows are skipped, a null or empty result gives an empty
     * list, and every copy has favorite set and no URL.
     */
    public ArrayList<RadioChannelsItem> getPersistedFavoriteChannelsSnapshot() {
        List<RadioChannelsItem> favoriteChannels = beloDatabase.radioDao().getAllFavoriteChannels();
        ArrayList<RadioChannelsItem> snapshot = new ArrayList<>();

        if (favoriteChannels == null || favoriteChannels.isEmpty()) {
            return snapshot;
        }

        for (RadioChannelsItem favoriteChannel : favoriteChannels) {
            if (favoriteChannel == null) {
                continue;
            }
            RadioChannelsItem channelsItem = new RadioChannelsItem();
            channelsItem.setStreamId(favoriteChannel.getStreamId());
            channelsItem.setStreamName(favoriteChannel.getStreamName());
            channelsItem.setCategoryId(favoriteChannel.getCategoryId());
            channelsItem.setStreamIcon(favoriteChannel.getStreamIcon());
            channelsItem.setViewOrder(favoriteChannel.getViewOrder());
            channelsItem.setFavorite(true);
            channelsItem.setStreamUrl(null);
            snapshot.add(channelsItem);
        }

        return snapshot;
    }

    /**
     * The name must match, ignoring case, and the first match wins. The category check is lenient:
     * it passes when either side has no category id. For example, a favorite "Jazz FM" in category
     * "3" matches a server "jazz fm" with a null category, but not one in category "4".
     */
    private RadioChannelsItem findChannelByCategoryAndName(RadioCategory radioCategory, RadioChannelsItem favoriteChannel) {
        if (radioCategory == null || favoriteChannel == null) {
            return null;
        }

        ArrayList<RadioChannelsItem> channelsItems = radioCategory.getChannels();
        if (channelsItems == null || channelsItems.isEmpty()) {
            return null;
        }

        String targetName = favoriteChannel.getStreamName();
        String targetCategoryId = favoriteChannel.getCategoryId();

        // Without a name nothing can match, so the caller gets null and resolveChannelStream
        // fails.
        if (TextUtils.isEmpty(targetName)) {
            return null;
        }

        for (RadioChannelsItem channelsItem : channelsItems) {
            if (channelsItem == null || channelsItem.getStreamName() == null) {
                continue;
            }
            boolean sameName = channelsItem.getStreamName().equalsIgnoreCase(targetName);
            boolean sameCategory = TextUtils.isEmpty(targetCategoryId)
                    || channelsItem.getCategoryId() == null
                    || channelsItem.getCategoryId().equalsIgnoreCase(targetCategoryId);
            if (sameName && sameCategory) {
                return channelsItem;
            }
        }

        return null;
    }
}
