/*
 * Three consecutive int mode constants, 28 through 30.
 */
package app.modes;

/**
 * 模式常量类
 */
public final class ModeConstants {
    public static final int MODE_A = 28;
    public static final int MODE_B = 29;
    public static final int MODE_C = 30;
}
