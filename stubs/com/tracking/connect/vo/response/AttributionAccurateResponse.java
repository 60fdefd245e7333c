// Stand-in for the maker's attribution answer (com.tracking.connect.vo.response
// .AttributionAccurateResponse, not served by the registry). Java getters, so Kotlin reads
// .type, .appUserId, ...; ConnectAppUser fills type, firstTime and appUserId, the ad-source
// fields stay empty.
package com.tracking.connect.vo.response;

public class AttributionAccurateResponse {

    private Integer type;
    private String firstTime;
    private String appUserId;
    private String advertPlatform = "";
    private String advertGroup = "";
    private String advertAccount = "";
    private String advertPlan = "";
    private String conversionMode = "";
    private String group = "";

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /** First install time, "yyyy-MM-dd HH:mm:ss". */
    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getAdvertPlatform() {
        return advertPlatform;
    }

    public String getAdvertGroup() {
        return advertGroup;
    }

    public String getAdvertAccount() {
        return advertAccount;
    }

    public String getAdvertPlan() {
        return advertPlan;
    }

    public String getConversionMode() {
        return conversionMode;
    }

    public String getGroup() {
        return group;
    }
}
