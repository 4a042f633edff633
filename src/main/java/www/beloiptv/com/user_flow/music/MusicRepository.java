/*
 * Loads music categories from BeloApis and keeps the favorite channel list in the Room database.
 * getCategories merges the two by stream id and puts a "Favorites" category first. Favorites are
 * stored without a stream URL, so playing one takes a second fetch through resolveChannelStream.
 * That call finds the live channel by category id and name, and copies its URL back onto the
 * stored entry. The device id in sn is read once when the repository is built and sent with each
 * request.
 */
package www.beloiptv.com.user_flow.music;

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
import www.beloiptv.com.user_flow.music.models.MusicCategory;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;
import www.beloiptv.com.utils.AppPrefs;

public class MusicRepository {

    BeloDatabase beloDatabase;

    BeloApis beloApis;
    AppPrefs appPrefs;
    String sn;

    @Inject
    public MusicRepository(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloDatabase = beloDatabase;
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        // Read once; if the stored id changes later, this repository keeps sending the old one.
        this.sn = appPrefs.getUniqueId();
    }

    /**
     * Works as a toggle keyed by stream id: a channel not yet stored is saved as a favorite, and
     * one already stored is deleted. The incoming isFavorite flag is not read, so the same call
     * both adds and removes.
     */
    public void addChannelToFavorite(MusicChannelsItem musicChannelsItem) {
        MusicChannelsItem storedChannel = beloDatabase.musicDao().getChannel(musicChannelsItem.getStreamId());

        if (storedChannel == null) {
            // The stored row is a fresh object holding only id, name, category, icon and order;
            // the stream URL is left out, and getCategories and resolveChannelStream rely on that.
            storedChannel = new MusicChannelsItem();
            storedChannel.setStreamId(musicChannelsItem.getStreamId());
            storedChannel.setStreamName(musicChannelsItem.getStreamName());
            storedChannel.setCategoryId(musicChannelsItem.getCategoryId());
            storedChannel.setStreamIcon(musicChannelsItem.getStreamIcon());
            storedChannel.setViewOrder(musicChannelsItem.getViewOrder());
            storedChannel.setFavorite(true);
            beloDatabase.musicDao().insert(storedChannel);
        } else {
            beloDatabase.musicDao().delete(storedChannel);
        }
    }

