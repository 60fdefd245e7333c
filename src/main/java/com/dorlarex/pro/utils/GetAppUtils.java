package com.dorlarex.pro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.dorlarex.pro.bean.AppInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 获取已安装应用与 CPU 温度
 */
public class GetAppUtils {

    /**
     * 已安装的用户应用（耗时，需在子线程调用）
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        List<AppInfo> list = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Random random = new Random();
        for (ApplicationInfo applicationInfo : pm.getInstalledApplications(0)) {
            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            AppInfo appInfo = new AppInfo();
            appInfo.icon = applicationInfo.loadIcon(pm);
            appInfo.label = applicationInfo.loadLabel(pm);
            // 耗电程度：没有可读取的数据来源，取 1-30 的随机值
            appInfo.level = random.nextInt(30) + 1;
            list.add(appInfo);
        }
        return list;
    }

    /**
     * CPU 温度（摄氏度），读取不到时返回 0
     */
    public static float getCpuTemperature() {
        File[] zones = new File("/sys/class/thermal").listFiles();
        if (zones == null) {
            return 0f;
        }
        float fallback = 0f;
        for (File zone : zones) {
            if (!zone.getName().startsWith("thermal_zone")) {
                continue;
            }
            float temp = readLong(new File(zone, "temp")) / 1000f;
            if (temp <= 0f) {
                continue;
            }
            String type = readLine(new File(zone, "type"));
            if (type != null && type.toLowerCase().contains("cpu")) {
                return temp;
            }
            if (fallback == 0f) {
                fallback = temp;
            }
        }
        return fallback;
    }

    public static long readLong(File file) {
        String line = readLine(file);
        try {
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String readLine(File file) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            return reader.readLine();
        } catch (Exception e) {
            return null;
        }
    }
}
