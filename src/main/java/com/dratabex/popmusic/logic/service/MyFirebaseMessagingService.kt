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
import com.google.firebase.messaging.FirebaseMessagingService
import ec.s_2
import ec.v_2
import x.o_2

class MyFirebaseMessagingService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: v_2) {
        remoteMessage.a.getString("from")

        // Check if message contains a data payload.
        if (remoteMessage.m().isNotEmpty()) {
            remoteMessage.m().toString()
        }

        // Check if message contains a notification payload.
        if (remoteMessage.c == null && s_2.k(remoteMessage.a)) {
            remoteMessage.c = v_2.a_2(s_2(remoteMessage.a))
        }

        // Messages without a notification part show nothing. Any exception while showing one is
        // dropped.
        remoteMessage.c?.let {
            val messageBody = it.b
                try {
                    val dataMap = remoteMessage.m()
                    showPushNotification(it.a,messageBody,dataMap)
                } catch (_: Exception) {

                }
        }
    }
    private fun showPushNotification(title:String?,message: String?,data: Map<String,String>) {
        // The tap target comes from the "scheme" data key. If the key is missing, Uri.parse
        // receives null and throws, and the catch in onMessageReceived then drops the
        // notification.
        val scheme = data["scheme"]
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(scheme))
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent = PendingIntent.getActivity(this, 1, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

        val channelId = "firebase_fcm_default_channel"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = o_2(this,channelId).apply {
            v.run {
                icon = R.drawable.icon_notification_logo
            }
            e = o_2.b(title)
            f = o_2.b(message)
            c(true)
            e(defaultSoundUri)
            g = pendingIntent
        }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 从Android 8.0以上系统开始，加入通知渠道功能，每条通知必须指定到一个渠道中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "MusicNotification", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // A fixed id of 0 means each push replaces the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.a())
    }
}
