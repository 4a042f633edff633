/*
 * Declares the Room database with five entity tables at schema version 5, and one abstract DAO
 * getter per table. The four Migration constants each run a single CREATE TABLE IF NOT EXISTS, so
 * an older install steps up one version at a time until it reaches 5. Room uses them only if they
 * are registered on the database builder.
 */
package www.beloiptv.com.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import www.beloiptv.com.room.daos.ChannelsDao;
import www.beloiptv.com.room.daos.MovieDao;
import www.beloiptv.com.room.daos.MusicDao;
import www.beloiptv.com.room.daos.RadioDao;
import www.beloiptv.com.room.daos.SeriesDao;
import www.beloiptv.com.user_flow.live.models.ChannelsItem;
import www.beloiptv.com.user_flow.movies.models.MovieItem;
import www.beloiptv.com.user_flow.music.models.MusicChannelsItem;
import www.beloiptv.com.user_flow.radio.models.RadioChannelsItem;
import www.beloiptv.com.user_flow.series.models.SerieItem;

/**
 * Local favourites, file "belo_iptv" (CashingModule). Room builds BeloDatabase_Impl by
 * reflection. Version 1 held the live channels; each later version added one table.
 */
@Database(entities = {ChannelsItem.class, MovieItem.class, SerieItem.class, MusicChannelsItem.class,
        RadioChannelsItem.class}, version = 5)
public abstract class BeloDatabase extends RoomDatabase {

    // The movies DDL must match the movies TableInfo that the schema check in BeloDatabase_Impl
    // expects (four columns, key id), or validation fails after the upgrade.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `movies` (`id` INTEGER NOT NULL, `display_name` TEXT, `stream_icon` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // series is keyed by num and has eight columns; the same match with the schema check
            // applies.
            database.execSQL("CREATE TABLE IF NOT EXISTS `series` (`num` INTEGER NOT NULL, `display_name` TEXT, `stream_icon` TEXT, `release_date` TEXT, `genre` TEXT, `cast` TEXT, `director` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`num`))");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // music copies the channels column layout exactly, keyed by streamId.
            database.execSQL("CREATE TABLE IF NOT EXISTS `music` (`view_order` INTEGER NOT NULL, `stream_name` TEXT, `category_id` TEXT, `stream_icon` TEXT, `streamId` INTEGER NOT NULL, `stream_url` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // radios has the same layout as music and channels, so all three stream tables
            // validate with identical column sets.
            database.execSQL("CREATE TABLE IF NOT EXISTS `radios` (`view_order` INTEGER NOT NULL, `stream_name` TEXT, `category_id` TEXT, `stream_icon` TEXT, `streamId` INTEGER NOT NULL, `stream_url` TEXT, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`streamId`))");
        }
    };

    // Room implements these getters; each DAO is built once and then reused.
    public abstract ChannelsDao channelsDao();

    public abstract MovieDao movieDao();

    public abstract SeriesDao seriesDao();

    public abstract MusicDao musicDao();

    public abstract RadioDao radioDao();
}
