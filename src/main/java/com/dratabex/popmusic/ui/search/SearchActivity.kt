/*
 * Hosts the search screen: a text field with clear and search buttons, above a tab strip and a
 * ViewPager2 holding five SearchResultFragment pages. Typing only toggles the clear button. A
 * search starts from the keyboard's search action or the search button: it trims the text, hides
 * the keyboard and publishes the keyword to nameLiveData in the shared ContentViewModel, where
 * every result page picks it up. Tabs and pager stay invisible until a keyword is submitted.
 * countLiveData from the same view model moves the pager.
 */
package com.dratabex.popmusic.ui.search

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.SearchBaseBinding
import app.listing.ContentViewModel
import app.beldevo.ViewPagerBeldeVo
import app.util.getActivityViewModel
import app.util.increaseTouchSlop
import app.util.showToast

class SearchActivity : BaseActivity<SearchBaseBinding>() {
    override fun getLayoutId() = R.layout.activity_search

    /**
     * Activity-scoped ContentViewModel; SearchResultFragment fetches the same class with this
     * activity, so both share nameLiveData and countLiveData.
     */
    val viewModel by lazy { getActivityViewModel(this, ContentViewModel::class.java) }

    override fun getContentContainer(): ViewGroup = binding.flYtbContainer

    override fun initData() {
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        // No results exist before the first search, so the result area starts hidden.
        binding.tabLayout.visibility = View.INVISIBLE
        binding.vpLayout.visibility = View.INVISIBLE
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    binding.btnClear.setVisibility(View.VISIBLE)
                } else {
                    binding.btnClear.setVisibility(View.GONE)
                    // 清空搜索内容后，结果页面隐藏
                    binding.tabLayout.visibility = View.INVISIBLE
                    binding.vpLayout.visibility = View.INVISIBLE
                }
            }
        })
        // Setting empty text runs afterTextChanged above, which hides the clear button and the
        // results.
        binding.btnClear.setOnClickListener {
            binding.etSearch.setText("")
        }
        // Returning true for IME_ACTION_SEARCH consumes the action; any other action returns false
        // and falls through to default handling.
        binding.etSearch.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                return@setOnEditorActionListener true
            }
            false
        }

        val fragments: MutableList<Fragment> =
            ArrayList()
        // List order is the tab order: the scope 0 page first, which shows all sections together,
        // then pages for 1, 2, 3 and 99, each a single-section search.
        fragments.add(SearchResultFragment.Factory.newInstance(0))
        fragments.add(SearchResultFragment.Factory.newInstance(1))
        fragments.add(SearchResultFragment.Factory.newInstance(2))
        fragments.add(SearchResultFragment.Factory.newInstance(3))
        fragments.add(SearchResultFragment.Factory.newInstance(99))
        binding.vpLayout.adapter =
            SearchPagerAdapter(fragments, supportFragmentManager, lifecycle as LifecycleRegistry)
        // The limit equals the page count, so ViewPager2 can keep all five result pages alive
        // instead of destroying off-screen ones.
        binding.vpLayout.offscreenPageLimit = fragments.size
        binding.vpLayout.increaseTouchSlop()
        binding.tabLayout.setupViewPager(ViewPagerBeldeVo(binding.vpLayout, binding.tabLayout))

        binding.btnSearch.setOnClickListener {
            search()
        }
    }

    override fun initView() {
        // The value is used as a page index, e.g. 1 selects the second page; false jumps without a
        // scroll animation.
        viewModel.countLiveData.observe(this) { count: Int ->
            binding.vpLayout.setCurrentItem(count, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 检查搜索内容
     */
    private fun checkSearchWord(): String {
        val keyword = binding.etSearch.text.toString().trim()
        // Whitespace-only input trims to empty, shows a toast and returns an empty string, which
        // search() treats as no keyword.
        if (TextUtils.isEmpty(keyword)) {
            showToast(getString(R.string.search_empty_word))
            return ""
        }
        return keyword
    }

    /**
     * 搜索
     */
    fun search() {
        val keyword = checkSearchWord()
        if (!TextUtils.isEmpty(keyword)) {
            getSystemService(Context.INPUT_METHOD_SERVICE)
                ?.let { obj: Any ->
                    (obj as InputMethodManager)
                        .hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                }
            // LiveData setValue notifies observers even for an unchanged value, so submitting the
            // same word again reloads every page.
            viewModel.nameLiveData.value = keyword
            binding.tabLayout.visibility = View.VISIBLE
            binding.vpLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
