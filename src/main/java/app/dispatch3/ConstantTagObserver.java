/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, so a LiveData-style
 * source can push each changed value straight into that function. The constructor fixes a callback
 * and an integer tag, and onChanged hands the value to the callback unchanged. Every switch
 * branch, the default included, makes the same single call, so the tag never alters what is
 * delivered.
 */
package app.dispatch3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Observer type, which is why onChanged receives a plain Object and no cast
 * happens before the callback.
 */
public final class ConstantTagObserver implements Observer {

    /**
     * Set once in the constructor; a null here would surface only as a NullPointerException when
     * the first value arrives.
     */
    public final Function1 callback;
    /**
     * Any int is accepted: 0 to 28 hit a numbered case, and everything else, negatives included,
     * lands in the default branch with identical behaviour.
     */
    public final int tag;


    public ConstantTagObserver(Function1 callback, int tag) {
        this.callback=callback;
        this.tag=tag;
    }

    /**
     * The callback's return value is discarded, and a null value from the source is forwarded as
     * null rather than filtered out.
     */
    @Override
    public final void onChanged(Object o) {


        // Every tag forwards the value to the callback; the tag only tells which screen registered it.
        switch(tag)
        {
                case 0:
                // MainActivity
                callback.invoke(o);
                // Each break keeps delivery to exactly one call; without it, tag 0 would fall into
                // case 1 and invoke the callback twice for one change.
                break;
                case 1:
                // MainActivity
                callback.invoke(o);
                break;
                case 2:
                // ArtistDetailActivity
                callback.invoke(o);
                break;
                case 3:
                // ArtistSongFragment
                callback.invoke(o);
                break;
                case 4:
                // BaseBatchActivity
                callback.invoke(o);
                break;
                case 5:
                // EvaluateDialog
                callback.invoke(o);
                break;
                case 6:
                // MusicCommentDialog
                callback.invoke(o);
                break;
                case 7:
                // ArtistListFragment
                callback.invoke(o);
                break;
                case 8:
                // DiscoverFragment
                callback.invoke(o);
                break;
                case 9:
                // JingXuanFragment
                callback.invoke(o);
                break;
                // Cases 10 to 12 carry no screen note but forward the value the same way as their
                // neighbours.
                case 10:
                callback.invoke(o);
                break;
                case 11:
                callback.invoke(o);
                break;
                case 12:
                callback.invoke(o);
                break;
                case 13:
                // NewAlbumFragment
                callback.invoke(o);
                break;
                case 14:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 15:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 16:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 17:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 18:
                // PlayListFragment
                callback.invoke(o);
                break;
                case 19:
                // TvListActivity
                callback.invoke(o);
                break;
                case 20:
                // AlbumMenuDialogFragment
                callback.invoke(o);
                break;
                case 21:
                // PlayDetailActivity
                callback.invoke(o);
                break;
                case 22:
                // PlayDetailActivity
                callback.invoke(o);
                break;
                case 23:
                // PlaylistAddActivity
                callback.invoke(o);
                break;
                case 24:
                // PlaylistAddActivity
                callback.invoke(o);
                break;
                case 25:
                // PlaylistAddActivity
                callback.invoke(o);
                break;
                case 26:
                // PlaylistMenuDialogFragment
                callback.invoke(o);
                break;
                case 27:
                // RadioCategoryFragment
                callback.invoke(o);
                break;
                case 28:
                // RadioFragment
                callback.invoke(o);
                break;
                // For example, a tag of 29 or -1 matches no case, ends up here and still calls the
                // callback once; being the last branch, it needs no break.
                default:
                // RadioFragment
                callback.invoke(o);
        }

    }


}
