/*
 * Loads ad configuration into the static fields of WapsAdParams, using
 * WapsAdParams.mGetParamsStatus as a state machine shared across calls. initWapsAdParams reads ids
 * from a bundled asset, builds a request URL and starts a GetHtmlFromNetTask with this object as
 * its listener. onGetHtmlFormNetOver then parses the reply; on a null stream or a parse exception
 * it moves to backup source 1 and then to backup source 2. After parsing, initMainSwitcher
 * combines the three switches into mMainSwitcher. The notifier from the constructor is called once
 * a success or failed state is reached, or at once if one already exists.
 */
package com.fentalix.wapsad;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.util.Log;
import android.util.Xml;

import com.fentalix.interfaces.GetHtmlFormNetOverNotifier;
import com.fentalix.tool.GetHtmlFromNetTask;
import com.fentalix.tool.Utils;

import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;

public class WapsAdParamsEngine implements GetHtmlFormNetOverNotifier{
	
	/**
	 * Receives onWapsAdParamsInitOver when loading ends, including the early failures in
	 * initWapsAdParams.
	 */
	private WapsAdParamsInitOverNotifier mWapsAdParamsInitOverNotifier;
	/**
	 * May be null; then getWapsIDAndPidFromAssets returns false, the URL stays null and
	 * initWapsAdParams ends in EGetParamsFailed.
	 */
	private Context mContext;
	
	protected WapsAdParamsEngine(Context context,WapsAdParamsInitOverNotifier notifier){
		this.mContext = context;
		this.mWapsAdParamsInitOverNotifier = notifier;
	}
	
	protected void initWapsAdParams(){
		Log.i("ww-wapsad","开始广告配置初始化");
		// Only the not-yet-fetched state starts a download; the other branches keep a second call
		// from starting a parallel fetch.
		if(GetParamsStatus.EHaveNotGotParams == WapsAdParams.mGetParamsStatus){
			Log.i("ww-wapsad","正在合成示例的广告后台网址");
			//获取广告参数网络请求地址
			String url = initParamsURL();
			if(null == url){
				Log.i("ww-wapsad","抱歉，未能合成可用的URL");
				//合成可用的URL失败了
				WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsFailed;
				mWapsAdParamsInitOverNotifier.onWapsAdParamsInitOver();
			}else{
	    		//网络不可用
	    		if(null != mContext && !Utils.isNetWorkExist(mContext)){
	    			Log.i("ww-wapsad","抱歉，您的手机网络没开");
	    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsFailed;
	    			mWapsAdParamsInitOverNotifier.onWapsAdParamsInitOver();
	    		}else{
	    			//正常获取配置参数
	    			Log.i("ww-wapsad","合成网址成功，正访问示例广告后台获取广告配置，网址：" + url);
	    			// The status is set before the task starts so that onGetHtmlFormNetOver treats
	    			// the reply as coming from the primary source, and later calls go to the
	    			// polling branch.
	    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGettingFromNet;
	    			//开始从网络获取配置文件
	    			GetHtmlFromNetTask getHtmlFromNetTask = new GetHtmlFromNetTask(this);
	    			String [] getTaskParams = {url};
	    			getHtmlFromNetTask.execute(getTaskParams);
	    		}
			}
		}else if(GetParamsStatus.EGetParamsSuccess == WapsAdParams.mGetParamsStatus ||
				 GetParamsStatus.EGetParamsFailed ==WapsAdParams.mGetParamsStatus){
				Log.i("ww-wapsad","配置参数已经存在，结束获取广告配置");
			//通知结束广告参数设置
			mWapsAdParamsInitOverNotifier.onWapsAdParamsInitOver();
		}else{
			//正在从网络获取配置参数，启动一个定时器
			final Handler handler = new Handler();       
			// Any in-progress state (primary or either backup) lands here; the method re-runs
			// every 500 ms until the status becomes success or failed, and then notifies. new
			// Handler() binds to the calling thread's Looper, so the caller's thread must have
			// one.
			Runnable runnable = new Runnable() {        
			    @Override        
			    public void run() {            
			        initWapsAdParams();         
			    } 
			};   
			//500毫秒后再次执行
			handler.postDelayed(runnable, 500);
		}
	}
	
	/**
	 * 初始化广告总开关
	 */
	protected void initMainSwitcher(){
		// Collapses the three switches: all 0 gives 0, all -1 gives -1, and any mix gives 1; for
		// example container 0, offers -1 and push 0 yields 1.
		if(0 == WapsAdParams.mContainerSwitcher && 
				0 == WapsAdParams.mShowOffersSwitcher &&
				0 == WapsAdParams.mPushExitSwitcher){
			WapsAdParams.mMainSwitcher = 0;
		}else if(-1 == WapsAdParams.mContainerSwitcher &&
				-1 == WapsAdParams.mShowOffersSwitcher && 
				-1 == WapsAdParams.mPushExitSwitcher){
			WapsAdParams.mMainSwitcher = -1;
		}else{
			WapsAdParams.mMainSwitcher = 1;
		}
		Log.i("ww-wapsad","广告总开关 ="+ WapsAdParams.mMainSwitcher );
	}
	
