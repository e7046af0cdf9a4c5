/*
 * Pairs a name and a number with two integer icon values.
 */
package com.bratetra.patrol.entity

data class MenuBean(
    val name: String, val icon: Int,
    val grayIcon: Int,
    val number: Int
)
