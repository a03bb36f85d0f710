package com.prilanor.android.ibase.bean

/**
 * Payload of replies whose result the callers never read (delete/save calls): only the
 * envelope's status matters.
 */
class CustomResponseBody
