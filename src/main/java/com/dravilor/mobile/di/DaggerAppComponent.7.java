package com.dravilor.mobile.di;

import com.dravilor.antifraud.api.AntifraudManager;
import com.dravilor.antifraud.api.AntifraudTelecomManager;
import com.dravilor.mobile.data.datasource.local.room.daos.BankingServiceSettingsDao;
import com.dravilor.mobile.data.datasource.local.room.daos.MainScreenWidgetDao;
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.BankingServiceSettingsDbDataSourceImpl;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi;
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeRemoteDataSourceImpl;
import com.dravilor.mobile.data.remote.config.data.MainScreenWidgetSettingsDbDataSourceImpl;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule;
import com.dravilor.mobile.di.feature.pdfviewer.PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory;
import com.dravilor.mobile.di.module.ContextModule;
import com.dravilor.mobile.di.module.ContextModule_ContextFactory;
import com.dravilor.mobile.di.module.ServiceModule;
import com.dravilor.mobile.di.module.ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory;
import com.dravilor.mobile.di.module.UtilModule;
import com.dravilor.mobile.di.module.UtilModule_ProvideContactsUtilFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvideNfcCardReaderFactory;
import com.dravilor.mobile.di.module.UtilModule_ProvidesHomeDefaultListGeneratorFactory;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule;
import com.dravilor.mobile.di.module.features.SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl;
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl;
import com.dravilor.mobile.screen.myhome.payment.otp.MyHomeOtpRequestHandler;
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCaseImpl;
import com.dravilor.mobile.util.contacts.ContactsUtil;
import com.dravilor.mobile.util.nfcreader.NfcCardReader;
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi;
import com.dravilor.pdfviewer.impl.PdfViewerFeatureDependencies;
import com.dravilor.userstorage.UserStorage;
import com.aldavik.api.SuccessPageFeatureApi;
import com.aldavik.impl.di.component.module.SuccessPageFeatureDependencies;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DaggerAppComponent {

    /**
     * Holds the module instances and providers. Each private method below builds a new object on
     * every call and caches nothing itself, so any sharing between callers comes only from what
     * the providers return.
     */
    private static final class AppComponentImpl implements AppComponent {
        private final UtilModule utilModule;
        private final ContextModule contextModule;
        private final ServiceModule serviceModule;
        private final SuccessPageFeatureModule successPageFeatureModule;
        private final PdfViewerFeatureModule pdfViewerFeatureModule;
        /**
         * These provider fields are not final and are read through get() in the methods below.
         * They must be assigned before any of those methods runs, or the call throws
         * NullPointerException.
         */
        private Provider<BankingServiceSettingsDao> provideBankingServiceSettingsDaoProvider;

        private Provider<MainScreenWidgetDao> provideMainScreenWidgetDaoProvider;

        private Provider<PdfViewerFeatureDependencies> providePdfViewerFeatureDependenciesProvider;

        private Provider<AntifraudManager> bindAntifraudManagerProvider;

        private Provider<AntifraudTelecomManager> provideAntifraudTelecomManagerProvider;

        private Provider<UserStorage> provideUserStorage$app_googlePlayReleaseProvider;

        private Provider<SuccessPageFeatureDependencies> provideSuccessPageFeatureDependenciesProvider;

        private Provider<Retrofit> provideRetrofitWithoutConverter$network_googlePlayReleaseProvider;

        private BankingServiceSettingsDbDataSourceImpl
                bankingServiceSettingsDbDataSourceImpl() {
            return new BankingServiceSettingsDbDataSourceImpl(
                    provideBankingServiceSettingsDaoProvider.get());
        }

        private MainScreenWidgetSettingsDbDataSourceImpl
                mainScreenWidgetSettingsDbDataSourceImpl() {
            // The default home list generator is requested from utilModule on every call rather
            // than held in a field.
            return new MainScreenWidgetSettingsDbDataSourceImpl(
                    provideMainScreenWidgetDaoProvider.get(),
                    UtilModule_ProvidesHomeDefaultListGeneratorFactory.providesHomeDefaultListGenerator(utilModule));
        }

        private UserConfigUseCaseImpl userConfigUseCaseImpl() {
            // The four sources are passed in constructor order. Each call makes new wrapper
            // objects, while the DAOs inside them come from their providers.
            return new UserConfigUseCaseImpl(
                    userConfigService(),
                    userConfigLocalDataSourceImpl(),
                    bankingServiceSettingsDbDataSourceImpl(),
                    mainScreenWidgetSettingsDbDataSourceImpl());
        }

        private ContactsUtil contactsUtil() {
            // The context is taken from contextModule directly on each call, with no provider in
            // between.
            return UtilModule_ProvideContactsUtilFactory.provideContactsUtil(utilModule, ContextModule_ContextFactory.context(contextModule));
        }

        private SuccessPageFeatureApi successPageFeatureApi() {
            // Each call builds the feature API again from its module and the current dependencies,
            // so two calls may return different objects.
            return SuccessPageFeatureModule_ProvideSuccessPageFeatureFactory.provideSuccessPageFeature(successPageFeatureModule, provideSuccessPageFeatureDependenciesProvider.get());
        }

        private NfcCardReader nfcCardReader() {
            return UtilModule_ProvideNfcCardReaderFactory.provideNfcCardReader(utilModule, resUtil());
        }

        private MyHomeApi myHomeApi() {
            // Every call reads the Retrofit provider again before handing it to serviceModule.
            return ServiceModule_ProvideMyHomeApi$app_googlePlayReleaseFactory.provideMyHomeApi$app_googlePlayRelease(serviceModule, provideRetrofitWithoutConverter$network_googlePlayReleaseProvider.get());
        }

        private MyHomeRemoteDataSourceImpl myHomeRemoteDataSourceImpl() {
            return new MyHomeRemoteDataSourceImpl(myHomeApi());
        }

        private TransferAccountPaymentUseCaseImpl transferAccountPaymentUseCaseImpl() {
            return new TransferAccountPaymentUseCaseImpl(myHomeRemoteDataSourceImpl(), updateLocalBalanceUseCaseImpl());
        }

        private GetPrepaymentDetailsAccountUseCaseImpl getPrepaymentDetailsAccountUseCaseImpl() {
            return new GetPrepaymentDetailsAccountUseCaseImpl(myHomeRemoteDataSourceImpl());
        }

        /**
         * One call builds two MyHomeRemoteDataSourceImpl objects, each over its own MyHomeApi
         * lookup on the same Retrofit provider: one for the transfer use case and one for the
         * prepayment use case. Java evaluates arguments left to right, so both use cases exist
         * before the antifraud and user storage providers are read.
         */
        private MyHomeOtpRequestHandler myHomeOtpRequestHandler() {
            return new MyHomeOtpRequestHandler(transferAccountPaymentUseCaseImpl(), getPrepaymentDetailsAccountUseCaseImpl(), bindAntifraudManagerProvider.get(), provideAntifraudTelecomManagerProvider.get(), provideUserStorage$app_googlePlayReleaseProvider.get());
        }

        private PdfViewerFeatureApi pdfViewerFeatureApi() {
            return PdfViewerFeatureModule_ProvidePdfViewerFeatureFactory.providePdfViewerFeature(pdfViewerFeatureModule, providePdfViewerFeatureDependenciesProvider.get());
        }
    }
}
