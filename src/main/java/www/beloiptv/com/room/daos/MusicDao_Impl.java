/*
 * Stores and reads MusicChannelsItem rows in the SQLite table music through the Room database
 * given to the constructor. The constructor builds three statement adapters once, for insert,
 * delete and update. Each adapter pairs a fixed SQL string with a bind method that copies the
 * item's seven fields into numbered placeholders. Each write method runs its adapter inside its
 * own transaction on the shared database. The two read methods run select queries and copy each
 * cursor row back into a new item field by field, and delete, update and the single lookup all
 * match rows by streamId.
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

import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;

@SuppressWarnings("unchecked")
public final class MusicDao_Impl implements MusicDao {
  /**
   * Shared by all three adapters and every method; its transaction calls bracket each write below.
   */
  private final RoomDatabase __db;

  /**
   * Built once here and reused for every insert; a constraint conflict aborts the statement and
   * throws instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<MusicChannelsItem> __insertionAdapterOfMusicChannelsItem;

  private final EntityDeletionOrUpdateAdapter<MusicChannelsItem> __deletionAdapterOfMusicChannelsItem;

  private final EntityDeletionOrUpdateAdapter<MusicChannelsItem> __updateAdapterOfMusicChannelsItem;

  public MusicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMusicChannelsItem = new EntityInsertionAdapter<MusicChannelsItem>(__db) {
      @Override
      protected String createQuery() {
        // Placeholder positions follow this column list, with view_order at 1 and isFavorite at 7,
        // so the bind indexes below must change together with any change to this list.
        return "INSERT OR ABORT INTO `music` (`view_order`,`stream_name`,`category_id`,`stream_icon`,`streamId`,`stream_url`,`isFavorite`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MusicChannelsItem value) {
        stmt.bindLong(1, value.getViewOrder());
        // A missing String is bound as SQL NULL, since bindString does not accept null.
        if (value.getStreamName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreamName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreamIcon());
        }
        // The int fields, view order and stream id, are bound directly with no null branch.
        stmt.bindLong(5, value.getStreamId());
        if (value.getStreamUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreamUrl());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, which is the value the isFavorite=1 read filter looks
        // for.
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfMusicChannelsItem = new EntityDeletionOrUpdateAdapter<MusicChannelsItem>(__db) {
      @Override
      protected String createQuery() {
        // Only the streamId is bound, so any item carrying that id deletes the stored row whatever
        // its other fields hold; if no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `music` WHERE `streamId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MusicChannelsItem value) {
        stmt.bindLong(1, value.getStreamId());
      }
    };
    this.__updateAdapterOfMusicChannelsItem = new EntityDeletionOrUpdateAdapter<MusicChannelsItem>(__db) {
      @Override
      protected String createQuery() {
        // streamId appears twice, once among the SET columns and once in the WHERE clause.
        return "UPDATE OR ABORT `music` SET `view_order` = ?,`stream_name` = ?,`category_id` = ?,`stream_icon` = ?,`streamId` = ?,`stream_url` = ?,`isFavorite` = ? WHERE `streamId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, MusicChannelsItem value) {
        stmt.bindLong(1, value.getViewOrder());
        if (value.getStreamName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreamName());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryId());
        }
        if (value.getStreamIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStreamIcon());
        }
        stmt.bindLong(5, value.getStreamId());
        if (value.getStreamUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStreamUrl());
        }
        final int _tmp;
        _tmp = value.isFavorite() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Binds the same streamId as parameter 5. For an item with streamId 42 the statement
        // becomes SET ... streamId = 42 ... WHERE streamId = 42, so the row is found by its
        // current id and this method never changes that id.
        stmt.bindLong(8, value.getStreamId());
      }
    };
  }

  @Override
  public void insert(final MusicChannelsItem musicChannelsItem) {
    // Room's guard, which throws if this blocking call is made from a context tied to a suspending
    // transaction that it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMusicChannelsItem.insert(musicChannelsItem);
      // Marked successful only after the insert returns; if the insert throws, endTransaction in
      // the finally block rolls the write back and the exception reaches the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final MusicChannelsItem musicChannelsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The number of rows removed is returned by handle but not used here.
      __deletionAdapterOfMusicChannelsItem.handle(musicChannelsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MusicChannelsItem musicChannelsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites every column of the row whose streamId equals the item's; if no row matches,
      // nothing changes and no error is raised.
      __updateAdapterOfMusicChannelsItem.handle(musicChannelsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MusicChannelsItem> getAllFavoriteChannels() {
    // An empty table or a table with no favorites gives an empty list, not null.
    final String _sql = "select * from music where isFavorite=1";
    // Pooled query with zero arguments; it is released only after the cursor is closed, in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop. The lookup throws if a column is
      // missing, so a schema mismatch fails here instead of filling items with wrong data.
      final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
      final int _cursorIndexOfStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      // Sized to the row count so the list does not grow while it is filled.
      final List<MusicChannelsItem> _result = new ArrayList<MusicChannelsItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MusicChannelsItem _item;
        _item = new MusicChannelsItem();
        final int _tmpViewOrder;
        // Int columns are read without an isNull check, unlike the String columns below.
        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
        _item.setViewOrder(_tmpViewOrder);
        final String _tmpStreamName;
        if (_cursor.isNull(_cursorIndexOfStreamName)) {
          _tmpStreamName = null;
        } else {
          _tmpStreamName = _cursor.getString(_cursorIndexOfStreamName);
        }
        _item.setStreamName(_tmpStreamName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _item.setCategoryId(_tmpCategoryId);
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _item.setStreamIcon(_tmpStreamIcon);
        final int _tmpStreamId;
        _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        _item.setStreamId(_tmpStreamId);
        final String _tmpStreamUrl;
        if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
          _tmpStreamUrl = null;
        } else {
          _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
        }
        _item.setStreamUrl(_tmpStreamUrl);
        final boolean _tmpFavorite;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfFavorite);
        // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes false.
        _tmpFavorite = _tmp != 0;
        _item.setFavorite(_tmpFavorite);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on both a normal return and an exception, so the cursor and the pooled query are
      // closed and released in either case.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MusicChannelsItem getChannel(final int streamId) {
    // Single lookup by streamId; the result is null when no row matches.
    final String _sql = "select * from music where streamId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the only argument goes to index 1.
    _statement.bindLong(_argIndex, streamId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfViewOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "view_order");
      final int _cursorIndexOfStreamName = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_name");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
      final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "streamId");
      final int _cursorIndexOfStreamUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_url");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final MusicChannelsItem _result;
      // Only the first row is read, so any further rows with the same streamId are ignored, and an
      // empty result goes to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new MusicChannelsItem();
        final int _tmpViewOrder;
        _tmpViewOrder = _cursor.getInt(_cursorIndexOfViewOrder);
        _result.setViewOrder(_tmpViewOrder);
        final String _tmpStreamName;
        if (_cursor.isNull(_cursorIndexOfStreamName)) {
          _tmpStreamName = null;
        } else {
          _tmpStreamName = _cursor.getString(_cursorIndexOfStreamName);
        }
        _result.setStreamName(_tmpStreamName);
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        _result.setCategoryId(_tmpCategoryId);
        final String _tmpStreamIcon;
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null;
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
        }
        _result.setStreamIcon(_tmpStreamIcon);
        final int _tmpStreamId;
        _tmpStreamId = _cursor.getInt(_cursorIndexOfStreamId);
        _result.setStreamId(_tmpStreamId);
        final String _tmpStreamUrl;
        if (_cursor.isNull(_cursorIndexOfStreamUrl)) {
          _tmpStreamUrl = null;
        } else {
          _tmpStreamUrl = _cursor.getString(_cursorIndexOfStreamUrl);
        }
        _result.setStreamUrl(_tmpStreamUrl);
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
   * Reports that no type converters are needed, since each field maps straight to an integer or a
   * text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
