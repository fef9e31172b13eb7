/*
 * Lists notices in a RecyclerView and reloads them on pull-to-refresh. Fields are bound by
 * ButterKnife, then the first fetch starts at once. Each fetch runs on an io thread and delivers
 * its result on the main thread. A successful result replaces the list with a new adapter, while
 * an error shows a toast. Every request is added to one CompositeSubscription that is cleared when
 * the view is destroyed.
 */
package com.mivator.erasoft.mitraerp.screens.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.NoticeViewAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.NoticeReturnParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NoticeFragment extends Fragment {
    @BindView(R.id.notice_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    private static final String TAG = "NoticeFragment";
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public NoticeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice, container, false);
        // Binding must come first, because the refresh listener and the fetch callback use the
        // bound fields.
        ButterKnife.bind(this, view);
        // The first load does not check connectivity. A failure here only surfaces as the generic
        // error toast.
        getNotice();
       pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(UtilMethods.isNetworkAvailable(getContext())){
                    getNotice();
                }else{
                    Toast.makeText(getContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                // The spinner is stopped as soon as the request starts, not when it finishes, so
                // it never reflects the load still in progress.
                pullToRefresh.setRefreshing(false);
            }
        });

        return view;
    }

    public void getNotice() {
        // Each refresh adds another subscription. Several can be pending at once, and whichever
        // replies last sets the list.
        subscriptions.add(((MyApplication) getContext().getApplicationContext()).getMyNetworkClient()
                .getNotice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e);
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(NoticeReturnParams noticeReturnParams) {
                         Log.d(TAG, "onNext: ");
                        // A new adapter is built for each result rather than updating the old one.
                        // The layout manager is also set again on every reply.
                        NoticeViewAdapter noticeViewAdapter = new NoticeViewAdapter(noticeReturnParams, getContext());
                        recyclerView.setAdapter(noticeViewAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    }
                }));


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests so their callbacks cannot reach views released with this view.
        subscriptions.clear();
    }
}
