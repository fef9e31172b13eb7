/*
 * Shows the server's notices in a list that can be refreshed by pulling down. getNotice fetches
 * them on an IO thread and, on the main thread, replaces the list's adapter with one built from
 * the result. onCreate calls it once, and the pull-to-refresh listener calls it again when a
 * network is available. onDestroy drops pending requests.
 */
package com.mivator.erasoft.mitraerp.screens.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.NoticeViewAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.NoticeReturnParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NoticeActivity extends AppCompatActivity {

    private static final String TAG = "NoticeActivity";

    @BindView(R.id.notice_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    /** The screen's requests; cleared when it is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_notice);
        // ButterKnife fills recyclerView and pullToRefresh here, so they can be used only after
        // this call.
        ButterKnife.bind(this);

        // The first load runs without a network check; a failure shows a message.
        getNotice();

        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (UtilMethods.isNetworkAvailable(NoticeActivity.this))
                    getNotice();
                else
                    Toast.makeText(NoticeActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();

                // The refresh indicator is stopped at once, before the request started above
                // returns, and also when no network is found.
                pullToRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * Each call adds another subscription to the composite without cancelling earlier ones, so
     * results of overlapping calls each replace the adapter in the order they arrive.
     */
    public void getNotice() {
        MyApplication myApplication = (MyApplication) getApplicationContext();
        MyNetworkClient myNetworkClient = myApplication.getMyNetworkClient();

        subscriptions.add(myNetworkClient.getNotice().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NoticeReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e);
                        Toast.makeText(NoticeActivity.this, R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(NoticeReturnParams noticeReturnParams) {
                        Log.d(TAG, "onNext: ");

                        // The whole adapter is swapped for every result, with this activity passed
                        // as its context.
                        NoticeViewAdapter adapter = new NoticeViewAdapter(noticeReturnParams, NoticeActivity.this);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing here keeps a late result from reaching the views of a destroyed screen.
        subscriptions.clear();
    }
}
