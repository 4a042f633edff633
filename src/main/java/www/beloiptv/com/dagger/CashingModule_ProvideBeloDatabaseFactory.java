/*
 * Adapts CashingModule's database method to the Factory interface: get pulls a context from the
 * supplied provider and hands it to the static helper, which calls the module and rejects a null
 * result.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import www.beloiptv.com.room.BeloDatabase;

public final class CashingModule_ProvideBeloDatabaseFactory implements Factory<BeloDatabase> {
    private final CashingModule module;

    private final Provider<Context> contextProvider;

    public CashingModule_ProvideBeloDatabaseFactory(
            CashingModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public BeloDatabase get() {
        // Each call builds a new database, and repeat calls return the same instance only once
        // this factory is wrapped, as DaggerAppComponent does with DoubleCheck.
        return provideBeloDatabase(module, contextProvider.get());
    }

    public static CashingModule_ProvideBeloDatabaseFactory create(
            CashingModule module, Provider<Context> contextProvider) {
        return new CashingModule_ProvideBeloDatabaseFactory(module, contextProvider);
    }

    /**
     * Static, so a caller holding a module and a context can build the database without a factory
     * instance, and a null from the module throws NullPointerException with the message given.
     */
    public static BeloDatabase provideBeloDatabase(
            CashingModule instance, Context appContext) {
        return Preconditions.checkNotNull(
                instance.provideBeloDatabase(appContext),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