    public Single<ArrayList<MusicCategory>> getCategories() {

        return beloApis.getMusicCategory("get_music_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL).concatMap(new Function<ArrayList<MusicCategory>, SingleSource<? extends ArrayList<MusicCategory>>>() {
            @Override
            public SingleSource<? extends ArrayList<MusicCategory>> apply(ArrayList<MusicCategory> musicCategories) throws Throwable {
                ArrayList<MusicCategory> categories = new ArrayList<>();


                // Every favorite gets a null stream URL so that the favorites list always goes
                // through resolveChannelStream.
                List<MusicChannelsItem> allFavoriteChannels = beloDatabase.musicDao().getAllFavoriteChannels();
                Map<Integer, MusicChannelsItem> favoriteChannelsMap = new HashMap<>();
                ArrayList<MusicChannelsItem> favoriteMusicChannels = new ArrayList<>();

                for (MusicChannelsItem channel : allFavoriteChannels) {

                    channel.setFavorite(true);
                    channel.setStreamUrl(null);
                    favoriteMusicChannels.add(channel);
                    // Maps stream id to channel, so checking each server channel below takes one
                    // lookup instead of a scan of all favorites.
                    favoriteChannelsMap.put(channel.getStreamId(), channel);
                }

                for (MusicCategory musicCategory : musicCategories) {
                    if (musicCategory.getChannels() == null) {
                        // A category whose channels are null is still added to the result below,
                        // just without favorite marks.
                        continue;
                    }
                    for (MusicChannelsItem musicChannelsItem : musicCategory.getChannels()) {
                        // Sets the flag to true or false for each server channel, so marks left
                        // over from a previous object are overwritten. For example, if stream id
                        // 12 is stored, every channel with id 12 in any category is marked.
                        musicChannelsItem.setFavorite(favoriteChannelsMap.get(musicChannelsItem.getStreamId()) != null);
                    }
                }


                // Put at index 0, ahead of the server categories. The activity treats a category
                // whose id is "-1" as this favorites list.
                categories.add(new MusicCategory(0, 0, "Favorites", favoriteMusicChannels, "-1"));
                categories.addAll(musicCategories);

                return Single.just(categories);
            }
        });
    }

    public String getExpiryDate() {
        return appPrefs.getExpiryDate();
    }

    public Single<MusicChannelsItem> resolveChannelStream(MusicChannelsItem favoriteChannel) {
        // Fetches the whole category list again, because stored favorites carry no URL. A miss or
        // an empty URL becomes a ChannelNotFoundException and reaches subscribers as the Single's
        // error.
        return beloApis.getMusicCategory("get_music_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL).map(categories -> {
            MusicChannelsItem matchedChannel = findChannelByCategoryAndName(categories, favoriteChannel);
            if (matchedChannel == null || TextUtils.isEmpty(matchedChannel.getStreamUrl())) {
                throw new ChannelNotFoundException("Music stream not found", favoriteChannel.getStreamId());
            }
            // Changes the caller's object in place and returns it, so any list holding this
            // favorite sees the new URL, icon, order and category.
            favoriteChannel.setStreamUrl(matchedChannel.getStreamUrl());
            favoriteChannel.setStreamIcon(matchedChannel.getStreamIcon());
            favoriteChannel.setViewOrder(matchedChannel.getViewOrder());
            favoriteChannel.setCategoryId(matchedChannel.getCategoryId());
            favoriteChannel.setFavorite(true);
            return favoriteChannel;
        });
    }

    /**
     * Unlike addChannelToFavorite, this only deletes and does nothing when the channel is not
     * stored.
     */
    public void removeChannelFromFavorite(MusicChannelsItem favoriteChannel) {
        MusicChannelsItem channelsItem = beloDatabase.musicDao().getChannel(favoriteChannel.getStreamId());
        if (channelsItem != null) {
            beloDatabase.musicDao().delete(channelsItem);
        }
    }

    /**
     * Always returns a list, never null; it is empty when there are no favorites. Null rows are
     * skipped, and each copy is favorite with no URL, so changing the copies leaves the objects
     * read from the database alone.
     */
    public ArrayList<MusicChannelsItem> getPersistedFavoriteChannelsSnapshot() {
        List<MusicChannelsItem> favoriteChannels = beloDatabase.musicDao().getAllFavoriteChannels();
        ArrayList<MusicChannelsItem> snapshot = new ArrayList<>();
        if (favoriteChannels == null || favoriteChannels.isEmpty()) {
            return snapshot;
        }

        for (MusicChannelsItem channelsItem : favoriteChannels) {
            if (channelsItem == null) {
                continue;
            }
            MusicChannelsItem favoriteCopy = new MusicChannelsItem();
            favoriteCopy.setStreamId(channelsItem.getStreamId());
            favoriteCopy.setStreamName(channelsItem.getStreamName());
            favoriteCopy.setCategoryId(channelsItem.getCategoryId());
            favoriteCopy.setStreamIcon(channelsItem.getStreamIcon());
            favoriteCopy.setViewOrder(channelsItem.getViewOrder());
            favoriteCopy.setFavorite(true);
            favoriteCopy.setStreamUrl(null);
            snapshot.add(favoriteCopy);
        }
        return snapshot;
    }

    /**
     * Returns the first channel, in category then channel order, whose name equals the target's
     * with case ignored. For example, with target category "5" and name "Jazz FM", category "7" is
     * skipped and a channel named "jazz fm" in category "5" matches.
     */
    private MusicChannelsItem findChannelByCategoryAndName(ArrayList<MusicCategory> categories, MusicChannelsItem favoriteChannel) {
        if (favoriteChannel == null) {
            return null;
        }
        String targetCategoryId = favoriteChannel.getCategoryId();
        String targetStreamName = favoriteChannel.getStreamName();
        // Without a name nothing can match, so the search ends before scanning.
        if (TextUtils.isEmpty(targetStreamName)) {
            return null;
        }

        for (MusicCategory category : categories) {
            if (category.getChannels() == null || category.getChannels().isEmpty()) {
                continue;
            }
            // The category filter applies only when both the target's category id and this
            // category's id are present; otherwise every category is searched by name alone.
            if (!TextUtils.isEmpty(targetCategoryId) && category.getId() != null
                    && !category.getId().equalsIgnoreCase(targetCategoryId)) {
                continue;
            }
            for (MusicChannelsItem channelsItem : category.getChannels()) {
                if (channelsItem.getStreamName() == null) {
                    continue;
                }
                if (channelsItem.getStreamName().equalsIgnoreCase(targetStreamName)) {
                    return channelsItem;
                }
            }
        }
        return null;
    }

}
