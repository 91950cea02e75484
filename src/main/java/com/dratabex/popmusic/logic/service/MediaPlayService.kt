/*
 * Runs a bound, sticky background service that owns the app's four audio players and the
 * media-style playback notification. Clients bind through ServiceBinder and then reach the players
 * directly. Each player is built lazily on first access, with a listener object tied back to this
 * service. pauseOtherPlayers keeps one source audible by silencing the rest. showNotification
 * rebuilds the foreground notification from whatever PlayerRegistry reports as the current player.
 * Taps on the notification's buttons arrive as broadcasts in MusicNotificationReceiver, which acts
 * on the current player and then calls showNotification again so the icon and text follow the new
 * state.
 */
package com.dratabex.popmusic.logic.service

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaMetadata
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.media.app.NotificationCompat.MediaStyle
import audio.AudioPlayer
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import app.player.ExoAudioPlayer
import app.player.PlayState
import playback.PlayerRegistry
import youtube.YtbPlayController

class MediaPlayService : Service() {

    //MusicPlayer
    val musicPlayer by lazy { ExoAudioPlayer(this, PlayerStateListener(this)) }
    //RadioPlayer
    val radioPlayer: ExoAudioPlayer by lazy { ExoAudioPlayer(this,PlayerEventListener(this)) }

    /**
     * Its listener, PlayerSetter, stores whichever player it is invoked with in lastPlayer.
     */
    val streamPlayer: ExoAudioPlayer by lazy { ExoAudioPlayer(this,PlayerSetter(this)) }


    //DownloadPlayer
    val downloadPlayer by lazy { YtbPlayController(this,
        PlayerInfoListener(this)
    ) }


    /**
     * Only PlayerSetter writes this; it stays null until that listener first runs.
     */
    var lastPlayer : AudioPlayer?=null

    /**
     * Kept across notification refreshes so the style always gets the same session token; it is
     * released and cleared in onDestroy.
     */
    private var mediaSession: MediaSessionCompat? = null


    val binder = ServiceBinder()
    /**
     * Local binding handle: callers cast the IBinder from onBind to this class and read service to
     * get the running instance.
     */
    inner class ServiceBinder : Binder() {
        val service: MediaPlayService
            get() = this@MediaPlayService
    }

    /** The YouTube engine, whose view BaseActivity attaches to each play bar. */
    val playerWrap: YtbPlayController
        get() = downloadPlayer


    override fun onBind(intent: Intent?): IBinder? {
        // Every client gets the same binder instance, which is created together with the service.
        return binder
    }

