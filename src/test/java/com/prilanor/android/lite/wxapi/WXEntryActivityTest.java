/*
 * Creates WXEntryActivity under Robolectric and hands its onResp two successful SendAuth
 * responses: one without a transaction and one tagged with the phone-login transaction. Observers
 * attached with observeForever before the activity exists collect what the two login events
 * receive. The main looper is idled so queued deliveries run before the checks.
 */
package com.prilanor.android.lite.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import wx.auth.WeChatAuthorizationBean;

/** The WeChat SDK's authorisation answer reaches the login screens' events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WXEntryActivityTest {

    @Test
    public void authCodeGoesToTheLoginEventsByTransaction() {
        List<String> codes = new ArrayList<>();
        List<WeChatAuthorizationBean> tagged = new ArrayList<>();
        // observeForever needs no lifecycle owner, so these observers keep receiving for the whole
        // test.
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).observeForever(codes::add);
        LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_AUTHORIZATION(), WeChatAuthorizationBean.class)
                .observeForever(tagged::add);

        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp plain = new SendAuth.Resp();
        plain.errCode = BaseResp.ErrCode.ERR_OK;
        plain.code = "code-1";
        activity.onResp(plain);
        SendAuth.Resp phone = new SendAuth.Resp();
        phone.errCode = BaseResp.ErrCode.ERR_OK;
        phone.code = "code-2";
        phone.transaction = "transaction_LoginPhoneNumActivity";
        activity.onResp(phone);
        ShadowLooper.idleMainLooper();

        // Each response reaches exactly one event. The untagged code arrives as a plain string,
        // and the tagged one arrives wrapped in a WeChatAuthorizationBean.
        assertEquals(1, codes.size());
        assertEquals("code-1", codes.get(0));
        assertEquals(1, tagged.size());
        assertEquals("code-2", tagged.get(0).getCode());
        // After answering, the activity finishes itself.
        assertTrue(activity.isFinishing());
    }
}
