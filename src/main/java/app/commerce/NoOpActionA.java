/*
 * Empty Function0 that showCommerceFansRequireDialog$default puts in place of error when mask bit
 * 2 is set. invoke runs the empty onInvoke and returns Unit.INSTANCE.
 */
package app.commerce;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default callback that does nothing.
public final class NoOpActionA extends Lambda implements Function0 {
   /**
    * Built once in the static block and reused by every substitution.
    */
   public static final NoOpActionA instance;

   @Override
   public Object invoke() {
      onInvoke();
      return Unit.INSTANCE;
   }

   public final void onInvoke() {
   }

   public NoOpActionA() {
      super(0);
   }

   static {
      NoOpActionA action = new NoOpActionA();
      instance = action;
   }
}
