package com.prilanor.android.ibase.base

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModel
import com.prilanor.android.lite.R
import ibase.BR
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The list behind dialog_set_realm_name: the names to choose from, each shown by an
 * item_realm_name row bound to its name and to this view model.
 */
class RealmNameVM : ViewModel() {

    val names = ObservableArrayList<String>()

    val itemBinding = OnItemBind<String> { itemBinding, _, _ ->
        itemBinding.set(BR.name, R.layout.item_realm_name).bindExtra(BR.realmNameVM, this)
    }
}
