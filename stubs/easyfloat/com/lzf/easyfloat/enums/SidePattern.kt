// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums): LEFT keeps the float on the left edge.
package com.lzf.easyfloat.enums

enum class SidePattern { LEFT }
