/*
 * Posts a notification through NotificationManager. On Android O and later it first creates a
 * channel whose id is the notification id as text. The builder's setChannelId points at that same
 * id, so each notification id gets its own channel. packageName serves as the builder's initial
 * channel id and as the group key.
 */
package com.dorlarex.pro.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorlarex.pro.App;
import com.dorlarex.pro.R;
import com.yijuliuliangzhushou.wifl.StringFog;

public class NotifyUtils {
    public final static String packageName = App.application.getPackageName();
    public static void showNotification(Context context, final int notificationId, String title, String text, PendingIntent pendingIntent) {
        NotificationManager nc = (NotificationManager) context.getSystemService(StringFog.a("", ""));
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), StringFog.a("", ""),
                    NotificationManager.IMPORTANCE_DEFAULT);
            nc.createNotificationChannel(channel);
        }

        Notification notification = new NotificationCompat.Builder(context, packageName)
                .setSmallIcon(R.mipmap.speed_connect_wifi_four_level)
                .setContentTitle(title)
                .setContentText(text)
                .setGroup(packageName)
                .setChannelId(String.valueOf(notificationId))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .build();

        // Plain assignment replaces every flag the builder set with these two; priority is
        // likewise set to high after build, overriding the default given to the builder.
        notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_AUTO_CANCEL;
        notification.priority = Notification.PRIORITY_HIGH;
        notification.iconLevel = 1;
        notification.number = 1;
        nc.areNotificationsEnabled();
        nc.notify(notificationId, notification);
    }
}
