/*
 * Produces MyHomeOtpRequestHandler objects under Dagger's Factory interface, combining the account
 * transfer and prepayment details use cases with two antifraud managers and the user storage. The
 * five providers are held unresolved. get() queries each once, in field order, and passes the
 * results to newInstance, which calls the handler constructor. create mirrors the public
 * constructor.
 */
package com.dravilor.mobile.screen.myhome.payment.otp;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase;
import com.dravilor.userstorage.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyHomeOtpRequestHandler_Factory implements Factory<MyHomeOtpRequestHandler> {
    private final Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider;

    private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

    /**
     * Two antifraud dependencies of distinct types are carried, AntifraudManager here and
     * AntifraudTelecomManager in the next field, and the handler receives them in that order.
     */
    private final Provider<AntifraudManager> antifraudManagerProvider;

    private final Provider<AntifraudTelecomManager> telecomAntifraudManagerProvider;

    private final Provider<UserStorage> userStorageProvider;

    /**
     * The constructor only stores references. No provider is called and none is checked for null,
     * so a null provider surfaces only as an exception when get() runs.
     */
    public MyHomeOtpRequestHandler_Factory(
            Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
            Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
            Provider<AntifraudManager> antifraudManagerProvider,
            Provider<AntifraudTelecomManager> telecomAntifraudManagerProvider,
            Provider<UserStorage> userStorageProvider) {
        this.transferPaymentUseCaseProvider = transferPaymentUseCaseProvider;
        this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
        this.antifraudManagerProvider = antifraudManagerProvider;
        this.telecomAntifraudManagerProvider = telecomAntifraudManagerProvider;
        this.userStorageProvider = userStorageProvider;
    }

    /**
     * A new handler is built per call, so any state it keeps is not shared between calls unless
     * the providers hand back shared dependencies such as the same UserStorage.
     */
    @Override
    public MyHomeOtpRequestHandler get() {
        return newInstance(transferPaymentUseCaseProvider.get(), getPrepaymentDetailsUseCaseProvider.get(), antifraudManagerProvider.get(), telecomAntifraudManagerProvider.get(), userStorageProvider.get());
    }

    public static MyHomeOtpRequestHandler_Factory create(
            Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
            Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
            Provider<AntifraudManager> antifraudManagerProvider,
            Provider<AntifraudTelecomManager> telecomAntifraudManagerProvider,
            Provider<UserStorage> userStorageProvider) {
        return new MyHomeOtpRequestHandler_Factory(transferPaymentUseCaseProvider, getPrepaymentDetailsUseCaseProvider, antifraudManagerProvider, telecomAntifraudManagerProvider, userStorageProvider);
    }

    /**
     * Parameters must stay in the handler constructor's order. Because every type differs, a
     * reordering here is caught at compile time.
     */
    public static MyHomeOtpRequestHandler newInstance(
            TransferAccountPaymentUseCase transferPaymentUseCase,
            GetPrepaymentDetailsAccountUseCase getPrepaymentDetailsUseCase,
            AntifraudManager antifraudManager, AntifraudTelecomManager telecomAntifraudManager,
            UserStorage userStorage) {
        return new MyHomeOtpRequestHandler(transferPaymentUseCase, getPrepaymentDetailsUseCase, antifraudManager, telecomAntifraudManager, userStorage);
    }
}
