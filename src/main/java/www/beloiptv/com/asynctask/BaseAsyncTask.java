/*
 * Wraps AsyncTask so a subclass can show a blocking progress dialog in onPreExecute and dismiss it
 * in onPostExecute, while the subclass supplies the message and does the work in doInBackground.
 * The constructors store the context, the dialog flag and an optional listener. errorMessage is
 * state that subclasses fill during the work and read back afterwards.
 */
package www.beloiptv.com.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

/**
 * Base Async Task
 * <p/>
 * @param <Params>
 * @param <Progress>
 * @param <Result>
 */
public abstract class BaseAsyncTask<Params, Progress, Result> extends
		AsyncTask<Params, Progress, Result>
{
	protected final Context context;

	protected AsyncTaskListener<Result> asyncTaskListener;

	private ProgressDialog progressDialog;

	private boolean isShowProgressDialog = true;

	/**
	 * Starts empty. The subclasses here return it from doInBackground and treat an empty result as
	 * success.
	 */
	protected String errorMessage = "";


	public BaseAsyncTask(Context context) {
		this(context, true, null);
	}


	public BaseAsyncTask(Context context, boolean isShowProgressDialog) {
		this(context, isShowProgressDialog, null);
	}


	public BaseAsyncTask(Context context,
						 boolean isShowProgressDialog, AsyncTaskListener<Result> contextListener)
	{
		this.context = context;
		this.isShowProgressDialog = isShowProgressDialog;
		this.asyncTaskListener = contextListener;
	}


	public String getProgressTitle() {
		return "";
	}


	public abstract String getProgressMessage();


	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		if (isShowProgressDialog) {
			// The title comes from getProgressTitle, which is empty unless a subclass overrides
			// it.
			progressDialog = ProgressDialog.show(context, getProgressTitle(), getProgressMessage());
		}
	}


	@Override
	protected void onPostExecute(Result result) {
		super.onPostExecute(result);

		if (isShowProgressDialog && progressDialog != null) {
			progressDialog.dismiss();
		}
	}


	/**
	 * Listener for calling when AsyncTask finished
	 * <p/>
	 * @param <T> result
	 */
	public interface AsyncTaskListener<T> {
		void onFinish(T result);
	}
}
