/*
 * Runnable whose meaning depends on type. With type 0, target is a RadioFragment and position is a
 * category index, and a tap on a different category switches to it. The switch detaches play-state
 * listeners from the other category pages, records the new selection and reloads stations. It also
 * syncs the sort popup's selected key and scroll position, then tints the background. With any
 * other type, target is a DialogClickListener and position is the clicked button value, which
 * drives the outer object's state and commands.
 */
package app.ui.radio

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import app.callback.DialogCallback
import app.task.PendingTask
import com.dratabex.popmusic.ui.radio.RadioCategoryFragment
import com.dratabex.popmusic.ui.radio.RadioFragment
import playback.PlayerRegistry

class RadioCategoryClickRunnable(
    private val position: Int,
    private val type: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragment = target as RadioFragment
                val categoryFragment = fragment.categoryFragments[position] as RadioCategoryFragment

                // 分类改变时：移除其他分类的播放监听并更新排序列表
                if (categoryFragment.hashCode() != fragment.viewModel.selectedFragmentHash) {
                    fragment.categoryFragments.forEachIndexed { index, item ->
                        if (index != position) {
                            val radioCategoryFragment = item as RadioCategoryFragment
                            // Only pages already added to the fragment are stopped and
                            // unregistered; pages never added are skipped.
                            if (radioCategoryFragment.isAdded) {
                                radioCategoryFragment.playStateListener.onStop()
                                PlayerRegistry.radioPlayer.removeListener(radioCategoryFragment.playStateListener)
                            }
                        }
                    }
                    // Recording this hash makes a later tap on the same category skip the whole
                    // block.
                    fragment.viewModel.selectedFragmentHash = categoryFragment.hashCode()
                    categoryFragment.loadStations(true)
                    // The sort popup keys its selection by the category object's hashCode, so
                    // items are matched by that same hashCode.
                    val selectedHashCode = fragment.categoryList[position].hashCode()
                    fragment.sortPopupWindow.itemAdapter.selectedKey = selectedHashCode
                    fragment.sortPopupWindow.itemAdapter.notifyDataSetChanged()
                    fragment.sortPopupWindow.itemAdapter.data.forEachIndexed { itemIndex, categoryItem ->
                        if (selectedHashCode == categoryItem.hashCode()) {
                            fragment.sortPopupWindow.binding.recyclerView.scrollToPosition(itemIndex)
                            return@forEachIndexed
                        }
                    }
                    // Only a non-empty bgColor changes the background, to a top-to-bottom gradient
                    // from that color to a fixed second color. Color.parseColor throws on a string
                    // it can't parse.
                    fragment.categoryList[position].bgColor.takeIf { !it.isNullOrEmpty() }?.let { color ->
                        fragment.binding.bgView.background = GradientDrawable(
                            GradientDrawable.Orientation.TOP_BOTTOM,
                            intArrayOf(Color.parseColor(color), Color.parseColor("#FF212121"))
                        )
                    }
                }
            }
            else -> {
                val dialog = target as DialogCallback.DialogClickListener
                val which = position
                val outer = dialog.outer
                // Both -3 and -2 end in sendCommand(0) and state 2. The one exception is -3
                // without a pending task whose status is 1, which sets state 3 and returns without
                // sending a command.
                when (which) {
                    -3, -2 -> {
                        if (which != -2) {
                            val pendingTask: PendingTask? = outer.pendingTask
                            if (!(pendingTask != null && pendingTask.status == 1)) {
                                outer.setState(3)
                                return
                            }
                        }
                        outer.sendCommand(0)
                        outer.setState(2)
                    }
                    -1 -> {
                        outer.sendCommand(-1)
                        outer.release()
                    }
                    // The state is set to 1 before command 1 is sent. Values not listed here do
                    // nothing.
                    1 -> {
                        outer.setState(1)
                        outer.sendCommand(1)
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