    //确保同一时间只有一个player在播放
    fun pauseOtherPlayers(shouldPausePlayer: AudioPlayer?){

        // Each player other than the argument is silenced, and passing null silences all four.
        // Every player is touched here, so any lazy player not yet created gets built by this
        // call. The != checks compare the player objects with equals.
        if(shouldPausePlayer != musicPlayer)
            musicPlayer.pause(false)

        if(shouldPausePlayer != radioPlayer)
            radioPlayer.pause(false)

        if(shouldPausePlayer != streamPlayer)
            streamPlayer.pause(false)

        // The YouTube controller is stopped rather than paused.
        if(shouldPausePlayer != downloadPlayer)
            downloadPlayer.stop()
    }
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed; the incoming intent is not
        // read.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the foreground notification, then releases the media session and drops the
        // reference to it.
        stopForeground(true)
        mediaSession?.release()
        mediaSession = null
    }


    /**
     * From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added there.
     * FLAG_UPDATE_CURRENT lets each refresh update an existing matching PendingIntent rather than
     * create another one.
     */
    private val pendingIntentFlags : Int
        get() = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT


    @SuppressLint("LaunchActivityFromNotification")
    fun showNotification(){

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // 点击通知上一首的操作
        val lastIntent=Intent(this, MusicNotificationReceiver::class.java).apply { action = "LAST"}
        // All four buttons use request code 0. They still get distinct PendingIntents because
        // their intents differ by action, and the action takes part in intent matching.
        val pIntentLast=PendingIntent.getBroadcast(this,0,lastIntent,pendingIntentFlags)
        // 点击通知播放的操作
        val playIntent = Intent(this, MusicNotificationReceiver::class.java).apply { action="PLAY" }
        val pIntentPlay = PendingIntent.getBroadcast(this,0,playIntent,pendingIntentFlags)
        // 点击通知下一首的操作
        val nextIntent= Intent(this, MusicNotificationReceiver::class.java).apply { action="NEXT" }
        val pIntentNext=PendingIntent.getBroadcast(this,0,nextIntent,pendingIntentFlags)
        //点击关闭
        val closeIntent =  Intent(this, MusicNotificationReceiver::class.java).apply { action="CLOSE" }
        val pIntentClose = PendingIntent.getBroadcast(this,0,closeIntent,pendingIntentFlags)
        val preAction=NotificationCompat.Action(R.drawable.icon_notification_music_player_last,"",pIntentLast)

        // Only STARTED maps to the play drawable; every other state, including having no current
        // player, shows the pause drawable.
        val playState = PlayerRegistry.getCurrentPlayer()?.playState
        val playPauseButtonResource = when(playState){
            PlayState.STARTED->R.drawable.icon_notification_music_player_play
            PlayState.PAUSED->R.drawable.icon_notification_music_player_pause
            PlayState.PREPARING->R.drawable.icon_notification_music_player_pause
            PlayState.IDLE->R.drawable.icon_notification_music_player_pause
            null->R.drawable.icon_notification_music_player_pause
        }
        val playAction = NotificationCompat.Action(playPauseButtonResource,"",pIntentPlay)
        val nextAction=NotificationCompat.Action(R.drawable.icon_notification_music_player_next,"",pIntentNext)
        val closeAction = NotificationCompat.Action(R.drawable.icon_notification_delete,"",pIntentClose)
        val channelId = "music_notification"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Later settings override earlier ones. The channel is registered with lights off,
            // vibration and sound disabled, and importance at IMPORTANCE_DEFAULT.
            val channel=NotificationChannel(channelId,channelId,NotificationManager.IMPORTANCE_HIGH)
            channel.enableLights(true)
            channel.setShowBadge(true) //是否在桌面icon右上角展示小红点

            channel.enableLights(false)
            channel.enableVibration(false)    //设置通知出现时不震动
            channel.vibrationPattern = longArrayOf()  //删除震动
            channel.setSound(null,null)
            channel.importance = NotificationManager.IMPORTANCE_DEFAULT
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

            notificationManager.createNotificationChannel(channel)
        }
        val builder = NotificationCompat.Builder(this,channelId)
        // 样式
        val style = MediaStyle()
        val tokenBuild = MediaMetadata.Builder()
            .putLong(MediaMetadata.METADATA_KEY_DURATION,-1)
            .build()
        // One session is created on the first refresh and reused, and its token is handed to the style.
        val mediaSession = this.mediaSession ?: MediaSessionCompat(this, "MediaPlayService").also { this.mediaSession = it }
        // The session metadata holds only the duration entry built above; the title and text come
        // from the builder instead.
        mediaSession.setMetadata(MediaMetadataCompat.fromMediaMetadata(tokenBuild))

        style.setMediaSession(mediaSession.sessionToken)
        // The indices follow the addAction order below (0 previous, 1 play/pause, 2 next, 3
        // close), so the compact view shows play/pause, next and close.
        style.setShowActionsInCompactView(1,2,3) // 设置要在紧凑视图中显示的操作索引

        builder.setStyle(style)
        builder.setSmallIcon(R.drawable.icon_notification_logo)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.drawable.logo_rectangle))
        builder.setShowWhen(false)
        // When there is no current player or no current item, the app name is used as the title.
        val currentTitle = PlayerRegistry.getCurrentPlayer()?.currentItem?.musicTitle
            ?: getString(R.string.app_name)
        builder.setContentTitle(currentTitle)
        val contentText = when(PlayerRegistry.getCurrentPlayer()?.playState){
            PlayState.STARTED       -> getString(R.string.music_notification_playing)
            PlayState.PAUSED        -> getString(R.string.music_notification_pause)
            PlayState.PREPARING     -> getString(R.string.music_notification_preparing)
            PlayState.IDLE          -> ""
            null                    -> ""
        }

        builder.setContentText(contentText)
        val contentIntent = Intent(this, MusicNotificationReceiver::class.java).apply { action = "CLICK" }
        // 点击通知打开应用的操作
        val pendIntentClick = PendingIntent.getBroadcast(this,0,contentIntent,pendingIntentFlags)
        builder.setContentIntent(pendIntentClick)
        builder.addAction(preAction)
        builder.addAction(playAction)
        builder.addAction(nextAction)
        builder.addAction(closeAction)
        builder.setProgress(0, 0, false)
        // The same notification id 1 is used on every call, so each refresh replaces the one
        // notification and keeps the service in the foreground.
        startForeground(1,builder.build())
    }

    // 接受通知广播消息的类
    class MusicNotificationReceiver : BroadcastReceiver() {
        /**
         * Handles the five actions that showNotification attaches; null or unknown actions are
         * ignored. If MusicApp holds no service instance, the player call still runs but the
         * notification is not refreshed.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                "PLAY" -> {
                    // resume is called whatever the current state is; the refreshed notification
                    // then reflects the state the registry reports afterwards.
                    PlayerRegistry.getCurrentPlayer()?.resume()
                    MusicApp.mediaPlayService?.run {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                            // 更新通知失败时忽略
                        }
                    }
                }
                "NEXT" -> {

                    PlayerRegistry.getCurrentPlayer()?.playNext()
                    MusicApp.mediaPlayService?.run {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                            // 更新通知失败时忽略
                        }
                    }
                }
                "LAST" -> {

                    PlayerRegistry.getCurrentPlayer()?.playPrevious()
                    MusicApp.mediaPlayService?.run {
                        try {
                            showNotification()
                        } catch (e: Exception) {
                            // 更新通知失败时忽略
                        }
                    }
                }
                "CLICK" -> {
                    // Brings the app forward by scanning appTasks for the first task whose base
                    // intent belongs to this package. If no task matches, nothing happens.
                    val activityManager = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val pkgNmClass = ComponentName(context,MusicNotificationReceiver::class.java)
                    for (task in activityManager.appTasks) {
                        val taskInfo = task.taskInfo
                        if(taskInfo.baseIntent.component?.packageName.equals(pkgNmClass.packageName,false)) {
                            task.moveToFront()
                            break
                        }
                    }
                }
                "CLOSE" -> {
                    // Only removes the foreground status and its notification; the service itself
                    // is not stopped.
                    MusicApp.mediaPlayService?.stopForeground(true)
                }
            }
        }
    }
}
