package com.prilanor.android.common.charles;

import androidx.lifecycle.ViewModel;

import httplog.RequestRecord;

/**
 * Shared by the Charles screens of one activity: a list screen selects the tapped record here
 * before it opens the record's edit screen.
 */
public final class CharlesViewModel extends ViewModel {
    public RequestRecord selectedRecord;

    public final void selectRecord(RequestRecord record) {
        this.selectedRecord = record;
    }
}
