package com.prilanor.android.ibase.dialog;

import app.mvvm.event.BaseModel;

/**
 * The view model a CommonDialogFragment gets when the builder names none: a plain model and the
 * default event handler.
 */
public class DialogViewModel extends IBaseDialogViewModel<BaseModel> {
    @Override
    public BaseModel createModel() {
        return new BaseModel();
    }
}
