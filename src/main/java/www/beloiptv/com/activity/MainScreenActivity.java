/*
 * Main menu screen for five content categories plus activation-code and sign-out actions, driven
 * by touch and by D-pad keys. On create it starts JsonTask to download a JSON document from the
 * intent's URL, and setXML stores five strings from it. runOnClicking later passes one of those
 * strings, with the saved activation code and a category label, to LoginAsyncTask1. The
 * highlighted item lives in the static dpad_count: clicks and onKeyDown both update it, and
 * set_Opacity draws it by swapping images. The static pDialog works as a busy flag, because
 * runOnClicking ignores input while it is non-null, so each action must cancel it and reset it to
 * null.
 */
package www.beloiptv.com.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONObject;

import www.beloiptv.com.R;
import www.beloiptv.com.asynctask.FileAsyncTask;
import www.beloiptv.com.asynctask.FileAsyncTask1;
import www.beloiptv.com.asynctask.LoginAsyncTask1;
import www.beloiptv.com.utils.SharedPreferencesUtil;

public class MainScreenActivity extends Activity {
    /**
     * The five category tiles, known by index 0 to 4 in runOnClicking and set_Opacity.
     */
    LinearLayout mClickButton0,mClickButton1,mClickButton2,mClickButton3,mClickButton4;
    /**
     * The sign-out and activation-code icons, known by index 6 and 5 in runOnClicking and
     * set_Opacity.
     */
    ImageView b_logout,b_av_code;
    /**
     * Non-null while an action is in progress, which blocks runOnClicking. It is public and
     * static, so code outside this activity can cancel it and reset it.
     */
    public static ProgressDialog pDialog;
    FileAsyncTask fileAsyncTask=null;
    FileAsyncTask1 fileAsyncTask1=null;
    LoginAsyncTask1 loginAsyncTask1=null;

    /**
     * Index of the highlighted item: 0 to 4 are categories, 5 is the activation code and 6 is sign
     * out. onCreate resets it to 0, and it is kept in that range by onKeyDown.
     */
    public static int dpad_count=0;
    /**
     * Expiry text taken from the intent. onCreate expects the dd-MM-yyyy pattern when it reformats
     * it.
     */
    String expired_date;
    /**
     * This and the next four strings stay empty until JsonTask finishes and setXML fills them. A
     * click made before then passes an empty string to LoginAsyncTask1.
     */
    String live_xml="";
    String movies_xml="";
    String seriese_xml="";
    String music_xml="";
    String radio_xml="";
    TextView current_time,current_day;
    CountDownTimer clock_timer;
    public static boolean login_check=false;
    public static Context LoginContext;


    int datett=30;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        // getExtras() is called directly, so the activity must be started with extras. A missing
        // key falls back to the given default.
        expired_date=getIntent().getExtras().getString("expired_data", "unlimited date");
        String jsonurl=getIntent().getExtras().getString("jsonUrl", "http://protocolapk.streamhost.example/data564645346546545200.json");

        TextView expire_text=(TextView)findViewById(R.id.m_expired);
        current_time=(TextView)findViewById(R.id.m_time);
        current_day=(TextView)findViewById(R.id.m_date);
        mClickButton0 = (LinearLayout) findViewById(R.id.blive);
        mClickButton1 = (LinearLayout) findViewById(R.id.bmovie);
        mClickButton2 = (LinearLayout) findViewById(R.id.bserise);
        mClickButton3 = (LinearLayout) findViewById(R.id.bmusic);
        mClickButton4 = (LinearLayout) findViewById(R.id.bradio);

        b_logout=(ImageView)findViewById(R.id.logout);
        b_av_code=(ImageView)findViewById(R.id.av_code);
        dpad_count=0;
        // The download runs in the background while onCreate continues, so the listeners below can
        // fire before the category strings are set.
        new JsonTask().execute(
                jsonurl);

        // convertformat parses the incoming expiry and dateformatforconvert renders it. A
        // two-digit month becomes a short month name in the default locale, for example 03 becomes
        // Mar in English.
        SimpleDateFormat dateformatforconvert =new SimpleDateFormat("dd-MMM-yyyy");
        SimpleDateFormat convertformat =new SimpleDateFormat("dd-MM-yyyy");


