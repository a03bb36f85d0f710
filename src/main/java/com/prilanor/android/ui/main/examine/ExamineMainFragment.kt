/*
 * Creates a FrameLayout with a generated id and places ExamineHomeChildFragment in it through the
 * child fragment manager. The id is kept in the saved state and reused when the fragment is
 * re-created, so the restored child finds a container with the same id.
 */
package com.prilanor.android.ui.main.examine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment

/**
 * The home shown in review mode (SessionState.isInReview): it hosts the review menu grid,
 * ExamineHomeChildFragment, in place of the tabs.
 */
class ExamineMainFragment : Fragment() {

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A value already held is kept when only the view is re-created; otherwise it is read from
        // the saved state.
        if (containerId == View.NO_ID) {
            containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        }
        // On a fresh start no id exists yet, so a new unique one is generated.
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FrameLayout(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    companion object {
        private const val KEY_CONTAINER_ID = "examine_main_container_id"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore, the child fragment manager brings back the earlier child, so the child is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, ExamineHomeChildFragment()).commit()
        }
    }
}
