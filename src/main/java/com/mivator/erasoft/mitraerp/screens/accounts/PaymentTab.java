/*
 * Lets the student choose a payment method and starts an online payment through the eSewa Android
 * SDK. onCreateView fills a spinner from paymentMethods and routes each selection by position:
 * position 0 goes to getNormalPayment and any other to getEsewaPayment. getEsewaPayment fetches
 * the current balance and then launches the SDK activity for that amount. onActivityResult reports
 * the outcome for request code 1001, and pending balance requests are held in subscriptions until
 * onDestroyView clears them.
 */
package com.mivator.erasoft.mitraerp.screens.accounts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.esewa.android.sdk.payment.ESewaConfiguration;
import com.esewa.android.sdk.payment.ESewaPayment;
import com.esewa.android.sdk.payment.ESewaPaymentActivity;
import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BalanceReturnParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BalanceSendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.utils.PrefManager;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Offers a choice of payment method in a spinner.
 */
public class PaymentTab extends Fragment {

    private static final String TAG = "PaymentTab";
    View mainView;
    /**
     * Spinner positions follow this order and onItemSelected branches on the index, so reordering
     * the entries changes which method runs.
     */
    String[] paymentMethods = { "CASH ", "E-SEWA"};
    /** The requests of the current view; cleared when the view is destroyed. */
    CompositeSubscription subscriptions = new CompositeSubscription();


    public PaymentTab() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView =  inflater.inflate(R.layout.fragment_payment_tab, container, false);
        Spinner spin = mainView.findViewById(R.id.paymentSpinner);
        //Creating the ArrayAdapter instance having the payment method list
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),android.R.layout.simple_spinner_item,paymentMethods);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spin.setAdapter(adapter);
        // A Spinner reports its initial selection once it is laid out, so position 0 fires on
        // first display without any tap.
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0){
                    getNormalPayment();
                }else {
                    // Each selection of the second entry starts a fresh balance fetch and, on
                    // success, a new payment activity.
                    getEsewaPayment();
                }
                Log.d(TAG, "onItemSelected: "+position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return mainView;
    }


    /**
     * Builds the SDK configuration, fetches the student's due balance and starts the SDK activity
     * with a payment of that amount. The result comes back in onActivityResult under request code
     * 1001.
     */
    public   void getEsewaPayment() {
        // Declared final so the observer's onNext can put it into the intent after the balance
        // request returns.
        final ESewaConfiguration eSewaConfiguration = new ESewaConfiguration()
                .clientId("XURVTQIcBksWCwUABU8ABgQLEQcEDwg=")
                .secretKey("BhoJFU1jPXROBiAMJwACCuQXFE==")
                .environment("live");

        BalanceSendParams balanceSendParams = new BalanceSendParams();
        // Final for the same reason: the ID is passed into the payment built in onNext.
        final String studentID = new PrefManager(getContext()).getUserID();
        balanceSendParams.setStudentid(studentID);
        // This needs an attached context. The request runs on the IO scheduler, and its result
        // arrives on the main thread, where the activity is started.
        subscriptions.add(((MyApplication) getContext().getApplicationContext()).getMyNetworkClient()
                .getBalance(balanceSendParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BalanceReturnParams>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "onError: " + e);
                        // When the balance request fails, the user sees a toast and no payment
                        // activity is started.
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(BalanceReturnParams balanceReturnParams) {
                        // The due balance, as the Balance tab shows it, paid as the student's fee.
                        ESewaPayment eSewaPayment = new ESewaPayment(
                                String.valueOf(balanceReturnParams.getBalanceResult().get(0).getBalance()),
                                "School Fee",
                                studentID,
                                "");

                        // The configuration and payment travel as extras under the SDK's own key
                        // names.
                        Intent intent = new Intent(getContext(), ESewaPaymentActivity.class);
                        intent.putExtra("com.esewa.android.sdk.config",
                                eSewaConfiguration);
                        intent.putExtra("com.esewa.android.sdk.payment", eSewaPayment);
                        // Started from the fragment, so the result comes back to this fragment's
                        // onActivityResult with code 1001.
                        startActivityForResult(intent, 1001);
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than unsubscribe() lets a recreated view still add requests to the same
        // composite.
        subscriptions.clear();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes pass through with only the superclass call.
        if(requestCode == 1001){
            // On success the confirmation string from the result extras is logged and a toast is
            // shown; a null intent returns silently.
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                Log.i(TAG, "Proof of Payment "
                        + data.getStringExtra
                        ("com.esewa.android.sdk.paymentConfirmation"));
                Toast.makeText(getContext(), "SUCCESSFUL PAYMENT", Toast.LENGTH_SHORT).show();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(getContext(), "Canceled By User", Toast.LENGTH_SHORT).show();
            } else if (resultCode == 2) {
                if (data == null) {
                    return;
                }
                Log.i(TAG, "Proof of Payment "
                        + data.getStringExtra
                        ("com.esewa.android.sdk.paymentConfirmation"));
            }

        }


    }




    private void getNormalPayment(){





    }


}
