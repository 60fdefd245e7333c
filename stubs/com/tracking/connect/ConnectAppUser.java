// Stand-in for the maker's attribution and report backend client (com.tracking.connect
// .ConnectAppUser, not served by the registry). There is no backend in this build:
// - requestAttribution answers from the system property "tracking.attribution.type" (an integer
//   attribution type) and the app's first install time; without it, it answers an error, as when
//   the backend cannot attribute.
// - reportEcpm keeps each report in memory and answers ok.
// Answers are posted to the main looper, like network replies.
package com.tracking.connect;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.dorlarex.pro.App;
import com.tracking.connect.core.Callback;
import com.tracking.connect.dto.ReportEcpmDto;
import com.tracking.connect.vo.response.AttributionAccurateResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class ConnectAppUser {

    private static final String TAG = "ConnectAppUser";
    private static final String ATTRIBUTION_TYPE_PROPERTY = "tracking.attribution.type";
    private static final int CODE_NO_ATTRIBUTION = 404;

    private static final List<ReportEcpmDto> ecpmReports = Collections.synchronizedList(new ArrayList<>());
    private static String appUserId;

    public static void requestAttribution(Callback<AttributionAccurateResponse> callback) {
        String typeValue = System.getProperty(ATTRIBUTION_TYPE_PROPERTY);
        Integer type = null;
        if (typeValue != null && !typeValue.trim().isEmpty()) {
            try {
                type = Integer.valueOf(typeValue.trim());
            } catch (NumberFormatException e) {
                Log.w(TAG, "not an attribution type: " + typeValue);
            }
        }
        if (type == null) {
            post(() -> callback.error(CODE_NO_ATTRIBUTION, "no attribution"));
            return;
        }
        AttributionAccurateResponse response = new AttributionAccurateResponse();
        response.setType(type);
        response.setFirstTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(firstInstallTime())));
        response.setAppUserId(appUserId());
        post(() -> callback.ok(response));
    }

    public static void reportEcpm(ReportEcpmDto dto, Callback<Void> callback) {
        ecpmReports.add(dto);
        Log.i(TAG, "reportEcpm " + dto);
        post(() -> callback.ok(null));
    }

    private static long firstInstallTime() {
        Context context = App.application;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e); // the app's own package is always installed
        }
    }

    /** The device's Android id, or a random id for this process when there is none. */
    private static synchronized String appUserId() {
        if (appUserId == null) {
            Context context = App.application;
            String androidId = context == null ? null
                    : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            appUserId = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString() : androidId;
        }
        return appUserId;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
