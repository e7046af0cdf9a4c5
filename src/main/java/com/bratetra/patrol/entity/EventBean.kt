/*
 * Pairs an integer event code with a payload of any type T.
 */
package com.bratetra.patrol.entity

data class EventBean<T>(val code: Int, val data: T)
