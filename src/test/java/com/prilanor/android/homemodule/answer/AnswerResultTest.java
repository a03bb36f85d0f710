/*
 * Plays a category's last question through to the result page, using the host, view and state
 * members this class inherits. A wrong answer to the first question of the second category is
 * added to the server's state first; the test then picks that category, answers the remaining
 * question and follows the pager to the result screen. Each host.next() takes the next activity
 * the app asked to start, so the steps must run in this order.
 */
package com.prilanor.android.homemodule.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.prilanor.android.homemodule.SignedInTest;
import com.prilanor.android.homemodule.answer.ui.activity.AnswerResultActivity;

import org.junit.Test;

/**
 * The quiz result: after the category's last question the pager opens the result page, which
 * shows the user's answers in the category as the server counts them.
 */
public class AnswerResultTest extends SignedInTest {

    private static String text(Activity screen, String idName) {
        // The cast throws if the id names a view that is not a TextView.
        return ((TextView) view(screen, idName)).getText().toString();
    }

    @Test
    public void theLastAnswerOpensTheCategorysResult() throws Exception {
        // The user answered the first question of 运营 wrong; the second is the last.
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", "10001");
        answer.addProperty("categoryId", 2);
        answer.addProperty("questionId", 201);
        answer.addProperty("right", 0);
        answer.addProperty("optionIndex", "B");
        // The seed's answer plus this one makes two entries, so the posted answer makes three
        // below.
        state("answer").getAsJsonArray("answers").add(answer);

        ARouter.getInstance().build("/answer/home").navigation();
        Activity home = host.next();
        host.waitFor(() -> host.texts(home).contains("运营"));
        RecyclerView categories = view(home, "recycler");
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.tap(home, "tvStartAnswer");
        Activity pager = host.next();
        // The pager opens at the category's second question because the first is already answered.
        host.waitFor(() -> host.texts(pager).contains("涨粉最有效的方式是？"));

        Fragment page = ((FragmentActivity) pager).getSupportFragmentManager().findFragmentByTag("f0");
        RecyclerView options = page.getView().findViewById(pager.getResources().getIdentifier("list_options", "id", pager.getPackageName()));
        host.waitFor(() -> options.findViewHolderForAdapterPosition(1) != null);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waiting for the stored answer ensures the server counts it before the result screen
        // asks.
        host.waitFor(() -> state("answer").getAsJsonArray("answers").size() == 3);
        // The button takes one tap in 800 ms.
        host.idle(900);
        host.tap(pager, "tv_next");

        Activity result = host.next();
        assertEquals(AnswerResultActivity.class, result.getClass());
        host.waitFor(() -> "运营".equals(text(result, "tvCategory")));
        // Both answers count: row 1 was right, the seeded one wrong, so 1 of 2 gives 50%.
        assertEquals("2", text(result, "tvAnsweredCount"));
        assertEquals("1", text(result, "tvCorrectCount"));
        assertEquals("1", text(result, "tvWrongCount"));
        assertEquals("50%", text(result, "tvCorrectPer"));
        // The pager finishes as the result page opens.
        assertTrue(pager.isFinishing());
    }
}
