/*
 * Keeps a process-wide registry of bridge commands keyed by name and dispatches page calls to
 * them. loadCommands fills the static map from ServiceLoader, which finds the classes annotated
 * with @AutoService(WebViewCommand.class), and then sets the loaded flag. executeCommand looks a
 * name up and runs the matching command. loadCommands must run first, because with an empty map
 * every call does nothing.
 */
package telrorex;

import android.content.Context;

import com.prilanor.android.common.bean.JsBean;
import app.util2.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceLoader;

import wendu.dsbridge.CompletionHandler;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewCommandsManager {
  /**
   * Shared by all callers; loadCommands fills it and executeCommand reads it.
   */
  public static final HashMap<String, WebViewCommand> commands = new HashMap<>();
  public static boolean loaded;
  @NotNull
  public static final Companion Companion = new Companion(null);

  public static final HashMap getCommands() {
    return commands;
  }

  public static final boolean isLoaded() {
    return loaded;
  }

  public static final void setLoaded(boolean loaded) {
    WebViewCommandsManager.loaded = loaded;
  }

  public static final class Companion {

    public final void executeCommand(
        @NotNull String commandName,
        @Nullable JsBean parameters,
        @NotNull Context context,
        @NotNull CompletionHandler<String> handler) {
      Intrinsics.checkNotNullParameter(commandName, "commandName");
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(handler, "handler");
      HashMap registered = WebViewCommandsManager.getCommands();
      if (registered != null) {
        // An unknown name is ignored without error, so the page's handler is never completed for
        // that call.
        WebViewCommand command = (WebViewCommand) registered.get(commandName);
        if (command != null) {
          command.execute(parameters, context, handler);
        }
      }
    }

    public final void loadCommands() {
      Thread thread = Thread.currentThread();
      Intrinsics.checkNotNullExpressionValue(thread, "Thread.currentThread()");
      // Logs the name of the thread that performs the loading.
      LogUtil.logTagged("WebViewCommandsManager", thread.getName());
      if (!WebViewCommandsManager.isLoaded()) {
        Iterable<WebViewCommand> services = ServiceLoader.load(WebViewCommand.class);
        Intrinsics.checkNotNullExpressionValue(services, "ServiceLoader.load(WebViewCommand::class.java)");
        Iterator<WebViewCommand> iterator = services.iterator();

        while (true) {
          while (iterator.hasNext()) {
            WebViewCommand it = iterator.next();
            // When two commands share a name, the first one ServiceLoader returns is kept and
            // later ones are skipped.
            if (!WebViewCommandsManager.getCommands().containsKey(it.name())) {
              HashMap registered = WebViewCommandsManager.getCommands();
              Intrinsics.checkNotNullExpressionValue(it, "it");
              registered.put(it.name(), it);
            }
          }

          // Once the flag is set, later calls skip the ServiceLoader scan. The break means the
          // outer loop makes only one pass.
          WebViewCommandsManager.setLoaded(true);
          break;
        }
      }

    }

    public Companion() {}

    /**
     * Delegates to the no-argument constructor and ignores the marker.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
