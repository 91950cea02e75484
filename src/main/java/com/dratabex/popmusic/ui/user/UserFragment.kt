/*
 * Builds the user tab: a login-or-profile header, three-column grids of created and saved
 * playlists, and four counter badges. refreshUserState runs from initData and from every onResume.
 * When logged in, it shows the profile block and calls loadUserProfile, which chains into
 * loadUserData, and it requests fresh user details for UserInfoLoadHandler. When logged out, it
 * shows the login block and calls loadUserData directly. The four count fields are shared state:
 * local queries and network callbacks write them, and updateCountViews renders them, so each
 * writer must call it afterwards.
 */
package com.dratabex.popmusic.ui.user

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.api.ApiFactory
import account.AppHolder.PermissionCheckerHolder
import app.databinding.UserFragmentBinding
import app.listener.CreatePlaylistDialog
import app.dispatch3.CallbackDispatcher
import app.ui.listeners.UserLoginClickListener
import app.ui.listeners.UserCreatePlaylistHandler
import app.ui.listeners.UserPlaylistClickListener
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import org.litepal.LitePal
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.gyf.immersionbar.ImmersionBar

class UserFragment : BaseFragment<UserFragmentBinding>() {
    /**
     * Kept so showCreatePlaylistDialog can refuse to open a second dialog while this one is
     * showing.
     */
    var createPlaylistDialog: CreatePlaylistDialog? = null

    /**
     * These counters are written by the local queries, the statistics callback and the logout
     * branch, and are read only by updateCountViews; a value of zero hides its badge.
     */
    var radioClockCount = DEFAULT_VALUE
    var radioCountdownCount = DEFAULT_VALUE
    var favoritedCount = DEFAULT_VALUE
    var subscribedArtistCount = DEFAULT_VALUE

