/*
 * Lists the student's fee items with column totals. onCreateView inflates the layout, looks up the
 * amount and received views by id, binds the rest through ButterKnife and calls getFeeList.
 * getFeeList sends the stored user ID to the fee-list endpoint. On the main thread the result rows
 * are split into four parallel string lists for the adapter, while the amount, received and due
 * columns are summed into the total fields and shown. The request is held in subscriptions and
 * dropped in onDestroyView.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.FeeListTabAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.FeeListReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.FeeListSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FeeListTab extends Fragment {
    public static final String TAG = "FeeListTab";
    /**
     * Kept so the layout stays reachable after onCreateView returns.
     */
    View mainView;
    @BindView(R.id.notice_recycler_view)
    RecyclerView recyclerView;
   public TextView totalAmount;
   public TextView totalReceived;
    /**
     * The running sums of the last fee list; each result starts them again from zero.
     */
    public Double total = 0.0;
    public Double receivedTotal = 0.0 ;
    public Double dueTotal = 0.0;

    @BindView(R.id.txtSemesterName)
    TextView mSemesterName;
    @BindView(R.id.txtDue)
    TextView totalDue;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();

    public FeeListTab() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

       mainView = inflater.inflate(R.layout.fragment_fee_list_tab, container, false);
       totalAmount = mainView.findViewById(R.id.txtAmount);
       totalReceived = mainView.findViewById(R.id.txtReceived);
       // Binding comes before getFeeList, because the callback writes to recyclerView,
       // mSemesterName and totalDue.
       ButterKnife.bind(this,mainView);
         getFeeList();

        return mainView;
    }




         public void getFeeList(){
             MyApplication application = (MyApplication) getContext().getApplicationContext();
             MyNetworkClient myNetworkClient = application.getMyNetworkClient();


             FeeListSendParams feeListSendParams = new FeeListSendParams();
             PrefManager prefManager = new PrefManager(getContext());

             feeListSendParams.setStudentid(prefManager.getUserID());
             subscriptions.add(myNetworkClient.getFeeList(feeListSendParams)
                     .subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread())
                     .subscribe(new Observer<FeeListReturnParams>() {
                         @Override
                         public void onCompleted() {
                             Log.d(TAG, "onCompleted: ");
                         }

                         @Override
                         public void onError(Throwable e) {
                             Log.d(TAG, "onError: "+e);
                             // Besides a failed request, an exception thrown inside onNext, such
                             // as an amount that cannot be parsed, is passed here by RxJava's
                             // subscribe wrapper. The toast therefore also covers bad data.
                             Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();

                         }

                         @Override
                         public void onNext(FeeListReturnParams feeListReturnParams) {
                             Log.d(TAG, "onNext: ");
                             List<FeeListReturnParams.FeelistResultBean> feeList = feeListReturnParams.getFeelistResult();
                             // These are four parallel lists: index i of each holds the name,
                             // amount, received and due of the same fee row, and the adapter reads
                             // them by that shared index.
                             List<String> _particularName =  new ArrayList<>();
                             List<String> _amount = new ArrayList<>();
                             List<String> _receivedAmount = new ArrayList<>();
                             List<String> _due = new ArrayList<>();

                             Log.d(TAG, "onNext: Size"+feeList.size());
                           if (feeList.size() > 0){
                               String semName;
                               // The totals restart from zero so a repeated fetch does not add
                               // onto the previous sums.
                               total = 0.0;
                               receivedTotal = 0.0;
                               dueTotal = 0.0;
                               for (FeeListReturnParams.FeelistResultBean bean :feeList
                                    ) {
                                   String name = bean.getParticularName();
                                   String amount = bean.getAmount();
                                  String recived = bean.getReceivedAmount();
                                   String due = bean.getDueAmount();
                                     _particularName.add(name);
                                     _amount.add(amount);
                                       _receivedAmount.add(recived);
                                       _due.add(due);
                                       // Each amount string is parsed as a double; rows with
                                       // amounts "1000" and "500.5" make total 1500.5. A null or
                                       // non-numeric string makes parseDouble throw partway
                                       // through the loop.
                                       total = total + Double.parseDouble(amount);
                                       receivedTotal = receivedTotal+Double.parseDouble(recived);
                                       dueTotal = dueTotal + Double.parseDouble(due);
                                   Log.d(TAG, "Total : "+total);
                                       semName = bean.getSemesterName();
                                       // This is set on every pass, so the semester name of the
                                       // last row is the one left showing.
                                       mSemesterName.setText(semName);
                                       Log.d(TAG, "Semester Name :"+mSemesterName.getText());
                                   }

                                    // String.valueOf prints the double as is, with no currency
                                    // prefix, so 1500.5 shows as "1500.5" and 1000 as "1000.0".
                                    totalAmount.setText(String.valueOf(total));
                                    totalReceived.setText(String.valueOf(receivedTotal));
                                    totalDue.setText(String.valueOf(dueTotal));
                               Log.d(TAG, "Total Amount :"+totalAmount.getText());

                                   Log.d(TAG, "Particular Name:"+_particularName.size());
                                   Log.d(TAG, "Fee Amount :"+_amount.size());
                                   Log.d(TAG, "Received Amount :"+_receivedAmount.size());
                                   Log.d(TAG, "Due Amount :"+_due.size());

                                   // A new adapter is built for every result, replacing the rows
                                   // of any earlier fetch.
                                   FeeListTabAdapter adapter = new FeeListTabAdapter(_particularName,_amount,_receivedAmount,_due,getContext());
                                   recyclerView.setAdapter(adapter);
                                   recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

                                                     }else {

                                   // An empty list changes nothing on screen: earlier rows, totals
                                   // and semester name stay as they were.
                                   Log.d(TAG, "onNext: Fees List Not Updated");

                           }
                         }
                     }));
             
         }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than unsubscribe() keeps the composite usable for the request the next
        // view will add.
        subscriptions.clear();
    }
}
