package ibase;

import vk.d_2;

public final class TougaoTag {
  @d_2
  public static final String TAG = "tougao_tag";
  @d_2
  public static final TougaoTag INSTANCE = new TougaoTag();
}
