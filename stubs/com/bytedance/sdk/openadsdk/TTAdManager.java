// Stand-in for Pangle's ad manager (com.bytedance.sdk.openadsdk.TTAdManager), the return type of
// TTAdSdk.getAdManager(): it makes the loaders for the given Context.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
