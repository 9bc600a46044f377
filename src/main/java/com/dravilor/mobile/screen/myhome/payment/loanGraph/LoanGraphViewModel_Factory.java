/*
 * Supplies LoanGraphViewModel objects through Dagger's Factory contract from four stored
 * providers: the loan graph use case, the loans use case, a SchedulerProvider and the loan graph
 * PDF use case. Nothing is resolved when the factory is built. get() resolves all four in that
 * order and hands them to newInstance, while create and newInstance are static entry points with
 * and without providers.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph;

import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanGraphViewModel_Factory implements Factory<LoanGraphViewModel> {
    private final Provider<GetLoanGraphUseCase> getLoanGraphUseCaseProvider;

    private final Provider<LoansUseCase> loansUseCaseProvider;

    /**
     * Despite its name, this field is a Provider of SchedulerProvider, not the scheduler itself;
     * get() unwraps it once per call before the view model sees it.
     */
    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider;

    public LoanGraphViewModel_Factory(Provider<GetLoanGraphUseCase> getLoanGraphUseCaseProvider,
            Provider<LoansUseCase> loansUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider) {
        this.getLoanGraphUseCaseProvider = getLoanGraphUseCaseProvider;
        this.loansUseCaseProvider = loansUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.getLoanGraphAsPdfUseCaseProvider = getLoanGraphAsPdfUseCaseProvider;
    }

    @Override
    public LoanGraphViewModel get() {
        return newInstance(getLoanGraphUseCaseProvider.get(), loansUseCaseProvider.get(), schedulerProvider.get(), getLoanGraphAsPdfUseCaseProvider.get());
    }

    public static LoanGraphViewModel_Factory create(
            Provider<GetLoanGraphUseCase> getLoanGraphUseCaseProvider,
            Provider<LoansUseCase> loansUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider) {
        return new LoanGraphViewModel_Factory(getLoanGraphUseCaseProvider, loansUseCaseProvider, schedulerProvider, getLoanGraphAsPdfUseCaseProvider);
    }

    /**
     * Each call wraps the given objects in a fresh view model without touching any provider, so
     * the caller decides whether dependencies are shared.
     */
    public static LoanGraphViewModel newInstance(GetLoanGraphUseCase getLoanGraphUseCase,
            LoansUseCase loansUseCase, SchedulerProvider schedulerProvider,
            GetLoanGraphAsPdfUseCase getLoanGraphAsPdfUseCase) {
        return new LoanGraphViewModel(getLoanGraphUseCase, loansUseCase, schedulerProvider, getLoanGraphAsPdfUseCase);
    }
}