	/**
	 * 解析xml之后，对黑名单进行校对，如果是黑名单，则将三个开关置为0，即关闭所有广告
	 */
	protected void rejectBlackList(){
		// Runs after getParametersFromXML, so a blacklisted app has all three switches at 0 and
		// initMainSwitcher then sets the main switch to 0.
		if(1 == WapsAdParams.mIsBlackList){
			Log.i("ww-wapsad","黑名单校对：是黑名单");
			WapsAdParams.mContainerSwitcher = 0;
			WapsAdParams.mShowOffersSwitcher = 0;
			WapsAdParams.mPushExitSwitcher = 0;
		}else{
			Log.i("ww-wapsad","黑名单校对：不是黑名单");
		}
	}
	
	/**
	 * 从广告后台返回的配置文件中读取配置参数
	 */
	protected void getParametersFromXML(InputStream inputStream)throws Exception{
		Log.i("ww-wapsad","解析配置文件开始");
		// Each start tag named btn is read according to its type attribute, and a later btn of the
		// same type overwrites an earlier one. A missing or non-numeric attribute makes
		// Integer.parseInt throw, which the caller treats as a failed primary source.
		XmlPullParser parse = Xml.newPullParser();
		parse.setInput(inputStream, "utf-8");
		int eventType = parse.getEventType();
		while(eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
			case XmlPullParser.START_TAG:
				if ("btn".equals(parse.getName())){
					switch (Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "type"))) {
			        	case 1: {
			        	    //广告条
			    			WapsAdParams.mContainerSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "adButton"));
			    			// The blacklist flag is read only from the type 1 button; if the reply
			    			// has none, mIsBlackList keeps its previous value.
			    			WapsAdParams.mIsBlackList = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "booleanBlacklist"));
			    			Log.i("ww-wapsad","广告条开关 = " + WapsAdParams.mContainerSwitcher);
			        	    break;
			        	}
			        	case 2: {
			        		//积分墙
			    			WapsAdParams.mShowOffersSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "adButton"));
			    			WapsAdParams.mOpenTime = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "openTime"));
			    			WapsAdParams.mPassNum = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "pointNum"));
			    			WapsAdParams.mSendPointCount = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "spendPointCount"));
			    			Log.i("ww-wapsad","积分墙开关 = " + WapsAdParams.mShowOffersSwitcher);
			    			Log.i("ww-wapsad","花费积分数 = " + WapsAdParams.mSendPointCount);
			        	    break; 
			        	}
			        	case 3: {
			        		//推送
			    			WapsAdParams.mPushExitSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "adButton"));
			    			Log.i("ww-wapsad","推送开关 = " + WapsAdParams.mPushExitSwitcher);
			        	    break; 
			        	}
			        	// Unknown button types are ignored.
			        	default: {
			        	    break;
			        	}
					}
				}
			}
			eventType = parse.next();
		}
		inputStream.close();
	}
	
	/**
	 * 从备用方案的配置文件中读取配置参数（备用方案1、2时，用该方法）
	 */
	protected void getParametersFromXML1(InputStream inputStream)throws Exception{
		// Backup files list many markets. Only the waps_market element whose id equals mWapsPid
		// sets the six values, and a market_close entry equal to mWapsPid turns all three switches
		// off when the latest app element matched mWapsId.
		XmlPullParser parse = Xml.newPullParser();
		parse.setInput(inputStream, "utf-8");
		int eventType = parse.getEventType();
		boolean isThisApp = false;
		while(eventType != XmlPullParser.END_DOCUMENT){
			switch(eventType){
			case XmlPullParser.START_TAG:
				//只读取与本市场ID匹配的配置
				if ("waps_market".equals(parse.getName())){
					String marketId = parse.getAttributeValue(parse.getNamespace(), "id");
					if (!WapsAdParams.mWapsPid.equals(marketId)){
						break;
					}else{
						WapsAdParams.mShowOffersSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "ad_showOffers"));
						WapsAdParams.mContainerSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "ad_container"));
						WapsAdParams.mPushExitSwitcher = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "ad_push_exit"));
			    		WapsAdParams.mOpenTime = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "open_time"));
				    	WapsAdParams.mPassNum = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "point_num"));
			    		WapsAdParams.mSendPointCount = Integer.parseInt(parse.getAttributeValue(parse.getNamespace(), "spend_point_count"));	
					}
				}
				//判断当前app节点是否为本应用
			    if ("app".equals(parse.getName())){
			    	String appId = parse.getAttributeValue(parse.getNamespace(), "id");
			    	if (!WapsAdParams.mWapsId.equals(appId)){
			    		// isThisApp follows the most recent app start tag, so a market_close entry
			    		// applies to the app element that precedes it in the document.
			    		isThisApp = false;
			    	}else{
			    		isThisApp = true;
			    	}
			    }
			    if ("market_close".equals(parse.getName())){
			    	// nextText returns the element's text and moves the parser to its end tag.
			    	String marketPid = parse.nextText();
			    	if (WapsAdParams.mWapsPid.equals(marketPid)){
			    		if (!isThisApp){
			    			// For other apps this break only leaves the switch, and parsing
			    			// continues with the next event.
			    			break;
			    		}
		    			WapsAdParams.mShowOffersSwitcher = 0;
		    			WapsAdParams.mContainerSwitcher = 0;
		    			WapsAdParams.mPushExitSwitcher = 0;
			    	}
			    }
			// START_TAG falls through to here, which does nothing further.
			default:
				break;
			}
			eventType = parse.next();
		}
		inputStream.close();
		//开关
		Log.i("ww-wapsad","广告条开关 = " + WapsAdParams.mContainerSwitcher);
		Log.i("ww-wapsad","积分墙开关 = " + WapsAdParams.mShowOffersSwitcher);
		Log.i("ww-wapsad","花费积分数 = " + WapsAdParams.mSendPointCount);
		Log.i("ww-wapsad","推送开关 = " + WapsAdParams.mPushExitSwitcher);
	}
	
	/**
	 * 从Assets获取WapsId和WapsPid
	 */	
	private boolean getWapsIDAndPidFromAssets(){
		// Returns true only if the asset parses and holds at least one params tag; if there are
		// several, the last one wins. A missing asset makes open throw, which is caught and
		// reported as false.
		boolean getSuccess = false;
		try{
			if(null == mContext){
				return getSuccess;
			}
			AssetManager assetManager = mContext.getResources().getAssets();
			InputStream inputStream = assetManager.open("WapsAdParams.xml");
			if(null == inputStream){
				return getSuccess;
			}
			XmlPullParser parse = Xml.newPullParser();
			parse.setInput(inputStream, "utf-8");
			int eventType = parse.getEventType();
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch(eventType){
				case XmlPullParser.START_TAG:
					if ("params".equals(parse.getName())){
						WapsAdParams.mWapsId = parse.getAttributeValue(parse.getNamespace(), "WAPS_ID");
						WapsAdParams.mWapsPid = parse.getAttributeValue(parse.getNamespace(), "WAPS_PID");
						WapsAdParams.mVersionName = parse.getAttributeValue(parse.getNamespace(), "version_name");
						getSuccess = true;
					}
				default:
					break;
				}
				eventType = parse.next();
			}
			inputStream.close();
		}catch(Exception e){
			getSuccess = false;
		}
		return getSuccess;
	}
	
	/**
	 * 获取设备IMEI号（请求广告后台必要参数）
	 */
	private void getPhoneIMEI(){
		if(null != mContext){
			// Stored for use as the mobileId query value.
			WapsAdParams.mPhoneIMEI = Utils.getPhoneIMEI(mContext);
		} 
	}
	
	/**
	 * 合成访问广告后台的URL地址
	 */
	private String initParamsURL(){
		// Stays null when the asset lookup fails, and initWapsAdParams turns that into
		// EGetParamsFailed. The ids and version are appended exactly as read from the asset.
		String url = null;
		if(getWapsIDAndPidFromAssets()){
			getPhoneIMEI();
			//正常获取配置参数
			url = "http://adconfig.example/adXml.mobi?appId=" + WapsAdParams.mWapsId 
	    			+"&marketId=" + WapsAdParams.mWapsPid 
	    			+"&mobileId=" + WapsAdParams.mPhoneIMEI 
	    			+"&version=" + WapsAdParams.mVersionName;    			
		}
		return url;
	}

	/**
	 * The current status tells which source the stream came from: EGettingFromNet is the primary,
	 * and EGettingFromNet1 and EGettingFromNet2 are the backups. A null stream or a parse
	 * exception starts the next source, advances the status and returns without notifying, so the
	 * notifier fires after a success or after the second backup also fails.
	 */
	@Override
	public void onGetHtmlFormNetOver(InputStream inputStream) {
		//依次尝试广告后台、备用方案1、备用方案2获取配置文件
		if (GetParamsStatus.EGettingFromNet == WapsAdParams.mGetParamsStatus) {
			Log.i("ww-wapsad","从示例后台获取配置文件完成");
			//从网络获取数据失败
			if(null == inputStream){
				Log.i("ww-wapsad","配置文件不可用，启用备用方案1");
				//启用备用方案来获取配置参数
    			GetHtmlFromNetTask getHtmlFromNetTask = new GetHtmlFromNetTask(this);
    			String backupPlanURL = "http://backup1.example/ad/AdvertisingControl.xml";
    			String [] getHtmlFromNetTaskParams = {backupPlanURL};
    			getHtmlFromNetTask.execute(getHtmlFromNetTaskParams);
    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGettingFromNet1;
    			return;
			}else{
				//配置文件不为空，解析文件
				Log.i("ww-wapsad","配置文件可用，前往解析配置文件");
				try{
					getParametersFromXML(inputStream);
					// The blacklist step must come between parsing and initMainSwitcher so that a
					// blacklisted app ends with main switch 0.
					rejectBlackList();
					initMainSwitcher();
					WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsSuccess;
					Log.i("ww-wapsad","解析配置文件成功，获取广告配置成功完成");	
				}catch(Exception e){
					//解析异常，启用备用方案来获取配置参数
					Log.i("ww-wapsad","解析配置文件异常，启用备用方案1");
	    			GetHtmlFromNetTask getHtmlFromNetTask = new GetHtmlFromNetTask(this);
	    			String backupPlanURL = "http://backup1.example/ad/AdvertisingControl.xml";
	    			String [] getHtmlFromNetTaskParams = {backupPlanURL};
	    			getHtmlFromNetTask.execute(getHtmlFromNetTaskParams);
	    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGettingFromNet1;
	    			return;
				}
			}
		}else if(GetParamsStatus.EGettingFromNet1 == WapsAdParams.mGetParamsStatus){
			Log.i("ww-wapsad","从备用方案1获取配置文件完成");
			//从网络获取数据失败
			if(null == inputStream){
				Log.i("ww-wapsad","配置文件不可用，启用备用方案2");
				//启用备用方案来获取配置参数
    			GetHtmlFromNetTask getHtmlFromNetTask = new GetHtmlFromNetTask(this);
    			String backupPlanURL = "http://backup2.example/xml/AdvertisingControl.xml";
    			String [] getHtmlFromNetTaskParams = {backupPlanURL};
    			getHtmlFromNetTask.execute(getHtmlFromNetTaskParams);
    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGettingFromNet2;
    			return;
			}else{
				//配置文件不为空，解析文件
				Log.i("ww-wapsad","配置文件可用，前往解析配置文件");
				try{
					// Backup files use the market-list format, so the second parser is used here
					// and no blacklist step follows.
					getParametersFromXML1(inputStream);
					initMainSwitcher();
					WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsSuccess;
					Log.i("ww-wapsad","解析配置文件成功，获取广告配置成功完成");	
				}catch(Exception e){
					//解析异常，启用备用方案来获取配置参数
					Log.i("ww-wapsad","解析配置文件异常，启用备用方案2");
	    			GetHtmlFromNetTask getHtmlFromNetTask = new GetHtmlFromNetTask(this);
	    			String backupPlanURL = "http://backup2.example/xml/AdvertisingControl.xml";
	    			String [] getHtmlFromNetTaskParams = {backupPlanURL};
	    			getHtmlFromNetTask.execute(getHtmlFromNetTaskParams);
	    			WapsAdParams.mGetParamsStatus = GetParamsStatus.EGettingFromNet2;
	    			return;
				}
			}
		}else if(GetParamsStatus.EGettingFromNet2 == WapsAdParams.mGetParamsStatus){
			Log.i("ww-wapsad","从备用方案2获取配置文件完成");
			//从网络获取数据失败
			if(null == inputStream){
				//三套方案全不可用
				WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsFailed;
				Log.i("ww-wapsad","配置文件不可用，三套方案全不可用，获取广告配置参数失败");
			}else{
				//配置文件不为空，解析文件
				Log.i("ww-wapsad","配置文件可用，前往解析配置文件");
				try{
					getParametersFromXML1(inputStream);
					initMainSwitcher();
					WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsSuccess;
					Log.i("ww-wapsad","解析配置文件成功，获取广告配置成功完成");	
				}catch(Exception e){
					//解析异常，三套方案全不可用
					WapsAdParams.mGetParamsStatus = GetParamsStatus.EGetParamsFailed;
					Log.i("ww-wapsad","解析配置文件异常，三套方案全不可用，获取广告配置参数失败");
				}
			}
		}		
		// Reached after a success or a final failure, because every hand-off to a backup returns
		// early.
		mWapsAdParamsInitOverNotifier.onWapsAdParamsInitOver();
	}
	
}
