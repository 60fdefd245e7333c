// Stand-in for LitePal's set-up (org.litepal.LitePal, not served by the registry). initialize
// keeps the application context; the project stores nothing through LitePal.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
