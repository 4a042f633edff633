/*
 * Declares favorite music-channel storage in the `music` table. Insert and update both abort on a
 * constraint conflict, delete and update match the entity's key, getChannel looks a single row up
 * by streamId, and getAllFavoriteChannels lists the rows whose isFavorite is 1.
 */
package www.beloiptv.com.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;

@Dao
public interface MusicDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(MusicChannelsItem musicChannelsItem);

    @Delete
    public void delete(MusicChannelsItem musicChannelsItem);

    @Update(onConflict = OnConflictStrategy.ABORT)
    public void update(MusicChannelsItem musicChannelsItem);

    @Query("select * from music where streamId = :streamId")
    public MusicChannelsItem getChannel(int streamId);


    @Query("select * from music where isFavorite=1")
    public List<MusicChannelsItem> getAllFavoriteChannels();
}
