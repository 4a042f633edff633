/*
 * Supplies live TV data: category and channel lists from the remote API, favourites from the Room
 * database, and stream lookup for stored channels. Every API call sends the user active number, sn
 * twice and the device model. Favourites are kept consistent across these paths. The synthetic
 * "-1" category reads them from Room, and server channel lists get their favourite flag from the
 * same table. resolveChannelStream fills in the stream URL that addChannelToFavorite does not
 * copy.
 */
package www.beloiptv.com.user_flow.live;

import android.os.Build;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.live.models.LiveCategory;
import www.beloiptv.com.utils.AppPrefs;

public class LiveRepository {

    BeloDatabase beloDatabase;
    BeloApis beloApis;

    AppPrefs appPrefs;

    String sn;

    @Inject
    public LiveRepository(BeloDatabase beloDatabase, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloDatabase = beloDatabase;
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        // Read once here, so a unique id that changes later is not seen by this instance.
        this.sn = appPrefs.getUniqueId();
    }


    public Single<ArrayList<LiveCategory>> getCategories() {
        return beloApis.getLiveCategory("cat_channels", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL).concatMap(new Function<ArrayList<LiveCategory>, SingleSource<? extends ArrayList<LiveCategory>>>() {
            @Override
            public SingleSource<? extends ArrayList<LiveCategory>> apply(ArrayList<LiveCategory> liveCategories) throws Throwable {
                ArrayList<LiveCategory> items = new ArrayList<>();
                // Prepends two local entries, All with id ALL and Favorites with id -1, so a
                // server list of 10 categories becomes 12; getChannelsByCategoryId checks for the
                // -1 id.
                LiveCategory liveCategoryAll = new LiveCategory(0, 0, "All", "ALL");
                items.add(liveCategoryAll);

                LiveCategory favorites = new LiveCategory(0, 0, "Favorites", "-1");
                items.add(favorites);

                items.addAll(liveCategories);

                return Single.just(items);
            }
        });
    }

    public Single<ArrayList<ChannelsItem>> getChannelsByCategoryId(String catid) {
        // catid must not be null. The favourites branch queries the database at once on the
        // calling thread, because Single.just receives an already built list.
        if (catid.equals("-1")) {

            return Single.just(new ArrayList<>(beloDatabase.channelsDao().getAllFavoriteChannels()));
        }
        return beloApis.getChannelsByCategoryId("get_channel_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL, catid).map(channelsItems -> {
            // Each server channel's favourite flag is read from Room (as Radio and Music do), so
            // the long-press toggle says the right thing. One query serves the whole list.
            Set<Integer> favoriteIds = new HashSet<>();
            for (ChannelsItem favorite : beloDatabase.channelsDao().getAllFavoriteChannels()) {
                favoriteIds.add(favorite.getStreamId());
            }
            for (ChannelsItem channelsItem : channelsItems) {
                channelsItem.setFavorite(favoriteIds.contains(channelsItem.getStreamId()));
            }
            return channelsItems;
        });
    }

    public void addChannelToFavorite(ChannelsItem channelsItem) {
        // Acts as a toggle: a channel not yet stored is saved as a favourite copy, and one already
        // stored is deleted. The copy keeps id, name, category, icon and view order but not the
        // stream URL.
        ChannelsItem channel = this.beloDatabase.channelsDao().getChannel(channelsItem.getStreamId());
        if (channel == null) {
            ChannelsItem newChannel = new ChannelsItem();
            newChannel.setStreamId(channelsItem.getStreamId());
            newChannel.setStreamName(channelsItem.getStreamName());
            newChannel.setCategoryId(channelsItem.getCategoryId());
            newChannel.setStreamIcon(channelsItem.getStreamIcon());
            newChannel.setViewOrder(channelsItem.getViewOrder());
            newChannel.setFavorite(true);
            this.beloDatabase.channelsDao().insert(newChannel);
        } else {
            this.beloDatabase.channelsDao().delete(channel);
        }
    }

    public String getExpiryDate() {
        return appPrefs.getExpiryDate();
    }

    public Single<ChannelsItem> resolveChannelStream(ChannelsItem channelsItem) {
        // Without a category there is no list to search, so the Single fails at once with
        // ChannelNotFoundException.
        if (channelsItem.getCategoryId() == null || channelsItem.getCategoryId().isEmpty()) {
            return Single.error(new ChannelNotFoundException("Channel category missing", channelsItem.getStreamId()));
        }

        return beloApis.getChannelsByCategoryId("get_channel_list", appPrefs.getUserActiveNumber(), sn, sn, Build.MODEL, channelsItem.getCategoryId()).map(new Function<ArrayList<ChannelsItem>, ChannelsItem>() {
            @Override
            public ChannelsItem apply(ArrayList<ChannelsItem> channelsItems) throws Throwable {

                // Matches by stream name, ignoring case, rather than by stream id, and skips
                // entries with no URL. The first match wins, and its URL, icon and view order are
                // written into the passed item, which is returned.
                for (ChannelsItem listedChannel : channelsItems) {
                    if (listedChannel.getStreamName() != null && listedChannel.getStreamName().equalsIgnoreCase(channelsItem.getStreamName()) && listedChannel.getStreamUrl() != null && !listedChannel.getStreamUrl().isEmpty()) {

                        channelsItem.setStreamUrl(listedChannel.getStreamUrl());
                        channelsItem.setStreamIcon(listedChannel.getStreamIcon());
                        channelsItem.setViewOrder(listedChannel.getViewOrder());
                        channelsItem.setFavorite(true);
                        return channelsItem;

                    }
                }
                // Thrown inside map, so it reaches subscribers as the Single's error.
                throw new ChannelNotFoundException("Channel not found", channelsItem.getStreamId());

            }

        });
    }

    public void removeChannelFromFavorite(ChannelsItem channelsItem) {
        // Deletes only if the channel is stored; an absent channel is not an error.
        ChannelsItem channel = this.beloDatabase.channelsDao().getChannel(channelsItem.getStreamId());
        if (channel != null) {
            this.beloDatabase.channelsDao().delete(channel);
        }
    }
}
