// Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure, not served by the
// registry). init keeps the app key and channel; getOaid answers that there is no OAID (null),
// on the main looper, as on a device without an OAID provider.
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public interface OnGetOaidListener {
        void onGetOaid(String oaid);
    }

    private static String appKey;
    private static String channel;
    private static int deviceType;

    /**
     * Only stores the values; the context and push secret go unused, unlike Umeng's own init.
     */
    public static void init(Context context, String appkey, String channelName, int type, String pushSecret) {
        appKey = appkey;
        channel = channelName;
        deviceType = type;
    }

    public static void getOaid(Context context, OnGetOaidListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetOaid(null));
    }
}
