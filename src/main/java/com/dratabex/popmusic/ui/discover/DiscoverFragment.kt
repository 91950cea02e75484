/*
 * Hosts the discover screen: a scrollable tab row whose first tab is a fixed featured page and
 * whose other tabs come from columns loaded from the network. Each tab is backed by a child
 * fragment kept in fragments at the same index as that tab. initView adds the featured tab and
 * fragment, adds every fragment hidden and shows index 0. loadColumns then appends one tab and one
 * hidden PlateListFragment per column, and showFragment switches pages by hiding currentFragment
 * and showing the chosen one. Strings from the view model's pageTitle are loaded by Glide into the
 * iv_bg image.
 */
package com.dratabex.popmusic.ui.discover

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.cache.ClickHandler
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.DiscoverColumnInfo
import com.dratabex.popmusic.logic.bean.ListData
import com.dratabex.popmusic.net.Resource
import com.dratabex.popmusic.ui.base.BaseFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import app.api.ApiFactory
import app.databinding.TabBindingBase as DiscoverTabLayoutBinding
import app.discover.callbacks.ArtistKeywordViewModel
import app.discover.callbacks.DiscoverTabConfig
import app.dispatch3.ConstantTagObserver
import app.dispatch3.RouteTagObserver
import app.ui.listeners.DiscoverObserver
import com.gyf.immersionbar.ImmersionBar
import app.util.getFragmentViewModel
import android.widget.ImageView
import com.bumptech.glide.Glide

class DiscoverFragment : BaseFragment<DiscoverTabLayoutBinding>() {

    /**
     * Tracks which fragment is shown so the next showFragment call can hide it.
     */
    var currentFragment : Fragment? = null
    val viewModel by lazy { getFragmentViewModel(this, ArtistKeywordViewModel::class.java) }

    /**
     * Index i holds the fragment for tab i; index 0 is always the JingXuanFragment added in
     * initView.
     */
    val fragments : ArrayList<Fragment> = ArrayList()

    override fun initData() {
        loadColumns()
        LiveEventBus.get<Any>("DISCOVER_SINGER_TAB_EVENT")
                .observe(this, DiscoverObserver(5, this))

        viewModel.pageTitle.observe(this, ConstantTagObserver({ url: String -> Glide.with(this).load(url).into(binding.root.findViewById<ImageView>(R.id.iv_bg)) }, 8))
        binding.statusView.setOnRetryClickListener(ClickHandler(9, this))
    }

    override fun initView(view: View) {
        ImmersionBar.setTitleBar(activity,binding.container)
        // Passing INITIAL_INDEX gives the featured tab the extra left margin from createTab.
        binding.tabLayout.addView(createTab(INITIAL_INDEX,getString(R.string.discover_featured)))
        binding.tabLayout.configTabLayoutConfig(DiscoverTabConfig(this))
        fragments.add(JingXuanFragment())

        val fragmentManager = childFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        // Every fragment is added and hidden in one transaction, so none shows until showFragment
        // runs.
        for (item in fragments) {
            transaction.add(R.id.fl_fragment_container,item)
            transaction.hide(item)
        }
        transaction.commit()
        // The fragment manager runs committed transactions in order, so this show follows the adds
        // above.
        showFragment(index = INITIAL_INDEX)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_discover
    }

    fun createTab(position : Int,title: String) : View{
        val tabView = layoutInflater.inflate(R.layout.item_discover_column_tab,null)
        val textView = tabView.findViewById<TextView>(R.id.tv_tab_text)
        textView.text = title
        // Only the first tab gets 8dp added to its existing left margin.
        if (position == Companion.INITIAL_INDEX){
            val params = textView.layoutParams as FrameLayout.LayoutParams
            params.setMargins(params.leftMargin+ApiFactory.dp2pxInt(8),params.topMargin,params.rightMargin,params.bottomMargin)
            textView.layoutParams = params
        }
        return tabView
    }

    fun loadColumns() {
        // Shown on every call, including a retry from the status view.
        binding.statusView.showLoading()
        getNetViewModel().enqueue(ApiFactory.getApiService().getDiscoverColumns())
                .observe(this,RouteTagObserver({ result: Resource<ListData<DiscoverColumnInfo>> ->
                    binding.statusView.showContent()
                    if (result.code == 1) {
                        if (result.data!!.list != null){
                            // On a reload every column tab goes: with 4 children, 3 views are
                            // removed starting at index 1, leaving only the featured tab.
                            if (binding.tabLayout.childCount>1){
                                binding.tabLayout.removeViews(1,binding.tabLayout.childCount - 1)
                                // The column fragments go with their tabs, so tab positions keep
                                // matching indices in fragments.
                                val removal = childFragmentManager.beginTransaction()
                                // Pops from the end until only the featured fragment remains, e.g.
                                // a size of 4 drops to 1.
                                while (fragments.size > 1) removal.remove(fragments.removeAt(fragments.size - 1))
                                removal.commit()
                            }
                            val columns = result.data?.list
                            if (columns != null) {
                                for (item in columns){
                                    // position equals fragments.size, which is at least 1 here, so
                                    // column tabs never get the first-tab margin; with 3 columns
                                    // they take positions 1, 2 and 3.
                                    binding.tabLayout.addView(createTab(position = fragments.size,item.columnName))
                                    val plateListFragment = PlateListFragment()
                                    val bundle = Bundle()
                                    // The column id reaches the PlateListFragment as its
                                    // "columnId" argument.
                                    bundle.putInt("columnId", item.columnId)
                                    plateListFragment.arguments = bundle
                                    fragments.add(plateListFragment)
                                    val fragmentManager = childFragmentManager
                                    val transaction: FragmentTransaction = fragmentManager.beginTransaction()
                                    transaction.add(R.id.fl_fragment_container,fragments[fragments.size-1])
                                    transaction.hide(fragments[fragments.size-1])
                                    transaction.commit()
                                }
                            }
                            //为最后一个tab增加右margin，避免可滚动tab滚动到最右端时，遮挡最后一个tab
                            val textView = binding.tabLayout.getChildAt(binding.tabLayout.childCount-1).findViewById<TextView>(R.id.tv_tab_text)
                            // With an empty column list the last child is the featured tab, so
                            // that tab receives the extra 56dp right margin.
                            val params = textView.layoutParams as FrameLayout.LayoutParams
                            params.setMargins(params.leftMargin,params.topMargin,params.rightMargin+ApiFactory.dp2pxInt(56),params.bottomMargin)
                            textView.layoutParams = params
                        }else {
                            // A success code whose list is null is still treated as an error.
                            binding.statusView.showError()
                        }
                    } else {
                        binding.statusView.showError()
                    }
                },4))
    }

    fun showFragment(index : Int){
        // index must lie within fragments; anything larger throws IndexOutOfBoundsException.
        val fragment = fragments[index]
        // 隐藏现在的fragment 显示新fragment
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // On the first call nothing is shown yet, so only the show is needed.
        if (null != currentFragment) {
            transaction.hide(currentFragment!!)
        }
        transaction.show(fragment)
        transaction.commit()
        // 赋值
        currentFragment = fragments[index]
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
