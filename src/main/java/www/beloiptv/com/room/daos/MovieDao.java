/*
 * Declares favorite-movie storage in the `movies` table: an insert that aborts on conflict, a
 * delete by entity key, a lookup by id that returns one movie, and a list of rows flagged
 * isFavorite=1. MovieDao_Impl supplies each of these.
 */
package www.beloiptv.com.room.daos;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import www.beloiptv.com.user_flow.movies.models.MovieItem;

@Dao
public interface MovieDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    public void insert(MovieItem movieItem);

    @Delete
    public void delete(MovieItem movieItem);

    @Query("select * from movies where id = :movieId")
    public MovieItem getMovie(int movieId);

    @Query("select * from movies where isFavorite=1")
    public List<MovieItem> getAllFavoriteMovies();
}
