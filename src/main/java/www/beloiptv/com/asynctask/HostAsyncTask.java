/*
 * Stores the code from params[0] and, if the inherited errorMessage is empty, passes that code to
 * LoginAsyncTask; otherwise it shows errorMessage in a dismissible dialog.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.List;

import www.beloiptv.com.R;
import www.beloiptv.com.entity.BlockedHost;

public class HostAsyncTask extends BaseAsyncTask<String, String, String> {

	private final List<BlockedHost> blockedHostsList = null;

	private String code;

	public HostAsyncTask(Context context) {
		super(context);
	}

	@Override
	public String getProgressMessage() {
		return context.getString(R.string.loading_progress_message);
	}

	@Override
	protected String doInBackground(String... params) {
		// No request is made here; the returned value is whatever errorMessage the base task
		// already holds.
		code = params[0];

		return errorMessage;
	}

	@Override
	protected void onPostExecute(String errorMessage) {
		super.onPostExecute(errorMessage);

		if (TextUtils.isEmpty(errorMessage)) {
			// code is kept from doInBackground because onPostExecute receives only the message,
			// not the params.
			new LoginAsyncTask(context).execute(code);
		} else {
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle(context.getString(R.string.error));
			alertDialog.setMessage(errorMessage);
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
