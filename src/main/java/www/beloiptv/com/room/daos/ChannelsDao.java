/*
 * Declares the Room queries for favourite live channels: insert, delete by key, lookup by streamId
 * and the list of favourites.
 */
package www.beloiptv.com.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import www.beloiptv.com.user_flow.live.models.ChannelsItem;

@Dao
public interface ChannelsDao {

    /**
     * ABORT makes inserting a streamId that already exists fail with a constraint error instead of
     * replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(ChannelsItem channelsItem);

    /**
     * Deletes the row whose streamId matches; the other fields are ignored.
     */
    @Delete
    public void delete(ChannelsItem channelsItem);

    /**
     * Returns null when no row has that streamId.
     */
    @Query("select * from channels where streamId = :streamId")
    public ChannelsItem getChannel(int streamId);

    /**
     * isFavorite is stored as INTEGER, so 1 selects the rows marked as favourite.
     */
    @Query("select * from channels where isFavorite=1")
    public List<ChannelsItem> getAllFavoriteChannels();
}
