/*
 * Snaps a horizontal RecyclerView so each fling moves one item and the snapped item's leading edge
 * lines up with the list's start padding. findSnapView picks the item to align.
 * findTargetSnapPosition steps one position from that item in the fling direction.
 * calculateDistanceToFinalSnap gives the scroll offset. All three share one cached horizontal
 * OrientationHelper.
 */
package app.listener

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * 让 RecyclerView 按项吸附滑动,一次滑一项,吸附项与列表起始边对齐
 */
class CenterSnapHelper : SnapHelper() {
    /**
     * Created on first use and then reused, so it stays bound to the first layout manager passed
     * in.
     */
    var orientationHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val horizontalHelper = getHorizontalHelper(layoutManager)
        // Only the x offset is computed. For example, an item whose decorated start is 40 px, with
        // 16 px start padding, gives a scroll of 24. The y offset is always 0.
        out[0] = horizontalHelper.getDecoratedStart(targetView) - horizontalHelper.startAfterPadding
        out[1] = 0
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val helper = getHorizontalHelper(layoutManager)
        val first = linearLayoutManager.findFirstVisibleItemPosition()
        val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        val end = layoutManager.itemCount - 1
        var snapView: View? = null
        if (first != RecyclerView.NO_POSITION) {
            snapView = linearLayoutManager.findViewByPosition(first)
            // The decorated end is measured from the list's left edge. For a 300 px item, an end
            // below 150 means less than half of the item is still on screen.
            if (helper.getDecoratedEnd(snapView) < helper.getDecoratedMeasurement(snapView) / 2) {
                // 第一个可见项露出不到一半时,吸附到下一项
                snapView = linearLayoutManager.findViewByPosition(first.plus(1))
            } else if (last == end) {
                // 最后一个如果能够完整的显示出来,就显示最后一个
                snapView = linearLayoutManager.findViewByPosition(end)
            }
        }
        return snapView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        val view = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        var position = layoutManager.getPosition(view)
        when {
            // Any velocityX that is not negative, including zero, counts as forward. The result is
            // clamped to the range 0 to itemCount - 1.
            velocityX < 0 -> {  //上一项
                --position
                if (position< 0){
                    position = 0
                }
            }
            else -> { //下一项
                ++position
                val end = layoutManager.itemCount - 1
                if (position > end) {
                    position = end
                }
            }
        }
        return position
    }

    fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return orientationHelper!!
    }
}
