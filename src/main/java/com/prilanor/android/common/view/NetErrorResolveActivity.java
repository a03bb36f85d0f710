/*
 * Screen registered under the router path "/network/resolve" that shows a fixed layout with that
 * layout's own action bar and a fixed title string.
 */
package com.prilanor.android.common.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.prilanor.android.ibase.mvvm.JetPackBaseActivity;
import com.prilanor.android.uikit.common.QDActionBar;

import com.prilanor.android.lite.R;

@Route(path = "/network/resolve")
public final class NetErrorResolveActivity extends JetPackBaseActivity {

  @Override
  public int getContentViewLayoutRes() {
    return R.layout.common_act_neterror_resolve;
  }

  @Override
  public QDActionBar useQDActionBar() {
    // The bar is looked up in the inflated layout, so the layout must contain the qdActionBar id.
    return findViewById(R.id.qdActionBar);
  }

  @Override
  public String returnActionBarTitle() {
    return "网络异常解决方案";
  }

}
