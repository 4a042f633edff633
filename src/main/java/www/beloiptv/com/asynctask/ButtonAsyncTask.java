/*
 * Downloads an XML document from the URL given as the first parameter into a temporary file and
 * collects the non-empty code attribute of each item element into codeValueList. On success the
 * list is published to BaseApplication.gCodeValueList and CategoryListActivity is opened;
 * otherwise an error alert shows errorMessage. SyncHttpClient runs the request and its handler
 * callbacks on the background thread before get returns. That is why errorMessage and
 * codeValueList, set inside the callbacks, are ready when doInBackground returns and when
 * onPostExecute reads them.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.util.Xml;

import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.SyncHttpClient;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import www.beloiptv.com.R;
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.utils.BaseApplication;

public class ButtonAsyncTask extends BaseAsyncTask<String, String, String>
{
    /**
     * Created when parsing reaches START_DOCUMENT, so it stays null if the download fails before
     * any parse. It is written on the background thread and read in onPostExecute.
     */
    private List<String> codeValueList = null;


    public ButtonAsyncTask(Context context) {

        super(context);
    }


    @Override
    public String getProgressMessage() {
        return context.getString(R.string.loading_progress_message);
    }


    @Override
    protected String doInBackground(String... params) {
        try {
            // The first parameter is the XML URL. Calling execute with no arguments throws here,
            // and the outer catch reports a connection error.
            String hostFile = params[0];

            // create temporary file
            File tempFile = File.createTempFile("temp", ".temp");

            // The synchronous client finishes the whole request, including onSuccess or onFailure,
            // before get returns, so errorMessage is already set when it is returned below.
            SyncHttpClient generalClient = new SyncHttpClient();
            generalClient.get(hostFile, new FileAsyncHttpResponseHandler(tempFile) {

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      File responseFile)
                {
                    // Reads the handler's own target file, the temporary file given to its
                    // constructor, rather than the responseFile argument.
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        Log.d(ButtonAsyncTask.class.getSimpleName(), "onSuccess() - responseFile: " + responseFile);

                        XmlPullParser parser = Xml.newPullParser();
                        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                        // A null encoding lets the parser detect the encoding from the document
                        // itself.
                        parser.setInput(inputStream, null);

                        String codeValue = "";

                        int eventType = parser.getEventType();
                        // After the loop, an empty or missing list becomes the connection error
                        // text, so a document with no usable codes fails the same way a network
                        // error does.
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            String name = null;
                            switch (eventType) {
                                case XmlPullParser.START_DOCUMENT:
                                    codeValueList = new ArrayList<>();
                                    break;

                                case XmlPullParser.START_TAG:
                                    name = parser.getName();
                                    // Only item elements contribute. For example, <item
                                    // code="A1"/> adds "A1", while an item with no code attribute
                                    // or an empty one adds nothing.
                                    if (!name.equals("root") && !name.equals("button")) {
                                        if (name.equals("item")) {
                                            // check code value
                                            codeValue = parser.getAttributeValue(null, "code");
                                            if (!TextUtils.isEmpty(codeValue)) {
                                                codeValueList.add(codeValue);
                                            }
                                        }
                                    }
                                    break;

                                case XmlPullParser.END_TAG:
                                    name = parser.getName();
                                    break;
                            }

                            eventType = parser.next();
                        } // eof while

                        // get code text list
                        errorMessage = codeValueList == null || codeValueList.isEmpty() ? context.getString(R.string.connection_error) : "";
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        // Any parse or read error reports the same connection error text as a
                        // failed request.
                        errorMessage = context.getString(R.string.connection_error);
                    }
                }


                @Override
                public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, File responseFile)
                {
                    throwable.printStackTrace();
                    Log.e(ButtonAsyncTask.class.getSimpleName(), "status code: " + statusCode);
                    Log.e(ButtonAsyncTask.class.getSimpleName(), "error message: "
                            + throwable.getLocalizedMessage());

                    // Called for a non-success status or a network error; the status code is only
                    // logged.
                    errorMessage = context.getString(R.string.connection_error);
                }
            });
            // Runs after the synchronous request, so parsing of the file has already finished.
            tempFile.delete();

        } catch (Exception ex) {
            ex.printStackTrace();
            errorMessage = context.getString(R.string.connection_error);
        }

        return errorMessage;
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onPostExecute(String errorMessage) {
        super.onPostExecute(errorMessage);

        if (TextUtils.isEmpty(errorMessage)) {
            Intent intent = new Intent(context, CategoryListActivity.class);

            // setting code value list to global value
            if (codeValueList != null) {
                // The guard keeps any earlier global list when no parse created one.
                BaseApplication.gCodeValueList = codeValueList;
            }

            context.startActivity(intent);
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(context).create();
            alertDialog.setTitle(context.getString(R.string.error));
            alertDialog.setMessage(errorMessage);
            alertDialog.setIcon(R.drawable.ic_launcher);
            // Dismissing the alert is all that happens after an error; no retry is started.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", new OkClickListener());
            alertDialog.show();
        }
    }


    class OkClickListener implements DialogInterface.OnClickListener
    {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }


}
