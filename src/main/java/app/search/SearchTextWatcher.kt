/*
 * Reacts to each edit of the search box. Non-empty text shows the clear button. Empty text hides
 * it, clears the result list and swaps the result layout for the default one. After every edit it
 * cancels the fragment's search request if that request is not yet disposed.
 */
package app.search

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.databinding.FragmentYtbSearchBinding
import com.dratabex.popmusic.ui.search.YtbSearchFragment
import reactive.JobCanceller

/**
 * 搜索框的输入监听
 */
class SearchTextWatcher(
    val fragment: YtbSearchFragment
) : TextWatcher {

    /**
     * The cancellation runs after every edit, whether the text became empty or not.
     */
    @SuppressLint("SetTextI18n")
    override fun afterTextChanged(s: Editable) {
        val binding = fragment.binding as FragmentYtbSearchBinding
        if (s.length > 0) {
            binding.clearButton.visibility = View.VISIBLE
        } else {
            binding.clearButton.visibility = View.GONE
            // Passing null empties the adapter, so no earlier results remain when the default
            // layout is shown.
            fragment.searchAdapter.setList(null)
            binding.defaultLayout.visibility = View.VISIBLE
            binding.resultLayout.visibility = View.GONE
        }
        // 取消尚未结束的搜索请求
        fragment.searchDisposable.takeIf { it?.isDisposed() == false }
            ?.let(JobCanceller::cancel)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
