// Plain stand-in for the eSewa payment SDK (not served by the registries), written for this project.
package com.esewa.android.sdk.payment;

import java.io.Serializable;

/** Merchant settings passed to ESewaPaymentActivity in an Intent extra. The values are only held, never used. */
public class ESewaConfiguration implements Serializable {
    private static final long serialVersionUID = 1L;

    private String clientId;
    private String secretKey;
    private String environment;

    public ESewaConfiguration clientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public ESewaConfiguration secretKey(String secretKey) {
        this.secretKey = secretKey;
        return this;
    }

    public ESewaConfiguration environment(String environment) {
        this.environment = environment;
        return this;
    }
}
