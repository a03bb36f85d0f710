package com.prilanor.android.ibase.dialog;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that only hosts a CommonDialogFragment: when the dialog is dismissed the activity
 * is finished with it.
 */
public class DialogBridgeActivity extends AppCompatActivity {
}
