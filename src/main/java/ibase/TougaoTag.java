/*
 * Holds a single string tag constant together with a singleton instance.
 */
package ibase;

import org.jetbrains.annotations.NotNull;

public final class TougaoTag {
  @NotNull
  public static final String TAG = "tougao_tag";
  @NotNull
  public static final TougaoTag INSTANCE = new TougaoTag();
}
