/*
 * Plays one stream link full screen through LibVLC and drives on-screen controls from touch and
 * remote keys. onResume builds the library and player and posts message 1 to threadHandler. That
 * message starts a timer posting message 0 every 10 s, which reopens the link until the player's
 * Playing event arrives as message 2; a 90 s watchdog closes the screen if it never does.
 * urlToStream, movieName, pic_url and the isPlaying flag are written by onCreate, list clicks and
 * next_play and read by that handler. Live and radio get a channel overlay, while movies, series
 * and music get a seek bar with back, play/pause and forward buttons.
 */
package www.beloiptv.com.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import www.beloiptv.com.Fragment.CategoryListFragment;
import www.beloiptv.com.Fragment.MovieListFragment;
import www.beloiptv.com.Fragment.RemoteListFragment;
import www.beloiptv.com.R;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

/**
 * Fragments report category picks through onItemSelected(SubCategory), row focus through
 * onItemSelected() and channel taps through onItemClicked; VLC reports video size through
 * onNewVideoLayout.
 */
public class Video1Activity extends Activity implements IVLCVout.Callback, RemoteListFragment.Callbacks, CategoryListFragment.Callbacks, IVLCVout.OnNewVideoLayoutListener {
    public final static String TAG = "Video1Activity";
    private LibVLC libvlc;
    private SurfaceView mSurface;
    private SurfaceHolder holder;
    private FrameLayout vlcContainer;
    private LinearLayout vlcOverlay;
    private ProgressDialog pDialog;
    private Handler handlerOverlay;
    private Runnable runnableOverlay;
    private RemoteListFragment fragment;
    private Timer reconnectTimer;
    private TimerTask reconnectTimerTask;
    public Handler handlerPlay;
    public Runnable runnablePlay;
    /**
     * Delay in milliseconds before the channel overlay hides itself: 1,000,000 ms is about 16.7
     * minutes.
     */
    final long timeToDisappear = 1000000;
    /**
     * Link that the next message 0 opens. For series it holds the index-v1-a1.m3u8 form, and
     * next_play turns it back into playlist.m3u8 to find it in the catalogue.
     */
    private String urlToStream;
    private String movieName;
    /**
     * Position of the current item in the subcategory's movie list; updateMovieFragment passes it
     * to the channel list for highlighting.
     */
    int movieIndex;

    private CategoryListFragment catefragment;
    private SubCategory subCategory;

    /** VLCPlayer
     *
     */
    private MediaPlayer mMediaPlayer = null;
    /**
     * Set by onItemClicked; it keeps its previous value when the clicked movie isn't found in the
     * list.
     */
    public int selectIndex = 0;
    /**
     * True while the channel overlay is shown; container taps and key releases decide between
     * showing and hiding from it.
     */
    private boolean isRemoteMovie = false;