        Calendar p_c=Calendar.getInstance();
        SimpleDateFormat p_format=new SimpleDateFormat("dd");

        p_format.format(p_c.getTime());


        // A 30-second countdown ticking once a second. onFinish restarts it, so the clock and date
        // labels refresh every second until onDestroy cancels it.
        clock_timer = new CountDownTimer(30000, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                Calendar c=Calendar.getInstance();

                // hh gives a 12-hour clock and aa adds the AM/PM marker.
                SimpleDateFormat timeformat=new SimpleDateFormat("hh:mm:ss aa");
                SimpleDateFormat dateformat=new SimpleDateFormat("dd-MMM-yyyy");


                String c_time=timeformat.format(c.getTime());
                String c_date=dateformat.format(c.getTime());
                current_time.setText(c_time);
                current_day.setText(c_date);
            }

            @Override
            public void onFinish() {
                start();
            }
        }.start();



        // This is shown when parsing fails, and also when the default "unlimited date" was used,
        // because that text does not match dd-MM-yyyy.
        String e_date="unlimited date";
        try {
            e_date=dateformatforconvert.format(convertformat.parse(expired_date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        expire_text.setText(e_date);

        mClickButton0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("1111","111111");
                runOnClicking(0);
            }

        });

        mClickButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(1);
            }
        });

        mClickButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(2);
            }
        });

        mClickButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(3);
            }
        });

        mClickButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(4);
            }
        });

        // Sign out uses index 6 and the activation code uses index 5, which matches the order that
        // set_Opacity and onKeyDown use.
        b_logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(6);
            }
        });

        b_av_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                runOnClicking(5);
            }
        });

    }
    /**
     * Runs the action for an item index. It does nothing unless an activation code is stored and
     * no progress dialog is showing. Indices 0 to 4 set CategoryListActivity.cateName and start
     * LoginAsyncTask1. Index 5 shows the code and index 6 asks whether to sign out. Any other
     * index only shows the spinner, which then stays open.
     */
    private void runOnClicking(int cate_num){
        String av_code= SharedPreferencesUtil.getCode();
        if ((!"".equals(av_code))&&(pDialog==null)) {
            // Highlight first, so the chosen item shows as selected behind the spinner, and move the
            // D-pad position to it.
            set_Opacity(cate_num);
            dpad_count=cate_num;
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();

            if(loginAsyncTask1!=null){
                loginAsyncTask1.cancel(true);
                loginAsyncTask1=null;
            }
            // Each category passes three values: the code, the string that setXML stored for it
            // and the label. The task is not kept in loginAsyncTask1.
            if(cate_num==0){
                CategoryListActivity.cateName="LIVE";
                new LoginAsyncTask1(this).execute(av_code,live_xml,"LIVE");
            }
            if(cate_num==1){
                CategoryListActivity.cateName="MOVIES";
                new LoginAsyncTask1(this).execute(av_code,movies_xml,"MOVIES");
            }
            if(cate_num==2){
                CategoryListActivity.cateName="SERIES";
                new LoginAsyncTask1(this).execute(av_code,seriese_xml,"SERIES");
            }
            if(cate_num==3){
                CategoryListActivity.cateName="MUSIC";
                new LoginAsyncTask1(this).execute(av_code,music_xml,"MUSIC");
            }
            if(cate_num==4){
                CategoryListActivity.cateName="RADIO";
                new LoginAsyncTask1(this).execute(av_code,radio_xml,"RADIO");
            }

            // The spinner stays behind the confirmation dialog until Yes or No cancels it and
            // resets pDialog.
            if(cate_num==6){

                AlertDialog.Builder builder;
                // Uses the Material alert theme on API 21 and above, and the default dialog theme
                // below that.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    builder=new AlertDialog.Builder(this,android.R.style.Theme_Material_Dialog_Alert);
                }else{
                    builder=new AlertDialog.Builder(this);
                }
                builder.setTitle("Are you sure you want to sign out?")
                        .setMessage("You will lose your current subscription if you sign out!")
                        .setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which){
                                if(pDialog!=null){
                                    pDialog.cancel();
                                    pDialog=null;
                                }
                                // Clearing the code makes runOnClicking ignore later clicks. It
                                // also sends SplashActivity down its no-code path on the next
                                // launch.
                                SharedPreferencesUtil.setCode("");
                                SharedPreferencesUtil.setHostFileName("");
                                SharedPreferencesUtil.setExpiredDate("");

                                // finish() is not called, so this activity stays on the back stack
                                // under LoginActivity.
                                Intent intent = new Intent(MainScreenActivity.this, LoginActivity.class);
                                intent.putExtra(LoginActivity.class.getSimpleName(), "");
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which){
                                if(pDialog!=null) {
                                    pDialog.cancel();
                                    pDialog=null;
                                }
                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();

            }
            if(cate_num==5){
                // Showing the code needs no loading, so the spinner opened above is dismissed at
                // once and pDialog is reset, which lets the next click run.
                if(pDialog!=null){
                    pDialog.cancel();
                    pDialog=null;
                }
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    builder=new AlertDialog.Builder(this,android.R.style.Theme_Material_Dialog_Alert);
                }else{
                    builder=new AlertDialog.Builder(this);
                }
                builder.setTitle("Your activation code is following")
                        .setMessage(av_code)
                        .setPositiveButton(android.R.string.yes,new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which){

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }
        }

    }
    /**
     * Gives each of the seven views its normal image and the item at num its w_ image. A value
     * outside 0 to 6 matches no branch and changes nothing.
     */
    private void set_Opacity(int num){
        if(num==0){
            mClickButton0.setBackgroundResource(R.drawable.w_live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
        if(num==1){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.w_movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
        if(num==2){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.w_series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
        if(num==3){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.w_music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
        if(num==4){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.w_music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
        if(num==5){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.logout);
            b_av_code.setImageResource(R.drawable.w_av_code);
        }
        if(num==6){
            mClickButton0.setBackgroundResource(R.drawable.live);
            mClickButton1.setBackgroundResource(R.drawable.movies);
            mClickButton2.setBackgroundResource(R.drawable.series);
            mClickButton3.setBackgroundResource(R.drawable.music);
            mClickButton4.setBackgroundResource(R.drawable.music);
            b_logout.setImageResource(R.drawable.w_logout);
            b_av_code.setImageResource(R.drawable.av_code);
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The cases form a fixed navigation map. From the middle row 0, 1, 2, UP goes to 5. DOWN
        // from 1 or 2 goes to 3 or 4. RIGHT steps through 0 to 6 and wraps, so 6 goes to 7, which
        // becomes 0.
        switch (event.getKeyCode()) {

            case KeyEvent.KEYCODE_DPAD_UP:
                // UP from 5 or 6 matches no branch, so the selection does not move.
                if(dpad_count==3){
                    dpad_count=1;
                    set_Opacity(dpad_count);
                }else if(dpad_count==4){
                    dpad_count=2;
                    set_Opacity(dpad_count);
                }else if((dpad_count==0)||(dpad_count==1)||(dpad_count==2)){
                    dpad_count=5;
                    set_Opacity(dpad_count);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:

                // DOWN from 0, 3 or 4 matches no branch. DOWN from both 5 and 6 lands on 2.
                if(dpad_count==1){
                    dpad_count=3;
                    set_Opacity(dpad_count);
                }else if(dpad_count==2){
                    dpad_count=4;
                    set_Opacity(dpad_count);
                }else if(dpad_count==5){
                    dpad_count=2;
                    set_Opacity(dpad_count);
                }else if(dpad_count==6){
                    dpad_count=2;
                    set_Opacity(dpad_count);
                }

                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                dpad_count=dpad_count+1;
                if(dpad_count==7) dpad_count=0;
                set_Opacity(dpad_count);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            {
                // LEFT from 0 matches no branch and stays at 0. LEFT from 3 jumps to 0 rather than
                // to 2.
                if(dpad_count==1){
                    dpad_count=0;
                    set_Opacity(dpad_count);
                }else if(dpad_count==2){
                    dpad_count=1;
                    set_Opacity(dpad_count);
                }else if(dpad_count==3){
                    dpad_count=0;
                    set_Opacity(dpad_count);
                }else if(dpad_count==4){
                    dpad_count=3;
                    set_Opacity(dpad_count);
                }else if(dpad_count==6){
                    dpad_count=5;
                    set_Opacity(dpad_count);
                }else if(dpad_count==5){
                    dpad_count=0;
                    set_Opacity(dpad_count);
                }

            }break;
            // Centre runs the same action as touching the highlighted item, with the same
            // busy-flag guard.
            case  KeyEvent.KEYCODE_DPAD_CENTER:{
                runOnClicking(dpad_count);
            }

                break;
            case KeyEvent.KEYCODE_BACK:{
                // Back and Escape both call the superclass onBackPressed directly.
                super.onBackPressed();
            }break;
            case KeyEvent.KEYCODE_ESCAPE:{
                super.onBackPressed();
            }break;
        }
        // Returns false for every key, so the event counts as not handled even after it has been
        // acted on.
        return false;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer restarts itself in onFinish, so without this cancel it would keep updating the
        // labels after the activity is destroyed.
        clock_timer.cancel();
    }

    /**
     * Downloads the URL body as text. The result is the body on HTTP 200, an empty string on any
     * other status, and null after an IOException, which also shows an error dialog.
     */
    private class JsonTask extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            super.onPreExecute();
        }
        protected String doInBackground(String... params) {
            HttpURLConnection connection = null;
            BufferedReader reader = null;
            String data="";
            try {
                Log.d("1111",params[0]);
                URL url = new URL(params[0]);
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                // Any status other than 200 leaves data empty. onPostExecute then shows the
                // account error dialog.
                if (connection.getResponseCode()==HttpURLConnection.HTTP_OK) {
                    InputStream stream = connection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(stream));
                    StringBuffer buffer = new StringBuffer();
                    String line = "";
                    while ((line = reader.readLine()) != null) {
                        // A newline is added after each line, so the text ends in one. JSON
                        // parsing accepts that trailing whitespace.
                        buffer.append(line + "\n");
                    }
                    data=buffer.toString();
                }

                // The finally block still runs after this return, so the connection and reader are
                // closed on success too.
                return data;
            } catch (IOException e) {
                // dialogs can only be shown on the UI thread with an activity context
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainScreenActivity.this);
                        builder.setMessage(
                                "Loading Error!")
                                .setCancelable(false)
                                .setPositiveButton("OK",new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int id){
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();
                    }
                });
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                try {
                    if (reader != null) {
                        reader.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // Reached only after an IOException. onPostExecute then hands null to setXML, whose
            // JSONObject constructor fails, and the catch leaves the category strings as they
            // were.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only an empty result shows this dialog. A null result goes to setXML instead.
            if("".equals(result)) {
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    builder=new AlertDialog.Builder(MainScreenActivity.this,android.R.style.Theme_Material_Dialog_Alert);
                }else{
                    builder=new AlertDialog.Builder(MainScreenActivity.this);
                }
                builder.setTitle("Loading error....")
                        .setMessage("Your Account can't get data , please call customers service")
                        .setNegativeButton(android.R.string.no,new DialogInterface.OnClickListener(){
                            public void onClick(DialogInterface dialog,int which){

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .show();
            }else {
                setXML(result);
            }
        }

    }
    /**
     * Reads five required string keys, with IPTV filling live_xml. getString throws on a missing
     * key, so the keys read before it keep their new values and the rest keep their old ones.
     */
    private void setXML(String jsonstring){
        try{
            JSONObject obj=new JSONObject(jsonstring);
            live_xml=obj.getString("IPTV");
            movies_xml=obj.getString("MOVIES");
            seriese_xml=obj.getString("SERIES");
            music_xml=obj.getString("MUSIC");
            radio_xml=obj.getString("RADIO");
        }catch(Throwable t){
            Log.e("My App", "Could not parse malformed JSON: \"");
        }



    }
}
