package com.prilanor.android.ibase.mvvm;

/** The view model of screens that hold no state of their own. */
public class EmptyJetPackViewModel extends JetPackBaseViewModel {
}
