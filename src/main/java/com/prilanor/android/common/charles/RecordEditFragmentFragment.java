package com.prilanor.android.common.charles;

import androidx.fragment.app.Fragment;

/**
 * The edit screen of one record, opened by the list screens after they select the record in
 * CharlesViewModel. Its views and actions are in no file: only its creation is called.
 */
public final class RecordEditFragmentFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final RecordEditFragmentFragment newInstance() {
            return new RecordEditFragmentFragment();
        }
    }
}
