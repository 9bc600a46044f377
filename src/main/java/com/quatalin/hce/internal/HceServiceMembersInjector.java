package com.quatalin.hce.internal;

import com.quatalin.hce.listeners.TransactionListener;

import dagger.MembersInjector;

import app.remote.management.PaymentState;
import app.remote.management.HceSdkLogger;

import javax.inject.Provider;

public final class HceServiceMembersInjector implements MembersInjector<BaseHceService> {
    private final Provider<TransactionListener> listenerProvider;
    private final Provider<PaymentState> stateProvider;
    private final Provider<HceSdkLogger> loggerProvider;

    public HceServiceMembersInjector(Provider<TransactionListener> listenerProvider, Provider<PaymentState> stateProvider, Provider<HceSdkLogger> loggerProvider) {
        this.listenerProvider = listenerProvider;
        this.stateProvider = stateProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public void injectMembers(BaseHceService hceService) {
        injectListener(hceService, listenerProvider.get());
        injectState(hceService, stateProvider.get());
        injectLogger(hceService, loggerProvider.get());
    }

    public static void injectListener(BaseHceService baseHceService, TransactionListener transactionListener) {
        baseHceService.listener = transactionListener;
    }

    public static void injectState(BaseHceService baseHceService, PaymentState cardState) {
        baseHceService.state = cardState;
    }

    public static void injectLogger(BaseHceService baseHceService, HceSdkLogger sdkLogger) {
        baseHceService.logger = sdkLogger;
    }
}
