// Part of the vendored ad-network SDK that the first commit lacks: a small working replacement, called members only.
package com.tapdaq.sdk.l;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.tapdaq.sdk.FlagStatus;
import com.tapdaq.sdk.SdkCore;

/**
 * The device and app as Android reports them. The advertising id comes from Google Play services,
 * which this build does not have: it is unavailable, and the fallback id is ANDROID_ID.
 */
public class DeviceUtil {
    public static String getPackageName(Context c) {
        return c.getPackageName();
    }

    public static String getAppVersion(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getInstallerPackage(Context c) {
        return c.getPackageManager().getInstallerPackageName(c.getPackageName());
    }

    public static String getAdvertisingId(Context c) {
        return null;
    }

    public static boolean isAdvertisingIdAvailable(Context c) {
        return getAdvertisingId(c) != null;
    }

    public static String getFallbackId(Context c) {
        return Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getLocale(Context c) {
        return c.getResources().getConfiguration().getLocales().get(0).toString();
    }

    /** Without an advertising id there is no tracking limit to read. */
    public static boolean isLimitAdTrackingEnabled(Context c) {
        return false;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /** The active network's type (ConnectivityManager.TYPE_…), or -1 when offline. */
    public static int getConnectionType(Context c) {
        ConnectivityManager connectivity = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network == null ? -1 : network.getType();
    }

    /** Ads are off when the SDK's settings say it is not enabled. */
    public static boolean isAdsDisabled() {
        return SdkCore.getInstance().getSettings().getEnabled() == FlagStatus.FALSE;
    }

    public static int getScreenWidth(Context c) {
        return c.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context c) {
        return c.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getScreenDensity(Context c) {
        return c.getResources().getDisplayMetrics().density;
    }
}
