package com.bratetra.patrol.util

import toast.ToastUtil

/**
 * The receiver string is passed unchanged to ToastUtil.show, and its result is returned.
 */
fun String.showToastShort() = ToastUtil.show(this)
