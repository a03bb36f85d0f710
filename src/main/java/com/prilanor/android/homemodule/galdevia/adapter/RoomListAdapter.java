/*
 * Binds room cards from GaldeviaMallItemBean entries in two alternating columns, and animates
 * increases in a card's joined count. The full convert sets every view from the bean, picks
 * margins and the visible side divider from the card's position after any headers, and clears
 * increment animations left on reused views. The payload convert does work only when from is
 * TYPE_FREE_ENTRY: it splits the bean's animationNum into up to three steps for doAnimator, which
 * plays one fade-and-rise pass per step and zeroes animationNum at the end. Both convert paths
 * take their status text from getStateDesc, which depends on from.
 */
package com.prilanor.android.homemodule.galdevia.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prilanor.android.homemodule.galdevia.widget.GaldeviaItemAvatarLayout;
import com.prilanor.android.homemodule.ui.bean.GaldeviaMallItemBean;
import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.ibase.mvvm.BaseJetPackRVAdapter;

import imageloader.ImageLoader;
import com.prilanor.android.lite.R;
import app.util2.JumpUtil;
import app.util3.AppExtKt;
import app.util3.NumberUtils;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import widget.TextSizeColorSpan;

import java.util.ArrayList;
import java.util.List;

public final class RoomListAdapter
        extends BaseJetPackRVAdapter<GaldeviaMallItemBean, BaseViewHolder> {

    // Values for "from"
    public static final int TYPE_FREE_ENTRY = 0;
    public static final int TYPE_FOLLOW = 1;

    /**
     * Selects the status text in getStateDesc and whether payload rebinds animate; any value other
     * than TYPE_FREE_ENTRY or TYPE_FOLLOW gives empty status text and makes payload rebinds do
     * nothing.
     */
    public final int from;

    public int getFrom() {
        return from;
    }

    /**
     * Defaults from to 0, which is TYPE_FREE_ENTRY.
     */
    public RoomListAdapter(int layoutResId, @Nullable List<GaldeviaMallItemBean> data) {
        this(layoutResId, data, 0);
    }

    public RoomListAdapter(int layoutResId, @Nullable List<GaldeviaMallItemBean> data, int from) {
        super(layoutResId, data);
        this.from = from;
    }

    /**
     * Builds the status line, wrapping each number through quickBuildSpan with a TextSizeColorSpan
     * of 20sp and #FF5555 so it differs from the plain text around it. In free-entry mode a
     * positive surplusFreeNum shows the free places left, while zero or less switches to the join
     * fee and room capacity. In follow mode a nonzero isFollowAll gives the all-followed text,
     * otherwise the unfollowed count. The holder argument is not read.
     */
    private CharSequence getStateDesc(BaseViewHolder holder, GaldeviaMallItemBean entity) {
        SpannableStringBuilder stateDesc = new SpannableStringBuilder();
        switch (from) {
            case TYPE_FREE_ENTRY:
                boolean isNotOpenFreeEntry = entity.getSurplusFreeNum() > 0;
                if (isNotOpenFreeEntry) {
                    stateDesc.append("免费进房剩余").append(AppExtKt.quickBuildSpan(String.valueOf(entity.getSurplusFreeNum()), new TextSizeColorSpan(NumberUtils.spToPx(20), Color.parseColor("#FF5555")))).append("名");
                } else {
                    stateDesc.append(AppExtKt.quickBuildSpan(String.valueOf(
                            entity.getJoinFee()), new TextSizeColorSpan(NumberUtils.spToPx(20), Color.parseColor("#FF5555"))))
                            .append(" 元互关")
                            .append(AppExtKt.quickBuildSpan(String.valueOf(
                                    entity.getRoomCapacity()), new TextSizeColorSpan(NumberUtils.spToPx(20), Color.parseColor("#FF5555"))))
                            .append("人");
                }
                break;
            case TYPE_FOLLOW:
                if (entity.isFollowAll() != 0) {
                    stateDesc.append("已全部关注");
                } else {
                    stateDesc.append("未关注").append(AppExtKt.quickBuildSpan(String.valueOf(entity.getUnfollowNum()), new TextSizeColorSpan(NumberUtils.spToPx(20), Color.parseColor("#FF5555")))).append("人");
                }
                break;
        }
        return stateDesc;
    }

    /**
     * Subtracts the header count so the first data item is 0 even with headers above it; without
     * this, a single header would swap every card to the other column's margins.
     */
    private int getRealPosition(BaseViewHolder holder) {
        int dataStart = getHeaderLayoutCount();
        return holder.getLayoutPosition() - dataStart;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GaldeviaMallItemBean item) {
        View mainCard = holder.getView(R.id.mainCard);
        // Even data positions form the left column with 10dp on the outer side and 3dp toward the
        // gap, dLeft shown and dRight hidden; odd positions mirror this. Margins change only when
        // the params are MarginLayoutParams.
        if (getRealPosition(holder) % 2 == 0) {
            ViewGroup.LayoutParams layoutParams = mainCard.getLayoutParams();

            ViewGroup.MarginLayoutParams marginParams=null;
            if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                marginParams=(ViewGroup.MarginLayoutParams)layoutParams;
            }
            if(marginParams!=null){
                marginParams.leftMargin = NumberUtils.dpToPx(10);
                marginParams.rightMargin=NumberUtils.dpToPx(3);
            }


            holder.setGone(R.id.dLeft, false);
            holder.setGone(R.id.dRight, true);
        } else {
            ViewGroup.LayoutParams layoutParams = mainCard.getLayoutParams();

            ViewGroup.MarginLayoutParams marginParams=null;
            if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                marginParams=(ViewGroup.MarginLayoutParams)layoutParams;
            }
            if(marginParams!=null){
                marginParams.leftMargin = NumberUtils.dpToPx(3);
                marginParams.rightMargin=NumberUtils.dpToPx(10);
            }

            holder.setGone(R.id.dLeft, true);
            holder.setGone(R.id.dRight, false);
        }
        holder.setText(R.id.tvStateDesc, getStateDesc(holder, item));
        holder.setText(R.id.tvPlatform, String.valueOf(item.getPlatformName()));
        holder.setText(R.id.tvJoined, String.valueOf(item.getJoinNum()));
        holder.setText(R.id.tvAllCount, "/" + item.getRoomCapacity() + "人房");
        // Room flag and avatar fall back to placeholder drawables, while the gift icon is loaded
        // with no placeholder.
        ImageLoader.load((ImageView) holder.getView(R.id.ivRoomFlag), item.getIcon(), R.drawable.room_flag_icon, IBaseApp.Companion.getApp());
        ImageLoader.load((ImageView) holder.getView(R.id.ivAvatar), item.getAvatar(),R.drawable.place_img_circle, IBaseApp.Companion.getApp());
        holder.setText(R.id.tvRoomName, String.valueOf(item.getTitle()));
        ImageLoader.load((ImageView) holder.getView(R.id.ivGift), item.getLotteryIcon(), IBaseApp.Companion.getApp());
        ((GaldeviaItemAvatarLayout) holder.getView(R.id.avtarsLayout)).setAvatars(item.getAvatarList());
        // Only an isJoin of exactly 1 shows the joined flag.
        holder.setVisible(R.id.ivJoinedFlag, item.isJoin() == 1);
        // The listener is set again on every bind so a reused card opens the link of the bean it
        // now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.companion.openLink(getContext(), item.getLink());
            }
        });
        // Holders are reused, so a pass started by doAnimator for an earlier bind may still be
        // running; cancelling it, hiding tvAnimate and restoring the white joined colour gives
        // each full bind the same starting state.
        Animation animation = ((TextView) holder.getView(R.id.tvAnimate)).getAnimation();
        if (animation != null) {
            animation.cancel();
        }
        ((TextView) holder.getView(R.id.tvAnimate)).setVisibility(View.GONE);
        ((TextView) holder.getView(R.id.tvJoined)).setTextColor(Color.WHITE);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull GaldeviaMallItemBean item, @NotNull List<?> payloads) {
        // Other modes ignore payloads entirely, and since the full convert is not called from
        // here, nothing on the card changes for them.
        if (from == TYPE_FREE_ENTRY) {
            TextView animateView = holder.getView(R.id.tvAnimate);
            TextView joinedView = holder.getView(R.id.tvJoined);
            if (item.getAnimationNum() > 0) {
                int animationNum = item.getAnimationNum();
                // Split the count into up to three steps of one, two and three sixths, capped by what is left
                double sixth = (double) animationNum / 6;
                // first is at least 1 whenever animationNum is positive, so animArray always has
                // an entry for doAnimator to remove.
                int first = (int) Math.ceil(sixth);
                int second = (int) Math.ceil(2 * sixth);
                int third = (int) Math.ceil(3 * sixth);
                // With animationNum 7, sixth is about 1.17, giving 2, 3 and 4; animE is 5, second
                // stays 3 and third is capped to 2, so the steps are 2, 3, 2. The three ceilings
                // together cover at least six sixths, so the capped steps always add up to
                // animationNum.
                int animE = animationNum - first;
                second = Math.min(second, animE);
                third = Math.min(third, (animE - second));
                ArrayList<Integer> animArray = new ArrayList<>();
                // Zero steps are dropped: animationNum 1 gives 1, 1, 1 before capping, animE is 0,
                // second and third fall to 0, and the list is just [1].
                if (first > 0) {
                    animArray.add(first);
                }
                if (second > 0) {
                    animArray.add(second);
                }
                if (third > 0) {
                    animArray.add(third);
                }
                animateView.setVisibility(View.VISIBLE);
                doAnimator(animateView, joinedView, animArray, item);
            } else {
                animateView.setVisibility(View.GONE);
            }
            // Joined count and status text are refreshed even when nothing animates, because the
            // payload path does not run the full convert.
            holder.setText(R.id.tvJoined, String.valueOf(item.getJoinNum()));
            holder.setText(R.id.tvStateDesc, getStateDesc(holder, item));
        }
    }

    @SuppressLint("SetTextI18n")
    private void doAnimator(TextView animateView, TextView joinedView, ArrayList<Integer> animArray, GaldeviaMallItemBean item) {
        // count is read before the head is removed, so a repeat count of count - 1 plays one pass
        // per step: three steps mean one first pass and two repeats.
        int count = animArray.size();
        Integer firstStep = animArray.remove(0);
        animateView.setText("+" + (firstStep == null ? 1 : firstStep));
        // Each pass rises 20 pixels while fading from 0.8 to 0.2 alpha, with the 1500 ms set on
        // the AnimationSet used as the pass duration. Repeat counts sit on both child animations
        // rather than on the set.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0, 0, 0, -20);
        translateAnimation.setRepeatCount(Math.max(0, count - 1));
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.8f, 0.2f);
        alphaAnimation.setRepeatCount(Math.max(0, count - 1));
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(1500);
        // The listener is attached to translateAnimation, whose repeats drive the step changes.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(@Nullable Animation animation) {
                Log.d("@@XX", "start:" + count);
                // The joined count turns orange for as long as the increment is showing.
                joinedView.setTextColor(Color.parseColor("#FE5508"));
            }

            @Override
            public void onAnimationEnd(@Nullable Animation animation) {
                Log.d("@@XX", "end:" + count);
                // Zeroing animationNum on the bean stops a later payload rebind from replaying the
                // same increase.
                item.setAnimationNum(0);
                animateView.setVisibility(View.GONE);
                joinedView.setTextColor(Color.WHITE);
            }

            @Override
            public void onAnimationRepeat(@Nullable Animation animation) {
                Log.d("@@XX", "repeat:" + count);
                // Each repeat swaps in the next remaining step, so the 7 example reads +2, then
                // +3, then +2.
                if (animArray.size() > 0) {
                    Integer nextStep = animArray.remove(0);
                    animateView.setText("+" + (nextStep == null ? 1 : nextStep));
                }
            }
        });
        animationSet.setInterpolator(new DecelerateInterpolator());
        animateView.startAnimation(animationSet);

    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

    }
}
