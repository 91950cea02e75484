/*
 * Edits one text field of a playlist, either its name or its description, chosen by the "type"
 * extra and prefilled from the PlaylistInfo extra. initView picks the title, initial text and
 * hint. initData recolors the save label as the field changes and passes back and save clicks to
 * listener objects that receive this activity.
 */
package com.dratabex.popmusic.ui.user

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.PlaylistInfo
import com.dratabex.popmusic.ui.base.BaseActivity
import app.databinding.SearchBarBindingBase
import app.cache.ClickHandler
import app.ui.listeners.UserClickListener

class UserPlaylistEditInfoActivity : BaseActivity<SearchBarBindingBase>() {

    var type: Int = DEFAULT_TYPE
    var playlistInfo: PlaylistInfo? = null

    override fun getContentContainer(): ViewGroup?
        = binding.layoutContent

    override fun initView() {
        // getIntExtra falls back to DEFAULT_TYPE when the key is missing, and the elvis covers a
        // null intent; type 0 matches neither branch below, so the views keep their layout
        // defaults.
        type = intent?.getIntExtra("type", DEFAULT_TYPE) ?: DEFAULT_TYPE
        // The nullable cast yields null when the extra is absent, and the edit text then starts
        // empty.
        playlistInfo = intent?.getSerializableExtra("playlistInfo") as PlaylistInfo?

        // 1 edits the playlist name, 2 edits its description
        when (type) {
            1 -> {
                binding.tvTitle.text = getString(R.string.playlist_name)
                binding.etContent.setText(playlistInfo?.title)
                binding.etContent.hint = getString(R.string.playlist_name_hint)
            }

            2 -> {
                binding.tvTitle.text = getString(R.string.playlist_desc)
                binding.etContent.setText(playlistInfo?.intro)
                binding.etContent.hint = getString(R.string.playlist_desc_default_content)
            }
        }
    }

    override fun initData() {
        binding.btnBack.setOnClickListener(UserClickListener(4, this))
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // An empty field gives the save label a translucent color with alpha 0x61, and any
            // text gives it an opaque one.
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.tvSave.setTextColor(Color.parseColor("#61FFFFFF"))
                } else {
                    binding.tvSave.setTextColor(Color.parseColor("#FFEF5064"))
                }
            }
        })
        binding.tvSave.setOnClickListener(ClickHandler(29, this))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_user_playlist_edit_info
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }
}
