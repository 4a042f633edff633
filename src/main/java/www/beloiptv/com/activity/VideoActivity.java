/*
 * Plays a streamed video full screen, with a bottom control bar that responds to touch and to a
 * remote's D-pad and media keys. onCreate reads the name and link from the intent extras, starts
 * playback, shows a buffering dialog until the player is ready, and wires up the controls. A
 * self-restarting CountDownTimer updates the seek bar and the elapsed and total time labels once a
 * second. A second countdown keeps the control bar visible for 30 seconds and moves the seek thumb
 * while left or right is held. When a stream ends, next_play finds the entry after the current
 * link in the global catalog and plays it.
 */
package www.beloiptv.com.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import java.util.Timer;

import www.beloiptv.com.R;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.utils.BaseApplication;

public class VideoActivity extends Activity implements MediaPlayer.OnCompletionListener {

    private VideoView myVideoView;
    private ProgressDialog pDialog;
    private AudioManager audioManager;
    private MediaPlayer mediaPlayer;
    private Timer timer;
    /**
     * movieName and urlToStream start from the intent extras and are replaced by next_play.
     * urlToStream is also the key that next_play uses to find the current entry in the catalog.
     */
    String movieName = "";
    String urlToStream = "";
    LinearLayout bp_bar;
    /**
     * Total duration in whole seconds, refreshed on each tick and used as the seek bar maximum, so
     * seek bar values are seconds.
     */
    int playing_during = 0;
    /**
     * True while the thumb is dragged by touch or a left/right key is held on the seek row. While
     * it is true, the tick does not move the thumb.
     */
    boolean is_seekmove = false;
    /**
     * Last seek bar value in seconds. onProgressChanged and the scrub ticks write it, and
     * releasing left or right seeks to this value times 1000.
     */
    int s_progress = 0;
    /**
     * c_timer refreshes progress and time. co_t is the control bar's hide countdown and is null
     * whenever the bar is hidden.
     */
    CountDownTimer c_timer, co_t;
    SeekBar seekbar;
    LinearLayout l_back, l_play_stop, l_forword;
    ImageView b_forward, b_backward, b_play, b_stop;
    RelativeLayout mycontain;
    TextView s_time, e_time;
    boolean is_buffered = true;
    /**
     * True when the D-pad focus is on the seek row and false on the button row; the up and down
     * keys set it.
     */
    boolean is_up = true;
    /**
     * Set after each seek and cleared again on the next progress tick.
     */
    Boolean request_seek = false;
    /**
     * Focused button in the button row: 0 is back, 1 is play/pause, 2 is forward. The left and
     * right keys wrap it around.
     */
    int bottom_index = 0;
    /**
     * True while playing. The play/pause controls toggle on this flag and swap the play and stop
     * icons to match.
     */
    boolean now_play_button = true;
    /**
     * Direction of a held scrub on the seek row, set on key-down.
     */
    boolean is_right = true;
    /**
     * Last playback position in milliseconds, read by the progress tick.
     */
    int old_position = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        bottom_index = 0;

        // The intent must carry extras. A missing "name" or "link" key falls back to an empty
        // string.
        movieName = getIntent().getExtras().getString("name", "");
        urlToStream = getIntent().getExtras().getString("link", "");

        mycontain = (RelativeLayout)findViewById(R.id.mycontainer);

        myVideoView = (VideoView) findViewById(R.id.myVideoView);

        l_back = (LinearLayout)findViewById(R.id.lbackward);
        l_play_stop = (LinearLayout)findViewById(R.id.lplay_stop);
        l_forword = (LinearLayout)findViewById(R.id.lforward);

        b_forward = (ImageView)findViewById(R.id.forward);
        b_backward = (ImageView)findViewById(R.id.backward);
        b_play = (ImageView)findViewById(R.id.playing);
        b_stop = (ImageView)findViewById(R.id.stop);

        s_time = (TextView)findViewById(R.id.stime);
        e_time = (TextView)findViewById(R.id.etime);

        seekbar = (SeekBar)findViewById(R.id.seekBar);
        bp_bar = (LinearLayout)findViewById(R.id.bplaybar);
        // The control bar starts hidden; show_bpbar reveals it.
        bp_bar.setVisibility(View.GONE);

