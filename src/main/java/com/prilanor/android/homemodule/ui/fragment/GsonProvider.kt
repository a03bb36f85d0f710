/*
 * Factory function that returns a new Gson instance on every call.
 */
package com.prilanor.android.homemodule.ui.fragment

import com.google.gson.Gson

internal val GsonProvider: () -> Gson = { Gson() }
