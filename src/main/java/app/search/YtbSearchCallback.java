package app.search;

import android.view.View;

import app.lambda.ConsumerAdapter;
import app.databinding.FragmentYtbSearchBinding;
import app.extractor.SearchHelper;
import app.extractor.SearchPageCallable;

import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import java.util.ArrayList;
import java.util.Objects;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;

/**
 * Handles both load-more (b) and taps on search-history items (e) for the YouTube search fragment.
 */
public final class YtbSearchCallback implements k3.e_2, k3.a_2 {
    public final YtbSearchFragment fragment;

    public YtbSearchCallback(YtbSearchFragment ytbSearchFragment) {
        this.fragment = ytbSearchFragment;
    }

    @Override // k3.e_2
    public final void b() {
        zd.b_2 scheduler;
        YtbSearchFragment ytbSearchFragment = this.fragment;
        int i = YtbSearchFragment.INITIAL_INDEX;
        qe.j_2.f(ytbSearchFragment, "this$0");
        int serviceId = ServiceList.YouTube.getServiceId();
        String str = ytbSearchFragment.searchKeyword;
        ArrayList arrayList = new ArrayList();
        // Loading continues from the fragment's stored nextPage with the current searchKeyword.
        // Each call collects into a fresh, empty list.
        Page page = ytbSearchFragment.nextPage;
        int i2 = SearchHelper.INIT_FLAG;
        // An id of -1 throws IllegalArgumentException before anything is scheduled.
        if (serviceId != -1) {
            SearchPageCallable callable = new SearchPageCallable(serviceId, str, arrayList, page);
            yd.a_2 source = new yd.a_2(callable);
            scheduler = ce.a_2.a;
            // Each scheduler is checked: ce.a_2.a with requireNonNull, qd.b_2.a with an explicit
            // test. A null in either throws NullPointerException, and nothing is subscribed.
            Objects.requireNonNull(scheduler, "scheduler is null");
            yd.c_2 subscribed = new yd.c_2(source, scheduler);
            rd.a_2 observeScheduler = qd.b_2.a;
            if (observeScheduler != null) {
                // A success value goes to NextPageCallback through FunctionConsumer variant 0. An
                // error goes to LoadMoreErrorCallback.
                new yd.b_2(subscribed, observeScheduler).R(new xd.a_2(new FunctionConsumer(new NextPageCallback(ytbSearchFragment), 0), new ConsumerAdapter(new LoadMoreErrorCallback(ytbSearchFragment), 1)));
                return;
            }
            throw new NullPointerException("scheduler == null");
        }
        throw new IllegalArgumentException("serviceId is NO_SERVICE_ID");
    }

    @Override // k3.a_2
    public final void e(e3.i_2 adapter, View view, int i) {
        YtbSearchFragment ytbSearchFragment = this.fragment;
        int i2 = YtbSearchFragment.INITIAL_INDEX;
        qe.j_2.f(ytbSearchFragment, "this$0");
        qe.j_2.f(view, "<anonymous parameter 1>");
        // Position i indexes the history list. The stored keyword is put back in the box and
        // searched again.
        String searchKeyword = ytbSearchFragment.searchHistoryAdapter.b.get(i).getSearch_keyword();
        ((FragmentYtbSearchBinding) ytbSearchFragment.getBinding()).etSearch.setText(searchKeyword);
        ytbSearchFragment.performSearch();
    }
}
