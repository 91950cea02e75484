/*
 * Maps Android layout resources to the data-binding classes that wrap their inflated views, for
 * the androidx data-binding framework this class extends. The static block gives each R.layout id
 * a local index from 1 to 157. getDataBinder uses that index and the view's tag string to turn a
 * tagged root view into a binding. getLayoutId goes the other way, from a tag string back to an
 * R.layout id, through InnerLayoutIdLookup. Indices are split into blocks of fifty: 1–100 are
 * handled inline, 101–150 by createItemBinding and 151–157 by createMiscBinding, while
 * collectDependencies lists three further mappers.
 */
package com.dratabex.popmusic;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBinding;
import app.databinding.ActivityAlbumDetailBinding;
import app.databinding.ActivityCommentInputBinding;
import app.databinding.ActivityEditBinding;
import app.databinding.ActivityMultiSelectBinding;
import app.databinding.ActivityWebBinding;
import app.databinding.AdDialogBinding;
import app.databinding.AdItemBinding;
import app.databinding.AlarmEmptyBinding;
import app.databinding.AlbumItemBinding;
import databinding.AlbumMenuDialogBinding;
import app.databinding.AlbumMoreBinding;
import app.databinding.ArtistDetailBinding;
import app.databinding.ArtistItemBinding;
import app.databinding.BannerAdBinding;
import app.databinding.BannerBinding;
import app.databinding.BatchEditBinding;
import app.databinding.BatchListBinding;
import app.databinding.ChoosableItemBinding;
import app.databinding.ChooseSongBinding;
import app.databinding.CommentInputBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConstraintBinding;
import app.databinding.ContainerBinding;
import app.databinding.CoverTitleBinding;
import app.databinding.CoverTitleItemBinding;
import app.databinding.CoverTitleItemBinding2;
import app.databinding.CoverTitleItemBinding3;
import app.databinding.DialogLoadingBinding;
import app.databinding.DoneListBinding;
import app.databinding.DualTabBinding;
import app.databinding.EmojiItemBinding;
import app.databinding.EmptyAlbumAltBinding;
import app.databinding.EmptyAlbumBinding;
import app.databinding.EmptyAlbumBinding2;
import app.databinding.EmptyCountdownBinding;
import app.databinding.EmptyNewsBinding;
import app.databinding.EmptyRadiosBinding;
import app.databinding.EmptySearchBinding;
import app.databinding.EmptySongsBinding;
import app.databinding.EmptySongsBinding2;
import app.databinding.EmptySongsBinding3;
import app.databinding.EvaluateDialogBinding;
import app.databinding.FragmentCommentBinding;
import app.databinding.FragmentEmptySubscriptionBinding;
import app.databinding.FragmentRadioPlayerBinding;
import app.databinding.FragmentSwipeListBinding;
import app.databinding.HorizontalListBinding;
import app.databinding.HorizontalSectionBinding;
import app.databinding.HorizontalSectionBinding2;
import app.databinding.HotSearchBinding;
import app.databinding.IncludeTitleBarBinding;
import app.databinding.InputDialogBinding;
import app.databinding.ItemCategoryBinding;
import app.databinding.ItemContainerBinding;
import app.databinding.ItemContainerBinding2;
import app.databinding.ItemCoverBinding;
import app.databinding.ItemCoverListBinding;
import app.databinding.ItemCoverTitleBinding;
import app.databinding.ItemRadioAlarmBinding;
import app.databinding.ItemRateBinding;
import app.databinding.ItemTimeBinding;
import app.databinding.ItemWeekBinding;
import app.databinding.KeywordsBinding;
import app.databinding.LibraryBinding;
import app.databinding.ListBinding;
import app.databinding.ListDialogBinding;
import app.databinding.ListToolBinding;
import app.databinding.LoadingAnimationBinding;
import app.databinding.LottieAnimationBinding;
import app.databinding.LottieBinding;
import app.databinding.LoginBinding;
import app.databinding.LyricBinding;
import app.databinding.MainBinding;
import app.databinding.MaxHeightListBinding;
import app.databinding.MenuBinding;
import app.databinding.MiniPlayerBinding;
import app.databinding.MultipleListBinding2;
import app.databinding.MultipleListBinding3;
import app.databinding.MultiSelectBinding;
import app.databinding.MusicItemBinding;
import app.databinding.MineFragmentBinding;
import app.databinding.NoNetworkBinding;
import app.databinding.NoNetworkBinding2;
import app.databinding.NoNetworkScrollBinding;
import app.databinding.NewSongsSectionBinding;
import app.databinding.NumberedRowBinding;
import app.databinding.PlayAllListBinding;
import app.databinding.PlayAllListBinding2;
import app.databinding.PlayingRadioBinding;
import app.databinding.PlayingSongItemBinding;
import app.databinding.PlayListBinding;
import app.databinding.PlayListHeaderBinding;
import app.databinding.PlaylistDetailBinding;
import app.databinding.PlaylistEditBinding;
import app.databinding.PlaylistFragmentBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.PlaylistItemBinding2;
import app.databinding.PlaylistItemBinding3;
import app.databinding.PlaylistListBinding;
import app.databinding.PlaylistOrderItemBinding;
import app.databinding.PlaylistPagerBinding;
import app.databinding.ProfileBinding;
import app.databinding.RadioCountryItemBinding;
import app.databinding.RadioItemBinding;
import app.databinding.RadioItemBinding2;
import app.databinding.RadioItemBinding3;
import app.databinding.RadioPlayerBinding;
import app.databinding.RadioScheduleBinding;
import app.databinding.RadioTimeBinding;
import app.databinding.RecyclerStatusBinding;
import app.databinding.RecyclerStatusBinding2;
import app.databinding.RefreshTitleListBinding;
import app.databinding.SearchBinding;
import app.databinding.SearchBinding2;
import app.databinding.SectionHeaderBinding;
import app.databinding.SectionHeaderListBinding;
import app.databinding.SectionListBinding;
import app.databinding.SectionTitleBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.SelectableSongItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.SideBarListBinding;
import app.databinding.SimpleContainerBinding;
import app.databinding.SimpleLayoutBinding;
import app.databinding.SimpleListBinding;
import app.databinding.SingleImageBinding;
import app.databinding.SingleRecyclerBinding;
import app.databinding.SongCoverItemBinding;
import app.databinding.SongDetailBinding;
import app.databinding.SongDropItemBinding;
import app.databinding.SongItemBinding2;
import app.databinding.SongItemBinding3;
import app.databinding.SongItemBinding4;
import app.databinding.SongListItemBinding;
import app.databinding.SongListMoreBinding;
import app.databinding.SplashBinding;
import app.databinding.SubscribeBinding;
import app.databinding.SubscribeItemBinding;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeListAltBinding;
import app.databinding.TabContentBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.TabTextBinding;
import app.databinding.TextBinding;
import app.databinding.TitleBarBinding;
import app.databinding.TitleBinding;
import app.databinding.ToastBinding;
import app.databinding.TrackItemBinding;
import app.databinding.UserProfileBinding;
import app.databinding.VideoCardBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoItemBinding2;
import app.databinding.YoutubeSongItemBinding;

