package com.prilanor.android.ibase.mvvm;

import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the app's view models through their no-argument constructors (the base view models take
 * the application from IBaseApp themselves).
 */
public final class CustomViewModelFactory implements ViewModelProvider.Factory {

    private static final CustomViewModelFactory INSTANCE = new CustomViewModelFactory();

    public static CustomViewModelFactory getInstance() {
        return INSTANCE;
    }

    @NotNull
    @Override
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
        try {
            return modelClass.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
