/*
 * Launch screen that waits five seconds and then branches on whether an activation code is stored.
 * With a code it runs CheckStopAsyncTask with a fixed XML address and the code; without one it
 * clears the code and runs CheckingAsyncTask. The TimerTask runs on a timer thread, so it only
 * posts a message, and delayHandler does the work on the thread that created the activity. It also
 * swaps the background image when the orientation changes.
 */
package www.beloiptv.com.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

import www.beloiptv.com.R;
import www.beloiptv.com.asynctask.CheckStopAsyncTask;
import www.beloiptv.com.asynctask.CheckingAsyncTask;
import www.beloiptv.com.utils.SharedPreferencesUtil;

public class SplashActivity extends Activity {

    Timer delayTimer;
    boolean prev_login=false;
    RelativeLayout sp;
    String code;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        prev_login=false;
        code=SharedPreferencesUtil.getCode();
        // getCode() must not return null, since equals is called on its result.
        if(code.equals("")){
             prev_login=false;
        }else{
             prev_login=true;
        }

         sp = (RelativeLayout)findViewById(R.id.splasha);



        delayTimer=new Timer();

        TimerTask delayTimerTask=new TimerTask() {
            @Override
            public void run() {
                delayHandler.sendEmptyMessage(0);
            }
        };
        // The task is scheduled to repeat every 5000 ms, but the handler cancels the timer on the
        // first message, so the branch normally runs once.
        delayTimer.schedule(delayTimerTask,5000,5000);
    }
    /**
     * The Handler is built while the activity is constructed, without a Looper argument, so it
     * uses the looper of that thread, the main thread.
     */
    Handler delayHandler=new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message message) {
            if(delayTimer!=null){
                delayTimer.cancel();
                delayTimer.purge();
            }
            if(prev_login) {
                new CheckStopAsyncTask(SplashActivity.this).execute("http://xml.streamhost.example/iptv/system.xml", code);
            }else{
                SharedPreferencesUtil.setCode("");
                new CheckingAsyncTask(SplashActivity.this).execute();
            }
            return true;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Android calls this only for configuration changes that the activity declares it handles
        // itself; otherwise the activity is recreated and onCreate runs again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Drawable drawable= getResources().getDrawable(R.drawable.welcome_land);
            sp.setBackground(drawable);
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Drawable drawable= getResources().getDrawable(R.drawable.welcome);
            sp.setBackground(drawable);
        }
    }
}
