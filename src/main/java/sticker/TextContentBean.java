package sticker;

import vk.d_2;

import zh.k0_2;

/**
 * Unlike the other sticker events, content can be replaced through setContent after construction.
 */
public final class TextContentBean extends ViewEvent {
  @d_2
  public String content;

  @d_2
  public final String getContent() {
    return this.content;
  }

  public final void setContent(@d_2 String content) {
    k0_2.e(content, "<set-?>");
    this.content = content;
  }

  public TextContentBean(@d_2 String content) {
    super();
    k0_2.e(content, "content");
    this.content = content;
  }
}
