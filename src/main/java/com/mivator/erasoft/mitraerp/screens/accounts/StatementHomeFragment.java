/*
 * onCreateView binds the views, creates one ProgressDialog, wires the two date fields through
 * pickDate, and sets the send button to show the dialog, reveal the list views and call
 * showStatement. showStatement reads the date text as shown and sends it with the stored user ID
 * to the statement endpoint. On the main thread it either installs a new ShowStatementAdapter or
 * hides the header and empties the list, and both results and failures dismiss the dialog.
 * Requests stay in subscriptions until the view is destroyed.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.ShowStatementAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.StatementReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.StatementSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;
import com.mivator.erasoft.mitraerp.utils.PrefManager;
import com.mivator.erasoft.mitraerp.utils.UtilMethods;

import java.util.Calendar;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Lets the user pick a date range and lists the statement rows for the stored user ID. It
 * implements ErpCalBack and hands itself to the adapter as the row callback.
 */
public class StatementHomeFragment extends Fragment implements ShowStatementAdapter.ErpCalBack {

    private static final String TAG = "StatementHomeFragment";
    View mainView;
    @BindView(R.id.txtStaement)
    TextView listStatement;
    @BindView(R.id.particularName)
    LinearLayout particularName;
    @BindView(R.id.satement_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.eddateFrom)
    TextView dateFrom;
    @BindView(R.id.eddateTo)
    TextView dateTo;

    @BindView(R.id.btnSend)
    Button btnSend;
    DatePickerDialog datePickerDialog;



    @BindView(R.id.statmentTab)
    NestedScrollView statmentTab;

    private int year, month, day;
    private Calendar calendar;

    ProgressDialog progressDialog;

    ShowStatementAdapter.ErpCalBack callBack;
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();
    public StatementHomeFragment() {
        // Required empty public constructor
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         mainView = inflater.inflate(R.layout.fragment_statement_home, container, false);
         ButterKnife.bind(this,mainView);
         // Stored in a field so the anonymous observer in showStatement can hand this fragment to
         // the adapter; inside that observer `this` would be the observer itself.
         callBack = this;
            // One dialog is reused for every send click, and each response path dismisses it.
            progressDialog = new ProgressDialog(getContext());
            pickDate();
            btnSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: ");
                    UtilMethods.loadingDialog(getContext(),progressDialog, "Loading");
                    // The title and list are revealed on the first send; later clicks find them
                    // visible and skip these steps.
                    if (listStatement.getVisibility() == View.GONE){
                        listStatement.setVisibility(View.VISIBLE);
                    }
                    if (recyclerView.getVisibility() == View.GONE) {
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                    // Each click starts another request without cancelling earlier ones, so quick
                    // repeated clicks can produce several responses, and the last to arrive fills
                    // the list.
                    showStatement();
                }
            });

        return mainView;
    }

    public void pickDate(){
        // Both pickers open on the date captured here when the view is created. The fields are
        // never updated afterwards, because onDateSet's parameters shadow them.
        calendar = Calendar.getInstance();


            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DATE);

            Log.d(TAG, "pickDate: "+dateTo.getText().toString());

            dateTo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {



                    datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                            // DatePicker months are zero-based, hence the +1. There is no zero
                            // padding, so month index 0 and day 7 give "<year>-1-7".
                            dateTo.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                            Log.d(TAG, "onClick: Date To"+dateTo.getText().toString());
                        }
                    }, year, month, day);
                    datePickerDialog.show();
                    Log.d(TAG, "onClick: Date From"+dateTo.getText().toString());

                }
            });
        // The start-date field opens the same kind of picker, starting from the same captured
        // date.
        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // This uses the same unpadded year-month-day form as dateTo, so both
                        // strings reach the server in one format.
                        dateFrom.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        Log.d(TAG, "onClick: Date From"+dateFrom.getText().toString());
                    }
                }, year, month, day);
                datePickerDialog.show();
                Log.d(TAG, "onClick: Date To"+dateFrom.getText().toString());

            }
        });


    }


    public void showStatement(){
        // The text is sent as is; if no date was picked, whatever text the layout gives the field
        // is sent.
        String dFrom = dateFrom.getText().toString();
        String dTo = dateTo.getText().toString();
        Log.d(TAG, "showStatement: Dates:"+dFrom+ " "+dTo );


        MyApplication application = (MyApplication) getContext().getApplicationContext();
        MyNetworkClient myNetworkClient = application.getMyNetworkClient();

        StatementSendParams statementSendParams = new StatementSendParams();

        PrefManager prefManager = new PrefManager(getContext());
        // The stored user ID goes as the student ID, with both dates as plain strings.
        statementSendParams.setStudentid(prefManager.getUserID());
        statementSendParams.setDateFrom(dFrom);
        statementSendParams.setDateTo(dTo);
        Log.d(TAG, "showStatement: StudentID: "+statementSendParams.getStudentid());
        Log.d(TAG, "showStatement: StudentID:"+statementSendParams.getDateFrom());
        Log.d(TAG, "showStatement: StudentID:"+statementSendParams.getDateTo());

        subscriptions.add(myNetworkClient.getStatement(statementSendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<StatementReturnParams>() {
                    @Override
                    public void onCompleted() {
                        Log.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: "+e);
                        // The dialog is dismissed here too, or it would stay up after a failed
                        // request.
                        progressDialog.dismiss();
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onNext(StatementReturnParams statementReturnParams) {
                        Log.d(TAG, "onNext: ");
                        List<StatementReturnParams.StatementResult> statementResultBeans = statementReturnParams.getStatementResult();
                        Log.d(TAG, "onNext: Statement Size:"+statementResultBeans.size());
                     // An empty result clears the rows of an earlier range and shows a toast.
                     if (statementResultBeans.size() > 0){
                         particularName.setVisibility(View.VISIBLE);
                         // Each non-empty result sets a new layout manager and adapter, replacing
                         // any earlier rows.
                         recyclerView.setLayoutManager(new LinearLayoutManager(getContext().getApplicationContext()));
                        ShowStatementAdapter adapter = new ShowStatementAdapter(statementResultBeans,getContext(),callBack);
                         recyclerView.setAdapter(adapter);
                         adapter.notifyDataSetChanged();
                         progressDialog.dismiss();
                     }else {
                         // The column header is hidden along with the emptied list.
                         particularName.setVisibility(View.GONE);
                         recyclerView.setAdapter(null);
                         Toast.makeText(getContext(), "NO Statement ", Toast.LENGTH_SHORT).show();
                         progressDialog.dismiss();
                     }
                    }
                }));
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes pending requests and keeps the composite usable for a recreated
        // view.
        subscriptions.clear();
    }

    @Override
    public int onCall(int position) {
        // This is the adapter's row callback; it only logs the position and always returns 0.
        Log.d(TAG, "onCall: "+position);
        return 0;
    }
}
