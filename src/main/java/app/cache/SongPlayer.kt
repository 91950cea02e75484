/*
 * Loads songs into the two players held by PlayerRegistry, split by type: type 1 goes to
 * youtubePlayer, type 2 to localSongPlayer, and other types are dropped. playAll and playSong can
 * defer queue setup behind an interstitial ad callback. They then start the player matching the
 * chosen song and open PlayDetailActivity. Because the list is split, a position in songList
 * differs from a position in a player queue; indexOfSong maps between them.
 */
package app.cache

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import app.ads.InterstitialAdManager
import app.util2.PreferenceDelegate
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.ui.play.PlayDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics
import playback.PlayerRegistry

@SuppressLint("StaticFieldLeak")
object SongPlayer {
    var permissionCheckDate: String by PreferenceDelegate("overlays_permission_check_num", "")

    data class SongListClassify(val musicList: List<SongInfo>, val ytbList: List<SongInfo>)

    /**
     * Keeps each song's relative order within its type list.
     */
    private fun classify(songList: List<SongInfo>): SongListClassify {
        val musicList = mutableListOf<SongInfo>()
        val ytbList = mutableListOf<SongInfo>()
        for (i in songList) {
            if (i.type == 1) {
                ytbList.add(i)
            } else if (i.type == 2) {
                musicList.add(i)
            }
        }
        return SongListClassify(musicList, ytbList)
    }

    /**
     * Searches by equality in the player for the song's type; returns 0 when the song is absent or
     * its type is neither 1 nor 2, so playback falls back to the queue head.
     */
    fun indexOfSong(song: SongInfo): Int{
        if (song.type == 1) {
            PlayerRegistry.youtubePlayer.playlist.forEachIndexed { index, item ->
                if (song==item) return index
            }
        } else if (song.type == 2){
            PlayerRegistry.localSongPlayer.playlist.forEachIndexed { index, item ->
                if (song==item) return index
            }
        }
        return 0
    }

    @JvmStatic
    fun playAll(activity: Activity, songList: List<SongInfo>, needAd: Boolean){
        // 全部播放
        if (songList.isEmpty()) return
        // With an ad, nothing is queued or launched until InterstitialAdManager invokes the
        // callback.
        if (needAd){
            InterstitialAdManager.showAd(activity, "music_all_click",{
                setPlayList(songList)
                PlayDetailActivity.Launcher.start(activity)
            })
        }else{
            setPlayList(songList)
            PlayDetailActivity.Launcher.start(activity)
        }
    }

    /**
     * Reads songList[0], so the list must be non-empty. Since classify keeps order, songList[0]
     * sits at index 0 of its type's queue, e.g. [local A, youtube B] starts localSongPlayer at A.
     */
    fun setPlayList(songList: List<SongInfo>){
        val youtubePlayer = PlayerRegistry.youtubePlayer
        youtubePlayer.clear()
        val localSongPlayer = PlayerRegistry.localSongPlayer
        localSongPlayer.clear()
        classify(songList).let {classify ->
            youtubePlayer.insertItems(0,classify.ytbList)
            localSongPlayer.insertItems(0,classify.musicList)
            when (songList[0].type) {
                1 -> youtubePlayer.playIndex(0)

                2 -> localSongPlayer.playIndex(0)
            }
        }
    }

    @JvmStatic
    fun playSong(activity: Activity, songList: List<SongInfo>,index: Int,playNext: Boolean = false,needAd: Boolean = false){
        // 播放歌单里指定的歌曲
        val classify = classify(songList)
        if (songList.isEmpty()) {
            return
        }

        // Logged for every non-empty call, play-next included, before any branch.
        FirebaseAnalytics.getInstance(activity).logEvent("click_item_play_pre", null)
        val youtubePlayer = PlayerRegistry.youtubePlayer
        if (!playNext) youtubePlayer.clear()
        val localSongPlayer = PlayerRegistry.localSongPlayer
        if (!playNext) localSongPlayer.clear()
        // Play-next keeps both queues: same-type songs go right after the current one in the
        // active player, the rest go to the front of the other player. E.g. youtube currentIndex 4
        // inserts at 5. No playback starts and no ad or screen follows; if the current player is
        // neither, nothing is inserted.
        if (playNext) {//播放下一首
            val currentPlayer = PlayerRegistry.getCurrentPlayer()
            if (currentPlayer == youtubePlayer) {
                youtubePlayer.insertItems(youtubePlayer.currentIndex+1,classify.ytbList)
                localSongPlayer.insertItems(0,classify.musicList)
            } else if (currentPlayer == localSongPlayer) {
                localSongPlayer.insertItems(localSongPlayer.currentIndex+1,classify.musicList)
                youtubePlayer.insertItems(0,classify.ytbList)
            }
        } else {
            // Both queues were already cleared above, so on the ad path they stay empty until the
            // callback refills them.
            if (needAd){
                InterstitialAdManager.showAd(activity, "music_click",{
                    youtubePlayer.insertItems(0,classify.ytbList)
                    localSongPlayer.insertItems(0,classify.musicList)
                    when (songList[index].type) {
                        // index must be valid for songList. E.g. [youtube X, local Y, youtube Z]
                        // with index 2 gives youtube queue [X, Z], so playIndex(1).
                        1 -> youtubePlayer.playIndex(indexOfSong(songList[index]))

                        2 -> localSongPlayer.playIndex(indexOfSong(songList[index]))
                    }
                    FirebaseAnalytics.getInstance(activity).logEvent("click_item_play", Bundle().apply {
                        putInt("type", songList[index].type)
                        putInt("songId", songList[index].songId)
                    })
                    PlayDetailActivity.Launcher.start(activity)
                })
            }else{
                youtubePlayer.insertItems(0,classify.ytbList)
                localSongPlayer.insertItems(0,classify.musicList)
                when (songList[index].type) {
                    1 -> youtubePlayer.playIndex(indexOfSong(songList[index]))

                    2 -> localSongPlayer.playIndex(indexOfSong(songList[index]))
                }
                FirebaseAnalytics.getInstance(activity).logEvent("click_item_play", Bundle().apply {
                    putInt("type", songList[index].type)
                    putInt("songId", songList[index].songId)
                })
                PlayDetailActivity.Launcher.start(activity)
            }
        }
    }
}
