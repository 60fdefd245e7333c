/*
 * Supplies the ad app id and the slot id for each kind of ad. Callers get a slot id through
 * getCodeId(), which returns the enum's codeId. INSTANCE, instance and getInstance() all refer to
 * one object created when the class loads.
 */
package com.dorlarex.pro.helper;

/**
 * 广告位配置（应用 id 与各广告位 id 均为占位值）
 */
public class AdCodeHelper {

    public static final AdCodeHelper INSTANCE = new AdCodeHelper();
    public static final AdCodeHelper instance = INSTANCE;

    // 当前使用的广告位组
    public static String adCodeTag = "default";

    public static AdCodeHelper getInstance() {
        return INSTANCE;
    }

    public String getAppId() {
        return "5000000";
    }

    public String getCodeId(AdCode adCode) {
        return adCode.codeId;
    }

    /**
     * Each constant pairs a slot id with a readable description. splash is lower-case unlike the
     * rest, so valueOf needs that exact name.
     */
    public enum AdCode {
        NATIVE("100000001", "信息流"),
        FULL_SCREEN("100000002", "全屏视频"),
        HALF_SCREEN("100000003", "半屏插屏"),
        HALF_SCREEN_NEW_USER("100000004", "半屏插屏-新用户"),
        HALF_SCREEN_OLD_USER("100000005", "半屏插屏-老用户"),
        HALF_SCREEN2_NEW_USER("100000006", "半屏插屏2-新用户"),
        HALF_SCREEN2_OLD_USER("100000007", "半屏插屏2-老用户"),
        REWARD("100000008", "激励视频"),
        splash("100000009", "开屏");

        public final String codeId;
        public final String desc;

        AdCode(String codeId, String desc) {
            this.codeId = codeId;
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

    }
}
