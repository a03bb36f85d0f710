/*
 * Wraps the baseJetPackAdapter property of one JetPackListActivity as a bound, mutable Kotlin
 * property reference. The constructor binds the activity as receiver, get reads through
 * requireAdapter, and set writes through the static setter.
 */
package app.mvvm.event;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListActivity;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class ActivityAdapterProperty extends MutablePropertyReference0Impl {
        public ActivityAdapterProperty(JetPackListActivity reference) {
            super(reference, JetPackListActivity.class, "baseJetPackAdapter", "getBaseJetPackAdapter()Lcom/chad/library/adapter/base/BaseQuickAdapter;", 0);
        }

        @Override
        @Nullable
        public Object get() {
            return JetPackListActivity.requireAdapter((JetPackListActivity) receiver);
        }

        /**
         * The value is cast to BaseQuickAdapter before the setter runs, so any other type throws
         * ClassCastException; null passes the cast.
         */
        @Override
        public void set(@Nullable Object value) {
            JetPackListActivity.setBaseJetPackAdapter((JetPackListActivity) receiver, (BaseQuickAdapter) value);
        }
    }
