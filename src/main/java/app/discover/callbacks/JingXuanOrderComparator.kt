/*
 * Orders JingXuanModelInfo ascending by orderNo. For example, 2 comes before 5 because 2 minus 5
 * is negative.
 */
package app.discover.callbacks

import com.dratabex.popmusic.logic.bean.JingXuanModelInfo

val JingXuanOrderComparator: (JingXuanModelInfo, JingXuanModelInfo) -> Int =
    { o1, o2 -> o1.orderNo - o2.orderNo }
