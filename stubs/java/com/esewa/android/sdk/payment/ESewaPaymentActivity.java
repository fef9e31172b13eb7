// Plain stand-in for the eSewa payment SDK (not served by the registries), written for this project.
package com.esewa.android.sdk.payment;

import android.app.Activity;
import android.os.Bundle;

/**
 * No payment can be made through this stand-in: the activity always answers unpaid, setting
 * RESULT_CANCELED and finishing at once, without contacting any payment service.
 */
public class ESewaPaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
