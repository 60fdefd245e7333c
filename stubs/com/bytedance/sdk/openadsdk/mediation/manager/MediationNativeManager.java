// Stand-in for Pangle mediation's feed-ad manager (com.bytedance.sdk.openadsdk.mediation.manager
// .MediationNativeManager): the stand-in feed ads are express ads (rendered by the SDK).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager() {
    }

    public boolean isExpress() {
        return true;
    }
}
