/*
 * Builds ConfirmationScreenViewModel instances through Dagger's Factory interface, holding one
 * Provider for each constructor dependency. The providers are stored when the factory is built but
 * not queried until get(). get() pulls one value from each provider, in the order the fields are
 * listed, and passes them to newInstance. create is a static route to the same constructor, and
 * newInstance skips the providers entirely for callers that already hold the five dependencies.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation;

import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationScreenViewModel_Factory implements Factory<ConfirmationScreenViewModel> {
    /**
     * Providers are kept instead of resolved values, so each get() asks them again. Whether that
     * yields shared or new dependency objects is up to each provider.
     */
    private final Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider;

    private final Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider;

    private final Provider<ResUtil> resUtilProvider;

    private final Provider<TextUtil> textUtilProvider;

    private final Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider;

    public ConfirmationScreenViewModel_Factory(
            Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
            Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
            Provider<ResUtil> resUtilProvider,
            Provider<TextUtil> textUtilProvider,
            Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider) {
        this.transferPaymentUseCaseProvider = transferPaymentUseCaseProvider;
        this.getPrepaymentDetailsUseCaseProvider = getPrepaymentDetailsUseCaseProvider;
        this.resUtilProvider = resUtilProvider;
        this.textUtilProvider = textUtilProvider;
        this.antifraudTelecomManagerProvider = antifraudTelecomManagerProvider;
    }

    /**
     * Every call constructs a new view model, so two calls give two distinct objects even when the
     * providers return the same dependencies. Java evaluates the arguments left to right, so the
     * transfer use case provider is queried first and the antifraud telecom manager last.
     */
    @Override
    public ConfirmationScreenViewModel get() {
        return newInstance(transferPaymentUseCaseProvider.get(), getPrepaymentDetailsUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), antifraudTelecomManagerProvider.get());
    }

    public static ConfirmationScreenViewModel_Factory create(
            Provider<TransferAccountPaymentUseCase> transferPaymentUseCaseProvider,
            Provider<GetPrepaymentDetailsAccountUseCase> getPrepaymentDetailsUseCaseProvider,
            Provider<ResUtil> resUtilProvider,
            Provider<TextUtil> textUtilProvider,
            Provider<AntifraudTelecomManager> antifraudTelecomManagerProvider) {
        return new ConfirmationScreenViewModel_Factory(transferPaymentUseCaseProvider, getPrepaymentDetailsUseCaseProvider, resUtilProvider, textUtilProvider, antifraudTelecomManagerProvider);
    }

    /**
     * Argument order must follow the view model constructor. Because the five types differ,
     * swapping two arguments fails to compile instead of silently miswiring them.
     */
    public static ConfirmationScreenViewModel newInstance(
            TransferAccountPaymentUseCase transferPaymentUseCase,
            GetPrepaymentDetailsAccountUseCase getPrepaymentDetailsUseCase, ResUtil resUtil,
            TextUtil textUtil, AntifraudTelecomManager antifraudTelecomManager) {
        return new ConfirmationScreenViewModel(transferPaymentUseCase, getPrepaymentDetailsUseCase, resUtil, textUtil, antifraudTelecomManager);
    }
}
