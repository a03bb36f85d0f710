/*
 * ViewEvent carrying a TextStickerType that is fixed at construction.
 */
package sticker;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class StickerBean extends ViewEvent {
  @NotNull
  public final TextStickerType bean;

  @NotNull
  public final TextStickerType getBean() {
    return this.bean;
  }

  public StickerBean(@NotNull TextStickerType bean) {
    super();
    // Kotlin's null check throws during construction, so bean is never null afterwards.
    Intrinsics.checkNotNullParameter(bean, "bean");
    this.bean = bean;
  }
}
