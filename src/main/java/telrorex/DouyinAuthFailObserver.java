/*
 * Answers a pending bridge call when the Douyin login-failure event fires. onChanged ignores the
 * Boolean it receives and completes the stored handler with Gson JSON of a JsBean. That JsBean
 * holds the original request's type and a newly built Data.
 */
package telrorex;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import wendu.dsbridge.CompletionHandler;

public final class DouyinAuthFailObserver<T> implements Observer<Boolean> {
  /**
   * Keeps the handler to answer and the request whose type is echoed back. The request may be
   * null, in which case the type in the answer is null.
   */
  public DouyinAuthFailObserver(CompletionHandler handler, JsBean bean) {
    this.handler = handler;
    this.bean = bean;
  }

  @Override
  public final void onChanged(Boolean isLogin) {
    CompletionHandler completionHandler = this.handler;
    Gson gson = new Gson();
    // This Data matches the one built by DouyinAuthSuccessObserver in every argument but the
    // eleventh, which is 0 here and 1 there. That single argument is what separates a failure
    // answer from a success answer.
    completionHandler.complete(
        gson.toJson(
            new JsBean(
                bean != null ? bean.getType() : null,
                new Data(
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    10000,
                    0,
                    null,
                    0,
                    0,
                    null,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    null,
                    0,
                    0,
                    null,
                    -1049601,
                    127,
                    null))));
  }

  public final CompletionHandler handler;
  public final JsBean bean;
}
