/*
 * Holds three lookup tables, each indexed by SidePattern.ordinal(), that turn a side pattern into
 * a small integer from 1 to 7 for use as a switch case number. Each array is sized to the full
 * SidePattern constant count, so any constant not assigned in the static block keeps the default
 * 0. The first table covers the plain patterns LEFT through AUTO_SIDE; the other two cover the
 * RESULT_ constants.
 */
package floatwindow;

import com.lzf.easyfloat.enums.SidePattern;

// 贴边模式到 switch 分支序号的映射表
public final class SideSwitchMap {
    /**
     * For example, LEFT maps to 1 and AUTO_SIDE to 7, while every RESULT_ constant reads 0 here.
     */
    public static final int[] $SwitchMap$app$floatenum$SidePattern = new int[SidePattern.values().length];
    public static final int[] $SwitchMap$app$floatenum$SidePattern$;
    public static final int[] $SwitchMap$app$floatenum$SidePattern$$;

    static {
        $SwitchMap$app$floatenum$SidePattern[SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.RIGHT.ordinal()] = 2;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.TOP.ordinal()] = 3;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.BOTTOM.ordinal()] = 4;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.AUTO_VERTICAL.ordinal()] = 6;
        $SwitchMap$app$floatenum$SidePattern[SidePattern.AUTO_SIDE.ordinal()] = 7;
        // Only RESULT_ constants get nonzero entries in this table; LEFT, AUTO_SIDE and the other
        // plain patterns read 0.
        $SwitchMap$app$floatenum$SidePattern$ = new int[SidePattern.values().length];
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_RIGHT.ordinal()] = 2;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_TOP.ordinal()] = 3;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_BOTTOM.ordinal()] = 4;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$app$floatenum$SidePattern$[SidePattern.RESULT_SIDE.ordinal()] = 7;
        // Same RESULT_ constants as the previous table but in another order: RESULT_HORIZONTAL is
        // 3 here instead of 5, and RESULT_TOP and RESULT_BOTTOM shift to 4 and 5.
        $SwitchMap$app$floatenum$SidePattern$$ = new int[SidePattern.values().length];
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_LEFT.ordinal()] = 1;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_RIGHT.ordinal()] = 2;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_HORIZONTAL.ordinal()] = 3;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_TOP.ordinal()] = 4;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_BOTTOM.ordinal()] = 5;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_VERTICAL.ordinal()] = 6;
        $SwitchMap$app$floatenum$SidePattern$$[SidePattern.RESULT_SIDE.ordinal()] = 7;
    }
}
