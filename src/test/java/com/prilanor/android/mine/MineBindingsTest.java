package com.prilanor.android.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.base2.AppContext;
import app.login.UserSession;
import app.mine.BR;
import app.network.ApiClient;
import app.network.ApiUrls;
import app.util2.MmkvStore;

import backend.StandInServer;

import com.prilanor.android.ibase.IBaseApp;
import com.prilanor.android.mine.ui.bean.BottomDataBean;
import com.prilanor.android.mine.ui.bean.MineHeaderBean;
import com.prilanor.android.mine.ui.bean.Resource;
import com.prilanor.android.mine.ui.bean.ResourceInfo;
import com.prilanor.android.mine.ui.bean.Sign;
import com.prilanor.android.mine.ui.bean.Wallet;
import com.prilanor.android.mine.ui.viewmodel.MineViewModel;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Mine tab's rows through the mine mapper: each layout MineViewModel's item bindings name
 * gets its binding, and that binding takes the variables the view model binds (the list adapter
 * throws on one it does not take), also for the row types the seed's menus do not use.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = IBaseApp.class)
public class MineBindingsTest {
    private StandInServer server;
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Before
    public void setUp() throws Exception {
        IBaseApp app = (IBaseApp) RuntimeEnvironment.getApplication();
        AppContext.INSTANCE.init(app);
        MMKV.initialize(app);
        MmkvStore.mmkv = MMKV.defaultMMKV();
        server = StandInServer.fromSeed().start(0);
        ApiUrls.setUrls(server.baseUrl(), server.baseUrl());
        ApiClient.instance = null;
        String token = server.openSession("10001");
        UserSession.saveSession("10001", token);
    }

    @After
    public void tearDown() {
        server.stop();
        ApiClient.instance = null;
        UserSession.clearSession();
    }

    private ViewDataBinding bind(int layout) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.prilanor.android.lite.R.style.AppTheme);
        View root = LayoutInflater.from(context).inflate(layout, null, false);
        ViewDataBinding binding = mapper.getDataBinder(null, root, layout);
        assertNotNull("no binding for layout " + layout, binding);
        return binding;
    }

    @Test
    public void everyRowTakesTheVariablesTheViewModelBinds() {
        MineViewModel vm = new MineViewModel();
        ResourceInfo niche = new ResourceInfo();
        Resource resource = new Resource();
        int[][] rows = {
                {R.layout.view_mine_user, BR.header, BR.sign, BR.viewModel},
                {R.layout.view_mine_account, BR.wallet, BR.viewModel},
                {R.layout.item_mine_bottom, BR.bottomData, BR.viewModel},
                {R.layout.qd_bottom_box, BR.text},
                {R.layout.view_mine_banner, BR.resource, BR.viewModel},
                {R.layout.view_mine_menu, BR.resource, BR.viewModel},
                {R.layout.view_mine_double_banner, BR.resource, BR.viewModel},
                {R.layout.view_mine_single, BR.resource, BR.viewModel},
                {R.layout.view_mine_five_menu, BR.resource, BR.viewModel},
                {R.layout.item_mine_banner, BR.item, BR.rowPosition, BR.viewModel},
                {R.layout.item_mine_double_banner, BR.resourceInfo, BR.menuIndex, BR.viewModel},
                {R.layout.item_mine_menu, BR.item, BR.menuIndex, BR.viewModel},
                {R.layout.item_mine_five_menu, BR.resourceInfo, BR.menuIndex, BR.viewModel},
        };
        for (int[] row : rows) {
            ViewDataBinding binding = bind(row[0]);
            for (int i = 1; i < row.length; i++) {
                int id = row[i];
                Object value = id == BR.viewModel ? vm
                        : id == BR.header ? new MineHeaderBean(new com.prilanor.android.mine.ui.bean.UserInfoBean(), new Wallet())
                        : id == BR.sign ? new Sign()
                        : id == BR.wallet ? new Wallet()
                        : id == BR.bottomData ? new BottomDataBean()
                        : id == BR.text ? "footer"
                        : id == BR.resource ? resource
                        : id == BR.rowPosition || id == BR.menuIndex ? (Object) 0
                        : niche;
                assertTrue(binding.getClass().getSimpleName() + " refuses variable " + id,
                        binding.setVariable(id, value));
            }
            binding.executePendingBindings();
        }
    }
}
