/*
 * Empty Function0 that showCommerceVideoRequireDialog$default puts in place of cancle when mask
 * bit 4 is set. invoke returns Unit.INSTANCE after the empty onInvoke.
 */
package app.commerce;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Default callback that does nothing.
public final class NoOpActionD extends Lambda implements Function0 {
   /**
    * Built once in the static block and reused by every substitution.
    */
   public static final NoOpActionD instance;

   @Override
   public Object invoke() {
      onInvoke();
      return Unit.INSTANCE;
   }

   public final void onInvoke() {
   }

   public NoOpActionD() {
      super(0);
   }

   static {
      NoOpActionD action = new NoOpActionD();
      instance = action;
   }
}
