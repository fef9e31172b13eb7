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

/**
 * Offers a choice of payment method in a spinner. The entries in country are the methods, not
 * countries.
 */
public class PaymentTab extends Fragment {

    private static final String TAG = "PaymentTab";
    View mainView;
    String[] country = { "CASH ", "E-SEWA"};


    public PaymentTab() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView =  inflater.inflate(R.layout.fragment_payment_tab, container, false);
        Spinner spin = (Spinner) mainView.findViewById(R.id.paymentSpinner);
        //Creating the ArrayAdapter instance having the payment method list
        ArrayAdapter aa = new ArrayAdapter(getContext(),android.R.layout.simple_spinner_item,country);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Setting the ArrayAdapter data on the Spinner
        spin.setAdapter(aa);
        spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("CASH ") goes to getNormalPayment(), which does nothing. Any other
                // position launches the e-wallet flow. The spinner reports its initial selection,
                // so position 0 also fires when the view is first set up.
                if (position == 0){
                    getNormalPayment();
                }else {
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
     * Builds the SDK configuration and a payment object, then starts the SDK activity. The result
     * comes back in onActivityResult under request code 1001.
     */
    public   void getEsewaPayment() {
        ESewaConfiguration eSewaConfiguration = new ESewaConfiguration()
                .clientId("XURVTQIcBksWCwUABU8ABgQLEQcEDwg=")
                .secretKey("BhqPCV9oCZFKWjTLTtKALlQKJX==")
                .environment("live");

        ESewaPayment eSewaPayment = new ESewaPayment("1",
                "Onver Taxi Fare",
                "101",
                "");

        Intent intent = new Intent(getContext(), ESewaPaymentActivity.class);
        intent.putExtra("com.esewa.android.sdk.config",
                eSewaConfiguration);
        intent.putExtra("com.esewa.android.sdk.payment", eSewaPayment);
        // Request code 1001 must match the check in onActivityResult.
        startActivityForResult(intent, 1001);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for request code 1001 are handled, and any other request code is ignored.
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == 1001){
            if (resultCode == Activity.RESULT_OK) {
                // A success result with no data intent returns silently, so no toast is shown.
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
