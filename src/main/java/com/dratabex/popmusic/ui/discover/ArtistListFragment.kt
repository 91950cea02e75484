/*
 * Shows a scrollable list of artists with a letter side bar, plus two list headers: a strip of the
 * logged-in user's subscribed artists and a row of filter and sort tabs. The view also covers
 * loading, error and empty states. initView wires the list adapter, side bar, scroll and click
 * callbacks, then builds both headers; initData starts the first artist load with a loading
 * spinner. onResume and onHiddenChanged reload without the spinner while keyword is non-empty. A
 * successful artist load stores artistList and posts a task to the recycler view through
 * postHeaderUpdate; a failed one shows the error state only when the list has nothing to show.
 */
package com.dratabex.popmusic.ui.discover

import app.ui.listener.ViewActionListener
import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.artist.ArtistSubscriptionViewModel
import app.callback.MultiCallback
import app.cache.ClickHandler
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.ArtistListInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import app.api.ApiFactory
import app.databinding.ArtistListBinding
import app.databinding.DualTabLayoutBinding
import app.databinding.RecyclerTextBindingBase
import app.discover.callbacks.ActionListener
import app.discover.callbacks.ArtistBackgroundBinder
import app.discover.callbacks.ArtistFilterTabConfig
import app.discover.callbacks.ArtistListScrollListener
import app.discover.callbacks.ArtistSortTabConfig
import app.discover.callbacks.ClickListener
import app.dispatch3.CallbackDispatcher
import app.dispatch3.ConstantTagObserver
import app.dispatch3.RouteTagObserver
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.dispatch.CallbackDispatcher as LetterChangeCallback
import app.task.DispatchTask
import account.AppHolder.PermissionCheckerHolder
import app.util.getFragmentViewModel

class ArtistListFragment : BaseFragment<ArtistListBinding>() {
    var subscribeHeaderView: View? = null
    var artistList : List<ArtistListInfo>? = null
    /**
     * Twenty-six letters plus "#", 27 entries in all; the side bar's touch height and initial
     * choice are derived from this list in initView.
     */
    val letters = arrayListOf("A","B","C","D","E","F","G","H","I","J","K","L","M",
            "N","O","P","Q","R","S","T","U","V","W","X","Y","Z","#")

    var genderFilter : GenderFilter = GenderFilter.ALL
    var regionFilter : RegionFilter = RegionFilter.ALL
    var keyword = ""

    /**
     * Holds a Lazy rather than delegating, so callers read viewModel.value; the view model is
     * created on that first read.
     */
    val viewModel = lazy { getFragmentViewModel(this, ArtistSubscriptionViewModel::class.java) }

    /**
     * Starts empty; its two headers are added in initView, and the artist rows are filled in from
     * artistList through the posted task.
     */
    val artistAdapter = ArtistListRvAdapter(ArrayList())

    override fun onHiddenChanged(hidden: Boolean) {
        // Reloads quietly (no spinner) when the fragment becomes visible again, but only once a
        // keyword is set.
        if (!isHidden && !TextUtils.isEmpty(keyword)) {
            loadArtists(false)
            loadSubscribeList()
        }
    }

    override fun onResume() {
        super.onResume()
        // Same quiet reload as onHiddenChanged, guarded by a non-empty keyword.
        if (!TextUtils.isEmpty(keyword)) {
            loadArtists(false)
            loadSubscribeList()
        }
    }

    override fun initData() {
        // The first load passes true, so the status view shows loading until the response arrives.
        loadArtists(true)
        getNetViewModel().getBackground(2).observe(this, ConstantTagObserver(ArtistBackgroundBinder(this), 4))
    }

