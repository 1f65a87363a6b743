package events

/** Posted by the price card's specification prices to show a price's adjustments: its index, refinery and day. */
class RefineryAdjustDescEvent(val indexId: String, val company: String, val date: String)
