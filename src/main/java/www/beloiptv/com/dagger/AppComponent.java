/*
 * Declares the singleton object graph built from the app, network and caching modules, and the
 * accessors through which callers pull the context, APIs, preferences and Room database from it.
 */
package www.beloiptv.com.dagger;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import www.beloiptv.com.BeloApp;
import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.room.BeloDatabase;
import www.beloiptv.com.utils.AppPrefs;

@Singleton
@Component(modules = {AppModule.class, NetworkModule.class, CashingModule.class})
public interface AppComponent {

    @Qualifiers.AppContext
    public Context context();
    public BeloApis getBeloApis();
    public AppPrefs getAppPrefs();
    public BeloDatabase getBeloDatabase();
    public void inject(BeloApp app);

}
