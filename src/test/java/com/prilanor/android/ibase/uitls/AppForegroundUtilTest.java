/*
 * Drives the shared AppForegroundUtil.INSTANCE in two ways. Activities created and destroyed under
 * IBaseApp move its top activity. A LifecycleOwner of the test's own, with the tracker added as
 * its observer, feeds it start and stop events. Their effect shows in isForeground and in the
 * values a listener receives.
 */
package com.prilanor.android.ibase.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.prilanor.android.ibase.IBaseApp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The app's one foreground tracker: it knows the activity on top while the application runs, and
 * tells its listeners when the app goes to the background and comes back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class AppForegroundUtilTest {

    @Test
    public void topActivityFollowsTheActivitiesOfTheApp() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create();
        // Only create() has run, so the tracker takes an activity as top once it is created, not
        // only once it is resumed.
        assertSame(first.get(), AppForegroundUtil.INSTANCE.getTopActivity());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        assertSame(second.get(), AppForegroundUtil.INSTANCE.getTopActivity());
        second.destroy();
        // Destroying the newer activity brings the older one back, so the tracker keeps earlier
        // activities, not just the latest.
        assertSame(first.get(), AppForegroundUtil.INSTANCE.getTopActivity());
        first.destroy();
        // Checked as not the first activity rather than as null, so only the destroyed activity is
        // ruled out.
        assertNotSame(first.get(), AppForegroundUtil.INSTANCE.getTopActivity());
    }

    @Test
    public void listenersHearWhenTheAppLeavesAndReturns() {
        final List<Boolean> heard = new ArrayList<>();
        AppForegroundUtil.INSTANCE.addListener(heard::add);
        ProcessOwner process = new ProcessOwner();
        process.registry.addObserver(AppForegroundUtil.INSTANCE);

        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertTrue(AppForegroundUtil.isForeground());
        process.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(AppForegroundUtil.isForeground());
        // Exactly two calls, in order. Registering the listener and adding the observer caused
        // none.
        assertEquals(Arrays.asList(true, false), heard);
    }

    private static final class ProcessOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
