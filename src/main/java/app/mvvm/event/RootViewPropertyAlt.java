/*
 * Holds the same bound, mutable rootView property reference as RootViewProperty, with identical
 * code: it binds a JetPackBaseFragment and forwards to getRootView and setRootView.
 */
package app.mvvm.event;

import android.view.View;

import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RootViewPropertyAlt extends MutablePropertyReference0Impl {
        public RootViewPropertyAlt(JetPackBaseFragment reference) {
            super(reference, JetPackBaseFragment.class, "rootView", "getRootView()Landroid/view/View;", 0);
        }

        @Override
        @Nullable
        public Object get() {
            return ((JetPackBaseFragment) receiver).getRootView();
        }

        /**
         * Casting to View rejects other types with ClassCastException; null passes through.
         */
        @Override
        public void set(@Nullable Object value) {
            ((JetPackBaseFragment) receiver).setRootView((View) value);
        }
    }
