package app.homeevent;

import com.prilanor.android.homemodule.ui.activity.StarRankActivity;

import kotlin.Metadata;

import app.mvvm.event.ListLoadMoreEvent;

@Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0007\u0018\0 \u00142\u00020\u0001:\u0001\u0014B\u0005\u00a2\u0006\u0002\u0010\u0002J \u0010\t\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\u0018\u0010\u000f\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\fH\u0002J\u0018\u0010\u0010\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\fH\u0002J\u0018\u0010\u0011\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\fH\u0002J\u0018\u0010\u0012\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\fH\u0002J\u0018\u0010\u0013\u001a\u00020\n2\u000e\u0010\u000b\u001a\n\u0012\u0002\b\u0003\u0012\u0002\b\u00030\fH\u0002R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0015"}, d2 = {"Lcom/prilanor/android/homemodule/ui/event/StarRankEvent;",
        "Lcom/prilanor/android/ibase/mvvm/BaseListViewModelEvent;", "()V", "pageSelectPos", "", "getPageSelectPos",
        "()I", "setPageSelectPos", "(I)V", "handleEvent", "", "baseMvvmActivity",
        "Lcom/prilanor/android/ibase/mvvm/BaseMvvmActivity;", "type", "", "initTabCategoryLayout", "initTabMenuLayout",
        "onPageSelected", "showCategoryPop", "showRules", "Companion", "homeModule_release"}, k = 1, mv = {1, 4, 2})
public final class StarRankEvent extends ListLoadMoreEvent {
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
        super.handleEvent(baseMvvmActivity, type);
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
