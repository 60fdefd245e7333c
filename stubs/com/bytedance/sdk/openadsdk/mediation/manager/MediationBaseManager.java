// Stand-in for Pangle mediation's per-ad manager (com.bytedance.sdk.openadsdk.mediation.manager
// .MediationBaseManager): a loaded ad is ready until destroyed; its eCPM info is empty.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {

    private final MediationAdEcpmInfo showEcpm = new MediationAdEcpmInfo();
    private boolean destroyed;

    public MediationBaseManager() {
    }

    public boolean isReady() {
        return !destroyed;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }
}
