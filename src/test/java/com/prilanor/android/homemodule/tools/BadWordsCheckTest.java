package com.prilanor.android.homemodule.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.prilanor.android.homemodule.ui.activity.BadWordsCheckActivity;
import com.prilanor.android.ibase.IBaseApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The banned-words check from the home tool menu: the text is posted with the chosen word types
 * and a clean text comes back as it is. (A text with banned words cannot be marked: the colours
 * of the word types are blanked, README.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class BadWordsCheckTest {
    private ToolsHost tools;

    @Before
    public void setUp() throws Exception {
        tools = new ToolsHost();
    }

    @After
    public void tearDown() {
        tools.stop();
    }

    @Test
    public void aCleanTextComesBackClean() throws Exception {
        Activity screen = tools.openTool("违禁词检测", null);
        assertEquals(BadWordsCheckActivity.class, screen.getClass());
        ToolsHost.type(screen, "editText", "今天去公园散步");
        tools.tap(screen, "textPauseAction");
        TextView result = screen.findViewById(ToolsHost.id(screen, "resultText"));
        tools.waitFor(() -> "今天去公园散步".contentEquals(result.getText()));
        assertTrue(tools.server.log.contains("POST /app/v1/banned_words/index"));
        assertTrue(((BadWordsCheckActivity) screen).getViewModel().isCanCopy().get());
    }
}
