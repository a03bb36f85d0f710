/*
 * Base view model for dialog fragments: it supplies a plain ViewEventHandler and holds a weak
 * reference to its fragment, which IBaseDialogFragment sets in onViewCreated and onDestroyX
 * clears.
 */
package com.prilanor.android.ibase.dialog;

import app.mvvm.event.ViewEventHandler;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.mvvm.event.BaseModel;

import com.prilanor.android.ibase.mvvm.BaseViewModel;

import java.lang.ref.WeakReference;

/**
 * desc：封装了dialogfragment的viewmodel
 **/
public abstract class IBaseDialogViewModel<Model extends BaseModel>
        extends BaseViewModel<ViewEventHandler, Model> {
    @Nullable
    public WeakReference<DialogFragment> weakDialogFragment;
    @Override
    public ViewEventHandler createViewModelEvent() {
        return new ViewEventHandler();
    }

    @Override
    public void onDestroyX() {
        super.onDestroyX();
        if (weakDialogFragment != null) {
            // Clearing the referent also empties the reference for any other holder of the same
            // object.
            weakDialogFragment.clear();
        }
        weakDialogFragment = null;
    }
}
