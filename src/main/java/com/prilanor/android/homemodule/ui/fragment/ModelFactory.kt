package com.prilanor.android.homemodule.ui.fragment

import dialog.DialogManager

/**
 * Each call returns a new DialogManager; instances are never reused.
 */
internal val ModelFactory: () -> DialogManager = { DialogManager() }
