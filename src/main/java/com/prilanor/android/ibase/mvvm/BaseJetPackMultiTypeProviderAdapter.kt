package com.prilanor.android.ibase.mvvm

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * Multi-type list adapter of the list screens: one item provider per view type, with the
 * load-more module that [JetPackListFragment] drives.
 */
abstract class BaseJetPackMultiTypeProviderAdapter<T> @JvmOverloads constructor(
    data: MutableList<T>? = null
) : BaseProviderMultiAdapter<T>(data), LoadMoreModule
