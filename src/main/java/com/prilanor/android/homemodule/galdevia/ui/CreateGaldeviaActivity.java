/*
 * Screen for creating a room. The user picks a platform from a three-column grid, a room
 * configuration from a ladder view and a media account, plus a diversion work on some platform
 * types, then accepts an agreement and publishes. afterOnCreate builds the grid, wires the clicks
 * and asks the view model for the publish info. registerDataObservers then reacts to the view
 * model's LiveData and to LiveEventBus events. Every selection is stored in the view model and
 * read back by getParamMap. Publishing goes through agreement, preSubmit, preCheck, a result code
 * that may lead to recharge or coin exchange, confirmation, publish and a final success dialog.
 */
package com.prilanor.android.homemodule.galdevia.ui;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.banner.BannerImageAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.privelia.banner.BannerView;
import com.prilanor.android.mine.PayDialogProvider;
import com.prilanor.android.homemodule.dialog.ContributionAgreementDialog;
import com.prilanor.android.homemodule.dialog.HomeDialogClickCallback;
import com.prilanor.android.homemodule.galdevia.dialog.FeedbackDialog;
import com.prilanor.android.homemodule.galdevia.view.GaldeviaLadderTextView;
import com.prilanor.android.homemodule.galdevia.viewmodel.CreateGaldeviaVM;
import com.prilanor.android.homemodule.ui.bean.BannerBean;
import com.prilanor.android.homemodule.ui.bean.BannerCoverBean;
import com.prilanor.android.homemodule.ui.bean.GaldeviaAccount;
import com.prilanor.android.homemodule.ui.bean.GaldeviaArticles;
import com.prilanor.android.homemodule.ui.bean.GaldeviaBeanPublishInfo;
import com.prilanor.android.homemodule.ui.bean.GaldeviaPlatform;
import com.prilanor.android.homemodule.ui.bean.GaldeviaPreCheckResultBean;
import com.prilanor.android.homemodule.ui.bean.GaldeviaPublishResultBean;
import com.prilanor.android.homemodule.ui.bean.GaldeviaRoomConfig;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.ibase.view.QDFlipperLayout;
import com.prilanor.android.uikit.common.QDActionBar;
import com.prilanor.android.uikit.dialog.QDCommonCenterDialog;
import com.prilanor.android.uikit.popup.CustomContentPopupArrowDown;
import com.prilanor.android.uikit.shape.ShapeTextView;

import app.util3.AppExtKt;
import app.util3.DensityUtilsKt;
import app.util3.NumberUtils;
import app.util3.ViewExtensionsKt;

import imageloader.ImageLoader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.filter2.FilterBarView;

import res.R;

import app.util2.JumpUtil;
import app.util2.ToastUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The success dialog's left button routes to this same path, opening a fresh create screen while
 * the current one finishes.
 */
@Route(path = "/huguanhall/create", extras = 10000)
public final class CreateGaldeviaActivity extends JetPackBaseVMActivity<CreateGaldeviaVM> {

    /**
     * Stays null until afterOnCreate assigns it, which is why setInfoView checks it before calling
     * setList.
     */
    public BaseQuickAdapter<GaldeviaPlatform, BaseViewHolder> platformAdapter;

