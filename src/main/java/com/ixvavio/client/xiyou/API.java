/*
 * Bridges the game to device queries and carrier billing, and expects MainActivity.activityContext
 * to be set before any call because most methods read it and several cast it to Activity. Recharge
 * reads the SIM's IMSI through getCarrierType and routes the purchase three ways: to
 * MmPurchaseTask or UnipayPayTask, posted to the UI thread, or straight to EgamePay. Every route
 * returns 0 at once, and the real outcome comes back later through listeners that call
 * BillingCallback.onBillingResult. Recharge also writes MainActivity.payFlag and
 * MainActivity.startTime as shared state. The other methods report version, channel, network
 * state, the stored user id and base-36 conversions.
 */
package com.ixvavio.client.xiyou;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import cn.egame.terminal.paysdk.EgamePay;

import com.ixvavio.client.xiyou.jh_nn.MainActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class API {
	
	/**
	 * Pads to at least five digits, so 42 formats as 00042.
	 */
	private static DecimalFormat idFormat = new DecimalFormat("00000");

	/**
	 * Only rechargeType is passed on to MmPurchaseTask; the result reaches the game through
	 * MainActivity.billingListener, not through the returned 0.
	 */
	private int rechargeByMobileMm( int productId, int amount, String phoneNumber, String connectState, String tryFlag, int rechargeType ) {
		Activity activity = (Activity) MainActivity.activityContext;
		activity.runOnUiThread( new MmPurchaseTask( this, rechargeType ) );
		return 0;
	}

	/*
	 * 生成订单号：应用ID与渠道ID的十六进制补零后拼接用户ID
	 */
	final String buildOrderId( int appId, int channelId, String userId ) {
		// Pads the hex app id to three characters and the hex channel id to five, then appends the
		// user id: appId 10 gives "00a", channelId 255 gives "000ff", so the order id is
		// "00a000ff" followed by the user id. Hex strings already at or above those lengths,
		// including the eight characters of a negative int, are left as they are.
		String appIdStr = Integer.toHexString( appId );
		if ( appIdStr.length() == 1 )
			appIdStr = "00" + appIdStr;
		else if ( appIdStr.length() == 2 )
			appIdStr = "0" + appIdStr;
		String channelIdStr = Integer.toHexString( channelId );
		if ( channelIdStr.length() == 1 )
			channelIdStr = "0000" + channelIdStr;
		else if ( channelIdStr.length() == 2 )
			channelIdStr = "000" + channelIdStr;
		else if ( channelIdStr.length() == 3 )
			channelIdStr = "00" + channelIdStr;
		else if ( channelIdStr.length() == 4 )
			channelIdStr = "0" + channelIdStr;
		return appIdStr + channelIdStr + userId;
	}
	
	private boolean isWifiConnected( ) {
		ConnectivityManager cm = (ConnectivityManager) MainActivity.activityContext.getSystemService( Context.CONNECTIVITY_SERVICE );
		NetworkInfo wifiInfo = cm.getNetworkInfo( ConnectivityManager.TYPE_WIFI );
		// Counts as connected only in the CONNECTED state, so a Wi-Fi link that is still
		// connecting reports false.
		return wifiInfo.getState( ) == NetworkInfo.State.CONNECTED;
	}
	
	private boolean isAirplaneModeOn( Context context  )	{
		// Starts at true so that a failed settings read reports airplane mode as on, which makes
		// isSmsEnable return false.
		boolean result = true;
		try {
			result = Settings.System.getInt(  context.getContentResolver( ), Settings.System.AIRPLANE_MODE_ON, 0 ) != 0;
		} catch( Exception e) {
			e.printStackTrace( );
		}
		return result;
	}
	
	/**
	 * Builds a decimal id from the carrier digit, the month and day, and five random digits;
	 * carrier 1 on 5 March with random digits 48213 gives "1" + "0305" + "48213" = 1030548213.
	 * Carrier 0 puts a leading zero that parseLong drops, and ten digits always fit in a long.
	 */
	public static long createUserId( ) {
		SimpleDateFormat format = new SimpleDateFormat( "MMdd" );
		API api = new API( );
		String typeStr = api.getCarrierType( ) + "";
		String mdStr = typeStr + format.format( new Date( ) );
		for ( int i = 0; i < 5; ++i )
			mdStr += (int) ( Math.random( ) * 10 );
		return Long.parseLong( mdStr );
	}

	/**
	 * 充值入口，根据SIM卡的运营商信息选择合适的充值途径
	 */
	public int Recharge( int productId, int amount, String phoneNumber, String connectState, String tryFlag, int rechargeType ) {
		System.out.println( "Recharge:" + productId + ",amount=" + amount
				+ "，" + phoneNumber + "," + connectState + "," + tryFlag
				+ ",RechargeType=" + rechargeType );
		// payFlag and startTime are set before routing so that later code sees which product is in
		// flight and when the attempt began.
		MainActivity.payFlag = rechargeType;
		MainActivity.startTime = System.currentTimeMillis( );
		int carrierType = getCarrierType( );
		// Carrier 1 goes to MM, 2 to Unipay and 3 to EGame. Type 4 falls out of the switch, as
		// does 0 (no or unknown IMSI), and both reach the MM route below.
		switch ( carrierType ) {
		case 1:
			rechargeByMobileMm( productId, amount, phoneNumber, connectState,
					tryFlag, rechargeType );
			return 0;
		case 2:
			RechargeByUnipayWO( productId, amount, phoneNumber, connectState, tryFlag, rechargeType );
			return 0;
		case 3:
			RechargeByEGame( productId, amount, phoneNumber, connectState, tryFlag, rechargeType );
			return 0;
		case 4:
		}
		System.out.println( "Recharge:" + productId + ",amount=" + amount + "，"
				+ phoneNumber + "," + connectState + "," + tryFlag + ","
				+ "RechargeType=" + rechargeType + ",Unknown Carrier" );
		rechargeByMobileMm( productId, amount, phoneNumber, connectState, tryFlag, rechargeType );
		return 0;
		
	}

	/*
	 * 通过电信游戏中心充值
	 */
	public int RechargeByEGame( int productId, int amount, String phoneNumber, String connectState, String tryFlag, int rechargeType ) {
		System.out.println( "Recharge:" + productId + ",amount=" + amount
				+ "，" + phoneNumber + "," + connectState + "," + tryFlag
				+ ",RechargeType=" + rechargeType );
		MainActivity.startTime = System.currentTimeMillis( );
		String payCode = "";
		String payName = "";
		// Maps the game's recharge type to an EGame tool alias and name, and several types share
		// one alias (7 and 11, 8 and 12, 9 and 13). Types 4 and 14 report success to native code
		// at once without contacting the SDK. A type not listed keeps empty strings and is still
		// sent to pay.
		switch ( rechargeType ) {
		case 7:
		case 11:
			payCode = "5108621";
			payName = "80个钻石";
			break;
		case 8:
		case 12:
			payCode = "5108625";
			payName = "150个钻石";
			break;
		case 9:
		case 13:
			payCode = "5108626";
			payName = "200个钻石";
			break;
		case 5:
			payCode = "5108622";
			payName = "高手奖励";
			break;
		case 6:
			payCode = "5108623";
			payName = "大圣奖励";
			break;
		case 10:
			payCode = "5108627";
			payName = "取经礼包";
			break;
		case 1:
			payCode = "5108628";
			payName = "超级大礼包";
			break;
		case 2:
			payCode = "5108624";
			payName = "VIP皇冠大礼包";
			break;
		case 3:
			payCode = "5108625";
			payName = "150个钻石";
			break;
		case 4:
		case 14:
			BillingCallback.onBillingResult( 0, 0, 1 );
			return 0;
		}
		// EgamePayResultListener reads toolsPrice back and parses it as an int, so the amount must
		// stay a plain decimal string here.
		HashMap< String, String > payInfo = new HashMap< String, String >( );
		payInfo.put( "toolsAlias", payCode );
		payInfo.put( "toolsDesc", payName );
		payInfo.put( "toolsPrice", amount + "" );
		System.out.println( "EGame payCode＝" + payCode + ",payName=" + payName );
		EgamePay.pay( MainActivity.activityContext, payInfo,
				new EgamePayResultListener( this ) );
		return 0;
		
	}

	/*
	 * 通过联通沃金币充值
	 */
	public int RechargeByUnipayWO( int productId, int amount, String phoneNumber, String connectState, String tryFlag, int rechargeType ) {
		Activity activity = (Activity) MainActivity.activityContext;
		// The task carries amount so that UnipayResultListener can include it in the fee report.
		activity.runOnUiThread( new UnipayPayTask( this, rechargeType, amount ) );
		return 0;
	}

	/**
	 * 该方法会判断SIM卡的种类，通过读取IMSI
	 */
	public int getCarrierType( ) {
		// Maps the IMSI's leading country code 460 plus network code to a carrier type: 00, 02 or
		// 07 give 1; 01 or 06 give 2; 03 or 05 give 3; 20 gives 4. An empty or unmatched IMSI
		// gives 0.
		int carrierType = 0;
		String imsi = getIMSI( );
		if ( imsi != null ) {
			if ( ( imsi.startsWith( "46000" ) ) || ( imsi.startsWith( "46002" ) )
					|| ( imsi.startsWith( "46007" ) ) )
				carrierType = 1;
			else if ( ( imsi.startsWith( "46001" ) )
					|| ( imsi.startsWith( "46006" ) ) )
				carrierType = 2;
			else if ( ( imsi.startsWith( "46003" ) )
					|| ( imsi.startsWith( "46005" ) ) )
				carrierType = 3;
			else if ( imsi.startsWith( "46020" ) )
				carrierType = 4;
		}
		return carrierType;
	}

	public int getCarrierType( Context context ) {
		// Same mapping as getCarrierType(), but the IMSI is read through the supplied context.
		int carrierType = 0;
		String imsi = getIMSI( context );
		if ( imsi != null ) {
			if ( ( imsi.startsWith( "46000" ) ) || ( imsi.startsWith( "46002" ) )
					|| ( imsi.startsWith( "46007" ) ) )
				carrierType = 1;
			else if ( ( imsi.startsWith( "46001" ) )
					|| ( imsi.startsWith( "46006" ) ) )
				carrierType = 2;
			else if ( ( imsi.startsWith( "46003" ) )
					|| ( imsi.startsWith( "46005" ) ) )
				carrierType = 3;
			else if ( imsi.startsWith( "46020" ) )
				carrierType = 4;
		}
		return carrierType;
	}

	/*
	 * 提供Channel码，读取自UMENG_CHANNEL元数据
	 */
	public String getChannel( ) {
		// Reads UMENG_CHANNEL from the application meta-data and falls back to reading it as a
		// long when it is not a string. Any exception, including missing meta-data, yields "".
		String channelName = "";
		try {
			ApplicationInfo ai = MainActivity.activityContext
					.getPackageManager( ).getApplicationInfo(
							MainActivity.activityContext.getPackageName( ),
							PackageManager.GET_META_DATA );
			channelName = ai.metaData.getString( "UMENG_CHANNEL" );
			if ( channelName == null )
				channelName = ai.metaData.getLong( "UMENG_CHANNEL" ) + "";
		} catch ( Exception e ) {
			e.printStackTrace( );
			channelName = "";
		}
		return channelName;
	}

	public int getChannelId( ) {
		return MainActivity.channelId;
	}

	public String getConvertionCode( ) {
		// Parses the stored id as hex and appends "300": "1f" becomes 31 and the code is "31300".
		// A stored id that is not valid hex throws NumberFormatException to the caller.
		String userIdStr = getUserId( MainActivity.activityContext );
		// No user id stored yet: there is no code to give.
		if ( userIdStr.length( ) == 0 )
			return "";
		long userId = Long.parseLong( userIdStr, 16 );
		System.out.println( "getConvertionCode=" + userId );
		return userId + "300";
	}

	public String getIMEI( ) {
		String imeiStr = "";
		try {
			// Any exception is printed and "" returned; PhoneInfoHelper itself substitutes fifteen
			// zeros when the device id is null.
			imeiStr = PhoneInfoHelper.getImei( MainActivity.activityContext );
		} catch ( Exception e ) {
			e.printStackTrace( );
		}
		return imeiStr;
	}

	public String getIMSI( ) {
		String imsi = "";
		try {
			// Exceptions from the reflective lookups are printed here, and the IMSI stays "",
			// which getCarrierType maps to 0.
			imsi = PhoneInfoHelper.getSubscriberId( MainActivity.activityContext );
		} catch ( Exception e ) {
			e.printStackTrace( );
		}
		return imsi;
	}

	public String getIMSI( Context context ) {
		String imsi = "";
		try {
			imsi = PhoneInfoHelper.getSubscriberId( context );
		} catch ( Exception e ) {
			e.printStackTrace( );
		}
		return imsi;
	}

	/**
	 * 版本信息
	 * 
	 * @return versionCode
	 */
	public int getLocalVersionCode( ) {
		// Stays -1 when the package lookup fails.
		int versionCode = -1;
		try {
			String packageName = MainActivity.getContext( ).getPackageName( );
			PackageInfo packInfo = MainActivity.activityContext
					.getPackageManager( ).getPackageInfo( packageName, 0 );
			versionCode = packInfo.versionCode;
		} catch ( Exception e ) {
		}
		return versionCode;
	}

	public String getMacAddr( ) {
		Context context = MainActivity.activityContext;
		WifiManager wifiManager = ( WifiManager ) context
				.getSystemService( Context.WIFI_SERVICE );
		// Returns "" when either the Wi-Fi service or its connection info is missing.
		WifiInfo wifiInfo = ( wifiManager == null ) ? null : wifiManager
				.getConnectionInfo( );
		return ( wifiInfo != null ) ? wifiInfo.getMacAddress( ) : "";
	}

	/*
	 * 获取网络类型
	 */
	public int getNetworkType( ) {
		// Returns 1 for Wi-Fi, 2 for mobile data and 0 for neither; Wi-Fi wins when both are up.
		if ( !isWifiConnected( ) ) {
			if ( isWireless( ) )
				return 2;
			return 0;
		}
		return 1;
	}

	/*
	 * 获取APK安装地址
	 */
	public String getPackageName( ) {
		Context context = MainActivity.activityContext;
		System.out.println( "getPackageName:"
				+ context.getPackageResourcePath( ) );
		// Returns the path of the installed APK rather than the package name.
		return context.getPackageResourcePath( );
	}

	/*
	 * 获取充值弹出框的风格
	 */
	public int getRechargePopType( ) {
		return 1;
	}

	/*
	 * 获取用户登录ID
	 */
	public String getUserId( Context context ) {
		// Reads key "id" from the private "user" preferences and returns "" when it is absent,
		// which getConvertionCode treats as no code.
		SharedPreferences userInfo = context.getSharedPreferences( "user", Context.MODE_PRIVATE );
		String userID = userInfo.getString( "id", null );
		if ( userID != null )
			return userID;
		return "";
	}

	/*
	 * 版本号
	 */
	public String getVersion( ) {
		String versionName = "";
		try {
			PackageInfo pInfo = MainActivity.activityContext
					.getPackageManager( ).getPackageInfo(
							MainActivity.activityContext.getPackageName( ), 0 );
			versionName = pInfo.versionName;
		} catch ( Exception e ) {
			e.printStackTrace( );
			// Used when the package lookup throws.
			versionName = "1.01.001";
		}
		return versionName;
	}

	public int isMusicPlay( ) {
		System.out.println( "isMusicPlay" );
		return 2;
	}

	/**
	 * 是否可以联网
	 */
	public boolean isNetworkEnable( ) {
		return isWifiConnected( ) || isWireless( );
	}

	/**
	 * 是否可以发送短信（未开启飞行模式）
	 */
	public boolean isSmsEnable( ) {
		// Airplane mode is the only condition checked, and a failed settings read counts as
		// airplane mode on.
		return !isAirplaneModeOn( MainActivity.activityContext );
	}

	/*
	 * 检查移动网络是否已连接
	 */
	public boolean isWireless( ) {
		ConnectivityManager cm = (ConnectivityManager) MainActivity.activityContext
				.getSystemService( Context.CONNECTIVITY_SERVICE );
		NetworkInfo mobileInfo = cm.getNetworkInfo( ConnectivityManager.TYPE_MOBILE );
		// Null-checked because devices without mobile radio have no such network info.
		return mobileInfo != null && mobileInfo.getState( ) == NetworkInfo.State.CONNECTED;
	}

	/*
	 * Long型转化成36进制字符串
	 */
	public String make36toString( long userId ) {
		// Base 36 uses digits 0-9 then a-z: 35 gives "z" and 36 gives "10".
		return Long.toString( userId, 36 );
	}

	public long parse36toLong( String userId ) {
		// "10" parses to 36; characters outside base 36 throw NumberFormatException.
		return Long.parseLong( userId, 36 );
	}

	/*
	 * 36进制字符串转化成十进制
	 */
	public String parse36toString( String userId ) {
		System.out.println( "parse36toString:" + userId );
		// Same parse as parse36toLong, returned as decimal text, so "z" gives "35".
		return Long.parseLong( userId, 36 ) + "";
	}

	/*
	 * 弹出退出对话框
	 */
	public int showExitDialog( ) {
		// Returns 1 before the user answers, so the return value never reflects the choice; the
		// listeners act on it later.
		MainActivity.mainHandler.post( new ExitDialogTask( this ) ); // 交由UI线程自己调用
		return 1; // 直接返回
	}
}
