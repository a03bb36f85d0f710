/*
 * A web-view bridge command, registered through AutoService as a WebViewCommand, that opens the
 * phone-binding dialog when a page invokes the name returned by name(). execute shows the dialog
 * only when the context is a WebViewActivity and does nothing otherwise; the completion handler is
 * not called here.
 */
package app.jsbridge;

import android.content.Context;

import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;
import com.prilanor.android.common.view.web.WebViewActivity;
import com.prilanor.android.mine.ui.PhoneBindDialogFragment;

import wendu.dsbridge.CompletionHandler;

import telrorex.WebViewCommand;

import com.google.auto.service.AutoService;

@AutoService(WebViewCommand.class)
public final class ShowBindPhoneJsHandler implements WebViewCommand
{

    @Override
    public void execute(final JsBean jsBean, Context context,
       CompletionHandler<String> handler) {
            if (context instanceof WebViewActivity) {
               (new PhoneBindDialogFragment()).show(((WebViewActivity)context).getSupportFragmentManager(), "");
            }

         }

    @Override
    public String toJsonString(JsBean bean, Data data) {
      // JSON formatting is delegated to the interface's default implementation.
      return WebViewCommand.DefaultImpls.toJsonString(this, bean, data);
   }

   @Override
   public String name() {
      return "show_bind_phone_dialog";
   }
}