    private static final int VideoSizeChanged = -1;
    /**
     * False only while a connection attempt is running. Message 1 acts only when it is true and
     * message 2 only when it is false, so repeated requests don't stack timers.
     */
    public boolean isPlaying = true;
    ImageView b_play, b_stop, b_forward, b_backward, p_logo;
    LinearLayout l_play_stop;
    LinearLayout l_forword;
    LinearLayout l_back;
    LinearLayout bp_bar;
    /**
     * Last reported video size. Pause resets it to 0, so setSize returns early until the next
     * layout callback.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    /**
     * Media length in whole seconds, used as the seek bar maximum, so seek bar progress is in
     * seconds throughout.
     */
    int playing_during = 0;
    SeekBar seekbar;
    TextView s_time, e_time;
    /**
     * While true, time updates leave the seek bar thumb alone so a drag or a key-driven move isn't
     * overwritten.
     */
    boolean is_seekmove = false;
    /**
     * Latest seek bar progress in seconds; releasing left or right on the seek row seeks to it.
     */
    int s_progress = 0;
    /**
     * Non-null while the bottom bar's 30 s auto-hide countdown runs; dispatchKeyEvent reads that
     * as the bar being shown.
     */
    CountDownTimer co_t;
    /**
     * Starts true and is cleared by the first time update; message 2 hides the buffering dialog
     * only while it is true.
     */
    boolean is_buffered = true;
    String pic_url;
    /**
     * Which control row the remote's focus is on: true for the seek bar, false for the button row.
     */
    boolean is_up=true;
    Boolean request_seek = false;
    /**
     * Focused button on the bottom row: 0 back, 1 play/pause, 2 forward, the same numbering used
     * by click_buttons and select_button.
     */
    int bottom_index = 0;
    /**
     * True after the last resume and false after the last pause; each toggle flips it together
     * with which icon is visible.
     */
    boolean now_play_button = true;
    /**
     * Binds views, decides what to play from the intent, and prepares the dialog and the watchdog.
     * No player exists yet: onResume creates it and posts the first message 1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video1);
        getIntent().getExtras();
        b_play =(ImageView)findViewById(R.id.playing);
        b_stop=(ImageView)findViewById(R.id.stop);
        b_forward=(ImageView)findViewById(R.id.forward);
        b_backward=(ImageView)findViewById(R.id.backward);
        l_play_stop = (LinearLayout) findViewById(R.id.lplay_stop);
        l_forword = (LinearLayout) findViewById(R.id.lforward);
        l_back = (LinearLayout) findViewById(R.id.lbackward);
        s_time =(TextView)findViewById(R.id.stime);
        e_time =(TextView)findViewById(R.id.etime);
        seekbar = (SeekBar)findViewById(R.id.seekBar);

        // The SubCategory arrives serialized under this class's simple name. Its name is published
        // to the static subcateName, which updateMovieFragment compares against.
        subCategory =(SubCategory)getIntent().getSerializableExtra(Video1Activity.class.getSimpleName());
        CategoryListActivity.subcateName = subCategory.getName();
        // Series episodes come with their own name and link extras. A trailing playlist.m3u8 (13
        // characters) is swapped for index-v1-a1.m3u8, so ".../x/playlist.m3u8" becomes
        // ".../x/index-v1-a1.m3u8".
        if(CategoryListActivity.cateName=="SERIES"){
            movieName = getIntent().getExtras().getString("name", "");
            urlToStream = getIntent().getExtras().getString("link", "");
            if(urlToStream.endsWith("playlist.m3u8")){
                urlToStream = urlToStream.substring(0, urlToStream.length()-13) + "index-v1-a1.m3u8";
            }
            // finish only schedules the close; the rest of onCreate still runs with the empty
            // values.
            if (movieName == "" || urlToStream == "") {
                finish();
            }
        }
        else {
            // Other categories pass an index into the subcategory's movie list, defaulting to 0,
            // from which the link, name and picture are read.
            movieIndex = getIntent().getIntExtra(Integer.class.getSimpleName(), 0);
            urlToStream = subCategory.getMoviesList().get(movieIndex).getLink();
            movieName = subCategory.getMoviesList().get(movieIndex).getName();
            pic_url = subCategory.getMoviesList().get(movieIndex).getPicture();
        }
        p_logo =  (ImageView)findViewById(R.id.p_logo);

        mSurface = (SurfaceView) findViewById(R.id.surface);
        vlcContainer = (FrameLayout) findViewById(R.id.vlc_container);
        vlcOverlay = (LinearLayout) findViewById(R.id.vlc_overlay);

        gifb = (LinearLayout) findViewById(R.id.bgif);
        bp_bar =(LinearLayout) findViewById(R.id.bplaybar);
        bp_bar.setVisibility(View.GONE);
        holder = mSurface.getHolder();


        // Live and radio get a category list and a channel list; updateMovieFragment builds the
        // channel list from this subcategory.
        if (CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO") {
            Bundle arguments = new Bundle();
            catefragment = new CategoryListFragment();
            // Recreated (rotation): the restored category list stays and the restored channel
            // list is replaced.
            if (savedInstanceState == null)
                getFragmentManager().beginTransaction().add(R.id.fr_channel_catelist, catefragment).commit();
            fragment = (RemoteListFragment) getFragmentManager().findFragmentById(R.id.fr_channel_movelist);
            updateMovieFragment(subCategory);
        }
        // Goes immersive at once; hideOverlay applies the same again after every overlay hide.
        toggleFullscreen(true);

        // One shared buffering dialog: shown by message 1, message 5 and next_play, and hidden by
        // message 2 or by the first time update.
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Buffering....");
        pDialog.setIndeterminate(false);
        pDialog.setCancelable(true);


        // Watchdog body: posts 3, which closes the screen. It is scheduled 90 s after a reconnect
        // starts and removed on Playing or pause.
        handlerPlay = new Handler();
        runnablePlay= new Runnable() {
            @Override
            public void run() {
                if(threadHandler != null)
                    threadHandler.sendEmptyMessage(3);
            }
        };
        // The overlay starts hidden; showOverlay reveals it only for live and radio.
        vlcOverlay.setVisibility(View.GONE);
        setplaying_buttons();
    }
    /**
     * Replaces the channel list with one for subCate. The current item is highlighted (pos =
     * movieIndex) only when subCate is the subcategory now playing by name; otherwise -1 is passed
     * and no row is marked.
     */
    public void updateMovieFragment(SubCategory subCate) {
        if(fragment!=null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
            fragment = null;
        }

        int pos = -1;
        if(subCate.getName().equals(CategoryListActivity.subcateName)){
            pos = movieIndex;
        }
        fragment = new RemoteListFragment();
        fragment.setAct_pos(pos);
        Bundle arguments = new Bundle();
        arguments.putSerializable(MovieListFragment.class.getSimpleName(), subCate);
        fragment.setArguments(arguments);
        getFragmentManager().beginTransaction().add(R.id.fr_channel_movelist, fragment).commit();
    }
    @Override
    public void onItemSelected(SubCategory subCate) {
        updateMovieFragment(subCate);
    }
    /**
     * Cover-image container for music and radio: message 2 shows it, and releasePlayer and message
     * 3 hide it.
     */
    LinearLayout gifb;
    /**
     * Wires touch handlers: the play/pause area toggles, the forward and back areas jump 60 s, and
     * a seek bar drag seeks on release. The button handlers call the player directly, so they need
     * the player that onResume creates.
     */
    private void setplaying_buttons(){
        l_play_stop.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Code here executes on main thread after user presses button
                        if(now_play_button == true){
                            b_play.setVisibility(View.GONE);
                            b_stop.setVisibility(View.VISIBLE);
                            mMediaPlayer.pause();
                            now_play_button = false;
                        }
                        else{
                            b_stop.setVisibility(View.GONE);
                            b_play.setVisibility(View.VISIBLE);
                            mMediaPlayer.play();
                            now_play_button = true;
                        }

                    }
                }
        );
        l_forword.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v)
                    {


                        // Jumps 60,000 ms ahead, clamped to the media length: at 59:30 of a 60:00
                        // item the target 60:30 becomes 60:00.
                        long pro_s = mMediaPlayer.getTime()+1*60*1000;
                        if(pro_s > mMediaPlayer.getLength()){
                            pro_s = mMediaPlayer.getLength();
                        }
                        mMediaPlayer.setTime(pro_s);
                        request_seek = true;
                    }
                });
        l_back.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v)
                    {
                        // Jumps back 60 s, clamped at 0: from 0:40 the target of -0:20 becomes
                        // 0:00.
                        long pro_s = mMediaPlayer.getTime()-1*60*1000;
                        if(pro_s < 0){
                            pro_s = 0;
                        }
                        mMediaPlayer.setTime(pro_s);
                        request_seek = true;
                    }
                });
        seekbar.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    private int mProgressAtStartTracking;
                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                        // Stops time updates from moving the thumb while the user drags.
                        if(mMediaPlayer != null)
                            is_seekmove = true;
                        select_seek(true);
                    }
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar)
                    {
                        // Progress is in seconds, so a progress of 754 seeks to 754,000 ms
                        // (12:34).
                        mProgressAtStartTracking = seekBar.getProgress();
                        if(mMediaPlayer != null) {
                            is_seekmove = false;
                            select_seek(false);
                            mMediaPlayer.setTime(mProgressAtStartTracking * 1000);
                            request_seek = true;
                        }
                    }
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
                    {
                        // Keeps s_progress current for seeks made by key release.
                        if(mMediaPlayer != null)
                            s_progress = progress;
                    }
                });
    }
    /**
     * Runs the focused bottom-bar button after a center press: 0 goes back 60 s, 1 toggles
     * play/pause, 2 goes forward 60 s. Play/pause is ignored while a connection attempt is running
     * (isPlaying false).
     */
    void click_buttons(final int inx){
        if(inx == 0){
            long pro_s = mMediaPlayer.getTime()-1*60*1000;
            if(pro_s < 0){
                pro_s = 0;
            }
            mMediaPlayer.setTime(pro_s);
            request_seek = true;
        }
        else if(inx == 1){
            if(now_play_button == true){
                if(isPlaying == false) return;
                b_play.setVisibility(View.GONE);
                b_stop.setVisibility(View.VISIBLE);
                mMediaPlayer.pause();
                now_play_button = false;
            }
            else{
                if(isPlaying == false) return;
                b_stop.setVisibility(View.GONE);
                b_play.setVisibility(View.VISIBLE);
                mMediaPlayer.play();
                now_play_button = true;
            }
        }else if(inx == 2){
            long pro_s = mMediaPlayer.getTime() + 60*1000;
            if(pro_s > mMediaPlayer.getLength())
                pro_s = mMediaPlayer.getLength();
            mMediaPlayer.setTime(pro_s);
            request_seek = true;
        }
    }
    /**
     * After an item ends, finds the catalogue entry that follows the current link and starts it.
     * The flags survive across the nested loops, so the successor may lie in the next movie,
     * subcategory or category. If the link is never matched, or is the last entry, the fields keep
     * their values and the same item is requested again.
     */
    private void next_play(){
        boolean breakFlag = false;
        boolean breakFlag1 = false;
        // Undoes onCreate's rewrite so the link matches the catalogue's playlist.m3u8 form; 16 is
        // the length of "index-v1-a1.m3u8".
        if(urlToStream.substring(urlToStream.length()-16,urlToStream.length()).equals("index-v1-a1.m3u8")){
            urlToStream = urlToStream.substring(0, urlToStream.length()-16) + "playlist.m3u8";
        }
        // Series are walked down to each movie's sub-movie list, where episode links live.
        if(CategoryListActivity.cateName == "SERIES"){
            for(Category category: BaseApplication.gCategoriesList) {

                for (int i = 0; i < category.getSubCategoriesList().size(); i++) {
                    for (int jj = 0; jj < category.getSubCategoriesList().get(i).getMoviesList().size(); jj++) {

                        for (int kk = 0; kk < category.getSubCategoriesList().get(i).getMoviesList().get(jj).getsubMoviesList().size(); kk++) {
                            Movie tempmovie = category.getSubCategoriesList().get(i).getMoviesList().get(jj).getsubMoviesList().get(kk);

                            // The first pass finds the current link; the entry visited right after
                            // the match is the one to play.
                            if(breakFlag == false) {
                                if(urlToStream.equals(tempmovie.getLink()))
                                    breakFlag = true;
                            }else{
                                movieName = tempmovie.getName();
                                urlToStream = tempmovie.getLink();
                                // The chosen episode gets the same suffix swap as in onCreate.
                                if (urlToStream.substring(urlToStream.length() - 13, urlToStream.length()).equals("playlist.m3u8")) {
                                    urlToStream = urlToStream.substring(0, urlToStream.length() - 13) + "index-v1-a1.m3u8";
                                }
                                pic_url = tempmovie.getPicture();
                                breakFlag1 = true;
                                break;
                            }
                        }
                        if(breakFlag1 == true) break;
                    }
                    if(breakFlag1 == true) break;

                }
                if(breakFlag1 == true) break;
            }
        }
        else if(CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "MUSIC"){
            for(Category category: BaseApplication.gCategoriesList) {

                for (int i = 0; i < category.getSubCategoriesList().size(); i++) {
                    for (int jj = 0; jj < category.getSubCategoriesList().get(i).getMoviesList().size(); jj++) {

                        Movie tempmovie = category.getSubCategoriesList().get(i).getMoviesList().get(jj);

                        if(breakFlag == false) {
                            if(urlToStream.equals(tempmovie.getLink()))
                                breakFlag = true;
                        }else{
                            movieName = tempmovie.getName();
                            urlToStream = tempmovie.getLink();
                            pic_url = tempmovie.getPicture();
                            breakFlag1 = true;
                            break;
                        }
                    }
                    if(breakFlag1 == true) break;

                }
                if(breakFlag1 == true) break;
            }
        }
        // Clears the time labels and the seek bar, shows buffering, and sets isPlaying so message
        // 1 starts a new connection cycle.
        s_time.setText("00:00:00");
        e_time.setText("00:00:00");
        seekbar.setProgress(0);
        pDialog.show();
        isPlaying = true;
        threadHandler.sendEmptyMessage(1);
        hideOverlay();
    }
    /**
     * Shows the bottom bar for on-demand categories and restarts its 30 s hide countdown. Any
     * earlier countdown is cancelled first, so only one timer can hide the bar. Live and radio
     * never show it.
     */
    private void show_bpbar(){
        if(CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO"){
            bp_bar.setVisibility(View.GONE);
            return;
        }

        bp_bar.setVisibility(View.VISIBLE);
        if (co_t != null) {
            co_t.cancel();
            co_t = null;
        }
        // 30,000 ms in total, ticking each second with nothing done per tick.
        co_t = new CountDownTimer(30000, 1000) {

            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                bp_bar.setVisibility(View.GONE);
                // Clearing co_t lets the next center press reopen the bar instead of clicking a
                // button.
                co_t = null;
            }
        }.start();
    }
    /**
     * For live and radio, shows the channel overlay and restarts its hide delay; for movies,
     * series and music, shows the bottom bar instead.
     */
    private void showOverlay() {
        if (CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO") {
            vlcOverlay.setVisibility(View.VISIBLE);
            isRemoteMovie = true;
            handlerOverlay.removeCallbacks(runnableOverlay);
            handlerOverlay.postDelayed(runnableOverlay, timeToDisappear);
        }
        if (CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "SERIES" || CategoryListActivity.cateName == "MUSIC") {
            show_bpbar();
        }
    }
    /**
     * Clears isRemoteMovie for every category, so the next container tap shows the overlay again,
     * and reapplies immersive fullscreen.
     */
    private void hideOverlay() {
        if (CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO") {
            vlcOverlay.setVisibility(View.GONE);
        }
        isRemoteMovie = false;
        // Fullscreen
        toggleFullscreen(true);
    }

    /**
     * handlerOverlay and runnableOverlay exist only from the first createPlayer on, and
     * showOverlay uses them. The hide queued by the previous call is removed first.
     */
    private void setupControls() {
        if (handlerOverlay != null)
            handlerOverlay.removeCallbacks(runnableOverlay);
        handlerOverlay = new Handler();
        runnableOverlay= new Runnable() {
            @Override
            public void run() {
                hideOverlay();
            }
        };
        handlerOverlay.postDelayed(runnableOverlay, timeToDisappear);
        // A container tap toggles the overlay, using isRemoteMovie as the current state.
        vlcContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRemoteMovie) {
                    hideOverlay();
                } else {
                    showOverlay();
                }
            }
        });


    }
    /**
     * Highlights the focused button by swapping in the "_s" drawable for that index and plain
     * drawables for the rest; the play and stop icons share index 1.
     */
    private void select_button(int inx){
        if(inx ==0 )
        {
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back_s);
        }
        if(inx ==1 ) {
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play_s);
            b_stop.setImageResource(R.drawable.p_stop_s);
            b_backward.setImageResource(R.drawable.p_back);

        }
        if(inx ==2 ) {
            b_forward.setImageResource(R.drawable.p_forward_s);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back);


        }
    }
    /**
     * True marks the seek row as focused with a background tint and un-highlights every button;
     * false only clears the tint.
     */
    private void select_seek(boolean is){
        if(is == true ){
            seekbar.setBackgroundColor(0x56ddffff);
            b_forward.setImageResource(R.drawable.p_forward);
            b_play.setImageResource(R.drawable.play);
            b_stop.setImageResource(R.drawable.p_stop);
            b_backward.setImageResource(R.drawable.p_back);

        }
        else {
            seekbar.setBackgroundColor(0x00000000);
        }
    }
    /**
     * Remote control handling. Presses are only marked here and actions run on key release; every
     * event still reaches the default dispatch at the end, so focused views get it too.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A left or right press on the seek row freezes time updates, so progress changes arriving
        // through the default dispatch aren't overwritten.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)) {
            if (is_up == true && (CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "SERIES" || CategoryListActivity.cateName == "MUSIC")) {
                if (mMediaPlayer != null) {
                    is_seekmove = true;
                }
            }
        }
        if(event.getAction() == KeyEvent.ACTION_UP) {
            // With the channel overlay hidden, any released key not in gCodeValueList opens it.
            // The list entries are parsed as integers and compared with the key code.
            if ((CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO") && !isRemoteMovie) {
                boolean flag = true;
                for (int i = 0; i < BaseApplication.gCodeValueList.size(); i++) {
                    if (event.getKeyCode() == Integer.parseInt(BaseApplication.gCodeValueList.get(i))) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    showOverlay();
                }
            }
            // Center: if the bar is showing and focus is on the button row, the focused button is
            // clicked; if the bar is hidden, it is shown. With the bar showing and focus on the
            // seek row, nothing happens here.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER && (CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "SERIES" || CategoryListActivity.cateName == "MUSIC")) {

                if (co_t != null) {
                    if(is_up == false) {
                        click_buttons(bottom_index);
                    }
                } else {
                    show_bpbar();
                }
            }
            // Media step keys jump 60 s like the on-screen buttons, with the same clamping.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STEP_FORWARD) {
                long pro_s = mMediaPlayer.getTime() + 1 * 60 * 1000;
                if (pro_s > mMediaPlayer.getLength()) {
                    pro_s = mMediaPlayer.getLength();
                }
                mMediaPlayer.setTime(pro_s);
                request_seek = true;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_STEP_BACKWARD) {
                long pro_s = mMediaPlayer.getTime() - 1 * 60 * 1000;
                if (pro_s < 0) {
                    pro_s = 0;
                }
                mMediaPlayer.setTime(pro_s);
                request_seek = true;
            }
            // The pause and play keys set the state directly rather than toggling, so repeated
            // presses leave it unchanged.
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE) {
                b_play.setVisibility(View.GONE);
                b_stop.setVisibility(View.VISIBLE);
                mMediaPlayer.pause();
                now_play_button = false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY) {
                b_stop.setVisibility(View.GONE);
                b_play.setVisibility(View.VISIBLE);
                mMediaPlayer.play();
                now_play_button = true;
            }
            // On the seek row, releasing left or right seeks to the progress the bar reached. On
            // the button row they move focus, wrapping from 2 to 0 on right and from 0 to 2 on
            // left.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ||
                    event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {

                if (is_up == true) {
                    if (CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "SERIES" || CategoryListActivity.cateName == "MUSIC") {
                        select_seek(true);
                        if (mMediaPlayer != null) {
                            is_seekmove = false;
                            mMediaPlayer.setTime(s_progress * 1000);
                            request_seek = true;
                        }
                    }
                } else {
                    if (CategoryListActivity.cateName == "MOVIES" || CategoryListActivity.cateName == "SERIES" || CategoryListActivity.cateName == "MUSIC") {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            bottom_index++;
                            if (bottom_index == 3)
                                bottom_index = 0;
                        }
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            bottom_index--;
                            if (bottom_index == -1)
                                bottom_index = 2;
                        }
                        select_button(bottom_index);
                    }
                }
            }
            // Up and down switch the focused row and its highlight.
            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                is_up = true;
                select_seek(true);
            }

            if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                is_up = false;
                select_button(bottom_index);
                select_seek(false);
            }
        }
        return super.dispatchKeyEvent(event);
    }
    /**
     * Hides the status and navigation bars with sticky immersive flags on the decor view in both
     * cases. The argument only adds or removes FLAG_FULLSCREEN and decides whether the same flags
     * are also set on the container.
     */
    private void toggleFullscreen(boolean fullscreen) {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        if (fullscreen) {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            vlcContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        getWindow().setAttributes(attrs);
    }



    /**
     * Refits the surface to the new window shape using the last known video size.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setSize(mVideoWidth, mVideoHeight);
    }

    /**
     * Builds a fresh library and player on each resume, since onPause releases both. The aspect
     * ratio string is the screen's "width:height", for example "1920:1080", which forces the video
     * to the screen's shape. Message 1 then starts the connection cycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ArrayList<String> options = new ArrayList<String>();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        options.add("--aout=opensles");
        options.add("--audio-time-stretch");
        options.add("-vvv"); // verbosity
        libvlc = new LibVLC(this, options);
        libvlc.setUserAgent("http_user_agent", "BeloIPTV/1.0.0");

        holder.setKeepScreenOn(true);

        mMediaPlayer = new MediaPlayer(libvlc);
        mMediaPlayer.setEventListener(mPlayerListener);
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        int screenHeight = getWindowManager().getDefaultDisplay().getHeight();

        String re = Integer.toString(screenWidth) + ":" + Integer.toString(screenHeight);
        mMediaPlayer.setAspectRatio(re);

        final IVLCVout vout = mMediaPlayer.getVLCVout();
        vout.setWindowSize(screenWidth, screenHeight);

        // The surface is set before attachViews; this activity stays registered as the output
        // callback until pause removes it.
        vout.setVideoView(mSurface);
        vout.addCallback(this);
        vout.attachViews();

        threadHandler.sendEmptyMessage(1);
    }

    /**
     * Stops playback and detaches the views before the player and the library are released. The
     * size is reset so the next layout callback recomputes it. Pending retries and the watchdog
     * are cancelled, and isPlaying is set so the resume's message 1 connects again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
        IVLCVout vout = mMediaPlayer.getVLCVout();
        vout.removeCallback(this);
        vout.detachViews();
        mMediaPlayer.release();
        libvlc.release();
        libvlc = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
        if(reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer.purge();
        }
        handlerPlay.removeCallbacks(runnablePlay);
        isPlaying = true;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
        // With the handler cleared, the player listener and the watchdog post nothing more.
        threadHandler = null;
        // Finished in onCreate (a series entry without name or link): no resume made a player.
        if (mMediaPlayer == null)
            return;
        releasePlayer();
        IVLCVout vout = mMediaPlayer.getVLCVout();
        vout.removeCallback(this);
        vout.detachViews();
        holder = null;
        libvlc = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
        if(reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer.purge();
        }
        // The player itself was released in onPause, which always runs before this.
    }
    /**
     * VLC reports the decoded size here. A zero dimension means there is no video size yet; a real
     * size is stored so rotation can refit it.
     */
    @Override
    public void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        if (width * height == 0)
            return;
        // store video size
        mVideoWidth = width;
        mVideoHeight = height;
        setSize(mVideoWidth, mVideoHeight);
    }
    /**
     * Letterboxes the video into the decor view, swapping the decor dimensions if they disagree
     * with the reported orientation. A 640×480 video on a 1920×1080 view gives videoAR 1.333,
     * which is below screenAR 1.778, so w = 1080 × 1.333 = 1440 and h stays 1080.
     */
    private void setSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // A product of 0 or 1 means there is no usable size; the holder is also null after
        // destroy.
        if (mVideoWidth * mVideoHeight <= 1 || holder == null || mSurface == null)
            return;

        // get screen size
        int w = getWindow().getDecorView().getWidth();
        int h = getWindow().getDecorView().getHeight();
        // isPortrait?
        boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        if ((w > h && isPortrait) || (w < h && !isPortrait)) {
            int i = w;
            w = h;
            h = i;
        }

        float videoAR = (float) mVideoWidth / (float) mVideoHeight;
        float screenAR = (float) w / (float) h;

        if (screenAR < videoAR)
            h = (int) (w / videoAR);
        else
            w = (int) (h * videoAR);
        // force surface buffer size
        holder.setFixedSize(mVideoWidth, mVideoHeight);

        // set display size
        ViewGroup.LayoutParams lp = mSurface.getLayoutParams();
        lp.width = w;
        lp.height = h;
        mSurface.setLayoutParams(lp);
        mSurface.invalidate();

    }
    /**
     * Called by message 0 on each 10 s retry. Each call stops current playback, re-queues the
     * overlay hide, shows the item name when a link exists, and opens the link from scratch.
     */
    private void createPlayer(String media) {
        releasePlayer();
        setupControls();
        try {
            if (media.length() > 0) {
                Toast toast = Toast.makeText(this, movieName, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                toast.show();
            }
            Media m = new Media(libvlc, Uri.parse(media));
            mMediaPlayer.setMedia(m);
            m.release(); // the player keeps its own reference
            mMediaPlayer.play();
        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Stops playback but keeps the player object; it does nothing once onPause has set libvlc to
     * null. For music and radio it also hides the cover image.
     */
    private void releasePlayer() {
        if (libvlc == null)
            return;
        mMediaPlayer.stop();
        if(CategoryListActivity.cateName == "MUSIC" || CategoryListActivity.cateName == "RADIO"){
            gifb.setVisibility(View.INVISIBLE);
        }
    }
    /********************VLCPlayer**************************/
    @Override
    public void onSurfacesCreated(IVLCVout vout) {
    }
    @Override
    public void onSurfacesDestroyed(IVLCVout vout) {
    }

    /**
     * Switches to a tapped channel. The index is found by reference identity in the fragment's
     * static subcategory, and subcateName is updated so a rebuilt list highlights this row. The
     * new link then enters the connection cycle through message 1, and the overlay closes.
     */
    @Override
    public void onItemClicked(Movie movie) {
        if (movie != null) {
            CategoryListActivity.subcateName = CategoryListFragment.mysub.getName();
            for(int i = 0; i < CategoryListFragment.mysub.getMoviesList().size(); i++){
                if(CategoryListFragment.mysub.getMoviesList().get(i) == movie){

                    selectIndex = i;
                    break;
                }
            }

            movieIndex = selectIndex;
            urlToStream = movie.getLink();
            movieName = movie.getName();
            pic_url = movie.getPicture();
            isPlaying = true;
            threadHandler.sendEmptyMessage(1);
            hideOverlay();

        }
    }

    @Override
    public void onItemSelected() {
        showOverlay();
    }
    /**
     * Relays player events to threadHandler. It holds the activity weakly so the native player's
     * listener doesn't keep the screen object reachable, and it skips work once onDestroy has
     * cleared threadHandler.
     */
    private static class MyPlayerListener implements MediaPlayer.EventListener {
        private WeakReference<Video1Activity> mOwner;

        public MyPlayerListener(Video1Activity owner) {
            mOwner = new WeakReference<Video1Activity>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {

            Video1Activity player = mOwner.get();


            switch(event.type) {
                case MediaPlayer.Event.Playing:
                    if(player.threadHandler != null)
                        player.threadHandler.sendEmptyMessage(2);

                    break;
                // On end, playback stops and next_play picks the following catalogue item.
                case MediaPlayer.Event.EndReached:
                    player.releasePlayer();
                    if(player.threadHandler != null)
                        player.next_play();

                    break;
                case MediaPlayer.Event.TimeChanged:
                    if(player.threadHandler != null)
                        player.threadHandler.sendEmptyMessage(4);
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Created in the instance initializer, so it is bound to the looper of the thread that
     * constructs the activity. The timer thread and the player listener post through it to get
     * work onto that thread.
     */
    public Handler threadHandler;

    private MediaPlayer.EventListener mPlayerListener;

    {
        // Messages: 0 create the player, 1 start (re)connecting, 2 playback started,
        // 3 give up and close, 4 playback time update, 5 buffering
        threadHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {

                    // Runs on the handler's thread, even though the timer task posts it from the
                    // timer's own thread.
                    createPlayer(urlToStream);
                }
                else if (msg.what == 1) {
                    // Cancels any earlier timer, then retries every 10,000 ms with the first
                    // attempt at once (delay 0). The 90,000 ms watchdog runs alongside: attempts
                    // start at 0, 10 … 80 s, and the screen closes at 90 s if none reached
                    // Playing.
                    if (isPlaying == true) {
                        isPlaying = false;
                        if(reconnectTimer != null) {
                            reconnectTimer.cancel();
                            reconnectTimer.purge();
                        }
                        reconnectTimer = new Timer();
                        reconnectTimerTask = new TimerTask() {
                            @Override
                            public void run() {
                                threadHandler.sendEmptyMessage(0);
                            }
                        };
                        reconnectTimer.schedule(reconnectTimerTask, 0, 10000);
                        if(pDialog != null) {
                            pDialog.show();
                            bp_bar.setVisibility(View.GONE);
                        }
                        handlerPlay.postDelayed(runnablePlay, 90000);
                    }
                }
                else if (msg.what == 2) {
                    // Only the first Playing event of a connection cycle counts, so resuming after
                    // a pause doesn't repeat this setup.
                    if (isPlaying == false) {
                        isPlaying = true;

                        if (reconnectTimer != null) {
                            reconnectTimer.cancel();
                            reconnectTimer.purge();
                            reconnectTimer = null;
                        }
                        handlerPlay.removeCallbacks(runnablePlay);
                        if(pDialog != null) {
                            if(is_buffered == true)
                                pDialog.hide();
                            // Music and radio show the item's picture in place of video.
                            if(CategoryListActivity.cateName == "MUSIC" || CategoryListActivity.cateName == "RADIO"){
                                ImageView imagev = (ImageView)findViewById(R.id.back_image);
                                ImageLoader.getInstance().displayImage(pic_url, imagev);
                                gifb.setVisibility(View.VISIBLE);
                            }
                            else{
                                gifb.setVisibility(View.GONE);
                            }
                            if(CategoryListActivity.cateName == "LIVE" || CategoryListActivity.cateName == "RADIO")
                                bp_bar.setVisibility(View.GONE);
                            else
                                show_bpbar();
                        }
                        // The length in seconds sets the seek bar maximum and the end label. For
                        // example, 5025 s splits into 1 h, 23 min and 45 s and shows "01:23:45";
                        // hours above 99 get more digits.
                        playing_during = (int) mMediaPlayer.getLength() / 1000;
                        seekbar.setMax(playing_during);
                        int e_hour = playing_during / 3600;
                        int e_min = (playing_during - e_hour * 3600) / 60;
                        int e_sec = playing_during - e_hour * 3600 - e_min * 60;
                        String e_hour_str = Integer.toString(e_hour) + ":";
                        if(e_hour <10)
                            e_hour_str = "0"+e_hour_str;
                        String e_min_str = Integer.toString(e_min)+":";
                        if(e_min <10)
                            e_min_str = "0"+e_min_str;
                        String e_sec_str = Integer.toString(e_sec);
                        if(e_sec <10)
                            e_sec_str = "0"+e_sec_str;
                        e_time.setText(e_hour_str + e_min_str + e_sec_str);

                    }
                }
                else if (msg.what == 3) {
                    // The watchdog gave up: the cover image is hidden and the screen closes.
                    if (CategoryListActivity.cateName == "MUSIC" || CategoryListActivity.cateName == "RADIO") {
                        gifb.setVisibility(View.INVISIBLE);
                    }
                    finish();
                }
                else if (msg.what == 4) {
                    // The first time update ends buffering, so the dialog is hidden and
                    // is_buffered is cleared. The position is formatted like the end label: 754 s
                    // shows "00:12:34".
                    if (pDialog != null)
                        pDialog.hide();
                    request_seek = false;
                    is_buffered = false;
                    int pos = (int) mMediaPlayer.getTime() / 1000;
                    if(is_seekmove == false) {
                        seekbar.setProgress(pos);
                    }
                    int s_hour = pos / 3600;
                    int s_min = (pos - s_hour * 3600) / 60;
                    int s_sec = pos - s_hour * 3600 - s_min * 60;
                    String s_hour_str = Integer.toString(s_hour) + ":";
                    if (s_hour < 10)
                        s_hour_str = "0" + s_hour_str;
                    String s_min_str = Integer.toString(s_min) + ":";
                    if (s_min < 10)
                        s_min_str = "0" + s_min_str;
                    String s_sec_str = Integer.toString(s_sec);
                    if (s_sec < 10)
                        s_sec_str = "0" + s_sec_str;
                    s_time.setText(s_hour_str + s_min_str + s_sec_str);

                }
                else if (msg.what == 5) {
                    // Marks buffering again, so the next Playing event hides the dialog.
                    is_buffered = true;
                    if (pDialog != null)
                        pDialog.show();
                }
                return true;
            }
        });
        // Created after threadHandler in the same initializer; onResume attaches it to each new
        // player.
        mPlayerListener = new MyPlayerListener(this);
    }

}
