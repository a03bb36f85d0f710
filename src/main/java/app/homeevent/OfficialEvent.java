/*
 * Activity event that opens sharing: for type "official_share" it calls OfficialActivity.openShare
 * after the base ViewEventHandler has handled the type. Other types and other activity classes
 * fall through with no extra action.
 */
package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import app.mvvm.event.ViewEventHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class OfficialEvent extends ViewEventHandler {
    @NotNull
    public static final String OFFICIAL_SHARE = "official_share";
    @NotNull
    public static final OfficialEvent.Companion Companion = new OfficialEvent.Companion((DefaultConstructorMarker)null);

    @Override
    public void handleEvent(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity, @NotNull String type) {
        Intrinsics.checkNotNullParameter(baseMvvmActivity, "baseMvvmActivity");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleEvent(baseMvvmActivity, type);
        // The hash constant must match the hashCode of the literal; changing one without the other
        // stops the branch from running.
        if(type.hashCode() == -1199492725 && type.equals("official_share")) {
            this.officialShare(baseMvvmActivity);
        }

    }

    /**
     * Public, so it can also be called directly; for activities other than OfficialActivity it
     * does nothing.
     */
    public final void officialShare(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity) {
        Intrinsics.checkNotNullParameter(baseMvvmActivity, "baseMvvmActivity");
        if(baseMvvmActivity instanceof OfficialActivity) {
            ((OfficialActivity)baseMvvmActivity).openShare();
        }

    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
