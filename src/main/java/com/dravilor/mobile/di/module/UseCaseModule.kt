/*
 * Binds use-case interfaces to their implementations for Dagger. Each @Provides method takes its
 * dependencies as parameters, Dagger resolves them from the component graph, and the method
 * returns the implementation typed as the interface, so injection sites depend only on the
 * interface. One group is built from Api plus SchedulerProvider, some also with Prefs,
 * DateTimeUtil, EncoderUtil or Context. A second group takes one service from the coroutine
 * service package, and MyIdUseCase also takes Gson. No method has a scope annotation, so Dagger
 * calls the provider again for every injection request and this module shares no instance between
 * consumers.
 */
package com.dravilor.mobile.di.module

import android.content.Context

import com.google.gson.Gson
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.data.api.coroutine.service.MyIdService
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.screen.mvi.recipient.RecipientsReducer
import com.dravilor.mobile.screen.mvi.recipient.RecipientsState
import com.dravilor.mobile.usecase.accounts.AccountsUseCase
import com.dravilor.mobile.usecase.accounts.AccountsUseCaseImpl
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCase
import com.dravilor.mobile.usecase.accounts.order.AccountOrderUseCaseImpl
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import com.dravilor.mobile.usecase.auth.AuthUseCase
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.usecase.card.CardUseCase
import com.dravilor.mobile.usecase.card.CardUseCaseImpl
import com.dravilor.mobile.usecase.cards.CardsUseCase
import com.dravilor.mobile.usecase.cards.CardsUseCaseImpl
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCase
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCaseImpl
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.usecase.common.CommonUseCaseImpl
import com.dravilor.mobile.usecase.communication.CommunicationUseCase
import com.dravilor.mobile.usecase.communication.CommunicationUseCaseImpl
import com.dravilor.mobile.usecase.deposits.DepositsUseCase
import com.dravilor.mobile.usecase.deposits.DepositsUseCaseImpl
import com.dravilor.mobile.usecase.hce.HCEUseCase
import com.dravilor.mobile.usecase.hce.HCEUseCaseImpl
import com.dravilor.mobile.usecase.history.HistoryUseCase
import com.dravilor.mobile.usecase.history.HistoryUseCaseImpl
import com.dravilor.mobile.usecase.info.InfoUseCase
import com.dravilor.mobile.usecase.info.InfoUseCaseImpl
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.usecase.loans.LoansUseCaseImpl
import com.dravilor.mobile.usecase.main.MainUseCase
import com.dravilor.mobile.usecase.main.MainUseCaseImpl
import com.dravilor.mobile.usecase.myid.MyIdUseCase
import com.dravilor.mobile.usecase.myid.MyIdUseCaseImpl
import com.dravilor.mobile.usecase.payment.PaymentUseCase
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCaseImpl
import com.dravilor.mobile.usecase.transfer.TransferUseCase
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import com.dravilor.mobile.usecase.transferstatus.TransferStatusUseCase
import com.dravilor.mobile.usecase.transferstatus.TransferStatusUseCaseImpl
import com.dravilor.mobile.usecase.vehicle.VehicleUseCase
import com.dravilor.mobile.usecase.vehicle.VehicleUseCaseImple
import com.dravilor.mobile.usecase.visa.VisaUseCase
import com.dravilor.mobile.usecase.visa.VisaUseCaseImpl
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCase
import com.dravilor.mobile.usecase.visaalias.VisaAliasUseCaseImpl
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.RootUtil
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.aldavik.shared_pref.api.Prefs

import dagger.Module
import dagger.Provides

/**
 * The class holds no state and has no constructor parameters, so Dagger can create it itself.
 * Every parameter type used below needs a binding in the same component, or Dagger reports a
 * missing binding at compile time.
 */
@Module
class UseCaseModule {

