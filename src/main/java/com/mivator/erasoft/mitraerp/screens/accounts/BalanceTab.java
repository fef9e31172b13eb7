/*
 * Shows the logged-in student's balance in three text views. onCreateView inflates the layout,
 * binds the views through ButterKnife and then calls getBalance. getBalance sends the stored user
 * ID to the balance endpoint on an IO thread and fills the views on the main thread from the first
 * result row. Each request is kept in subscriptions so that onDestroyView can drop it before the
 * views go away.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BalanceReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BalanceSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BalanceTab extends Fragment {

    public static final String TAG = "BalanceTab";
    @BindView(R.id.txtDueBalance)
    TextView txtDueBalance;
    @BindView(R.id.txtReceivedBalance)
    TextView txtReceivedBalance;
    @BindView(R.id.txtTotalBalance)
    TextView txtTotalBalance;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();


    public BalanceTab() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_balance_tab, container, false);
        // Binding must come before getBalance, because the result callback writes to the bound
        // text views.
        ButterKnife.bind(this,view);

        // The request starts on every view creation, so returning to the tab fetches the balance
        // again.
        getBalance();
        return  view;
    }


         public void getBalance(){
             // The cast holds only if MyApplication is the app's application class. getContext()
             // is non-null here because this runs while the view is being created.
             MyApplication application = (MyApplication) getContext().getApplicationContext();
             MyNetworkClient myNetworkClient = application.getMyNetworkClient();

             BalanceSendParams balanceSendParams = new BalanceSendParams();

             PrefManager prefManager = new PrefManager(getContext());
             // The student ID is whatever PrefManager stored for the user, and it is also logged
             // below.
             String studentID = prefManager.getUserID();
             balanceSendParams.setStudentid(studentID);

            Log.d(TAG, "getBalance: Student ID"+studentID);


            // The call runs on the IO scheduler and delivers on the main thread, where TextView
            // updates are allowed.
            subscriptions.add(myNetworkClient.getBalance(balanceSendParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BalanceReturnParams>() {
                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "onCompleted: ");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failure is only logged: the views keep their layout text and the
                            // user sees no message.
                            Log.d(TAG, "onError: "+e);



                        }

                        @Override
                        public void onNext(BalanceReturnParams balanceReturnParams) {
                            Log.d(TAG, "onNext: ");
                            List<BalanceReturnParams.BalanceResultBean>  balanceBean = balanceReturnParams.getBalanceResult();
                            Log.d(TAG, "onNext: "+balanceBean.size());
                            // An empty result list shows a toast instead and leaves the three
                            // views unchanged.
                            if (balanceBean.size() > 0) {


                                // Only the first row is read. Each value is appended to the text
                                // of R.string.Rs, and the received and total views take the row's
                                // DR and CR values.
                                txtDueBalance.setText(getString(R.string.Rs)+balanceReturnParams.getBalanceResult().get(0).getBalance());
                                txtReceivedBalance.setText(getString(R.string.Rs)+balanceReturnParams.getBalanceResult().get(0).getDR());
                                txtTotalBalance.setText(getString(R.string.Rs)+balanceReturnParams.getBalanceResult().get(0).getCR());

                            }else
                            {

                                Toast.makeText(getContext(), "your Balance is not update", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }));



        }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes the pending request but, unlike unsubscribe(), leaves the composite
        // usable for the request a recreated view will add.
        subscriptions.clear();
    }
}
