/*
 * Static helpers that set BaseHceService's listener, payment state and logger fields directly, and
 * the private constructor prevents instances. Each method only assigns a value, so they must run
 * before the service uses those fields.
 */
package com.quatalin.hce.internal;

import com.quatalin.hce.listeners.TransactionListener;

import app.remote.management.PaymentState;
import app.remote.management.HceSdkLogger;

/** BaseHceService's field injection in the form Dagger generates it. */
public final class BaseHceService_MembersInjector {
    private BaseHceService_MembersInjector() {
    }

    public static void injectListener(BaseHceService instance, TransactionListener listener) {
        instance.listener = listener;
    }

    public static void injectState(BaseHceService instance, PaymentState state) {
        instance.state = state;
    }

    public static void injectLogger(BaseHceService instance, HceSdkLogger logger) {
        instance.logger = logger;
    }
}
