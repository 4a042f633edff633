/*
 * Asks the user for an access code, prefilled from preferences, and on submit hands it with a
 * configuration URL to CheckStopAsyncTask. The welcome text comes from an intent extra keyed by
 * this class's simple name, and it is marked selected, which lets a marquee TextView scroll. On
 * Android M and later the screen requests phone-state and storage permissions when any of them is
 * missing. Configuration changes swap the root layout's background between landscape and portrait
 * drawables.
 */
package www.beloiptv.com.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import www.beloiptv.com.R;
import www.beloiptv.com.asynctask.CheckStopAsyncTask;
import www.beloiptv.com.utils.SharedPreferencesUtil;

public class LoginActivity extends Activity {

    private static EditText mCodeEditText;
    View loginLayout; // the shared layout's root (logina) is a ConstraintLayout
    /**
     * These are requested together in one call; hasPermissionsGranted returns false as soon as any
     * one of them is not granted.
     */
    private static final String[] BELO_PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final int REQUEST_VIDEO_PERMISSIONS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mCodeEditText = (EditText) findViewById(R.id.code_edit_text);


        // Restore the previously saved code

        String mCode = SharedPreferencesUtil.getCode();
         // Restoring the saved code lets a returning user submit without typing it again.
         mCodeEditText.setText(mCode);

        loginLayout = findViewById(R.id.logina);

        TextView tv = (TextView) findViewById(R.id.android_welcome_text_view);
        tv.setText(getIntent().getStringExtra(LoginActivity.class.getSimpleName()));
        tv.setSelected(true);



        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasPermissionsGranted(BELO_PERMISSIONS)) {
                requestPermissions(BELO_PERMISSIONS, REQUEST_VIDEO_PERMISSIONS);
            }

        }

    }

    /**
     * Click handler for the submit button
     *
     * @param view clicked view
     */
    public void onSubmit(View view) {
        // An empty field shows an inline error and starts no network task.
        if (TextUtils.isEmpty(mCodeEditText.getText().toString())) {
            mCodeEditText.setError(getString(R.string.empty_edit_text_error));
        } else {
            new CheckStopAsyncTask(this).execute("http://config.example/iptv/system.xml"
                    , mCodeEditText.getText().toString());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result, for READ_PHONE_STATE, is checked. A denial there just shows a
        // toast, and the screen stays open and usable.
        if (requestCode == REQUEST_VIDEO_PERMISSIONS && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Toast.makeText(this, "Eatable requires permissions to proceed.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    private boolean hasPermissionsGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    //----- for screen rotate

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Any other orientation value, such as undefined, leaves the current background in place.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Drawable draw = getResources().getDrawable(R.drawable.b_login_land);
            loginLayout.setBackground(draw);
        }
        else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Drawable draw = getResources().getDrawable(R.drawable.b_login);
            loginLayout.setBackground(draw);
        }
    }





}
