/*
 * Checks saved radio alarms once a minute and fires the ones that are due. While the service
 * lives, a TIME_TICK receiver queries the current user's enabled RadioClockDB rows. It matches
 * their HH:mm time and repeat days against the clock and passes the due rows to fireClockAlarms.
 * That companion function posts one notification per alarm, whose tap opens MainActivity with the
 * station as a URI parameter. It also broadcasts the station on LiveEventBus so that a subscriber
 * can start playing it.
 */
package com.dratabex.popmusic.logic.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import account.AppHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.RadioStationInfo
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.ui.MainActivity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.litepal.LitePal
import androidx.core.app.NotificationCompat

class RadioClockService : Service() {


    inner class ClockBinder : Binder()
    companion object{
        /**
         * Every alarm uses this shared notification id, so alarms firing in the same minute
         * replace each other and only the last one stays visible.
         */
        const val defaultCode = 0

        /**
         * 闹钟提醒
         */
        fun fireClockAlarms(context: Context,data:ArrayList<RadioClockDB>){
            // An empty list posts nothing. Each item's stored JSON is parsed into
            // RadioStationInfo, and its stationName becomes the notification text.
            for (item in data){
                // The station JSON goes URL-encoded into the radioStationInfo value that MainActivity
                // reads.
                val scheme = "dratabex://popmusic:1001/radioclock?radioStationInfo=" + Uri.encode(item.radioStationInfoJson)
                val radioStationInfo = Gson().fromJson(item.radioStationInfoJson,RadioStationInfo::class.java)
                val contentTitle = context.getString(R.string.radio_clock)
                val contentText = radioStationInfo.stationName

                //处理通知跳转逻辑
                val intent = Intent(context, MainActivity::class.java)
                intent.data = Uri.parse(scheme)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                val pendingIntent = PendingIntent.getActivity(context, 1, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
                val channelId = "radio_clock_channel"
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(context,channelId).apply {
                    run {
                        setSmallIcon(R.drawable.icon_notification_logo)
                    }
                    setContentTitle(contentTitle)
                    setContentText(contentText)
                    setAutoCancel(true)
                    setSound(defaultSoundUri)
                    setContentIntent(pendingIntent)
                }
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // 从Android 8.0以上系统开始，加入通知渠道功能，每条通知必须指定到一个渠道中
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(channelId, "RadioClock", NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(channel)
                }
                // After its notification is posted, each due alarm's station is also posted once
                // on the FIND_CURRENT_RADIO_AND_PLAY event.
                notificationManager.notify(defaultCode, notificationBuilder.build())

                //定时到时广播
                LiveEventBus
                    .get("FIND_CURRENT_RADIO_AND_PLAY", RadioStationInfo::class.java)
                    .post(radioStationInfo)
            }
        }
    }

    /**
     * Formats in the default time zone, so a tick at 07:30:15 local time gives "07:30", the form
     * that clockTime is compared with.
     */
    @SuppressLint("SimpleDateFormat")
    private val timeFormat = SimpleDateFormat("HH:mm")

    override fun onBind(intent: Intent?): IBinder? {
        return ClockBinder()
    }


    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIME_TICK)
        // TIME_TICK is delivered only to receivers registered at runtime and arrives at each
        // minute change; the receiver is unregistered in onDestroy.
        registerReceiver(tickReceiver,filter)
    }

    inner class TickReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val  activeClockList = ArrayList<RadioClockDB>()
            val currentTime = System.currentTimeMillis()
            val timeStr = timeFormat.format(currentTime)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = currentTime
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a clockRepeat of "2,4"
            // rings on Mondays and Wednesdays.
            val currentWeekDay = calendar[Calendar.DAY_OF_WEEK]

            // Only rows that belong to the user currently held by AppHolder and have isAvailable
            // set are checked.
            val clockList = LitePal.where("userUid = ? and isAvailable = 1", AppHolder.PermissionCheckerHolder.getInstance().userUid)
                .find(RadioClockDB::class.java)
            for (item in clockList){
                // An empty clockRepeat splits into a single empty string, which never matches a
                // weekday number, so such alarms fall to the one-shot branch.
                val repeatArray = item.clockRepeat.split(",")
                if(item.clockTime == timeStr){
                    //按重复日响铃
                    if (repeatArray.contains("$currentWeekDay"))
                            activeClockList.add(item)
                    else{ //单次响铃

                        //判断触发时间是否在创建后24小时内
                        // A one-shot alarm rings only at the first matching time within 24 hours of
                        // its creation and only when clockRepeat is empty. A repeating alarm on a
                        // day outside its list stays silent.
                        val withinADay = (currentTime - item.createTime in 0 until 24 * 60 * 60 * 1000L
                                && item.clockRepeat.isEmpty())
                        // Example: an alarm created Monday 08:00 with clockTime 07:30 rings
                        // Tuesday 07:30, 23.5 hours later, while a clockTime of 08:30 rings Monday
                        // 08:30. The range excludes negative differences, which come from a
                        // createTime later than the current time.
                        if(withinADay)
                            activeClockList.add(item)
                    }
                }
            }
            // This runs even when nothing matched, and fireClockAlarms then does nothing.
            fireClockAlarms(this@RadioClockService, activeClockList)


        }
    }

    /**
     * Created together with the service object, before onCreate registers it.
     */
    private val tickReceiver = TickReceiver()

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(tickReceiver)
    }
}
