/*
 * Runs an HTTP GET off the main thread and delivers the complete response body to a notifier on
 * the main thread. doInBackground copies the body into memory and returns it as a
 * ByteArrayInputStream. It returns null for a non-200 status or any exception. onPostExecute
 * passes that value unchanged to the notifier given to the constructor.
 */
package com.fentalix.tool;

import android.os.AsyncTask;
import android.util.Log;

import com.fentalix.interfaces.GetHtmlFormNetOverNotifier;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetHtmlFromNetTask extends AsyncTask<String, Void, InputStream> {
	
	private GetHtmlFormNetOverNotifier mGetHtmlFormNetOverNotifier;
	
	public GetHtmlFromNetTask(GetHtmlFormNetOverNotifier notifier){
		this.mGetHtmlFormNetOverNotifier = notifier;
	}

	/**
	 * 后台GET请求params[0]，返回200时读出全部内容，其余情况返回null
	 */
	@Override
	protected InputStream doInBackground(String... params) {
		try{
			HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
			// Both timeouts are 5 seconds, so a stalled server ends in the catch with a null
			// result.
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			try{
				if(HttpURLConnection.HTTP_OK != connection.getResponseCode()){
					return null;
				}
				InputStream inputStream = connection.getInputStream();
				ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int length;
				while((length = inputStream.read(buffer)) != -1){
					outputStream.write(buffer, 0, length);
				}
				inputStream.close();
				return new ByteArrayInputStream(outputStream.toByteArray());
			}finally{
				connection.disconnect();
			}
		}catch(Exception e){
			Log.i("ww-wapsad","网络请求失败：" + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(InputStream result) {
		mGetHtmlFormNetOverNotifier.onGetHtmlFormNetOver(result);
	}
}