import com.dratabex.cnmusic.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by R.layout resource id and valued by a local index from 1 to 157; the index, not the
   * resource id, selects the switch case in getDataBinder. SparseIntArray.get returns 0 for an
   * absent key, so 0 means "not a layout of this mapper". That is why no entry uses 0 and why
   * getDataBinder tests for a value above zero. The constructor argument only sizes the first
   * storage for the 157 entries put below; SparseIntArray grows if more are added. Being public,
   * static and mutable, the table is shared by every instance of this mapper.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(157);

  static {
    // Indices follow the alphabetical order of layout names, and an index's block, (index − 1) /
    // 50, decides which method builds its binding. Indices 1–50 fall in block 0, 51–100 in block
    // 1, 101–150 in block 2 and 151–157 in block 3. Adding a layout needs three things: an unused
    // index here, a case in the method for that index's block, and a tag key in
    // InnerLayoutIdLookup. Renumbering an existing layout without moving its case sends it to no
    // case, so getDataBinder returns null, or to another layout's case, where the tag check
    // throws.
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_account, 2);
    layoutIds.put(R.layout.activity_admob_interstitial, 3);
    layoutIds.put(R.layout.activity_artist_desc, 4);
    layoutIds.put(R.layout.activity_artist_detail, 5);
    layoutIds.put(R.layout.activity_feedback, 6);
    layoutIds.put(R.layout.activity_interstitial_ad, 7);
    layoutIds.put(R.layout.activity_login, 8);
    layoutIds.put(R.layout.activity_main, 9);
    layoutIds.put(R.layout.activity_new_song_album, 10);
    layoutIds.put(R.layout.activity_play_batch, 11);
    layoutIds.put(R.layout.activity_play_detail, 12);
    layoutIds.put(R.layout.activity_playlist, 13);
    layoutIds.put(R.layout.activity_playlist_add, 14);
    layoutIds.put(R.layout.activity_playlist_desc, 15);
    layoutIds.put(R.layout.activity_playlist_detail, 16);
    layoutIds.put(R.layout.activity_qufen_list, 17);
    layoutIds.put(R.layout.activity_radio_clock, 18);
    layoutIds.put(R.layout.activity_radio_clock_list, 19);
    layoutIds.put(R.layout.activity_radio_countdown, 20);
    layoutIds.put(R.layout.activity_radio_countdown_list, 21);
    layoutIds.put(R.layout.activity_radio_play, 22);
    layoutIds.put(R.layout.activity_search, 23);
    layoutIds.put(R.layout.activity_setting, 24);
    layoutIds.put(R.layout.activity_splash, 25);
    layoutIds.put(R.layout.activity_subscribe_artist, 26);
    layoutIds.put(R.layout.activity_tv_list, 27);
    layoutIds.put(R.layout.activity_user_like, 28);
    layoutIds.put(R.layout.activity_user_playlist, 29);
    layoutIds.put(R.layout.activity_user_playlist_detail, 30);
    layoutIds.put(R.layout.activity_user_playlist_edit, 31);
    layoutIds.put(R.layout.activity_user_playlist_edit_info, 32);
    layoutIds.put(R.layout.activity_web, 33);
    layoutIds.put(R.layout.banner_ad_container, 34);
    layoutIds.put(R.layout.dialog_album_menu, 35);
    layoutIds.put(R.layout.dialog_create_playlist, 36);
    layoutIds.put(R.layout.dialog_evaluate, 37);
    layoutIds.put(R.layout.dialog_evaluate_choose, 38);
    layoutIds.put(R.layout.dialog_evaluate_feedback, 39);
    layoutIds.put(R.layout.dialog_evaluate_star, 40);
    layoutIds.put(R.layout.dialog_fragment_album_menu, 41);
    layoutIds.put(R.layout.dialog_fragment_playlist_menu, 42);
    layoutIds.put(R.layout.dialog_fragment_song_menu, 43);
    layoutIds.put(R.layout.dialog_loading, 44);
    layoutIds.put(R.layout.dialog_music_alert, 45);
    layoutIds.put(R.layout.dialog_music_comment, 46);
    layoutIds.put(R.layout.dialog_play_detail_menu, 47);
    layoutIds.put(R.layout.dialog_play_queued, 48);
    layoutIds.put(R.layout.dialog_playlist_menu, 49);
    // Index 50 is the last in block 0, because (50 − 1) / 50 = 0, so dialog_radio_list is still
    // built by the first inline switch.
    layoutIds.put(R.layout.dialog_radio_list, 50);
    // Index 51 starts block 1, because (51 − 1) / 50 = 1, so its case sits in the second inline
    // switch of getDataBinder.
    layoutIds.put(R.layout.empty_jingxuan_loading, 51);
    layoutIds.put(R.layout.empty_jingxuan_no_internet, 52);
    layoutIds.put(R.layout.empty_lyric, 53);
    layoutIds.put(R.layout.empty_no_alarm_clock, 54);
    layoutIds.put(R.layout.empty_no_album, 55);
    layoutIds.put(R.layout.empty_no_album_nested, 56);
    layoutIds.put(R.layout.empty_no_comment, 57);
    layoutIds.put(R.layout.empty_no_countdown_timer, 58);
    layoutIds.put(R.layout.empty_no_internet, 59);
    layoutIds.put(R.layout.empty_no_internet_no_scroll, 60);
    layoutIds.put(R.layout.empty_no_news, 61);
    layoutIds.put(R.layout.empty_no_radios, 62);
    layoutIds.put(R.layout.empty_no_search_results, 63);
    layoutIds.put(R.layout.empty_no_singer_album_nested, 64);
    layoutIds.put(R.layout.empty_no_songs, 65);
    layoutIds.put(R.layout.empty_no_songs_nested, 66);
    layoutIds.put(R.layout.empty_no_subscription, 67);
    layoutIds.put(R.layout.fragment_artist_album, 68);
    layoutIds.put(R.layout.fragment_artist_list, 69);
    layoutIds.put(R.layout.fragment_artist_song, 70);
    layoutIds.put(R.layout.fragment_discover, 71);
    layoutIds.put(R.layout.fragment_home_back_dialog, 72);
    layoutIds.put(R.layout.fragment_jingxuan, 73);
    layoutIds.put(R.layout.fragment_new_album, 74);
    layoutIds.put(R.layout.fragment_new_song, 75);
    layoutIds.put(R.layout.fragment_plate_list, 76);
    layoutIds.put(R.layout.fragment_play_queued, 77);
    layoutIds.put(R.layout.fragment_playlist, 78);
    layoutIds.put(R.layout.fragment_playlist_user_create, 79);
    layoutIds.put(R.layout.fragment_playlist_user_save, 80);
    layoutIds.put(R.layout.fragment_radio, 81);
    layoutIds.put(R.layout.fragment_radio_category, 82);
    layoutIds.put(R.layout.fragment_report_dialog, 83);
    layoutIds.put(R.layout.fragment_search_result, 84);
    layoutIds.put(R.layout.fragment_user, 85);
    layoutIds.put(R.layout.fragment_user_like_album, 86);
    layoutIds.put(R.layout.fragment_user_like_radio, 87);
    layoutIds.put(R.layout.fragment_user_like_song, 88);
    layoutIds.put(R.layout.fragment_user_new, 89);
    layoutIds.put(R.layout.fragment_user_playlist, 90);
    layoutIds.put(R.layout.fragment_user_playlist_song_list, 91);
    layoutIds.put(R.layout.fragment_ytb_search, 92);
    layoutIds.put(R.layout.head_artist_list_filter, 93);
    layoutIds.put(R.layout.include_common_title, 94);
    layoutIds.put(R.layout.include_item_play_all, 95);
    layoutIds.put(R.layout.item_artist_list, 96);
    layoutIds.put(R.layout.item_banner_ad_loading, 97);
    layoutIds.put(R.layout.item_discover_column_tab, 98);
    layoutIds.put(R.layout.item_discover_plate_title, 99);
    // Index 100 closes block 1, because (100 − 1) / 50 = 1, so item_empty_user_playlist is still
    // handled inline.
    layoutIds.put(R.layout.item_empty_user_playlist, 100);
    // Index 101 gives (101 − 1) / 50 = 2, so from here through index 150 the bindings are built by
    // createItemBinding rather than inside getDataBinder.
    layoutIds.put(R.layout.item_empty_user_save_playlist, 101);
    layoutIds.put(R.layout.item_hot_search, 102);
    layoutIds.put(R.layout.item_jingxuan_banner, 103);
    layoutIds.put(R.layout.item_jingxuan_banner_list, 104);
    layoutIds.put(R.layout.item_jingxuan_new, 105);
    layoutIds.put(R.layout.item_jingxuan_new_album, 106);
    layoutIds.put(R.layout.item_jingxuan_new_song, 107);
    layoutIds.put(R.layout.item_jingxuan_new_song_child, 108);
    layoutIds.put(R.layout.item_jingxuan_playlist, 109);
    layoutIds.put(R.layout.item_jingxuan_playlist_list, 110);
    layoutIds.put(R.layout.item_jingxuan_playlist_new, 111);
    layoutIds.put(R.layout.item_jingxuan_playlist_new_song_horinzontal, 112);
    layoutIds.put(R.layout.item_jingxuan_playlist_new_song_vertical, 113);
    layoutIds.put(R.layout.item_jingxuan_playlist_provider_horinzontal, 114);
    layoutIds.put(R.layout.item_jingxuan_playlist_provider_vertical, 115);
    layoutIds.put(R.layout.item_jingxuan_qufen, 116);
    layoutIds.put(R.layout.item_jingxuan_qufen_provider_horinzontal, 117);
    layoutIds.put(R.layout.item_jingxuan_qufen_provider_vertical, 118);
    layoutIds.put(R.layout.item_jingxuan_subscribe, 119);
    layoutIds.put(R.layout.item_jingxuan_subscribe_empty, 120);
    layoutIds.put(R.layout.item_jingxuan_subscribe_list, 121);
    layoutIds.put(R.layout.item_jingxuan_tv, 122);
    layoutIds.put(R.layout.item_jingxuan_tv_list, 123);
    layoutIds.put(R.layout.item_jingxuan_tv_list_list, 124);
    layoutIds.put(R.layout.item_music, 125);
    layoutIds.put(R.layout.item_music_comment, 126);
    layoutIds.put(R.layout.item_music_ytb, 127);
    layoutIds.put(R.layout.item_native_ad_container, 128);
    layoutIds.put(R.layout.item_play_queued, 129);
    layoutIds.put(R.layout.item_playlist_add_head, 130);
    layoutIds.put(R.layout.item_playlist_user_title, 131);
    layoutIds.put(R.layout.item_qufen_list, 132);
    layoutIds.put(R.layout.item_qufen_playlist, 133);
    layoutIds.put(R.layout.item_qufen_playlist_batch, 134);
    layoutIds.put(R.layout.item_radio_category_drop, 135);
    layoutIds.put(R.layout.item_radio_clock_list, 136);
    layoutIds.put(R.layout.item_radio_clock_week, 137);
    layoutIds.put(R.layout.item_radio_countdown, 138);
    layoutIds.put(R.layout.item_radio_countdown_list, 139);
    layoutIds.put(R.layout.item_radio_list, 140);
    layoutIds.put(R.layout.item_radio_list_batch, 141);
    layoutIds.put(R.layout.item_report, 142);
    layoutIds.put(R.layout.item_search_history, 143);
    layoutIds.put(R.layout.item_search_title, 144);
    layoutIds.put(R.layout.item_user_add_playlist, 145);
    layoutIds.put(R.layout.item_user_like_album, 146);
    layoutIds.put(R.layout.item_user_like_album_batch, 147);
    layoutIds.put(R.layout.item_user_playlist, 148);
    layoutIds.put(R.layout.item_user_playlist_batch, 149);
    // Index 150 gives (150 − 1) / 50 = 2 and is the last layout built by createItemBinding.
    layoutIds.put(R.layout.item_user_playlist_list, 150);
    // Index 151 gives (151 − 1) / 50 = 3, so from here on the bindings come from
    // createMiscBinding.
    layoutIds.put(R.layout.layout_lyric_play_control, 151);
    layoutIds.put(R.layout.merge_audio_play_bar, 152);
    layoutIds.put(R.layout.multiple_loading_view, 153);
    layoutIds.put(R.layout.popup_user_playlist_menu, 154);
    layoutIds.put(R.layout.popupwindow_radio_category_sort, 155);
    layoutIds.put(R.layout.toast_custom_global, 156);
    // 157 is the highest index, matching the capacity of 157 given to both this table and
    // InnerLayoutIdLookup.sKeys. Block 3 therefore holds only seven layouts, 151 to 157.
    layoutIds.put(R.layout.view_ytb_floting_remove, 157);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for the three mappers added below, each a new
    // instance. For layouts whose resource ids are absent from layoutIds, getDataBinder returns
    // null and getLayoutId returns 0 in this mapper, so their bindings can only come from
    // elsewhere, such as these mappers. The list order is the order of the add calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper of the androidx data-binding library; the other two entries come
    // from library packages the app depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList, and since each call builds a fresh one, changing it
    // does not affect later calls.
    return result;
  }

  /**
   * Builds the binding for a single inflated root view. layoutId is an R.layout resource id,
   * translated to a local index through layoutIds. An id unknown to this mapper yields 0, and the
   * method returns null without looking at the view. For a known id, the view must carry a tag
   * equal to "layout/<name>_0" for that same layout, or an exception is thrown; only when both
   * match is a binding built. Example: R.layout.activity_main gives index 9, which is in block 0,
   * and the tag "layout/activity_main_0" yields a MainBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Holds 0 when layoutId is not a key of layoutIds, and otherwise a value from 1 to 157.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Every stored value is positive, so only absent ids fail this test. Such a view passes
    // straight to the final null return with no tag check, even if it has no tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout with no tag is an error, a RuntimeException, rather than a reason to
        // return null. So every later step, including the helper methods reached from here,
        // receives a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Each group handles 50 consecutive layout indices
      int group = (localizedLayoutId - 1) / 50;
      // Integer division groups each run of fifty indices: 1 → 0, 50 → 0, 51 → 1, 101 → 2, 157 →
      // 3. In blocks 0 and 1, if no inner case matches, control leaves through break to the null
      // return. Blocks 2 and 3 return whatever their helper returns, including its null. A block
      // of 4 or more, reachable only if an index above 200 were put into layoutIds, matches no
      // case here and also ends in null.
      switch(group) {
        // Block 0 holds indices 1–50, the activity, banner and dialog layouts in the current
        // numbering. Every inner case compares the tag with a literal, builds the binding on a
        // match and throws otherwise, so no case ever falls through to the next.
        case  0 : {
          switch(localizedLayoutId) {
            // Index 1. equals is called on the literal, not on tag, so a String of different text
            // and a tag of another type, such as an Integer, both just fail the comparison and
            // reach the IllegalArgumentException; no ClassCastException can arise. The message
            // appends the received tag by string concatenation, so the tag's toString shows in the
            // error.
            case  1: {
              if("layout/activity_about_us_0".equals(tag)) {
                // The constructor takes the view first and then bindingComponent, the reverse of
                // the order getDataBinder receives them in; every case here and in both helpers
                // uses that same order.
                return new AboutBinding(view, bindingComponent);
              }
              // Reached when the layout id is recognised but the tag names another layout or
              // variant. For example, "layout/activity_about_us_1" fails, because every literal in
              // this class ends in "_0", so only that variant is accepted for any layout.
              throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            // The binding class built for a layout does not follow from the layout's name, here
            // activity_account yielding ProfileBinding, so which class a layout gets can be read
            // only from these cases.
            case  2: {
              if("layout/activity_account_0".equals(tag)) {
                return new ProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            }
            case  3: {
              if("layout/activity_admob_interstitial_0".equals(tag)) {
                return new ConstraintBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_admob_interstitial is invalid. Received: " + tag);
            }
            case  4: {
              if("layout/activity_artist_desc_0".equals(tag)) {
                return new VideoDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_artist_desc is invalid. Received: " + tag);
            }
            case  5: {
              if("layout/activity_artist_detail_0".equals(tag)) {
                return new ArtistDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_artist_detail is invalid. Received: " + tag);
            }
            case  6: {
              if("layout/activity_feedback_0".equals(tag)) {
                return new ActivityCommentInputBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
            }
            case  7: {
              if("layout/activity_interstitial_ad_0".equals(tag)) {
                return new DialogLoadingBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_interstitial_ad is invalid. Received: " + tag);
            }
            case  8: {
              if("layout/activity_login_0".equals(tag)) {
                return new LoginBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            // Index 9. Round trip: getLayoutId("layout/activity_main_0") returns
            // R.layout.activity_main, layoutIds maps that to 9, (9 − 1) / 50 = 0 selects block 0,
            // and this case builds a MainBinding. The same tag string therefore names the same
            // layout in both directions.
            case  9: {
              if("layout/activity_main_0".equals(tag)) {
                return new MainBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  10: {
              if("layout/activity_new_song_album_0".equals(tag)) {
                return new TitleBarBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_new_song_album is invalid. Received: " + tag);
            }
            case  11: {
              if("layout/activity_play_batch_0".equals(tag)) {
                return new BatchEditBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_play_batch is invalid. Received: " + tag);
            }
            case  12: {
              if("layout/activity_play_detail_0".equals(tag)) {
                return new SongDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_play_detail is invalid. Received: " + tag);
            }
            case  13: {
              if("layout/activity_playlist_0".equals(tag)) {
                return new SwipeListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_playlist is invalid. Received: " + tag);
            }
            case  14: {
              if("layout/activity_playlist_add_0".equals(tag)) {
                return new ChooseSongBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_playlist_add is invalid. Received: " + tag);
            }
            case  15: {
              if("layout/activity_playlist_desc_0".equals(tag)) {
                return new PlaylistItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_playlist_desc is invalid. Received: " + tag);
            }
            case  16: {
              if("layout/activity_playlist_detail_0".equals(tag)) {
                return new PlaylistDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
            }
            case  17: {
              if("layout/activity_qufen_list_0".equals(tag)) {
                return new FragmentSwipeListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_qufen_list is invalid. Received: " + tag);
            }
            case  18: {
              if("layout/activity_radio_clock_0".equals(tag)) {
                return new RadioScheduleBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_radio_clock is invalid. Received: " + tag);
            }
            case  19: {
              if("layout/activity_radio_clock_list_0".equals(tag)) {
                return new ActivityMultiSelectBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_radio_clock_list is invalid. Received: " + tag);
            }
            // Index 20 sits next to index 21, activity_radio_countdown_list, whose name extends
            // this one. A view tagged "layout/activity_radio_countdown_list_0" but passed with the
            // id of activity_radio_countdown still lands here, because the id picks the case. It
            // then throws, since equals compares the whole string, not a prefix.
            case  20: {
              if("layout/activity_radio_countdown_0".equals(tag)) {
                return new RadioTimeBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_radio_countdown is invalid. Received: " + tag);
            }
            case  21: {
              if("layout/activity_radio_countdown_list_0".equals(tag)) {
                return new MultiSelectBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_radio_countdown_list is invalid. Received: " + tag);
            }
            case  22: {
              if("layout/activity_radio_play_0".equals(tag)) {
                return new RadioPlayerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_radio_play is invalid. Received: " + tag);
            }
            case  23: {
              if("layout/activity_search_0".equals(tag)) {
                return new SearchBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  24: {
              if("layout/activity_setting_0".equals(tag)) {
                return new SettingsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  25: {
              if("layout/activity_splash_0".equals(tag)) {
                return new SplashBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  26: {
              if("layout/activity_subscribe_artist_0".equals(tag)) {
                return new RefreshTitleListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_subscribe_artist is invalid. Received: " + tag);
            }
            case  27: {
              if("layout/activity_tv_list_0".equals(tag)) {
                return new SwipeListAltBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_tv_list is invalid. Received: " + tag);
            }
            case  28: {
              if("layout/activity_user_like_0".equals(tag)) {
                return new TabPagerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_user_like is invalid. Received: " + tag);
            }
            case  29: {
              if("layout/activity_user_playlist_0".equals(tag)) {
                return new PlaylistPagerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_user_playlist is invalid. Received: " + tag);
            }
            case  30: {
              if("layout/activity_user_playlist_detail_0".equals(tag)) {
                return new ActivityAlbumDetailBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_user_playlist_detail is invalid. Received: " + tag);
            }
            case  31: {
              if("layout/activity_user_playlist_edit_0".equals(tag)) {
                return new PlaylistEditBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_user_playlist_edit is invalid. Received: " + tag);
            }
            // Index 32 pairs with index 31 the same way: the tags for activity_user_playlist_edit
            // and activity_user_playlist_edit_info differ only by the "_info" ending, and each
            // builds its own class, PlaylistEditBinding or ActivityEditBinding.
            case  32: {
              if("layout/activity_user_playlist_edit_info_0".equals(tag)) {
                return new ActivityEditBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_user_playlist_edit_info is invalid. Received: " + tag);
            }
            case  33: {
              if("layout/activity_web_0".equals(tag)) {
                return new ActivityWebBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
            }
            case  34: {
              if("layout/banner_ad_container_0".equals(tag)) {
                return new AdItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for banner_ad_container is invalid. Received: " + tag);
            }
            case  35: {
              if("layout/dialog_album_menu_0".equals(tag)) {
                return new AlbumMoreBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_album_menu is invalid. Received: " + tag);
            }
            case  36: {
              if("layout/dialog_create_playlist_0".equals(tag)) {
                return new InputDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_create_playlist is invalid. Received: " + tag);
            }
            case  37: {
              if("layout/dialog_evaluate_0".equals(tag)) {
                return new EvaluateDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_evaluate is invalid. Received: " + tag);
            }
            case  38: {
              if("layout/dialog_evaluate_choose_0".equals(tag)) {
                return new EmojiItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_evaluate_choose is invalid. Received: " + tag);
            }
            case  39: {
              if("layout/dialog_evaluate_feedback_0".equals(tag)) {
                return new CommentInputBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_evaluate_feedback is invalid. Received: " + tag);
            }
            case  40: {
              if("layout/dialog_evaluate_star_0".equals(tag)) {
                return new ItemRateBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_evaluate_star is invalid. Received: " + tag);
            }
            case  41: {
              if("layout/dialog_fragment_album_menu_0".equals(tag)) {
                // AlbumMenuDialogBinding is the one binding class here imported from package
                // databinding instead of app.databinding, so moving or renaming it means changing
                // that import as well as this case.
                return new AlbumMenuDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_album_menu is invalid. Received: " + tag);
            }
            case  42: {
              if("layout/dialog_fragment_playlist_menu_0".equals(tag)) {
                return new SongListItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_playlist_menu is invalid. Received: " + tag);
            }
            case  43: {
              if("layout/dialog_fragment_song_menu_0".equals(tag)) {
                return new SongItemBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_fragment_song_menu is invalid. Received: " + tag);
            }
            case  44: {
              if("layout/dialog_loading_0".equals(tag)) {
                return new LoadingAnimationBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
            }
            case  45: {
              if("layout/dialog_music_alert_0".equals(tag)) {
                return new ConfirmDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_music_alert is invalid. Received: " + tag);
            }
            case  46: {
              if("layout/dialog_music_comment_0".equals(tag)) {
                return new FragmentCommentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_music_comment is invalid. Received: " + tag);
            }
            case  47: {
              if("layout/dialog_play_detail_menu_0".equals(tag)) {
                return new RadioItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_play_detail_menu is invalid. Received: " + tag);
            }
            case  48: {
              if("layout/dialog_play_queued_0".equals(tag)) {
                return new TabPagerBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_play_queued is invalid. Received: " + tag);
            }
            case  49: {
              if("layout/dialog_playlist_menu_0".equals(tag)) {
                return new SongListMoreBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_playlist_menu is invalid. Received: " + tag);
            }
            // Index 50, the final case of block 0. Index 51 never reaches this switch, because the
            // block computation has already sent it to block 1.
            case  50: {
              if("layout/dialog_radio_list_0".equals(tag)) {
                return new ListDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for dialog_radio_list is invalid. Received: " + tag);
            }
          }
          // Reached only if no inner case matched. Every case in 1–50 returns or throws, so this
          // break is hit only for an index in 1–50 that has no case, and control falls to the
          // final null return.
          break;
        }
        // Block 1 holds indices 51–100, the empty-state, fragment, head, include and first item
        // layouts in the current numbering, with the same compare-build-or-throw shape as block 0.
        case  1 : {
          switch(localizedLayoutId) {
            // Index 51, the first of block 1, since (51 − 1) / 50 = 1.
            case  51: {
              if("layout/empty_jingxuan_loading_0".equals(tag)) {
                return new LottieBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_jingxuan_loading is invalid. Received: " + tag);
            }
            case  52: {
              if("layout/empty_jingxuan_no_internet_0".equals(tag)) {
                return new NoNetworkBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_jingxuan_no_internet is invalid. Received: " + tag);
            }
            case  53: {
              if("layout/empty_lyric_0".equals(tag)) {
                return new LyricBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_lyric is invalid. Received: " + tag);
            }
            case  54: {
              if("layout/empty_no_alarm_clock_0".equals(tag)) {
                return new AlarmEmptyBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_alarm_clock is invalid. Received: " + tag);
            }
            case  55: {
              if("layout/empty_no_album_0".equals(tag)) {
                return new EmptyAlbumBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_album is invalid. Received: " + tag);
            }
            case  56: {
              if("layout/empty_no_album_nested_0".equals(tag)) {
                return new EmptyAlbumAltBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_album_nested is invalid. Received: " + tag);
            }
            // empty_no_comment builds EmptySongsBinding, while indices 65 and 66 build
            // EmptySongsBinding2 and EmptySongsBinding3. The three classes are distinct, so each
            // tag must reach its own case to get the class its layout expects.
            case  57: {
              if("layout/empty_no_comment_0".equals(tag)) {
                return new EmptySongsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_comment is invalid. Received: " + tag);
            }
            case  58: {
              if("layout/empty_no_countdown_timer_0".equals(tag)) {
                return new EmptyCountdownBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_countdown_timer is invalid. Received: " + tag);
            }
            // Index 59, empty_no_internet, builds NoNetworkScrollBinding, and index 60,
            // empty_no_internet_no_scroll, builds NoNetworkBinding. Their tags differ only by
            // "_no_scroll", and since equals needs the full string, neither case accepts the
            // other's tag.
            case  59: {
              if("layout/empty_no_internet_0".equals(tag)) {
                return new NoNetworkScrollBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_internet is invalid. Received: " + tag);
            }
            case  60: {
              if("layout/empty_no_internet_no_scroll_0".equals(tag)) {
                return new NoNetworkBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_internet_no_scroll is invalid. Received: " + tag);
            }
            case  61: {
              if("layout/empty_no_news_0".equals(tag)) {
                return new EmptyNewsBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_news is invalid. Received: " + tag);
            }
            case  62: {
              if("layout/empty_no_radios_0".equals(tag)) {
                return new EmptyRadiosBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_radios is invalid. Received: " + tag);
            }
            case  63: {
              if("layout/empty_no_search_results_0".equals(tag)) {
                return new EmptySearchBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_search_results is invalid. Received: " + tag);
            }
            case  64: {
              if("layout/empty_no_singer_album_nested_0".equals(tag)) {
                return new EmptyAlbumBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_singer_album_nested is invalid. Received: " + tag);
            }
            case  65: {
              if("layout/empty_no_songs_0".equals(tag)) {
                return new EmptySongsBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_songs is invalid. Received: " + tag);
            }
            case  66: {
              if("layout/empty_no_songs_nested_0".equals(tag)) {
                return new EmptySongsBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_songs_nested is invalid. Received: " + tag);
            }
            case  67: {
              if("layout/empty_no_subscription_0".equals(tag)) {
                return new FragmentEmptySubscriptionBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for empty_no_subscription is invalid. Received: " + tag);
            }
            case  68: {
              if("layout/fragment_artist_album_0".equals(tag)) {
                return new MultipleListBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_artist_album is invalid. Received: " + tag);
            }
            case  69: {
              if("layout/fragment_artist_list_0".equals(tag)) {
                return new SideBarListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_artist_list is invalid. Received: " + tag);
            }
            case  70: {
              if("layout/fragment_artist_song_0".equals(tag)) {
                return new PlayAllListBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_artist_song is invalid. Received: " + tag);
            }
            case  71: {
              if("layout/fragment_discover_0".equals(tag)) {
                return new TabContentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
            }
            case  72: {
              if("layout/fragment_home_back_dialog_0".equals(tag)) {
                return new AdDialogBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_home_back_dialog is invalid. Received: " + tag);
            }
            case  73: {
              if("layout/fragment_jingxuan_0".equals(tag)) {
                return new RecyclerStatusBinding2(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_jingxuan is invalid. Received: " + tag);
            }
            case  74: {
              if("layout/fragment_new_album_0".equals(tag)) {
                return new MultipleListBinding3(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_new_album is invalid. Received: " + tag);
            }
            // Index 75, fragment_new_song, yields PlayAllListBinding, while index 70,
            // fragment_artist_song, yields PlayAllListBinding2. The two classes are not
            // interchangeable, even though both names describe a play-all list.
            case  75: {
              if("layout/fragment_new_song_0".equals(tag)) {
                return new PlayAllListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_new_song is invalid. Received: " + tag);
            }
            case  76: {
              if("layout/fragment_plate_list_0".equals(tag)) {
                return new RecyclerStatusBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_plate_list is invalid. Received: " + tag);
            }
            case  77: {
              if("layout/fragment_play_queued_0".equals(tag)) {
                return new PlaylistOrderItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_play_queued is invalid. Received: " + tag);
            }
            case  78: {
              if("layout/fragment_playlist_0".equals(tag)) {
                return new LibraryBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
            }
            case  79: {
              if("layout/fragment_playlist_user_create_0".equals(tag)) {
                return new SingleRecyclerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_playlist_user_create is invalid. Received: " + tag);
            }
            case  80: {
              if("layout/fragment_playlist_user_save_0".equals(tag)) {
                return new SimpleListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_playlist_user_save is invalid. Received: " + tag);
            }
            case  81: {
              if("layout/fragment_radio_0".equals(tag)) {
                return new FragmentRadioPlayerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_radio is invalid. Received: " + tag);
            }
            case  82: {
              if("layout/fragment_radio_category_0".equals(tag)) {
                return new PlayingRadioBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_radio_category is invalid. Received: " + tag);
            }
            case  83: {
              if("layout/fragment_report_dialog_0".equals(tag)) {
                return new DoneListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_report_dialog is invalid. Received: " + tag);
            }
            case  84: {
              if("layout/fragment_search_result_0".equals(tag)) {
                return new ListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
            }
            case  85: {
              if("layout/fragment_user_0".equals(tag)) {
                return new UserProfileBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
            }
            case  86: {
              if("layout/fragment_user_like_album_0".equals(tag)) {
                return new ListToolBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_like_album is invalid. Received: " + tag);
            }
            case  87: {
              if("layout/fragment_user_like_radio_0".equals(tag)) {
                return new BatchListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_like_radio is invalid. Received: " + tag);
            }
            case  88: {
              if("layout/fragment_user_like_song_0".equals(tag)) {
                return new PlaylistListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_like_song is invalid. Received: " + tag);
            }
            case  89: {
              if("layout/fragment_user_new_0".equals(tag)) {
                return new MineFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_new is invalid. Received: " + tag);
            }
            case  90: {
              if("layout/fragment_user_playlist_0".equals(tag)) {
                return new PlaylistFragmentBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_playlist is invalid. Received: " + tag);
            }
            case  91: {
              if("layout/fragment_user_playlist_song_list_0".equals(tag)) {
                return new PlayListBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_user_playlist_song_list is invalid. Received: " + tag);
            }
            case  92: {
              if("layout/fragment_ytb_search_0".equals(tag)) {
                return new SearchBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for fragment_ytb_search is invalid. Received: " + tag);
            }
            case  93: {
              if("layout/head_artist_list_filter_0".equals(tag)) {
                return new DualTabBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for head_artist_list_filter is invalid. Received: " + tag);
            }
            case  94: {
              if("layout/include_common_title_0".equals(tag)) {
                return new IncludeTitleBarBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
            }
            case  95: {
              if("layout/include_item_play_all_0".equals(tag)) {
                return new PlayListHeaderBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for include_item_play_all is invalid. Received: " + tag);
            }
            case  96: {
              if("layout/item_artist_list_0".equals(tag)) {
                return new SubscribeItemBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_artist_list is invalid. Received: " + tag);
            }
            case  97: {
              if("layout/item_banner_ad_loading_0".equals(tag)) {
                return new TextBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_banner_ad_loading is invalid. Received: " + tag);
            }
            case  98: {
              if("layout/item_discover_column_tab_0".equals(tag)) {
                return new TabTextBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_discover_column_tab is invalid. Received: " + tag);
            }
            case  99: {
              if("layout/item_discover_plate_title_0".equals(tag)) {
                return new SectionHeaderBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_discover_plate_title is invalid. Received: " + tag);
            }
            // Index 100 ends block 1, since (100 − 1) / 50 = 1. Index 101 is not handled inline;
            // it goes to createItemBinding.
            case  100: {
              if("layout/item_empty_user_playlist_0".equals(tag)) {
                return new SimpleContainerBinding(view, bindingComponent);
              }
              throw new IllegalArgumentException("The tag for item_empty_user_playlist is invalid. Received: " + tag);
            }
          }
          // As in block 0, reached only for an index in 51–100 that has no case, and it leads to
          // the null return.
          break;
        }
        // Block 2 is passed the tag already fetched and checked for null, so the helper does not
        // call getTag again. Its result, including null, is returned directly rather than falling
        // to the final return.
        case  2 : {
          return createItemBinding(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 3 uses createMiscBinding for indices 151–157. Any index from 158 to 200, if one
        // were registered, would also land here and get null from that helper's final return.
        case  3 : {
          return createMiscBinding(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers three cases: a layout id not in layoutIds, an index with no case in blocks 0 or
    // 1, and a block number above 3. Only the last two happen after the tag has been checked.
    return null;
  }

  /**
   * Handles a layout given as an array of views. It returns null when the array is empty, when the
   * layout id is not registered here, or when the first view has a tag, and it throws only when
   * the id is registered and views[0] has no tag. No binding object is ever built here, so a
   * registered layout passed this way never gets one from this mapper. Only views[0] is examined;
   * tags on the other views are ignored.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The order of tests matters: the length is checked first, so views[0] is never read from an
    // empty array, and || stops at the first true test. A null array throws NullPointerException
    // at the length read. Example: a registered id with a tagged views[0] returns null, while the
    // same id with an untagged views[0] throws.
    if (views.length == 0 || layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
      return null;
    }
    // Same message as the single-view method, so both paths report a missing tag the same way.
    throw new RuntimeException("view must have a tag");
  }

  /**
   * Builds bindings for indices 101–150, the block 2 range, under the same tag rules as
   * getDataBinder: an exact "layout/<name>_0" match builds the binding, and any other tag, of any
   * type, throws IllegalArgumentException. A null tag passed in directly fails every equals, so
   * for a known index it throws IllegalArgumentException with "Received: null", not the
   * RuntimeException getDataBinder raises. Being public and static, it takes the local index
   * directly, with no instance and no layoutIds lookup. Example: index 125 with tag
   * "layout/item_music_0" returns a SongItemBinding4.
   */
  public static ViewDataBinding createItemBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, final Object tag) {
    // The switch keys on the local index, not an R.layout id. A resource id passed here matches no
    // case unless its value happens to lie in 101–150, and otherwise returns null.
    switch(localizedLayoutId) {
      // Index 101, the first of block 2, since (101 − 1) / 50 = 2.
      case  101: {
        if("layout/item_empty_user_save_playlist_0".equals(tag)) {
          return new SimpleLayoutBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_empty_user_save_playlist is invalid. Received: " + tag);
      }
      case  102: {
        if("layout/item_hot_search_0".equals(tag)) {
          return new HotSearchBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_hot_search is invalid. Received: " + tag);
      }
      case  103: {
        if("layout/item_jingxuan_banner_0".equals(tag)) {
          return new BannerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_banner is invalid. Received: " + tag);
      }
      case  104: {
        if("layout/item_jingxuan_banner_list_0".equals(tag)) {
          return new SingleImageBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_banner_list is invalid. Received: " + tag);
      }
      case  105: {
        if("layout/item_jingxuan_new_0".equals(tag)) {
          return new NewSongsSectionBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_new is invalid. Received: " + tag);
      }
      case  106: {
        if("layout/item_jingxuan_new_album_0".equals(tag)) {
          return new AlbumItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_new_album is invalid. Received: " + tag);
      }
      case  107: {
        if("layout/item_jingxuan_new_song_0".equals(tag)) {
          return new ItemContainerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_new_song is invalid. Received: " + tag);
      }
      case  108: {
        if("layout/item_jingxuan_new_song_child_0".equals(tag)) {
          return new VideoItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_new_song_child is invalid. Received: " + tag);
      }
      case  109: {
        if("layout/item_jingxuan_playlist_0".equals(tag)) {
          return new SectionHeaderListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist is invalid. Received: " + tag);
      }
      case  110: {
        if("layout/item_jingxuan_playlist_list_0".equals(tag)) {
          return new SongCoverItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_list is invalid. Received: " + tag);
      }
      case  111: {
        if("layout/item_jingxuan_playlist_new_0".equals(tag)) {
          return new HorizontalSectionBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_new is invalid. Received: " + tag);
      }
      // Indices 112 and 113 are the horizontal and vertical variants of one layout family. Their
      // tags differ only at the end, and each builds its own class, ItemCoverBinding here and
      // ItemCoverListBinding at index 113.
      case  112: {
        if("layout/item_jingxuan_playlist_new_song_horinzontal_0".equals(tag)) {
          return new ItemCoverBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_new_song_horinzontal is invalid. Received: " + tag);
      }
      case  113: {
        if("layout/item_jingxuan_playlist_new_song_vertical_0".equals(tag)) {
          return new ItemCoverListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_new_song_vertical is invalid. Received: " + tag);
      }
      case  114: {
        if("layout/item_jingxuan_playlist_provider_horinzontal_0".equals(tag)) {
          return new ItemCoverTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_provider_horinzontal is invalid. Received: " + tag);
      }
      case  115: {
        if("layout/item_jingxuan_playlist_provider_vertical_0".equals(tag)) {
          return new CoverTitleItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_playlist_provider_vertical is invalid. Received: " + tag);
      }
      case  116: {
        if("layout/item_jingxuan_qufen_0".equals(tag)) {
          return new HorizontalListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_qufen is invalid. Received: " + tag);
      }
      // Indices 117 and 118 split the same way for the qufen provider layouts, into
      // CoverTitleItemBinding2 and CoverTitleItemBinding3. A tag for one passed with the other's
      // layout id throws, naming the layout chosen by the id.
      case  117: {
        if("layout/item_jingxuan_qufen_provider_horinzontal_0".equals(tag)) {
          return new CoverTitleItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_qufen_provider_horinzontal is invalid. Received: " + tag);
      }
      case  118: {
        if("layout/item_jingxuan_qufen_provider_vertical_0".equals(tag)) {
          return new CoverTitleItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_qufen_provider_vertical is invalid. Received: " + tag);
      }
      case  119: {
        if("layout/item_jingxuan_subscribe_0".equals(tag)) {
          return new SectionListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_subscribe is invalid. Received: " + tag);
      }
      case  120: {
        if("layout/item_jingxuan_subscribe_empty_0".equals(tag)) {
          return new SubscribeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_subscribe_empty is invalid. Received: " + tag);
      }
      case  121: {
        if("layout/item_jingxuan_subscribe_list_0".equals(tag)) {
          return new ArtistItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_subscribe_list is invalid. Received: " + tag);
      }
      case  122: {
        if("layout/item_jingxuan_tv_0".equals(tag)) {
          return new HorizontalSectionBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_tv is invalid. Received: " + tag);
      }
      case  123: {
        if("layout/item_jingxuan_tv_list_0".equals(tag)) {
          return new VideoItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_tv_list is invalid. Received: " + tag);
      }
      case  124: {
        if("layout/item_jingxuan_tv_list_list_0".equals(tag)) {
          return new VideoCardBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_jingxuan_tv_list_list is invalid. Received: " + tag);
      }
      // Index 125 is reached from getDataBinder for R.layout.item_music: layoutIds gives 125, (125
      // − 1) / 50 = 2, and the call lands here with the tag already checked for null.
      case  125: {
        if("layout/item_music_0".equals(tag)) {
          return new SongItemBinding4(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  126: {
        if("layout/item_music_comment_0".equals(tag)) {
          return new CommentItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_music_comment is invalid. Received: " + tag);
      }
      case  127: {
        if("layout/item_music_ytb_0".equals(tag)) {
          return new MusicItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_music_ytb is invalid. Received: " + tag);
      }
      case  128: {
        if("layout/item_native_ad_container_0".equals(tag)) {
          return new BannerAdBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_native_ad_container is invalid. Received: " + tag);
      }
      case  129: {
        if("layout/item_play_queued_0".equals(tag)) {
          return new PlayingSongItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_play_queued is invalid. Received: " + tag);
      }
      case  130: {
        if("layout/item_playlist_add_head_0".equals(tag)) {
          return new ContainerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_playlist_add_head is invalid. Received: " + tag);
      }
      case  131: {
        if("layout/item_playlist_user_title_0".equals(tag)) {
          return new TitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_playlist_user_title is invalid. Received: " + tag);
      }
      case  132: {
        if("layout/item_qufen_list_0".equals(tag)) {
          return new SongItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_qufen_list is invalid. Received: " + tag);
      }
      case  133: {
        if("layout/item_qufen_playlist_0".equals(tag)) {
          return new NumberedRowBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_qufen_playlist is invalid. Received: " + tag);
      }
      case  134: {
        if("layout/item_qufen_playlist_batch_0".equals(tag)) {
          return new TrackItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_qufen_playlist_batch is invalid. Received: " + tag);
      }
      case  135: {
        if("layout/item_radio_category_drop_0".equals(tag)) {
          return new ItemCategoryBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_category_drop is invalid. Received: " + tag);
      }
      case  136: {
        if("layout/item_radio_clock_list_0".equals(tag)) {
          return new ItemRadioAlarmBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_clock_list is invalid. Received: " + tag);
      }
      case  137: {
        if("layout/item_radio_clock_week_0".equals(tag)) {
          return new ItemWeekBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_clock_week is invalid. Received: " + tag);
      }
      case  138: {
        if("layout/item_radio_countdown_0".equals(tag)) {
          return new ItemTimeBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_countdown is invalid. Received: " + tag);
      }
      // Index 139 follows index 138, item_radio_countdown. A view tagged
      // "layout/item_radio_countdown_0" but passed with the id of item_radio_countdown_list
      // reaches this case and throws with "Received: layout/item_radio_countdown_0", because the
      // id, not the tag, chooses the case.
      case  139: {
        if("layout/item_radio_countdown_list_0".equals(tag)) {
          return new RadioItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_countdown_list is invalid. Received: " + tag);
      }
      case  140: {
        if("layout/item_radio_list_0".equals(tag)) {
          return new RadioItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_list is invalid. Received: " + tag);
      }
      case  141: {
        if("layout/item_radio_list_batch_0".equals(tag)) {
          return new RadioCountryItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_radio_list_batch is invalid. Received: " + tag);
      }
      case  142: {
        if("layout/item_report_0".equals(tag)) {
          return new ChoosableItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  143: {
        if("layout/item_search_history_0".equals(tag)) {
          return new KeywordsBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  144: {
        if("layout/item_search_title_0".equals(tag)) {
          return new SectionTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
      }
      case  145: {
        if("layout/item_user_add_playlist_0".equals(tag)) {
          return new SelectableSongItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_add_playlist is invalid. Received: " + tag);
      }
      case  146: {
        if("layout/item_user_like_album_0".equals(tag)) {
          return new PlaylistItemBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_like_album is invalid. Received: " + tag);
      }
      case  147: {
        if("layout/item_user_like_album_batch_0".equals(tag)) {
          return new SongDropItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_like_album_batch is invalid. Received: " + tag);
      }
      case  148: {
        if("layout/item_user_playlist_0".equals(tag)) {
          return new PlaylistItemBinding3(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_playlist is invalid. Received: " + tag);
      }
      case  149: {
        if("layout/item_user_playlist_batch_0".equals(tag)) {
          return new SelectableItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_playlist_batch is invalid. Received: " + tag);
      }
      // Index 150, the last case of block 2; (150 − 1) / 50 = 2.
      case  150: {
        if("layout/item_user_playlist_list_0".equals(tag)) {
          return new CoverTitleBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for item_user_playlist_list is invalid. Received: " + tag);
      }
    }
    // Null for any index with no case here, including every index outside 101–150, such as 151
    // passed to the wrong helper. An unknown index returns null even when the tag is null, since
    // no comparison is made.
    return null;
  }

  /**
   * Builds bindings for indices 151–157, block 3, with the same exact-tag rule and the same null
   * and exception behaviour as createItemBinding. Example: index 157 with tag
   * "layout/view_ytb_floting_remove_0" returns an ItemContainerBinding2, and the same index with
   * any other tag throws IllegalArgumentException.
   */
  public static ViewDataBinding createMiscBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, final Object tag) {
    switch(localizedLayoutId) {
      // Index 151, the first of block 3, since (151 − 1) / 50 = 3.
      case  151: {
        if("layout/layout_lyric_play_control_0".equals(tag)) {
          return new MiniPlayerBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for layout_lyric_play_control is invalid. Received: " + tag);
      }
      case  152: {
        if("layout/merge_audio_play_bar_0".equals(tag)) {
          return new YoutubeSongItemBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for merge_audio_play_bar is invalid. Received: " + tag);
      }
      case  153: {
        if("layout/multiple_loading_view_0".equals(tag)) {
          return new LottieAnimationBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for multiple_loading_view is invalid. Received: " + tag);
      }
      case  154: {
        if("layout/popup_user_playlist_menu_0".equals(tag)) {
          return new MenuBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for popup_user_playlist_menu is invalid. Received: " + tag);
      }
      case  155: {
        if("layout/popupwindow_radio_category_sort_0".equals(tag)) {
          return new MaxHeightListBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for popupwindow_radio_category_sort is invalid. Received: " + tag);
      }
      // Index 156, reached for R.layout.toast_custom_global, whose tag key in InnerLayoutIdLookup
      // is this same literal, so getLayoutId and this case agree on the string.
      case  156: {
        if("layout/toast_custom_global_0".equals(tag)) {
          return new ToastBinding(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for toast_custom_global is invalid. Received: " + tag);
      }
      // Index 157 is the highest value in layoutIds, so it is the last case any registered layout
      // can reach.
      case  157: {
        if("layout/view_ytb_floting_remove_0".equals(tag)) {
          return new ItemContainerBinding2(view, bindingComponent);
        }
        throw new IllegalArgumentException("The tag for view_ytb_floting_remove is invalid. Received: " + tag);
      }
    }
    // Null for indices 158 and above, or any other value without a case here.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. A null tag returns 0 without reading
   * InnerLayoutIdLookup, so it never causes that class to be initialised. An unknown string also
   * returns 0, the same value SparseIntArray gives for an absent key, so the result can be fed
   * into layoutIds without a separate check. Example: "layout/toast_custom_global_0" returns
   * R.layout.toast_custom_global, which layoutIds maps to 156.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get matches through String equals and hashCode, so the lookup is exact and
    // case-sensitive, like the comparisons in getDataBinder; "layout/activity_main_1" gives null
    // here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before the conversion to int, because unboxing a null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Keeps the tag-to-resource-id table in a nested class, so it is loaded only on first use: the
   * JVM initialises InnerLayoutIdLookup when sKeys is first read, which happens in getLayoutId for
   * a non-null tag, not when the outer class loads. The keys are the same literals the binding
   * cases compare against, so a layout added to layoutIds needs a matching key here before
   * getLayoutId can find it.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * 157 entries, one for each layout in layoutIds. HashMap rounds the initial capacity of 157 up
     * to 256 buckets, and with the default load factor all 157 puts fit without a resize. Being
     * public, static and mutable, any put made elsewhere changes what getLayoutId returns for
     * every caller.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(157);

    static {
      // Each key is "layout/" + layout name + "_0", and the entries come in the same order as the
      // indices in layoutIds, so the nth key corresponds to local index n. Example: this first key
      // maps to R.layout.activity_about_us, which layoutIds maps to 1.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_0", R.layout.activity_account);
      sKeys.put("layout/activity_admob_interstitial_0", R.layout.activity_admob_interstitial);
      sKeys.put("layout/activity_artist_desc_0", R.layout.activity_artist_desc);
      sKeys.put("layout/activity_artist_detail_0", R.layout.activity_artist_detail);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_interstitial_ad_0", R.layout.activity_interstitial_ad);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_song_album_0", R.layout.activity_new_song_album);
      sKeys.put("layout/activity_play_batch_0", R.layout.activity_play_batch);
      sKeys.put("layout/activity_play_detail_0", R.layout.activity_play_detail);
      sKeys.put("layout/activity_playlist_0", R.layout.activity_playlist);
      sKeys.put("layout/activity_playlist_add_0", R.layout.activity_playlist_add);
      sKeys.put("layout/activity_playlist_desc_0", R.layout.activity_playlist_desc);
      sKeys.put("layout/activity_playlist_detail_0", R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_qufen_list_0", R.layout.activity_qufen_list);
      sKeys.put("layout/activity_radio_clock_0", R.layout.activity_radio_clock);
      sKeys.put("layout/activity_radio_clock_list_0", R.layout.activity_radio_clock_list);
      sKeys.put("layout/activity_radio_countdown_0", R.layout.activity_radio_countdown);
      sKeys.put("layout/activity_radio_countdown_list_0", R.layout.activity_radio_countdown_list);
      sKeys.put("layout/activity_radio_play_0", R.layout.activity_radio_play);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subscribe_artist_0", R.layout.activity_subscribe_artist);
      sKeys.put("layout/activity_tv_list_0", R.layout.activity_tv_list);
      sKeys.put("layout/activity_user_like_0", R.layout.activity_user_like);
      sKeys.put("layout/activity_user_playlist_0", R.layout.activity_user_playlist);
      sKeys.put("layout/activity_user_playlist_detail_0", R.layout.activity_user_playlist_detail);
      sKeys.put("layout/activity_user_playlist_edit_0", R.layout.activity_user_playlist_edit);
      sKeys.put("layout/activity_user_playlist_edit_info_0", R.layout.activity_user_playlist_edit_info);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/banner_ad_container_0", R.layout.banner_ad_container);
      sKeys.put("layout/dialog_album_menu_0", R.layout.dialog_album_menu);
      sKeys.put("layout/dialog_create_playlist_0", R.layout.dialog_create_playlist);
      sKeys.put("layout/dialog_evaluate_0", R.layout.dialog_evaluate);
      sKeys.put("layout/dialog_evaluate_choose_0", R.layout.dialog_evaluate_choose);
      sKeys.put("layout/dialog_evaluate_feedback_0", R.layout.dialog_evaluate_feedback);
      sKeys.put("layout/dialog_evaluate_star_0", R.layout.dialog_evaluate_star);
      sKeys.put("layout/dialog_fragment_album_menu_0", R.layout.dialog_fragment_album_menu);
      sKeys.put("layout/dialog_fragment_playlist_menu_0", R.layout.dialog_fragment_playlist_menu);
      sKeys.put("layout/dialog_fragment_song_menu_0", R.layout.dialog_fragment_song_menu);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_music_alert_0", R.layout.dialog_music_alert);
      sKeys.put("layout/dialog_music_comment_0", R.layout.dialog_music_comment);
      sKeys.put("layout/dialog_play_detail_menu_0", R.layout.dialog_play_detail_menu);
      sKeys.put("layout/dialog_play_queued_0", R.layout.dialog_play_queued);
      sKeys.put("layout/dialog_playlist_menu_0", R.layout.dialog_playlist_menu);
      sKeys.put("layout/dialog_radio_list_0", R.layout.dialog_radio_list);
      sKeys.put("layout/empty_jingxuan_loading_0", R.layout.empty_jingxuan_loading);
      sKeys.put("layout/empty_jingxuan_no_internet_0", R.layout.empty_jingxuan_no_internet);
      sKeys.put("layout/empty_lyric_0", R.layout.empty_lyric);
      sKeys.put("layout/empty_no_alarm_clock_0", R.layout.empty_no_alarm_clock);
      sKeys.put("layout/empty_no_album_0", R.layout.empty_no_album);
      sKeys.put("layout/empty_no_album_nested_0", R.layout.empty_no_album_nested);
      sKeys.put("layout/empty_no_comment_0", R.layout.empty_no_comment);
      sKeys.put("layout/empty_no_countdown_timer_0", R.layout.empty_no_countdown_timer);
      sKeys.put("layout/empty_no_internet_0", R.layout.empty_no_internet);
      sKeys.put("layout/empty_no_internet_no_scroll_0", R.layout.empty_no_internet_no_scroll);
      sKeys.put("layout/empty_no_news_0", R.layout.empty_no_news);
      sKeys.put("layout/empty_no_radios_0", R.layout.empty_no_radios);
      sKeys.put("layout/empty_no_search_results_0", R.layout.empty_no_search_results);
      sKeys.put("layout/empty_no_singer_album_nested_0", R.layout.empty_no_singer_album_nested);
      sKeys.put("layout/empty_no_songs_0", R.layout.empty_no_songs);
      sKeys.put("layout/empty_no_songs_nested_0", R.layout.empty_no_songs_nested);
      sKeys.put("layout/empty_no_subscription_0", R.layout.empty_no_subscription);
      sKeys.put("layout/fragment_artist_album_0", R.layout.fragment_artist_album);
      sKeys.put("layout/fragment_artist_list_0", R.layout.fragment_artist_list);
      sKeys.put("layout/fragment_artist_song_0", R.layout.fragment_artist_song);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_home_back_dialog_0", R.layout.fragment_home_back_dialog);
      sKeys.put("layout/fragment_jingxuan_0", R.layout.fragment_jingxuan);
      sKeys.put("layout/fragment_new_album_0", R.layout.fragment_new_album);
      sKeys.put("layout/fragment_new_song_0", R.layout.fragment_new_song);
      sKeys.put("layout/fragment_plate_list_0", R.layout.fragment_plate_list);
      sKeys.put("layout/fragment_play_queued_0", R.layout.fragment_play_queued);
      sKeys.put("layout/fragment_playlist_0", R.layout.fragment_playlist);
      sKeys.put("layout/fragment_playlist_user_create_0", R.layout.fragment_playlist_user_create);
      sKeys.put("layout/fragment_playlist_user_save_0", R.layout.fragment_playlist_user_save);
      sKeys.put("layout/fragment_radio_0", R.layout.fragment_radio);
      sKeys.put("layout/fragment_radio_category_0", R.layout.fragment_radio_category);
      sKeys.put("layout/fragment_report_dialog_0", R.layout.fragment_report_dialog);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_like_album_0", R.layout.fragment_user_like_album);
      sKeys.put("layout/fragment_user_like_radio_0", R.layout.fragment_user_like_radio);
      sKeys.put("layout/fragment_user_like_song_0", R.layout.fragment_user_like_song);
      sKeys.put("layout/fragment_user_new_0", R.layout.fragment_user_new);
      sKeys.put("layout/fragment_user_playlist_0", R.layout.fragment_user_playlist);
      sKeys.put("layout/fragment_user_playlist_song_list_0", R.layout.fragment_user_playlist_song_list);
      sKeys.put("layout/fragment_ytb_search_0", R.layout.fragment_ytb_search);
      sKeys.put("layout/head_artist_list_filter_0", R.layout.head_artist_list_filter);
      sKeys.put("layout/include_common_title_0", R.layout.include_common_title);
      sKeys.put("layout/include_item_play_all_0", R.layout.include_item_play_all);
      sKeys.put("layout/item_artist_list_0", R.layout.item_artist_list);
      sKeys.put("layout/item_banner_ad_loading_0", R.layout.item_banner_ad_loading);
      sKeys.put("layout/item_discover_column_tab_0", R.layout.item_discover_column_tab);
      sKeys.put("layout/item_discover_plate_title_0", R.layout.item_discover_plate_title);
      sKeys.put("layout/item_empty_user_playlist_0", R.layout.item_empty_user_playlist);
      sKeys.put("layout/item_empty_user_save_playlist_0", R.layout.item_empty_user_save_playlist);
      sKeys.put("layout/item_hot_search_0", R.layout.item_hot_search);
      sKeys.put("layout/item_jingxuan_banner_0", R.layout.item_jingxuan_banner);
      sKeys.put("layout/item_jingxuan_banner_list_0", R.layout.item_jingxuan_banner_list);
      sKeys.put("layout/item_jingxuan_new_0", R.layout.item_jingxuan_new);
      sKeys.put("layout/item_jingxuan_new_album_0", R.layout.item_jingxuan_new_album);
      sKeys.put("layout/item_jingxuan_new_song_0", R.layout.item_jingxuan_new_song);
      sKeys.put("layout/item_jingxuan_new_song_child_0", R.layout.item_jingxuan_new_song_child);
      sKeys.put("layout/item_jingxuan_playlist_0", R.layout.item_jingxuan_playlist);
      sKeys.put("layout/item_jingxuan_playlist_list_0", R.layout.item_jingxuan_playlist_list);
      sKeys.put("layout/item_jingxuan_playlist_new_0", R.layout.item_jingxuan_playlist_new);
      sKeys.put("layout/item_jingxuan_playlist_new_song_horinzontal_0", R.layout.item_jingxuan_playlist_new_song_horinzontal);
      sKeys.put("layout/item_jingxuan_playlist_new_song_vertical_0", R.layout.item_jingxuan_playlist_new_song_vertical);
      sKeys.put("layout/item_jingxuan_playlist_provider_horinzontal_0", R.layout.item_jingxuan_playlist_provider_horinzontal);
      sKeys.put("layout/item_jingxuan_playlist_provider_vertical_0", R.layout.item_jingxuan_playlist_provider_vertical);
      sKeys.put("layout/item_jingxuan_qufen_0", R.layout.item_jingxuan_qufen);
      sKeys.put("layout/item_jingxuan_qufen_provider_horinzontal_0", R.layout.item_jingxuan_qufen_provider_horinzontal);
      sKeys.put("layout/item_jingxuan_qufen_provider_vertical_0", R.layout.item_jingxuan_qufen_provider_vertical);
      sKeys.put("layout/item_jingxuan_subscribe_0", R.layout.item_jingxuan_subscribe);
      sKeys.put("layout/item_jingxuan_subscribe_empty_0", R.layout.item_jingxuan_subscribe_empty);
      sKeys.put("layout/item_jingxuan_subscribe_list_0", R.layout.item_jingxuan_subscribe_list);
      sKeys.put("layout/item_jingxuan_tv_0", R.layout.item_jingxuan_tv);
      sKeys.put("layout/item_jingxuan_tv_list_0", R.layout.item_jingxuan_tv_list);
      sKeys.put("layout/item_jingxuan_tv_list_list_0", R.layout.item_jingxuan_tv_list_list);
      sKeys.put("layout/item_music_0", R.layout.item_music);
      sKeys.put("layout/item_music_comment_0", R.layout.item_music_comment);
      sKeys.put("layout/item_music_ytb_0", R.layout.item_music_ytb);
      sKeys.put("layout/item_native_ad_container_0", R.layout.item_native_ad_container);
      sKeys.put("layout/item_play_queued_0", R.layout.item_play_queued);
      sKeys.put("layout/item_playlist_add_head_0", R.layout.item_playlist_add_head);
      sKeys.put("layout/item_playlist_user_title_0", R.layout.item_playlist_user_title);
      sKeys.put("layout/item_qufen_list_0", R.layout.item_qufen_list);
      sKeys.put("layout/item_qufen_playlist_0", R.layout.item_qufen_playlist);
      sKeys.put("layout/item_qufen_playlist_batch_0", R.layout.item_qufen_playlist_batch);
      sKeys.put("layout/item_radio_category_drop_0", R.layout.item_radio_category_drop);
      sKeys.put("layout/item_radio_clock_list_0", R.layout.item_radio_clock_list);
      sKeys.put("layout/item_radio_clock_week_0", R.layout.item_radio_clock_week);
      sKeys.put("layout/item_radio_countdown_0", R.layout.item_radio_countdown);
      sKeys.put("layout/item_radio_countdown_list_0", R.layout.item_radio_countdown_list);
      sKeys.put("layout/item_radio_list_0", R.layout.item_radio_list);
      sKeys.put("layout/item_radio_list_batch_0", R.layout.item_radio_list_batch);
      sKeys.put("layout/item_report_0", R.layout.item_report);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_user_add_playlist_0", R.layout.item_user_add_playlist);
      sKeys.put("layout/item_user_like_album_0", R.layout.item_user_like_album);
      sKeys.put("layout/item_user_like_album_batch_0", R.layout.item_user_like_album_batch);
      sKeys.put("layout/item_user_playlist_0", R.layout.item_user_playlist);
      sKeys.put("layout/item_user_playlist_batch_0", R.layout.item_user_playlist_batch);
      sKeys.put("layout/item_user_playlist_list_0", R.layout.item_user_playlist_list);
      sKeys.put("layout/layout_lyric_play_control_0", R.layout.layout_lyric_play_control);
      sKeys.put("layout/merge_audio_play_bar_0", R.layout.merge_audio_play_bar);
      sKeys.put("layout/multiple_loading_view_0", R.layout.multiple_loading_view);
      sKeys.put("layout/popup_user_playlist_menu_0", R.layout.popup_user_playlist_menu);
      sKeys.put("layout/popupwindow_radio_category_sort_0", R.layout.popupwindow_radio_category_sort);
      sKeys.put("layout/toast_custom_global_0", R.layout.toast_custom_global);
      // The last key belongs to the layout with local index 157, so this table and layoutIds hold
      // the same 157 layouts.
      sKeys.put("layout/view_ytb_floting_remove_0", R.layout.view_ytb_floting_remove);
    }
  }
}
