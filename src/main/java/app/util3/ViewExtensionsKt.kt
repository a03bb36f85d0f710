package app.util3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.res.ResourcesCompat;

import kotlin.Metadata;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0088\u0001\n\0\n\u0002\u0010\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u001a\"\u0010\0\u001a\u00020\u0001*\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\u0006\u001a\u001c\u0010\b\u001a\u00020\u0001*\u00020\t2\u0006\u0010\u0003\u001a\u00020\u00042\b\b\u0002\u0010\n\u001a\u00020\u000b\u001a\u0012\u0010\f\u001a\u00020\u0001*\u00020\t2\u0006\u0010\r\u001a\u00020\u0004\u001a\u0012\u0010\u000e\u001a\u00020\u0001*\u00020\t2\u0006\u0010\r\u001a\u00020\u0004\u001a \u0010\u000f\u001a\u00020\u0001*\u00020\t2\u0014\u0010\u0010\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u0011\u001a6\u0010\u000f\u001a\u00020\u0001*\u00020\t2\u0014\u0010\u0010\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u00112\u0014\u0010\u0012\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u0011\u001a\u0012\u0010\u000f\u001a\u00020\u0001*\u00020\t2\u0006\u0010\u0013\u001a\u00020\u0014\u001a(\u0010\u000f\u001a\u00020\u0001*\u00020\t2\u0006\u0010\u0015\u001a\u00020\u00162\u0014\u0010\u0010\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u0011\u001a>\u0010\u000f\u001a\u00020\u0001*\u00020\t2\u0006\u0010\u0015\u001a\u00020\u00162\u0014\u0010\u0010\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u00112\u0014\u0010\u0012\u001a\u0010\u0012\u0006\u0012\u0004\u0018\u00010\t\u0012\u0004\u0012\u00020\u00010\u0011\u001a\n\u0010\u0017\u001a\u00020\u0001*\u00020\t\u001a|\u0010\u0018\u001a\u0004\u0018\u00010\u0019*\u00020\t2\u0006\u0010\u001a\u001a\u00020\u00162\u0006\u0010\u001b\u001a\u00020\u00162:\b\u0002\u0010\u001c\u001a4\u0012\u0013\u0012\u00110\u0019\u00a2\u0006\f\b\u001e\u0012\b\b\u001f\u0012\u0004\b\b( \u0012\u0013\u0012\u00110\u0016\u00a2\u0006\f\b\u001e\u0012\b\b\u001f\u0012\u0004\b\b(!\u0012\u0004\u0012\u00020\u0001\u0018\u00010\u001d2\u0010\b\u0002\u0010\"\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010#2\u0010\b\u0002\u0010$\u001a\n\u0012\u0004\u0012\u00020\u0001\u0018\u00010#\u001a4\u0010%\u001a\u00020&*\u00020\t2\b\b\u0002\u0010'\u001a\u00020\u00062\b\b\u0002\u0010(\u001a\u00020\u00162\u0006\u0010)\u001a\u00020\u00162\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00010#\u001a \u0010+\u001a\u00020&*\u00020\t2\u0006\u0010(\u001a\u00020\u00162\f\u0010*\u001a\b\u0012\u0004\u0012\u00020\u00010#\u001a6\u0010,\u001a\u00020\u0001*\u00020\u00022\u0006\u0010-\u001a\u00020.2\b\u0010/\u001a\u0004\u0018\u0001002\u0006\u00101\u001a\u00020\u00062\u0006\u00102\u001a\u00020\u00062\b\b\u0002\u00103\u001a\u00020\u0006\u001a*\u00104\u001a\u00020\u0001*\u00020\t2\u0006\u00105\u001a\u00020\u00062\u0006\u00106\u001a\u00020\u00062\u0006\u00107\u001a\u00020\u00062\u0006\u00108\u001a\u00020\u0006\u001a*\u00109\u001a\u00020\u0001*\u00020\t2\u0006\u00105\u001a\u00020\u00062\u0006\u00106\u001a\u00020\u00062\u0006\u00107\u001a\u00020\u00062\u0006\u00108\u001a\u00020\u0006\u001a&\u0010:\u001a\u00020\u0001*\u00020\u00022\u0006\u0010;\u001a\u00020\t2\b\u0010<\u001a\u0004\u0018\u00010.2\b\b\u0002\u0010=\u001a\u00020\u0006\u001a&\u0010>\u001a\u00020\u0001*\u00020\u00022\b\b\u0001\u0010?\u001a\u00020\u00062\u0006\u0010@\u001a\u00020A2\b\b\u0002\u0010B\u001a\u00020\u0006\u001a#\u0010C\u001a\u00020\u0001*\u00020D2\u0017\u0010E\u001a\u0013\u0012\u0004\u0012\u00020F\u0012\u0004\u0012\u00020\u00010\u0011\u00a2\u0006\u0002\bG\u00a8\u0006H", d2 = {"changeViewColorState", "", "Landroid/widget/TextView;", "venable", "", "usableColor", "", "disabledColor", "changeViewState", "Landroid/view/View;", "valpha", "", "isShow", "boolean", "isVisible", "onSafeClick", "onClick", "Lkotlin/Function1;", "onIntercept", "onClickListener", "Lcom/example/android/common/extensions/SafeOnClickListener;", "interval", "", "removeClickListener", "safeCountDownTask", "Landroid/os/CountDownTimer;", "millsInFuture", "countDownInterval", "onTick", "Lkotlin/Function2;", "Lkotlin/ParameterName;", "name", "timer", "millisUntilFinished", "onFinish", "Lkotlin/Function0;", "onCancel", "safeIntervalTask", "Lcom/example/android/common/extensions/Cancelable;", "times", "delay", "period", "runnable", "safePostDelayed", "setImgeSpanText", "text", "", "drawble", "Landroid/graphics/drawable/Drawable;", "start", "end", "flag", "setMargin", "left", "top", "right", "bottom", "setMarginPx", "setMarkView", "markView", "textContent", "markMargin", "setTextViewIcon", "res", "direction", "Lcom/example/android/common/extensions/TextViewIconPosition;", "padding", "watch", "Landroid/widget/EditText;", "action", "Lcom/example/android/common/extensions/TextWatcherImp;", "Lkotlin/ExtensionFunctionType;", "common_release"}, k = 2, mv = {1, 4, 2})
public final class ViewExtensionsKt {
    public static final void setImgeSpanText(@NotNull TextView textView, @NotNull String text, @Nullable Drawable drawable, int start, int end, int flag) {
        if (drawable != null) {
            SpannableString spannableString = new SpannableString(text);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            spannableString.setSpan(new PaddedImageSpan(drawable, 1), start, end, flag);
            Unit unit = Unit.INSTANCE;
            textView.setText(spannableString);
        }
    }

