/*
 * Base view model that turns UI requests into JetPackEvent objects and pushes them into
 * jetPackEventData. Those requests are dialogs, progress, opening or finishing an activity, status
 * bar transparency, refresh and load-more state. Each event carries a type string and an optional
 * Bundle. The view layer observes that field and dispatches on the type string, so the type names
 * and bundle keys used here form a contract with its handlers. Those keys are dialogMessage,
 * progressMsg, startActivityUrl and transparent. The overridden factory methods return fresh
 * BaseModel and ViewEventHandler objects for the generic base class.
 */
package com.prilanor.android.ibase.mvvm;

import app.mvvm.event.ViewEventHandler;
import app.mvvm.event.BaseModel;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import java.util.Objects;

import kotlin.Deprecated;
import kotlin.ReplaceWith;
import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract  class JetPackBaseViewModel extends  BaseViewModel<ViewEventHandler, BaseModel> {

    /**
     * One stream is shared by every post method here; it is final and created with the view model,
     * so observers need no null check.
     */
    @NotNull
    public final SingleLiveEvent<JetPackEvent> jetPackEventData=new SingleLiveEvent<JetPackEvent> ();

    /**
     * Every UI request below goes through this method, which hands the event to setValue
     * unchanged.
     */
    public final void postJetPackEvent(@NotNull JetPackEvent jetPackEvent){
        jetPackEventData.setValue (jetPackEvent);
    }

    @Override
    public void showLoadingDialog(@NotNull String s) {
        // The fragment reads dialogMessage and falls back to an empty string when it is absent.
        postJetPackEvent (new JetPackEvent ("showLoadingDialog",
                        BundleKt.bundleOf(TuplesKt.to("dialogMessage", s))));
    }

    @Override
    public void showProgress(@NotNull String msg) {
        postJetPackEvent (new JetPackEvent ("showProgress",
                BundleKt.bundleOf(
                        TuplesKt.to("progressMsg",msg)
                )));
    }

    @Override
    @NotNull
    @Deprecated(message = "废弃", replaceWith = @ReplaceWith(expression = "BaseModel()", imports = "app.mvvm.event.BaseModel"))
    public BaseModel createModel() {
        return new BaseModel ();
    }

    @Override
    @Deprecated(message = "废弃", replaceWith = @ReplaceWith(expression = "ViewEventHandler()", imports = "app.mvvm.event.ViewEventHandler"))
    @NotNull
    public ViewEventHandler createViewModelEvent() {
        return new ViewEventHandler ();
    }



    @Override
    public void dismissLoadingDialog() {
        // Params are null here because the handler needs no data for this type.
        postJetPackEvent (new JetPackEvent("dismissLoadingDialog",null));
    }

    @Override
    public void finishActivity() {
        // The type string uses an underscore, unlike the others; handlers must match it exactly.
        postJetPackEvent (new JetPackEvent("finish_activity",null));
    }

    @Override
    public void hintProgress() {
        postJetPackEvent (new JetPackEvent ("hintProgress",null));
    }

    @Override
    public void startActivity(@NotNull String url) {
        postJetPackEvent (new JetPackEvent ("startActivity",
                BundleKt.bundleOf(TuplesKt.to("startActivityUrl",url))));
    }

    /**
     * The fragment base ignores this type; the list activity handles it by finishing its refresh
     * layout.
     */
    public final void finishRefresh(){
        postJetPackEvent (new JetPackEvent ("finishRefresh",null));
    }

    @NotNull
    public final SingleLiveEvent<JetPackEvent> getJetPackEventData(){
        return jetPackEventData;
    }

    public final void loadMoreComplete(){
        // The load-more events are handled by the list activity's adapter load-more module.
        postJetPackEvent (new JetPackEvent("loadMoreComplete",null));
    }

    public final void loadMoreEnd(){
        postJetPackEvent (new JetPackEvent("loadMoreEnd",null));
    }

    public final void loadMoreFail(){
        postJetPackEvent (new JetPackEvent("loadMoreFail",null));
    }

    @Override
    public void transparent(boolean transperent) {
        // The handler reads the transparent key and treats a missing key as false.
        postJetPackEvent (new JetPackEvent ("statusBarTransparent",
                BundleKt.bundleOf(TuplesKt.to(
                        "transparent",transperent))));
    }

    /**
     * 根据是否最后一页来区分是否改成加载完成或者没有更多数据
     */
    public final void loadMoreCompleteOrEnd(boolean isEnd) {
        // For example, isEnd true posts loadMoreEnd with null params; the list activity then reads
        // gone as false and calls loadMoreEnd(false).
        if (isEnd) {
            loadMoreEnd();
        } else {
            loadMoreComplete();
        }
    }

    /**
     * Immutable pair of a type string and an optional Bundle; getType and getEventType return the
     * same field, as do getParams and getParamsOrNull.
     */
    public static final class JetPackEvent{

        @NotNull
        public final String eventType;

        @Nullable

        public final Bundle params;

        public JetPackEvent(@NotNull String type, @Nullable Bundle params) {
            eventType = type;
            this.params = params;
        }

        /**
         * Shorthand for events that carry no data.
         */
        public JetPackEvent(@NotNull String type) {
            this(type, null);
        }

        @Nullable
        public final Bundle getParams(){
            return params;
        }

        @NotNull
        public final String getEventType(){
            return eventType;
        }

        @Nullable
        public final Bundle getParamsOrNull() {
            return params;
        }

        @NotNull
        public final String getType() {
            return eventType;
        }

        /**
         * Builds the new event only from the arguments passed in, not from this instance's fields.
         */
        @NotNull
        public final JetPackEvent copy(@NotNull String type, @Nullable Bundle params) {
            return new JetPackEvent(type, params);
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this != o) {
                if (o instanceof JetPackEvent) {
                    JetPackEvent other = (JetPackEvent) o;
                    // Bundle does not override equals, so two events whose separately built
                    // bundles hold the same entries are still unequal; only the same bundle
                    // object, or null on both sides, matches.
                    if (Objects.equals(eventType, other.eventType) && Objects.equals(params, other.params)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String type = eventType;
            // The result is 31 times the type's hash plus the bundle's hash, with null counting as
            // 0, which keeps it consistent with equals.
            int result = (type != null ? type.hashCode() : 0) * 31;
            Bundle bundle = params;
            return result + (bundle != null ? bundle.hashCode() : 0);
        }

        @Override
        @NotNull
        public String toString() {
            return "JetPackEvent(type=" + eventType + ", params=" + params + ")";
        }
    }

    @Override
    public void startActivity(@NotNull String url, @NotNull Bundle bundle) {
        // Writes the URL into the caller's bundle, replacing any value under that key, and sends
        // that same bundle object in the event.
        bundle.putString("startActivityUrl",url);
        postJetPackEvent (new JetPackEvent ("startActivity", bundle));
    }
}
