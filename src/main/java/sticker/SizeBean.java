/*
 * ViewEvent carrying one immutable float size, read back through getSize.
 */
package sticker;

public final class SizeBean extends ViewEvent {
  public final float size;

  public final float getSize() {
    return this.size;
  }

  public SizeBean(float size) {
    super();
    this.size = size;
  }
}