    public static /* synthetic */ void setImgeSpanText$default(TextView textView, String text, Drawable drawable, int start, int end, int flag, int mask, Object marker) {
        if ((mask & 16) != 0) {
            flag = 17;
        }
        setImgeSpanText(textView, text, drawable, start, end, flag);
    }

    @NotNull
    public static final Cancellable safePostDelayed(@NotNull View view, long delay, @NotNull Function0<Unit> runnable) {
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                runnable.invoke();
            }
        };
        // drop the pending task once the view leaves the window
        view.addOnAttachStateChangeListener(new SimpleAttachStateListener() {
            @Override
            public void onViewDetachedFromWindow(@Nullable View detachedView) {
                if (detachedView != null) {
                    detachedView.removeCallbacks(task);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        view.postDelayed(task, delay);
        return new PostedRunnable(view, task, null, 4, null);
    }

    @NotNull
    public static final Cancellable safeIntervalTask(@NotNull View view, int times, long delay, long period, @NotNull Function0<Unit> runnable) {
        Ref.IntRef count = new Ref.IntRef();
        count.element = 0;
        Ref.IntRef limit = new Ref.IntRef();
        limit.element = -1;
        if (times > 0) {
            limit.element = times;
        }
        Boolean[] stopped = {false};
        Ref.ObjectRef<Runnable> task = new Ref.ObjectRef<>();
        task.element = null;
        task.element = new Runnable() {
            @Override
            public final void run() {
                runnable.invoke();
                int executed = ++count.element;
                int max = limit.element;
                // a limit of -1 repeats until stopped or detached
                if ((max == -1 || executed < max) && !stopped[0]) {
                    view.postDelayed(task.element, period);
                }
            }
        };
        view.addOnAttachStateChangeListener(new SimpleAttachStateListener() {
            @Override
            public void onViewDetachedFromWindow(@Nullable View detachedView) {
                if (detachedView != null) {
                    detachedView.removeCallbacks(task.element);
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        view.postDelayed(task.element, delay);
        return new PostedRunnable(view, task.element, stopped);
    }

    public static /* synthetic */ Cancellable safeIntervalTask$default(View view, int times, long delay, long period, Function0 runnable, int mask, Object marker) {
        if ((mask & 1) != 0) {
            times = 0;
        }
        if ((mask & 2) != 0) {
            delay = 0;
        }
        return safeIntervalTask(view, times, delay, period, runnable);
    }

    @Nullable
    public static final CountDownTimer safeCountDownTask(@NotNull View view, long millsInFuture, long countDownInterval, @Nullable Function2<? super CountDownTimer, ? super Long, Unit> onTick, @Nullable Function0<Unit> onFinish, @Nullable Function0<Unit> onCancel) {
        Ref.BooleanRef finished = new Ref.BooleanRef();
        finished.element = false;
        Ref.ObjectRef<CountDownTimer> timer = new Ref.ObjectRef<>();
        timer.element = new CountDownTimer(millsInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                if (onFinish != null) {
                    onFinish.invoke();
                }
                finished.element = true;
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (onTick != null) {
                    onTick.invoke(this, millisUntilFinished);
                }
            }
        };
        // cancel on detach and report it unless the timer already finished
        view.addOnAttachStateChangeListener(new SimpleAttachStateListener() {
            @Override
            public void onViewDetachedFromWindow(@Nullable View detachedView) {
                CountDownTimer current = timer.element;
                if (current != null) {
                    current.cancel();
                }
                timer.element = null;
                if (!finished.element) {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                }
                view.removeOnAttachStateChangeListener(this);
            }
        });
        CountDownTimer countDownTimer = timer.element;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
        return timer.element;
    }

    public static /* synthetic */ CountDownTimer safeCountDownTask$default(View view, long millsInFuture, long countDownInterval, Function2 onTick, Function0 onFinish, Function0 onCancel, int mask, Object marker) {
        if ((mask & 4) != 0) {
            onTick = null;
        }
        if ((mask & 8) != 0) {
            onFinish = null;
        }
        if ((mask & 16) != 0) {
            onCancel = null;
        }
        return safeCountDownTask(view, millsInFuture, countDownInterval, onTick, onFinish, onCancel);
    }

    public static final void setVisibleOrGone(@NotNull View view, boolean visible) {
        if (visible) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }

    public static final void setVisibleOrInvisible(@NotNull View view, boolean visible) {
        if (visible) {
            view.setVisibility(0);
        } else {
            view.setVisibility(4);
        }
    }

    public static /* synthetic */ void changeViewState$default(View view, boolean enable, float alpha, int mask, Object marker) {
        if ((mask & 2) != 0) {
            alpha = 0.5f;
        }
        changeViewState(view, enable, alpha);
    }

    public static final void changeViewState(@NotNull View view, boolean enable, float alpha) {
        if (enable) {
            alpha = 1.0f;
        }
        view.setAlpha(alpha);
        view.setEnabled(enable);
    }

    public static /* synthetic */ void setTextViewIcon$default(TextView textView, int res, Edge edge, int padding, int mask, Object marker) {
        if ((mask & 4) != 0) {
            padding = 0;
        }
        setTextViewIcon(textView, res, edge, padding);
    }

    public static final void setTextViewIcon(@NotNull TextView textView, @DrawableRes int res, @NotNull Edge edge, int padding) {
        Context context = textView.getContext();
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), res, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        textView.setCompoundDrawables(edge == Edge.LEFT ? drawable : null, edge == Edge.TOP ? drawable : null, edge == Edge.RIGHT ? drawable : null, edge == Edge.BOTTOM ? drawable : null);
        textView.setCompoundDrawablePadding(padding);
    }

    public static final void changeViewColorState(@NotNull TextView textView, boolean enable, int usableColor, int disabledColor) {
        if (!enable) {
            usableColor = disabledColor;
        }
        textView.setTextColor(usableColor);
        textView.setEnabled(enable);
    }

    public static final void setMargin(@NotNull View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(NumberUtils.dpToPx(left), NumberUtils.dpToPx(top), NumberUtils.dpToPx(right), NumberUtils.dpToPx(bottom));
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static final void setMarginPx(@NotNull View view, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            layoutParams = null;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
        if (marginLayoutParams != null) {
            marginLayoutParams.setMargins(left, top, right, bottom);
            view.setLayoutParams(marginLayoutParams);
        }
    }

    public static /* synthetic */ void setMarkView$default(TextView textView, View markView, String textContent, int markMargin, int mask, Object marker) {
        if ((mask & 4) != 0) {
            markMargin = 0;
        }
        setMarkView(textView, markView, textContent, markMargin);
    }

    public static final void setMarkView(@NotNull TextView textView, @NotNull View markView, @Nullable String textContent, int markMargin) {
        if (textContent != null) {
            // runs after layout so the mark view's size is known
            markView.post(new Runnable() {
                @Override
                public final void run() {
                    SpannableString spannableString = new SpannableString(textContent);
                    spannableString.setSpan(new LeadingMarginSpan.Standard(markView.getWidth() + markMargin, 0), 0, textContent.length(), 33);
                    Unit unit = Unit.INSTANCE;
                    textView.setText(spannableString);
                    float textHeight = textView.getPaint().getFontMetrics().bottom - textView.getPaint().getFontMetrics().top;
                    if ((textHeight - markView.getHeight()) / 2.0f > 0.0f) {
                        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            layoutParams = null;
                        }
                        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        ViewGroup.LayoutParams markLayoutParams = markView.getLayoutParams();
                        if (!(markLayoutParams instanceof ViewGroup.MarginLayoutParams)) {
                            markLayoutParams = null;
                        }
                        ViewGroup.MarginLayoutParams markParams = (ViewGroup.MarginLayoutParams) markLayoutParams;
                        if (markParams != null) {
                            markParams.setMargins(markParams.leftMargin, textParams != null ? textParams.topMargin : 0, markParams.rightMargin, markParams.bottomMargin);
                            markView.setLayoutParams(markParams);
                        }
                    }
                }
            });
        }
    }

    public static final void setSafeClick(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        view.setOnClickListener(new ThrottledClickListener(interval) {
            @Override
            public void onSafeClick(@Nullable View clickedView) {
                onClick.invoke(clickedView);
            }

            @Override
            public void onIntercept(@Nullable View clickedView) {
                onIntercept.invoke(clickedView);
            }
        });
    }

    public static final void setSafeClickInterval(@NotNull View view, long interval, @NotNull Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new ThrottledClickListener(interval) {
            @Override
            public void onSafeClick(@Nullable View clickedView) {
                onClick.invoke(clickedView);
            }
        });
    }

    public static final void setSafeClickDefault(@NotNull View view, @NotNull Function1<? super View, Unit> onClick) {
        view.setOnClickListener(new ThrottledClickListener(800L) {
            @Override
            public void onSafeClick(@Nullable View clickedView) {
                onClick.invoke(clickedView);
            }
        });
    }

    public static final void setSafeClickListener(@NotNull View view, @NotNull ThrottledClickListener throttledClickListener) {
        view.setOnClickListener(throttledClickListener);
    }

    public static final void setSafeClickWithIntercept(@NotNull View view, @NotNull Function1<? super View, Unit> onClick, @NotNull Function1<? super View, Unit> onIntercept) {
        view.setOnClickListener(new ThrottledClickListener(800L) {
            @Override
            public void onSafeClick(@Nullable View clickedView) {
                onClick.invoke(clickedView);
            }

            @Override
            public void onIntercept(@Nullable View clickedView) {
                onIntercept.invoke(clickedView);
            }
        });
    }

    public static final void removeClickListener(@NotNull View view) {
        view.setOnClickListener(null);
        view.setClickable(false);
    }

    public static final void watch(@NotNull EditText editText, @NotNull Function1<? super TextChangeCallbacks, Unit> action) {
        TextChangeCallbacks textChangeCallbacks = new TextChangeCallbacks();
        action.invoke(textChangeCallbacks);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                Function1<Editable, Unit> callback = textChangeCallbacks.getAfterTextChanged();
                if (callback != null) {
                    callback.invoke(editable);
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence sequence, int start, int count, int after) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> callback = textChangeCallbacks.getBeforeTextChanged();
                if (callback != null) {
                    callback.invoke(sequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(@Nullable CharSequence sequence, int start, int before, int count) {
                Function4<CharSequence, Integer, Integer, Integer, Unit> callback = textChangeCallbacks.getOnTextChanged();
                if (callback != null) {
                    callback.invoke(sequence, start, before, count);
                }
            }
        });
    }
}
