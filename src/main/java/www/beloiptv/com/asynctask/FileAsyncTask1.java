/*
 * Downloads an XML catalogue from params[0] into a temporary file, parses it with a pull parser,
 * and wraps the parsed subcategories into a single Category named by params[1]. The download runs
 * on a SyncHttpClient inside doInBackground, so its success or failure callback sets errorMessage
 * before doInBackground returns it. onPostExecute then does one of two things. It either publishes
 * the list to BaseApplication.gCategoriesList and starts ButtonAsyncTask, or it shows an error
 * dialog on the previous context. Every failure path also dismisses and clears
 * MainScreenActivity.pDialog.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.entity.Category;
import www.beloiptv.com.entity.Movie;
import www.beloiptv.com.entity.SubCategory;
import www.beloiptv.com.utils.BaseApplication;

public class FileAsyncTask1 extends BaseAsyncTask<String, String, String> {

	/**
	 * Filled during parsing; stays null if the download fails before the parser starts, which
	 * onPostExecute checks before publishing.
	 */
	private List<Category> categoriesList = null;
	/**
	 * Context used to build the error dialog, separate from the task's own context, which is used
	 * for strings.
	 */
	Context prev_Context;
	/**
	 * Name given to the single Category built from the parsed subcategories; taken from params[1].
	 */
	String cateName="";
	
	public FileAsyncTask1(Context context,Context prviouseContext) {
		super(context);
		prev_Context = prviouseContext;
		categoriesList = null;
		cateName = "";
	}

	@Override
	public String getProgressMessage() {
		return context.getString(R.string.loading_progress_message);
	}

	@Override
	protected String doInBackground(String... params) {
		try {
			String hostFile = params[0];
			cateName = params[1];
			// The response body is written here, and the file is deleted once the request returns.
			File file = File.createTempFile("temp", ".temp");
			// SyncHttpClient runs the request and its callback on this thread, so errorMessage and
			// categoriesList are settled once get returns.
			new SyncHttpClient().get(hostFile, new FileAsyncHttpResponseHandler(
					file) {

				@Override
				public void onSuccess(int statusCode, Header[] headers,
						File responseFile) {
					// Reads the temp file the handler was built with, which holds the downloaded
					// body.
					try (FileInputStream in = new FileInputStream(file)) {
						XmlPullParser xmlPullParser = Xml.newPullParser();
						xmlPullParser
								.setFeature(
										XmlPullParser.FEATURE_PROCESS_NAMESPACES,
										false);
						xmlPullParser.setInput(in, null);
						// moviesList holds the items of the current category and submoviesList the
						// movie entries gathered for the current item; both are replaced at each
						// category start.
						List<Movie> moviesList = null;
						List<Movie> submoviesList = null;
						List<SubCategory> subCategoriesList = new ArrayList<SubCategory>();
						String subCategoryName = "";
						String itemName = "";
						String movieName = "";
						String movieLink = "";
						String moviePicture = "";
						String tag = "";
						int event = xmlPullParser.getEventType();
						// Tags are handled in document order: a category tag opens a subcategory,
						// an item adds a named entry to moviesList, a movie adds to submoviesList,
						// and closing item or category tags attach the gathered lists.
						while (event != XmlPullParser.END_DOCUMENT) {
							switch (event) {
							case XmlPullParser.START_DOCUMENT:
								categoriesList = new ArrayList<Category>();
								break;
							case XmlPullParser.START_TAG:
								tag = xmlPullParser.getName();
								if (tag.equals("category")) {
									subCategoryName = xmlPullParser
											.getAttributeValue(null, "name");
									moviesList = new ArrayList<Movie>();
									submoviesList = new ArrayList<Movie>();
								}
								// An item with an empty or missing name adds nothing, but itemName
								// is still set so its closing tag knows to skip attaching.
								if (tag.equals("item")) {
									movieName = xmlPullParser.getAttributeValue(
											null, "name");
									itemName = movieName;
									movieLink = "";
									moviePicture = xmlPullParser
											.getAttributeValue(null, "picture");
									if (!TextUtils.isEmpty(movieName)) {
										Movie movie = new Movie();
										movie.setName(movieName);
										movie.setLink(movieLink);
										// A blank or missing picture attribute is normalised to an
										// empty string before it is stored.
										if (moviePicture == null
												|| moviePicture.trim()
														.isEmpty()) {
											moviePicture = "";
										}
										movie.setPicture(moviePicture);
										moviesList.add(movie);
									}
								}
								// submoviesList is only reset at a category start or an item end,
								// so movies placed before an item within a category also end up
								// under that item.
								if (tag.equals("movie")) {
									movieName = xmlPullParser.getAttributeValue(
											null, "name");
									movieLink = xmlPullParser.getAttributeValue(
											null, "link");
									moviePicture = xmlPullParser
											.getAttributeValue(null, "picture");
									if (!TextUtils.isEmpty(movieName)) {
										Movie movie = new Movie();
										movie.setName(movieName);
										movie.setLink(movieLink);
										if (moviePicture == null
												|| moviePicture.trim()
														.isEmpty()) {
											moviePicture = "";
										}
										movie.setPicture(moviePicture);
										submoviesList.add(movie);
									}
								}

								break;
							case XmlPullParser.END_TAG:
								tag = xmlPullParser.getName();
								xmlPullParser.getAttributeValue(
										null, "name");

								// A category without a name attribute is dropped together with its
								// items.
								if (tag.equals("category") && !TextUtils.isEmpty(subCategoryName)) {
									SubCategory subcategory = new SubCategory();
									subcategory.setName(subCategoryName);
									subcategory.setMoviesList(moviesList);
									subCategoriesList.add(subcategory);

								}
								if (tag.equals("item")) {
									// attach the collected movies to the last item, unless it had no name
									if (!TextUtils.isEmpty(itemName))
										moviesList.get(moviesList.size()-1).setsubMoviesList(submoviesList);
									// A fresh list is started even when the item had no name, so
									// its movies are discarded rather than carried over to the
									// next item.
									submoviesList=new ArrayList<Movie>();
								}
								
								break;
							}
							event = xmlPullParser.next();
						}
						// A document with no named category counts as a connection error, so
						// onPostExecute shows the error dialog.
						if (subCategoriesList == null
								|| subCategoriesList.size() == 0) {
							errorMessage = context.getString(R.string.connection_error);
							if(MainScreenActivity.pDialog!=null){
								MainScreenActivity.pDialog.dismiss();
								MainScreenActivity.pDialog=null;
							}
						} else {
							    // An empty errorMessage is the success signal that onPostExecute
							    // tests.
							    errorMessage = "";
							    Category cate = new Category();
								cate.setName(cateName);
								cate.setSubCategoriesList(subCategoriesList);
								categoriesList.add(cate);
							
						}
					} catch (Exception exception) {
						exception.printStackTrace();
						if(MainScreenActivity.pDialog!=null){
							MainScreenActivity.pDialog.dismiss();
							MainScreenActivity.pDialog=null;
						}
						errorMessage = context
								.getString(R.string.connection_error);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						Throwable throwable, File file) {
					throwable.printStackTrace();
					if(MainScreenActivity.pDialog!=null){
						MainScreenActivity.pDialog.dismiss();
						MainScreenActivity.pDialog=null;
					}
					Log.e(FileAsyncTask.class.getSimpleName(), "status code: "
							+ statusCode);
					Log.e(FileAsyncTask.class.getSimpleName(),
							"error message: " + throwable.getLocalizedMessage());
					errorMessage = context
							.getString(R.string.connection_error);
				}

			});
			// Runs after either callback, because the synchronous client returns only when the
			// request is done.
			file.delete();
		} catch (Exception exception) {
			exception.printStackTrace();
			if(MainScreenActivity.pDialog!=null){
				MainScreenActivity.pDialog.dismiss();
				MainScreenActivity.pDialog=null;
			}
			errorMessage = context.getString(R.string.connection_error);
		}
		return errorMessage;
	}

	@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
	@Override
	protected void onPostExecute(String errorMessage) {
		super.onPostExecute(errorMessage);
		if (TextUtils.isEmpty(errorMessage)) {
			if(categoriesList !=null){
				BaseApplication.gCategoriesList = categoriesList;
			}
			
			// The next task in the loading chain is started only after the categories are
			// published.
			new ButtonAsyncTask(context).execute("http://xml.provider.example/iptv/button.xml");

		} else {
			// Built on prev_Context rather than the task context; its message is a fixed text, not
			// errorMessage.
			AlertDialog alertDialog = new AlertDialog.Builder(prev_Context).create();
			alertDialog.setTitle(context.getString(R.string.error));
			alertDialog.setMessage("Loading Error");
			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",
				new DismissClickListener());
			alertDialog.show();
		}
	}

	class DismissClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

}
