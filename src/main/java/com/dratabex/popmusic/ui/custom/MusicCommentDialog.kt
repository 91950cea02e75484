/*
 * Comment sheet for a song: it reads songId from the arguments, requests that song's comments
 * through the network view model and fills a quick-adapter list with them. onStart makes the
 * window fill the screen with bottom gravity and pushes the content down by a sixth of the real
 * display height. The loading view switches between loading, content, empty and error states, and
 * its retry hook repeats the request. Taps on an item's menu icon and on the submit button go to
 * dispatchers that receive this dialog, while outsideView and closeView both dismiss it.
 */
package com.dratabex.popmusic.ui.custom

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.CommentInfo
import com.dratabex.popmusic.ui.base.BaseDialogFragment
import com.dratabex.popmusic.ui.play.ReportDialogFragment
import app.databinding.CommentBaseBinding
import app.dispatch.CallbackDispatcher
import app.ui.click.ClickDispatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class MusicCommentDialog : BaseDialogFragment<CommentBaseBinding>() {

    /**
     * Set in initData from the "songId" argument; it is null when that argument is absent and is
     * passed as-is to the comment request.
     */
    @JvmField var songId: String? = null
    var reportDialog: ReportDialogFragment? = null
    /**
     * Starts empty; loadComments replaces its list on each successful response.
     */
    val commentAdapter = ItemAdapter(ArrayList())

    /**
     * Binds one CommentInfo per row: nickname, local time and content text, plus a circular
     * avatar.
     */
    inner class ItemAdapter(data: ArrayList<CommentInfo>) :
        BaseQuickAdapter<CommentInfo, BaseViewHolder>(R.layout.item_music_comment, data) {

        init {
            // Registers the menu icon so that its taps reach the item-child click listener set in
            // initView.
            addChildClickViewIds(R.id.iv_menu)
        }

        override fun convert(holder: BaseViewHolder, item: CommentInfo) {
            holder.setText(R.id.tv_username, item.nickname).setText(R.id.tv_time, item.localTime).setText(R.id.tv_content, item.content)
            val context = context
            // The avatar is center-cropped and then circle-cropped; the disk cache keeps the
            // source data and the memory cache stays enabled.
            Glide.with(context).load(item.avatar).transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false).transform(CenterCrop(), CircleCrop())
                    .into(holder.getView<ImageView>(R.id.iv_avatar))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_music_comment
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // 设置对话框样式与主题
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CommentDialog)
    }

    /**
     * Runs on every start, so the margin and window attributes are applied again each time the
     * dialog comes back.
     */
    override fun onStart() {
        super.onStart()
        //view重新定位
        // 获取 dialog root view 的参数
        val params = binding.contentLayout.layoutParams as FrameLayout.LayoutParams

//初始默认靠上
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outMetrics = DisplayMetrics()
        wm.defaultDisplay.getRealMetrics(outMetrics)
        // Real metrics include the system bars, so on a 2400 px tall display the content starts
        // 400 px down.
        val height = outMetrics.heightPixels
        params.setMargins(0, height / 6, 0, 0)//4个参数按顺序分别是左上右下
        binding.contentLayout.layoutParams = params

//底部显示
        val dialog: Dialog? = this.dialog
        val window = dialog?.window
        // Attributes are only changed when both the dialog and its window exist; otherwise lp
        // stays null and the assignments below do nothing.
        val lp = if (dialog == null || window == null) {
            null
        } else {
            window.attributes
        }
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.dialog?.window?.attributes = lp
    }

    override fun initData() {
        // Must run before loadComments, which reads songId.
        songId = arguments?.getString("songId")
        loadComments()
    }

    override fun initView(view: View) {

        binding.closeView.setOnClickListener {
            dismiss()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = commentAdapter

        binding.outsideView.setOnClickListener {
            dismiss()
        }

        binding.loadingView.setOnRetryClickListener {
            loadComments()
        }

        // Item-child clicks (the registered menu icon) and submit taps are routed to dispatchers
        // that hold this dialog.
        commentAdapter.setOnItemChildClickListener(CallbackDispatcher(3, this))
        binding.tvSubmit.setOnClickListener(ClickDispatcher(6, this))


    }

    @SuppressLint("SetTextI18n")
    fun loadComments() {
        // Shows the loading state, then observes the enqueued request with this fragment as the
        // lifecycle owner. Code 1 counts as success; any other code shows the error state, whose
        // retry hook is set in initView.
        binding.loadingView.showLoading()
        getNetViewModel().enqueue(ApiFactory.getApiService().getSongComments(songId)).observe(this) { resource ->
            if (resource.code == 1) {
                binding.loadingView.showContent()
                // An empty or missing list replaces the content state with the empty state, but
                // the count text and the adapter are still updated.
                if (resource.data?.list.isNullOrEmpty()) {
                    binding.loadingView.showEmpty()
                }
                binding.countText.text = "(${resource.data?.list?.size})"
                commentAdapter.setList(resource.data?.list)
            } else {
                binding.loadingView.showError()
            }
        }
    }

    companion object {

        const val UNSET_VALUE = 0

    }

}
