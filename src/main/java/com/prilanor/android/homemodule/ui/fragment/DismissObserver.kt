/*
 * Observer that dismisses each DialogFragment value it receives.
 */
package com.prilanor.android.homemodule.ui.fragment

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

internal val DismissObserver = Observer<DialogFragment> { dialog -> dialog.dismiss() }
