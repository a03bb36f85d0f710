package com.prilanor.android.module_search;

/**
 * Data-binding variable ids (BR) under the names this package's callers use. All BR holders share
 * one id space, the app's: the ids of com.prilanor.android.DataBinderMapperImpl's table.
 */
public class BR {
    public static final int _all = 0;
    public static final int context = 4;
    public static final int item = 14;
    public static final int type = 27;
    public static final int viewModel = 30;
    public static final int application = 31;
    public static final int authorItem = 32;
    public static final int category = 34;
    public static final int headerHelper = 41;
    public static final int videoItem = 67;
}
