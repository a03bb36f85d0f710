/*
 * Receives the WeChat SDK's intents and hands them to the SDK, which calls onReq or onResp back on
 * this activity. A successful authorisation answer is posted on the event bus as its code, with
 * its transaction when it has one. A refusal is posted with its transaction and an empty code. Any
 * other answer posts nothing, and the screen finishes in each of these cases.
 */
package com.prilanor.android.lite.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;
import com.prilanor.android.wx.WeiXinUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wx.auth.WeChatAuthorizationBean;

/**
 * The WeChat SDK delivers its answers to this class by name. An authorisation answer goes to the
 * login screens on LiveDataBusEvent.login: a plain login's code on WECHAT_LOGIN, an answer tagged
 * with a transaction on WECHAT_AUTHORIZATION, a refusal on WECHAT_LOGIN_ERR_AUTH_DENIED.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the intent being handled.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        // handleIntent returns false for an intent it cannot read; the screen then closes without
        // a callback.
        if (!WXAPIFactory.createWXAPI(this, WeiXinUtils.APP_ID, false).handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not acted on; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            if (auth.errCode == BaseResp.ErrCode.ERR_OK) {
                // A null transaction marks a plain login, so only the code is posted.
                if (auth.transaction == null) {
                    LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN(), String.class).post(auth.code);
                } else {
                    LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_AUTHORIZATION(), WeChatAuthorizationBean.class)
                            .post(new WeChatAuthorizationBean(auth.transaction, auth.code));
                }
            } else if (auth.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                // The transaction may be null here, and the code is always empty.
                LiveEventBus.get(LiveDataBusEvent.login.INSTANCE.getWECHAT_LOGIN_ERR_AUTH_DENIED(), WeChatAuthorizationBean.class)
                        .post(new WeChatAuthorizationBean(auth.transaction, ""));
            }
        }
        // Reached for every answer, including a cancel or other error, which post nothing.
        finish();
    }
}
