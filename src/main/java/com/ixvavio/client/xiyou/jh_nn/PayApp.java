/*
 * Application start-up that runs only when the carrier type is 2. It loads the native megjb
 * library, in the main process only, and then initializes the dcLoader SDK with a
 * UnipayResultListener.
 */
package com.ixvavio.client.xiyou.jh_nn;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.ixvavio.client.xiyou.API;
import com.unicom.dcLoader.Utils;

public class PayApp extends Application {
	
	
    String getProcessName(Context context) {
        // 获取当前进程ID
    	int pid = android.os.Process.myPid();
    	// Matches this process's pid against the running processes; when none match it returns an
    	// empty string, which never equals the package name.
    	for (ActivityManager.RunningAppProcessInfo appProcess : (
    			(ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses()) if (appProcess.pid == pid) return appProcess.processName;
    	return "";
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
        API api = new API();
        int type = api.getCarrierType(this.getApplicationContext());
        if (type == 2) {
        // 仅在主进程中加载支付库
	    	if(getProcessName(this).equals(getPackageName())) {
		        Log.i("xyf", "[unipay] Do application init");
		        System.loadLibrary("megjb");
	    	}
            Utils.getInstances().initSDK(this, new UnipayResultListener(this));
        }
    }
}
