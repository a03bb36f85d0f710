// Stand-in for the COS SDK's service config (com.tencent.cos.xml.CosXmlServiceConfig): region and
// scheme.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    public final String region;
    public final boolean https;

    CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
    }

    /**
     * This builder keeps only region and scheme; the SDK's builder has further settings, such as
     * setDebuggable, that this one lacks.
     */
    public static class Builder {
        String region;
        boolean https = true;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
