/*
 * Activity event that, for type "set_edit_text", passes the stored words to
 * BadWordsCheckActivity.handleViewModelAction. setWords must be called before the event is
 * dispatched, or the activity receives an empty string. Every type first goes to the base
 * ViewEventHandler, and other activity classes are ignored.
 */
package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import app.mvvm.event.ViewEventHandler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 敏感词检测页的事件：设置输入框文本
 */
public final class BadWordsCheckEvent extends ViewEventHandler {
    /**
     * Starts empty so the event never passes null to the activity.
     */
    @NotNull
    public String words = "";
    @NotNull
    public static final String EVENT_SET_EDIT_TEXT = "set_edit_text";
    @NotNull
    public static final BadWordsCheckEvent.Companion Companion = new BadWordsCheckEvent.Companion((DefaultConstructorMarker)null);


    @Override
    public void handleEvent(@NotNull BaseMvvmActivity<?, ?> baseMvvmActivity, @NotNull String type) {
        Intrinsics.checkNotNullParameter(baseMvvmActivity, "baseMvvmActivity");
        Intrinsics.checkNotNullParameter(type, "type");
        super.handleEvent(baseMvvmActivity, type);
        // Both conditions must hold: a matching type on any other activity does nothing here.
        if (Intrinsics.areEqual((Object) type, (Object) "set_edit_text") && baseMvvmActivity instanceof BadWordsCheckActivity) {
            ((BadWordsCheckActivity)baseMvvmActivity).handleViewModelAction(words);
        }

    }

    public final void setWords(@NotNull String words) {
        // Throws on null, which keeps the non-null contract of words.
        Intrinsics.checkNotNullParameter(words, "<set-?>");
        this.words = words;
    }

    @NotNull
    public final String getWords() {
        return words;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
