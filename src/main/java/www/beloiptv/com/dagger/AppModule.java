/*
 * Supplies the application object, held from construction, as the singleton app-qualified Context
 * for the rest of the graph.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.Provides;

import javax.inject.Singleton;

import www.beloiptv.com.BeloApp;

@dagger.Module
public class AppModule {

    BeloApp app;

    public AppModule(BeloApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    @Qualifiers.AppContext
    Context provideAppContext(){
        return app;
    }
}
