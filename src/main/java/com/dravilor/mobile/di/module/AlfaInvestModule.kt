/*
 * Wires the insurance backend's networking for Dagger as a chain: one OkHttp-backed Ktor engine
 * carrying the auth and status-code interceptors, one HttpClient built over it, shared header and
 * base-URL providers, then one Ktor client per backend area bound to its client interface, and
 * last one Get* wrapper per area built from that interface. Every binding is @Singleton, so the
 * graph keeps one instance of each piece, and the first request for any Get* object builds the
 * chain in that order.
 */
package com.dravilor.mobile.di.module

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dravilor.network.interceptor.IpakAuthInterceptor
import com.dravilor.network.interceptor.StatusCodeInterceptor

import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp

import iyb.alfainvest.insurance_app.core.remote.provider.BaseUrlProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HeadersProvider
import iyb.alfainvest.insurance_app.core.remote.provider.HttpClientFactory
import iyb.alfainvest.insurance_app.core.remote.provider.UrlChange
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.calculate.CalculationInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.client.details.CalculationDetailsClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.GetCalculationInfo
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.calculate.KtorCalculationInfoInfoClient
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.GetCalculationDetails
import iyb.alfainvest.insurance_app.remote.calculationInfo.remote.details.KtorCalculationDetailsClient
import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient
import iyb.alfainvest.insurance_app.remote.cardsInfo.remote.GetCardsInfo
import iyb.alfainvest.insurance_app.remote.cardsInfo.remote.KtorCardsInfoClient
import iyb.alfainvest.insurance_app.remote.configInfo.client.ConfigInfoClient
import iyb.alfainvest.insurance_app.remote.configInfo.remote.GetConfigInfo
import iyb.alfainvest.insurance_app.remote.configInfo.remote.KtorConfigInfoClient
import iyb.alfainvest.insurance_app.remote.confirmation.client.ConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.confirmation.remote.GetConfirmationInfo
import iyb.alfainvest.insurance_app.remote.confirmation.remote.KtorConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.createInsurance.client.CreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance
import iyb.alfainvest.insurance_app.remote.createInsurance.remote.KtorCreateInsuranceClient
import iyb.alfainvest.insurance_app.remote.driverInfo.client.DriverInfoClient
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.GetDriverInfo
import iyb.alfainvest.insurance_app.remote.driverInfo.remote.KtorDriverInfoClient
import iyb.alfainvest.insurance_app.remote.ownerVehicles.client.OwnerVehicleInfoClient
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.GetOwnerVehiclesInfo
import iyb.alfainvest.insurance_app.remote.ownerVehicles.remote.KtorOwnerVehiclesInfoClient
import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.KtorPaymentHistoryClient
import iyb.alfainvest.insurance_app.remote.personInfo.client.PersonInfoClient
import iyb.alfainvest.insurance_app.remote.personInfo.remote.GetPersonInfo
import iyb.alfainvest.insurance_app.remote.personInfo.remote.KtorPersonInfoClient
import iyb.alfainvest.insurance_app.remote.pre_confirmation.client.PreConfirmationInfoClient
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.GetPreConfirmationInfo
import iyb.alfainvest.insurance_app.remote.pre_confirmation.remote.KtorPreConfirmationClient
import iyb.alfainvest.insurance_app.remote.userInfo.client.UserInfoClient
import iyb.alfainvest.insurance_app.remote.userInfo.remote.GetUserInfo
import iyb.alfainvest.insurance_app.remote.userInfo.remote.KtorUserInfoClient
import iyb.alfainvest.insurance_app.remote.vehicleInfo.client.VehicleInfoClient
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.GetVehicleInfo
import iyb.alfainvest.insurance_app.remote.vehicleInfo.remote.KtorVehicleInfoClient

import javax.inject.Singleton

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Two layers per backend area: a client provider binding the Ktor implementation to an interface,
 * and a Get* provider that asks only for that interface.
 */
@Module
object AlfaInvestModule {

