package sticker;

/**
 * An event the sticker bottom box sends to its observers (the sticker container and the focused
 * text sticker): ColorBean, SizeBean, TextContentBean and StickerBean are its kinds.
 */
public class ViewEvent {
}
