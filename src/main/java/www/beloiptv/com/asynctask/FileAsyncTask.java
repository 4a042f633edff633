/*
 * Downloads a catalogue XML document from the first parameter and turns it into one Category,
 * named by the second parameter. Its subcategories are the document's category elements, each with
 * its movie entries. On success the one-element list is stored in BaseApplication.gCategoriesList,
 * and ButtonAsyncTask is started on a fixed URL to load the next document. On failure,
 * MainScreenActivity's shared static pDialog is dismissed and cleared, and an error alert is shown
 * on prev_Context. The SyncHttpClient handler runs on the background thread, so errorMessage and
 * categoriesList are set before doInBackground returns.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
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
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

/**
 * Request file.
 * <p/>
 */
public class FileAsyncTask extends BaseAsyncTask<String, String, String>
{
    /**
     * Used only for the failure alert; the progress dialog and the next task use context.
     */
    Context prev_Context;


    public FileAsyncTask(Context context, Context prviouseContext) {
        super(context);
        prev_Context = prviouseContext;
    }

    // category list
    private List<Category> categoriesList = null;

    /**
     * Name of the single Category built after parsing, taken from the second parameter.
     */
    String cateName = "";

    @Override
    public String getProgressMessage() {
        return context.getString(R.string.loading_progress_message);
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // get params
            String hostFile = params[0];

            cateName = params[1];

            // create temporary file
            File tempFile = File.createTempFile("temp", ".temp");

            SyncHttpClient generalClient = new SyncHttpClient();
            generalClient.get(hostFile, new FileAsyncHttpResponseHandler(
                    tempFile) {

                @Override
                public void onSuccess(int statusCode, Header[] headers,
                                      File responseFile) {
                    // Reads the handler's target file, the temporary file passed to its
                    // constructor.
                    try (FileInputStream inputStream = new FileInputStream(file)) {
                        XmlPullParser parser = Xml.newPullParser();
                        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
                        parser.setInput(inputStream, null);
                        
                        Movie movie = null;
        				SubCategory subCategory = null;
        				
        				String category_name="";
        				
        				// mList stays null until the first category start, so movies outside any
        				// category are dropped by the check below.
        				List<Movie> mList = null;
        				List<SubCategory> subCategoriesList = new ArrayList<SubCategory>();

                        int eventType = parser.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            String name = null;
                            switch (eventType) {
                            case XmlPullParser.START_DOCUMENT:
                            	// categoriesList is created fresh here and receives at most one
                            	// Category, added after the loop.
                            	categoriesList = new ArrayList<Category>();
                                break;

                            case XmlPullParser.START_TAG:
                                name = parser.getName();

                                // A category start records its name and opens a fresh movie list,
                                // which the matching end tag wraps into a SubCategory.
                                if (name.equals("category")) {
                                	category_name = parser.getAttributeValue(null, "name");
                                	mList = new ArrayList<Movie>();
                                } else if (name.equals("movie")) {
                                	String movie_name = parser.getAttributeValue(null, "name");
                                	String movie_link = parser.getAttributeValue(null, "link");
                                	        
                                	String img_str = parser.getAttributeValue(null, "picture");
                                	
                                	// A movie needs both a name and a link. For example, name="A"
                                	// link="L" picture=" " adds a Movie with an empty picture,
                                	// while a movie without a link is skipped.
                                	if (mList != null && !TextUtils.isEmpty(movie_name) && !TextUtils.isEmpty(movie_link)) {
                                		movie = new Movie();
                        				movie.setName(movie_name);
                        				movie.setLink(movie_link);
                        				
                        				if(img_str == null || img_str.trim().isEmpty()){
                        					img_str = "";
                        				}
                        				movie.setPicture(img_str);
                        				
                        				mList.add(movie);
                                	}
                                }

                                break;

                            case XmlPullParser.END_TAG:
                                name = parser.getName();
                                parser.getAttributeValue(null, "name");
                                
                                // For example, <category name="Drama"> with two valid movies
                                // yields SubCategory "Drama" holding both. A category with no
                                // valid movies is still added with an empty list, and one without
                                // a name is dropped.
                                if (name.equals("category") && !TextUtils.isEmpty(category_name)) {
                                	subCategory = new SubCategory();
                                	subCategory.setName(category_name);
                                	subCategory.setMoviesList(mList);
                                	subCategoriesList.add(subCategory);
                                    
                                }
                                break;
                            }

                            eventType = parser.next();
                        }  // eof while

                        // check parsed sub categories
                        errorMessage = subCategoriesList == null || subCategoriesList.size() == 0 ? "Loading Error" : "";
                        
                        // Success needs at least one named category. All subcategories go into one
                        // Category, so two category elements give one Category with two
                        // SubCategory entries.
                        if(errorMessage.isEmpty())
                        {
                        	Category cate = new Category();
                        	cate.setName(cateName);
                        	cate.setSubCategoriesList(subCategoriesList);
                        	
                        	categoriesList.add(cate);
                        }
                        else
                        {
                        	// With nothing parsed, the shared main-screen dialog is dismissed and
                        	// set to null. Every failure path below does the same before setting
                        	// "Loading Error".
                        	if(MainScreenActivity.pDialog != null)
                        	{
                        		MainScreenActivity.pDialog.dismiss();
                        		MainScreenActivity.pDialog = null;
                        	}
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if(MainScreenActivity.pDialog != null)
                    	{
                    		MainScreenActivity.pDialog.dismiss();
                    		MainScreenActivity.pDialog = null;
                    	}
                        errorMessage = "Loading Error";
                    }
                }


				@Override
				public void onFailure(int statusCode, Header[] headers,
                                      Throwable throwable, File responseFile) {
                    throwable.printStackTrace();
					if(MainScreenActivity.pDialog != null)
                	{
                		MainScreenActivity.pDialog.dismiss();
                		MainScreenActivity.pDialog = null;
                	}
                    // Any request failure reports the fixed "Loading Error" text rather than a
                    // resource string.
                    errorMessage = "Loading Error";
                }
            });
            // Runs after the synchronous request, when parsing has finished.
            tempFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
            if(MainScreenActivity.pDialog != null)
        	{
        		MainScreenActivity.pDialog.dismiss();
        		MainScreenActivity.pDialog = null;
        	}
            errorMessage = "Loading Error";
        }

        return errorMessage;
    }

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onPostExecute(String errorMessage) {
        super.onPostExecute(errorMessage);

        if (TextUtils.isEmpty(errorMessage)) {
            // setting category list to global value
            if (categoriesList != null) {
                // The guard keeps any earlier global list when no parse created one.
                BaseApplication.gCategoriesList = categoriesList;
            }
            // Chains the next download, which loads the item codes and opens CategoryListActivity
            // on success.
            new ButtonAsyncTask(context).execute("http://xml.iptv-provider.example/iptv/button.xml");
        } else {
            AlertDialog alertDialog = new AlertDialog.Builder(prev_Context).create();
            alertDialog.setTitle(prev_Context.getString(R.string.error));
            alertDialog.setMessage(errorMessage);
            alertDialog.setIcon(R.drawable.ic_launcher);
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
