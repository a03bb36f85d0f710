// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums): BACKGROUND shows the float only
// while none of the app's activities is started.
package com.lzf.easyfloat.enums

enum class ShowPattern { BACKGROUND }