    @JvmField
    val createdPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())
    val savedPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())
    val otherPlaylistAdapter: ItemPlaylistAdapter = ItemPlaylistAdapter(ArrayList())

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    /**
     * Re-reads login state and reloads data each time the fragment returns to the foreground, not
     * only on first creation.
     */
    override fun onResume() {
        super.onResume()
        refreshUserState()
    }

    override fun initData() {
        refreshUserState()
    }

    override fun initView(view: View) {
        val activity = requireActivity()
        // Pads the title bar by the status bar height so its content sits below the system bar.
        ImmersionBar.setTitleBar(activity, ImmersionBar.getStatusBarHeight(activity), binding.titleBar)

        binding.run {
            // The listener classes are reused with different integer arguments, and each
            // class-and-integer pair below belongs to exactly one view, so changing an argument
            // changes which view the listener believes fired.
            ivSetting.setOnClickListener(UserFragmentClickListener(this@UserFragment, 0))
            tvLogin.setOnClickListener(UserLoginClickListener(this@UserFragment, 1))

            rvUserPlaylist.layoutManager = GridLayoutManager(requireContext(), 3)
            rvUserPlaylist.adapter = createdPlaylistAdapter
            // The empty layout exists only after setEmptyView, which is why the click listener is
            // attached on the next line and through a null-safe call.
            createdPlaylistAdapter.setEmptyView(R.layout.item_empty_user_playlist)
            createdPlaylistAdapter.emptyLayout?.setOnClickListener(UserFragmentClickListener(this@UserFragment, 2))
            // The same UserScrollListener class also serves as the scroll-change listener at the
            // end of this block.
            createdPlaylistAdapter.setOnItemChildClickListener(UserScrollListener(this@UserFragment))

            rvUserSave.layoutManager = GridLayoutManager(requireContext(), 3)
            rvUserSave.adapter = savedPlaylistAdapter
            savedPlaylistAdapter.setEmptyView(R.layout.item_empty_user_save_playlist)
            // Taps on saved-playlist cards go through CallbackDispatcher with code 10 instead of a
            // UserFragment listener.
            savedPlaylistAdapter.setOnItemChildClickListener(CallbackDispatcher(10, this@UserFragment))
            tvCreatedPlaylistMore.setOnClickListener(UserFragmentClickListener(this@UserFragment, 3))

            llClock.setOnClickListener(UserPlaylistClickListener(this@UserFragment, 1))
            llCountdown.setOnClickListener(UserLoginClickListener(this@UserFragment, 2))
            llLike.setOnClickListener(UserFragmentClickListener(this@UserFragment, 4))
            llSubscribe.setOnClickListener(UserPlaylistClickListener(this@UserFragment, 2))
            tvCreatePlaylist.setOnClickListener(UserPlaylistClickListener(this@UserFragment, 0))
            tvSaveAll.setOnClickListener(UserLoginClickListener(this@UserFragment, 0))
            llUserInfo.setOnClickListener(UserFragmentClickListener(this@UserFragment, 1))
            userScrollView.setOnScrollChangeListener(UserScrollListener(this@UserFragment))
        }
    }

    /**
     * Both radio counts come from local LitePal tables, filtered by the current user uid, and they
     * are refreshed whether or not the user is logged in. Only the logged-in branch touches the
     * network.
     */
    fun loadUserData() {
        radioClockCount = LitePal.where("userUid = ?", PermissionCheckerHolder.getInstance().userUid).count(
            RadioClockDB::class.java)
        radioCountdownCount = LitePal.where("userUid = ?", PermissionCheckerHolder.getInstance().userUid)
            .count(
                RadioCountdownDB::class.java)
        if (PermissionCheckerHolder.getInstance().isLoggedIn()) {
            loadCreatedPlaylists()
            //收藏统计
            getNetViewModel().enqueue(ApiFactory.getApiService().getUserDataStat()).observe(this) { resource: Resource<UserDataStatInfo> ->
                if (resource.code == 1) {
                    resource.data!!.apply {
                        // Sums three favourite kinds into one badge, e.g. 5 songs + 2 albums + 1
                        // station shows 8 on tvLikeNum.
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
                        savedPlaylistAdapter.setList(this.list)
                    }
                }
            }
        } else {
            // Logged out: empties all three lists and zeroes the network-backed counts, so no
            // previous account's playlists or totals stay visible.
            createdPlaylistAdapter.setList(ArrayList())
            savedPlaylistAdapter.setList(ArrayList())
            otherPlaylistAdapter.setList(ArrayList())

            binding.tvCreatedPlaylistMore.visibility = View.GONE
            favoritedCount = 0
            subscribedArtistCount = 0
        }
        // Runs on both branches. When logged in, it renders the fresh local counts at once, and
        // the statistics callback renders again when its response arrives.
        updateCountViews()
    }

    /**
     * Reads the cached user info. A null detailInfo sets both nickname views to null text and
     * gives Glide a null model.
     */
    fun loadUserProfile() {
        val detailInfo: UserDetailInfo? = PermissionCheckerHolder.getInstance().userInfo

        binding.tvNickname.text = detailInfo?.nickname
        binding.tvTitleNickname.text = detailInfo?.nickname

        // The header avatar and the title-bar avatar use the same pipeline: cross-fade, disk-cache
        // the source data, center-crop, then clip to a circle.
        Glide.with(this).load(detailInfo?.avatar).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .transform(CenterCrop(), CircleCrop())
            .into(binding.ivAvatar)

        Glide.with(this).load(detailInfo?.avatar).transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
            .transform(CenterCrop(), CircleCrop())
            .into(binding.ivTitleAvatar)

        // The logged-in path of refreshUserState reaches loadUserData only through this call.
        loadUserData()
    }

    /**
     * Each badge is hidden at exactly zero and otherwise shows the number, e.g. radioClockCount 3
     * displays "3" and 0 sets the view to GONE. The value is not clamped, so any non-zero number,
     * including a negative one, is shown.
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

    /**
     * When logged in, the cached profile is rendered immediately, and then a fresh detail request
     * is observed and passed to UserInfoLoadHandler.
     */
    fun refreshUserState() {
        if (PermissionCheckerHolder.getInstance().isLoggedIn()) {
            binding.run {
                llUserInfo.visibility = View.VISIBLE
                llNotLogin.visibility = View.GONE
            }

            loadUserProfile()

            // One handler is created per refresh and captured by this observer.
            val userInfoLoadHandler = UserInfoLoadHandler(this)
            getNetViewModel()
                .enqueue(ApiFactory.getApiService().getUserDetail())
                .observe(this) {
                    userInfoLoadHandler.invoke(it)
                }
            // The return keeps the logged-out branch from running after the logged-in setup.
            return
        }

        binding.llUserInfo.visibility = View.GONE
        binding.llNotLogin.visibility = View.VISIBLE

        loadUserData()
    }

    /**
     * The "more" link is shown only when the adapter holds at least one created playlist after
     * setList replaces its contents. A non-success code changes neither the list nor the link.
     */
    fun loadCreatedPlaylists() {
        getNetViewModel().g(1, 3).observe(this) { resource: Resource<ListData<SongListInfo>> ->
            if (resource.code == 1) {
                resource.data!!.apply {
                    createdPlaylistAdapter.setList(this.list)
                    if (createdPlaylistAdapter.data.isNotEmpty()) {
                        binding.tvCreatedPlaylistMore.visibility = View.VISIBLE
                    } else {
                        binding.tvCreatedPlaylistMore.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Repeated taps while the dialog is open do nothing. Otherwise a new dialog replaces the
     * stored reference.
     */
    fun showCreatePlaylistDialog() {
        if (createPlaylistDialog?.isShowing == true) {
            return
        }
        // When confirmed, the dialog passes the entered title, which is sent to l with null for
        // the other two arguments, and the result goes to UserCreatePlaylistHandler.
        createPlaylistDialog = CreatePlaylistDialog(requireContext()) { title: String ->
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
         * The starting value of every counter; with updateCountViews this means every badge starts
         * hidden.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * The grid adapter shared by all three playlist lists. It is a nested class, not an inner one,
     * so it holds no reference to the fragment.
     */
    class ItemPlaylistAdapter(data: ArrayList<SongListInfo>) :
        BaseQuickAdapter<SongListInfo, BaseViewHolder>(R.layout.item_user_playlist_list, data), LoadMoreModule {

        init {
            // Registering cl_root makes a tap anywhere on the card fire the item-child click
            // listener, not the plain item click listener.
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: SongListInfo) {
            holder.setText(R.id.tv_title, item.title)
            val imgUrl = item.thumbnail
            val context = context
            // Shows a placeholder while loading, then center-crops the cover and rounds its
            // corners by the ApiFactory.dp result for 8, truncated to Int.
            Glide.with(context).load(imgUrl)
                .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.image_song_list_cover_preloading)
                .skipMemoryCache(false)
                .transform(CenterCrop(),
                    RoundedCorners(ApiFactory.dp(8f).toInt()))
                .into(holder.getView<ImageView>(R.id.iv_cover))
        }
    }
}
