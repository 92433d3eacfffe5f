/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications that open
 * the main activity when tapped, with or without a link for the deep-link handler.
 * onMessageReceived picks the path. Messages whose "push-provider" is "popinfo" get a
 * Base64-decoded body and a notice-detail link. Any message with a notification block gets its
 * title and body, plus a link built from the data fields. Both paths post under the same tag and
 * id, so each new notification replaces the one shown before.
 */
package jp.co.drabevan.credit.android.wallet.handler

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Base64

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Locale

import jp.co.drabevan.credit.android.wallet.MainActivity
import jp.co.drabevan.credit.android.wallet.R

import app.security.ApiLogger

class PushNotificationService : FirebaseMessagingService() {

    /**
     * Builds the tap action from the data map. When "deeplinkFlg" is "true" in any case, or "1",
     * the Intent carries a relative Uri made from "destinationPage" plus the encoded id and
     * params. For example, page "coupon/detail", id "a b" and param1 "x" give
     * "coupon/detail?id=a%20b&param1=x". Otherwise the Intent just opens the activity.
     */
    fun createDeepLinkIntent(data: Map<String,String>): PendingIntent {
        // A missing key becomes the text "null" and so counts as false.
        val intent = if(data.get("deeplinkFlg").toString().lowercase(Locale.ENGLISH)=="true" || data.get("deeplinkFlg").toString() =="1") {
            var dirUri:String = ""
            if(data.get("destinationPage").isNullOrBlank() != true){
                dirUri = data.get("destinationPage").toString()
                // param1 to param10 are added only when destinationId is present, because they are
                // joined with "&" after "?id=".
                if(data.get("destinationId").isNullOrBlank() != true){
                    dirUri += "?id=" + Uri.encode(data.get("destinationId"))
                    if(data.get("param1").isNullOrBlank() != true){
                        dirUri += "&param1=" + Uri.encode(data.get("param1"))
                    }
                    if(data.get("param2").isNullOrBlank() != true){
                        dirUri += "&param2=" + Uri.encode(data.get("param2"))
                    }
                    if(data.get("param3").isNullOrBlank() != true){
                        dirUri += "&param3=" + Uri.encode(data.get("param3"))
                    }
                    if(data.get("param4").isNullOrBlank() != true){
                        dirUri += "&param4=" + Uri.encode(data.get("param4"))
                    }
                    if(data.get("param5").isNullOrBlank() != true){
                        dirUri += "&param5=" + Uri.encode(data.get("param5"))
                    }
                    if(data.get("param6").isNullOrBlank() != true){
                        dirUri += "&param6=" + Uri.encode(data.get("param6"))
                    }
                    if(data.get("param7").isNullOrBlank() != true){
                        dirUri += "&param7=" + Uri.encode(data.get("param7"))
                    }
                    if(data.get("param8").isNullOrBlank() != true){
                        dirUri += "&param8=" + Uri.encode(data.get("param8"))
                    }
                    if(data.get("param9").isNullOrBlank() != true){
                        dirUri += "&param9=" + Uri.encode(data.get("param9"))
                    }
                    if(data.get("param10").isNullOrBlank() != true){
                        dirUri += "&param10=" + Uri.encode(data.get("param10"))
                    }
                }
            }
            else {
                // A flagged message without a destination still opens the activity, with an empty
                // data Uri.
                dirUri = "" // if no delink dest, set without it
            }
            Intent(Intent.ACTION_VIEW, null, this, MainActivity::class.java).apply {
                this.data = Uri.parse(dirUri)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        else {
            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        // Android 12 and later need an explicit mutability flag, and older versions use one-shot
        // instead. Every PendingIntent made here shares request code 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this,0, intent,
                0 or PendingIntent.FLAG_ONE_SHOT)
        }
    }

    /**
     * When "has_detail" is "true" or "1", opens the fixed notice-detail link with the message's
     * "id" and param1=isFsNotification, which DeepLinkHandler turns into isFsNotification = true.
     * Otherwise it opens the main activity.
     */
    fun createNoticeDetailIntent(data: Map<String,String>): PendingIntent {
        val intent = if(data.get("has_detail").toString().lowercase(Locale.ENGLISH)=="true"
            || data.get("has_detail").toString() =="1") {

            var dirUri: String = "aeonwalletapp://menu/noticedetail"
            dirUri += "?id=" + data.get("id")
            dirUri += "&param1=isFsNotification"

            // No component is set, so the system resolves this Intent by the link's scheme and
            // host.
            Intent(Intent.ACTION_VIEW).apply {
                this.data = Uri.parse(dirUri)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
        else {
            Intent(this, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this,0, intent,
                0 or PendingIntent.FLAG_ONE_SHOT)
        }
    }

    fun showNotification(notification: RemoteMessage.Notification, data: Map<String,String>){
        val intent = createDeepLinkIntent(data)
        var notificationID = 0
        val channelId = "aeonwallet"
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(notification.title)
            .setContentText(notification.body)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.push)
            .setPriority(Notification.PRIORITY_MAX)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(channelId, notificationID, builder.build())
    }

    fun showPopInfoNotification(data: Map<String,String>){
        val intent = createNoticeDetailIntent(data)
        var notificationID = 0
        val channelId = "aeonwallet"

        var content = ""
        // The "message" field is Base64 text decoded as UTF-8. Without it the method returns and
        // nothing is shown, and malformed Base64 makes decode throw.
        content = data.get("message")?.let { Base64.decode(it, Base64.DEFAULT).toString(Charsets.UTF_8) } ?: return

        // Only the decoded text is set here, with no title.
        val builder = NotificationCompat.Builder(this, channelId)
            .setContentText(content)
            .setAutoCancel(true)
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.push)
            .setPriority(Notification.PRIORITY_MAX)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(channelId, notificationID, builder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        ApiLogger.printInfo(TAG,"onMessageReceived: " + remoteMessage.from)

        if(remoteMessage.data.isNotEmpty()) {
            ApiLogger.printInfo(TAG,"Message data payload: " + remoteMessage.data)
        }else {
            ApiLogger.printInfo(TAG,"Message data payload is Empty")
        }

        // This branch does not exclude the one below: a popinfo message that also has a
        // notification block is posted twice, and the second post replaces the first.
        if(remoteMessage.data["push-provider"] == "popinfo"){
            showPopInfoNotification(remoteMessage.data)
        }

        remoteMessage.notification?.let {
            showNotification(it, remoteMessage.data)
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        // Only logs the refresh; the token is not passed on from here.
        super.onNewToken(token)
        ApiLogger.printInfo(TAG,"onNewToken Refreshed token")
    }

    companion object {
        private const val TAG = "PushNotificationService"
    }
}
