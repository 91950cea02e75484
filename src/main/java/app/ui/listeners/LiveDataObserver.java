/*
 * LiveData observer that routes each change by the kind given at construction. Kinds 0 to 6 pass
 * the value to the Function1 held as target. Any other kind treats target as a RadioFragment and
 * the value as a RadioStationInfo. It records the station as requested and searches the view
 * model's categoryMap for a category whose station list holds the same station id. On a match it
 * makes that category current, points its page at the station, calls scrollToCurrentCategory and
 * posts a runnable to select the page.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.databinding.RadioPlayerBaseBinding;
import app.ui.radio.RadioCategoryClickRunnable;
import com.dratabex.popmusic.logic.bean.CategoryStationDataInfo;
import com.dratabex.popmusic.logic.bean.RadioStationInfo;
import com.dratabex.popmusic.ui.radio.RadioCategoryFragment;
import com.dratabex.popmusic.ui.radio.RadioFragment;
import com.dratabex.popmusic.ui.user.UserLikeAlbumFragment;
import com.dratabex.popmusic.ui.user.UserLikeRadioFragment;
import com.dratabex.popmusic.ui.user.UserPlaylistDetailActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistEditActivity;
import com.dratabex.popmusic.ui.user.UserPlaylistSongListFragment;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserver implements Observer {
    public final Object target;
    /**
     * Fixed per instance; any value outside 0 to 6 runs the station search.
     */
    public final int kind;

    public LiveDataObserver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0:
                // For kinds 0 to 6 the target must be a Function1, or the cast fails.
                Function1 callback = (Function1) this.target;
                int i = UserLikeAlbumFragment.DEFAULT_VALUE;
                // Fails fast on a null target before invoking it.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            case 1:
                Function1 callback2 = (Function1) this.target;
                int i2 = UserLikeRadioFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback2, "$tmp0");
                callback2.invoke(obj);
                break;
            case 2:
                Function1 callback3 = (Function1) this.target;
                int i3 = UserPlaylistDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback3, "$tmp0");
                callback3.invoke(obj);
                break;
            case 3:
                Function1 callback4 = (Function1) this.target;
                int i4 = UserPlaylistEditActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback4, "$tmp0");
                callback4.invoke(obj);
                break;
            case 4:
                Function1 callback5 = (Function1) this.target;
                int i5 = UserPlaylistEditActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback5, "$tmp0");
                callback5.invoke(obj);
                break;
            case 5:
                Function1 callback6 = (Function1) this.target;
                int i6 = UserPlaylistSongListFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(callback6, "$tmp0");
                callback6.invoke(obj);
                break;
            case 6:
                Function1 callback7 = (Function1) this.target;
                Intrinsics.checkNotNullParameter(callback7, "$tmp0");
                callback7.invoke(obj);
                break;
            default:
                RadioFragment radioFragment = (RadioFragment) this.target;
                // A null value passes this cast but fails the checkNotNullParameter below.
                RadioStationInfo specifiedData = (RadioStationInfo) obj;
                int i7 = RadioFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(radioFragment, "this$0");
                Intrinsics.checkNotNullParameter(specifiedData, "specifiedData");
                radioFragment.requestedStation = specifiedData;
                // Categories are searched in the map's iteration order. If the station is found in
                // none of them, it stays requested until RadioCategoryFragment loads more stations.
                Iterator it = radioFragment.getViewModel().categoryMap.entrySet().iterator();
                // stops at the first category that holds the station
                search:
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Iterator<RadioStationInfo> it2 = ((CategoryStationDataInfo) entry.getValue()).getRadioStationList().iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            RadioStationInfo radioStationInfo = it2.next();
                            // Worked example: categoryMap is {3: [11, 12], 5: [20, 21]} and
                            // station 21 is requested. Category 3 ends at the inner break; in
                            // category 5, station 20 fails and 21 matches. currentCategoryId
                            // becomes 5, and the page for 5 is shown at findStationIndex(21, that
                            // list).
                            if (specifiedData.getStationId() == radioStationInfo.getStationId()) {
                                // The map key must be a Number; its int value is the category id
                                // used for both currentCategoryId and fragmentsById.
                                int intValue = ((Number) entry.getKey()).intValue();
                                radioFragment.currentCategoryId = intValue;
                                // Cleared only on a match, so a miss leaves the station pending.
                                radioFragment.requestedStation = null;
                                // The station id is set on the matched entry's value.
                                Object value = entry.getValue();
                                Intrinsics.checkNotNull(value);
                                ((CategoryStationDataInfo) value).setCurrentStationId(radioStationInfo.getStationId());
                                // Null when no fragment is stored for this id. In that case no
                                // station index is shown and nothing is posted, but the scroll
                                // still runs.
                                RadioCategoryFragment radioCategoryFragment = (RadioCategoryFragment) radioFragment.fragmentsById.get(intValue);
                                if (radioCategoryFragment != null) {
                                    radioCategoryFragment.showStation(radioFragment.findStationIndex(radioStationInfo.getStationId(), ((CategoryStationDataInfo) entry.getValue()).getRadioStationList()));
                                }
                                radioFragment.scrollToCurrentCategory(radioFragment.categoryList);
                                // Posted after the scroll: the page is selected anew and plays the
                                // station, also when it was the selected page already.
                                if (radioCategoryFragment != null) {
                                    radioFragment.getViewModel().setSelectedFragmentHash(-1);
                                    ((RadioPlayerBaseBinding) radioFragment.getBinding()).vpLayout.post(new RadioCategoryClickRunnable(radioFragment.categoryFragments.indexOf(radioCategoryFragment), 0, radioFragment));
                                }
                                break search;
                            }
                        } else {
                            // This category holds no match, so the outer loop moves on to the next
                            // entry.
                            break;
                        }
                    }
                }
                break;
        }
    }
}
