package douyin;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\u0018\u0000 \u00032\u00020\u0001:\u0001\u0003B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0004"}, d2 = {"Lcom/prilanor/android/lib_douyin/DouYinConstants;", "", "()V", "Companion", "lib_douyin_release"}, k = 1, mv = {1, 4, 2})
public final class DouYinConstants {

    @NotNull
    public static final Companion COMPANION = new Companion(null);
    @NotNull
    public static final String CLIENT_KEY = "YOUR_DOUYIN_CLIENT_KEY";

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
