package app.util3;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class NumberFormatKt {
   @NotNull
   public static final String formatOneDecimal(double value) {
      // Always one decimal: 3 gives "3.0", 2.25 gives "2.2" under default half-even rounding.
      DecimalFormat format = new DecimalFormat("0.0");
      String formatted = format.format(value);
      Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"0.0\").format(this)");
      return formatted;
   }

   @NotNull
   public static final String formatGrouped(double value) {
      // Groups by thousands and drops trailing zeros: 1234567.5 gives "1,234,567.5", 3.0 gives
      // "3".
      DecimalFormat format = new DecimalFormat(",###.##");
      String formatted = format.format(value);
      Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\",###.##\").format(this)");
      return formatted;
   }

   @NotNull
   public static final String formatTwoDecimals(double value) {
      // Always two decimals: 3 gives "3.00".
      DecimalFormat format = new DecimalFormat("0.00");
      String formatted = format.format(value);
      Intrinsics.checkNotNullExpressionValue(formatted, "DecimalFormat(\"0.00\").format(this)");
      return formatted;
   }
}
