// Stand-in for the OPPO (HeyTap) push SDK's registration callback (com.heytap.msp.push.callback.ICallBackResultService).
// Only the registration answer is declared: it is the one thing HeytapPushManager.register reports.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int responseCode, String registerId);
}
