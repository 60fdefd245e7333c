/*
 * Lists installed non-system apps with each one's share of today's foreground time, and reads a
 * CPU temperature from the kernel thermal zones. getInstalledApps first gathers per-package
 * foreground milliseconds since local midnight. It then sums them over user apps only and turns
 * each app's time into a rounded percentage of that sum. getCpuTemperature scans the thermal zones
 * through readLong and readLine, which turn any failure into 0 or null.
 */
package com.dorlarex.pro.utils;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dorlarex.pro.bean.AppInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 获取已安装应用与 CPU 温度
 */
public class GetAppUtils {

    /**
     * 已安装的用户应用（耗时，需在子线程调用）。level 为该应用今天前台时长占全部用户应用的百分比，
     * 无使用记录或无使用情况访问权限时为 0
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Map<String, Long> foreground = getTodayForegroundTime(context);
        List<ApplicationInfo> userApps = new ArrayList<>();
        long total = 0;
        // Flag 0 asks for no extra metadata; system apps are skipped, so their time neither
        // appears in the list nor counts toward the total.
        for (ApplicationInfo applicationInfo : pm.getInstalledApplications(0)) {
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            userApps.add(applicationInfo);
            // The total covers user apps only, so the percentages below are shares among the
            // listed apps, not of all phone use.
            total += foreground.getOrDefault(applicationInfo.packageName, 0L);
        }
        List<AppInfo> list = new ArrayList<>();
        for (ApplicationInfo applicationInfo : userApps) {
            AppInfo appInfo = new AppInfo();
            appInfo.icon = applicationInfo.loadIcon(pm);
            appInfo.label = applicationInfo.loadLabel(pm);
            long time = foreground.getOrDefault(applicationInfo.packageName, 0L);
            // Each share is rounded on its own, so the list need not add up to 100: three apps
            // with equal time get 33 each, 99 in all. A zero total, with no usage records at all,
            // would divide by zero, so every app gets 0.
            appInfo.level = total == 0 ? 0 : Math.round(time * 100f / total);
            list.add(appInfo);
        }
        return list;
    }

    /**
     * 今天 0 点起各应用的前台时长（毫秒），与使用情况页同一来源
     */
    private static Map<String, Long> getTodayForegroundTime(Context context) {
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // Calendar.getInstance uses the default time zone, so the window starts at local midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Map<String, Long> foreground = new HashMap<>();
        // A daily query can return more than one bucket for the same package, so each time is
        // added to any value already stored rather than overwriting it.
        for (UsageStats stats : usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY,
                calendar.getTimeInMillis(), System.currentTimeMillis())) {
            foreground.put(stats.getPackageName(),
                    foreground.getOrDefault(stats.getPackageName(), 0L) + stats.getTotalTimeInForeground());
        }
        return foreground;
    }

    /**
     * CPU 温度（摄氏度），读取不到时返回 0
     */
    public static float getCpuTemperature() {
        // listFiles returns null when the directory is missing or unreadable, the only case that
        // returns 0 before the loop.
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones == null) {
            return 0f;
        }
        float fallback = 0f;
        for (File zone : zones) {
            if (!zone.getName().startsWith("thermal_zone")) {
                continue;
            }
            // Thermal zone temp files hold millidegrees Celsius, so 45000 becomes 45.0. A missing
            // or unparsable file reads as 0, and the check below skips that zone.
            float temp = readLong(new File(zone, "temp")) / 1000f;
            if (temp <= 0f) {
                continue;
            }
            String type = readLine(new File(zone, "type"));
            // The first zone whose type mentions cpu wins outright; zones come in listFiles order,
            // which is not sorted.
            if (type != null && type.toLowerCase().contains("cpu")) {
                return temp;
            }
            // With no cpu zone, the first positive reading seen is returned.
            if (fallback == 0f) {
                fallback = temp;
            }
        }
        return fallback;
    }

    private static long readLong(File file) {
        String line = readLine(file);
        try {
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String readLine(File file) {
        // try-with-resources closes the reader even when readLine throws; any error, including a
        // missing file, yields null.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
