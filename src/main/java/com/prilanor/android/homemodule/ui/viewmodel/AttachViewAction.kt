/*
 * Acts as a function of container and lifecycle owner; invoke delegates to attachTo, which adds
 * the view if present and binds the ad.
 */
package com.prilanor.android.homemodule.ui.viewmodel

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.util.Ad

class AttachViewAction(
    private val view: View?,
    private val ad: Ad?
) : (ViewGroup, LifecycleOwner) -> Unit {

    fun attachTo(container: ViewGroup, owner: LifecycleOwner) {
        view?.let {
            container.visibility = View.VISIBLE
            container.addView(it)
        }

        // Runs even when no view was added.
        ad?.bindExpressToLifeCycle(owner)
    }

    override fun invoke(p1: ViewGroup, p2: LifecycleOwner) {
        attachTo(p1, p2)
    }

}
