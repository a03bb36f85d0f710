/*
 * Wraps the rootView of one JetPackBaseFragment as a bound, mutable Kotlin property reference,
 * with get and set forwarding to the fragment's own accessors.
 */
package app.mvvm.event;

import android.view.View;

import com.prilanor.android.ibase.mvvm.JetPackBaseFragment;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

public final class RootViewProperty extends MutablePropertyReference0Impl {
        public RootViewProperty(JetPackBaseFragment reference) {
            // The property name and the JVM getter descriptor identify the property to Kotlin
            // reflection.
            super(reference, JetPackBaseFragment.class, "rootView", "getRootView()Landroid/view/View;", 0);
        }

        @Override
        @Nullable
        public Object get() {
            return ((JetPackBaseFragment) receiver).getRootView();
        }

        /**
         * Any value that is not a View fails the cast with ClassCastException; null passes through
         * to setRootView.
         */
        @Override
        public void set(@Nullable Object value) {
            ((JetPackBaseFragment) receiver).setRootView((View) value);
        }
    }
