// Stand-in for ThinkingData's analytics client (cn.thinkingdata.analytics.TDAnalytics, not served by
// the registry). Tracked events are kept in memory and logged; the login id, user properties,
// auto-track flags and the calibrated time are kept too. Nothing is uploaded in this build: flush
// only logs how many events are queued.
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class TDAnalytics {

    private static final String TAG = "TDAnalytics";

    private static TDConfig config;
    private static String accountId;
    private static int autoTrackTypes;
    private static long timeOffsetMs;
    private static final JSONObject userProperties = new JSONObject();
    private static final List<JSONObject> events = new ArrayList<>();

    public static synchronized void init(TDConfig tdConfig) {
        config = tdConfig;
        Log.i(TAG, "init appId=" + tdConfig.appId + " server=" + tdConfig.serverUrl);
    }

    /** Calibrates event time with a trusted timestamp (ms). */
    public static synchronized void calibrateTime(long timestamp) {
        timeOffsetMs = timestamp - System.currentTimeMillis();
    }

    public static synchronized void login(String loginId) {
        accountId = loginId;
        Log.i(TAG, "login " + loginId);
    }

    public static synchronized void enableAutoTrack(int types) {
        // This only stores the flags and no event is ever tracked automatically here, unlike the
        // ThinkingData SDK, which then records app start and end events on its own.
        autoTrackTypes = types;
    }

    public static void track(String eventName) {
        track(eventName, null);
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("#event_name", eventName);
            event.put("#time", formatTime());
            event.put("#account_id", accountId);
            event.put("properties", properties == null ? new JSONObject() : new JSONObject(properties.toString()));
        } catch (JSONException e) {
            Log.w(TAG, "bad event " + eventName, e);
            return;
        }
        events.add(event);
        Log.i(TAG, "track " + event);
    }

    public static synchronized void userSet(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                userProperties.put(key, properties.get(key));
            }
        } catch (JSONException e) {
            Log.w(TAG, "userSet", e);
        }
        Log.i(TAG, "userSet " + userProperties);
    }

    public static synchronized void userAdd(JSONObject properties) {
        Iterator<String> keys = properties.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                double sum = userProperties.optDouble(key, 0) + properties.getDouble(key);
                userProperties.put(key, sum);
            }
        } catch (JSONException e) {
            Log.w(TAG, "userAdd", e);
        }
        Log.i(TAG, "userAdd " + userProperties);
    }

    public static synchronized void flush() {
        Log.i(TAG, "flush: " + events.size() + " events queued");
    }

    private static String formatTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (config != null) {
            format.setTimeZone(config.getDefaultTimeZone());
        }
        return format.format(new Date(System.currentTimeMillis() + timeOffsetMs));
    }
}
