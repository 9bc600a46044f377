/*
 * Shows an operation's statement as an animated dialog whose content and actions are all set
 * through a nested Builder. Builder.show creates the dialog with a translucent theme. onCreate
 * then reads the Builder once to fill the views, toggle sections and attach click handlers. Later
 * blocks in onCreate can override visibility set by earlier ones. Action buttons call back into
 * listeners stored in the Builder and then dismiss. PDF export either downloads a bill through an
 * Rx call followed by a coroutine flow, or builds key/value rows locally. Dismissal plays a
 * slide-up animation and finishes 500 ms later, when the coroutine scope is also cancelled.
 */
package com.dravilor.mobile.view.statement

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.snackbar.Snackbar
import com.dravilor.app.databinding.DialogStatementBinding
import com.dravilor.app.databinding.ListitemDetailBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.app.startPdfActivity
import com.dravilor.mobile.base.IpakDetail
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.GniDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.screen.history.details.IpakDetailsActivity
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.vehicle.model.Vehicle
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.util.pdf.PdfKeyValueItem
import com.dravilor.mobile.util.pdf.usecase.GetChequeAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetTransferDetailsAsPdfUseCaseParam
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.details.IpakDetailItem
import com.aldavik.shared_pref.api.Prefs
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The Builder is kept as a reference, not copied. onCreate reads it to lay out the views, and
 * click handlers read it again at tap time. Data and listeners are therefore looked up when the
 * user taps.
 */
