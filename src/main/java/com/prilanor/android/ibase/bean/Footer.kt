package com.prilanor.android.ibase.bean

/**
 * The row a paged list shows under its items (gf_common_footer); it carries no data of its own.
 */
class Footer
