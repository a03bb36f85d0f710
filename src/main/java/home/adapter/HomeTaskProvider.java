/*
 * Binds task rows of view type 1. Rows in task state 0 show a live countdown; rows in any other
 * state show an applied count and hide the countdown. Each running countdown is a CountDownTimer
 * stored in a SparseArray under the hashCode of its countdown TextView, so rebinding a recycled
 * row cancels the timer it held before. When a countdown ends, a refresh event carrying the
 * config's `from` value, or 0 without a config, is posted on LiveEventBus half a second later.
 * release cancels and drops every stored timer.
 */
package home.adapter;

import android.os.CountDownTimer;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.prilanor.android.homemodule.ui.bean.HomeTaskItem;
import com.prilanor.android.homemodule.view.TaskAvatarLayout;
import com.prilanor.android.ibase.livedata.LiveDataBusEvent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.util2.JumpUtil;
import app.util2.Logger;
import app.util3.Duration;
import app.util3.NumberUtils;
import app.util3.TimeUtils;
import app.res.R;
import app.util3.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.List;

public final class HomeTaskProvider extends BaseItemProvider<HomeTaskItem> {
    public final HomeListConfig config;

    /**
     * Maps the identity hash of a row's countdown TextView to the timer that writes into that
     * view; it is created on first use.
     */
    public final Lazy countDownMap;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the provider, and the
     * delayed refresh posts run on that thread.
     */
    public final Handler handler;

    public HomeTaskProvider() {
        // The mask 1 selects the default, so this provider has a null config and its refresh
        // events carry 0.
        this(null, 1, null);
    }

    public HomeTaskProvider(HomeListConfig homeListConfig) {
        this.config = homeListConfig;
        this.countDownMap = LazyKt.lazy(new Function0<SparseArray<CountDownTimer>>() {
            @Override
            public SparseArray<CountDownTimer> invoke() {
                return new SparseArray<>();
            }
        });
        this.handler = new Handler();
    }

    public HomeTaskProvider(HomeListConfig homeListConfig, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 0 of the mask swaps the given config for null.
        this((i & 1) != 0 ? null : homeListConfig);
    }

    public final HomeListConfig getConfig() {
        return this.config;
    }

    private final SparseArray<CountDownTimer> getCountDownMap() {
        return (SparseArray) this.countDownMap.getValue();
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_item_index_fragment;
    }

    /**
     * Timers keep ticking and holding their TextViews until they are cancelled here. The map is
     * emptied afterwards, so a later bind starts from an empty map.
     */
    public final void release() {
        SparseArray<CountDownTimer> countDownMap = getCountDownMap();
        int size = countDownMap.size();
        if (size > 0) {
            int i = 0;
            while (true) {
                int i2 = i + 1;
                countDownMap.keyAt(i);
                CountDownTimer countDownTimer = countDownMap.valueAt(i);
                countDownTimer.cancel();
                if (i2 >= size) {
                    break;
                } else {
                    i = i2;
                }
            }
        }
        getCountDownMap().clear();
    }

