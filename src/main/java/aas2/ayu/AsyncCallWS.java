package aas2.ayu;

import android.content.Context;
import android.os.AsyncTask;

public class AsyncCallWS extends AsyncTask<String, Void, String> {
	public AsyncResponse delegate = null;
	public String endPoint;
	public String param1;
	public String param2;

	public AsyncCallWS(Context context, String endPoint, String param1, String param2) {
		this.endPoint = endPoint;
		this.param1 = param1;
		this.param2 = param2;
	}

	@Override
	protected String doInBackground(String... params) {
		WebServiceCall call = new WebServiceCall(endPoint);
		return call.invokeService(param1, param2);
	}

	@Override
	protected void onPostExecute(String result) {
		delegate.onResponse(result);
	}
}
