/*
 * Implements BeloDatabase for Room. createOpenHelper builds a RoomOpenHelper delegate that
 * creates, drops, opens and validates the five tables channels, movies, series, music and radios,
 * and hands it to the configured SQLite helper factory. On open, mDatabase is set and the
 * invalidation tracker is started before any user callback runs. The DAO getters each build their
 * DAO lazily, once, under a lock. clearAllTables empties every table in one transaction and then
 * checkpoints and vacuums. The tracker's table list, createAllTables, dropAllTables and
 * clearAllTables all name the same five tables.
 */
package www.beloiptv.com.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import www.beloiptv.com.room.daos.ChannelsDao;
import www.beloiptv.com.room.daos.ChannelsDao_Impl;
import www.beloiptv.com.room.daos.MovieDao;
import www.beloiptv.com.room.daos.MovieDao_Impl;
import www.beloiptv.com.room.daos.MusicDao;
import www.beloiptv.com.room.daos.MusicDao_Impl;
import www.beloiptv.com.room.daos.RadioDao;
import www.beloiptv.com.room.daos.RadioDao_Impl;
import www.beloiptv.com.room.daos.SeriesDao;
import www.beloiptv.com.room.daos.SeriesDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeloDatabase_Impl extends BeloDatabase {
  // volatile lets the unlocked fast path in channelsDao see a DAO that was fully built inside the
  // synchronized block.
  private volatile ChannelsDao _channelsDao;

  private volatile MovieDao _movieDao;

  private volatile SeriesDao _seriesDao;

  private volatile MusicDao _musicDao;

  private volatile RadioDao _radioDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(5) is the schema version and must equal the @Database version. The first string
    // passed after the delegate is the same hash that createAllTables writes into
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Runs only for a new database file. It creates all five tables at the current schema
        // directly, so a fresh install never runs the migrations.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`view_order` INTEGER NOT NULL, `stream_name` TEXT, `category_id` TEXT, `stream_icon` TEXT, `streamId` INTEGER NOT NULL, `stream_url` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `display_name` TEXT, `stream_icon` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `series` (`num` INTEGER NOT NULL, `display_name` TEXT, `stream_icon` TEXT, `release_date` TEXT, `genre` TEXT, `cast` TEXT, `director` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`num`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `music` (`view_order` INTEGER NOT NULL, `stream_name` TEXT, `category_id` TEXT, `stream_icon` TEXT, `streamId` INTEGER NOT NULL, `stream_url` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `radios` (`view_order` INTEGER NOT NULL, `stream_name` TEXT, `category_id` TEXT, `stream_icon` TEXT, `streamId` INTEGER NOT NULL, `stream_url` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))");
        // room_master_table holds the identity hash, which RoomOpenHelper reads on later opens to
        // tell whether the schema changed without a version change.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '535e5cc31e7d35041ba79adea386bc14')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Used for a destructive migration. Only the five data tables are dropped;
        // room_master_table stays and is rewritten when the tables are recreated.
        db.execSQL("DROP TABLE IF EXISTS `channels`");
        db.execSQL("DROP TABLE IF EXISTS `movies`");
        db.execSQL("DROP TABLE IF EXISTS `series`");
        db.execSQL("DROP TABLE IF EXISTS `music`");
        db.execSQL("DROP TABLE IF EXISTS `radios`");
        // Reads mCallbacks once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // Called after createAllTables on a new file, so callbacks can already write to the new
        // tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase and the tracker are set before the callbacks run, so writes from an onOpen
        // callback go through a ready database and are tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's FTS sync triggers so migrations can change tables; none of the five
        // entities is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty because there are no triggers or views to rebuild after a migration.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected TableInfo for each table and compares it with TableInfo.read from
        // the real database. The Column arguments are name, type, notNull, primary key position
        // and default value. For example, view_order is NOT NULL with position 0, so it is not
        // part of the key, while streamId has position 1, so it is the sole primary key.
        final HashMap<String, TableInfo.Column> _columnsChannels = new HashMap<String, TableInfo.Column>(7);
        _columnsChannels.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("stream_name", new TableInfo.Column("stream_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChannels.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so both expected sets are empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChannels = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChannels = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChannels = new TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels);
        final TableInfo _existingChannels = TableInfo.read(db, "channels");
        // On the first mismatch the method returns at once with the expected and found schemas,
        // and the later tables are not checked; RoomOpenHelper then refuses to open the database.
        if (!_infoChannels.equals(_existingChannels)) {
          return new RoomOpenHelper.ValidationResult(false, "channels(www.beloiptv.com.user_flow.live.models.ChannelsItem).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels);
        }
        // movies has four columns with id as the key; the map capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsMovies = new HashMap<String, TableInfo.Column>(4);
        _columnsMovies.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovies.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovies.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMovies.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMovies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMovies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMovies = new TableInfo("movies", _columnsMovies, _foreignKeysMovies, _indicesMovies);
        final TableInfo _existingMovies = TableInfo.read(db, "movies");
        if (!_infoMovies.equals(_existingMovies)) {
          return new RoomOpenHelper.ValidationResult(false, "movies(www.beloiptv.com.user_flow.movies.models.MovieItem).\n"
                  + " Expected:\n" + _infoMovies + "\n"
                  + " Found:\n" + _existingMovies);
        }
        // series has eight columns keyed by num, matching MIGRATION_2_3 column for column.
        final HashMap<String, TableInfo.Column> _columnsSeries = new HashMap<String, TableInfo.Column>(8);
        _columnsSeries.put("num", new TableInfo.Column("num", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("display_name", new TableInfo.Column("display_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("release_date", new TableInfo.Column("release_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("genre", new TableInfo.Column("genre", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("cast", new TableInfo.Column("cast", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("director", new TableInfo.Column("director", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeries.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeries = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeries = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeries = new TableInfo("series", _columnsSeries, _foreignKeysSeries, _indicesSeries);
        final TableInfo _existingSeries = TableInfo.read(db, "series");
        if (!_infoSeries.equals(_existingSeries)) {
          return new RoomOpenHelper.ValidationResult(false, "series(www.beloiptv.com.user_flow.series.models.SerieItem).\n"
                  + " Expected:\n" + _infoSeries + "\n"
                  + " Found:\n" + _existingSeries);
        }
        // music expects the same seven columns and key as channels.
        final HashMap<String, TableInfo.Column> _columnsMusic = new HashMap<String, TableInfo.Column>(7);
        _columnsMusic.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("stream_name", new TableInfo.Column("stream_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusic.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusic = new TableInfo("music", _columnsMusic, _foreignKeysMusic, _indicesMusic);
        final TableInfo _existingMusic = TableInfo.read(db, "music");
        if (!_infoMusic.equals(_existingMusic)) {
          return new RoomOpenHelper.ValidationResult(false, "music(www.beloiptv.com.user_flow.music.models.MusicChannelsItem).\n"
                  + " Expected:\n" + _infoMusic + "\n"
                  + " Found:\n" + _existingMusic);
        }
        // radios is checked the same way as music; its DDL in MIGRATION_4_5 must produce exactly
        // these columns.
        final HashMap<String, TableInfo.Column> _columnsRadios = new HashMap<String, TableInfo.Column>(7);
        _columnsRadios.put("view_order", new TableInfo.Column("view_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("stream_name", new TableInfo.Column("stream_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("stream_icon", new TableInfo.Column("stream_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("streamId", new TableInfo.Column("streamId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("stream_url", new TableInfo.Column("stream_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRadios.put("isFavorite", new TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRadios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRadios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRadios = new TableInfo("radios", _columnsRadios, _foreignKeysRadios, _indicesRadios);
        final TableInfo _existingRadios = TableInfo.read(db, "radios");
        if (!_infoRadios.equals(_existingRadios)) {
          return new RoomOpenHelper.ValidationResult(false, "radios(www.beloiptv.com.user_flow.radio.models.RadioChannelsItem).\n"
                  + " Expected:\n" + _infoRadios + "\n"
                  + " Found:\n" + _existingRadios);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "535e5cc31e7d35041ba79adea386bc14", "bb03b071c8fe91b6858e6a0a42e068c5");
    // config.name becomes the database file name, and the open callback above is attached through
    // this configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables or views. The tracker watches the
    // five named tables so that observers of queries on them are notified after writes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "channels","movies","series","music","radios");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs commit together, or none do if one throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `channels`");
      _db.execSQL("DELETE FROM `movies`");
      _db.execSQL("DELETE FROM `series`");
      _db.execSQL("DELETE FROM `music`");
      _db.execSQL("DELETE FROM `radios`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the checkpoint happens even after a failed delete; it copies WAL pages
      // into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks these
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChannelsDao.class, ChannelsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MovieDao.class, MovieDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeriesDao.class, SeriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicDao.class, MusicDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RadioDao.class, RadioDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto migrations, so upgrades depend only on the manually written Migration
    // objects.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ChannelsDao channelsDao() {
    // Double-checked locking: the unlocked read serves every call after the first. The second null
    // check inside the lock covers two threads that both saw null; the second one to enter returns
    // the first one's instance instead of building another.
    if (_channelsDao != null) {
      return _channelsDao;
    } else {
      synchronized(this) {
        if(_channelsDao == null) {
          _channelsDao = new ChannelsDao_Impl(this);
        }
        return _channelsDao;
      }
    }
  }

  @Override
  public MovieDao movieDao() {
    // Same lazy once-only creation as channelsDao, guarded by the same lock on this.
    if (_movieDao != null) {
      return _movieDao;
    } else {
      synchronized(this) {
        if(_movieDao == null) {
          _movieDao = new MovieDao_Impl(this);
        }
        return _movieDao;
      }
    }
  }

  @Override
  public SeriesDao seriesDao() {
    // Same double-checked pattern; every DAO getter locks on this, so a first call to one can
    // briefly wait for another getter.
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDao_Impl(this);
        }
        return _seriesDao;
      }
    }
  }

  @Override
  public MusicDao musicDao() {
    // Same lazy creation for the music DAO.
    if (_musicDao != null) {
      return _musicDao;
    } else {
      synchronized(this) {
        if(_musicDao == null) {
          _musicDao = new MusicDao_Impl(this);
        }
        return _musicDao;
      }
    }
  }

  @Override
  public RadioDao radioDao() {
    // Same lazy creation for the radio DAO.
    if (_radioDao != null) {
      return _radioDao;
    } else {
      synchronized(this) {
        if(_radioDao == null) {
          _radioDao = new RadioDao_Impl(this);
        }
        return _radioDao;
      }
    }
  }
}
