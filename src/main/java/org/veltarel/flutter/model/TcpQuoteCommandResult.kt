package org.veltarel.flutter.model

import androidx.annotation.Keep

/**
 * tcp 连接 结果数据
 */

@Keep
data class TcpQuoteCommandResult(val commandHeader: String, val commandId: String, val data: TcpQuoteResultData?)
