/*
 * Plain int constants: CODE_0 through CODE_30 each equal their own number, and a second group
 * gives named ids, some of which share a value. All are compile-time constants, so Java copies
 * their values into the classes that use them. A changed value only takes effect once those
 * classes are recompiled.
 */
package app.res;

public class TaskCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;
    public static final int CODE_24 = 24;
    public static final int CODE_25 = 25;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;

    public static final int CODE_30 = 30;

    /**
     * Variable names the bindings use, in the app's BR id space (CODE_n is id n).
     */
    public static final int ALL = 0;
    /**
     * COUNT is 35, above CODE_30, so it and data, hint, homeIndex, index, inputTextColor,
     * inputTextSize, pop, rank, textWatcher, valuationItem and vm have no CODE_n alias.
     */
    public static final int COUNT = 35;
    public static final int FRAGMENT = 10;
    public static final int ITEM = 14;
    public static final int POSITION = 19;
    public static final int VIEW_MODEL = 30;
    /**
     * Lower-case names repeat some upper-case ones with the same value: _all and ALL are 0, item
     * and ITEM 14, position and POSITION 19, viewModel and VIEW_MODEL 30.
     */
    public static final int _all = 0;
    public static final int context = 4;
    public static final int data = 36;
    public static final int hint = 43;
    public static final int hintColor = 13;
    public static final int homeIndex = 44;
    public static final int index = 45;
    public static final int inputTextColor = 46;
    public static final int inputTextSize = 47;
    public static final int item = 14;
    public static final int pop = 51;
    public static final int position = 19;
    public static final int rank = 52;
    public static final int text = 23;
    public static final int textColor = 25;
    public static final int textSize = 26;
    public static final int textWatcher = 62;
    public static final int valuationItem = 66;
    public static final int viewModel = 30;
    public static final int vm = 69;
}
