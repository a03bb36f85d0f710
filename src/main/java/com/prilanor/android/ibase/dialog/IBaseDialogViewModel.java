package com.prilanor.android.ibase.dialog;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.mvvm.event.BaseModel;
import mvvm.BaseViewModelEvent;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import java.lang.ref.WeakReference;

/**
 * desc：封装了dialogfragment的viewmodel
 **/
public abstract class IBaseDialogViewModel<Model extends BaseModel>
        extends BaseViewModel<BaseViewModelEvent, Model> {
    @Nullable
    public WeakReference<DialogFragment> weakDialogFragment;
    @Override
    public BaseViewModelEvent createViewModelEvent() {
        return new BaseViewModelEvent();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        // Releases the fragment reference so the view model does not keep the dialog reachable.
        weakDialogFragment.clear();
        weakDialogFragment = null;
    }
}
