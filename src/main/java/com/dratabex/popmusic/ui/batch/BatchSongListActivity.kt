/*
 * Shows a song list for a batch action, filled from a list held in WeakCache under
 * "BATCH_SONG_LIST_DATA" and configured by intent extras. initData reads canEdit, scope, target
 * and type from the intent and sets the title before handing over to the base class. initView
 * gives the same cached list to both the adapter and the base's items. ItemAdapter draws each
 * row's check mark from the base's selectedPositions. ActivityLauncher.start writes the extra keys
 * that initData reads back, so the two must be changed together.
 */
package com.dratabex.popmusic.ui.batch

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.cache.WeakCache
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.SongInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import app.batch.BatchScope
import app.util2.TimeUtils
import java.util.ArrayList

class BatchSongListActivity : BaseBatchActivity<SongInfo>() {
    companion object {
        const val DEFAULT_ZERO = 0
    }

    private var canEdit: Boolean = false
    /**
     * Scope used when the intent carries no BatchScope; initData falls back to the same 3.
     */
    private var songScope = 3
    /**
     * initData replaces this with the intent's target, so it becomes null when that extra is
     * absent.
     */
    private var target: BatchTarget? = BatchTarget.SAVE_SONG
    private val adapter = ItemAdapter(arrayListOf())
    private var type: Int = 0

    override fun canEdit(): Boolean = canEdit

    override fun getAdapter(): BaseQuickAdapter<SongInfo, BaseViewHolder> = adapter

    override fun getSongScope(): Int = songScope

    override fun getTarget(): BatchTarget? = target

    override fun getType(): Int = type

    override fun getBatchKind(): Int = 1

    override fun initView() {
        val data = WeakCache.instance.get("BATCH_SONG_LIST_DATA")
        // A missing cache entry gives a null list, while a cached value that is not a list fails
        // here with a ClassCastException.
        val list = data as MutableList<SongInfo>?
        adapter.setList(list)
        this.items = list
    }

    override fun initData() {
        canEdit = intent?.getBooleanExtra("canEdit", false) ?: false
        songScope = (intent?.getSerializableExtra("scope") as BatchScope?)?.scope ?: 3
        target = intent?.getSerializableExtra("target") as BatchTarget?
        type = intent?.getIntExtra("type", DEFAULT_ZERO) ?: DEFAULT_ZERO
        batchTitle = getString(R.string.batch_action)
        // Called last, so the base class sees these fields and batchTitle already set.
        super.initData()
    }

    inner class ItemAdapter(list: ArrayList<SongInfo>?) :
        BaseQuickAdapter<SongInfo, BaseViewHolder>(R.layout.item_qufen_playlist_batch, list),
        DraggableModule, LoadMoreModule {
        init {
            addChildClickViewIds(R.id.ll_item)
        }

        override fun convert(holder: BaseViewHolder, item: SongInfo) {
            val position = holder.adapterPosition
            // When editable, selection is tracked by the song's deleteId; otherwise it is tracked
            // by adapter position, e.g. row 3 is checked if selectedPositions holds 3.
            val isChecked = if (canEdit) {
                selectedPositions.contains(item.deleteId)
            } else {
                selectedPositions.contains(position)
            }
            if (isChecked) {
                holder.setImageResource(R.id.iv_check, R.drawable.icon_item_checked)
            } else {
                holder.setImageResource(R.id.iv_check, R.drawable.icon_item_uncheck)
            }
            holder.setGone(R.id.iv_drop, !canEdit)
            // With no artist the subtitle is just the formatted duration; with artist "A" it reads
            // "A · " followed by the duration. In both branches tv_youtube_flag is hidden when
            // item.type is 2.
            if (TextUtils.isEmpty(item.artistName)) {
                holder.setText(R.id.tv_title, item.title)
                    .setText(
                        R.id.tv_name,
                        TimeUtils.formatDuration(item.duration)
                    )
                    .setGone(R.id.tv_youtube_flag, item.type == 2)
            } else {
                holder.setText(R.id.tv_title, item.title)
                    .setText(
                        R.id.tv_name,
                        item.artistName + " · " + TimeUtils.formatDuration(item.duration)
                    )
                    .setGone(R.id.tv_youtube_flag, item.type == 2)
            }
        }
    }

    object ActivityLauncher {
        @JvmStatic
        fun start(
            context: Context,
            canEdit: Boolean,
            scope: BatchScope?,
            target: BatchTarget?,
            type: Int?,
        ) {
            val intent = Intent(context, BatchSongListActivity::class.java).apply {
                putExtra("canEdit", canEdit)
                putExtra("scope", scope)
                putExtra("target", target)
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }
}
