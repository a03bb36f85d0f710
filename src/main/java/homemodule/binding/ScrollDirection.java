/*
 * Four scroll direction values: left, right, and the all and none options.
 */
package homemodule.binding;

/**
 * **************************************************
 * Description : 滚动方向
 * **************************************************
 */
public enum ScrollDirection {
    all,
    left,
    right,
    none
}