    /**
     * Kotlin lazy creates the provider once, on first access, which happens only when a recharge
     * dialog is needed.
     */
    public final Lazy<PayDialogProvider> iPayDialogProvider = LazyKt.lazy(CreateGaldeviaActivity$PayDialogProviderFactory.INSTANCE);

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.act_create_galdevia;
    }

    @Override
    @Nullable
    public QDActionBar useQDActionBar() {
        return (QDActionBar) findViewById(R.id.qdActionBar);
    }

    @Override
    public void afterOnCreate() {
        // Three columns, so the platforms are laid out three per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(layoutManager);
        platformAdapter = new BaseQuickAdapter<GaldeviaPlatform, BaseViewHolder>(R.layout.item_galdevia_create_option) {
            @Override
            protected void convert(@NotNull BaseViewHolder holder, @NotNull GaldeviaPlatform item) {
                ShapeTextView textView = holder.getView(R.id.tvOption);
                textView.setText(item.getName());
                Integer select = item.getSelected();
                // Only a selected flag of exactly 1 draws the option as selected; null or any
                // other value is drawn unselected.
                textView.setSelected(select != null && select == 1);
            }
        };
        platformAdapter.setOnItemClickListener(new CreateGaldeviaActivity$PlatformItemClickListener(platformAdapter, this));
        list.setAdapter(platformAdapter);
        // The agreement and click listeners are wired before the load starts, so the views are
        // interactive by the time the publish info arrives.
        initAgreement();
        setOnClickListener();
        getViewModel().loadPublishInfo();
    }

    private void initAgreement() {
        SpannableStringBuilder readAgreementContent = new SpannableStringBuilder();
        readAgreementContent.append("我已阅读并同意")
                .append(AppExtKt.quickBuildSpan("", new ForegroundColorSpan(getResources().getColor(R.color.tv_action_color))));
        TextView tvReadAgreement = findViewById(R.id.tvReadAgreement);
        tvReadAgreement.setText(readAgreementContent);
        tvReadAgreement.setMovementMethod(new LinkMovementMethod());
        // Both the agreement text and the checkbox image open the agreement dialog with needSubmit
        // false. Agreeing or disagreeing there only toggles ivSelectStatus and never starts a
        // submit.
        ViewExtensionsKt.setSafeClickDefault(tvReadAgreement, v -> {
            clickAgreement(false);
            return Unit.INSTANCE;
        });
        ImageView ivSelectStatus = findViewById(R.id.ivSelectStatus);
        ViewExtensionsKt.setSafeClickDefault(ivSelectStatus, v -> {
            clickAgreement(false);
            return Unit.INSTANCE;
        });
    }

    @Override
    @NotNull
    public Class<CreateGaldeviaVM> getViewModelClass() {
        return CreateGaldeviaVM.class;
    }

    @Override
    public void registerDataObservers() {
        // The result is nested: first.first is the code, first.second the message, second the
        // precheck bean and third the parameter map that was sent, which is kept for later
        // retries.
        getViewModel().getPreCheckResult().observe(this, it -> showDialogByCode(
                it.getFirst().getFirst(),
                it.getFirst().getSecond(),
                it.getSecond(),
                it.getThird()
        ));

        // The event carries an account id as a string. It is compared with the decimal string of
        // the selected id. For example, with selection 42, the event "42" clears the account and
        // the dependent work, while any other id leaves both as they are.
        LiveEventBus.get("galdevia_media_account_delete", String.class).observe(this, it -> {
            if (it != null) {
                Long selectAccountId = getViewModel().getSelectedAccountId();
                // When nothing is selected, the right side is null and equals returns false, so no
                // selection is cleared.
                if (it.equals(selectAccountId == null ? null : String.valueOf(selectAccountId.longValue()))) {
                    getViewModel().setSelectedAccountId(null);
                    ((TextView) findViewById(R.id.tv_galdevia_account_select)).setText("");
                    getViewModel().setSelectedWorkId(null);
                    ((TextView) findViewById(R.id.tv_diversion_works_select)).setText("");
                }
            }
        });

        // When articles change elsewhere, the list for the current account is reloaded with true,
        // while tapping the works field passes false. Nothing is reloaded if no account is
        // selected.
        LiveEventBus.get("galdevia_media_article_change", String.class).observe(this, it -> {
            Number accountId = getViewModel().getSelectedAccountId();
            if (accountId != null) {
                long id = accountId.longValue();
                getViewModel().loadArticles(id, true);
            }
        });

        // The view model keeps the last feedback text, and the feedback button passes it back into
        // a new FeedbackDialog.
        LiveEventBus.get("galdevia_feedback_content", String.class).observe(this, it -> getViewModel().setFeedbackContent(it));

        // Keeps the selected work only if its id is still in the new list. The return exits the
        // lambda on the first match. An empty list, or one without the id, clears the selection
        // and its label. A null list changes nothing.
        getViewModel().getArticleList().observe(this, data -> {
            if (data != null) {
                for (GaldeviaArticles it : data) {
                    long id = it.getId();
                    Long articleId = getViewModel().getSelectedWorkId();
                    if (articleId != null && id == articleId) {
                        return;
                    }
                }
                getViewModel().setSelectedWorkId(null);
                ((TextView) findViewById(R.id.tv_diversion_works_select)).setText("");
            }
        });

        getViewModel().getPublishInfo().observe(this, info -> setInfoView(info));

        getViewModel().getRoomConfigs().observe(this, roomConfig -> setRoomInfo(roomConfig));

        // Each emission builds and shows a new picker titled with the selected platform's name;
        // the else branch appends '号' to the name.
        getViewModel().getAccountOptions().observe(this, info -> {
            FilterBarView picker = new FilterBarView(this);
            GaldeviaPlatform platform = getViewModel().getSelectedPlatform();
            String name = platform == null ? null : platform.getName();
            if (name != null && name.contains("")) {
                GaldeviaPlatform selectedPlatform = getViewModel().getSelectedPlatform();
                picker.getTitleView().setText("" + (selectedPlatform != null ? selectedPlatform.getName() : null));
            } else {
                GaldeviaPlatform selectedPlatform = getViewModel().getSelectedPlatform();
                picker.getTitleView().setText("" + (selectedPlatform != null ? selectedPlatform.getName() : null) + '号');
            }
            picker.setData(info);
            picker.show();
            picker.setOnItemSelectListener((index, item) -> {
                GaldeviaAccount account = item instanceof GaldeviaAccount ? (GaldeviaAccount) item : null;
                if (account != null) {
                    // An entry with id -1000 is not stored as a selection. It opens the media
                    // account list page instead, with the platform id as a string, and the
                    // previous selection stays in place.
                    if (account.getId() == -1000L) {
                        Bundle bundle = new Bundle();
                        GaldeviaPlatform selectedPlatform = getViewModel().getSelectedPlatform();
                        bundle.putString("platformId", String.valueOf(selectedPlatform == null ? null : Long.valueOf(selectedPlatform.getId())));
                        JumpUtil.Companion.routeWithBundle("/mediaAccount/listPage", bundle);
                    } else {
                        // Only a real account is written to the view model. The works selection is
                        // not cleared here, so a work chosen for another account stays until the
                        // article list no longer contains it.
                        getViewModel().setSelectedAccountId(account.getId());
                        ((TextView) findViewById(R.id.tv_galdevia_account_select)).setText(account.getName());
                    }
                }
            });
            picker.setOnCancelListener(new CreateGaldeviaActivity$AccountDismissOnCancelListener(picker));
        });

        getViewModel().getArticleOptions().observe(this, info -> {
            FilterBarView picker1 = new FilterBarView(this);
            picker1.getTitleView().setText("");
            picker1.setData(info);
            picker1.show();
            picker1.setOnItemSelectListener((index, item) -> {
                GaldeviaArticles articles = item instanceof GaldeviaArticles ? (GaldeviaArticles) item : null;
                if (articles != null) {
                    // An entry with id -1000 opens the add or edit media page instead of being
                    // stored. It passes the account id and the platform id as strings.
                    if (articles.getId() == -1000L) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_media_id", String.valueOf(getViewModel().getSelectedAccountId()));
                        GaldeviaPlatform selectedPlatform = getViewModel().getSelectedPlatform();
                        bundle.putString("platform_id", selectedPlatform == null ? null : String.valueOf(selectedPlatform.getId()));
                        JumpUtil.Companion.routeWithBundle("/huguanhall/addEditMedia", bundle);
                    } else {
                        getViewModel().setSelectedWorkId(articles.getId());
                        ((TextView) findViewById(R.id.tv_diversion_works_select)).setText(articles.getTitle());
                    }
                }
            });
            picker1.setOnCancelListener(new CreateGaldeviaActivity$ArticleDismissOnCancelListenerTwo(picker1));
        });

        getViewModel().getPublishResult().observe(this, result -> {
            showPublishSuccessDialog(result);
        });
    }

    /**
     * A null title means showDialog skips the title. Both buttons finish this activity and dismiss
     * the dialog. The left one first routes to a new create screen and the right one opens the
     * room link from the result.
     */
    private void showPublishSuccessDialog(GaldeviaPublishResultBean result) {
        showDialog(null, result.getMsg(), "", "",
                (dialog, view) -> {
                    JumpUtil.Companion.route(this, "/huguanhall/create");
                    finish();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                },
                (dialog, view) -> {
                    JumpUtil.Companion.openLink(this, result.getRoomLink());
                    finish();
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }, Gravity.CENTER);
    }

    /**
     * Every platform whose selected flag is 1 goes through setDiversionWorkVis. Each call
     * overwrites the selected platform, so if several are flagged the last one wins. If none are,
     * the previously selected platform is kept.
     */
    private void convertDiversionWorks(List<GaldeviaPlatform> platforms) {
        if (platforms == null) return;
        for (GaldeviaPlatform galdeviaPlatform : platforms) {
            Integer isSelected = galdeviaPlatform.getSelected();
            if (isSelected == null || isSelected != 1) {
                continue;
            }
            setDiversionWorkVis(galdeviaPlatform);
        }
    }

    private void setDiversionWorkVis(GaldeviaPlatform galdeviaPlatform) {
        getViewModel().setSelectedPlatform(galdeviaPlatform);

        Integer type = galdeviaPlatform.getType();
        LinearLayout layoutDiversionWorks = findViewById(R.id.layout_diversion_works);
        // Only type 0 hides the works row; a null type or any other value shows it.
        if (type == null || type != 0) {
            layoutDiversionWorks.setVisibility(View.VISIBLE);
        } else {
            layoutDiversionWorks.setVisibility(View.GONE);
        }
    }

    /**
     * The account and work chosen for the old platform are cleared. The hint colors go back to the
     * notice color, because checkHasEmpty may have turned them to the error color. The platform is
     * then applied through setDiversionWorkVis.
     */
    void clearDiversionAndAccount(GaldeviaPlatform galdeviaPlatform) {
        getViewModel().setSelectedAccountId(null);
        getViewModel().setSelectedWorkId(null);
        ((TextView) findViewById(R.id.tv_galdevia_account_select)).setText("");
        ((TextView) findViewById(R.id.tv_diversion_works_select)).setText("");
        ((TextView) findViewById(R.id.tv_diversion_works_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_notice_color));
        ((TextView) findViewById(R.id.tv_galdevia_account_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_notice_color));
        setDiversionWorkVis(galdeviaPlatform);
    }

    private void setRoomInfo(List<GaldeviaRoomConfig> roomConfig) {
        ((GaldeviaLadderTextView) findViewById(R.id.ladderTextView)).setData(roomConfig, bean -> {
            getViewModel().setSelectedRoomConfig(bean);
            ((TextView) findViewById(R.id.tv_go_in_cost)).setText(getString(R.string.galdevia_go_in_cost, bean.getEnterRoomFee()));
            ((TextView) findViewById(R.id.tv_cost_detail_content)).setText(bean.getProfitDetail());
            ((TextView) findViewById(R.id.tvTotalCost)).setText(getString(R.string.galdevia_create_cost, bean.getCreateRoomFee()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Only non-null selections are added, so the map may lack keys or be empty. For example, room
     * 7, platform 3, account 42 and no work give {roomConfigId=7, platformId=3, accountId=42}.
     */
    private HashMap<String, Object> getParamMap() {
        HashMap<String, Object> result = new HashMap<>();
        GaldeviaRoomConfig config = getViewModel().getSelectedRoomConfig();
        if (config != null) {
            result.put("roomConfigId", config.getId());
        }
        GaldeviaPlatform platform = getViewModel().getSelectedPlatform();

        if (platform != null) {
            result.put("platformId", platform.getId());
        }
        Number accountId = getViewModel().getSelectedAccountId();
        if (accountId != null) {
            result.put("accountId", accountId.longValue());
        }
        Number workId = getViewModel().getSelectedWorkId();
        if (workId != null) {
            result.put("workId", workId.longValue());
        }
        return result;
    }

    private void setInfoView(GaldeviaBeanPublishInfo info) {
        setupBanner(info.getBanner());
        setRoomInfo(info.getRoomConfig());
        if (this.platformAdapter != null) {
            // platformAdapter is still null if afterOnCreate has not run yet. The selection is
            // applied below either way.
            platformAdapter.setList(info.getPlatforms());
        }
        convertDiversionWorks(info.getPlatforms());
        // Registered again on every publish info emission, and each listener captures that
        // emission's info, so the newest URL is used. A null URL makes the click do nothing.
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tv_video_explain), v -> {
            String introduceUrl = info.getIntroduceUrl();
            if (introduceUrl != null) {
                JumpUtil.Companion.openLink(CreateGaldeviaActivity.this, introduceUrl);
            }
            return Unit.INSTANCE;
        });
        flipperLayout(info.getNotice());
        // The popup is anchored to the clicked view and appears only when the notice text is
        // non-null.
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tv_cost_detail), view -> {
            String profitDetailNotice = info.getProfitDetailNotice();
            if (profitDetailNotice != null) {
                showPopupArrowDown(view, profitDetailNotice);
            }
            return Unit.INSTANCE;
        });
    }

    private void flipperLayout(List<String> options) {
        FrameLayout scrollBroadcast = findViewById(R.id.ll_scroll_broadcast);
        // A null or empty notice list hides the ticker container. The null checks allow a layout
        // without these views.
        if (options == null || options.isEmpty()) {
            if (scrollBroadcast != null) {
                scrollBroadcast.setVisibility(View.GONE);
            }
            return;
        }

        if (scrollBroadcast != null) {
            scrollBroadcast.setVisibility(View.VISIBLE);
        }

        QDFlipperLayout flipperLayout = findViewById(R.id.flipperLayout);
        if (flipperLayout != null) {
            flipperLayout.startTypeOfTextView(options, CreateGaldeviaActivity$TextViewStyleInitializer.INSTANCE);
        }
    }

    private void setupBanner(List<BannerBean> bannerList) {
        // A null or empty list hides the banner. Otherwise a new adapter is set on each call.
        if (bannerList == null || bannerList.isEmpty()) {
            ((BannerView) findViewById(R.id.banner)).setVisibility(View.GONE);
        } else {
            ((BannerView) findViewById(R.id.banner)).setVisibility(View.VISIBLE);

            ((BannerView) findViewById(R.id.banner)).setAdapter(new BannerImageAdapter<BannerBean>(bannerList) {
                @Override
                public void bindImage(@Nullable ImageView imageView, @Nullable BannerBean item) {
                    BannerCoverBean coverImage = item == null ? null : item.getCoverImage();
                    // A missing item or cover image passes a null URL to the loader.
                    ImageLoader.load(imageView, coverImage == null ? null : coverImage.getUrl(), -1, -1, NumberUtils.dpToPx(8), 5, CreateGaldeviaActivity.this);
                }

                @Override
                public void onItemClicked(int position, @Nullable BannerBean item) {
                    String content = item == null ? null : item.getContent();
                    // Only non-empty content opens a link, so clicks on banners without a target
                    // do nothing.
                    if (content != null && content.length() != 0) {
                        JumpUtil.Companion.openLink(CreateGaldeviaActivity.this, item == null ? null : item.getContent());
                    }
                }
            });
        }
    }

    /**
     * Both checks always run, with no early return, so a missing account and a missing work are
     * both marked with the error hint color at the same time.
     */
    private boolean checkHasEmpty() {
        boolean hasEmpty = false;

        if (getViewModel().getSelectedAccountId() == null) {
            ((TextView) findViewById(R.id.tv_galdevia_account_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_error_color));
            hasEmpty = true;
        }
        GaldeviaPlatform platform = getViewModel().getSelectedPlatform();
        Integer type = platform == null ? null : platform.getType();
        // A work is required only for type 1. The works row is visible for every type except 0, so
        // other visible types pass without a work.
        if (type != null && type == 1 && getViewModel().getSelectedWorkId() == null) {
            hasEmpty = true;
            ((TextView) findViewById(R.id.tv_diversion_works_select)).setHintTextColor(ContextCompat.getColor(this, R.color.tv_error_color));
        }

        return hasEmpty;
    }

    private void clickAgreement(boolean needSubmit) {
        // A new dialog is created on every call. needSubmit decides whether the dialog shows its
        // button and whether agreeing goes on to preSubmit.
        ContributionAgreementDialog dialog = ContributionAgreementDialog.Companion.newInstance("prilanor_follow_rooom_join");
        dialog.setShowButton(needSubmit);
        dialog.setHomeDialogClickCallback(new HomeDialogClickCallback() {
            @Override
            public void onDisagreeClick(@Nullable View it) {
                ((ImageView) findViewById(R.id.ivSelectStatus)).setSelected(false);
            }

            @Override
            public void onAgreeClick(@Nullable View it) {
                ((ImageView) findViewById(R.id.ivSelectStatus)).setSelected(true);
                // needSubmit is true only when the call comes from the publish button, so agreeing
                // there goes straight on to submitting.
                if (needSubmit) {
                    preSubmit();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "galdevia_agreement_dialog");
    }

    /**
     * Each check runs in order and the first failure shows a toast and stops. The account and work
     * checks come last and report missing fields together.
     */
    private void preSubmit() {
        if (!getViewModel().isReady()) {
            ToastUtil2.Companion.show("");
            return;
        }
        if (getViewModel().getSelectedRoomConfig() == null) {
            ToastUtil2.Companion.show("");
            return;
        }
        if (getViewModel().getSelectedPlatform() == null) {
            ToastUtil2.Companion.show("");
            return;
        }
        boolean checkHasEmpty = checkHasEmpty();
        if (checkHasEmpty) {
            // The toast says that required content cannot be empty.
            ToastUtil2.Companion.show("必填内容不能为空");
            return;
        }
        // Only the precheck is sent here. Its result comes back through getPreCheckResult and is
        // routed by showDialogByCode.
        getViewModel().preCheck(getParamMap());
    }

    private void setOnClickListener() {
        // The account list loads only when a platform is selected, and does nothing if none is.
        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tv_galdevia_account_select), view -> {
            GaldeviaPlatform platform = getViewModel().getSelectedPlatform();
            if (platform != null) {
                long id = platform.getId();
                getViewModel().loadAccounts(id);
            }
            return Unit.INSTANCE;
        });

        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tv_diversion_works_select), view -> {
            // Without a selected account the works list cannot be loaded, so only a toast is
            // shown.
            if (getViewModel().getSelectedAccountId() == null) {
                ToastUtil2.Companion.show("");
            } else {
                CreateGaldeviaVM viewModel = getViewModel();
                Long accountId = getViewModel().getSelectedAccountId();
                viewModel.loadArticles(accountId.longValue(), false);
            }
            return Unit.INSTANCE;
        });

        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tv_feedback), view -> {
            FeedbackDialog.Companion.newInstance(getViewModel().getFeedbackContent()).show(getSupportFragmentManager(), "feedbackDialog");
            return Unit.INSTANCE;
        });

        ViewExtensionsKt.setSafeClickDefault(findViewById(R.id.tvPublish), view -> {
            // While the agreement checkbox is unticked, the agreement dialog opens with needSubmit
            // true. Agreeing ticks the box and continues to preSubmit.
            if (!((ImageView) findViewById(R.id.ivSelectStatus)).isSelected()) {
                clickAgreement(true);
            } else {
                preSubmit();
            }
            return Unit.INSTANCE;
        });
    }

    private void showDialogByCode(int code, String msg, GaldeviaPreCheckResultBean checkResult, Map<String, Object> params) {
        // Only codes 1001, 40001 and 40002 have their own dialogs. For each of them, a null
        // precheck bean falls back to a toast with the message. Any other code also shows the
        // message as a toast.
        switch (code) {
            case 1001:
                if (checkResult != null) {
                    showConfirmDialog(checkResult);
                } else {
                    showErrorToast(msg);
                }
                break;
            case 40001:
                if (checkResult != null) {
                    // A null message from the bean becomes an empty string before it reaches the
                    // dialog content.
                    showCommonRechargeDialog(checkResult.getMsg() == null ? "" : checkResult.getMsg(), checkResult.getNeedChargeCoin(), checkResult.getNeedChargeMoney(),
                            params);
                } else {
                    showErrorToast(msg);
                }
                break;
            case 40002:
                if (checkResult != null) {
                    showExchangeCoinDialog(checkResult.getMsg() == null ? "" : checkResult.getMsg(), checkResult.getNeedExchange(),
                            params);
                } else {
                    showErrorToast(msg);
                }
                break;
            default:
                showErrorToast(msg);
                break;
        }
    }

    /**
     * The right button dismisses the prompt and asks the view model to exchange needExchange,
     * passing along the parameters of the original precheck.
     */
    private void showExchangeCoinDialog(String contentStr, String needExchange, Map<String, Object> params) {
        showDialog(null, contentStr, "", "",
                CreateGaldeviaActivity$DismissDialogNoopAction.INSTANCE,
                (dialog, view) -> {
                    dialog.dismiss();
                    getViewModel().exchangeCoin(needExchange, params);
                    return Unit.INSTANCE;
                }, Gravity.CENTER);
    }

    /**
     * The right button publishes with a map rebuilt from the current selections, not the one that
     * was prechecked.
     */
    private void showConfirmDialog(GaldeviaPreCheckResultBean checkResult) {
        showDialog("", checkResult.getConfirmContent(), "", "",
                CreateGaldeviaActivity$DismissDialogOnlyAction.INSTANCE,
                (dialog, view) -> {
                    getViewModel().publish(getParamMap());
                    return Unit.INSTANCE;
                }, Gravity.CENTER);
    }

    private void showErrorToast(String msg) {
        ToastUtil2.Companion.show(msg == null ? "" : msg);
    }

    /**
     * The right button closes this prompt and only then opens the payment dialog with the coin and
     * money amounts from the precheck.
     */
    private void showCommonRechargeDialog(String message, String needChargeCoin, String needChargeMoney, Map<String, Object> params) {
        showDialog(null, message, "", "",
                CreateGaldeviaActivity$DismissDialogPlainAction.INSTANCE,
                (dialog, view) -> {
                    dialog.dismiss();
                    showRechargeDialog(needChargeCoin, needChargeMoney, params);
                    return Unit.INSTANCE;
                }, Gravity.CENTER);
    }

    private void showDialog(String title, String content, String leftBnStr, String rightBnStr,
                            Function2<? super DialogFragment, ? super View, Unit> leftClick,
                            Function2<? super DialogFragment, ? super View, Unit> rightClick, int gravity) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // A title is set only when one is non-empty. The $default methods are Kotlin
        // default-argument bridges, whose trailing int mask and null fill in the parameters that
        // are left out.
        QDCommonCenterDialog dialog = TextUtils.isEmpty(title) ? new QDCommonCenterDialog()
                : QDCommonCenterDialog.setTitle$default(new QDCommonCenterDialog(), title, 0.0F, 0, 0, null, 30, null);
        dialog = QDCommonCenterDialog.setContent$default(dialog, content, 0.0F, 0, gravity, 6, null);
        // Each button gets a wrapper that forwards the click to the given left or right function.
        dialog = QDCommonCenterDialog.setLeftClickListener$default(dialog, leftBnStr, null,
                new CreateGaldeviaActivity$DialogLeftActionWrapper(title, content, gravity, leftBnStr, leftClick, rightBnStr, rightClick), 2, null);
        dialog = QDCommonCenterDialog.setRightClickListener$default(dialog, rightBnStr, null,
                new CreateGaldeviaActivity$DialogRightActionWrapper(title, content, gravity, leftBnStr, leftClick, rightBnStr, rightClick), 2, null);
        // Every dialog on this screen is shown under the same fragment tag.
        dialog.show(supportFragmentManager, "cattle_people_common_dialog");
    }

    private PayDialogProvider getIPayDialogProvider() {
        return iPayDialogProvider.getValue();
    }

    private void showRechargeDialog(String needChargeCoin, String needChargeMoney, Map<String, Object> params) {
        // After a successful payment, preCheck runs again with the same parameters, so the flow
        // checks the balance once more and moves on by result code. Any other status leads to one
        // of the two dialogs below.
        getIPayDialogProvider().showQbDialog(this, needChargeCoin, needChargeMoney,
                () -> {
                    getViewModel().preCheck(params);
                    return Unit.INSTANCE;
                },
                status -> {
                    // 6001: 用户取消支付
                    if (status == 6001) {
                        cancelPay();
                    } else {
                        failPay();
                    }
                    return Unit.INSTANCE;
                });
    }

    private void cancelPay() {
        // The title says the recharge was cancelled and the content suggests contacting customer
        // service. The left button dismisses and opens customer service, and the right button only
        // dismisses.
        showDialog("您已取消充值",
                "若有疑问请点击下方按钮，\n联系专业客服", "", "",
                CreateGaldeviaActivity$DismissAndNavigateAction.INSTANCE,
                CreateGaldeviaActivity$DismissDialogAction.INSTANCE,
                Gravity.CENTER);
    }

    private void failPay() {
        // The content asks the user to contact customer service. The left button dismisses and
        // opens customer service, and the right button only dismisses.
        showDialog("", "请点击下方咨询客服", "", "",
                CreateGaldeviaActivity$DismissAndNavigateConfirmAction.INSTANCE,
                CreateGaldeviaActivity$DismissDialogSilentAction.INSTANCE, Gravity.CENTER);
    }

    /**
     * 显示箭头朝下的arrowDirect
     */
    private void showPopupArrowDown(View anchorView, String content) {
        int[] location = new int[2];
        // getLocationOnScreen puts the anchor's screen x and y in location[0] and location[1];
        // only the y is used.
        anchorView.getLocationOnScreen(location);
        CustomContentPopupArrowDown popupDown = new CustomContentPopupArrowDown(this);
        popupDown.setPopupGravity(Gravity.TOP);
        popupDown.setContent(content);
        // The popup's x is fixed at 12dp, and its y is the anchor's top minus 10dp, so with TOP
        // gravity it sits just above the anchor.
        popupDown.showPopupWindow(DensityUtilsKt.dpToPx(12.0F), location[1] - NumberUtils.dpToPx(10));
    }
}
