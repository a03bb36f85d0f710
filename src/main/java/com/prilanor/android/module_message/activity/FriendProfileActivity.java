/*
 * Shows a friend's profile through the UI kit's FriendProfileLayout. The layout is fed the
 * serializable "message_chat_info" extra from the launching intent. Errors reported by the layout
 * go to a UiKitCallback, which shows them as toasts. Button presses go to a ProfileButtonListener.
 */
package com.prilanor.android.module_message.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseVMActivity;
import com.prilanor.android.module_message.viewmodel.FriendProfileVM;
import com.prilanor.android.uikit.common.QDActionBar;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.contact.FriendProfileLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.prilanor.android.lite.R;

@Route(path = "/message/friendprofile")
public final class FriendProfileActivity extends JetPackBaseVMActivity<FriendProfileVM> {
    private IUIKitCallBack uiKitCallBack;

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.message_act_friend_profile;
    }

    @Override
    public void afterOnCreate() {
        initProfile();
    }

    @Nullable
    @Override
    public Class<FriendProfileVM> getViewModelClass() {
        return FriendProfileVM.class;
    }

    @Override
    public void registerDataObservers() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the field is already non-null if the base onCreate reaches
        // afterOnCreate and, through it, initProfile.
        uiKitCallBack = new UiKitCallback();
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public String returnActionBarTitle() {
        return "";
    }

    @Nullable
    @Override
    public QDActionBar useQDActionBar() {
        return null;
    }

    private void initProfile() {
        View profileView = findViewById(R.id.friend_profile);
        // The cast throws ClassCastException if friend_profile is not a FriendProfileLayout.
        FriendProfileLayout mFriendProfileLayout = (FriendProfileLayout) profileView;
        mFriendProfileLayout.setUICallback(uiKitCallBack);
        // The extra is passed on as it is. It is null when the launcher did not supply it.
        mFriendProfileLayout.initData(getIntent().getSerializableExtra("message_chat_info"));
        mFriendProfileLayout.setOnButtonClickListener(new ProfileButtonListener());
    }
}
