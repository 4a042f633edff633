package www.beloiptv.com;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import www.beloiptv.com.dagger.AppComponent;
import www.beloiptv.com.dagger.AppModule;
import www.beloiptv.com.dagger.CashingModule;
import www.beloiptv.com.dagger.DaggerAppComponent;
import www.beloiptv.com.dagger.NetworkModule;
import www.beloiptv.com.utils.SharedPreferencesUtil;

/**
 * The application: builds the app-wide component that every screen's user-flow component draws
 * its API, preferences and database from.
 */
public class BeloApp extends Application {

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .networkModule(new NetworkModule(getString(R.string.url)))
                .cashingModule(new CashingModule())
                .build();
        appComponent.inject(this);
        // The older version's start work (activity/, asynctask/, Fragment/ classes).
        SharedPreferencesUtil.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
