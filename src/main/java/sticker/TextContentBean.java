/*
 * ViewEvent carrying text content that, unlike the other events, can be replaced after
 * construction through setContent.
 */
package sticker;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TextContentBean extends ViewEvent {
  @NotNull
  public String content;

  @NotNull
  public final String getContent() {
    return this.content;
  }

  public final void setContent(@NotNull String content) {
    // Rejects null with the same Kotlin check the constructor uses, so content always stays
    // non-null.
    Intrinsics.checkNotNullParameter(content, "<set-?>");
    this.content = content;
  }

  public TextContentBean(@NotNull String content) {
    super();
    Intrinsics.checkNotNullParameter(content, "content");
    this.content = content;
  }
}
