/*
 * Holds process-wide session state in public static fields: token, nick name, privacy consent,
 * login and review flags, and a last path. The instance getters and setters reached through
 * INSTANCE read and write those same statics. A direct field write and a setter call therefore
 * change one shared value.
 */
package app.router2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SessionState {
    @Nullable
    public static String userToken = null;
    public static boolean isPrivacyAgreed = false;
    public static boolean isLoggedIn = false;
    /** Review mode (the init config's isAndroidInReview): the main screen shows the review home. */
    public static boolean isInReview = false;
    @Nullable
    public static String userNickName = null;

    /**
     * INSTANCE is the object the accessor methods are called on. isInReview has no accessor and is
     * read through the field itself.
     */
    @NotNull
    public static final app.router2.SessionState INSTANCE = new app.router2.SessionState();

    /**
     * lastPath starts as an empty string rather than null, but setLastPath accepts null, so
     * readers must handle both.
     */
    @Nullable
    public static String lastPath = "";

    public final boolean isPrivacyAgreed() {
        return isPrivacyAgreed;
    }

    public final void setPrivacyAgreed(boolean agreed) {
        isPrivacyAgreed = agreed;
    }

    public final boolean isLoggedIn() {
        return isLoggedIn;
    }

    public final void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    @Nullable
    public final java.lang.String getUserToken() {
        return userToken;
    }

    public final void setUserToken(@Nullable
    java.lang.String token) {
        userToken = token;
    }

    @Nullable
    public final java.lang.String getUserNickName() {
        return userNickName;
    }

    public final void setUserNickName(@Nullable
    java.lang.String nickName) {
        userNickName = nickName;
    }

    @Nullable
    public final java.lang.String getLastPath() {
        return lastPath;
    }

    public final void setLastPath(@Nullable
    java.lang.String path) {
        lastPath = path;
    }
}
