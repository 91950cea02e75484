/*
 * Wires a user profile screen of 33 views under a FrameLayout root: logged-in and logged-out
 * sections, stat rows with counts, playlist, saved and history lists, and title bar icons. The
 * public constructor asks k for a 34-slot array. The private one passes 26 slots to
 * UserBaseBinding in the base constructor's own order and casts the remaining seven to locals. It
 * then clears the root's tag, tags the root with this binding and calls i(). After that,
 * dirtyFlags alone tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dratabex.cnmusic.R;

public final class UserProfileBinding extends UserBaseBinding
{
public static final SparseIntArray sViewsWithIds;
static
{
    // Slots run from 1 to 33 in the order listed; slot 0 stays free for the root, which is why k
    // is asked for 34.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_bg, 1);
    sViewsWithIds.put(R.id.user_scroll_view, 2);
    sViewsWithIds.put(R.id.ll_user_not_login, 3);
    sViewsWithIds.put(R.id.tv_login, 4);
    sViewsWithIds.put(R.id.ll_user_is_login, 5);
    sViewsWithIds.put(R.id.iv_thumbnail, 6);
    sViewsWithIds.put(R.id.tv_username, 7);
    sViewsWithIds.put(R.id.tv_use_count, 8);
    sViewsWithIds.put(R.id.ll_clock, 9);
    sViewsWithIds.put(R.id.tv_clock_num, 10);
    sViewsWithIds.put(R.id.ll_countdown, 11);
    sViewsWithIds.put(R.id.tv_countdown_num, 12);
    sViewsWithIds.put(R.id.ll_like, 13);
    sViewsWithIds.put(R.id.tv_like_num, 14);
    sViewsWithIds.put(R.id.ll_subscribe, 15);
    sViewsWithIds.put(R.id.tv_subscribe_num, 16);
    sViewsWithIds.put(R.id.tv_user_playlist_count, 17);
    sViewsWithIds.put(R.id.tv_create_playlist, 18);
    sViewsWithIds.put(R.id.tv_playlist_all, 19);
    sViewsWithIds.put(R.id.rv_user_playlist, 20);
    sViewsWithIds.put(R.id.tv_user_save_playlist_count, 21);
    sViewsWithIds.put(R.id.tv_save_all, 22);
    sViewsWithIds.put(R.id.rv_user_save, 23);
    sViewsWithIds.put(R.id.ll_play_history, 24);
    sViewsWithIds.put(R.id.tv_history_all, 25);
    sViewsWithIds.put(R.id.rv_user_history, 26);
    sViewsWithIds.put(R.id.ll_title, 27);
    sViewsWithIds.put(R.id.ll_default_title, 28);
    sViewsWithIds.put(R.id.ll_login_title, 29);
    sViewsWithIds.put(R.id.iv_user_avatar, 30);
    sViewsWithIds.put(R.id.tv_user_name, 31);
    sViewsWithIds.put(R.id.iv_notification, 32);
    sViewsWithIds.put(R.id.iv_setting, 33);
}

// Non-zero while a rebind is pending.
public long dirtyFlags = -1L;

public UserProfileBinding(final View root, final DataBindingComponent bindingComponent)
{
    // 34 is the 33 mapped ids plus slot 0 for the root.
    this(root, bindingComponent, ViewDataBinding.k(bindingComponent, root, 34, null, sViewsWithIds));
}

// Receives the views looked up by k(...) so they can be handed to the base constructor.
private UserProfileBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings)
{
    // The arguments are grouped by view type, not slot: four ImageViews (slots 33, 6, 30, 1), nine
    // LinearLayouts, two RecyclerViews, ten TextViews, then the NestedScrollView from slot 2, for
    // 26 in all.
    super(bindingComponent, root
        , (ImageView) bindings[33], (ImageView) bindings[6], (ImageView) bindings[30], (ImageView) bindings[1]
        , (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[28], (LinearLayout) bindings[13]
        , (LinearLayout) bindings[29], (LinearLayout) bindings[15], (LinearLayout) bindings[27], (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3], (RecyclerView) bindings[20], (RecyclerView) bindings[23]
        , (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[18], (TextView) bindings[14]
        , (TextView) bindings[4], (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[16]
        , (TextView) bindings[31], (TextView) bindings[7], (NestedScrollView) bindings[2]
    );
    // Slots 32, 24, 26, 25, 8, 17 and 21 are cast here instead of being passed to the base; a
    // mismatched view type in any of them throws ClassCastException during construction.
    ImageView ivNotification = (ImageView) bindings[32];
    LinearLayout llPlayHistory = (LinearLayout) bindings[24];
    RecyclerView rvUserHistory = (RecyclerView) bindings[26];
    TextView tvHistoryAll = (TextView) bindings[25];
    TextView tvUseCount = (TextView) bindings[8];
    TextView tvUserPlaylistCount = (TextView) bindings[17];
    TextView tvUserSavePlaylistCount = (TextView) bindings[21];
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    i();
}

@Override
public final void i()
{
    synchronized(this)
    {
        // Replaces the initial -1 with 1 before n() is called outside the lock.
        dirtyFlags = 0x1L;
    }
    n();
}

@Override
public final boolean h()
{
    synchronized(this)
    {
        if(dirtyFlags != 0)
        {
            return true;
        }
    }
    return false;
}

@Override
public final boolean o(int variableId, Object variable)
{
    // No binding variables exist, so every id returns true without being stored.
    return true;
}

@Override
public final boolean l(int localFieldId, int fieldId, Object object)
{
    switch (localFieldId)
    {
        default:
            return false;
    }
}

@Override
public final void d()
{
    synchronized(this)
    {
        // Clears the pending state, so h() returns false until i() is called again.
        this.dirtyFlags = 0L;
    }
}
}
