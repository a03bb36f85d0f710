package com.prilanor.android.ibase.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prilanor.android.common.net.NetworkOb

/**
 * Base of the fragments that name their layout: inflates it as [rootView], then calls
 * [afterLayoutInflate]. A page that follows the network ([NetworkOb]) is joined to it here: its
 * error view shows while the network is down, and it hears the main screen's network changes.
 */
abstract class JetPackBaseFragment : Fragment() {

    lateinit var rootView: View

    /** Whether [rootView] has been inflated yet (the list screens refresh only then). */
    fun isRootViewInit(): Boolean = this::rootView.isInitialized

    abstract fun getRootViewLayout(): Int

    open fun afterOnCreateView() {}

    open fun registerDataObservers() {}

    /** Called by a net-error view's retry button. */
    open fun onRetry() {}

    /** Lets the fragment take the back key; true when it did. */
    open fun onBackPress(): Boolean = false

    open fun afterLayoutInflate() {
        registerDataObservers()
        afterOnCreateView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getRootViewLayout(), container, false)
        afterLayoutInflate()
        (this as? NetworkOb)?.initNetWorkViewState(this)
        return rootView
    }
}
