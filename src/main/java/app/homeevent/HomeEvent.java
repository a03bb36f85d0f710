package app.homeevent;

import com.prilanor.android.homemodule.HomeFragment;
import com.prilanor.android.ibase.mvvm.BaseMvvmFragment;

import app.mvvm.event.ListLoadMoreEvent;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 首页数据加载完成事件处理
 */
@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u0000 \n2\u00020\u0001:\u0001\nB\u0005¢\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0018\u0010\t\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0006H\u0002¨\u0006\u000b"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/event/HomeEvent;", "Lcom/prilanor/android/ibase/mvvm/BaseListViewModelEvent;", "()V", "handleEvent", "", "baseMvvmFragment", "Lcom/prilanor/android/ibase/mvvm/BaseMvvmFragment;", "type", "", "loadFinish", "Companion", "homeModule_release"}
)
public final class HomeEvent extends ListLoadMoreEvent {
    @NotNull
    public static final String DATA_LOAD_OVER = "data_load_over";
    @NotNull
    public static final HomeEvent.Companion Companion = new HomeEvent.Companion((DefaultConstructorMarker)null);

    private final void loadFinish(BaseMvvmFragment<?, ?> baseMvvmFragment) {
        if (baseMvvmFragment instanceof HomeFragment) {
            ((HomeFragment)baseMvvmFragment).loadFinish();
        }

    }

    @Override
    public void handleEvent(@NotNull BaseMvvmFragment<?, ?> baseMvvmFragment, @NotNull String type) {
        Intrinsics.checkNotNullParameter(baseMvvmFragment, "baseMvvmFragment");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleEvent(baseMvvmFragment, type);
        if(type.hashCode() == 2072063544 && type.equals("data_load_over")) {
            this.loadFinish(baseMvvmFragment);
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