class IpakStatementDialog(var mBuilder: Builder, context: Context, theme: Int) :
    Dialog(context, theme) {

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var getChequeAsPdfUseCase: GetChequeAsPdfUseCase

    @Inject
    lateinit var getTransferDetailsAsPdfUseCase: GetTransferDetailsAsPdfUseCase

    /**
     * Supplies isUserPhysic, which gates the history actions, and host, which is prefixed to a
     * bill path before it is downloaded.
     */
    @Inject
    lateinit var prefs: Prefs

    /**
     * Its ui scheduler is where Rx results are observed, so the subscribers can touch views.
     */
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Inflated on first access, which happens in onCreate. Every view lookup goes through this
     * single instance.
     */
    private val binding by lazy {
        DialogStatementBinding.inflate(layoutInflater)
    }
    /**
     * Runs the PDF coroutines on the main dispatcher. It is cancelled only when the delayed
     * dismissal finishes, so a flow still collecting at that point stops.
     */
    private val coroutineScope = MainScope()
    /**
     * Both animations stay null until onCreate loads them. slideDownAnimation plays on open and
     * slideUpAnimation plays on dismiss.
     */
    private var slideUpAnimation: Animation? = null
    private var slideDownAnimation: Animation? = null

    init {
        Injector.appComponent.inject(this)
    }

    /**
     * Every callback in these interfaces receives the tapped view and the Builder's data object,
     * which is typed Any?, so the implementer casts it to what it expects.
     */
    interface PersonalAccountListener {
        fun deletePersonalAccount(view: View, data: Any?)
    }

    interface VehicleDetailListener {
        fun deleteVehicle(view: View, data: Any?)
        /**
         * Within this class, state is one of "enable_vehicle", "disable_vehicle" or
         * "activate_vehicle".
         */
        fun editVehicle(view: View, data: Any?, state: String)
    }

    interface HistoryDialogListener {
        fun repeatClickListener(view: View, data: Any?)
        fun favoriteClickListener(view: View, data: Any?)
        fun addCategoryClick(view: View, data: Any?)
        fun provideCheckClickListener(view: View, data: Any?)
        /**
         * id comes from HistoryDataModel.id. The call is made only when that id is non-null.
         */
        fun showMoreClick(view: View, id: String, data: Any?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, which is called below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Pads the root by the system bars' top and bottom so content clears the status and
        // navigation bars. The insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(
                top = bars.top,
                bottom = bars.bottom,
            )
            insets
        }
        setContentView(binding.root)

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_animation)
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_animation)

        // A remote icon URL takes precedence over a drawable resource. When both are null, neither
        // icon nor the spacer is made visible here.
        if (mBuilder.getIconUrl() != null) {
            binding.supplierIcon.visible()
            binding.iconSpace.visible()
            imageUtil.loadIcon(binding.supplierIcon, mBuilder.getIconUrl())
        } else if (mBuilder.getIcon() != null) {
            binding.icon.visible()
            binding.iconSpace.visible()
            binding.icon.setImageResource(mBuilder.getIcon()!!)
        }

        // A null or empty title leaves the title view at its layout visibility.
        if (!mBuilder.getTitle().isNullOrEmpty()) {
            binding.title.text = mBuilder.getTitle()
            binding.title.visibility = View.VISIBLE
        }

        // A null or empty amount hides the whole amount block. amountView is still given that
        // value below.
        if (mBuilder.getAmount().isNullOrEmpty()) {
            binding.amountBlock.visibility = View.GONE
        }

        binding.totalAmountDivider.visibility =
            if (mBuilder.getShowTotalAmountDivider()) View.VISIBLE
            else View.GONE

        // Rows are added in list order, and the last row never gets a divider. For example, with
        // three details and the details-divider flag true, rows 0 and 1 show a line and row 2 does
        // not.
        mBuilder.getDetails()?.let {
            it.forEachIndexed { index, item ->
                addDetail(
                    item.title,
                    item.value,
                    if (index == it.lastIndex) false else mBuilder.getDetailsDivider(),
                )
            }
        }

        binding.amountView.text = mBuilder.getAmount()
        // A leading "-" picks black and anything else picks ipakGreen, including a null amount.
        // For example, "-5 000" is black and "5 000" is green.
        binding.amountView.setTextColor(
            context.resources.getColor(
                if (mBuilder.getAmount()?.startsWith("-") == true) R.color.black
                else R.color.ipakGreen
            )
        )
        binding.currency.text = mBuilder.getCurrency()

        // isHistory returns Boolean?, so it is compared with true. Both conditions must hold for
        // the history actions to be wired.
        if (mBuilder.isHistory() == true && prefs.isUserPhysic) {
            binding.historyPhysicLayout.visibility = View.VISIBLE
            // Each action forwards the Builder's data to the history listener and then dismisses.
            // With no listener set, a tap only closes the dialog.
            binding.repeatContainer.setOnClickListener {
                mBuilder.getHistoryDialogListener()?.repeatClickListener(it, mBuilder.getData())
                dismiss()
            }
            binding.favoritesContainer.setOnClickListener {
                mBuilder.getHistoryDialogListener()
                    ?.favoriteClickListener(it, mBuilder.getData())
                dismiss()
            }
            // The disable steps must come after the handlers are attached: they dim the button to
            // 0.3 alpha and remove the handler that was just set.
            if (!mBuilder.getFavouriteButtonEnable()) {
                binding.favoritesContainer.alpha = 0.3f
                binding.favoritesContainer.setOnClickListener(null)
            }
            if (!mBuilder.getRepeatButtonEnabled()) {
                binding.repeatContainer.alpha = 0.3f
                binding.repeatContainer.setOnClickListener(null)
            }
            // The operation's category (its name on its colour, or the word itself while it has none); a tap
            // lets the user choose it.
            binding.root.findViewById<TextView>(R.id.categoryName).apply {
                visibility = View.VISIBLE
                text = mBuilder.getCategoryName().orEmpty().ifEmpty { context.getString(R.string.category) }
                // The colour string goes to Color.parseColor, for example "#FF5722". A null or
                // empty string leaves the background unchanged.
                mBuilder.getCategoryColor()?.takeIf { it.isNotEmpty() }?.let { setBackgroundColor(Color.parseColor(it)) }
                setOnClickListener {
                    mBuilder.getHistoryDialogListener()?.addCategoryClick(it, mBuilder.getData())
                    dismiss()
                }
            }
        }
        // The print button appears when export is requested explicitly, or when there is at least
        // one detail and a non-empty amount. For example, one detail with amount "100" shows it
        // even if setShowPDFExport was never called.
        if (mBuilder.getShowPdfExport() ||
            (mBuilder.getDetails()?.isNotEmpty() == true && !mBuilder.getAmount().isNullOrEmpty())
        ) {
            binding.statementPrint.visibility = View.VISIBLE
            binding.statementPrint.setOnClickListener {
                saveDetailsAsPdfFile()
            }
        }
        // The delete button appears when either listener is set. On tap, the personal-account
        // listener takes precedence when both are present.
        if (mBuilder.getPersonalAccountListener() != null || mBuilder.getVehicleDetailListener() != null) {
            binding.statementDelete.visibility = View.VISIBLE
            binding.statementDelete.setOnClickListener {
                when {
                    mBuilder.getPersonalAccountListener() != null -> {
                        mBuilder.getPersonalAccountListener()?.deletePersonalAccount(it, mBuilder.getData())
                        dismiss()
                    }
                    mBuilder.getVehicleDetailListener() != null -> {
                        mBuilder.getVehicleDetailListener()?.deleteVehicle(it, mBuilder.getData())
                        dismiss()
                    }
                }

            }
        }

        // Vehicle controls apply only when the data is a Vehicle. State "enable" shows the switch
        // turned on. Any other state asks dateTimeUtil.checkGoalDatePassedWithTime about
        // serviceendDate: true shows the reactivate button, and false shows the switch turned off.
        if (mBuilder.getVehicleDetailListener() != null) {
            if (mBuilder.getData() is Vehicle) {
                val mVehicle = mBuilder.getData() as Vehicle

                if (mVehicle.state != "enable") {
                    val vehicleActive = dateTimeUtil.checkGoalDatePassedWithTime(mVehicle.serviceendDate)
                    if (vehicleActive) {
                        showReactivateButton()
                    } else {
                        showSwitchWithStatus(false)
                    }
                } else {
                    showSwitchWithStatus(true)
                }
            }
        }
        // With a non-empty additional list, the details button opens IpakDetailsActivity with
        // those rows under the "details" extra. The button stays hidden when the history item's
        // type is "pmo".
        if (mBuilder.getAdditional()?.isNotEmpty() == true) {
            val model = mBuilder.getData() as HistoryDataModel
            if (model.type == "pmo") {
                binding.statementDetails.visibility = View.GONE
            } else {
                binding.statementDetails.visibility = View.VISIBLE
                binding.statementDetails.setOnClickListener {
                    context.startActivity(
                        Intent(context, IpakDetailsActivity::class.java)
                            .putExtra(
                                "details",
                                mBuilder.getAdditional()?.map { IpakDetailItem(it.key, it.value) } as Serializable
                            )
                    )
                }
            }
        }
        // When terminalId is non-empty, the QR details button opens the same activity with three
        // rows. The other two values may still be null.
        if (!mBuilder.getGniData()?.terminalId.isNullOrEmpty()) {
            val details = listOf(
                IpakDetailItem("Terminal ID", mBuilder.getGniData()?.terminalId),
                IpakDetailItem("Fiscal Number", mBuilder.getGniData()?.fiscalSign),
                IpakDetailItem("qr_link", mBuilder.getGniData()?.linkQr)
            ) as Serializable
            binding.qrDetails.setOnClickListener {
                context.startActivity(
                    Intent(context, IpakDetailsActivity::class.java)
                        .putExtra("details", details)
                )
            }
            binding.qrDetails.visible()
        }
        // This runs after the history block and decides the layout's final visibility. The layout
        // is shown only when the history block wired its buttons.
        if (mBuilder.getRetryFavoriteButtonsVisibility() && mBuilder.isHistory() == true && prefs.isUserPhysic) {
            binding.historyPhysicLayout.visible()
        } else {
            binding.historyPhysicLayout.gone()
        }
        // The item is captured when the dialog is created, but the id is read again on tap. If
        // that id is null, no callback is made, yet the dialog still dismisses.
        if (mBuilder.getShowMoreButtonEnabled()) {
            binding.showMoreButtonContainer.visible()
            val item = mBuilder.getData() as? HistoryDataModel

            binding.showMoreButton.setOnClickListener {
                val data = mBuilder.getData() as? HistoryDataModel
                data?.id?.let { id ->
                    mBuilder.getHistoryDialogListener()?.showMoreClick(
                        view = it,
                        id = id,
                        data = item
                    )
                }
                dismiss()
            }
        }
        if (mBuilder.getShowBottomFrame()) {
            binding.bottomFrame.visibility = View.VISIBLE
        } else {
            binding.bottomFrame.visibility = View.GONE
        }
        // This block runs after the history and details blocks, so cash-by-QR mode hides both
        // regardless of what they set. Its repeat button reuses the showMoreClick callback,
        // passing the current data rather than the captured item.
        if (mBuilder.getCashByQrButtonsEnabled()) {
            binding.historyPhysicLayout.gone()
            binding.cashByQrContainer.visible()
            binding.statementDetails.gone()
            val item = mBuilder.getData() as? HistoryDataModel

            binding.cbqrRepeatButton.setOnClickListener {
                val data = mBuilder.getData() as? HistoryDataModel
                data?.id?.let { item ->
                    mBuilder.getHistoryDialogListener()?.showMoreClick(
                        view = it,
                        id = item,
                        data = mBuilder.getData()
                    )
                }
                dismiss()
            }

            // The report button appears only for items whose state is "accept".
            if (item?.state == "accept") {
                binding.cbqrReportButton.visible()
                binding.cbqrReportButton.setOnClickListener {
                    reportCashByQrProblem(item, binding, it)
                }
            }
        }

        // Tapping the outer container dismisses the dialog through the single-click helper.
        binding.rootContainer.setOnSingleClickListener {
            dismiss()
        }

        // Posting defers the slide-down until after the next layout pass. The container becomes
        // visible at the same time.
        binding.container.post {
            binding.container.startAnimation(slideDownAnimation)
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * binding is the dialog's own binding passed in explicitly. view is not used in the body.
     */
    private fun reportCashByQrProblem(
        item: HistoryDataModel,
        binding: DialogStatementBinding,
        view: View
    ) {
        val id = item.id
        // The loader replaces the problem image while the request runs. doFinally restores them
        // after success or failure. A failure shows its message as a toast.
        commonUseCase.sendCashByQrProblem(CashByQrProblemDataItem(id, "Withdraw problem", "withdraw"))
            .observeOn(schedulerProvider.ui)
            .doOnSubscribe {
                binding.loader.visible()
                binding.problemImage.gone()
            }
            .doFinally {
                binding.loader.gone()
                binding.problemImage.visible()
            }
            .subscribe(
                {
                    context.showToast(resUtil.getString(R.string.cbqr_problem_message_sent))
                },
                { error ->
                    error.message?.let { context.showToast(it) }
                }
            )
    }

    /**
     * The initial toggle state is set before the listener is attached, so that setup cannot reach
     * the new listener.
     */
    private fun showSwitchWithStatus(status: Boolean) {
        binding.switchActiveStatus.visibility = View.VISIBLE
        binding.switchActiveStatus.setToggleOn(status)
        binding.switchActiveStatus.setToggleChangedListener(object :
            IpakSwitch.ToggleChangedListener {
            // Any later change sends an edit with a state derived from the new position, then
            // dismisses. checkedByHuman is not consulted.
            override fun onToggleChanged(on: Boolean, checkedByHuman: Boolean) {
                if (on) {
                    mBuilder.getVehicleDetailListener()?.editVehicle(
                        binding.switchActiveStatus,
                        mBuilder.getData(),
                        "enable_vehicle"
                    )
                } else {
                    mBuilder.getVehicleDetailListener()?.editVehicle(
                        binding.switchActiveStatus,
                        mBuilder.getData(),
                        "disable_vehicle"
                    )
                }
                dismiss()
            }
        })
    }

    /**
     * The callback receives the switch view as its view argument even though only this container
     * is shown.
     */
    private fun showReactivateButton() {
        binding.reactivateAndShowMoreContainer.visibility = View.VISIBLE
        binding.reactivateAndShowMoreContainer.setOnClickListener {
            mBuilder.getVehicleDetailListener()?.editVehicle(
                binding.switchActiveStatus,
                mBuilder.getData(),
                "activate_vehicle"
            )
            dismiss()
        }
    }

    /**
     * Bill-backed history items are fetched from the server. Everything else is rendered from the
     * Builder's details on the device.
     */
    private fun saveDetailsAsPdfFile() {
        when {
            mBuilder.getData() is HistoryDataModel && (mBuilder.getData() as HistoryDataModel).hasBill == true &&
                    (mBuilder.getData() as HistoryDataModel).id != null -> {
                commonUseCase.getUtilityInvoiceData((mBuilder.getData() as HistoryDataModel).id ?: "")
                    .observeOn(schedulerProvider.ui)
                    .doOnSubscribe {
                        // The progress stays up after success. It is cleared when
                        // generatePdfFromUrl's flow emits, or here on error or a missing bill path.
                        binding.statementPrint.visibility = View.GONE
                        binding.statementProgress.visibility = View.VISIBLE
                    }
                    .subscribe(
                        {
                            // pathToBill is combined with prefs.host in generatePdfFromUrl. A
                            // missing path restores the print button immediately.
                            it.data?.pathToBill?.let { url ->
                                generatePdfFromUrl(url)
                            } ?: run {
                                binding.statementPrint.visibility = View.VISIBLE
                                binding.statementProgress.visibility = View.GONE
                            }
                        },
                        {
                            binding.statementPrint.visibility = View.VISIBLE
                            binding.statementProgress.visibility = View.GONE
                        }
                    )
            }
            else -> {
                // Null titles and values become "", and a total row flagged true is appended. For
                // example, details [Fee: "1 000"] with amount "50 000" and currency "UZS" give
                // [Fee: "1 000", Total: "50 000 UZS"]. Null details give an empty list with no
                // total row.
                coroutineScope.launch {
                    val details = mBuilder.getDetails()?.map {
                        PdfKeyValueItem(
                            it.title ?: "",
                            it.value ?: ""
                        )
                    }?.plus(
                        PdfKeyValueItem(
                            resUtil.getString(R.string.total),
                            mBuilder.getAmount() + " " + mBuilder.getCurrency(),
                            true
                        )
                    ) ?: emptyList()
                    // This path shows no progress indicator. A success shows a snackbar whose Open
                    // action starts the PDF viewer, and a failure's message appears as a toast.
                    getTransferDetailsAsPdfUseCase(GetTransferDetailsAsPdfUseCaseParam(details))
                        .collect { result ->
                            if (result.isSuccess) {
                                result.getOrNull()?.let { pdfFileInfo ->
                                    Snackbar
                                        .make(
                                            findViewById(android.R.id.content),
                                            context.getString(R.string.pdf_file_saved),
                                            Snackbar.LENGTH_LONG
                                        )
                                        .setAction(context.getString(R.string.open)) {
                                            context.startPdfActivity(pdfFileInfo.pathToFile)
                                        }
                                        .show()
                                }
                            }
                            result.exceptionOrNull()?.message?.let {
                                context.showToast(it)
                            }
                        }
                }
            }
        }
    }

    /**
     * Each emission first restores the print button and hides the progress set in
     * saveDetailsAsPdfFile, then handles the result.
     */
    private fun generatePdfFromUrl(string: String) {
        coroutineScope.launch {
            // host and the path are concatenated with no separator. For example, host "h/" and
            // path "bills/1.pdf" give "h/bills/1.pdf", so the separator must come from one of the
            // two strings.
            getChequeAsPdfUseCase(prefs.host + string)
                .collect { result ->
                    binding.statementProgress.visibility = View.GONE
                    binding.statementPrint.visibility = View.VISIBLE
                    if (result.isSuccess) {
                        result.getOrNull()?.let { pdfFileInfo ->
                            Snackbar
                                .make(
                                    findViewById(android.R.id.content),
                                    context.getString(R.string.pdf_file_saved),
                                    Snackbar.LENGTH_LONG
                                )
                                .setAction(context.getString(R.string.open)) {
                                    context.startPdfActivity(pdfFileInfo.pathToFile)
                                }
                                .show()
                        }
                    }
                    result.exceptionOrNull()?.message?.let {
                        context.showToast(it)
                    }
                }
        }
    }

    /**
     * Plays the slide-up animation, then after 500 ms performs the real dismissal and cancels the
     * coroutine scope. Every close path in this class, including action taps, goes through here.
     */
    override fun dismiss() {
        binding.container.startAnimation(slideUpAnimation)
        Handler().postDelayed({
            super.dismiss()
            coroutineScope.cancel()
        }, 500)
    }

    /**
     * Each row is inflated without a parent and appended to detailsContainer, so rows appear in
     * call order.
     */
    private fun addDetail(title: String?, value: String?, showDivider: Boolean) {
        ListitemDetailBinding
            .inflate(layoutInflater)
            .apply {
                paymentDetailKey.text = title
                paymentDetailValue.text = value
                bottomLine.visibility = if (showDivider) View.VISIBLE else View.GONE
            }
            .also {
                binding.detailsContainer.addView(it.root)
            }
    }

    override fun onBackPressed() {
        // The back press is also routed through the animated dismiss below.
        super.onBackPressed()
        dismiss()
    }

    /**
     * Mutable configuration with chainable setters. Defaults: repeat and favourite buttons
     * enabled, total-amount divider shown, retry/favourite buttons visible, and every other flag
     * off.
     */
    class Builder(private var context: Context) {
        fun getContext(): Context = context
        /**
         * Replaces the context that show passes to the new dialog.
         */
        fun setContext(newContext: Context) {
            context = newContext
        }

        private var isRepeatButtonEnabled = true
        fun setRepeatButtonEnabled(enabled: Boolean): Builder {
            isRepeatButtonEnabled = enabled
            return this
        }

        fun getRepeatButtonEnabled(): Boolean = isRepeatButtonEnabled

        private var showTotalAmountDivider: Boolean = true
        fun setShowTotalAmountDivider(showDivider: Boolean): Builder {
            showTotalAmountDivider = showDivider
            return this
        }

        fun getShowTotalAmountDivider(): Boolean = showTotalAmountDivider

        /**
         * Off by default. When on, the last detail row still never gets a divider.
         */
        private var showDetailsDivider = false
        fun setShowDetailsDivider(showDivider: Boolean): Builder {
            showDetailsDivider = showDivider
            return this
        }

        fun getDetailsDivider(): Boolean = showDetailsDivider

        private var mIcon: Int? = null
        fun setIcon(icon: Int?): Builder {
            mIcon = icon
            return this
        }

        fun getIcon(): Int? = mIcon

        private var mIconUrl: String? = null
        fun setIconUrl(iconUrl: String?): Builder {
            mIconUrl = iconUrl
            return this
        }

        private var isShowBottomFrame: Boolean = false
        fun setBottomFrameVisible(isShowBottomFrame: Boolean): Builder {
            this.isShowBottomFrame = isShowBottomFrame
            return this
        }

        fun getShowBottomFrame(): Boolean = isShowBottomFrame

        fun getIconUrl(): String? = mIconUrl

        private var mCategoryName: String? = null
        fun setCategoryName(categoryName: String): Builder {
            mCategoryName = categoryName
            return this
        }

        fun getCategoryName(): String? = mCategoryName

        private var mCategoryColor: String? = null
        fun setCategoryColor(categoryColor: String): Builder {
            mCategoryColor = categoryColor
            return this
        }

        fun getCategoryColor(): String? = mCategoryColor

        private var historyDialogListener: HistoryDialogListener? = null
        fun setHistoryDialogListener(listener: HistoryDialogListener): Builder {
            this.historyDialogListener = listener
            return this
        }

        private var item: Any? = null
        fun setData(item: Any): Builder {
            this.item = item
            return this
        }

        fun getData(): Any? = item
        fun getHistoryDialogListener(): HistoryDialogListener? = this.historyDialogListener

        /**
         * Nullable, but defaults to false. The setter accepts only a non-null value.
         */
        private var history: Boolean? = false
        fun setHistory(history: Boolean): Builder {
            this.history = history
            return this
        }

        fun isHistory(): Boolean? = this.history

        private var mTitle: String? = null
        fun setTitle(title: String?): Builder {
            mTitle = title
            return this
        }

        fun getTitle(): String? = mTitle

        private var mDetails: List<IpakDetail>? = null
        fun setDetails(details: List<IpakDetail>?): Builder {
            mDetails = details
            return this
        }

        fun getDetails(): List<IpakDetail>? = mDetails


        private var showPdfExport: Boolean = false
        fun getShowPdfExport() = showPdfExport

        fun setShowPDFExport(amount: Boolean): Builder {
            showPdfExport = amount
            return this
        }

        private var personalAccountListener: PersonalAccountListener? = null
        fun setPersonalAccountListener(amount: PersonalAccountListener): Builder {
            personalAccountListener = amount
            return this
        }

        fun getPersonalAccountListener(): PersonalAccountListener? = personalAccountListener

        private var vehicleDetailListener: VehicleDetailListener? = null
        fun setVehicleDetailListener(amount: VehicleDetailListener): Builder {
            vehicleDetailListener = amount
            return this
        }

        fun getVehicleDetailListener(): VehicleDetailListener? = vehicleDetailListener

        private var mAdditional: List<IpakDetailItem>? = null
        fun setAdditional(addition: List<IpakDetailItem>?): Builder {
            mAdditional = addition
            return this
        }

        fun getAdditional(): List<IpakDetailItem>? = mAdditional

        private var mAmount: String? = null
        fun setAmount(amount: String?): Builder {
            mAmount = amount
            return this
        }

        fun getAmount(): String? = mAmount

        private var mCurrency: String? = null
        fun setCurrency(currency: String?): Builder {
            mCurrency = currency
            return this
        }

        /**
         * Takes effect only together with the history flag and a physic user. When false, it hides
         * the history layout after the history block has wired it.
         */
        private var showRetryFavoriteButtons: Boolean = true
        fun setRetryFavoriteButtonsVisibility(isVisible: Boolean): Builder {
            showRetryFavoriteButtons = isVisible
            return this
        }

        fun getRetryFavoriteButtonsVisibility(): Boolean = showRetryFavoriteButtons

        private var showMoreButtonEnabled: Boolean = false
        fun setShowMoreButtonEnabled(enabled: Boolean): Builder {
            showMoreButtonEnabled = enabled
            return this
        }

        fun getShowMoreButtonEnabled(): Boolean = showMoreButtonEnabled

        private var isFavouriteButtonEnabled: Boolean = true
        fun setFavouriteButtonEnable(enable: Boolean): Builder {
            isFavouriteButtonEnabled = enable
            return this
        }

        fun getFavouriteButtonEnable(): Boolean = isFavouriteButtonEnabled

        /**
         * When enabled, this mode overrides the history layout and the details button.
         */
        private var cashByQrButtonsEnabled: Boolean = false
        fun setCashByQrButtonsEnabled(enabled: Boolean): Builder {
            cashByQrButtonsEnabled = enabled
            return this
        }

        fun getCashByQrButtonsEnabled(): Boolean = cashByQrButtonsEnabled

        private var gniDataItem: GniDataModel? = null
        fun setGniData(gniData: GniDataModel?): Builder {
            gniDataItem = gniData
            return this
        }

        fun getGniData(): GniDataModel? = gniDataItem

        fun getCurrency(): String? = mCurrency


        /**
         * Each call creates and shows a new dialog that shares this Builder rather than a copy.
         * Setters called afterwards still affect what that dialog's handlers read on tap.
         */
        fun show() {
            val mDialog = IpakStatementDialog(this, context, android.R.style.Theme_Translucent_NoTitleBar)
            mDialog.show()
        }
    }
}
