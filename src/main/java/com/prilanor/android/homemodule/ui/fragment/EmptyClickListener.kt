/*
 * Click listener with an empty body, for views that need one.
 */
package com.prilanor.android.homemodule.ui.fragment

import android.view.View

internal val EmptyClickListener = View.OnClickListener {}
