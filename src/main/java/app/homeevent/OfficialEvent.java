package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.OfficialActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import app.mvvm.event.ViewEventHandler;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u0000 \n2\u00020\u0001:\u0001\nB\u0005¢\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0016\u0010\t\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0006¨\u0006\u000b"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/event/OfficialEvent;", "Lcom/prilanor/android/ibase/mvvm/BaseViewModelEvent;", "()V", "handleEvent", "", "baseMvvmActivity", "Lcom/prilanor/android/ibase/mvvm/BaseMvvmActivity;", "type", "", "officialShare", "Companion", "homeModule_release"}
)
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
        if(type.hashCode() == -1199492725 && type.equals("official_share")) {
            this.officialShare(baseMvvmActivity);
        }

    }

    public final void officialShare(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity) {
        Intrinsics.checkNotNullParameter(baseMvvmActivity, "baseMvvmActivity");
        if(baseMvvmActivity instanceof OfficialActivity) {
            ((OfficialActivity)baseMvvmActivity).share();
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
