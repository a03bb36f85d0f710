/*
 * Converts dp and sp values to whole pixels with the system display metrics, so sp results also
 * follow the user's font scale.
 */
package app.util3;

import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;

public final class DensityUtilsKt {
   public static final int dpToPx(float value) {
      Resources system = Resources.getSystem();
      Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
      // Adding 0.5 before the int cast rounds non-negative input to nearest: 10 dp at density 2.75
      // gives 27.5 + 0.5 = 28.0, so 28.
      value = value * system.getDisplayMetrics().density + 0.5F;
      return (int)value;
   }

   public static final int spToPx(float value) {
      Resources system = Resources.getSystem();
      Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
      value = value * system.getDisplayMetrics().scaledDensity + 0.5F;
      return (int)value;
   }
}
