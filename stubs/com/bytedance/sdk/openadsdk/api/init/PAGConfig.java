// Stand-in for Pangle's PAGConfig (the Pangle ad SDK, com.bytedance.sdk, is not served): the SDK
// settings, built by PAGConfig.Builder.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    private final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        /**
         * The icon is ignored here, as is the debugLog flag below; in the SDK both take effect.
         */
        public Builder appIcon(int icon) {
            return this;
        }

        public Builder debugLog(boolean debug) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
