package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import account.AppHolder.PermissionCheckerHolder
import app.databinding.UserFragmentBinding
import app.listener.CreatePlaylistDialog
import app.dispatch.ItemClickDispatcher
import app.ui.listeners.UserActionClickListener
import app.ui.listeners.UserCreatePlaylistHandler
import app.ui.listeners.UserEntryClickListener
import app.ui.listeners.UserFragmentClickListener
import app.ui.listeners.UserInfoLoadHandler
import app.ui.listeners.UserScrollListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.logic.bean.SongListInfo
import com.dratabex.popmusic.logic.bean.UserDataStatInfo
import com.dratabex.popmusic.logic.bean.UserDetailInfo
import com.dratabex.popmusic.logic.bean.localdb.RadioClockDB
import com.dratabex.popmusic.logic.bean.localdb.RadioCountdownDB
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter as i_2
import com.chad.library.adapter.base.module.LoadMoreModule as f_2
import org.litepal.LitePal

/**
 * User page with separate logged-in and logged-out layouts. The four counters start at
 * DEFAULT_VALUE, and a count of 0 hides its badge in updateCountViews.
 */
class UserFragment : BaseFragment<UserFragmentBinding>() {
    var createPlaylistDialog: CreatePlaylistDialog? = null

    var radioClockCount = DEFAULT_VALUE
    var radioCountdownCount = DEFAULT_VALUE
    var favoritedCount = DEFAULT_VALUE
    var subscribedArtistCount = DEFAULT_VALUE

