// Stand-in for EasyFloat's FloatCallbacks (com.lzf.easyfloat.interfaces): the DSL of callbacks a
// float reports to (shown, dismissed).
package com.lzf.easyfloat.interfaces

import android.view.View

class FloatCallbacks {
    lateinit var builder: Builder

    internal val isRegistered: Boolean get() = this::builder.isInitialized

    fun registerListener(builder: Builder.() -> Unit) {
        this.builder = Builder().also(builder)
    }

    inner class Builder {
        internal var show: ((View) -> Unit)? = null
        internal var dismiss: (() -> Unit)? = null

        /** Called with the float's view once it is shown. */
        fun show(action: (View) -> Unit) {
            show = action
        }

        /** Called when the float is dismissed. */
        fun dismiss(action: () -> Unit) {
            dismiss = action
        }
    }
}
