/*
 * Sticker type enum with a single constant, TEXT_STICKER_BEAN.
 */
package sticker;

public enum TextStickerType {

  TEXT_STICKER_BEAN;

  private TextStickerType() {
  }
}
