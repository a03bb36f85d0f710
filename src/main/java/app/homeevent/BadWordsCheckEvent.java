package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.ibase.mvvm.BaseMvvmActivity;

import app.mvvm.event.ViewEventHandler;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 敏感词检测页的事件：设置输入框文本
 */
@Metadata(
        mv = {1, 4, 2},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u0000 \u000e2\u00020\u0001:\u0001\u000eB\u0005¢\u0006\u0002\u0010\u0002J \u0010\t\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\f2\u0006\u0010\r\u001a\u00020\u0004H\u0016R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b¨\u0006\u000f"},
        d2 = {"Lcom/prilanor/android/homemodule/ui/event/BadWordsCheckEvent;", "Lcom/prilanor/android/ibase/mvvm/BaseViewModelEvent;", "()V", "words", "", "getWords", "()Ljava/lang/String;", "setWords", "(Ljava/lang/String;)V", "handleEvent", "", "baseMvvmActivity", "Lcom/prilanor/android/ibase/mvvm/BaseMvvmActivity;", "type", "Companion", "homeModule_release"}
)
public final class BadWordsCheckEvent extends ViewEventHandler {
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
        if (Intrinsics.areEqual((Object) type, (Object) "set_edit_text") && baseMvvmActivity instanceof BadWordsCheckActivity) {
            ((BadWordsCheckActivity)baseMvvmActivity).handleViewModelAction(words);
        }

    }

    public final void setWords(@NotNull String words) {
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
