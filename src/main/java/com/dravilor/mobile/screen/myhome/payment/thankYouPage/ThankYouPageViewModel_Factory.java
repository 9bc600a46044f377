/*
 * Creates ThankYouPageViewModel instances for Dagger's Factory interface from ten providers. They
 * cover common and home list use cases, favourites, PDF export of transfer details and cheques,
 * shared preferences and the Play Core ReviewManager. The constructor and the static create only
 * store these providers. get() resolves all ten, left to right in field order, and forwards them
 * to newInstance, which calls the view model constructor and can also be used directly with
 * resolved objects.
 */
package com.dravilor.mobile.screen.myhome.payment.thankYouPage;

import com.google.android.play.core.review.ReviewManager;
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AddAccountFromFavoriteUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.history.AddFavoritesUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetPdfInfoUseCase;
import com.dravilor.mobile.domain.usecase.myhome.usecase.myHome.GetMyHomeListUseCase;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase;
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThankYouPageViewModel_Factory implements Factory<ThankYouPageViewModel> {
    private final Provider<CommonUseCase> commonUseCaseProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<GetPdfInfoUseCase> getPdfInfoUseCaseProvider;

    private final Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider;

    private final Provider<AddFavoritesUseCase> addFavoritesUseCaseProvider;

    /**
     * The field name drops the FromFavorite part, but it holds an AddAccountFromFavoriteUseCase
     * provider and feeds newInstance's addAccountFromFavoriteUseCase parameter.
     */
    private final Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider;

    /**
     * This factory does not know how Prefs and ReviewManager are scoped, so repeated get() calls
     * may receive the same or different instances depending on their providers.
     */
    private final Provider<Prefs> prefsProvider;

    private final Provider<ReviewManager> reviewManagerProvider;

    private final Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider;

    private final Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider;

    /**
     * A null provider is accepted here without a check and only fails, with a
     * NullPointerException, when get() dereferences it.
     */
    public ThankYouPageViewModel_Factory(Provider<CommonUseCase> commonUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<GetPdfInfoUseCase> getPdfInfoUseCaseProvider,
            Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider,
            Provider<AddFavoritesUseCase> addFavoritesUseCaseProvider,
            Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider,
            Provider<Prefs> prefsProvider, Provider<ReviewManager> reviewManagerProvider,
            Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
            Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider) {
        this.commonUseCaseProvider = commonUseCaseProvider;
        this.schedulerProvider = schedulerProvider;
        this.getPdfInfoUseCaseProvider = getPdfInfoUseCaseProvider;
        this.getMyHomeListUseCaseProvider = getMyHomeListUseCaseProvider;
        this.addFavoritesUseCaseProvider = addFavoritesUseCaseProvider;
        this.addAccountUseCaseProvider = addAccountUseCaseProvider;
        this.prefsProvider = prefsProvider;
        this.reviewManagerProvider = reviewManagerProvider;
        this.getTransferDetailsAsPdfUseCaseProvider = getTransferDetailsAsPdfUseCaseProvider;
        this.getChequeAsPdfUseCaseProvider = getChequeAsPdfUseCaseProvider;
    }

    /**
     * Ten provider lookups happen on every call, so if a provider builds its value on demand, that
     * cost is paid per view model; for example, three calls trigger thirty lookups.
     */
    @Override
    public ThankYouPageViewModel get() {
        return newInstance(commonUseCaseProvider.get(), schedulerProvider.get(), getPdfInfoUseCaseProvider.get(), getMyHomeListUseCaseProvider.get(), addFavoritesUseCaseProvider.get(), addAccountUseCaseProvider.get(), prefsProvider.get(), reviewManagerProvider.get(), getTransferDetailsAsPdfUseCaseProvider.get(), getChequeAsPdfUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor, with the same parameter order. It adds no caching, so
     * two create calls give two independent factories over the same providers.
     */
    public static ThankYouPageViewModel_Factory create(
            Provider<CommonUseCase> commonUseCaseProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<GetPdfInfoUseCase> getPdfInfoUseCaseProvider,
            Provider<GetMyHomeListUseCase> getMyHomeListUseCaseProvider,
            Provider<AddFavoritesUseCase> addFavoritesUseCaseProvider,
            Provider<AddAccountFromFavoriteUseCase> addAccountUseCaseProvider,
            Provider<Prefs> prefsProvider, Provider<ReviewManager> reviewManagerProvider,
            Provider<GetTransferDetailsAsPdfUseCase> getTransferDetailsAsPdfUseCaseProvider,
            Provider<GetChequeAsPdfUseCase> getChequeAsPdfUseCaseProvider) {
        return new ThankYouPageViewModel_Factory(commonUseCaseProvider, schedulerProvider, getPdfInfoUseCaseProvider, getMyHomeListUseCaseProvider, addFavoritesUseCaseProvider, addAccountUseCaseProvider, prefsProvider, reviewManagerProvider, getTransferDetailsAsPdfUseCaseProvider, getChequeAsPdfUseCaseProvider);
    }

    /**
     * The parameter list must mirror the view model constructor exactly. Every type is distinct,
     * so a reorder is a compile error, but adding a dependency means updating the fields, the
     * constructor and create signatures, get() and this call together.
     */
    public static ThankYouPageViewModel newInstance(CommonUseCase commonUseCase,
            SchedulerProvider schedulerProvider, GetPdfInfoUseCase getPdfInfoUseCase,
            GetMyHomeListUseCase getMyHomeListUseCase, AddFavoritesUseCase addFavoritesUseCase,
            AddAccountFromFavoriteUseCase addAccountFromFavoriteUseCase, Prefs prefs,
            ReviewManager reviewManager,
            GetTransferDetailsAsPdfUseCase getTransferDetailsAsPdfUseCase,
            GetChequeAsPdfUseCase getChequeAsPdfUseCase) {
        return new ThankYouPageViewModel(commonUseCase, schedulerProvider, getPdfInfoUseCase, getMyHomeListUseCase, addFavoritesUseCase, addAccountFromFavoriteUseCase, prefs, reviewManager, getTransferDetailsAsPdfUseCase, getChequeAsPdfUseCase);
    }
}
