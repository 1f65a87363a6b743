package com.fenrotix.apiquotes.api

import app.api.QuotesDetailApi
import app.urls.ServerUrls
import com.daldario.oilnet.ResultCallback
import org.veltarel.net.CallRequest
import org.veltarel.net.GRequest
import sd.sendTo

/** The quote lists' calls to the base server, their outcome handed to the ResultCallback. */
object QuotesApi {
    private val types: QuotesBaseServerApiService by lazy {
        GRequest.getInstance().createService(QuotesBaseServerApiService::class.java)
    }
    private val detail: QuotesDetailApi by lazy { GRequest.getInstance().createService(QuotesDetailApi::class.java) }

    /** One category's quotes (TypeQuotesModel). */
    fun requestTypeQuotes(type: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.baseServerUrl, types.getTypeQuotesModel(type), callback)

    /** The current quotes of these ids, sent as List.toString gives them ("[1, 2]"). */
    fun requestBatchQuotes(ids: String, callback: ResultCallback<*>): CallRequest<*> =
        sendTo(ServerUrls.baseServerUrl, detail.getBatchQuotes(ids, ""), callback)
}
