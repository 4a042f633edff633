/*
 * Requests an activation status over HTTP without a progress dialog and decrypts the reply. It
 * always hands the resulting text to LoginActivity and then finishes the calling activity. The
 * request URL joins three string resources. The reply is Base64 text, decrypted with a private key
 * read from a raw resource, using the cipher and key algorithm names held in string resources.
 * errorMessage carries either the extracted status or an error text, set by the synchronous
 * handler before doInBackground returns.
 */
package www.beloiptv.com.asynctask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.io.IOUtils;

import www.beloiptv.com.R;
import www.beloiptv.com.activity.LoginActivity;

/**
 * Requests the activation status and opens the login screen with the result.
 * <p/>
 */
public class CheckingAsyncTask extends BaseAsyncTask<Void, String, String>
{
    public CheckingAsyncTask(Context context) {
        // Passing false skips the progress dialog, so getProgressMessage is not used by this task.
        super(context, false);
    }


    @Override
    public String getProgressMessage() {
        return context.getString(R.string.loading_progress_message);
    }

    @Override
    protected String doInBackground(Void... params) {
        StringBuilder urlBuilder = new StringBuilder(context.getString(R.string.url))
                .append(context.getString(R.string.activation_path))
                .append(context.getString(R.string.update_param));

        com.loopj.android.http.SyncHttpClient generalClient = new com.loopj.android.http.SyncHttpClient();

        generalClient.get(urlBuilder.toString(), new ActivationResponseHandler());
        return errorMessage;
    }


    @Override
    protected void onPostExecute(String errorMessage) {
        super.onPostExecute(errorMessage);

        // The extra is keyed by LoginActivity's simple class name and holds either the status text
        // or an error text. context must be an Activity, because it is cast and finished after the
        // activity starts.
        Intent intent = new Intent(context, LoginActivity.class);

        // sending errorMessage value
        intent.putExtra(LoginActivity.class.getSimpleName(), errorMessage);

        context.startActivity(intent);

        // close current activity
        ((Activity) context).finish();
    }


    class ActivationResponseHandler extends TextHttpResponseHandler
    {
        @Override
        public void onSuccess(int statusCode, Header[] header, String responseBody)
        {
            Log.d(LoginAsyncTask.class.getSimpleName(), "onSuccess() - responseBody: " + responseBody);

            try {
                // encryption processing
                // get key file
                PKCS8EncodedKeySpec spec = new PKCS8EncodedKeySpec(
                        IOUtils.toByteArray(context.getResources().openRawResource(R.raw.key)));
                Cipher cipher = Cipher.getInstance(context.getString(R.string.padding));
                cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance(
                        context.getString(R.string.cipher)).generatePrivate(spec));
                // Invalid Base64 or a failed decryption throws into the outer catch, which reports
                // the encryption error text.
                byte[] encryptoByteArray = Base64.decode(responseBody, Base64.DEFAULT);
                // decrypt the response
                String decrypto = new String(cipher
                        .doFinal(encryptoByteArray), context.getString(R.string.encoding));

                try {
                    // Keeps the last brace-delimited piece. For example, "{a}{b}" splits into "",
                    // "a}" and "b}", which clean to "", "a" and "b", so errorMessage is "b".
                    String[] textTemp = decrypto.split("[{]"); //Regex expression
                    for(int i=0; i<textTemp.length; i++){
                        textTemp[i] = textTemp[i].trim().replaceAll("[}]", "").trim();
                    }
                    // Text made only of "{" characters splits into an empty array, so this index
                    // throws and the inner catch reports the encryption error.
                    errorMessage = textTemp[textTemp.length-1];
                } catch (Exception e) {
                    e.printStackTrace();
                    errorMessage = context.getString(R.string.encryption_error);
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                errorMessage = context.getString(R.string.encryption_error);
            }
        }


        @Override
        public void onFailure(int statusCode, Header[] header, String responseBody,
                              Throwable throwable)
        {
            throwable.printStackTrace();
            Log.e(LoginAsyncTask.class.getSimpleName(), "status code: " + statusCode);
            Log.e(LoginAsyncTask.class.getSimpleName(), "error message: "
                    + throwable.getLocalizedMessage());

            // A failed request leaves the connection error text, which LoginActivity still
            // receives.
            errorMessage = context.getString(R.string.connection_error);
        }

    }


}
