// Stand-in for Walle's channel reader (com.meituan.android.walle.WalleChannelReader, not served by
// the registry). Walle reads a channel written into the APK's signing block; this build writes
// none, so the APK is not read and the given default channel is returned.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}