    /**
     * Created once; every Ktor client below receives this same instance, so whatever headers it
     * holds are shared across all backend areas.
     */
    @Provides
    @Singleton
    fun provideHeader(): HeadersProvider {
        return HeadersProvider()
    }

    /**
     * Also a single shared instance, but in this module only the calculation-details client
     * receives it.
     */
    @Provides
    @Singleton
    fun urlChange(): UrlChange {
        return UrlChange()
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        chuckerInterceptor: ChuckerInterceptor,
        authInterceptor: IpakAuthInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        statusCodeInterceptor: StatusCodeInterceptor
    ): HttpClientEngine {
        // OkHttp runs application interceptors in the order added, so the auth interceptor handles
        // each outgoing request before the status-code interceptor and gets each response back
        // after it; swapping these two lines swaps which one sees the other's changes.
        return OkHttp.create {
            addInterceptor(authInterceptor)
            addInterceptor(statusCodeInterceptor)
        }
    }

    /**
     * The engine is injected rather than built here, so the HttpClient and the OkHttp stack under
     * it are both singletons; HttpClientFactory's create() turns that engine into the client every
     * Ktor client below shares.
     */
    @Provides
    @Singleton
    fun provideHttpClient(
        okHttp: HttpClientEngine
    ): HttpClient {
        return HttpClientFactory(okHttp).create()
    }

    /**
     * One provider for all areas, so every client resolves its endpoints against the same
     * BaseUrlProvider instance.
     */
    @Provides
    @Singleton
    fun provideBaseUrl(): BaseUrlProvider{
        return BaseUrlProvider()
    }

