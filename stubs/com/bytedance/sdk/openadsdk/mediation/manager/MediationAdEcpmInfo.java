// Stand-in for Pangle mediation's eCPM report (com.bytedance.sdk.openadsdk.mediation.manager
// .MediationAdEcpmInfo). No bidding takes place in this build, so every value is empty: the
// callers read an empty eCPM as 0 (TextUtils.isEmpty guards) and log the rest.
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.Collections;
import java.util.Map;

public class MediationAdEcpmInfo {

    /**
     * Every getter here returns a fixed value in this stub: empty strings, 0 and an empty map. The
     * real SDK fills these from the ad that was shown.
     */
    private final String sdkName = "";
    private final String customSdkName = "";
    private final String slotId = "";
    private final String ecpm = "";
    private final int reqBiddingType = 0;
    private final String errorMsg = "";
    private final String requestId = "";
    private final String ritType = "";
    private final String abTestId = "";
    private final String scenarioId = "";
    private final String segmentId = "";
    private final String channel = "";
    private final String subChannel = "";
    private final Map<String, String> customData = Collections.emptyMap();

    public MediationAdEcpmInfo() {
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRitType() {
        return ritType;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public String getChannel() {
        return channel;
    }

    public String getSubChannel() {
        return subChannel;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
