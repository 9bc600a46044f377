/*
 * Supplies Dagger with Retrofit-generated implementations of the app's HTTP service interfaces,
 * one provider per interface. Each provider takes a Retrofit instance from the graph and calls
 * create on it, so the base URL, converters and HTTP client behind each service come from
 * whichever Retrofit binding is injected. Most providers take the unqualified Retrofit binding,
 * but the PUBG card API asks for the AuthorizedClient binding and the session API asks for the
 * UnauthorizedClient binding. None of the providers is scoped, so Dagger runs a provider again for
 * each injection point that requests its type.
 */
package com.dravilor.mobile.di.module

import com.seldetec.secure_settings.impl.network.SecureApi
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.data.api.coroutine.service.MyIdService
import com.dravilor.mobile.data.api.coroutine.service.UserConfigService
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.data.datasource.remote.accounts.AccountsApi
import com.dravilor.mobile.data.datasource.remote.applications.ApplicationsApi
import com.dravilor.mobile.data.datasource.remote.appsflyer.SendAppsflyerIdApi
import com.dravilor.mobile.data.datasource.remote.cards.CardsNewApi
import com.dravilor.mobile.data.datasource.remote.deposit.DepositsApi
import com.dravilor.mobile.data.datasource.remote.favorites.FavoriteApi
import com.dravilor.mobile.data.datasource.remote.history.HistoryApi
import com.dravilor.mobile.data.datasource.remote.info.InfoApi
import com.dravilor.mobile.data.datasource.remote.loans.LoansApi
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi
import com.dravilor.mobile.data.datasource.remote.receivers.ReceiversServiceApi
import com.dravilor.mobile.data.datasource.remote.session.SessionApi
import com.dravilor.mobile.data.datasource.remote.smsinfo.SmsInfoApi
import com.dravilor.mobile.data.datasource.remote.utilityaccounts.UtilityApi
import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesApi
import com.dravilor.mobile.data.datasource.remote.wallets.WalletService
import com.dravilor.mobile.data.remote.banner.data.BannerApi
import com.dravilor.mobile.data.survey.data.SurveyApi
import com.dravilor.mobile.data.trasfers.data.TransfersApi
import com.dravilor.mobile.i_card_operations_history.data.CardOperationsHistoryApi
import com.dravilor.mobile.i_credit_card.data.CreditCardApi
import com.dravilor.mobile.i_credit_card.data.PUBGCardApi
import com.dravilor.network.di.AuthorizedClient
import com.dravilor.network.di.UnauthorizedClient

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

/**
 * Every return type here is distinct, as Dagger requires. A second provider for an already bound
 * interface without a qualifier is a duplicate-binding error at compile time.
 */
@Module
class ServiceModule {

