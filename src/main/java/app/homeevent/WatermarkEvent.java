/*
 * Handles START_VIDEO_TYPE by asking a WatermarkActivity to start its video. handleEvent passes
 * every type to the superclass first and only then checks for that one value.
 */
package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.WatermarkActivity;


import app.mvvm.event.ViewEventHandler;

public final class WatermarkEvent extends ViewEventHandler {
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String START_VIDEO_TYPE = "startVideo";
    @org.jetbrains.annotations.NotNull()
    public static final Companion COMPANION = new Companion();
    
    /**
     * Does nothing when the activity is not a WatermarkActivity, so passing a different screen has
     * no effect.
     */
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
        // Case-sensitive equality; any other type gets only the superclass handling.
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
