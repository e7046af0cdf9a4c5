package com.bratetra.patrol.util

import vj.a

/**
 * The receiver string is passed unchanged to a.e, and its result is returned.
 */
fun String.showToastShort() = a.e(this)
