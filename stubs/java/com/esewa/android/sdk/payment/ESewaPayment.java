// Plain stand-in for the eSewa payment SDK (not served by the registries), written for this project.
package com.esewa.android.sdk.payment;

import java.io.Serializable;

/** What is to be paid, passed to ESewaPaymentActivity in an Intent extra. */
public class ESewaPayment implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String amount;
    private final String productName;
    private final String productId;
    private final String callbackUrl;

    public ESewaPayment(String amount, String productName, String productId, String callbackUrl) {
        this.amount = amount;
        this.productName = productName;
        this.productId = productId;
        this.callbackUrl = callbackUrl;
    }
}