    /**
     * Retrofit.create returns a dynamic proxy for the interface. Unless the Retrofit was built
     * with eager validation, a badly annotated method fails only when it is first called, not
     * here.
     */
    @Provides
    internal fun provideApiService(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    /**
     * Because the provider is unscoped, each consumer gets its own proxy, but every proxy sends
     * its calls through the Retrofit the graph supplies for the unqualified binding.
     */
    @Provides
    internal fun provideKoronaService(retrofit: Retrofit): KoronaService = retrofit.create(KoronaService::class.java)

    @Provides
    internal fun provideCashByQrService(retrofit: Retrofit): CashByQrService = retrofit.create(CashByQrService::class.java)

    @Provides
    internal fun provideCardsService(retrofit: Retrofit): CardsService = retrofit.create(CardsService::class.java)

    @Provides
    internal fun provideMyIdService(retrofit: Retrofit): MyIdService = retrofit.create(MyIdService::class.java)

    /**
     * Dagger matches on the return type, not on the method name, so consumers must inject
     * VisaTransfersService.
     */
    @Provides
    internal fun provideVisaAliasService(retrofit: Retrofit): VisaTransfersService = retrofit.create(VisaTransfersService::class.java)

    @Provides
    internal fun provideMyHomeApi(retrofit: Retrofit): MyHomeApi = retrofit.create(MyHomeApi::class.java)

    @Provides
    internal fun provideAccountsApi(retrofit: Retrofit): AccountsApi = retrofit.create(AccountsApi::class.java)

    @Provides
    internal fun provideUtilityApi(retrofit: Retrofit): UtilityApi = retrofit.create(UtilityApi::class.java)

    @Provides
    internal fun provideInfoApi(retrofit: Retrofit): InfoApi = retrofit.create(InfoApi::class.java)

    @Provides
    internal fun provideLoansApi(retrofit: Retrofit): LoansApi = retrofit.create(LoansApi::class.java)

    @Provides
    internal fun provideDepositsApi(retrofit: Retrofit): DepositsApi = retrofit.create(DepositsApi::class.java)

    @Provides
    internal fun provideBannerApi(retrofit: Retrofit): BannerApi = retrofit.create(BannerApi::class.java)

    @Provides
    internal fun provideHistoryApi(retrofit: Retrofit): HistoryApi = retrofit.create(HistoryApi::class.java)

    @Provides
    internal fun provideSmsInfoApi(retrofit: Retrofit): SmsInfoApi = retrofit.create(SmsInfoApi::class.java)

    @Provides
    internal fun provideTransfersApi(retrofit: Retrofit): TransfersApi = retrofit.create(TransfersApi::class.java)

    /**
     * Like its neighbours, this binding depends only on the unqualified Retrofit, so changing that
     * binding's configuration changes how wallet calls reach the network.
     */
    @Provides
    internal fun provideWalletService(retrofit: Retrofit): WalletService = retrofit.create(WalletService::class.java)

    //------------------------------RECEIVERS-------------------------//
    @Provides
    internal fun provideReceiversService(retrofit: Retrofit): ReceiversServiceApi = retrofit.create(ReceiversServiceApi::class.java)

    // ------------------------------- USER CONFIGURATIONS--------------//
    @Provides
    internal fun provideUserConfigService(retrofit: Retrofit): UserConfigService = retrofit.create(UserConfigService::class.java)

    //-----------------------------survey-----------------------------//
    @Provides
    internal fun provideSurveyService(retrofit: Retrofit): SurveyApi = retrofit.create(SurveyApi::class.java)
    //-----------------------------cardsnew-----------------------------//

    @Provides
    internal fun provideCardsApi(retrofit: Retrofit): CardsNewApi = retrofit.create(CardsNewApi::class.java)

    @Provides
    internal fun provideFavoriteApi(retrofit: Retrofit): FavoriteApi = retrofit.create(FavoriteApi::class.java)

    //-----------------------------applications-----------------------------//

    @Provides
    internal fun provideApplicationsApi(retrofit: Retrofit): ApplicationsApi = retrofit.create(ApplicationsApi::class.java)

    /**
     * CreditCardApi uses the unqualified Retrofit, while the card API below asks for the
     * AuthorizedClient one. The two can therefore reach the network through different
     * configurations even though they share a package.
     */
    @Provides
    internal fun provideCreditCardApi(retrofit: Retrofit): CreditCardApi = retrofit.create(CreditCardApi::class.java)

    /**
     * The AuthorizedClient qualifier selects a separate Retrofit binding. Without it, this service
     * would silently switch to the unqualified binding.
     */
    @Provides
    internal fun providePUBGCardApi(@AuthorizedClient retrofit: Retrofit): PUBGCardApi = retrofit.create(PUBGCardApi::class.java)

    //------------------------------- card operations history---------------
    @Provides
    internal fun provideCardOperationsHistoryApi(retrofit: Retrofit): CardOperationsHistoryApi = retrofit.create(CardOperationsHistoryApi::class.java)

    //------------------------------- secure api---------------
    @Provides
    internal fun provideSecureApi(retrofit: Retrofit): SecureApi = retrofit.create(SecureApi::class.java)

    /**
     * SessionApi alone is built from the UnauthorizedClient binding, so its requests follow that
     * Retrofit's configuration rather than the unqualified or authorized one.
     */
    @Provides
    internal fun provideSessionApi(@UnauthorizedClient retrofit: Retrofit): SessionApi = retrofit.create(SessionApi::class.java)

    /**
     * The method name mentions versions, but the bound type is AppUpdatesApi, and that is the type
     * consumers must request.
     */
    @Provides
    internal fun provideVersionsApi(retrofit: Retrofit): AppUpdatesApi = retrofit.create(AppUpdatesApi::class.java)

    @Provides
    internal fun provideAppsflyerApi(retrofit: Retrofit): SendAppsflyerIdApi = retrofit.create(SendAppsflyerIdApi::class.java)
}
