/*
 * Builds the ladder view directly on a plain Application, so none of the app's own start-up runs.
 * It records each id the choice callback receives across a first setData, a tap and a second
 * setData with the same list.
 */
package com.prilanor.android.homemodule.galdevia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilanor.android.homemodule.galdevia.view.GaldeviaLadderTextView;
import com.prilanor.android.homemodule.ui.bean.GaldeviaRoomConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import kotlin.Unit;

/** The room-size steps of the create-room screen: the first is chosen at once, a tap chooses another, a reload keeps the choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GaldeviaLadderTextViewTest {

    @Test
    public void choosesFirstThenTappedAndKeepsChoiceOnReload() {
        GaldeviaLadderTextView view = new GaldeviaLadderTextView(RuntimeEnvironment.getApplication());
        List<GaldeviaRoomConfig> configs = Arrays.asList(
                new GaldeviaRoomConfig(1, 10, "1", "0.1", "a"),
                new GaldeviaRoomConfig(2, 20, "2", "0.2", "b"));
        List<Long> chosen = new ArrayList<>();
        // The callback is a Kotlin function returning Unit, hence the explicit Unit.INSTANCE;
        // setData calls it at once with the first config, id 1.
        view.setData(configs, c -> { chosen.add(c.getId()); return Unit.INSTANCE; });
        assertEquals(2, view.getChildCount());
        assertEquals(Arrays.asList(1L), chosen);
        assertTrue(view.getChildAt(0).isSelected());

        // Tapping the second step reports id 2 and moves the selection off the first.
        view.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1L, 2L), chosen);
        assertFalse(view.getChildAt(0).isSelected());
        assertTrue(view.getChildAt(1).isSelected());

        view.setData(configs, c -> { chosen.add(c.getId()); return Unit.INSTANCE; });
        // The reload reports id 2 again, the kept choice, rather than the first config.
        assertEquals(Arrays.asList(1L, 2L, 2L), chosen);
        assertTrue(view.getChildAt(1).isSelected());
    }
}
