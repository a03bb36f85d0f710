package com.prilanor.android.homemodule.viewmodel

import com.prilanor.android.ibase.mvvm.JetPackBaseViewModel

/** The view model of EditTextDialog, which keeps its state in the dialog itself. */
class EditTextDialogVM : JetPackBaseViewModel()