    /**
     * The declared return type, not the Impl class, is the binding key. Changing it to
     * AuthUseCaseImpl would leave every request for AuthUseCase unresolved. The arguments are
     * positional, so a change to the constructor's parameter order needs a matching change in this
     * call.
     */
    @Provides
    fun provideAuthUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            md5Util: EncoderUtil,
            prefs: Prefs
    ): AuthUseCase =
            AuthUseCaseImpl(api, schedulerProvider, md5Util, prefs)

    /**
     * Prefs is matched by type only, so this and every other Prefs consumer here receives whatever
     * the single unqualified Prefs binding yields.
     */
    @Provides
    fun provideMainUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            prefs: Prefs
    ): MainUseCase =
            MainUseCaseImpl(api, schedulerProvider, prefs)

    /**
     * Like the other two-argument providers below, this depends only on Api and SchedulerProvider.
     * Swapping the implementation needs a change only in this expression, as long as the new
     * constructor takes the same two arguments.
     */
    @Provides
    fun provideCardsUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): CardsUseCase =
            CardsUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideAccountsUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): AccountsUseCase =
            AccountsUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideAccountsOrderUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            prefs: Prefs
    ): AccountOrderUseCase =
            AccountOrderUseCaseImpl(api, schedulerProvider, prefs)

    @Provides
    fun provideInfoUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            prefs: Prefs
    ): InfoUseCase =
            InfoUseCaseImpl(api, schedulerProvider, prefs)

    @Provides
    fun provideDepositsUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): DepositsUseCase =
            DepositsUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideLoansUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): LoansUseCase =
            LoansUseCaseImpl(api, schedulerProvider)

    @Provides
    fun providePaymentUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): PaymentUseCase =
            PaymentUseCaseImpl(api, schedulerProvider)

    /**
     * Within this module, DateTimeUtil reaches only VisaUseCaseImpl and HistoryUseCaseImpl.
     */
    @Provides
    fun provideVisaUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            dateTimeUtil: DateTimeUtil
    ): VisaUseCase =
            VisaUseCaseImpl(api, schedulerProvider, dateTimeUtil)


    /**
     * Context carries no qualifier, so Dagger resolves it to the unqualified Context binding in
     * the graph.
     */
    @Provides
    fun provideCommunicationUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            context: Context
    ): CommunicationUseCase =
            CommunicationUseCaseImpl(api, schedulerProvider ,context)
    @Provides
    fun provideTransferUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): TransferUseCase =
            TransferUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideCommonUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): CommonUseCase =
            CommonUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideTransferStatusUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): TransferStatusUseCase =
            TransferStatusUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideApplicationUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): ApplicationUseCase =
            ApplicationUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideHistoryUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            dateTimeUtil: DateTimeUtil,
            prefs: Prefs
    ): HistoryUseCase =
            HistoryUseCaseImpl(api, schedulerProvider, dateTimeUtil, prefs)

    /**
     * Dagger keys this binding on the return type PersonalAccountsUseCase, not on the method name.
     */
    @Provides
    fun providePersonalAccounts(
            api: Api,
            schedulerProvider: SchedulerProvider
    ): PersonalAccountsUseCase = PersonalAccountsUseCaseImpl(api, schedulerProvider)

    @Provides
    fun provideVehiclesUseCase(
            api: Api,
            schedulerProvider: SchedulerProvider,
            prefs: Prefs
    ): VehicleUseCase =
            VehicleUseCaseImple(api, schedulerProvider, prefs)

    /**
     * From here on, use cases take a single service instead of Api and SchedulerProvider. The
     * parameter is named api, but its type is KoronaService, and the type is what Dagger matches.
     */
    @Provides
    fun provideKoronaPayUseCase(
            api: KoronaService
    ): KoronaPayUseCase =
            KoronaPayUseCaseImp(api)

    @Provides
    fun provideCashByQrUseCase(
            api: CashByQrService
    ): CashByQrUseCase =
            CashByQrUseCaseImpl(api)

    @Provides
    fun provideCardUseCase(
            api: CardsService
    ): CardUseCase =
            CardUseCaseImpl(api)

    /**
     * MyIdUseCaseImpl receives both its service and the Gson instance from the graph's bindings.
     */
    @Provides
    fun provideMyIdUseCase(
            api: MyIdService,
            gson: Gson
    ): MyIdUseCase = MyIdUseCaseImpl(api, gson)

    /**
     * The return type is inferred as RecipientsState, and that type becomes the binding key.
     * Because the method is unscoped, each request gets a new default-constructed state, including
     * the request made by each RecipientsReducer below.
     */
    @Provides
    fun provideInitialState() = RecipientsState()

    /**
     * Dagger fills initialState by calling provideInitialState, so two reducers injected in
     * different places start from separate RecipientsState objects. Consumers must request the
     * inferred type RecipientsReducer.
     */
    @Provides
    fun provideRecipientsReducer(
            initialState: RecipientsState
    ) = RecipientsReducer(initialState)

    /**
     * VisaAliasUseCaseImpl and VisaDirectUseCaseImpl both depend on VisaTransfersService. Whether
     * they share one service instance depends on how that type is bound, not on this module.
     */
    @Provides
    fun provideVisaAliasUseCase(
            api: VisaTransfersService
    ): VisaAliasUseCase =
            VisaAliasUseCaseImpl(api)

    @Provides
    fun provideVisaDirectUseCase(
            api: VisaTransfersService
    ): VisaDirectUseCase =
            VisaDirectUseCaseImpl(api)

    /**
     * This is the only provider here that takes neither Api nor a service: HCEUseCaseImpl is built
     * from RootUtil alone.
     */
    @Provides
    fun provideHceUseCase(
            rootUtil: RootUtil
    ): HCEUseCase =
            HCEUseCaseImpl(rootUtil)
}
