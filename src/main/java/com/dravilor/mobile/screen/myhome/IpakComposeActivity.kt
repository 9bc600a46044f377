/*
 * Hosts the Compose screens of the home section. onCreate reads many optional launch extras,
 * chooses the start Screen (START_DESTINATION, or MyHome(homeId) when that extra is absent) and
 * hands everything to MyHomeTheme together with a NavController and a transition animation.
 * Dependencies must be injected before the view model or PDF viewer API is touched. While the
 * activity is at least STARTED, PDF requests emitted by the view model open the PDF screen. The
 * companion helpers build the launch intent that this onCreate later reads back.
 */
package com.dravilor.mobile.screen.myhome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.compose.rememberNavController
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.core.viewmodel.SavedStateViewModelFactory
import com.dravilor.feature_otp.api.OtpFeatureApi
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.deeplink.DeepLinkActions
import com.dravilor.mobile.deeplink.DeepLinkResolver
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.home.MainScreenDeeplinkActions
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.animation.IpakComposeScreenTransitionAnimation
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.payment.otp.MyHomeOtpRequestHandler
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.service.sms.SmsReceiverService
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.pdfviewer.api.PdfViewerFeatureApi
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.api.SuccessPageFeatureApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class IpakComposeActivity : MvvmActivity(), DeepLinkActions {

    @Inject
    lateinit var antifraudManager: AntifraudManager

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var successPageFeatureApi: SuccessPageFeatureApi

    @Inject
    lateinit var savedStateViewModelFactory: SavedStateViewModelFactory

    @Inject
    lateinit var otpFeatureApi: OtpFeatureApi

    @Inject
    lateinit var myHomeOtpRequestHandler: MyHomeOtpRequestHandler

    @Inject
    lateinit var pdfViewerFeatureApi: PdfViewerFeatureApi

    /**
     * The factory is a lateinit injected field, so this lazy view model must not be read before
     * the inject call in onCreate, or the factory access throws.
     */
    internal val viewModel: MyHomeViewModel by viewModels { viewModelFactory }

    var smsReceiver: SmsReceiverService? = null

    /**
     * Created on first use, so activities that never handle a deep link never build a resolver;
     * this activity is passed for both constructor arguments.
     */
    private val deepLinkResolver: DeepLinkResolver by lazy {
        DeepLinkResolver(this, this)
    }

    override val shouldDrawBehindSystemBars: Boolean = true

    internal fun handleDeepLink(uri: String) {
        deepLinkResolver.resolveFromString(uri, false)
    }

    /**
     * Disabling extra Pointer (multi touch) events from screen.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event compares as false, so it is dropped without reaching super; an event with
        // two pointers also returns false and is never dispatched to views.
        return ev?.pointerCount == 1 && super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initCollect below, which reads viewModel and therefore the injected
        // viewModelFactory.
        Injector.appComponent.inject(this)
        // A missing extra yields 0, which then feeds the default Screen.MyHome(homeId).
        val homeId = intent.getLongExtra("homeId", 0L)
        val utilityPaymentAccountForPayment: MyHomeAccountModel? =
            intent.getParcelableExtra<MyHomeAccountModel>("PAYMENT_ACCOUNT_MODEL")
        val sourceId = intent.getLongExtra("source_id", 0L)
        // The safe casts give null both when the extra is missing and when it holds another type.
        val operationId = intent.getSerializableExtra("PAYMENT_HISTORY_MODEL") as? HistoryDataModel
        val amountLoanInfo =
            intent.getSerializableExtra("PAYMENT_UTILITY_ACCOUNT_MODEL") as? PersonalAccountItemModel
        val metaMapLoan = intent.getParcelableExtra<Parcelable>("LOAN_UI_MODEL") as? LoanUiModel
        // Uses the same key as the parcelable read above; a Bundle returns null for a typed getter
        // whose stored value has a different type, so at most one of the two reads can be
        // non-null.
        val supplierJson = intent.getStringExtra("PAYMENT_ACCOUNT_MODEL")
        val serviceGroup = intent.getStringExtra("CATEGORY_ID")
        val selectedSupplierName = intent.getStringExtra("SUPPLIER_ID")
        // Nullable: absent or mismatched extras pass null on to MyHomeTheme as paymentType.
        val actionType =
            intent.getSerializableExtra("SUPPLIER_ACTION_TYPE") as? SuppliersActionType?
        val screen = intent.getSerializableExtra("START_DESTINATION") as? Screen
            ?: Screen.MyHome(homeId)
        // Missing ids become empty strings rather than null before they are passed on.
        val selectedItemId = intent.getStringExtra("selected_item_id") ?: ""
        val surveyId = intent.getStringExtra("survey_id") ?: ""
        val cardIdFeedBackForm = intent.getLongExtra("card_id", 0L)

        val animation = IpakComposeScreenTransitionAnimation()
        // The id is wrapped in a mutable holder so that any code receiving the same reference can
        // replace the value and the others see the change.
        val homeIdRef = Ref.LongRef().apply { element = homeId }

        // Registers the collector before the UI is set; collection itself only begins once the
        // lifecycle reaches STARTED.
        initCollect()

        setContent {
            val navController = rememberNavController()
            // Exposes pdfViewerFeatureApi to every composable under MyHomeTheme without
            // passing it as a parameter.
            CompositionLocalProvider(LocalPdfViewerFeatureApi provides pdfViewerFeatureApi) {
                // MyHomeTheme returns a function, and the trailing call invokes it inside this
                // composition.
                MyHomeTheme(
                    navController,
                    screen,
                    animation,
                    activity = this,
                    homeId = homeIdRef,
                    paymentType = actionType,
                    categoryId = serviceGroup,
                    account = utilityPaymentAccountForPayment,
                    history = operationId,
                    utilityAccount = amountLoanInfo,
                    sourceId = sourceId,
                    loanUiModel = metaMapLoan,
                    mySupplierId = selectedSupplierName,
                    phoneNumber = supplierJson,
                    productId = selectedItemId,
                    surveyId = surveyId,
                    cardId = cardIdFeedBackForm
                )()
            }
        }
    }

    override fun setNavigationState(state: Int) {

    }

    override fun startFragment(action: MainScreenDeeplinkActions) {

    }

    /**
     * The intent is started first and then reported through AnalyticsManager.
     */
    override fun startActivityFromDeepLink(intent: Intent) {
        this.startActivity(intent)
        AnalyticsManager.reportAppOpenYandexMetrics(intent)
    }

    private fun initCollect() {
        lifecycleScope.launch {
            // The block is cancelled when the activity drops below STARTED and relaunched on the
            // next start, so events emitted while stopped are not collected here.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.onProcessOpenPdf.collect {
                        startPdfActivity(it)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * With no arguments it opens MyHomeList; the destination is read back in onCreate under
         * the same START_DESTINATION key.
         */
        fun startComposeActivity(
            context: Context,
            startDestination: Screen = Screen.MyHomeList,
            bundle: Bundle? = null,
        ) {
            val intent =
                Intent(context, IpakComposeActivity::class.java)
                    .putExtra(
                        "START_DESTINATION",
                        startDestination,
                    )
            // putExtras runs after START_DESTINATION is set, so a bundle that also contains that
            // key overwrites the chosen destination.
            if (bundle != null)
                intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Same intent as startComposeActivity, but the destination is required and the intent is
         * returned for the caller to launch.
         */
        fun intentToComposeActivity(
            context: Context,
            startDestination: Screen,
            bundle: Bundle? = null,
        ): Intent {
            val intent =
                Intent(context, IpakComposeActivity::class.java)
                    .putExtra(
                        "START_DESTINATION",
                        startDestination,
                    )
            if (bundle != null)
                intent.putExtras(bundle)
            return intent
        }
    }
}
