/*
 * Keeps one sleep countdown and reports its state to registered listeners. startWithDuration
 * begins a fresh countdown. pause cancels the TickTimer but keeps the last remaining time, start2
 * resumes from that time, and cancel clears all of it. TickTimer writes remainingMillis every 100
 * ms; when it finishes, it resets the state before listeners hear onFinish2.
 */
package com.dratabex.popmusic.logic.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.CountDownTimer
import android.os.IBinder
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.logic.bean.RadioStationInfo

/**
 * Sleep timer. When it finishes it pauses every player of the media service.
 */
class RadioCountDownService : Service() {

    private var timer : TickTimer ?= null
    /**
     * Holds the last value seen by onTick; 0 means there is no countdown, or no tick has arrived
     * since startWithDuration.
     */
    private var remainingMillis = 0L
    @JvmField
    var currentStation : RadioStationInfo? = null
    @JvmField
    var paused = false
    private var initialDuration = -1L
    private var listeners = ArrayList<CountDownListener>()
    @JvmField
    var finishedAt = -1L

    inner class CountDownBinder : Binder() {
        val service: RadioCountDownService
            get() = this@RadioCountDownService
    }

    override fun onBind(intent: Intent?): IBinder {
        return CountDownBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    interface CountDownListener{
        fun onStart()
        fun onTick2(millisUntilFinished: Long)
        fun onFinish2()
        fun onCancel()
        fun onPause()
    }


    fun addListener(listener : CountDownListener){
        listeners.add(listener)
        // State is replayed only when a countdown has time left, and it goes to every registered
        // listener, not only the new one.
        if (remainingMillis != 0L){
            if (paused){
                for (go in listeners)
                    go.onPause()
            }
            else{
                for (go in listeners)
                    go.onStart()
            }
        }
    }

    fun cancel(){
        remainingMillis = 0L
        timer?.cancel()
        timer = null
        paused = false
        finishedAt = -1
        currentStation = null
        for (go in listeners)
            go.onCancel()
    }
    fun start2(){
        // Resumes with a new timer built from the time saved by the last tick, because starting a
        // CountDownTimer again runs its full original length.
        timer = TickTimer(remainingMillis)
        timer?.start()
        paused = false
        for (go in listeners)
            go.onStart()
    }
    fun pause(){
        timer?.cancel()
        paused = true
        for (go in listeners)
            go.onPause()
    }

    fun removeListener(listener: CountDownListener){
        listeners.run {
            this.remove(listener)
        }
    }

    fun startWithDuration(duration : Long){
        timer?.cancel()
        initialDuration = duration
        // remainingMillis stays 0 until the first tick, so addListener replays nothing during that
        // gap.
        remainingMillis = 0L
        timer = TickTimer(initialDuration)
        timer?.start()
        paused = false
        for (go in listeners)
            go.onStart()
    }

    /**
     * Ticks every 100 ms, and listeners receive each remaining-time value.
     */
    inner class TickTimer(millisInFuture:Long) : CountDownTimer(millisInFuture,100){

        override fun onTick(millisUntilFinished: Long) {
            remainingMillis = millisUntilFinished
            for (go in listeners)
                go.onTick2(millisUntilFinished)
        }

        override fun onFinish() {
            paused = false
            remainingMillis = 0L
            finishedAt = -1
            currentStation = null
            for (go in listeners)
                go.onFinish2()

            // The players are paused only after the listeners have been told that the countdown
            // finished.
            MusicApp.mediaPlayService?.musicPlayer?.pause(false)
            MusicApp.mediaPlayService?.radioPlayer?.pause(false)
            MusicApp.mediaPlayService?.streamPlayer?.pause(false)
            MusicApp.mediaPlayService?.downloadPlayer?.pause(false)
        }
    }
}
