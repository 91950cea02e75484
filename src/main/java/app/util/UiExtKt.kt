/*
 * Shared UI helpers. One widens ViewPager2's drag threshold, one compares lists, one checks
 * whether a dialog is showing and two look up ViewModels, each with a owner-first form. A click
 * helper wraps listeners in DebouncedClickListener, and showToast shows one custom toast at a
 * time.
 */
@file:JvmName("UiExtKt")

package app.util

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.swipe.DebouncedClickListener
import androidx.fragment.app.FragmentActivity
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.MusicApp
import com.dratabex.popmusic.ui.base.BaseDialogFragment
import java.lang.reflect.Field
import app.api.ApiFactory

//通过反射将ViewPager2内部RecyclerView的触摸阈值放大4倍
fun ViewPager2.increaseTouchSlop() {
    // Both fields are private, so they are reached by reflection. Any exception is swallowed and
    // leaves the pager unchanged. Each call multiplies again: a slop of 8 becomes 32, and a second
    // call makes it 128.
    try {
        val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView: Any? = recyclerViewField.get(this)
        val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
        touchSlopField.isAccessible = true
        val touchSlop = touchSlopField.get(recyclerView) as Int
        touchSlopField.set(recyclerView, 4 * touchSlop)
    } catch (e: Exception) {

    }
}


// 比较两个列表的字符串形式是否不同
fun listsDiffer(old: List<*>?, new: List<*>?): Boolean =
    old.toString() != new.toString()


/**
 * @param dialog 当前传入的Dialog
 */
fun isDialogShowing(dialog: BaseDialogFragment<*>?): Boolean {
    // Returns false for a missing fragment and also for a fragment whose dialog has not been
    // created.
    if (dialog == null) {
        return false
    }
    return dialog.dialog?.isShowing ?: false
}

fun <T : ViewModel> Fragment.getFragmentViewModel(clazz: Class<T>): T {
    // The ViewModel is scoped to this fragment, so the same fragment and class give the same
    // instance.
    return ViewModelProvider(this).get(clazz)
}

fun <T : ViewModel> FragmentActivity.getActivityViewModel(clazz: Class<T>): T {
    // The ViewModel is scoped to the activity, so every fragment that passes the same activity
    // shares one instance.
    return ViewModelProvider(this).get(clazz)
}

// The same two lookups as called with the owner first.
@JvmName("fragmentViewModel")
fun <T : ViewModel> getFragmentViewModel(owner: Fragment, clazz: Class<T>): T = owner.getFragmentViewModel(clazz)

@JvmName("activityViewModel")
fun <T : ViewModel> getActivityViewModel(owner: FragmentActivity, clazz: Class<T>): T = owner.getActivityViewModel(clazz)



fun View.setThrottledClickListener(listener: () -> Unit) {
    // The listener runs through DebouncedClickListener with an interval of 500.
    setOnClickListener(DebouncedClickListener(500) { listener() })
}


@SuppressLint("ShowToast")
fun showToast(text: String) {
    //先取消上一次的消息
    val t = MusicApp.toast
    // The previous toast is cancelled and replaced in MusicApp.toast, so rapid calls show only the
    // newest message.
    if (t != null) {
        t.cancel()
    }

    //初始化Toast
    val inflater = LayoutInflater.from(MusicApp.context)
    val v: View? = inflater.inflate(R.layout.toast_custom_global, null)
    val tv = v?.findViewById<TextView>(R.id.tv_toast_msg)
    val toast1 = Toast(MusicApp.context)
    toast1.setView(v)
    MusicApp.toast = toast1

    //设置消息
    tv?.text = text

    //显示Toast
    toast1.duration = Toast.LENGTH_SHORT
    // The toast sits at the bottom, raised by 92 dp converted to pixels.
    toast1.setGravity(Gravity.BOTTOM, 0, ApiFactory.dp2px(92))
    toast1.show()
}
