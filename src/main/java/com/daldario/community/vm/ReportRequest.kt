package com.daldario.community.vm

import api.CircleApi.reportMessage as reportUser2
import app.ui.state.ValueHolder
import org.veltarel.net.CallRequest

/**
 * 举报
 * @property accessToken String
 * @property reportType Int
 * @property reportId String
 * @property reportedUid String
 * @property reportReason String
 * @property reportRemarks String
 */
class ReportRequest(
    private val accessToken: String,
    private val reportType: Int,
    private val reportId: String, private val reportedUid: String,
    private val reportReason: String, private val reportRemarks: String
) : ValueHolder<CallRequest<*>>() {
    /**
     * Cancels the pending call when the holder is disposed.
     */
    override fun consume(t: CallRequest<*>?) {
        t?.cancel()
    }

    override fun produce(): CallRequest<*> {
        // Every report field is forwarded in order. The callback has no state, so the outcome
        // reaches the user only as a toast.
        return reportUser2(
            accessToken,
            reportType,
            reportId,
            reportedUid,
            reportReason,
            reportRemarks,
            ReportCallback()
        )
    }
}