    override fun initView(view: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = artistAdapter
        binding.sideBar.setOnTouchLetterChangeListener(LetterChangeCallback(4, this))
        binding.sideBar.setOnTouchActionListener(MultiCallback(2, this))
        binding.recyclerView.addOnScrollListener(ArtistListScrollListener(this))
        artistAdapter.onItemChildClickListener = CallbackDispatcher(2, this)
        binding.statusView.setOnRetryClickListener(ViewActionListener(5, this))
        binding.filterView.setOnClickListener(ClickListener(this, 0))

        // The subscribed-artist header is added first, so it sits above the filter header added
        // later.
        subscribeHeaderView = layoutInflater.inflate(R.layout.item_jingxuan_subscribe, null)
        val subscribeHeadBinding = DataBindingUtil.bind<RecyclerTextBindingBase>(subscribeHeaderView!!)!!
        artistAdapter.addHeaderView(subscribeHeadBinding.root)
        val recyclerView : RecyclerView = subscribeHeadBinding.rvList
        subscribeHeadBinding.tvWatchAll.setOnClickListener(ClickListener(this, 1))
        recyclerView.layoutManager = GridLayoutManager(context,4)

        val subscribeListAdapter = SubscribeAdapter(ArrayList())
        recyclerView.adapter = subscribeListAdapter
        subscribeListAdapter.onItemChildClickListener = ActionListener(this, 0, subscribeListAdapter)
        // Hidden until loadSubscribeList gets a non-empty result; a logged-out user never sees it.
        subscribeHeaderView!!.visibility = View.GONE
        // Must come after the adapter is set on rv_list, because the response handler casts that
        // adapter to SubscribeAdapter.
        loadSubscribeList()

        val filterHeadBinding = DataBindingUtil.bind<DualTabLayoutBinding>(layoutInflater.inflate(R.layout.head_artist_list_filter, null))!!
        artistAdapter.addHeaderView(filterHeadBinding.root)
        filterHeadBinding.topTabLayout.configTabLayoutConfig(ArtistFilterTabConfig(this))
        filterHeadBinding.bottomTabLayout.configTabLayoutConfig(ArtistSortTabConfig(this))

        binding.sideBar.setLetters(letters)
        // Height is 16dp per letter plus 4dp, converted to pixels: with 27 letters that is 27 × 16
        // + 4 = 436dp.
        binding.sideBar.setTouchBarHeight((ApiFactory.dp2px(16f) * letters.size+ApiFactory.dp2px(4f)).toInt())
        // Starts with "A" selected.
        binding.sideBar.setChooseByKey(letters[0])
        binding.emptyView.setOnClickListener(ClickHandler(8, this))
        // Starts on the content view, not the empty view.
        toggleEmptyView(false)

    }

    fun hideSideBar(){
        // Already gone means nothing to fade; otherwise the bar is forced visible and any running
        // animation cleared so the fade always starts from full opacity.
        if (binding.sideBar.visibility == View.GONE) return
        binding.sideBar.visibility = View.VISIBLE
        binding.sideBar.clearAnimation()

        val alphaAnimation = AlphaAnimation(1F,0F)
        alphaAnimation.duration = 500
        // fillAfter keeps the bar at alpha 0 after 500ms until onAnimationEnd switches it to GONE.
        alphaAnimation.fillAfter = true
        alphaAnimation.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation?) = Unit

