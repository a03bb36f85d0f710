/*
 * Defines the contract for commands a web page can invoke through the bridge. Each implementation
 * gives a name used for lookup, does its work in execute and may answer through the
 * CompletionHandler. toJsonString, buildResult and the DefaultImpls entry points all route to one
 * static helper, so they produce the same JSON.
 */
package telrorex;

import android.content.Context;

import com.google.gson.Gson;
import com.prilanor.android.common.bean.Data;
import com.prilanor.android.common.bean.JsBean;

import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface WebViewCommand {

   /**
    * parameters may be null. Commands that answer call complete on the handler; others leave it
    * untouched.
    */
   void execute(@Nullable JsBean parameters, @NotNull Context context, @NotNull CompletionHandler<String> handler);

   @NotNull
   String name();

   @Nullable
   default String toJsonString(@Nullable JsBean parameters, @Nullable Data data) {
      return WebViewCommandDefaults.toJsonString(this, parameters, data);
   }

   /** The name some commands give the same serialisation. */
   @Nullable
   default String buildResult(@Nullable JsBean parameters, @Nullable Data data) {
      return toJsonString(parameters, data);
   }

   /** The shared serialisation under the name the Kotlin compiler gives an interface's defaults. */
   final class DefaultImpls {
      @Nullable
      public static String toJsonString(@NotNull WebViewCommand command, @Nullable JsBean parameters, @Nullable Data data) {
         return WebViewCommandDefaults.toJsonString(command, parameters, data);
      }

      @Nullable
      public static String buildResult(@NotNull WebViewCommand command, @Nullable JsBean parameters, @Nullable Data data) {
         return WebViewCommandDefaults.toJsonString(command, parameters, data);
      }
   }

   /** Shared serialisation of a command result as a {@link JsBean} JSON string. */
   public static final class WebViewCommandDefaults {

      @Nullable
      public static String toJsonString(@NotNull WebViewCommand command, @Nullable JsBean parameters, @Nullable Data data) {
         // Each call uses a new Gson with default settings, which leaves null fields out of the
         // JSON. For example, when parameters is null, no type appears in the output.
         return (new Gson()).toJson(
            new JsBean(parameters != null ? parameters.getType() : null, data)
         );
      }
   }
}