    @Override
    public void convert(BaseViewHolder helper, final HomeTaskItem item) {
        helper.setText(R.id.tvFlag, item.getTaskIcon());
        helper.setText(R.id.tvTaskDesc, item.getTaskTitle() + ": " + ((Object) item.getTaskNo()));
        if (item.getTaskState() == 0) {
            helper.setGone(R.id.tvHadGo, true);
            helper.setGone(R.id.llTimeCountDown, false);
            helper.setGone(R.id.tvActionState, false);
            final TextView textView = (TextView) helper.getView(R.id.timeStamp);
            // A recycled row reuses the same TextView, so the same key finds the timer from the
            // previous bind. That timer is stopped before a new one starts, so two timers never
            // write into one view.
            CountDownTimer countDownTimer2 = getCountDownMap().get(textView.hashCode());
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            if (item.getTaskRemainTime() <= 0) {
                textView.setText("00:00:00");
            } else {
                // The remaining time is in seconds and is converted to milliseconds, with one tick
                // per second.
                CountDownTimer countDownTimer3 = new CountDownTimer(item.getTaskRemainTime() * 1000L, 1000L) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // For example, 3725000 ms left gives 3725 s, which shows as 01:02:05.
                        // Writing the seconds back to the item lets a later rebind restart from
                        // the current value instead of the original one.
                        long j = millisUntilFinished / 1000;
                        Duration duration = TimeUtils.toDuration(j);
                        int hours = duration.getHours();
                        int minutes = duration.getMinutes();
                        int seconds = duration.getSeconds();
                        textView.setText(NumberUtils.toTwoDigitString(hours) + ':' + NumberUtils.toTwoDigitString(minutes) + ':' + NumberUtils.toTwoDigitString(seconds));
                        item.setTaskRemainTime((int) j);
                    }

                    @Override
                    public void onFinish() {
                        Logger.INSTANCE.info("@@XX", "倒计时结束 发送刷新事件");
                        textView.setText("00:00:00");
                        Handler handler = HomeTaskProvider.this.handler;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                // The event carries config.from, or 0 when there is no config, so
                                // listeners can tell which list asked for the refresh.
                                LiveEventBus.get(LiveDataBusEvent.HOME.INSTANCE.getUPDATE_HOME_INDEX(), Integer.TYPE).post(Integer.valueOf(HomeTaskProvider.this.getConfig() != null ? HomeTaskProvider.this.getConfig().getFrom() : 0));
                            }
                        }, 500L);
                    }
                };
                countDownTimer3.start();
                // The new timer replaces any entry under the same key.
                getCountDownMap().put(textView.hashCode(), countDownTimer3);
            }
            helper.setText(R.id.tvCountState, "剩余名额" + item.getTaskRemain() + "名");
        } else {
            // In any state other than 0, a timer left from an earlier bind of this row is
            // cancelled and removed, so it cannot overwrite the hidden countdown or post a
            // refresh.
            CountDownTimer oldTimer = getCountDownMap().get(helper.getView(R.id.timeStamp).hashCode());
            if (oldTimer != null) {
                oldTimer.cancel();
                getCountDownMap().remove(helper.getView(R.id.timeStamp).hashCode());
            }
            helper.setGone(R.id.tvHadGo, false);
            helper.setGone(R.id.llTimeCountDown, true);
            helper.setText(R.id.tvCountState, item.getTaskApplyProgress() + "人已上车");
            if (item.getInTask() == 0) {
                helper.setGone(R.id.tvActionState, true);
            } else {
                helper.setGone(R.id.tvActionState, false);
            }
        }
        TextView textView2 = (TextView) helper.getView(R.id.tvActionState);
        // This check runs after both state branches. A row already joined always hides the action
        // view, even in state 0 where the branch above showed it.
        if (item.getInTask() == 0) {
            textView2.setAlpha(1.0f);
            textView2.setText("立即上车");
        } else {
            textView2.setAlpha(0.5f);
            textView2.setText("已上车");
            helper.setGone(R.id.tvActionState, false);
        }
        // The applied count is capped at 20 and then shifted by one when it is non-zero. So 0
        // stays 0, 1 becomes 2, and 25 becomes 21.
        int min = Math.min(20, item.getTaskApplyProgress());
        if (min != 0) {
            min++;
        }
        ((ProgressBar) helper.getView(R.id.countProgress)).setProgress(min);
        TaskAvatarLayout taskAvatarLayout = (TaskAvatarLayout) helper.getView(R.id.avatarLayout);
        List<String> applyUser = item.getApplyUser();
        // The list is passed only when TypeIntrinsics.isMutableList accepts it; otherwise
        // setAvatars receives null.
        taskAvatarLayout.setAvatars(!TypeIntrinsics.isMutableList(applyUser) ? null : applyUser);
        View itemView = helper.itemView;
        ViewExtensionsKt.setSafeClickDefault(itemView, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                invoke2(view);
                return Unit.INSTANCE;
            }

            public final void invoke2(View it2) {
                // The listener captures the item of this bind, so a recycled row opens the link of
                // its current item.
                JumpUtil.Companion.openLink(HomeTaskProvider.this.getContext(), item.getLink());
            }
        });
    }
}
