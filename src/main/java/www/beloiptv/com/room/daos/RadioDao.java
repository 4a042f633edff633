/*
 * Declares insert, delete, update and lookup operations on the radios table; inserts and updates
 * abort on conflict, and rows are matched by streamId.
 */
package www.beloiptv.com.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;

@Dao
public interface RadioDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(RadioChannelsItem radioChannelsItem);

    @Delete
    public void delete(RadioChannelsItem radioChannelsItem);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(RadioChannelsItem radioChannelsItem);

    /**
     * Returns null when no row has this streamId.
     */
    @Query("select * from radios where streamId = :streamId")
    public RadioChannelsItem getChannel(int streamId);


    @Query("select * from radios where isFavorite=1")
    public List<RadioChannelsItem> getAllFavoriteChannels();
}
