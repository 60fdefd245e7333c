// Stand-in for Pangle's SDK configuration (com.bytedance.sdk.openadsdk.TTAdConfig): the builder
// keeps what it is given.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private final String appId;
    /**
     * This controller and the mediation and multi-process flags are stored but never read in this
     * stub; the real SDK applies them when it starts.
     */
    private final TTCustomController customController;
    private final boolean useMediation;
    private final boolean supportMultiProcess;

    private TTAdConfig(Builder builder) {
        appId = builder.appId;
        customController = builder.customController;
        useMediation = builder.useMediation;
        supportMultiProcess = builder.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;
        private TTCustomController customController;
        private boolean useMediation;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            this.customController = customController;
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
