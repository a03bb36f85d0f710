/*
 * Contract for one share target: it turns a ShareData into the matching share call and reports the
 * outcome through the callback.
 */
package app.share2;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.share.bean.ShareData;

import share.ShareCallback;

public interface ShareDispatcher
{
      void share(FragmentActivity activity, ShareData shareData,
      ShareCallback callback);
}
