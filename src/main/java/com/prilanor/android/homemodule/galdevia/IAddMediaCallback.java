package com.prilanor.android.homemodule.galdevia;

/**
 * What the add/edit media screen (AddEditMediaActivity) does for its form fragment: builds the
 * form again from the current media and platform ids.
 */
public interface IAddMediaCallback {
    void refreshUi();
}
