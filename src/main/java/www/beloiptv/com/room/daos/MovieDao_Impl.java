/*
 * Implements MovieDao over the `movies` table, mapping MovieItem's id, title, icon and favorite
 * flag to the columns id, display_name, stream_icon and isFavorite. Insert and delete each run a
 * prebuilt adapter in its own transaction on the shared RoomDatabase. The two queries bind their
 * arguments to a pooled statement, map each cursor row by column name and release both cursor and
 * statement in a finally block. Titles and icons may be null both ways, and the flag is stored as
 * 1 or 0.
 */
package www.beloiptv.com.room.daos;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import www.beloiptv.com.user_flow.movies.models.MovieItem;

@SuppressWarnings("unchecked")
public final class MovieDao_Impl implements MovieDao {
  private final RoomDatabase __db;

  /**
   * Binds the four columns in INSERT order; the title lands in display_name and the icon in
   * stream_icon.
   */
  private final EntityInsertionAdapter<MovieItem> __insertionAdapterOfMovieItem;

  /**
   * Matches rows on id only.
   */
  private final EntityDeletionOrUpdateAdapter<MovieItem> __deletionAdapterOfMovieItem;

  public MovieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMovieItem = new EntityInsertionAdapter<MovieItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint failure throw out of insert, skipping
        // setTransactionSuccessful so the transaction rolls back.
        return "INSERT OR ABORT INTO `movies` (`id`,`display_name`,`stream_icon`,`isFavorite`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MovieItem value) {
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so a missing title or icon is bound as SQL NULL.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIcon());
        }
        final int _tmp;
        // true becomes 1 and false 0, the value getAllFavoriteMovies filters on.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__deletionAdapterOfMovieItem = new EntityDeletionOrUpdateAdapter<MovieItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `movies` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MovieItem value) {
        // A MovieItem with id 15 removes the row whose id is 15; its other fields are ignored.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final MovieItem movieItem) {
    __db.assertNotSuspendingTransaction();
    // Ending without setTransactionSuccessful, as when the insert throws, leaves nothing
    // committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMovieItem.insert(movieItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MovieItem movieItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned row count is dropped, so deleting an absent movie is not reported.
      __deletionAdapterOfMovieItem.handle(movieItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MovieItem> getAllFavoriteMovies() {
    final String _sql = "select * from movies where isFavorite=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read lazily (false) with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once by name; a missing column throws instead of shifting fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Pre-sized to the row count; no favorites gives an empty list.
      final List<MovieItem> _result = new ArrayList<MovieItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MovieItem _item;
        _item = new MovieItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _item.setIcon(_tmpIcon);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value reads as true.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exceptions, returning the pooled statement for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MovieItem getMovie(final int movieId) {
    final String _sql = "select * from movies where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Parameter indices are 1-based; movieId fills the single placeholder.
    _statement.bindLong(_argIndex, movieId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final MovieItem _result;
      // Reads only the first row; if no movie has that id, null is returned.
      if(_cursor.moveToFirst()) {
        _result = new MovieItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpIcon;
        if (_cursor.isNull(_cursorIndexOfIcon)) {
          _tmpIcon = null;
        } else {
          _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        }
        _result.setIcon(_tmpIcon);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        _tmpFavorite = _tmp != 0;
        _result.setFavorite(_tmpFavorite);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because the columns are int, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
