package app.diversion

/**
 * 空操作回调
 */
val EmptyActionA = {}
