package com.landalix.refinery.router

/**
 * Posted by the price card's rows to open a price's detail: the price's index, day, specification,
 * oil type and area, whether the discounted (preferential) price was tapped, and the refinery.
 */
class RefineryDetailJumpEvent(
    val indexId: String,
    val date: String,
    val specification: String,
    val oilType: Int,
    val area: String,
    val isPreferentia: Boolean,
    val refineryName: String
)
