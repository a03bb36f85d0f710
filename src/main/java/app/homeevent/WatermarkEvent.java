package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;

import kotlin.Metadata;

import app.mvvm.event.ViewEventHandler;

@Metadata(bv = {1, 0, 3}, d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\0 \n2\u00020\u0001:\u0001\nB\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\u0003\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u00062\u0006\u0010\u0007\u001a\u00020\bH\u0016J\u0016\u0010\t\u001a\u00020\u00042\u000e\u0010\u0005\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\u0006\u00a8\u0006\u000b"}, d2 = {"Lcom/prilanor/android/homemodule/ui/event/WatermarkEvent;",
        "Lcom/prilanor/android/ibase/mvvm/BaseViewModelEvent;", "()V", "handleEvent", "", "baseMvvmActivity",
        "Lcom/prilanor/android/ibase/mvvm/BaseMvvmActivity;", "type", "", "startVideo", "Companion",
        "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class WatermarkEvent extends ViewEventHandler {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String START_VIDEO_TYPE = "startVideo";
    @org.jetbrains.annotations.NotNull()
    public static final Companion COMPANION = new Companion();
    
    public final void startVideo(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof WatermarkActivity) {
            ((WatermarkActivity) baseMvvmActivity).startVideo();
        }
    }
    
    @java.lang.Override()
    public void handleEvent(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        super.handleEvent(baseMvvmActivity, type);
        if (type.equals(START_VIDEO_TYPE)) {
            startVideo(baseMvvmActivity);
        }
    }
    
    public WatermarkEvent() {
        super();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
