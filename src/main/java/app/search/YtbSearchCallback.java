/*
 * Serves a search fragment in two ways. onLoadMore fetches the next page of results for the
 * fragment's current keyword and page token. A SearchPageCallable runs on the RxJava io scheduler;
 * its result reaches NextPageCallback on the Android main thread, and a failure goes to
 * LoadMoreErrorCallback. onItemChildClick copies a tapped history entry's keyword into the search
 * box and starts a new search.
 */
package app.search;

import android.view.View;

import app.lambda.ConsumerAdapter;
import app.databinding.FragmentYtbSearchBinding;
import app.extractor.SearchHelper;
import app.extractor.SearchPageCallable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import java.util.ArrayList;
import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

import org.schabi.newpipe.extractor.Page;
import org.schabi.newpipe.extractor.ServiceList;

public final class YtbSearchCallback implements OnLoadMoreListener, OnItemChildClickListener {
    public final YtbSearchFragment fragment;

    public YtbSearchCallback(YtbSearchFragment ytbSearchFragment) {
        this.fragment = ytbSearchFragment;
    }

    @Override // k3.e_2
    public final void onLoadMore() {
        Scheduler scheduler;
        YtbSearchFragment ytbSearchFragment = this.fragment;
        int i = YtbSearchFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(ytbSearchFragment, "this$0");
        // The extractor library's YouTube service id, which is checked against -1 and then given
        // to the callable.
        int serviceId = ServiceList.YouTube.getServiceId();
        String str = ytbSearchFragment.searchKeyword;
        // A new list is made on each call and handed to the callable together with the keyword and
        // the fragment's nextPage.
        ArrayList arrayList = new ArrayList();
        Page page = ytbSearchFragment.nextPage;
        int i2 = SearchHelper.INIT_FLAG;
        // -1 means no service. In that case IllegalArgumentException is thrown before anything is
        // built or scheduled.
        if (serviceId != -1) {
            SearchPageCallable callable = new SearchPageCallable(serviceId, str, arrayList, page);
            // Nothing runs yet: RxJava calls the callable only when the chain below is subscribed.
            SingleFromCallable source = new SingleFromCallable(callable);
            scheduler = Schedulers.io();
            // Each scheduler is checked: the io one with requireNonNull, the main one with an explicit
            // test. A null in either throws NullPointerException, and nothing is subscribed.
            Objects.requireNonNull(scheduler, "scheduler is null");
            // subscribeOn moves the callable's work onto an io thread, off the main thread.
            SingleSubscribeOn subscribed = new SingleSubscribeOn(source, scheduler);
            Scheduler observeScheduler = AndroidSchedulers.mainThread();
            if (observeScheduler != null) {
                // Subscribing starts the request. The result is delivered on the main thread
                // through FunctionConsumer variant 0, and an error is passed to ConsumerAdapter
                // variant 1 with LoadMoreErrorCallback. The chain is built fresh on each load-more
                // call.
                new SingleObserveOn(subscribed, observeScheduler).subscribe(new ConsumerSingleObserver(new FunctionConsumer(new NextPageCallback(ytbSearchFragment), 0), new ConsumerAdapter(new LoadMoreErrorCallback(ytbSearchFragment), 1)));
                return;
            }
            throw new NullPointerException("scheduler == null");
        }
        throw new IllegalArgumentException("serviceId is NO_SERVICE_ID");
    }

    @Override // k3.a_2
    public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        YtbSearchFragment ytbSearchFragment = this.fragment;
        int i2 = YtbSearchFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(ytbSearchFragment, "this$0");
        // The view parameter is checked for null even though it is not used further.
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // i is the adapter position and indexes the history adapter's data directly, so it must
        // lie within that list or get throws.
        String searchKeyword = ytbSearchFragment.searchHistoryAdapter.getData().get(i).getSearch_keyword();
        ((FragmentYtbSearchBinding) ytbSearchFragment.getBinding()).etSearch.setText(searchKeyword);
        // setText runs first, so the search box already shows the chosen keyword when
        // performSearch runs.
        ytbSearchFragment.performSearch();
    }
}
