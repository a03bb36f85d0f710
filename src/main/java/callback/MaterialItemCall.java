package callback;

import com.prilanor.android.homemodule.ui.bean.MaterialFilterBean;

/** A choice made in the hot-material filter pop (MaterialFilterPop -> MaterialActivity). */
public interface MaterialItemCall {

    void itemClick(int position, MaterialFilterBean bean);
}
