/*
 * Wraps the baseJetPackAdapter property of one JetPackListFragment as a bound, mutable Kotlin
 * property reference. Both get and set go through JetPackListFragment's static accessors, with the
 * bound fragment as receiver.
 */
package app.mvvm.event;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilanor.android.ibase.mvvm.JetPackListFragment;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class FragmentAdapterProperty extends MutablePropertyReference0Impl {
        public FragmentAdapterProperty(JetPackListFragment reference) {
            super(reference, JetPackListFragment.class, "baseJetPackAdapter", "getBaseJetPackAdapter()Lcom/chad/library/adapter/base/BaseQuickAdapter;", 0);
        }

        @Override
        @Nullable
        public Object get() {
            return JetPackListFragment.getBaseJetPackAdapter((JetPackListFragment) receiver);
        }

        /**
         * The value is cast to BaseQuickAdapter first, so any other type throws ClassCastException
         * before the setter runs; null passes the cast.
         */
        @Override
        public void set(@Nullable Object value) {
            JetPackListFragment.setBaseJetPackAdapter((JetPackListFragment) receiver, (BaseQuickAdapter) value);
        }
    }
