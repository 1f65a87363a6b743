package app.event

/**
 * 关注炼厂
 */
data class TalteVioFocusEvent(val focusStatus :Boolean, val indexId: String)