    /**
     * Returns the interface type that GetConfigInfo asks for; changing the implementation for this
     * area only means changing the constructed class here.
     */
    @Provides
    @Singleton
    fun provideConfigClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): ConfigInfoClient {
        return KtorConfigInfoClient(httpClient, baseUrlProvider, headers)
    }

    /**
     * Same three shared arguments as the other clients, so payment-history calls go through the
     * same engine and interceptors.
     */
    @Provides
    @Singleton
    fun providePaymentHistoryClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): PaymentHistoryClient {
        return KtorPaymentHistoryClient(httpClient, baseUrlProvider, headers)
    }

    /**
     * The only client that takes UrlChange, passed second, ahead of the base-URL and header
     * providers; the arguments are positional and must match KtorCalculationDetailsClient's
     * constructor.
     */
    @Provides
    @Singleton
    fun provideCalculationDetailsClient(
        httpClient: HttpClient,
        urlChange: UrlChange,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): CalculationDetailsClient {
        return KtorCalculationDetailsClient(httpClient, urlChange, baseUrlProvider, headers)
    }

    /**
     * Kept apart from the details client even though both sit under calculationInfo: the two
     * interfaces get different implementations, and this one receives no UrlChange.
     */
    @Provides
    @Singleton
    fun provideCalculationInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): CalculationInfoClient {
        return KtorCalculationInfoInfoClient(httpClient, baseUrlProvider, headers)
    }

    @Provides
    @Singleton
    fun provideDriverInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): DriverInfoClient {
        return KtorDriverInfoClient(httpClient, baseUrlProvider, headers)
    }

    @Provides
    @Singleton
    fun providePersonInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): PersonInfoClient {
        return KtorPersonInfoClient(httpClient, baseUrlProvider, headers)
    }

    /**
     * The interface is named OwnerVehicleInfoClient while its implementation and wrapper use
     * OwnerVehicles; the Get* provider further down must request the interface name exactly as
     * returned here.
     */
    @Provides
    @Singleton
    fun provideOwnerVehiclesInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): OwnerVehicleInfoClient {
        return KtorOwnerVehiclesInfoClient(httpClient, baseUrlProvider, headers)
    }

    @Provides
    @Singleton
    fun provideVehicleInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): VehicleInfoClient {
        return KtorVehicleInfoClient(httpClient, baseUrlProvider, headers)
    }


    /**
     * Like every client here, constructed once and reused for the lifetime of the component that
     * holds these singletons.
     */
    @Provides
    @Singleton
    fun provideUserInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): UserInfoClient {
        return KtorUserInfoClient(httpClient, baseUrlProvider, headers)
    }

    @Provides
    @Singleton
    fun provideCreateInsuranceClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): CreateInsuranceClient {
        return KtorCreateInsuranceClient(httpClient, baseUrlProvider, headers)
    }

    @Provides
    @Singleton
    fun provideCardsInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): CardsInfoClient {
        return KtorCardsInfoClient(httpClient, baseUrlProvider, headers)
    }

    /**
     * Pre-confirmation and confirmation are separate interfaces with separate bindings, so each
     * gets its own client instance while both share the same HttpClient.
     */
    @Provides
    @Singleton
    fun providePreConfirmationInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): PreConfirmationInfoClient {
        return KtorPreConfirmationClient(httpClient, baseUrlProvider,headers)
    }

    @Provides
    @Singleton
    fun provideConfirmationInfoClient(
        httpClient: HttpClient,
        baseUrlProvider: BaseUrlProvider,
        headers: HeadersProvider
    ): ConfirmationInfoClient {
        return KtorConfirmationInfoClient(httpClient, baseUrlProvider,headers)
    }

    @Provides
    @Singleton
    fun provideConfigInfo(client: ConfigInfoClient): GetConfigInfo {
        return GetConfigInfo(client)
    }

    @Provides
    @Singleton
    fun providePaymentHistory(client: PaymentHistoryClient): GetPaymentHistoryInfo {
        return GetPaymentHistoryInfo(client)
    }

    @Provides
    @Singleton
    fun provideCalculationDetails(client: CalculationDetailsClient): GetCalculationDetails {
        return GetCalculationDetails(client)
    }

    /**
     * Named provideCalculatedInfo but yields GetCalculationInfo; Dagger matches bindings by return
     * type, so the method name does not affect which binding is used.
     */
    @Provides
    @Singleton
    fun provideCalculatedInfo(client: CalculationInfoClient): GetCalculationInfo {
        return GetCalculationInfo(client)
    }

    @Provides
    @Singleton
    fun provideDriverInfo(client: DriverInfoClient): GetDriverInfo {
        return GetDriverInfo(client)
    }

    @Provides
    @Singleton
    fun providePersonInfo(client: PersonInfoClient): GetPersonInfo {
        return GetPersonInfo(client)
    }

    /**
     * Requests the interface bound above; this module binds no provider for the Ktor
     * implementation type itself, so asking for it here would leave the graph without a binding.
     */
    @Provides
    @Singleton
    fun provideOwnerVehiclesInfo(client: OwnerVehicleInfoClient): GetOwnerVehiclesInfo {
        return GetOwnerVehiclesInfo(client)
    }

    @Provides
    @Singleton
    fun provideVehicleInfo(client: VehicleInfoClient): GetVehicleInfo {
        return GetVehicleInfo(client)
    }

    @Provides
    @Singleton
    fun provideUserInfo(client: UserInfoClient): GetUserInfo {
        return GetUserInfo(client)
    }

    /**
     * Built like the other wrappers from a single client, CreateInsuranceClient, with no extra
     * providers.
     */
    @Provides
    @Singleton
    fun provideCreateInsurance(client: CreateInsuranceClient): GetCreateInsurance {
        return GetCreateInsurance(client)
    }

    @Provides
    @Singleton
    fun provideCardsInfo(client: CardsInfoClient): GetCardsInfo {
        return GetCardsInfo(client)
    }

    @Provides
    @Singleton
    fun providePreConfirmationInfo(client: PreConfirmationInfoClient): GetPreConfirmationInfo {
        return GetPreConfirmationInfo(client)
    }

    /**
     * Last link of the chain: the first request for GetConfirmationInfo builds the engine,
     * HttpClient, shared providers and ConfirmationInfoClient, and later requests reuse all of
     * them.
     */
    @Provides
    @Singleton
    fun provideConfirmationInfo(client: ConfirmationInfoClient): GetConfirmationInfo {
        return GetConfirmationInfo(client)
    }
}
