/*
 * Builds the single Room database file "belo_iptv" from the app-qualified context, registering
 * each step migration from schema version 1 through 5.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import androidx.room.Room;

import dagger.Provides;

import javax.inject.Singleton;

import www.beloiptv.com.room.BeloDatabase;

@dagger.Module
public class CashingModule {
    public CashingModule() {}

    @Provides
    @Singleton
    BeloDatabase provideBeloDatabase(@Qualifiers.AppContext Context appContext) {
        // The registered migrations let an older on-disk schema upgrade step by step, and
        // allowMainThreadQueries stops Room from throwing when DAO calls run on the UI thread.
        return Room.databaseBuilder(appContext, BeloDatabase.class, "belo_iptv")
                .addMigrations(BeloDatabase.MIGRATION_1_2)
                .addMigrations(BeloDatabase.MIGRATION_2_3)
                .addMigrations(BeloDatabase.MIGRATION_3_4)
                .addMigrations(BeloDatabase.MIGRATION_4_5)
                .allowMainThreadQueries()
                .build();
    }
}
