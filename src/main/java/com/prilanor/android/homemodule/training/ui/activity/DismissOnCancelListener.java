/*
 * Cancel listener that dismisses the TeacherSelectDialog it was built with, so cancelling also
 * closes the dialog.
 */
package com.prilanor.android.homemodule.training.ui.activity;

import teacher.TeacherSelectDialog;

public final class DismissOnCancelListener implements android.content.DialogInterface.OnCancelListener {
    public final TeacherSelectDialog $dialog;
    
    public DismissOnCancelListener(TeacherSelectDialog $dialog) {
        super();
        this.$dialog = $dialog;
    }
    
    @Override()
    public final void onCancel(android.content.DialogInterface it) {
        $dialog.dismiss();
    }
}
