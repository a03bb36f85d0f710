/*
 * Four sides of a rectangle, declared in the order left, top, right, bottom.
 */
package app.util3;

public enum Edge {
  LEFT,
  TOP,
  RIGHT,
  BOTTOM;
}
