package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prilanor.android.mine.ui.bean.NegotiationAppealBean;
import com.prilanor.android.mine.ui.bean.NegotiationAppealInfoBeanKt;
import com.prilanor.android.mine.ui.bean.NegotiationAppealItem;
import com.prilanor.android.mine.ui.bean.NegotiationCommonItem;
import com.prilanor.android.mine.utils.OrcTextLineHelper;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The rules under the after-sale history's rows and the recognised text's two forms. */
public class MineRestRulesTest {

    @Test
    public void aRoundBecomesItsHeadItsMessagesAndItsEnd() {
        NegotiationAppealBean round = new NegotiationAppealBean(2, Arrays.asList(
                new NegotiationAppealItem(1, "请补充口播"),
                new NegotiationAppealItem(2, ""),
                new NegotiationAppealItem(2, "已补充"),
                new NegotiationAppealItem(3, "申诉成功"),
                new NegotiationAppealItem(4, "平台已处理")));
        List<NegotiationCommonItem> rows = NegotiationAppealInfoBeanKt.convertCommonItemList(Arrays.asList(round));
        // The empty message of the user is left out.
        assertEquals(6, rows.size());
        assertEquals(NegotiationAppealInfoBeanKt.TOP_TYPE, rows.get(0).getItemType());
        assertEquals(Integer.valueOf(2), rows.get(0).getType());
        assertEquals(NegotiationAppealInfoBeanKt.CONVERSATION_TYPE, rows.get(1).getItemType());
        assertTrue(rows.get(1).isLeft());
        assertFalse(rows.get(2).isLeft());
        assertEquals("已补充", rows.get(2).getContent());
        assertEquals(NegotiationAppealInfoBeanKt.RESULT_TYPE, rows.get(3).getItemType());
        assertEquals(NegotiationAppealInfoBeanKt.BOTTOM_DESC_TYPE, rows.get(4).getItemType());
        assertEquals(NegotiationAppealInfoBeanKt.BOTTOM_TYPE, rows.get(5).getItemType());
        assertTrue(rows.get(5).isEnd());
    }

    @Test
    public void recognisedTextKeepsEditsInBothForms() {
        OrcTextLineHelper helper = new OrcTextLineHelper("");
        helper.save("第一行\n 第二行 ");
        assertEquals("去除换行", helper.resetLine());
        helper.reset();
        assertEquals("第一行第二行", helper.getContent());
        assertEquals("恢复换行", helper.resetLine());
        // An edit of the joined text stays while it is shown joined; the lines come back as saved.
        helper.save("第一行第二行!");
        assertEquals("第一行第二行!", helper.getContent());
        helper.reset();
        assertEquals("第一行\n 第二行 ", helper.getContent());
        // An edit of the lines is what the next join joins.
        helper.save("甲\n乙");
        helper.reset();
        assertEquals("甲乙", helper.getContent());
    }
}
