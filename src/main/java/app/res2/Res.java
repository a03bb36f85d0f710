/*
 * Integer resource IDs grouped by kind: attributes, drawables, view IDs, layouts and strings.
 * Styleable arrays bundle the attribute IDs for three custom views. Each array element repeats an
 * Attr constant, and the matching index constant gives its position, so code reading styled
 * attributes can look up a value by name instead of by a raw offset.
 */
package app.res2;

public final class Res {
    /**
     * Attribute IDs; each of the seventeen appears exactly once in one of the three Styleable
     * arrays below, which hold seventeen entries in total.
     */
    public static final class Attr {
        public static final int arcWidth = 2130968640;
        public static final int circleColor = 2130968782;
        public static final int dotAngle = 2130968909;
        public static final int dotSize = 2130968910;
        public static final int durationTime = 2130968931;
        public static final int inRangeColor = 2130969080;
        public static final int loadingColor = 2130969333;
        public static final int normalColor = 2130969412;
        public static final int progressBgColor = 2130969473;
        public static final int progressColor = 2130969474;
        public static final int progressText = 2130969475;
        public static final int progressTextColor = 2130969476;
        public static final int progressTextSize = 2130969477;
        public static final int progressWidth = 2130969478;
        public static final int radius = 2130969486;
        public static final int shapeType = 2130969546;
        public static final int zoomSize = 2130969962;
    }

    public static final class Drawable2 {
        public static final int add_normal = 2131230820;
        public static final int add_selected = 2131230821;
        public static final int icon_delete_normal = 2131231541;
        public static final int icon_delete_selected = 2131231542;
    }

    public static final class Id {
        public static final int circle = 2131296863;
        public static final int iv_add = 2131297523;
        public static final int iv_delete = 2131297542;
        public static final int oval = 2131298502;
        public static final int rect = 2131298588;
        public static final int tv_add = 2131299354;
        public static final int tv_delete = 2131299400;
    }

    public static final class Layout2 {
        public static final int default_add_layout = 2131493133;
        public static final int default_close_layout = 2131493134;
    }

    public static final class StringRes {
        public static final int add_floating_window = 2131886144;
        public static final int app_name = 2131886272;
        public static final int delete_floating_window = 2131886399;
    }

    public static final class Styleable {
        /**
         * Values are in ascending order and the index constants follow that order:
         * CircleLoadingView_dotSize is 2, and element 2 is 2130968910, the same value as
         * Attr.dotSize. If the array is passed to obtainStyledAttributes, these indexes address
         * the returned TypedArray, so reordering the array without renumbering them would read the
         * wrong attribute.
         */
        public static final int[] CircleLoadingView = {2130968640, 2130968909, 2130968910, 2130968931, 2130969333};
        public static final int CircleLoadingView_arcWidth = 0;
        public static final int CircleLoadingView_dotAngle = 1;
        public static final int CircleLoadingView_dotSize = 2;
        public static final int CircleLoadingView_durationTime = 3;
        public static final int CircleLoadingView_loadingColor = 4;
        /**
         * Same scheme for the close view: four attributes, so valid indexes run 0 to 3, with
         * DefaultCloseView_shapeType at 2 pointing to Attr.shapeType.
         */
        public static final int[] DefaultCloseView = {2130969080, 2130969412, 2130969546, 2130969962};
        public static final int DefaultCloseView_inRangeColor = 0;
        public static final int DefaultCloseView_normalColor = 1;
        public static final int DefaultCloseView_shapeType = 2;
        public static final int DefaultCloseView_zoomSize = 3;
        /**
         * Eight attributes with indexes 0 to 7; for example, TasksCompletedView_radius is 7, the
         * last slot, which holds Attr.radius.
         */
        public static final int[] TasksCompletedView = {2130968782, 2130969473, 2130969474, 2130969475, 2130969476, 2130969477, 2130969478, 2130969486};
        public static final int TasksCompletedView_circleColor = 0;
        public static final int TasksCompletedView_progressBgColor = 1;
        public static final int TasksCompletedView_progressColor = 2;
        public static final int TasksCompletedView_progressText = 3;
        public static final int TasksCompletedView_progressTextColor = 4;
        public static final int TasksCompletedView_progressTextSize = 5;
        public static final int TasksCompletedView_progressWidth = 6;
        public static final int TasksCompletedView_radius = 7;
    }
}
