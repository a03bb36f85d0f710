/*
 * Turns string event types into calls on a StarRankActivity for tab menu and category setup, the
 * category popup, page selection and the rules view. handleEvent first passes the type to the
 * superclass, then switches on the type constants declared here and calls one private helper. Each
 * helper acts only when the given activity is a StarRankActivity and otherwise does nothing.
 * pageSelectPos is shared state: it must be set before a CATEGORY_POS_TYPE event is handled,
 * because the helper reads it at that moment.
 */
package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.StarRankActivity;


import app.mvvm.event.ListLoadMoreEvent;

public final class StarRankEvent extends ListLoadMoreEvent {
    /**
     * Page index handed to the activity on CATEGORY_POS_TYPE; stays 0 until set.
     */
    public int pageSelectPos = 0;
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String MENU_INIT_TYPE = "star_rank_menu_init";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CATEGORY_INIT_TYPE = "star_rank_category_init";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CATEGORY_POS_TYPE = "star_category_pos";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String CATEGORY_POP_TYPE = "star_category_pop";
    @org.jetbrains.annotations.NotNull()
    public static final java.lang.String RULE_TYPE = "star_rule";
    @org.jetbrains.annotations.NotNull()
    public static final Companion COMPANION = new Companion();
    
    public final int getPageSelectPos() {
        return pageSelectPos;
    }
    
    public final void setPageSelectPos(int pageSelectPos) {
        this.pageSelectPos = pageSelectPos;
    }
    
    private final void initTabMenuLayout(com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof StarRankActivity) {
            ((StarRankActivity) baseMvvmActivity).initTabMenuLayout();
        }
    }
    
    private final void initTabCategoryLayout(com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof StarRankActivity) {
            ((StarRankActivity) baseMvvmActivity).initTabCategoryLayout();
        }
    }
    
    private final void showCategoryPop(com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof StarRankActivity) {
            ((StarRankActivity) baseMvvmActivity).showCategoryPop();
        }
    }
    
    /**
     * Reads pageSelectPos when called, so setting the position after the event is handled has no
     * effect on this call.
     */
    private final void onPageSelected(com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof StarRankActivity) {
            ((StarRankActivity) baseMvvmActivity).onPageSelected(pageSelectPos);
        }
    }
    
    private final void showRules(com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity) {
        if (baseMvvmActivity instanceof StarRankActivity) {
            ((StarRankActivity) baseMvvmActivity).showRules();
        }
    }
    
    // Routes the event type to the matching action on the star rank screen.
    @java.lang.Override()
    public void handleEvent(@org.jetbrains.annotations.NotNull()
    com.prilanor.android.ibase.mvvm.BaseMvvmActivity<?, ?> baseMvvmActivity, @org.jetbrains.annotations.NotNull()
    java.lang.String type) {
        // Runs the superclass handling for every type, including those this switch ignores.
        super.handleEvent(baseMvvmActivity, type);
        // A null type would throw NullPointerException here, since switching on a String calls its
        // hashCode; types matching no constant fall to default and do nothing further here.
        switch (type) {
            case MENU_INIT_TYPE:
                initTabMenuLayout(baseMvvmActivity);
                break;
            case CATEGORY_POP_TYPE:
                showCategoryPop(baseMvvmActivity);
                break;
            case CATEGORY_POS_TYPE:
                onPageSelected(baseMvvmActivity);
                break;
            case CATEGORY_INIT_TYPE:
                initTabCategoryLayout(baseMvvmActivity);
                break;
            case RULE_TYPE:
                showRules(baseMvvmActivity);
                break;
            default:
                break;
        }
    }
    
    public StarRankEvent() {
        super();
    }
    
    public static final class Companion {
        
        public Companion() {
            super();
        }
    }
}
