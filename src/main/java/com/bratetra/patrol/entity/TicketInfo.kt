/*
 * Holds today's checked and sold ticket counts as required String fields, not numbers.
 */
package com.bratetra.patrol.entity

data class TicketInfo(
    val ticketCheckedPersonCount: String,//今日检票数量
    val ticketPersonCount: String,//今日售票数量
)
