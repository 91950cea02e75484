/*
 * Lets the user pick playlists and adds a set of songs to them through a network call. initView
 * reads scope and type from the intent, takes the songs from WeakCache under "ADD_PLAY_LIST_SONG",
 * shows their count in the title and requests user data stats handled by
 * PlaylistFavoriteCountCallback. initData attaches ItemAdapter with a header row and wires clicks
 * to dispatcher classes. selectedPlaylistIds is shared state: ItemAdapter draws check marks from
 * it, and submitAddToPlaylist sends it to the server without the favoritePlaylistId entry.
 */
package com.dratabex.popmusic.ui.play

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.ui.listener.ViewActionListener
import app.databinding.AbstractLinearBinding
import app.databinding.ListWithTitlesBindingBase
import app.util.showToast
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.logic.bean.covertYtbSong
import com.dratabex.popmusic.ui.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.cache.WeakCache
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.dispatch3.CallbackDispatcher
import app.ui.click.ClickDispatcher
import app.listener.CreatePlaylistDialog
import com.dratabex.popmusic.logic.bean.YtbSongInfo
import com.google.common.base.Joiner
import app.clicks.PlaylistFavoriteCountCallback

// 添加歌曲到歌单
class PlaylistAddActivity : BaseActivity<ListWithTitlesBindingBase>() {

    @JvmField var playlistDialog: CreatePlaylistDialog? = null
    var pendingCount: Int = 0
    /**
     * Marker id -1 for the favorites row: that row gets a fixed icon in ItemAdapter, and the id is
     * dropped from what submitAddToPlaylist sends.
     */
    @JvmField val favoritePlaylistId = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_playlist_add
    }

    override fun initView() {
        scope = intent.getIntExtra("scope", 0)
        type = intent.getIntExtra("type", 0)



        netViewModel.enqueue(ApiFactory.getApiService().getUserDataStat()).observe(
            this,
            Observer(PlaylistFavoriteCountCallback(this)),
        )



        // A missing or null cache entry falls back to an empty list; a cached value that isn't a
        // list makes the cast throw.
        selectedSongs = WeakCache.instance.get("ADD_PLAY_LIST_SONG") as MutableList<SongInfo>? ?: ArrayList<SongInfo>()


        binding.titleText.text = String.format(getString(R.string.playlist_choose_add_num), selectedSongs.size )


    }

    override fun getContentContainer(): ViewGroup = binding.flYtbContainer
    @JvmField var scope: Int = 0

    @JvmField var type: Int = 0

    override fun initData() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = itemAdapter
        // Inflated with no parent and bound through DataBindingUtil; the !! requires
        // item_playlist_add_head to be a data-binding layout.
        val headView =
            DataBindingUtil.bind<AbstractLinearBinding>(LayoutInflater.from(this).inflate(R.layout.item_playlist_add_head, null))!!
        itemAdapter.addHeaderView(headView.root)
        headView.layoutRoot.setOnClickListener(ClickDispatcher(16, this))
        // Fires for views registered with addChildClickViewIds, here each row's ll_root.
        itemAdapter.setOnItemChildClickListener(CallbackDispatcher(7, this))
        binding.subtitleText.setOnClickListener(ViewActionListener(14, this))

    }

    fun submitAddToPlaylist() {

        showDialog(false)
        // 歌单id（多个用逗号分隔）
        val list=ArrayList<Int>();
        list.addAll(selectedPlaylistIds);
        // On a list of Int, remove with an Int removes that value rather than an index: for
        // selections [-1, 12, 30], slid becomes "12,30", and an empty selection gives "".
        list.remove(favoritePlaylistId);
        val slid = Joiner.on(",").join(list)
        // Scope 4 sends full song objects converted with covertYtbSong and no id string; every
        // other scope sends the comma-joined song ids and no object list.
        if (scope == 4) {
            val songList = ArrayList<YtbSongInfo>()
            for (source: SongInfo in selectedSongs) {
                songList.add(source.covertYtbSong())
            }
            val livedata = netViewModel.addToPlaylist(scope,type, slid.toString(), null, songList)
            livedata.observe(this) { value ->
                dismissDialog() // 隐藏加载对话框
                // Code 1 means success: a toast, then the activity finishes; otherwise the
                // server's msg is shown and the screen stays open for another try.
                if (value.code == 1) {
                    showToast(getString(R.string.toast_playlist_add_success))
                    finish()
                } else {
                    dismissDialog()
                    showToast(value.msg)
                }
            }
        } else {
            // 歌曲id（多个用逗号分隔）
            val sid = joinSelectedSongIds().toString()
            val livedata = netViewModel.addToPlaylist(scope,type, slid.toString(), sid, null)
            livedata.observe(this) { value ->
                dismissDialog() // 隐藏加载对话框
                if (value.code == 1) {
                    showToast(getString(R.string.toast_playlist_add_success))
                    finish()
                } else {
                    dismissDialog()
                    showToast(value.msg)
                }
            }

        }
    }


    /**
     * Joins songIds with commas, e.g. ids 5 and 9 give "5,9"; no songs give an empty string.
     */
    fun joinSelectedSongIds(): String =
        Joiner.on(",").join(selectedSongs.map { it.songId })

    /**
     * Built during the activity's construction; convert reads selectedPlaylistIds only at bind
     * time, after every field is set.
     */
    inner class ItemAdapter(list:ArrayList<SongListInfo>):BaseQuickAdapter<SongListInfo, BaseViewHolder>(
        R.layout.item_user_add_playlist, list){
            init{
                addChildClickViewIds(R.id.ll_root)
            }
        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            val info: SongListInfo = item!!
            // Both check icons are set explicitly because rows are recycled.
            if (selectedPlaylistIds.contains(info.songlistId)) {
                holder.setImageResource(R.id.iv_check, R.drawable.icon_item_checked)
            } else {
                holder.setImageResource(R.id.iv_check, R.drawable.icon_item_uncheck)
            }


            holder.setText(R.id.tv_name, info.title)
                .setText(R.id.tv_num, "" +info.songNum+ getString(R.string.song_num))

            if (info.songlistId == favoritePlaylistId) {
                holder.setImageResource(R.id.iv_thumbnail, R.drawable.icon_add_like)
            } else {
                Glide.with(context).load(info.thumbnail).transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(
                        DiskCacheStrategy.DATA
                    ).placeholder(com.dratabex.cnmusic.R.drawable.icon_cover_default).skipMemoryCache(false)
                    .transform(
                        CenterCrop(),
                        RoundedCorners(ApiFactory.dp2px(8.0F).toInt())
                    ).into(holder.getView<ImageView>(R.id.iv_thumbnail))
            }
        }

    }
    val itemAdapter = ItemAdapter(ArrayList<SongListInfo>())
    @JvmField val selectedPlaylistIds: ArrayList<Int> = ArrayList()
    @JvmField var selectedSongs : List<SongInfo> = ArrayList()

}
