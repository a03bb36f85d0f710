package com.prilanor.android.homemodule.galdevia.view

import com.prilanor.android.homemodule.ui.bean.galdevia.GaldeviaPlatformBeanItem

/**
 * A part of the add/edit media form that follows the chosen platform (AddEditMediaFragment hands
 * each choice on to the parts that are one); null when none is chosen.
 */
interface PlatformSelectChangedListener {
    fun onChanged(item: GaldeviaPlatformBeanItem?)
}
