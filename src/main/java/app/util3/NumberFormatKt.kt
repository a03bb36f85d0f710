/*
 * Formats Double values as text with DecimalFormat, which uses the default locale's separators.
 */
@file:JvmName("NumberFormatKt")

package app.util3

import java.text.DecimalFormat

   fun Double.formatOneDecimal(): String {
      return DecimalFormat("0.0").format(this)
   }

   fun Double.formatGrouped(): String {
      // Groups by thousands and keeps at most two decimals, e.g. 1234.5 gives "1,234.5".
      return DecimalFormat(",###.##").format(this)
   }

   fun Double.formatTwoDecimals(): String {
      return DecimalFormat("0.00").format(this)
   }
