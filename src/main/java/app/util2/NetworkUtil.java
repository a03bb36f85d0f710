/*
 * Reports on the device's network state: whether it is connected, the active network's type and
 * mobile subtype, the phone radio type, whether an HTTP proxy is set, a response's Content-Length
 * and the local IPv4 address. Connectivity queries go through ConnectivityManager, which needs the
 * ACCESS_NETWORK_STATE permission. Several methods catch failures and return a fixed fallback such
 * as false, 0, -1 or the text "null".
 */
package app.util2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.prilanor.android.ibase.IBaseApp;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URLConnection;
import java.util.Enumeration;

/**
 * <pre>
 *     desc   : 网络相关工具类
 * </pre>
 */
public class NetworkUtil {

    /**
     * 判断是否连接网络
     */
    public static  boolean isNetworkConnected() {
        // The service lookup is guarded, so a missing app context gives false instead of an
        // exception.
        ConnectivityManager cm = null;
        try {
            cm = (ConnectivityManager) IBaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取当前联网类型
     * @return ConnectivityManager.TYPE_MOBILE 为移动网络
     *         ConnectivityManager.TYPE_WIFI   为wifi
     *         ConnectivityManager.TYPE_ETHERNET 为以太网
     *         无网络或获取失败时为 0
     */
    public static int getNetworkType(Context ctx) {
        int type = 0;
        try {
            ConnectivityManager cm = (ConnectivityManager) IBaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null && cm.getActiveNetworkInfo() != null) {
                type = cm.getActiveNetworkInfo().getType();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }


    /**
     * 获取移动网络子类型
     * @return TelephonyManager.NETWORK_TYPE_* 中的值；ctx 为空或当前不是移动网络时为 0
     */
    public static int getNetworkSubtype(Context ctx) {
        int type = 0;
        try {
            if(ctx != null) {
                ConnectivityManager cm = (ConnectivityManager) IBaseApp.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null && cm.getActiveNetworkInfo() != null) {
                    // Only a mobile active network reports a subtype; Wi-Fi, another type or no
                    // network leaves 0.
                    if(cm.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                        type = cm.getActiveNetworkInfo().getSubtype();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

    /**
     * 获取与SIM关联的设备电话无线电信令手机码,即获取手机类型,例如GSM。
     *
     * @return
     * 	TelephonyManager.PHONE_TYPE_GSM
     * 	TelephonyManager.PHONE_TYPE_CDMA
     * 	TelephonyManager.PHONE_TYPE_SIP
     * 	TelephonyManager.PHONE_TYPE_NONE
     * 	获取失败时为 -1
     */
    public static int getPhoneType2(Context context) {
        int phoneType = -1;
        try {
            // A null context or a missing telephony service throws inside the try, leaving -1.
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            phoneType = telephonyManager.getPhoneType();
        } catch (Exception e) {
        }
        return phoneType;
    }


    /**
     * 检查是否有设置代理
     * @param context
     * @return true:有设置代理,false:未设置代理
     */
    public static boolean isProxyEnabled(Context context) {
        String proxyAddress = "";
        int proxyPort = -1;
        boolean isICS = Build.VERSION.SDK_INT >= 14;
        if (isICS) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A port property that is not a number makes parseInt throw NumberFormatException,
            // which this method does not catch.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress) && proxyPort != -1);
    }

    /**
     * 获取网络返回内容大小
     * @param conn 网络连接
     * @return 第一个 Content-Length 头的值，没有时为 0
     */
    public static long getContentLength(URLConnection conn) {
        if(conn != null) {
            String key = null;
            // Keys are read from index 1, since HttpURLConnection reports the status line at index
            // 0 with a null key, and the loop ends at the first null key. The match ignores case,
            // and a non-numeric value makes parseLong throw.
            for(int i=1; (key = conn.getHeaderFieldKey(i)) != null; i++) {
                if(key.equalsIgnoreCase("Content-Length"))
                    return Long.parseLong(conn.getHeaderField(key));
            }
        }
        return 0;
    }

    /**
     * 获取本机IPv4地址，未联网或获取失败时返回字符串 "null"
     */
    public static String getLocalIpAddress(Context context) {
        // The given context is used here, not the app context, so context must not be null.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {// 当前使用移动网络
                try {
                    // On mobile data, the first non-loopback IPv4 address in interface enumeration
                    // order is returned, and IPv6 addresses are skipped. If none is found, the
                    // method falls through to the "null" text.
                    for(Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();en.hasMoreElements();){
                        NetworkInterface intf = en.nextElement();
                        for(Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements();){
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if(!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address){
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                }
            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {// 当前使用无线网络
                WifiManager wifiManager = (WifiManager) context
                        .getSystemService(Context.WIFI_SERVICE);
                // WifiInfo gives the IPv4 address as an int, which intToIp turns into dotted form.
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                String ipAddress = intToIp(wifiInfo.getIpAddress());// 得到IPV4地址
                return ipAddress;
            }
        }
        // The fallback is the four-letter text "null", not a null reference, so callers always get
        // a String.
        return "null";
    }

    public static String intToIp(int i) {

        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }


}