        // A separate MediaPlayer on a bundled raw resource, with this activity as its completion
        // listener. It is released in onDestroy.
        mediaPlayer = MediaPlayer.create(this, R.raw.heartbeat);
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer.setOnCompletionListener(this);
        // When a stream finishes, next_play loads the following catalog entry, so playback runs
        // through the list.
        myVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

            @Override
            public void onCompletion(MediaPlayer mp) {
                next_play();
            }

        });

        // A cancelable buffering dialog. The prepared and buffering-end callbacks hide it, and
        // next_play shows it again before loading each new stream.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Buffering....");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);
        pDialog.show();

        video_play();

        setplaying_buttons();

        myVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                pDialog.hide();
                // When buffering ends, this hides the dialog, shows the control bar and resumes
                // playback. Returning false reports the info event as not handled.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {

                            pDialog.hide();
                            show_bpbar();
                            myVideoView.start();

                        }
                        return false;
                    }
                });

            }
        });
    }

    /**
     * Attaches touch handlers to the container, the three button cells and the seek bar, then
     * starts the repeating progress timer. onCreate calls it once.
     */
    private void setplaying_buttons(){

        // Tapping anywhere in the container shows the control bar and restarts its 30-second hide
        // countdown.
        mycontain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_bpbar();

            }
        });
        l_play_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first press pauses and shows the stop icon in place of the play icon; the
                // next press resumes and swaps the icons back.
                if (now_play_button){
                    b_play.setVisibility(View.GONE);
                    b_stop.setVisibility(View.VISIBLE);
                    myVideoView.pause();
                    now_play_button = false;
                }else {
                    b_stop.setVisibility(View.GONE);
                    b_play.setVisibility(View.VISIBLE);
                    myVideoView.start();
                    now_play_button = true;
                }
            }
        });
        l_forword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Jumps 60000 ms ahead, clamped to the duration. For example, at 90 s of a 120 s
                // video the target of 150000 becomes 120000. It only acts while the video is
                // playing.
                if (myVideoView.isPlaying()) {
                    int pro_s = myVideoView.getCurrentPosition() + 60000;
                    if (pro_s > myVideoView.getDuration()) {
                        pro_s = myVideoView.getDuration() ;
                    }
                    myVideoView.seekTo(pro_s);
                    request_seek = true;
                }
            }
        });
        l_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myVideoView.isPlaying()) {
                    // Jumps 60 s back, clamped at zero. For example, at 20 s the target of -40000
                    // becomes 0. It only acts while the video is playing.
                    int pro_s = myVideoView.getCurrentPosition() - 60000;
                    if (pro_s < 0) {
                        pro_s = 0;
                    }
                    myVideoView.seekTo(pro_s);
                }
            }
        });

        // Seek bar values are seconds because the tick sets the maximum to duration/1000. That is
        // why the release handler multiplies by 1000 before calling seekTo.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            private int mProgressAtStartTracking;
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Raising is_seekmove stops the tick from pulling the thumb back under the finger.
                // The seek row is also highlighted.
                is_seekmove = true;
                select_seek(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is read at release, not at touch start. For example, a thumb left at
                // 75 seeks to 75000 ms.
                mProgressAtStartTracking = seekBar.getProgress();
                is_seekmove = false;
                select_seek(false);
                myVideoView.seekTo(mProgressAtStartTracking * 1000);
                request_seek = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Keeps s_progress in step with every change, whether it comes from the user, the
                // tick or a scrub.
                s_progress = progress;
            }
        });

        // Runs for 30 s with 1 s ticks and restarts itself in onFinish, so it ticks once a second
        // until finish_activity cancels it.
        c_timer = new CountDownTimer(30000,1000) {

            public void onTick(long millisUntilFinished) {
                // The duration is read again on every tick, so the seek bar maximum follows the
                // stream once its duration is known. For example, 3725 s splits into 1 hour,
                // (3725-3600)/60 = 2 minutes and 5 seconds, shown as "01:02:05". Each part is
                // padded to two digits, and 100 hours or more shows three.
                playing_during = myVideoView.getDuration()/1000;
                seekbar.setMax(playing_during);
                int e_hour = playing_during / 3600;
                int e_min = (playing_during - e_hour*3600)/60;
                int e_sec = playing_during - e_hour*3600 - e_min*60;
                String e_hour_str = Integer.toString(e_hour)+":";
                if (e_hour < 10){
                    e_hour_str = "0"+e_hour_str;
                }
                String e_min_str = Integer.toString(e_min)+":";
                if (e_min < 10){
                    e_min_str = "0"+e_min_str;
                }

                String e_sec_str = Integer.toString(e_sec);
                if (e_sec < 10){
                    e_sec_str = "0"+e_sec_str;
                }
                e_time.setText(e_hour_str+e_min_str+e_sec_str);

                request_seek = false;
                is_buffered = false;
                old_position =  myVideoView.getCurrentPosition();
                int pos = old_position/1000;
                // While dragging or scrubbing, the thumb is left where the user put it, but the
                // elapsed label still follows playback.
                if (is_seekmove== false) {
                    seekbar.setProgress(pos);
                }
                // The elapsed time uses the same split as the total. For example, pos 59 shows
                // "00:00:59".
                int s_hour = pos / 3600;
                int s_min = (pos - s_hour*3600)/60;
                int s_sec = pos - s_hour*3600 - s_min*60;
                String s_hour_str = Integer.toString(s_hour)+":";
                if (s_hour < 10){
                    s_hour_str = "0"+s_hour_str;
                }
                String s_min_str = Integer.toString(s_min) + ":";
                if (s_min < 10){
                    s_min_str = "0"+s_min_str;
                }

                String s_sec_str = Integer.toString(s_sec);
                if (s_sec < 10){
                    s_sec_str = "0"+s_sec_str;
                }
                s_time.setText(s_hour_str+s_min_str+s_sec_str);


            }

            public void onFinish() {
                this.start();
            }
        };
        c_timer.start();
    }

    /**
     * Advances to the catalog entry after the one whose link equals urlToStream. For "SERIES" it
     * walks category, subcategory, movie and sub-movie; otherwise it walks category, subcategory
     * and movie. Once breakFlag marks the match, the next entry visited becomes the new name and
     * link, and breakFlag1 exits each loop level. The walk crosses list boundaries, so the last
     * item of one list leads to the first item of the next. If there is no match or the match is
     * last, the same stream reloads.
     */
    private void next_play(){
        boolean breakFlag = false; 
        boolean breakFlag1 = false;
        if ("SERIES".equals(CategoryListActivity.cateName)) {
            for (Category category : BaseApplication.gCategoriesList) {
                for (int i = 0; i < category.getSubCategoriesList().size(); i++) {
                    for (int jj = 0; jj < category.getSubCategoriesList().get(i).getMoviesList().size(); jj++) {
                        for(int kk=0; kk < category.getSubCategoriesList().get(i).getMoviesList().get(jj).getsubMoviesList().size(); kk++) {
                            Movie tempmovie = category.getSubCategoriesList().get(i).getMoviesList().get(jj).getsubMoviesList().get(kk);
                            if (breakFlag == true){
                                movieName = tempmovie.getName();
                                urlToStream = tempmovie.getLink();
                                breakFlag1 = true;
                                break;
                            }
                            // This test comes after the flag check, so the matching entry itself
                            // is never picked. If links repeat, the first match wins.
                            if (urlToStream.equals(tempmovie.getLink())) {
                                breakFlag = true;
                            }
                        }
                        if (breakFlag1 == true)
                            break;
                    }
                    if (breakFlag1 == true)
                        break;
                }
                if (breakFlag1 == true)
                    break;
            }
        }else{
            for (Category category : BaseApplication.gCategoriesList) {
                for (int i = 0; i < category.getSubCategoriesList().size(); i++) {
                    for (int jj = 0; jj < category.getSubCategoriesList().get(i).getMoviesList().size(); jj++) {
                        Movie tempmovie = category.getSubCategoriesList().get(i).getMoviesList().get(jj);
                        if (breakFlag == true){
                            movieName = tempmovie.getName();
                            urlToStream = tempmovie.getLink();
                            breakFlag1 = true;
                            break;
                        }
                        if (urlToStream.equals(tempmovie.getLink())) {
                            breakFlag = true;
                        }
                    }
                    if (breakFlag1 == true)
                        break;
                }
                if (breakFlag1 == true)
                    break;
            }            
        }
        // Resets the labels and the thumb, and shows the buffering dialog before the new stream
        // loads.
        s_time.setText("00:00:00");
        e_time.setText("00:00:00");
        seekbar.setProgress(0);
        pDialog.show();
        video_play();
    }

    /**
     * With true, highlights the seek row with a translucent white background and resets all four
     * button icons to their plain state. With false, it only clears the background and leaves the
     * icons to select_button.
     */
    private void select_seek(boolean is){
        if (is == true) {
            seekbar.setBackgroundColor(0x56ffffff);
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back);
        }else {
            seekbar.setBackgroundColor(0x00000000);
        }
    }

    /**
     * Loads urlToStream into the VideoView and starts it without the default media controller,
     * because this activity supplies its own bar.
     */
    public void video_play() {
        Uri videoUri = Uri.parse(urlToStream);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        myVideoView.setVideoURI(videoUri);
        myVideoView.setMediaController(null);
        myVideoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        timer.cancel();
    }


    /**
     * Marks the focused button by swapping in its "_s" drawable: 0 marks back, 1 marks play and
     * stop, 2 marks forward. Any other value changes nothing.
     */
    private void select_button(int inx){
        if (inx == 0)
        {
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back_s);
        }
        if (inx == 1) {
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play_s);
            b_stop.setImageResource(R.drawable.p_stop_s);
            b_backward.setImageResource(R.drawable.p_back);
        }
        if (inx == 2) {
            b_forward.setImageResource(R.drawable.p_forward_s);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back);
        }
    }

    /**
     * Presses the focused button when center is released while the button row has focus. Unlike
     * the touch handlers, back and forward here have no isPlaying check, so they also seek while
     * paused.
     */
    void click_buttons(int inx){
        if (inx == 0)
        {
            int pro_s = myVideoView.getCurrentPosition() - 60000;
            if (pro_s < 0) {
                pro_s = 0;
            }
            myVideoView.seekTo(pro_s);
            request_seek = true;
        }
        if (inx == 1) {
            if (now_play_button){
                b_play.setVisibility(View.GONE);
                b_stop.setVisibility(View.VISIBLE);
                myVideoView.pause();
                now_play_button = false;
            }else {
                b_stop.setVisibility(View.GONE);
                b_play.setVisibility(View.VISIBLE);
                myVideoView.start();
                now_play_button = true;
            }
        }
        if (inx == 2) {
            int pro_s = myVideoView.getCurrentPosition() + 60000;
            if (pro_s > myVideoView.getDuration()) {
                pro_s = myVideoView.getDuration() ;
            }
            myVideoView.seekTo(pro_s);
            request_seek = true;

        }

    }

    /**
     * Shows the bar and replaces any running hide countdown, so each call gives a full 30 seconds.
     * dispatchKeyEvent uses co_t being null or not to decide whether a center press shows the bar
     * or presses a button.
     */
    private void show_bpbar() {
        bp_bar.setVisibility(View.VISIBLE);
        if (co_t != null){
            co_t.cancel();
            co_t = null;
        }
        // start to count down from 30 seconds
        co_t = new CountDownTimer(30000,100) {
            public void onTick(long millisUntilFinished) {

                // While the seek row is focused and left or right is held, the thumb moves 100
                // units every 100 ms tick. Units are seconds, so each tick scrubs 100 seconds, and
                // the SeekBar clamps the value to 0..max. The actual seek only happens when the
                // key is released. A thumb dragged by touch (pressed) is left to the finger.
                if (is_up && is_seekmove && !seekbar.isPressed()) {
                    if (is_right) {
                        s_progress = seekbar.getProgress() + 100;
                    } else {
                        s_progress = seekbar.getProgress() - 100;
                    }
                    seekbar.setProgress(s_progress);
                }

            }

            // Setting co_t to null marks the bar as hidden.
            public void onFinish() {
                bp_bar.setVisibility(View.GONE);
                co_t = null;
            }
        };
        co_t.start();

    }
    /**
     * Cancels both countdowns so their callbacks stop touching views after the activity closes,
     * then resets the control state to its initial values. Runs on the back key and in onDestroy.
     */
    private void finish_activity(){
        if (co_t != null){
            co_t.cancel();
            co_t = null;
        }
        if (c_timer != null){
            c_timer.cancel();
            c_timer = null;
        }
        playing_during = 0;
        is_seekmove = false;
        s_progress = 0;
        is_buffered = true;
        is_up = true;
        request_seek = false;
        bottom_index = 0;
        now_play_button = true;
        is_right = true;
    }

    /**
     * This runs finish_activity a second time after the back key has already run it. The null
     * checks in finish_activity make the second call do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish_activity();
        pDialog.dismiss();
        mediaPlayer.release();
    }

    /**
     * Handles remote keys. Left/right key-down on the seek row starts a scrub, and key-up commits
     * it. Up and down switch between the seek row and the button row. Every event is still passed
     * to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if(event.getAction() == KeyEvent.ACTION_DOWN){
            // Key-down repeats while the key is held. On the seek row it sets the scrub direction,
            // and the co_t ticks then move the thumb, but only while the bar is visible.
            if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) && is_up){
                is_seekmove = true;
                if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
                    is_right = true;
                }
                else{
                    is_right = false;
                }

            }
            // Back or Escape cancels both countdowns before the activity closes.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                finish_activity();
                super.onBackPressed();
            }

        }
        if(event.getAction() == KeyEvent.ACTION_UP){
            // When center is released with the bar hidden, it only shows the bar. With the bar
            // visible and the button row focused, it presses the focused button. With the seek row
            // focused, it does nothing.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
                if (co_t != null){
                    if (is_up == false) {
                        click_buttons(bottom_index);
                    }
                }else {
                    show_bpbar();
                }
            }
            // The media step keys repeat the 60-second jumps with the same clamping, without
            // checking isPlaying.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STEP_FORWARD) {
                int pro_s = myVideoView.getCurrentPosition() + 60000;
                if (pro_s > myVideoView.getDuration()) {
                    pro_s = myVideoView.getDuration() ;
                }
                myVideoView.seekTo(pro_s);
                request_seek = true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD) {
                int pro_s = myVideoView.getCurrentPosition() - 60000;
                if (pro_s < 0) {
                    pro_s = 0;
                }
                myVideoView.seekTo(pro_s);
                request_seek = true;
            }
            // The explicit pause and play keys set the state directly rather than toggling, which
            // keeps now_play_button and the icons consistent.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                b_play.setVisibility(View.GONE);
                b_stop.setVisibility(View.VISIBLE);
                myVideoView.pause();
                now_play_button = false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                b_stop.setVisibility(View.GONE);
                b_play.setVisibility(View.VISIBLE);
                myVideoView.start();
                now_play_button = true;
            }

            // On release of left or right: on the seek row, it commits the scrubbed s_progress as
            // milliseconds, so 300 seeks to 300000. On the button row, it moves focus with
            // wraparound: right from 2 goes to 0, and left from 0 goes to 2.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){

                if (is_up) {
                    select_seek(true);
                    is_seekmove = false;
                    seekbar.setProgress(s_progress);
                    myVideoView.seekTo(s_progress * 1000);
                    request_seek = true;
                }
                else {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        bottom_index++;
                        if (bottom_index == 3) {
                            bottom_index = 0;
                        }
                    }
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        bottom_index--;
                        if (bottom_index == -1) {
                            bottom_index = 2;
                        }
                    }
                    select_button(bottom_index);
                }
            }
            // Up focuses the seek row. Down focuses the button row, highlights the current button
            // and clears the seek highlight.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
                is_up = true;
                select_seek(true);
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
                is_up = false;
                select_button(bottom_index);
                select_seek(false);
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
