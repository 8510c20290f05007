package aas2.ayu;

import android.app.Activity;
import android.os.AsyncTask;

public class AsyncFunctionTasks extends AsyncTask<String, Void, String> {
	public AsyncResponse delegate = null;
	public Activity activity;
	public WebFunctions webFunctions;

	public AsyncFunctionTasks(Activity activity, String action) {
		this.activity = activity;
		webFunctions = new WebFunctions(activity);
	}

	// reads the answer of the request that StartupChecker set on MainMenu
	@Override
	protected String doInBackground(String... params) {
		String link = ((MainMenu) activity).requestUrl + params[0];
		return webFunctions.fetchFirstLine(link);
	}

	@Override
	protected void onPostExecute(String result) {
		delegate.onResponse(result);
	}
}
