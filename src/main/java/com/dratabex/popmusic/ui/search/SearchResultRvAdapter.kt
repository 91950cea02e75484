/*
 * Binds search result rows of several kinds into one RecyclerView through
 * BaseMultiItemQuickAdapter. SearchResultFragment sets each row's itemType. That value picks a
 * layout registered in init and a branch in convert, which casts the item to the matching bean:
 * song, section title, album, playlist or artist. Covers load through Glide with rounded corners,
 * and artist avatars are cropped to a circle. Taps on the registered child views go to the child
 * click listener the fragment installs, and LoadMoreModule adds the library's load-more module.
 */
package com.dratabex.popmusic.ui.search

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.module.LoadMoreModule
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratabex.cnmusic.R
import com.dratabex.popmusic.logic.bean.AlbumInfo
import com.dratabex.popmusic.logic.bean.ArtistInfo
import com.dratabex.popmusic.logic.bean.SearchInfo
import com.dratabex.popmusic.logic.bean.SongInfo
import com.dratabex.popmusic.logic.bean.SongListInfo
import app.api.ApiFactory
import items.ItemTypeProvider
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class SearchResultRvAdapter(data: ArrayList<ItemTypeProvider>) :
    BaseMultiItemQuickAdapter<ItemTypeProvider, BaseViewHolder>(data), LoadMoreModule {

    /**
     * Types 1, 2 and 3 share item_music and differ only in which bean fields convert writes into
     * it.
     */
    init {
        addItemType(1, R.layout.item_music)
        addItemType(1000, R.layout.item_search_title)
        addItemType(1001, R.layout.item_music_ytb)
        addItemType(2, R.layout.item_music)
        addItemType(3, R.layout.item_music)
        addItemType(99, R.layout.item_artist_list)
        // Taps on these view ids, where a row's layout contains them, are reported with the row
        // position to the child click listener set by the fragment.
        addChildClickViewIds(R.id.ll_title, R.id.ll_item, R.id.ll_root, R.id.iv_more, R.id.tv_subscribe)
    }

    override fun convert(holder: BaseViewHolder, item: ItemTypeProvider) {
        // Each cast assumes the itemType matches the bean that SearchResultFragment tagged; a
        // mismatch throws ClassCastException.
        when (holder.itemViewType) {
            1 -> {
                item as SongInfo
                // setGone with true hides the flag, so it shows for every type except 2; in the
                // combined list each itemType 1 song has type 2, so the flag stays hidden there.
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_name, item.artistName)
                    .setGone(R.id.tv_youtube_flag, item.type == 2)

                // DATA caches the fetched source on disk while memory caching stays on; the image
                // is center-cropped, then its corners are rounded by ApiFactory.dp2px(4f)
                // truncated to Int.
                Glide.with(context)
                    .load(item.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.image_song_list_preloading)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(ApiFactory.dp2px(4f).toInt()))
                    .into(
                        holder.getView<ImageView>(R.id.iv_cover)
                    )
            }
            1000 -> {
                item as SearchInfo.ColumnTitle
                holder.setText(R.id.tv_title, item.title)
            }
            // Same fields as type 1 but with a video-cover placeholder; combined-list songs of
            // type 1 land here, so their flag is visible.
            1001 -> {
                item as SongInfo
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_name, item.artistName)
                    .setGone(R.id.tv_youtube_flag, item.type == 2)

                Glide.with(context)
                    .load(item.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.image_video_cover_preloading)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(ApiFactory.dp2px(4f).toInt()))
                    .into(holder.getView<ImageView>(R.id.iv_cover))
            }
            2 -> {
                item as AlbumInfo
                // Albums show albumName rather than a title field.
                holder.setText(R.id.tv_title, item.albumName)
                    .setText(R.id.tv_name, item.artistName)
                    .setGone(R.id.tv_youtube_flag, item.type == 2)

                Glide.with(context)
                    .load(item.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.image_song_list_preloading)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(ApiFactory.dp2px(4f).toInt()))
                    .into(
                        holder.getView<ImageView>(R.id.iv_cover)
                    )
            }
            3 -> {
                item as SongListInfo
                // Playlists put intro in the second text line.
                holder.setText(R.id.tv_title, item.title)
                    .setText(R.id.tv_name, item.intro)
                    .setGone(R.id.tv_youtube_flag, item.type == 2)

                Glide.with(context)
                    .load(item.thumbnail)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.image_song_list_preloading)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), RoundedCorners(ApiFactory.dp2px(4f).toInt()))
                    .into(
                        holder.getView<ImageView>(R.id.iv_cover)
                    )
            }
            99 -> {
                item as ArtistInfo
                holder.setText(R.id.tv_name, item.name)
                // Only 1 counts as subscribed. Both branches set text, color and background,
                // because a recycled holder would otherwise keep the previous row's style.
                if (item.isSubscribed == 1) {
                    holder.setText(R.id.tv_subscribe, context.getString(R.string.artist_subscribed))
                        .setTextColor(R.id.tv_subscribe, Color.parseColor("#99F5F5F5"))
                        .setBackgroundResource(
                            R.id.tv_subscribe,
                            R.drawable.shape_artist_is_subscribe_bg
                        )
                } else {
                    holder.setText(R.id.tv_subscribe, context.getString(R.string.artist_subscribe))
                        .setTextColor(R.id.tv_subscribe, Color.parseColor("#DEEF5064"))
                        .setBackgroundResource(
                            R.id.tv_subscribe,
                            R.drawable.shape_artist_not_subscribe_bg
                        )
                }
                // No placeholder is set for avatars; they are center-cropped, then clipped to a
                // circle.
                Glide.with(context)
                    .load(item.avatar)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .skipMemoryCache(false)
                    .transform(CenterCrop(), CircleCrop())
                    .into(
                        holder.getView<ImageView>(R.id.iv_thumbnail)
                    )
            }
        }
    }

}
