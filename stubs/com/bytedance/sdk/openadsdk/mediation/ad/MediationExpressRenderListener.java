// Stand-in for Pangle mediation's express render listener (com.bytedance.sdk.openadsdk.mediation
// .ad.MediationExpressRenderListener): the four callbacks the project overrides.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onAdShow();

    void onAdClick();
}
