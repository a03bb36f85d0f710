/*
 * Binds a fixed skeleton layout of 93 tagged views under one root and gives them hard-coded sizes,
 * margins, paddings and one text size through AutoLayout helpers. The constructor maps the view
 * tree into an array once, copies each slot into a final field, clears each view's tag and then
 * calls invalidateAll. invalidateAll sets the single dirty bit 0x1 and asks for a rebind.
 * executeBindings later reads and clears that bit under the object lock and, if the bit was set,
 * applies every value in one pass. There are no variables and no observed fields, so invalidateAll
 * is the only thing that starts another pass.
 */
package com.prilanor.android.homemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no bindable variables and tracks no observable fields. Apart from the view references, its
 * only state is mDirtyFlags at the end of the class.
 */
public class ViewSkeletonHomeBindingImpl extends ViewSkeletonHomeBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped into nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Also null, so mapBindings finds views only through their binding tags and never by id alone.
     * A view without such a tag leaves its slot null, and the setTag call in the constructor would
     * then throw NullPointerException.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView skeletonScroll;
    /**
     * skeletonScroll above is slot 0 and gets no AutoLayout call. This field and every field below
     * get at least one call in executeBindings.
     */
    @NonNull
    public final android.view.View skeletonView1;
    @NonNull
    public final android.view.View skeletonView2;
    @NonNull
    public final TextView skeletonText1;
    @NonNull
    public final android.widget.Space skeletonSpace1;
    @NonNull
    public final LinearLayout skeletonLayout1;
    @NonNull
    public final TextView skeletonText2;
    @NonNull
    public final LinearLayout skeletonLayout2;
    @NonNull
    public final LinearLayout skeletonLayout3;
    /**
     * Gets 80, 80 and left margin 8, the same as skeletonRelative2 and skeletonRelative3. Each of
     * the three sits with a row layout that is set to height 124.
     */
    @NonNull
    public final RelativeLayout skeletonRelative1;
    @NonNull
    public final android.view.View skeletonView3;
    @NonNull
    public final android.view.View skeletonView4;
    @NonNull
    public final android.widget.Space skeletonSpace2;
    @NonNull
    public final android.view.View skeletonView5;
    @NonNull
    public final android.view.View skeletonView6;
    @NonNull
    public final LinearLayout skeletonLayout4;
    @NonNull
    public final RelativeLayout skeletonRelative2;
    @NonNull
    public final android.view.View skeletonView7;
    @NonNull
    public final android.view.View skeletonView8;
    @NonNull
    public final android.view.View skeletonView9;
    @NonNull
    public final android.view.View skeletonView10;
    @NonNull
    public final LinearLayout skeletonLayout5;
    @NonNull
    public final RelativeLayout skeletonRelative3;
    @NonNull
    public final LinearLayout skeletonLayout6;
    @NonNull
    public final android.view.View skeletonView11;
    @NonNull
    public final android.view.View skeletonView12;
    @NonNull
    public final android.view.View skeletonView13;
    @NonNull
    public final android.view.View skeletonView14;
    @NonNull
    public final android.widget.Space skeletonSpace3;
    @NonNull
    public final LinearLayout skeletonLayout7;
    @NonNull
    public final TextView skeletonText3;
    @NonNull
    public final LinearLayout skeletonLayout8;
    @NonNull
    public final LinearLayout skeletonLayout9;
    @NonNull
    public final RelativeLayout skeletonRelative4;
    @NonNull
    public final android.view.View skeletonView15;
    /**
     * One of five images, skeletonImage1 to skeletonImage5. Each gets 30, 34 in executeBindings,
     * next to a relative layout set to 200, 248.
     */
    @NonNull
    public final ImageView skeletonImage1;
    @NonNull
    public final LinearLayout skeletonLayout10;
    @NonNull
    public final LinearLayout skeletonLayout11;
    @NonNull
    public final RelativeLayout skeletonRelative5;
    @NonNull
    public final ImageView skeletonImage2;
    @NonNull
    public final LinearLayout skeletonLayout12;
    @NonNull
    public final LinearLayout skeletonLayout13;
    @NonNull
    public final RelativeLayout skeletonRelative6;
    @NonNull
    public final ImageView skeletonImage3;
    @NonNull
    public final LinearLayout skeletonLayout14;
    @NonNull
    public final TextView skeletonText4;
    @NonNull
    public final LinearLayout skeletonLayout15;
    @NonNull
    public final RelativeLayout skeletonRelative7;
    @NonNull
    public final ImageView skeletonImage4;
    @NonNull
    public final LinearLayout skeletonLayout16;
    @NonNull
    public final LinearLayout skeletonLayout17;
    @NonNull
    public final RelativeLayout skeletonRelative8;
    @NonNull
    public final ImageView skeletonImage5;
    @NonNull
    public final LinearLayout skeletonLayout18;
    @NonNull
    public final android.widget.Space skeletonSpace4;
    @NonNull
    public final LinearLayout skeletonLayout19;
    @NonNull
    public final android.view.View skeletonView16;
    @NonNull
    public final RelativeLayout skeletonRelative9;
    @NonNull
    public final TextView skeletonText5;
    @NonNull
    public final TextView skeletonText6;
    @NonNull
    public final LinearLayout skeletonLayout20;
    @NonNull
    public final LinearLayout skeletonLayout21;
    @NonNull
    public final LinearLayout skeletonLayout22;
    @NonNull
    public final android.view.View skeletonView17;
    @NonNull
    public final LinearLayout skeletonLayout23;
    @NonNull
    public final TextView skeletonText7;
    @NonNull
    public final LinearLayout skeletonLayout24;
    @NonNull
    public final TextView skeletonText8;
    @NonNull
    public final TextView skeletonText9;
    @NonNull
    public final android.view.View skeletonView18;
    @NonNull
    public final android.view.View skeletonView19;
    @NonNull
    public final LinearLayout skeletonLayout25;
    @NonNull
    public final LinearLayout skeletonLayout26;
    @NonNull
    public final android.view.View skeletonView20;
    @NonNull
    public final LinearLayout skeletonLayout27;
    @NonNull
    public final TextView skeletonText10;
    @NonNull
    public final LinearLayout skeletonLayout28;
    @NonNull
    public final TextView skeletonText11;
    @NonNull
    public final android.view.View skeletonView21;
    @NonNull
    public final android.view.View skeletonView22;
    @NonNull
    public final android.view.View skeletonView23;
    @NonNull
    public final LinearLayout skeletonLayout29;
    @NonNull
    public final LinearLayout skeletonLayout30;
    @NonNull
    public final android.view.View skeletonView24;
    @NonNull
    public final LinearLayout skeletonLayout31;
    @NonNull
    public final TextView skeletonText12;
    @NonNull
    public final LinearLayout skeletonLayout32;
    @NonNull
    public final TextView skeletonText13;
    @NonNull
    public final android.view.View skeletonView25;
    @NonNull
    public final TextView skeletonText14;
    @NonNull
    public final android.view.View skeletonView26;
    @NonNull
    public final LinearLayout skeletonLayout33;
    @NonNull
    public final TextView skeletonText15;

    /**
     * Walks root once through mapBindings into an array of 93 slots. That count must be at least
     * the highest slot read below, 92, plus one; with fewer slots, bindings[92] would be out of
     * range.
     */
    public ViewSkeletonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped array. The 0 tells the base class there are no observable local
     * fields, which is why onFieldChange has nothing to handle.
     */
    public ViewSkeletonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slots are read in string order of their index: 0, 1, 10 to 19, 2, 20 to 29 and so on. So
        // skeletonSpace2 takes slot 2 only after skeletonView4 has taken slot 19. Each cast must
        // match the view type in its slot, or the constructor throws ClassCastException.
        this.skeletonScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view and leaves the
        // view's tag unset. Every view below goes through the same cast-then-clear pair of steps.
        this.skeletonScroll.setTag(null);
        this.skeletonView1 = (android.view.View) bindings[1];
        this.skeletonView1.setTag(null);
        this.skeletonView2 = (android.view.View) bindings[10];
        this.skeletonView2.setTag(null);
        this.skeletonText1 = (TextView) bindings[11];
        this.skeletonText1.setTag(null);
        this.skeletonSpace1 = (android.widget.Space) bindings[12];
        this.skeletonSpace1.setTag(null);
        this.skeletonLayout1 = (LinearLayout) bindings[13];
        this.skeletonLayout1.setTag(null);
        this.skeletonText2 = (TextView) bindings[14];
        this.skeletonText2.setTag(null);
        this.skeletonLayout2 = (LinearLayout) bindings[15];
        this.skeletonLayout2.setTag(null);
        this.skeletonLayout3 = (LinearLayout) bindings[16];
        this.skeletonLayout3.setTag(null);
        this.skeletonRelative1 = (RelativeLayout) bindings[17];
        this.skeletonRelative1.setTag(null);
        this.skeletonView3 = (android.view.View) bindings[18];
        this.skeletonView3.setTag(null);
        this.skeletonView4 = (android.view.View) bindings[19];
        this.skeletonView4.setTag(null);
        // Slot 2 is read here, after slots 10 to 19, because of the string ordering. Slots 3 to 9
        // are likewise each read after the two-digit slots that start with the same digit.
        this.skeletonSpace2 = (android.widget.Space) bindings[2];
        this.skeletonSpace2.setTag(null);
        this.skeletonView5 = (android.view.View) bindings[20];
        this.skeletonView5.setTag(null);
        this.skeletonView6 = (android.view.View) bindings[21];
        this.skeletonView6.setTag(null);
        this.skeletonLayout4 = (LinearLayout) bindings[22];
        this.skeletonLayout4.setTag(null);
        this.skeletonRelative2 = (RelativeLayout) bindings[23];
        this.skeletonRelative2.setTag(null);
        this.skeletonView7 = (android.view.View) bindings[24];
        this.skeletonView7.setTag(null);
        this.skeletonView8 = (android.view.View) bindings[25];
        this.skeletonView8.setTag(null);
        this.skeletonView9 = (android.view.View) bindings[26];
        this.skeletonView9.setTag(null);
        this.skeletonView10 = (android.view.View) bindings[27];
        this.skeletonView10.setTag(null);
        this.skeletonLayout5 = (LinearLayout) bindings[28];
        this.skeletonLayout5.setTag(null);
        this.skeletonRelative3 = (RelativeLayout) bindings[29];
        this.skeletonRelative3.setTag(null);
        this.skeletonLayout6 = (LinearLayout) bindings[3];
        this.skeletonLayout6.setTag(null);
        this.skeletonView11 = (android.view.View) bindings[30];
        this.skeletonView11.setTag(null);
        this.skeletonView12 = (android.view.View) bindings[31];
        this.skeletonView12.setTag(null);
        this.skeletonView13 = (android.view.View) bindings[32];
        this.skeletonView13.setTag(null);
        this.skeletonView14 = (android.view.View) bindings[33];
        this.skeletonView14.setTag(null);
        this.skeletonSpace3 = (android.widget.Space) bindings[34];
        this.skeletonSpace3.setTag(null);
        this.skeletonLayout7 = (LinearLayout) bindings[35];
        this.skeletonLayout7.setTag(null);
        this.skeletonText3 = (TextView) bindings[36];
        this.skeletonText3.setTag(null);
        this.skeletonLayout8 = (LinearLayout) bindings[37];
        this.skeletonLayout8.setTag(null);
        this.skeletonLayout9 = (LinearLayout) bindings[38];
        this.skeletonLayout9.setTag(null);
        this.skeletonRelative4 = (RelativeLayout) bindings[39];
        this.skeletonRelative4.setTag(null);
        this.skeletonView15 = (android.view.View) bindings[4];
        this.skeletonView15.setTag(null);
        this.skeletonImage1 = (ImageView) bindings[40];
        this.skeletonImage1.setTag(null);
        this.skeletonLayout10 = (LinearLayout) bindings[41];
        this.skeletonLayout10.setTag(null);
        this.skeletonLayout11 = (LinearLayout) bindings[42];
        this.skeletonLayout11.setTag(null);
        this.skeletonRelative5 = (RelativeLayout) bindings[43];
        this.skeletonRelative5.setTag(null);
        this.skeletonImage2 = (ImageView) bindings[44];
        this.skeletonImage2.setTag(null);
        this.skeletonLayout12 = (LinearLayout) bindings[45];
        this.skeletonLayout12.setTag(null);
        this.skeletonLayout13 = (LinearLayout) bindings[46];
        this.skeletonLayout13.setTag(null);
        this.skeletonRelative6 = (RelativeLayout) bindings[47];
        this.skeletonRelative6.setTag(null);
        this.skeletonImage3 = (ImageView) bindings[48];
        this.skeletonImage3.setTag(null);
        this.skeletonLayout14 = (LinearLayout) bindings[49];
        this.skeletonLayout14.setTag(null);
        this.skeletonText4 = (TextView) bindings[5];
        this.skeletonText4.setTag(null);
        this.skeletonLayout15 = (LinearLayout) bindings[50];
        this.skeletonLayout15.setTag(null);
        this.skeletonRelative7 = (RelativeLayout) bindings[51];
        this.skeletonRelative7.setTag(null);
        this.skeletonImage4 = (ImageView) bindings[52];
        this.skeletonImage4.setTag(null);
        this.skeletonLayout16 = (LinearLayout) bindings[53];
        this.skeletonLayout16.setTag(null);
        this.skeletonLayout17 = (LinearLayout) bindings[54];
        this.skeletonLayout17.setTag(null);
        this.skeletonRelative8 = (RelativeLayout) bindings[55];
        this.skeletonRelative8.setTag(null);
        this.skeletonImage5 = (ImageView) bindings[56];
        this.skeletonImage5.setTag(null);
        this.skeletonLayout18 = (LinearLayout) bindings[57];
        this.skeletonLayout18.setTag(null);
        this.skeletonSpace4 = (android.widget.Space) bindings[58];
        this.skeletonSpace4.setTag(null);
        this.skeletonLayout19 = (LinearLayout) bindings[59];
        this.skeletonLayout19.setTag(null);
        this.skeletonView16 = (android.view.View) bindings[6];
        this.skeletonView16.setTag(null);
        this.skeletonRelative9 = (RelativeLayout) bindings[60];
        this.skeletonRelative9.setTag(null);
        this.skeletonText5 = (TextView) bindings[61];
        this.skeletonText5.setTag(null);
        this.skeletonText6 = (TextView) bindings[62];
        this.skeletonText6.setTag(null);
        this.skeletonLayout20 = (LinearLayout) bindings[63];
        this.skeletonLayout20.setTag(null);
        this.skeletonLayout21 = (LinearLayout) bindings[64];
        this.skeletonLayout21.setTag(null);
        this.skeletonLayout22 = (LinearLayout) bindings[65];
        this.skeletonLayout22.setTag(null);
        this.skeletonView17 = (android.view.View) bindings[66];
        this.skeletonView17.setTag(null);
        this.skeletonLayout23 = (LinearLayout) bindings[67];
        this.skeletonLayout23.setTag(null);
        this.skeletonText7 = (TextView) bindings[68];
        this.skeletonText7.setTag(null);
        this.skeletonLayout24 = (LinearLayout) bindings[69];
        this.skeletonLayout24.setTag(null);
        this.skeletonText8 = (TextView) bindings[7];
        this.skeletonText8.setTag(null);
        this.skeletonText9 = (TextView) bindings[70];
        this.skeletonText9.setTag(null);
        this.skeletonView18 = (android.view.View) bindings[71];
        this.skeletonView18.setTag(null);
        this.skeletonView19 = (android.view.View) bindings[72];
        this.skeletonView19.setTag(null);
        this.skeletonLayout25 = (LinearLayout) bindings[73];
        this.skeletonLayout25.setTag(null);
        this.skeletonLayout26 = (LinearLayout) bindings[74];
        this.skeletonLayout26.setTag(null);
        this.skeletonView20 = (android.view.View) bindings[75];
        this.skeletonView20.setTag(null);
        this.skeletonLayout27 = (LinearLayout) bindings[76];
        this.skeletonLayout27.setTag(null);
        this.skeletonText10 = (TextView) bindings[77];
        this.skeletonText10.setTag(null);
        this.skeletonLayout28 = (LinearLayout) bindings[78];
        this.skeletonLayout28.setTag(null);
        this.skeletonText11 = (TextView) bindings[79];
        this.skeletonText11.setTag(null);
        this.skeletonView21 = (android.view.View) bindings[8];
        this.skeletonView21.setTag(null);
        this.skeletonView22 = (android.view.View) bindings[80];
        this.skeletonView22.setTag(null);
        this.skeletonView23 = (android.view.View) bindings[81];
        this.skeletonView23.setTag(null);
        this.skeletonLayout29 = (LinearLayout) bindings[82];
        this.skeletonLayout29.setTag(null);
        this.skeletonLayout30 = (LinearLayout) bindings[83];
        this.skeletonLayout30.setTag(null);
        this.skeletonView24 = (android.view.View) bindings[84];
        this.skeletonView24.setTag(null);
        this.skeletonLayout31 = (LinearLayout) bindings[85];
        this.skeletonLayout31.setTag(null);
        this.skeletonText12 = (TextView) bindings[86];
        this.skeletonText12.setTag(null);
        this.skeletonLayout32 = (LinearLayout) bindings[87];
        this.skeletonLayout32.setTag(null);
        this.skeletonText13 = (TextView) bindings[88];
        this.skeletonText13.setTag(null);
        this.skeletonView25 = (android.view.View) bindings[89];
        this.skeletonView25.setTag(null);
        this.skeletonText14 = (TextView) bindings[9];
        this.skeletonText14.setTag(null);
        this.skeletonView26 = (android.view.View) bindings[90];
        this.skeletonView26.setTag(null);
        this.skeletonLayout33 = (LinearLayout) bindings[91];
        this.skeletonLayout33.setTag(null);
        // Slot 92 is the last one read, which matches the 93 slots requested from mapBindings.
        this.skeletonText15 = (TextView) bindings[92];
        this.skeletonText15.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup or bind on the
        // same root returns this instance.
        setRootTag(root);
        // Sets dirty bit 0x1 and requests a rebind, so the layout values are applied by a later
        // executeBindings rather than inside the constructor.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the one bit executeBindings checks. No other bit is used
     * here, so replacing the flags instead of OR-ing into them loses nothing.
     */
    @Override
    public void invalidateAll() {
        // Uses the same monitor as hasPendingBindings and executeBindings, so a thread reading the
        // flags never sees a half-written long.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock. The base class schedules executeBindings instead of
        // running it inside this method.
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flags. For example, right
     * after construction mDirtyFlags is 0x1, so this returns true until the first pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * There is no variable to store here: the value is ignored and true is returned for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, since the constructor passes 0 local fields, so no field change can
     * mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies every layout value when bit 0x1 was set and does nothing otherwise.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and then zeroes the flags under the lock. An invalidateAll that arrives while the
        // values below are being applied leaves 0x1 set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, after the constructor the flags are 0x1, 0x1 & 0x1 is nonzero and the block
        // runs. A second call without invalidateAll sees 0 and skips the block.
        if ((dirtyFlags & 0x1L) != 0) {

            // All numbers are passed as literals to AutoLayout. How they turn into pixels is
            // decided inside those helpers, not here.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonView1, 260);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView1, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonView1, 24);
            // skeletonView2, skeletonView15, skeletonView16 and skeletonView21 all get 80, 80.
            // skeletonText1, skeletonText4, skeletonText8 and skeletonText14 each get 80, 10 with
            // top margin 8, so these views stay alike only while their numbers are kept equal.
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView2, 80, 80);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonText1, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonText1, 80, 10);
            // skeletonSpace1 to skeletonSpace4 are each given layout height 24 in this block.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonSpace1, 24);
            // skeletonLayout1 gets side margins 24, padding 24 on top, left and right, and bottom
            // padding 10. skeletonLayout19 gets exactly the same values further down.
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout1, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout1, 24);
            app.binding2.AutoLayout.setScaledPaddingBottom(this.skeletonLayout1, 10);
            app.binding2.AutoLayout.setScaledPaddingLeft(this.skeletonLayout1, 24);
            app.binding2.AutoLayout.setScaledPaddingRight(this.skeletonLayout1, 24);
            app.binding2.AutoLayout.setScaledPaddingTop(this.skeletonLayout1, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText2, 8);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout2, 16);
            // The rows skeletonLayout3, 4 and 5 share one pattern: height 124, a relative layout
            // with left margin 8 and 80, 80, a view at 80, 80, a view at 26, 26, and views with
            // left margins 16 and 68. Change all three rows together if they should stay
            // identical.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout3, 124);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonRelative1, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative1, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView3, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView4, 26, 26);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonSpace2, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView5, 16);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView6, 68);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout4, 124);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonRelative2, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative2, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView7, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView8, 26, 26);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView9, 16);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView10, 68);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout5, 124);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonRelative3, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative3, 80, 80);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout6, 184);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout6, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout6, 24);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView11, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView12, 26, 26);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView13, 16);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView14, 68);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonSpace3, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout7, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout7, 24);
            // skeletonLayout7 differs from skeletonLayout1 and skeletonLayout19: bottom padding 20
            // instead of 10, and side padding 32 instead of 24.
            app.binding2.AutoLayout.setScaledPaddingBottom(this.skeletonLayout7, 20);
            app.binding2.AutoLayout.setScaledPaddingLeft(this.skeletonLayout7, 32);
            app.binding2.AutoLayout.setScaledPaddingRight(this.skeletonLayout7, 32);
            app.binding2.AutoLayout.setScaledPaddingTop(this.skeletonLayout7, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText3, 8);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout8, 16);
            // Five cards repeat one pattern. skeletonLayout9, 11, 13, 15 and 17 each get right
            // margin 8 and width 200. skeletonRelative4 to 8 get 200, 248, the images get 30, 34,
            // and skeletonLayout10, 12, 14, 16 and 18 get top margin 18.
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout9, 8);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonLayout9, 200);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative4, 200, 248);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView15, 80, 80);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonImage1, 30, 34);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout10, 18);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout11, 8);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonLayout11, 200);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative5, 200, 248);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonImage2, 30, 34);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout12, 18);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout13, 8);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonLayout13, 200);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative6, 200, 248);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonImage3, 30, 34);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout14, 18);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonText4, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonText4, 80, 10);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout15, 8);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonLayout15, 200);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative7, 200, 248);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonImage4, 30, 34);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout16, 18);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout17, 8);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonLayout17, 200);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonRelative8, 200, 248);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonImage5, 30, 34);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout18, 18);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonSpace4, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout19, 24);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout19, 24);
            app.binding2.AutoLayout.setScaledPaddingBottom(this.skeletonLayout19, 10);
            app.binding2.AutoLayout.setScaledPaddingLeft(this.skeletonLayout19, 24);
            app.binding2.AutoLayout.setScaledPaddingRight(this.skeletonLayout19, 24);
            app.binding2.AutoLayout.setScaledPaddingTop(this.skeletonLayout19, 24);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView16, 80, 80);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonRelative9, 8);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText5, 8);
            // skeletonText6 gets 60 on both sides, so its horizontal margins total 120.
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText6, 60);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonText6, 60);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout20, 16);
            // Outer height 220 and inner height 219. The same pair recurs for skeletonLayout25/26
            // and skeletonLayout29/30. Each pair is followed by a view with left margin 16 and
            // 140, 140, a layout with margins 16 and 10, a text of width 276, and a layout with
            // top margin 16.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout21, 220);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout22, 219);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView17, 16);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView17, 140, 140);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout23, 16);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout23, 10);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonText7, 276);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout24, 16);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonText8, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonText8, 80, 10);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText9, 8);
            // skeletonView18, 22 and 25 each get height 24 and left margin 13. skeletonView19, 23
            // and 26 each get left margin 66.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonView18, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView18, 13);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView19, 66);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout25, 220);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout26, 219);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView20, 16);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView20, 140, 140);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout27, 16);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout27, 10);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonText10, 276);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout28, 16);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText11, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView21, 80, 80);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonView22, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView22, 13);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView23, 66);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout29, 220);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout30, 219);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView24, 16);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonView24, 140, 140);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonLayout31, 16);
            app.binding2.AutoLayout.setScaledMarginRight(this.skeletonLayout31, 10);
            app.binding2.AutoLayout.setScaledLayoutWidth(this.skeletonText12, 276);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonLayout32, 16);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText13, 8);
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonView25, 24);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView25, 13);
            app.binding2.AutoLayout.setScaledMarginTop(this.skeletonText14, 8);
            app.binding2.AutoLayout.setLayoutSize(this.skeletonText14, 80, 10);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonView26, 66);
            // Height 230 with top padding 143 leaves 230 - 143 = 87 of the height below the
            // padding, in whatever unit the helpers use.
            app.binding2.AutoLayout.setScaledLayoutHeight(this.skeletonLayout33, 230);
            app.binding2.AutoLayout.setScaledPaddingTop(this.skeletonLayout33, 143);
            app.binding2.AutoLayout.setScaledMarginLeft(this.skeletonText15, 8);
            // Unlike every other call in this block, this one sets a text size rather than a size,
            // margin or padding.
            app.binding2.AutoLayout.setScaledTextSize(this.skeletonText15, 24);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