    val createdPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())
    val savedPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())
    val otherPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    /**
     * refreshUserState runs here after super.J() as well as in initData, so the login state is
     * read again each time J is called, not only on first load.
     */
    override fun J() {
        super.J()
        refreshUserState()
    }

    override fun initData() {
        refreshUserState()
    }

    override fun initView(view: View) {
        val activity = m()
        nc.e_2.j(activity, nc.a_2(activity).a, binding.titleBar)

        binding.run {
            // Each listener takes this fragment and an integer. One listener class is built with
            // different integers for different views, so the integer is what tells those views
            // apart.
            llLocalMusic.setOnClickListener(UserFragmentClickListener(this@UserFragment, 0))
            tvLogin.setOnClickListener(UserActionClickListener(this@UserFragment, 1))

            // Both playlist grids show three columns.
            rvCreatedPlaylist.layoutManager = GridLayoutManager(X(), 3)
            rvCreatedPlaylist.adapter = createdPlaylistAdapter
            createdPlaylistAdapter.x(R.layout.item_empty_user_playlist)
            // Only the created-playlist adapter gets this extra listener. When m() returns null,
            // no listener is set.
            createdPlaylistAdapter.m()?.setOnClickListener(UserFragmentClickListener(this@UserFragment, 2))
            createdPlaylistAdapter.k = UserScrollListener(this@UserFragment)

            rvSavedPlaylist.layoutManager = GridLayoutManager(X(), 3)
            rvSavedPlaylist.adapter = savedPlaylistAdapter
            savedPlaylistAdapter.x(R.layout.item_empty_user_save_playlist)
            savedPlaylistAdapter.k = ItemClickDispatcher(10, this@UserFragment)
            tvCreatedPlaylistMore.setOnClickListener(UserFragmentClickListener(this@UserFragment, 3))

            ivMore.setOnClickListener(UserEntryClickListener(this@UserFragment, 1))
            llRadioClock.setOnClickListener(UserActionClickListener(this@UserFragment, 2))
            llRadioCountdown.setOnClickListener(UserFragmentClickListener(this@UserFragment, 4))
            llUtil.setOnClickListener(UserEntryClickListener(this@UserFragment, 2))
            llCloud.setOnClickListener(UserEntryClickListener(this@UserFragment, 0))
            llRecent.setOnClickListener(UserActionClickListener(this@UserFragment, 0))
            llUserInfo.setOnClickListener(UserFragmentClickListener(this@UserFragment, 1))
            scrollView.setOnScrollChangeListener(UserScrollListener(this@UserFragment))
        }
    }

    fun loadUserData() {
        // The radio clock and countdown counts come from the local database, filtered by the
        // current user's uid. They are read before the login check, so they are refreshed in both
        // branches.
        radioClockCount = LitePal.where("userUid = ?", PermissionCheckerHolder.getInstance().userUid).count(
            RadioClockDB::class.java)
        radioCountdownCount = LitePal.where("userUid = ?", PermissionCheckerHolder.getInstance().userUid)
            .count(
                RadioCountdownDB::class.java)
        // Both requests answer asynchronously. The updateCountViews call at the end of this method
        // runs first with the previous favorited and subscribed counts. The statistics callback
        // calls it again once the new values arrive.
        if (PermissionCheckerHolder.getInstance().isLoggedIn()) {
            loadCreatedPlaylists()
            //收藏统计
            getNetViewModel().enqueue(ApiFactory.getApiService().getUserDataStat()).observe(this) { resource: Resource<UserDataStatInfo> ->
                if (resource.code == 1) {
                    resource.data!!.apply {
                        // The badge shows the sum of three categories. For example, 10 songs, 2
                        // albums and 1 radio station show as 13.
                        favoritedCount = favoritedSongNum + favoritedAlbumNum + favoritedRadioStationNum
                        subscribedArtistCount = subscribedArtistNum
                    }
                    updateCountViews()
                }
            }

            //已保存的歌单
            getNetViewModel().i(1, 3).observe(this) { resource: Resource<ListData<SongListInfo>> ->
                if (resource.code == 1) {
                    resource.data!!.apply {
                        savedPlaylistAdapter.y(this.list)
                    }
                }
            }
        } else {
            // When logged out, all three lists are cleared and the network counts are zeroed so a
            // previous user's data does not stay visible. The local radio counts read above are
            // kept.
            createdPlaylistAdapter.y(ArrayList())
            savedPlaylistAdapter.y(ArrayList())
            otherPlaylistAdapter.y(ArrayList())

            binding.tvCreatedPlaylistMore.visibility = View.GONE
            favoritedCount = 0
            subscribedArtistCount = 0
        }
        updateCountViews()
    }

    fun loadUserProfile() {
        val detailInfo: UserDetailInfo? = PermissionCheckerHolder.getInstance().userInfo

        binding.tvNickname.text = detailInfo?.nickname
        binding.tvTitleNickname.text = detailInfo?.nickname

        // The same avatar request is built twice, once for each target view. Keep the two chains
        // identical when changing one.
        com.bumptech.glide.b_2.f(this).l(detailInfo?.avatar).E(s2.d.c())
            .d(j2.l.c).q(false)
            .u(q2.h_2(), q2.j_2())
            .A(binding.ivAvatar)

        com.bumptech.glide.b_2.f(this).l(detailInfo?.avatar).E(s2.d.c())
            .d(j2.l.c).q(false)
            .u(q2.h_2(), q2.j_2())
            .A(binding.ivTitleAvatar)

        // This runs after the nickname and avatar are set, so the counts and lists are refreshed
        // on every profile load.
        loadUserData()
    }

    /**
     * Each badge is hidden when its count is 0 and shows the number otherwise.
     */
    fun updateCountViews() {
        if (radioClockCount == 0) {
            binding.tvRadioClockNum.visibility = View.GONE
        } else {
            binding.tvRadioClockNum.visibility = View.VISIBLE
            binding.tvRadioClockNum.text = radioClockCount.toString()
        }
        if (radioCountdownCount == 0) {
            binding.tvRadioCountdownNum.visibility = View.GONE
        } else {
            binding.tvRadioCountdownNum.visibility = View.VISIBLE
            binding.tvRadioCountdownNum.text = radioCountdownCount.toString()
        }
        if (favoritedCount == 0) {
            binding.tvLikeNum.visibility = View.GONE
        } else {
            binding.tvLikeNum.visibility = View.VISIBLE
            binding.tvLikeNum.text = favoritedCount.toString()
        }
        if (subscribedArtistCount == 0) {
            binding.tvSubscribeNum.visibility = View.GONE
        } else {
            binding.tvSubscribeNum.visibility = View.VISIBLE
            binding.tvSubscribeNum.text = subscribedArtistCount.toString()
        }
    }

    fun refreshUserState() {
        // When logged in, the cached user detail is shown at once. A fresh userInfo request then
        // passes its result to UserInfoLoadHandler. The return skips the logged-out layout and the
        // second loadUserData call below.
        if (PermissionCheckerHolder.getInstance().isLoggedIn()) {
            binding.run {
                llUserInfo.visibility = View.VISIBLE
                llNotLogin.visibility = View.GONE
            }

            loadUserProfile()

            val userInfoLoadHandler = UserInfoLoadHandler(this)
            getNetViewModel()
                .enqueue(ApiFactory.getApiService().getUserDetail())
                .observe(this) {
                    userInfoLoadHandler.invoke(it)
                }
            return
        }

        binding.llUserInfo.visibility = View.GONE
        binding.llNotLogin.visibility = View.VISIBLE

        // The logged-out path still needs loadUserData to clear the lists and zero the network
        // counts.
        loadUserData()
    }

    fun loadCreatedPlaylists() {
        getNetViewModel().g(1, 3).observe(this) { resource: Resource<ListData<SongListInfo>> ->
            if (resource.code == 1) {
                resource.data!!.apply {
                    createdPlaylistAdapter.y(this.list)
                    // The "more" link follows the adapter's contents after the result is applied,
                    // so an empty created list hides it.
                    if (createdPlaylistAdapter.b.isNotEmpty()) {
                        binding.tvCreatedPlaylistMore.visibility = View.VISIBLE
                    } else {
                        binding.tvCreatedPlaylistMore.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun showCreatePlaylistDialog() {
        // Prevents a second dialog from opening while one is already showing.
        if (createPlaylistDialog?.isShowing == true) {
            return
        }
        // Each confirmed title starts a new create request, and its result goes to
        // UserCreatePlaylistHandler.
        createPlaylistDialog = CreatePlaylistDialog(X()) { title: String ->
            showDialog(false)
            val createPlaylistHandler = UserCreatePlaylistHandler(this)
            getNetViewModel().l(null, title, null).observe(this) {
                createPlaylistHandler.invoke(it)
            }
        }.apply {
            show()
        }
    }

    companion object {
        /**
         * 0 is also the value that makes updateCountViews hide a badge.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * One item type is shared by the created, saved and other playlist lists.
     */
    class ItemPlaylistAdapter(data: ArrayList<SongListInfo>) :
        i_2<SongListInfo, BaseViewHolder>(R.layout.item_user_playlist_list, data), f_2 {

        init {
            c(R.id.cl_root)
        }

        override fun g(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            val imgUrl = item.thumbnail
            val context = j()
            com.bumptech.glide.b_2.c(context).f(context).l(imgUrl)
                .E(s2.d.c()).d(j2.l.c)
                .i(R.drawable.image_song_list_cover_preloading)
                .q(false)
                .u(q2.h_2(),
                    q2.x_2(ApiFactory.dp(8f).toInt()))
                .A(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
