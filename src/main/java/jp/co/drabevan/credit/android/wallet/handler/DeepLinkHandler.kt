/*
 * Turns an incoming link Uri into a destination page, an id and a query map, sends them to the
 * Flutter side over an event channel, and saves a smaller copy through storage. The constructor
 * registers the channel on the main thread. A shared holder keeps the sink only while Dart is
 * listening, so dispatchDeepLink reaches Dart only between onListen and onCancel, while the stored
 * payload is written in every case.
 */
package jp.co.drabevan.credit.android.wallet.handler

import android.net.Uri

import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

import jp.co.drabevan.credit.android.wallet.ApplicationWrapper

import storage.StorageRepository

import model.DeepLinkModel

import org.json.JSONObject

class DeepLinkHandler(private val binaryMessenger: BinaryMessenger)
{
    companion object {
        /**
         * Joins host and path and returns the first known page path that this string starts with.
         * For example, host "bill" and path "/top" give "bill/top". A relative Uri such as
         * "coupon/detail?id=7" has no host, so its path is used alone. Returns null when nothing
         * matches.
         */
        fun resolvePage(uri: Uri): String? {
            if (uri.host != null || uri.path != null) {
                val path = (uri.host ?: "") + (uri.path ?: "")
                for (deepLinkPage in listOf(
                    DeepLinkPage.billTop,
                    DeepLinkPage.billChangepayment,
                    DeepLinkPage.billRevoreg,
                    DeepLinkPage.billRevoCashingReg,
                    DeepLinkPage.browser,
                    DeepLinkPage.campaignTop,
                    DeepLinkPage.campaignDetail,
                    DeepLinkPage.couponTop,
                    DeepLinkPage.couponDetail,
                    DeepLinkPage.menuNoticeDetail,
                    DeepLinkPage.menuNoticeList,
                    DeepLinkPage.menuSupport,
                    DeepLinkPage.pointTop,
                    DeepLinkPage.webview,
                    DeepLinkPage.selmeViaDonation
                )) {
                    // This is a prefix match, so "bill/top/extra" still resolves to "bill/top",
                    // and the order of the list decides which entry wins.
                    if (path.startsWith(deepLinkPage.path)) {
                        return deepLinkPage.path
                    }
                }
            }
            return null
        }
    }

    init {
        initChannel()
    }

    fun dispatchDeepLink(uri: Uri) {
        var deeplinkModel: model.DeepLinkModel? = null

        val page = resolvePage(uri)
        if (page != null) {
            val queryParams = parseQueryParams(uri)
            // A missing id becomes an empty string in the model.
            var id: String? = queryParams["id"] as? String
            var isFsNotification: Boolean = false;
            // This checks values, not keys, so a link carrying param1=isFsNotification sets the
            // flag whatever the parameter is named.
            if (queryParams.containsValue("isFsNotification")) {
                isFsNotification = true
            }

            deeplinkModel = DeepLinkModel(page, id.orEmpty(), queryParams, isFsNotification)

            // send to deeplink stream
            EventSinkHolder.sink?.success(mapOf(
                "page" to deeplinkModel.destinationPage,
                "id" to deeplinkModel.destinationId,
                "params" to deeplinkModel.params,
                "isFsNotification" to deeplinkModel.isFsNotification
            ))

            // store payload
            StorageRepository().saveString(
                "deepLinkPayload",
                JSONObject(
                    mapOf(
                    "page" to deeplinkModel.destinationPage,
                    "id" to deeplinkModel.destinationId,
                    "isFsNotification" to deeplinkModel.isFsNotification
                    )
                ).toString(),
                false)
        }
    }

    /**
     * Keeps the first value for each query name, so a name that repeats in the link keeps only one
     * value. A link with no query gives an empty map.
     */
    fun parseQueryParams(uri: Uri): HashMap<String,Any?> {
        val queryParams = HashMap<String,Any?>()

        for(paramKey in uri.queryParameterNames)
        {
            queryParams[paramKey] = uri.getQueryParameter(paramKey)
        }

        return queryParams
    }


    //region Member Setup
    fun initChannel()
    {
        // The channel is registered on the main thread. Until Dart listens, the sink is null and
        // dispatched events skip the stream.
        ApplicationWrapper().runOnMainThread {
            EventChannel(binaryMessenger, "jp.co.drabevan.credit.android.wallet/deepLinkEvent")
                .setStreamHandler(DeepLinkStreamHandler())
        }
    }
    //endregion

    //region Enums
    internal enum class DeepLinkPage(val path: String){
        billTop("bill/top"),
        billChangepayment("bill/changepayment"),
        billRevoreg("bill/revoreg"),
        billRevoCashingReg("bill/revocashingreg"),
        couponTop("coupon/top"),
        couponDetail("coupon/detail"),
        pointTop("point/top"),
        campaignTop("campaign/top"),
        campaignDetail("campaign/detail"),
        webview("webview"),
        menuSupport("menu/support"),
        menuNoticeList("menu/noticelist"),
        menuNoticeDetail("menu/noticedetail"),
        browser("browser"),
        selmeViaDonation("selmeVia/donation");
    }
    //endregion

    //region Streaming Data
    object EventSinkHolder {
        /**
         * This holder is process-wide, so every DeepLinkHandler instance shares the same listener.
         */
        var sink: EventChannel.EventSink? = null
    }

    class DeepLinkStreamHandler: EventChannel.StreamHandler {
        override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
            EventSinkHolder.sink = events
        }

        override fun onCancel(arguments: Any?) {
            // Cleared on cancel, so later dispatches skip the stream.
            EventSinkHolder.sink = null
        }
    }
    //endregion
}
