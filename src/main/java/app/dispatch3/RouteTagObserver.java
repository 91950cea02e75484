/*
 * Wraps a Kotlin one-argument function as an androidx lifecycle Observer, built from a callback
 * and an integer tag fixed at construction. Each change notification passes the observed value,
 * untouched, to the callback exactly once. The switch on the tag only groups registrations; all of
 * its branches make the same call, so swapping tags never changes what the callback receives.
 */
package app.dispatch3;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Instances hold no mutable state, so one instance can be notified repeatedly without any reset
 * between values.
 */
public final class RouteTagObserver implements Observer {

    /**
     * Invoked with whatever object the source emits, including null; whatever it returns is
     * ignored, and a null callback fails with a NullPointerException only on the first
     * notification.
     */
    public final Function1 callback;
    /**
     * Numbered cases span 0 to 28; a tag of 29, 1000 or any negative value reaches the default
     * branch and forwards just the same.
     */
    public final int tag;


    public RouteTagObserver(Function1 callback, int tag) {
        this.callback=callback;
        this.tag=tag;
    }

    /**
     * This method adds no synchronisation or thread switch of its own, so the callback runs on
     * whichever thread delivers the notification.
     */
    @Override
    public final void onChanged(Object o) {


        // Every tag forwards the value to the callback; the tag only tells which screen registered it.
        switch(tag)
        {
                case 0:
                // MainActivity
                callback.invoke(o);
                // Without this break, tag 0 would continue into case 1 and call the callback a
                // second time for the same change.
                break;
                case 1:
                // ArtistDetailActivity
                callback.invoke(o);
                break;
                case 2:
                // ArtistListFragment
                callback.invoke(o);
                break;
                case 3:
                // ArtistListFragment
                callback.invoke(o);
                break;
                case 4:
                // DiscoverFragment
                callback.invoke(o);
                break;
                case 5:
                // PlateListFragment
                callback.invoke(o);
                break;
                // Tags 6 to 8 have no screen note yet deliver the value in the same way.
                case 6:
                callback.invoke(o);
                break;
                case 7:
                callback.invoke(o);
                break;
                case 8:
                callback.invoke(o);
                break;
                case 9:
                // NewSongFragment
                callback.invoke(o);
                break;
                case 10:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 11:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 12:
                // PlayListDetailActivity
                callback.invoke(o);
                break;
                case 13:
                // PlayListFragment
                callback.invoke(o);
                break;
                case 14:
                // PlayListFragment
                callback.invoke(o);
                break;
                case 15:
                // QufenListActivity
                callback.invoke(o);
                break;
                case 16:
                // AlbumMenuDialogFragment
                callback.invoke(o);
                break;
                case 17:
                // PlayDetailActivity
                callback.invoke(o);
                break;
                case 18:
                // PlayDetailActivity
                callback.invoke(o);
                break;
                case 19:
                // PlaylistAddActivity
                callback.invoke(o);
                break;
                case 20:
                // PlaylistAddActivity
                callback.invoke(o);
                break;
                case 21:
                // PlaylistMenuDialogFragment
                callback.invoke(o);
                break;
                case 22:
                // ReportDialogFragment
                callback.invoke(o);
                break;
                case 23:
                // SongMenuDialogFragment
                callback.invoke(o);
                break;
                case 24:
                // RadioFragment
                callback.invoke(o);
                break;
                case 25:
                // RadioPlayActivity
                callback.invoke(o);
                break;
                case 26:
                // SearchResultFragment
                callback.invoke(o);
                break;
                case 27:
                // SearchResultFragment
                callback.invoke(o);
                break;
                case 28:
                // UserFragment
                callback.invoke(o);
                break;
                // Last branch, so no break is needed; for example, tag 40 skips every case and
                // lands here for a single callback call.
                default:
                // UserFragment
                callback.invoke(o);
        }

    }


}
