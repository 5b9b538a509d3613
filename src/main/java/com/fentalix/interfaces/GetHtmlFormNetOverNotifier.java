/*
 * Callback that hands back the body of a finished page fetch.
 */
package com.fentalix.interfaces;

import java.io.InputStream;

public interface GetHtmlFormNetOverNotifier {
	
	/**
	 * 网络请求结束，inputStream为返回的内容，失败时为null
	 */
	public void onGetHtmlFormNetOver(InputStream inputStream);
}
