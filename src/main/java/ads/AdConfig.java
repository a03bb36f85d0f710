/*
 * Immutable settings for one ad slot: platform code, ad type, ad id, load timeout in milliseconds,
 * click limit and channel, built in the style of a Kotlin data class. The mask constructor and
 * copy$default fill arguments from a bitmask, where bit 1 stands for platform, 2 for adType, 4 for
 * adId, 8 for timeOut, 16 for clickLimit and 32 for channelId. equals and hashCode cover all six
 * fields. AdsManager.getAdSlot reads getPlatformId to choose which ad class to build.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdConfig {

    public final int platform; // 广告平台id，1头条，2优量汇，3TopOn

    public final int adType; // 广告类型

    @Nullable
    public final String adId; // 广告id

    public final int timeOut; // 广告位加载超时时间，单位ms


    public final int clickLimit; // 点击次数限制

    public final int channelId; // 广告渠道

    public final int getPlatformId() {
        return platform;
    }

    public final int getAdType() {
        return adType;
    }

    @Nullable
    public final String getAdId() {
        return adId;
    }

    public final int getTimeOut() {
        return timeOut;
    }


    public final int getClickLimit() {
        return clickLimit;
    }

    public final int getChannelId() {
        return channelId;
    }

    public AdConfig(int platform, int adType, @Nullable String adId, int timeOut, int clickLimit, int channelId) {
        this.platform = platform;
        this.adType = adType;
        this.adId = adId;
        this.timeOut = timeOut;
        this.clickLimit = clickLimit;
        this.channelId = channelId;
    }

    // Each set bit in mask replaces the matching argument with its default value
    public AdConfig(int platform, int adType, String adId, int timeOut, int clickLimit, int channelId, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never tested here, so platform and adType have no default and are
        // always taken as passed. For example, mask 24 (8 + 16) gives timeOut 5000 and clickLimit
        // 3, while adId and channelId stay as passed.
        this(platform, adType, (mask & 4) != 0 ? null : adId, (mask & 8) != 0 ? 5000 : timeOut,
                (mask & 16) != 0 ? 3 : clickLimit, (mask & 32) != 0 ? -1 : channelId);
    }

    /**
     * Returns the same field as getPlatformId.
     */
    public final int getPlatform() {
        return this.platform;
    }

    @NotNull
    public final AdConfig copy(int platform, int adType, @Nullable String adId, int timeOut, int clickLimit, int channelId) {
        return new AdConfig(platform, adType, adId, timeOut, clickLimit, channelId);
    }

    // Each set bit in mask keeps the matching value of config
    public static AdConfig copy$default(AdConfig config, int platform, int adType, String adId, int timeOut, int clickLimit, int channelId, int mask, Object unused) {
        // Every field that has its bit set is read from config, and the last parameter is never
        // read. For example, mask 62 (2 + 4 + 8 + 16 + 32) keeps every field of config except
        // platform, so only the passed platform value changes.
        if ((mask & 1) != 0) {
            platform = config.platform;
        }

        if ((mask & 2) != 0) {
            adType = config.adType;
        }

        if ((mask & 4) != 0) {
            adId = config.adId;
        }

        if ((mask & 8) != 0) {
            timeOut = config.timeOut;
        }

        if ((mask & 16) != 0) {
            clickLimit = config.clickLimit;
        }

        if ((mask & 32) != 0) {
            channelId = config.channelId;
        }

        return config.copy(platform, adType, adId, timeOut, clickLimit, channelId);
    }

    public final int getAdTypeValue() {
        return this.adType;
    }

    @Nullable
    public final String getAdIdValue() {
        return this.adId;
    }

    public final int getTimeOutValue() {
        return this.timeOut;
    }

    public final int getClickLimitValue() {
        return this.clickLimit;
    }

    public final int getChannelIdValue() {
        return this.channelId;
    }

    @Override
    @NotNull
    public String toString() {
        return "AdConfig(platform=" + this.platform + ", adType=" + this.adType + ", adId=" + this.adId + ", timeOut=" + this.timeOut + ", clickLimit=" + this.clickLimit + ", channelId=" + this.channelId + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null adId adds 0. It
        // must hash the same fields that equals compares, or equal configs could land in different
        // hash buckets.
        int result = this.platform;
        result = result * 31 + this.adType;
        String adId = this.adId;
        result = (result * 31 + (adId != null ? adId.hashCode() : 0)) * 31 + this.timeOut;
        result = result * 31 + this.clickLimit;
        result = result * 31 + this.channelId;
        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // Returns true at once for the same reference. Otherwise it needs an AdConfig with all six
        // fields equal, and Intrinsics.areEqual lets two null adIds count as equal.
        if (this != o) {
            if (o instanceof AdConfig) {
                AdConfig other = (AdConfig)o;
                if (this.platform == other.platform && this.adType == other.adType && Intrinsics.areEqual(this.adId, other.adId) && this.timeOut == other.timeOut && this.clickLimit == other.clickLimit && this.channelId == other.channelId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
