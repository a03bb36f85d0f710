/*
 * A zero-argument function that builds a new GlideImageEngine each time it is invoked.
 * GlideImageEngine's lazy calls it at most once, which keeps a single shared engine.
 */
package photopicker2;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class InstanceInitializer extends Lambda<GlideImageEngine> implements Function0<GlideImageEngine> {
   public static final InstanceInitializer INSTANCE = new InstanceInitializer();

   @Override
   @NotNull
   public final GlideImageEngine invoke() {
      return new GlideImageEngine((DefaultConstructorMarker)null);
   }

   public InstanceInitializer() {
      // Passing zero declares this function's arity, which matches Function0.
      super(0);
   }
}
