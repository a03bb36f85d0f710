package sticker;

import vk.d_2;

import zh.k0_2;

public final class StickerBean extends ViewEvent {
  @d_2
  public final TextStickerType bean;

  @d_2
  public final TextStickerType getBean() {
    return this.bean;
  }

  /**
   * bean is final, so a different type needs a new event.
   */
  public StickerBean(@d_2 TextStickerType bean) {
    super();
    k0_2.e(bean, "bean");
    this.bean = bean;
  }
}
