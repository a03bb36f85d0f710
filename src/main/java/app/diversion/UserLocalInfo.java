package app.diversion;

import org.jetbrains.annotations.Nullable;

/**
 * What this device remembers of a user for the task tabs' red dots: the newest manuscript and
 * warm-up task ids the user has seen. Kept as JSON in MMKV (see UserLocalCache).
 */
public final class UserLocalInfo {
    @Nullable
    private String userId;
    @Nullable
    private String tougaoTime;
    @Nullable
    private String yinliuTime;

    @Nullable
    public String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Nullable
    public String getTougaoTime() {
        return tougaoTime;
    }

    public void setTougaoTime(@Nullable String tougaoTime) {
        this.tougaoTime = tougaoTime;
    }

    @Nullable
    public String getYinliuTime() {
        return yinliuTime;
    }

    public void setYinliuTime(@Nullable String yinliuTime) {
        this.yinliuTime = yinliuTime;
    }
}
