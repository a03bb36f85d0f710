/*
 * Builds the Retrofit calls for the invite-friend screen: one for share info through
 * CommonService, one for the invite-friend data through MineService. Each method returns the call
 * unexecuted, and the caller must enqueue or execute it.
 */
package mine.api;

import app.mvvm.event.BaseModel;
import app.network.ApiClient;
import app.mine.service.MineService;
import com.prilanor.android.common.bean.CommonShareBean;
import com.prilanor.android.ibase.bean.ResponseBody;
import com.prilanor.android.mine.ui.bean.invitefriend.InviteFriendBean;
import retrofit2.Call;
import service.CommonService;
import org.jetbrains.annotations.NotNull;

/**
 * <pre>
 *     desc   : 邀请好友仓库
 * </pre>
 */
final public class InviteRepository extends BaseModel {

    @NotNull
    final public Call<ResponseBody<CommonShareBean>> getShareInfo(int shareRange){
        // the two optional string arguments fall back to their defaults
        return ApiClient.getInstance().create(CommonService.class).share(shareRange, null, null);
    }

    @NotNull
    final public Call<ResponseBody<InviteFriendBean>> getInviteFriends(){
        // Takes no arguments, so the request contents are fixed by MineService.
        return ApiClient.getInstance().create(MineService.class).inviteFriend();
    }
}
