// Stand-in for the maker's internal notification helper
// (com.alibaba.internal.notification.NotifyHelper, not served by the registry). WakeActivity calls
// e(activity) when it was opened from a notification; this build posts no notifications, so there
// is nothing to clear and it does nothing.
package com.alibaba.internal.notification;

import android.app.Activity;

public class NotifyHelper {

    public static void e(Activity activity) {
    }
}