            override fun onAnimationEnd(animation: Animation?) {
                binding.sideBar.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) = Unit
        })
        binding.sideBar.startAnimation(alphaAnimation)
    }

    fun toggleEmptyView(show: Boolean){
        if (show){
            binding.contentView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }else {
            binding.contentView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_artist_list
    }


    fun loadArtists(init:Boolean) {
        // Only the initial load shows the spinner; reloads keep the current list on screen.
        if (init) binding.statusView.showLoading()

        getNetViewModel().enqueue(ApiFactory.getApiService().getArtists())
                .observe(this, RouteTagObserver({ result: Resource<ListData<ArtistListInfo>> ->
                    if (result.code == 1) {
                        // A code of 1 marks success; data is force-unwrapped here, so a success
                        // response without data throws.
                        artistList = result.data!!.list
                        postHeaderUpdate(this)
                        binding.statusView.showContent()
                    } else {
                        // A failed refresh leaves an already filled list in place and shows the
                        // error state only when the adapter holds no artists.
                        if(artistAdapter.data.isEmpty()) binding.statusView.showError()
                    }
                }, 2))
    }

    /**
     * Items are typed as Any but every one is cast to ArtistListInfo in convert, so any other item
     * type throws ClassCastException.
     */
    class ArtistListRvAdapter (list : ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(
            R.layout.item_artist_list,list) {

        init {
            // Taps on the row root and on the subscribe button reach the onItemChildClickListener
            // set in initView.
            addChildClickViewIds(R.id.ll_root, R.id.tv_subscribe)
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as ArtistListInfo
            holder.setText(R.id.tv_name,item.name)
            // Only an isSubscribed of exactly 1 gets the subscribed label and styling; every other
            // value shows the subscribe prompt.
            if (item.isSubscribed == 1){
                holder.setText(R.id.tv_subscribe,context.getString(R.string.artist_subscribed))
                        .setTextColor(R.id.tv_subscribe, Color.parseColor("#99F5F5F5"))
                        .setBackgroundResource(R.id.tv_subscribe, R.drawable.shape_artist_is_subscribe_bg)
            }else{
                holder.setText(R.id.tv_subscribe,context.getString(R.string.artist_subscribe))
                        .setTextColor(R.id.tv_subscribe, Color.parseColor("#DEEF5064"))
                        .setBackgroundResource(R.id.tv_subscribe, R.drawable.shape_artist_not_subscribe_bg)
            }
            // CenterCrop runs before CircleCrop, so the avatar is cropped square and then rounded;
            // DiskCacheStrategy.DATA caches the downloaded source data rather than the transformed
            // image.
            Glide.with(context).load(item.avatar).transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                    .transform(CenterCrop(), CircleCrop())
                    .into(holder.getView<ImageView>(R.id.iv_thumbnail))
        }

        /**
         * The artists as the list shows them, for the side bar's letter search.
         */
        fun getArtistList(): List<ArtistListInfo> = data.map { it as ArtistListInfo }

        /**
         * The headers (subscribed strip and filters) take the first row, ahead of the artists.
         */
        fun showRecommend(): Boolean = hasHeaderLayout()

    }

    fun loadSubscribeList() {
        // A logged-out user gets no request, so the header keeps whatever visibility it already
        // has.
        if (!PermissionCheckerHolder.getInstance().isLoggedIn()) return
        getNetViewModel().getSubscribedArtists(1,5).observe(this, ConstantTagObserver({ resource: Resource<ListData<ArtistListInfo>> ->
            val code = resource.code
            val dataList = resource.data?.list
            // Any code other than 1 leaves the header untouched.
            if (code == 1) {
                if (dataList.isNullOrEmpty()) subscribeHeaderView?.visibility = View.GONE
                else {
                    subscribeHeaderView?.visibility = View.VISIBLE
                    // The "watch all" link shows only for 4 or more results: 5 results show it
                    // with the first 4 in the grid, exactly 4 show it with all 4, and 3 hide it
                    // and show all 3.
                    if (dataList.size >=4){
                        subscribeHeaderView?.findViewById<View>(R.id.tv_watch_all)?.visibility = View.VISIBLE
                    }else {
                        subscribeHeaderView?.findViewById<View>(R.id.tv_watch_all)?.visibility = View.GONE
                    }

                    // Caps the grid at 4 entries, matching the 4 columns of its GridLayoutManager.
                    val data = if (dataList.size > 4) dataList.subList(0, 4) else dataList

                    (subscribeHeaderView?.findViewById<RecyclerView>(R.id.rv_list)?.adapter as SubscribeAdapter).setList(data)
                }
            }
        },7))
    }

    /**
     * Declared inner so it keeps a reference to the fragment; row taps on cl_root reach the
     * ActionListener set in initView.
     */
    inner class SubscribeAdapter (list : ArrayList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(
            R.layout.item_jingxuan_subscribe_list, list) {

        init {
            addChildClickViewIds(R.id.cl_root)
        }

        override fun convert(holder: BaseViewHolder, item: Any) {
            item as ArtistListInfo
            Glide.with(context)
                    .load(item.avatar).transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA).skipMemoryCache(false)
                    .transform(CenterCrop(), CircleCrop())
                    .into(holder.getView<ImageView>(R.id.iv_thumbnail))
            holder.setText(R.id.tv_artist_name, item.name)
        }

    }

    /**
     * Carries integer values 0 to 3, ALL being 0.
     */
    enum class GenderFilter(val value: Int){
        ALL(0),MAN(1),WOMAN(2),GROUP(3)
    }

    /**
     * ALL and OTHER both carry an empty code, so the code alone does not tell them apart.
     */
    enum class RegionFilter(val code: String){
        ALL(""),TW("TW"),HK("HK"),CN("CN"),OTHER("")
    }

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun postHeaderUpdate(fragment: ArtistListFragment) {
            // Does nothing until an artist list has been loaded; otherwise the task runs later on
            // the UI thread through the recycler view's message queue.
            if (fragment.artistList != null)
                fragment.binding.recyclerView.post(DispatchTask(6, fragment))
        }
    }
}
