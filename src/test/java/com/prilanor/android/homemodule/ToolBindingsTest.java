package com.prilanor.android.homemodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base2.AppContext;
import app.util2.ClipboardUtil;

import com.prilanor.android.homemodule.databinding.ActAudioTeleprompterBindingImpl;
import com.prilanor.android.homemodule.databinding.ActHotMaterialBindingImpl;
import com.prilanor.android.homemodule.databinding.ActivityVideoTextExtractBindingImpl;
import com.prilanor.android.homemodule.ui.viewmodel.AudioTeleprompterVM;
import com.prilanor.android.homemodule.ui.viewmodel.MaterialActVM;
import com.prilanor.android.homemodule.ui.viewmodel.VideoTextExtractVm;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The three tool layouts inflate through the root data-binding mapper into their BindingImpls,
 * and the views follow their view models.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class ToolBindingsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        // The material widgets of these layouts need an AppCompat theme, as the app's activities have.
        inflater = LayoutInflater.from(new ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar));
    }

    @Test
    public void audioTeleprompterFollowsModeAndPlayState() {
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.act_audio_teleprompter, null, false);
        assertTrue(b instanceof ActAudioTeleprompterBindingImpl);
        ActAudioTeleprompterBindingImpl binding = (ActAudioTeleprompterBindingImpl) b;
        AudioTeleprompterVM vm = new AudioTeleprompterVM();
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, binding.mboundView6.getVisibility());
        assertEquals(View.GONE, binding.mboundView11.getVisibility());
        assertEquals(50, binding.volumeSeekBar.getProgress());

        binding.mboundView8.performClick();
        binding.executePendingBindings();
        assertEquals(2, vm.getMode().get());
        assertEquals(View.GONE, binding.mboundView6.getVisibility());
        assertEquals(View.VISIBLE, binding.mboundView11.getVisibility());
    }

    @Test
    public void hotMaterialShowsFilterAndUpdateTime() {
        ViewDataBinding b = DataBindingUtil.inflate(inflater, R.layout.act_hot_material, null, false);
        assertTrue(b instanceof ActHotMaterialBindingImpl);
        ActHotMaterialBindingImpl binding = (ActHotMaterialBindingImpl) b;
        MaterialActVM vm = new MaterialActVM();
        binding.setViewModel(vm);
        vm.getFilterText().set("7 days");
        vm.getUpdateTime().set("12:00");
        binding.executePendingBindings();
        assertEquals("7 days", binding.detailMallText.getText().toString());
        assertEquals("12:00", binding.subText.getText().toString());
    }

    @Test
    public void videoTextExtractCopiesAndResets() {
        ViewDataBinding b = DataBindingUtil.inflate(inflater, homemodule.R.layout.activity_video_text_extract, null, false);
        assertTrue(b instanceof ActivityVideoTextExtractBindingImpl);
        ActivityVideoTextExtractBindingImpl binding = (ActivityVideoTextExtractBindingImpl) b;
        VideoTextExtractVm vm = new VideoTextExtractVm();
        binding.setVm(vm);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.resultCard.getVisibility());

        vm.getResultVisible().set(true);
        binding.sourceEdit.setText("some text");
        binding.executePendingBindings();
        assertEquals("some text", vm.getResultText().get());
        assertTrue(binding.progressText.isEnabled());
        assertEquals(View.VISIBLE, binding.resultCard.getVisibility());

        binding.progressText.performClick();
        assertEquals("some text", ClipboardUtil.INSTANCE.getClipboardText());

        binding.extractButton.performClick();
        binding.executePendingBindings();
        assertFalse(vm.getResultVisible().get());
        assertEquals(View.GONE, binding.resultCard.getVisibility());
    }
}
