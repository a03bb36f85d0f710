package wx.auth

import android.graphics.Bitmap

/**
 * What is shared to WeChat: title and description; link (the cover image's URL); label (the web
 * page's URL); tag (the mini program's page path) and imagePath (the mini program's user name);
 * image (a picture made of the page).
 */
class ShareInfo {
    var title: String = ""
    var description: String = ""
    var link: String = ""
    var label: String = ""
    var tag: String = ""
    var imagePath: String? = null
    var image: Bitmap? = null
}
