/*
 * Empty Function0 that showCommerceVideoRequireDialog$default puts in place of error when mask bit
 * 2 is set. invoke returns Unit.INSTANCE after the empty onInvoke.
 */
package app.commerce;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default callback that does nothing.
public final class NoOpActionC extends Lambda implements Function0 {
   /**
    * Built once in the static block and reused by every substitution.
    */
   public static final NoOpActionC instance;

   @Override
   public Object invoke() {
      onInvoke();
      return Unit.INSTANCE;
   }

   public final void onInvoke() {
   }

   public NoOpActionC() {
      super(0);
   }

   static {
      NoOpActionC action = new NoOpActionC();
      instance = action;
   }
}
