package app.diversion;

import org.jetbrains.annotations.Nullable;

/**
 * The index entry of one user's UserLocalInfo in MMKV: the user's key, the MMKV key the info is
 * stored under, and when it was last used (Long.MAX_VALUE for the signed-out user, who stays
 * first).
 */
public final class UserLocalHead {
    @Nullable
    private String key;
    @Nullable
    private String infoKey;
    private long time;

    @Nullable
    public String getKey() {
        return key;
    }

    public void setKey(@Nullable String key) {
        this.key = key;
    }

    @Nullable
    public String getInfoKey() {
        return infoKey;
    }

    public void setInfoKey(@Nullable String infoKey) {
        this.infoKey = infoKey;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
