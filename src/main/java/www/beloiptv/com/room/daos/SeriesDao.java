/*
 * Declares insert, delete, update and lookup operations for SerieItem rows in the series table; a
 * single series is found by its num column.
 */
package www.beloiptv.com.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import www.beloiptv.com.user_flow.series.models.SerieItem;

@Dao
public interface SeriesDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(SerieItem serieItem);

    @Delete
    public void delete(SerieItem serieItem);

    @Update
    public void update(SerieItem serieItem);

    /**
     * The seriesId argument is compared with num, not with a column of that name.
     */
    @Query("select * from series where num = :seriesId")
    public SerieItem getSeries(int seriesId);

    @Query("select * from series where isFavorite=1")
    public List<SerieItem> getAllFavoriteSeries();
}
