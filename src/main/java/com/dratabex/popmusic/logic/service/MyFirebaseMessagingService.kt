/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification part
 * into a local notification. onMessageReceived passes the title, body and data map to
 * showPushNotification, which picks the tap target from the data and posts the notification on a
 * fixed channel.
 */
package com.dratabex.popmusic.logic.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import com.dratabex.cnmusic.R
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.from

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            remoteMessage.data.toString()
        }

        // Check if message contains a notification payload.
        // Messages without a notification part show nothing. Any exception while showing one is
        // dropped.
        remoteMessage.notification?.let {
            val messageBody = it.body
                try {
                    val dataMap = remoteMessage.data
                    showPushNotification(it.title,messageBody,dataMap)
                } catch (_: Exception) {

                }
        }
    }
    private fun showPushNotification(title:String?,message: String?,data: Map<String,String>) {
        // The tap target comes from the "scheme" data key. If the key is missing, the app's
        // launch intent is used instead.
        val scheme = data["scheme"]
        // When a scheme value is present, it is parsed as a Uri and opened with ACTION_VIEW.
        // Otherwise the package's launch intent is used, or an empty Intent if the package has
        // none.
        val intent = if (scheme != null) Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
            else packageManager.getLaunchIntentForPackage(packageName) ?: Intent()
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Every push shares request code 1. FLAG_UPDATE_CURRENT updates an existing PendingIntent
        // whose intent matches, and FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getActivity(this, 1, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = "firebase_fcm_default_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this,channelId).apply {
            setSmallIcon(R.drawable.icon_notification_logo)
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(true)
            setSound(defaultSoundUri)
            setContentIntent(pendingIntent)
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 从Android 8.0以上系统开始，加入通知渠道功能，每条通知必须指定到一个渠道中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Registering a channel that already exists does not reset the settings the user has
            // changed for it, so repeating this on every push leaves those settings in place.
            val channel = NotificationChannel(channelId, "MusicNotification", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // With the fixed id 0, each new push replaces the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
