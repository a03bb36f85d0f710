package com.prilanor.android.homemodule;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 *
 * isScoreZero name no variable of their own: isScoreZero is scoreZero.
 */
public class BR {
    public static final int item = 14;
    public static final int position = 19;
    public static final int isScoreZero = 20;
    public static final int text = 23;
    public static final int viewModel = 30;
    public static final int data = 36;
    public static final int menuInfo = 50;
    public static final int rank = 52;
    public static final int rankIndex = 53;
}
