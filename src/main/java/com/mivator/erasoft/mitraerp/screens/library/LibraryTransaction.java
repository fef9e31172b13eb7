/*
 * Lists the signed-in user's library transaction history. onCreateView binds the views and loads
 * the list once, then reloads it on each pull-to-refresh while the network is available. Each load
 * is an RxJava request that runs on the io scheduler; its result comes back on the main thread and
 * becomes a new LibraryTransactionAdapter. Every request's subscription goes into one
 * CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.mivator.erasoft.mitraerp.screens.library;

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
import com.mivator.erasoft.mitraerp.helpers.adapter.LibraryTransactionAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryTransactionReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookDuesSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LibraryTransaction extends Fragment {

    private View transactionView;
    @BindView(R.id.bookDue_recycler_view)  RecyclerView recyclerView;
    @BindView(R.id.pullToRefresh)
    SwipeRefreshLayout pullToRefresh;
    String studentID;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    private static final String TAG = "LibraryTransaction";

    public LibraryTransaction()
    {


    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        transactionView = inflater.inflate(R.layout.fragment_library_transaction, container, false);
        // Must run before getLibraryTransaction() and the refresh listener, which use the bound
        // recyclerView and pullToRefresh.
        ButterKnife.bind(this,transactionView);
        Log.d(TAG, "onCreateView: ");
        getLibraryTransaction();
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh()
            {
                // With no network, no request is made and a toast is shown instead.
                if (UtilMethods.isNetworkAvailable(getContext())){
                    getLibraryTransaction();

                }else {
                    Toast.makeText(getContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }
                // The spinner is stopped as soon as the request starts, not when it finishes; the
                // list fills in later through onNext.
                pullToRefresh.setRefreshing(false);
                }

        });
        return transactionView;
    }

    private void getLibraryTransaction() {
        // Removing the adapter first empties the list while the new request is running, so rows
        // from the previous load do not stay on screen.
        recyclerView.setAdapter(null);
        MyNetworkClient client = ((MyApplication) getContext().getApplicationContext()).getMyNetworkClient();
        BookDuesSendParams params = new BookDuesSendParams();
       // The user ID stored by PrefManager is sent as the student ID.
       params.setStudentID(new PrefManager(getContext()).getUserID());
        Log.d(TAG, "getLibraryTransaction: ");
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // delivers onError and onNext on the main thread, where views and toasts can be used.
        subscriptions.add(client.getLibraryTransaction(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LibraryTransactionReturnParams>() {
            @Override
            public void onCompleted() {
                Log.d(TAG,"onCompleted: ");

            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,"onError: ");
                Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(LibraryTransactionReturnParams returnParams) {
                // Assumes getLibraryTransactionHistoryResult() is non-null; a null list would throw
                // here.
                Log.d(TAG, "onNext: Size:"+returnParams.getLibraryTransactionHistoryResult().size());
                // Each result builds a new adapter from the whole response object rather than from
                // the list alone.
                LibraryTransactionAdapter adapter=new LibraryTransactionAdapter(returnParams,getContext());
                recyclerView.setAdapter(adapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
        }));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes every pending request and, unlike unsubscribe(), leaves the
        // composite usable, so a view created again for this fragment can add new requests to it.
        subscriptions.clear();
    }



}
