/*
 * Implements SeriesDao over the `series` table, mapping SerieItem's id to the `num` column and its
 * title, icon, release date, genre, cast, director and favorite flag to the remaining columns. The
 * constructor prepares insert, delete and update adapters once, and insert, delete and update each
 * run one of them inside a transaction on the shared RoomDatabase. The two queries bind their
 * arguments to a pooled statement, map cursor rows by column name, and close the cursor and
 * release the statement in a finally block. Every string column may be null, and the flag is
 * stored as 1 or 0.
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

import www.beloiptv.com.user_flow.series.models.SerieItem;

@SuppressWarnings("unchecked")
public final class SeriesDao_Impl implements SeriesDao {
  private final RoomDatabase __db;

  /**
   * Binds all eight columns in INSERT order, id first into num.
   */
  private final EntityInsertionAdapter<SerieItem> __insertionAdapterOfSerieItem;

  /**
   * Matches rows on num alone.
   */
  private final EntityDeletionOrUpdateAdapter<SerieItem> __deletionAdapterOfSerieItem;

  /**
   * Rewrites every column of the row whose num equals the item's id.
   */
  private final EntityDeletionOrUpdateAdapter<SerieItem> __updateAdapterOfSerieItem;

  public SeriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSerieItem = new EntityInsertionAdapter<SerieItem>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT: a constraint failure throws, insert skips setTransactionSuccessful and the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `series` (`num`,`display_name`,`stream_icon`,`release_date`,`genre`,`cast`,`director`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SerieItem value) {
        // getId feeds the `num` column, the same column that delete, update and getSeries match
        // on.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable string is bound as SQL NULL
        // explicitly.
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
        if (value.getReleaseDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseDate());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenre());
        }
        if (value.getCast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirector());
        }
        final int _tmp;
        // true is stored as 1 and false as 0; getAllFavoriteSeries selects the rows equal to 1.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__deletionAdapterOfSerieItem = new EntityDeletionOrUpdateAdapter<SerieItem>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `series` WHERE `num` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SerieItem value) {
        // A SerieItem with id 9 removes the row with num 9, or nothing if that row is absent.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSerieItem = new EntityDeletionOrUpdateAdapter<SerieItem>(__db) {
      @Override
      protected String createQuery() {
        // The key appears twice, once in SET and once in WHERE, so the key value itself stays
        // unchanged.
        return "UPDATE OR ABORT `series` SET `num` = ?,`display_name` = ?,`stream_icon` = ?,`release_date` = ?,`genre` = ?,`cast` = ?,`director` = ?,`isFavorite` = ? WHERE `num` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SerieItem value) {
        // Placeholders 1 to 8 fill the SET list in column order, using the same null handling as
        // the insert.
        stmt.bindLong(1, value.getId());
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
        if (value.getReleaseDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReleaseDate());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGenre());
        }
        if (value.getCast() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCast());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDirector());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Placeholder 9 is the WHERE key. With id 9 the statement sets num = 9 where num = 9, so a
        // missing row is left alone and nothing is inserted.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(final SerieItem serieItem) {
    __db.assertNotSuspendingTransaction();
    // One transaction per call; if the insert throws, endTransaction runs without success and
    // nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSerieItem.insert(serieItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SerieItem serieItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is dropped.
      __deletionAdapterOfSerieItem.handle(serieItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SerieItem serieItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws here and the transaction is rolled back; updating an absent
      // series changes zero rows without error.
      __updateAdapterOfSerieItem.handle(serieItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SerieItem> getAllFavoriteSeries() {
    final String _sql = "select * from series where isFavorite=1";
    // No arguments; the pooled statement must be released after use, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Lazy cursor (false) with no cancellation signal (null).
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved once by name, with num supplying the id; a missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Sized to the row count; no favorites yields an empty list rather than null.
      final List<SerieItem> _result = new ArrayList<SerieItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SerieItem _item;
        _item = new SerieItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // SQL NULL stays a Java null for each string column.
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
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _item.setCast(_tmpCast);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _item.setDirector(_tmpDirector);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value maps to true.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Frees the cursor and the statement on both normal return and exception.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SerieItem getSeries(final int seriesId) {
    final String _sql = "select * from series where num = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // seriesId fills the single 1-based placeholder, which is compared against num.
    _statement.bindLong(_argIndex, seriesId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final SerieItem _result;
      // Only the first matching row is read; with no match the method returns null.
      if(_cursor.moveToFirst()) {
        _result = new SerieItem();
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
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _result.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _result.setCast(_tmpCast);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _result.setDirector(_tmpDirector);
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
   * No type converters are needed since the columns are int, String or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
