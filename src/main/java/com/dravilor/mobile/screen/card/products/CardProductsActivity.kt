/*
 * Shows a snapping picker of card or loan products and, for the centered product, its details plus
 * an action button whose text and handler depend on the mode and on the product's first
 * application state. The activity is the view of CardProductsPresenter: snap events and button
 * taps go to the presenter, which calls back the view methods here for details, dialogs, loaders
 * and navigation. The mode comes from the "picker_type" extra or a loan deep link. reloadData
 * re-applies the mode to the picker, and the next snap then refreshes the details.
 * Swipe-to-refresh and a "reload_loan_products" EventBus message both trigger that reload.
 */
package com.dravilor.mobile.screen.card.products

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravilor.app.databinding.ActivityCardProductsBinding
import com.dravilor.core.ktx.forceHideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.data.datasource.remote.loans.dto.response.AddcardItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.helpers.setOnSingleClickListener
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.card.add.AddCardsActivity
import com.dravilor.mobile.screen.card.identification.IdentificationActivity
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.loan.amount.adapter.ItemCardSmallParams
import com.dravilor.mobile.screen.loan.calculator.LoanCalculatorActivity
import com.dravilor.mobile.screen.mvvm.cards.helper.mapToSItemCardSmallParams
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.screen.other.cardissue.CardIssueFragment
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.view.cardorderdetails.REQUEST_CODE_ADD_CARD
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.picker.IpakItemPicker
import com.dravilor.mobile.view.picker.ItemSnapCenterListener
import com.dravilor.network_error.impl.exceptions.dialogs.IpakUpdateRequiredDialog
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.impl.PrefConstants
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import javax.inject.Inject

/**
 * Implements OnRefreshListener so that the swipe layout calls onRefresh on this activity.
 */
class CardProductsActivity : MvvmActivity(), CardProductsView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Inflated on first access, which is the setContentView call in onCreate. Every later view
     * lookup goes through this one binding instance.
     */
    private val binding: ActivityCardProductsBinding by lazy {
        ActivityCardProductsBinding.inflate(layoutInflater)
    }

    init {
        Injector.getAppComponent().inject(this)
    }

    @Inject
    lateinit var mDimenUtil: DimenUtil

    @Inject
    lateinit var mTextUtil: TextUtil

    @Inject
    lateinit var mEventBus: EventBus

    @Inject
    lateinit var imageUtil: ImageUtil

    @InjectPresenter
    lateinit var mPresenter: CardProductsPresenter
    /**
     * Created in onCreate, so it is null before that. The post blocks use !! because they run only
     * after it has been assigned.
     */
    private var mItemPicker: IpakItemPicker? = null

    var mSuccessDialog: IpakSuccessDialog? = null
    var mTermsDialog: IpakDialog? = null
    var mConfirmCodeDialog: IpakDialog? = null
    /**
     * Before onCreate reads the extra it is 9. Type 9 gives the card layout (card picker height,
     * order/open card title, custom design controls). Type 10 gives the loan layout (calculator
     * button, loan picker height, title taken from the snapped product). Any other value skips
     * both onCreate branches but is still passed to setType.
     */
    var pickerType = 9
    /**
     * Passed to setType both at creation and on every reload, so the picker receives the same
     * preselection each time.
     */
    private var selectedItemId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarBackClickListener(binding.toolbar)

        // Read again from the intent in initIssueButton and showSuccessDialog instead of being
        // stored in a field.
        val isVirtualCard = intent.getBooleanExtra("openvisavirtual", false)
        pickerType = intent.getIntExtra("picker_type", 9)
        selectedItemId = intent.getStringExtra("selected_item_id")

        // Deep links to loan products open the picker in loan mode for a logged-in user.
        if (intent?.data != null && !prefs.token.isNullOrEmpty()) {
            val data: Uri? = intent?.data
            val pathSegments: List<String>? = data?.pathSegments
            if (pathSegments != null && pathSegments.isNotEmpty()) {
                // Only the first path segment is checked. For example, a path starting with
                // "kredity" switches to 10, and any other first segment keeps the value from the
                // extra.
                val linkText = pathSegments[0]
                when (linkText) {
                    "physical", "takeloan", "kredity" -> pickerType = 10
                }
            }
        }

        // Built after any deep-link override, so setType receives the final pickerType.
        mItemPicker = IpakItemPicker(this, null).apply { setType(pickerType, selectedItemId) }

        with(binding) {
            swipeRefreshLayout.setOnRefreshListener(this@CardProductsActivity)
            pickerContainer.addView(mItemPicker)

            when (pickerType) {
                9 -> {
                    toolbar.showToolbarActionButton1(false)
                    // post defers the height change until the picker has been attached and laid
                    // out, so the dimension replaces whatever height the layout gave it.
                    mItemPicker?.post {
                        mDimenUtil.setViewHeight(mItemPicker!!, R.dimen.card_picker_height)
                    }
                    mItemPicker?.setCardType(isVirtualCard)
                    mItemPicker?.post {
                        mDimenUtil.setViewHeight(mItemPicker!!, R.dimen.card_picker_height)
                    }
                    // The virtual flag selects both the toolbar title and the analytics event that
                    // is logged once per creation.
                    if (isVirtualCard) {
                        toolbar.setTitle(getString(R.string.open_card))
                        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOrderVirtualCard)
                    } else {
                        toolbar.setTitle(getString(R.string.order_card))
                        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesOrderCard)
                    }
                }
                10 -> {
                    // Loan mode hides the custom design controls. The empty title below stays
                    // until snapListener sets it from the centered product's title.
                    flCustomDesignSwitch.visibility = View.GONE
                    lyCustomDesign.visibility = View.GONE
                    setCalculatorButtonListener()
                    mItemPicker?.post {
                        mDimenUtil.setViewHeight(
                            mItemPicker!!,
                            R.dimen.loan_picker_height
                        )
                    }
                    binding.toolbar.setTitle("")
                    buttonIssueCard.setButtonText(getString(R.string.calculate))
                }
            }
            // The same listener is set again in reloadData, because the have_amount state clears
            // it.
            mItemPicker?.setSnapCenterListener(snapListener)
            with(switchCustomDesign) {
                // The inner toggle cannot change on a tap. Its state changes only through the
                // setToggleOn calls here, in onActivityResult and in setCustomImageWithLogo.
                binding.switchToggle.isClickable = false

                setOnClickListener {
                    // When the switch is off, an identified user opens the design screen with the
                    // selected product under request 14, and the switch turns on only when that
                    // screen returns RESULT_OK. When it is on, a tap hides the preview and turns
                    // it off.
                    if (!isToggleOn()) {
                        if (prefs.isUserIdentified) {
                            mItemPicker?.getSelectedItem()?.let {
                                // With no selected item nothing happens. The product must be
                                // Serializable for putExtra.
                                this@CardProductsActivity.startActivityForResult(
                                    Intent(this@CardProductsActivity, CardDesignActivity::class.java)
                                        .putExtra("card_product_item_", it as Serializable),
                                    14
                                )
                            }
                        } else {
                            // This goes to showUserNotIdentifiedError, which shows the
                            // update-required dialog whatever flag it receives.
                            showUserNotIdentifiedError(false)
                        }
                    } else {
                        lyCustomDesign.visibility = View.GONE
                        setToggleOn(false)
                    }
                }
            }

            // A tap on a listed card ticks or unticks it (a wallet stays ticked); the add-card item
            // opens add card for its result (REQUEST_CODE_ADD_CARD).
            cardOrderDetails.mAdapter.mClickListener = object : BaseClickListener {
                override fun onClick(item: Any?) {
                    if (item is ItemCardSmallParams && !item.isWallet) {
                        item.isChecked = !item.isChecked
                        // The whole list is redrawn because the tapped item's position is not
                        // known here.
                        cardOrderDetails.mAdapter.notifyDataSetChanged()
                    } else if (item is AddcardItem) {
                        startActivityForResult(Intent(this@CardProductsActivity, AddCardsActivity::class.java)
                            .putExtra("forResult", true), REQUEST_CODE_ADD_CARD)
                    }
                }
            }

            // This is the default issue handler. The loan paths in showProductDetails and
            // setInitialStateForLoans later set their own click handlers on the same button.
            buttonIssueCard.setOnSingleClickListener {
                mPresenter.onIssueButtonClicked(
                    mItemPicker?.getSelectedItem(),
                    switchCustomDesign.isToggleOn()
                )
            }
            // Uses the default EventBus, not the injected mEventBus. The check avoids a second
            // register, which EventBus rejects with an exception. onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this@CardProductsActivity)) EventBus.getDefault().register(this@CardProductsActivity)
        }
    }

    /**
     * Undoes the lockout that have_amount applies (disabled scrolling, cleared snap listener),
     * reloads the picker with the same type and selection, and hides the details until the next
     * snap makes the presenter call showProductDetails again.
     */
    override fun reloadData() = with(binding) {
        mItemPicker?.setScrollingEnabled(true)
        mItemPicker?.setSnapCenterListener(snapListener)
        mItemPicker?.setType(pickerType, selectedItemId)
        cardProductDetailsContainer.visibility = View.GONE
    }

    /**
     * Shown only in loan mode. The calculator receives the product currently shown in the details
     * when there is one, and otherwise opens empty.
     */
    private fun setCalculatorButtonListener() = with(binding) {
        toolbar.showToolbarActionButton1(true)
        toolbar.setFirstButtonClickListener {
            val selectedItem = cardOrderDetails.currentData
            if (selectedItem != null) {
                startActivity(
                    Intent(this@CardProductsActivity, LoanCalculatorActivity::class.java).putExtra(
                        "card_product",
                        selectedItem
                    )
                )
            } else {
                startActivity(Intent(this@CardProductsActivity, LoanCalculatorActivity::class.java))
            }
        }
    }

    /**
     * Receives every String posted to the default bus, but acts only on "reload_loan_products".
     * MAIN delivery lets the reload touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (event == "reload_loan_products") reloadData()
    }

    override fun onResume() {
        super.onResume()
        forceHideKeyboard()
    }

    /**
     * Initialized at construction. It reads mPresenter and binding only when the picker calls it.
     * The presenter hears about each centered item before the mode-specific view changes run.
     */
    private val snapListener = object : ItemSnapCenterListener {
        override fun onItemCenter(item: Any) {
            mPresenter.onProductSelected(item)
            if (pickerType == 9) {
                with(binding) {
                    if (item is CardsProductsDataItemModel) {
                        // customDesign 1 or 2 shows the design image, switch and watermark. Any
                        // other value, for example 0 or 3, hides them. Items that are not
                        // CardsProductsDataItemModel leave them unchanged.
                        if (item.customDesign in 1..2) {
                            imgCustomDesignCard.visibility = View.VISIBLE
                            flCustomDesignSwitch.visibility = View.VISIBLE
                            imgWatermark.visibility = View.VISIBLE
                        } else {
                            imgCustomDesignCard.visibility = View.GONE
                            flCustomDesignSwitch.visibility = View.GONE
                            imgWatermark.visibility = View.GONE
                        }
                    }
                }
            }
            if (pickerType == 10 && item is CardsProductsDataItemModel) {
                // A null title leaves both the previous toolbar title and the details title as
                // they were.
                item.title?.let {
                    binding.toolbar.setTitle(it)
                    binding.cardOrderDetails.binding.title.gone()
                }
            }
        }
    }

    /**
     * Called by the presenter for the centered product. With no applications it only shows the
     * details, and the button keeps the text and handler it already had. Otherwise it first hides
     * and resets everything, then switches on the first application's state, with separate state
     * sets for "online" and for any other application type.
     */
    override fun showProductDetails(cardProduct: CardsProductsDataItemModel) = with(binding) {
        buttonIssueCard.visibility = View.VISIBLE
        cardProductDetailsContainer.visibility = View.VISIBLE
        cardOrderDetails.setData(cardProduct)
        if (cardProduct.applications.isNotEmpty()) {
            applicationProgressContainer.visibility = View.VISIBLE
            mItemPicker?.mSelectedItemId = cardProduct.productId
            val application = if (cardProduct.applications.isNotEmpty()) cardProduct.applications[0] else null
            // Resetting to hidden and not loading lets each state branch below turn on only the
            // views it needs.
            buttonIssueCard.visibility = View.GONE
            buttonIssueCard2.visibility = View.GONE
            applicationLoanQuestion.visibility = View.GONE
            applicationProgressContainer.visibility = View.GONE
            aviWaiting.visibility = View.GONE
            buttonIssueCard.showButtonLoader(false)
            buttonIssueCard2.showButtonLoader(false)
            // Online states: create, the four in-progress states, have_amount, issued,
            // error/operday_closed and bank_decline. A null or unknown state falls back to
            // setInitialStateForLoans.
            if (cardProduct.applicationType == "online") {
                when (application?.state) {
                    "create" -> {
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        // The empty handler makes the button inert while the application is being
                        // created.
                        buttonIssueCard.setOnClickListener { }
                        // Scrolling stays locked on this product until reloadData turns it back
                        // on.
                        mItemPicker?.setScrollingEnabled(false)

                        buttonIssueCard.setButtonText(getString(R.string.calculate))
                        applicationLoanQuestion.visibility = View.GONE
                        applicationProgressContainer.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        // The message is application_with_id filled with the application id, then
                        // a space and loan_create_status.
                        applicationStatusMessage.text = String.format(
                            getString(R.string.application_with_id),
                            application?.id
                        ) + " " + getString(R.string.loan_create_status)
                    }
                    "proposal",
                    "pending",
                    "contract",
                    "processing" -> {
                        mPresenter.loadUzcard()
                        buttonIssueCard2.visibility = View.GONE
                        buttonIssueCard.visibility = View.VISIBLE
                        // The button is inert here. The status text comes from the server
                        // parameters.
                        buttonIssueCard.setOnClickListener { }
                        buttonIssueCard.setButtonText(getString(R.string.my_loan))
                        applicationLoanQuestion.visibility = View.GONE
                        applicationProgressContainer.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        applicationStatusMessage.text = application?.parameters?.show_text
                    }
                    "have_amount" -> {
                        // Removing the listener and locking scrolling stops a snap from replacing
                        // this offer with another product's details. reloadData restores both.
                        mItemPicker?.setSnapCenterListener(null)
                        mItemPicker?.setScrollingEnabled(false)

                        mPresenter.loadUzcard()
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationProgressContainer.visibility = View.GONE
                        applicationStatusMessage.text = getString(R.string.loan_create_status)
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.VISIBLE
                        buttonIssueCard.setButtonText(getString(R.string.yes))
                        buttonIssueCard2.setButtonText(getString(R.string.yes_thanks))
                        // "Yes" sends the application, the slider amount as getAmountInTiyins
                        // returns it, the current card list items and the tranche date text shown
                        // in the details.
                        buttonIssueCard.setOnClickListener {
                            mPresenter.onConfirmHaveAmountButtonClick(
                                application,
                                cardOrderDetails.binding.seekbarSumma.getAmountInTiyins(),
                                cardOrderDetails.mAdapter.items,
                                cardOrderDetails.binding.tvHaveAmountTranshDate.text.toString()
                            )
                        }
                        // The second button declines the application by its id.
                        buttonIssueCard2.setOnClickListener { mPresenter.declineToLoan(application?.id) }
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationProgressContainer.visibility = View.GONE
                        applicationLoanQuestion.text = getString(R.string.making_out_q)
                        // The offer event is logged only when max_amount is present, and its value
                        // is sent as text.
                        if (application?.parameters?.max_amount != null) {
                            analyticsManager.trackEvent(AnalyticsManager.Event.LoanApplicationOffer,
                                hashMapOf(Pair("max_amount", application.parameters?.max_amount.toString()))
                            )
                        }
                    }
                    "issued" -> {
                        mPresenter.loadUzcard()
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.VISIBLE
                        buttonIssueCard.setButtonText(getString(R.string.yes_now))
                        buttonIssueCard2.setButtonText(getString(R.string.later))
                        buttonIssueCard.setOnClickListener {
                            // The second argument is 1 for "yes now" and 0 for "later". The
                            // offline issued state passes 2. In every case the amount is converted
                            // with tiyinToSum(…, true).
                            mPresenter.acceptToLoan(
                                application?.id, 1,
                                mTextUtil.tiyinToSum(
                                    cardOrderDetails.binding.seekbarSumma.getAmountInTiyins(),
                                    true
                                )
                            )
                        }
                        buttonIssueCard2.setOnClickListener {
                            mPresenter.acceptToLoan(
                                application?.id, 0, mTextUtil.tiyinToSum(
                                    cardOrderDetails.binding.seekbarSumma.getAmountInTiyins(),
                                    true
                                )
                            )
                        }
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationProgressContainer.visibility = View.GONE
                        applicationLoanQuestion.text = getString(R.string.ready_to_get)
                    }
                    "error", "operday_closed" -> {
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationProgressContainer.visibility = View.GONE
                        buttonIssueCard.showButtonLoader(false)
                        applicationLoanQuestion.text = application?.parameters?.show_text
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        buttonIssueCard.setButtonText(getString(R.string.ok))
                        // The handler captures this application, so it checks the state shown when
                        // the handler was set. Any state other than operday_closed declines the
                        // application, and operday_closed only closes the screen.
                        buttonIssueCard.setOnClickListener {
                            if (application?.state != "operday_closed") {
                                mPresenter.declineToLoan(application?.id)
                            } else {
                                finish()
                            }
                        }

                        // The state is logged, or an empty string when it is null.
                        analyticsManager.trackEvent(AnalyticsManager.Event.LoanApplicationRejected,
                            hashMapOf(Pair("state", application?.state ?: ""))
                        )
                    }
                    "bank_decline" -> {
                        mPresenter.loadUzcard()
                        aviWaiting.visibility = View.GONE
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        applicationProgressContainer.visibility = View.GONE
                        buttonIssueCard.setButtonText(getString(R.string.submit_new_application))
                        // "Submit new application" declines the current application, not a new
                        // one.
                        buttonIssueCard.setOnClickListener { mPresenter.declineToLoan(application?.id) }
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationLoanQuestion.text = application?.parameters?.show_text
                    }
                    null -> {
                        setInitialStateForLoans()
                    }
                    else -> setInitialStateForLoans()
                }
            } else {
                // Non-online types have no create or have_amount case. Those states, like null or
                // unknown ones, fall to the else branch with the apply form.
                when (application?.state) {
                    "proposal",
                    "pending",
                    "contract",
                    "processing" -> {
                        mPresenter.loadUzcard()
                        buttonIssueCard2.visibility = View.GONE
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard.setOnClickListener { }
                        buttonIssueCard.setButtonText(getString(R.string.my_loan))
                        applicationLoanQuestion.visibility = View.GONE
                        applicationProgressContainer.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        aviWaiting.visibility = View.VISIBLE
                        applicationStatusMessage.text = application?.parameters?.show_text
                        // The button shows the current step of the loan process.
                        when (application?.state) {
                            "proposal" -> buttonIssueCard.setButtonText(
                                String.format(getString(R.string.step_loan), "3", "4")
                            )
                            "pending" -> {
                                // Step order: processing 1, pending 2, proposal 3, contract 4 of
                                // 4. Only pending also hides the waiting indicator.
                                buttonIssueCard.setButtonText(
                                    String.format(getString(R.string.step_loan), "2", "4")
                                )
                                aviWaiting.visibility = View.GONE
                                aviWaiting.visibility = View.GONE
                            }
                            "contract" -> buttonIssueCard.setButtonText(
                                String.format(getString(R.string.step_loan), "4", "4")
                            )
                            "processing" -> buttonIssueCard.setButtonText(
                                String.format(getString(R.string.step_loan), "1", "4")
                            )
                            else -> {}
                        }
                    }
                    "issued" -> {
                        mPresenter.loadUzcard()
                        aviWaiting.visibility = View.GONE
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        applicationProgressContainer.visibility = View.GONE
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationLoanQuestion.text = application?.parameters?.show_text
                        buttonIssueCard.setButtonText(getString(R.string.submit_new_application))
                        // Here the button calls acceptToLoan with 2, with the slider amount
                        // converted as in the online issued case.
                        buttonIssueCard.setOnClickListener {
                            mPresenter.acceptToLoan(
                                application?.id, 2, mTextUtil.tiyinToSum(
                                    cardOrderDetails.binding.seekbarSumma.getAmountInTiyins(),
                                    true
                                )
                            )
                        }
                    }
                    "bank_decline" -> {
                        mPresenter.loadUzcard()
                        aviWaiting.visibility = View.GONE
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        applicationProgressContainer.visibility = View.GONE
                        buttonIssueCard.setButtonText(getString(R.string.submit_new_application))
                        buttonIssueCard.setOnClickListener { mPresenter.declineToLoan(application?.id) }
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationLoanQuestion.text = application?.parameters?.show_text
                    }
                    "error", "operday_closed" -> {
                        applicationLoanQuestion.visibility = View.VISIBLE
                        applicationProgressContainer.visibility = View.GONE
                        buttonIssueCard.showButtonLoader(false)
                        applicationLoanQuestion.text = application?.parameters?.show_text
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        buttonIssueCard.setButtonText(getString(R.string.ok))
                        buttonIssueCard.setOnClickListener {
                            if (application?.state != "operday_closed") {
                                mPresenter.declineToLoan(application?.id)
                            } else {
                                finish()
                            }
                        }
                        analyticsManager.trackEvent(AnalyticsManager.Event.LoanApplicationRejected,
                            hashMapOf(Pair("state", application?.state ?: ""))
                        )
                    }
                    else -> {
                        // Apply form: the button's enabled state follows the agreement checkbox
                        // now and on every later change. A click needs both the agreement and a
                        // chosen branch, otherwise it shows a dialog or a toast.
                        mPresenter.loadUzcard()
                        buttonIssueCard.visibility = View.VISIBLE
                        buttonIssueCard2.visibility = View.GONE
                        buttonIssueCard.setButtonText(getString(R.string.apply))
                        if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
                            buttonIssueCard.enable()
                        } else {
                            buttonIssueCard.disable()
                        }

                        cardOrderDetails.binding.checkboxAgreeTAC.addOnCheckedStateChangedListener { _, _ ->
                            if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
                                buttonIssueCard.enable()
                            } else {
                                buttonIssueCard.disable()
                            }
                        }

                        buttonIssueCard.setOnClickListener {
                            if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
                                // With no branch chosen, the request is not sent and a toast asks
                                // for a branch.
                                if (cardOrderDetails.branch != null) {
                                    mPresenter.checkLoanForOffline(
                                        cardProduct,
                                        cardOrderDetails.binding.seekbarSumma.getAmountInTiyins(),
                                        cardOrderDetails.mAdapter.items,
                                        cardOrderDetails.binding.tvHaveAmountTranshDate.text.toString(),
                                        cardOrderDetails.branch
                                    )
                                } else {
                                    showOneBranchSelectError()
                                }
                            } else {
                                showDismissibleDialog(getString(R.string.confirm_agreement_loan))
                            }
                        }
                        applicationLoanQuestion.visibility = View.GONE
                        applicationProgressContainer.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * If the agreement is unchecked, this shows the dialog and stops both loaders. Otherwise it
     * opens the compose screen with gsonData, and the result callback stops the loaders.
     */
    override fun openWingsScreen(gsonData: String) = with(binding) {
        if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked.not()) {
            showDismissibleDialog(getString(R.string.confirm_agreement_loan))
            setHowMuchICanGetButtonInProgress(false)
        } else {
            val intent = IpakComposeActivity.intentToComposeActivity(
                this@CardProductsActivity,
                Screen.WingsScreen(gsonData)
            )
            startWingsScreenForResult.launch(intent)
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. The loaders stop on any result, and only RESULT_OK
     * reloads.
     */
    private val startWingsScreenForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setHowMuchICanGetButtonInProgress(false)
            if (result.resultCode == Activity.RESULT_OK) {
                reloadData()
            }
        }

    override fun showProductNotSelectedError() {
        showToast(R.string.card_product_not_selected)
    }


    /**
     * Affects only the first button. setHowMuchICanGetButtonInProgress drives both buttons.
     */
    override fun setOrderButtonInProgress(inProgress: Boolean) {
        binding.buttonIssueCard.showButtonLoader(inProgress)
    }

    override fun showWalletNotFoundError() {
        showToast(R.string.wallet_not_found)
    }


    /**
     * Uses the same virtual-card rule as the title in onCreate.
     */
    override fun initIssueButton() {
        val isVirtualCard = intent.getBooleanExtra("openvisavirtual", false)
        binding.buttonIssueCard.setButtonText(
            if (isVirtualCard) getString(R.string.open_card) else getString(
                R.string.order_card
            )
        )
    }

    /**
     * Default loan state with a "Next" button whose enabled state tracks the agreement checkbox. A
     * click with the agreement checked sends the selected item to onIssueButtonClicked with custom
     * design false.
     */
    override fun setInitialStateForLoans() = with(binding) {
        buttonIssueCard.visibility = View.VISIBLE
        buttonIssueCard2.visibility = View.GONE
        buttonIssueCard.setButtonText(getString(R.string.next))

        if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
            buttonIssueCard.enable()
        } else {
            buttonIssueCard.disable()
        }
        applicationLoanQuestion.visibility = View.GONE
        applicationProgressContainer.visibility = View.GONE

        cardOrderDetails.binding.checkboxAgreeTAC.addOnCheckedStateChangedListener { _, _ ->
            if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
                buttonIssueCard.enable()
            } else {
                buttonIssueCard.disable()
            }
        }

        buttonIssueCard.setOnClickListener {
            if (cardOrderDetails.binding.checkboxAgreeTAC.isChecked) {
                mPresenter.onIssueButtonClicked(mItemPicker?.getSelectedItem(), false)
            } else {
                showDismissibleDialog(getString(R.string.confirm_agreement_loan))
            }
        }
    }

    override fun showError(throwable: Throwable) {
        handleError(throwable)
    }

    override fun initCalculateButton() {
        binding.buttonIssueCard.setButtonText(getString(R.string.calculate))
    }

    /**
     * mTermsDialog is kept so that the agree handler can dismiss it before telling the presenter.
     * Cancel only dismisses.
     */
    override fun showTermsDialog(offerUrl: String, sendTo: String?) {
        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl(offerUrl)
            .setLinkShouldBeOpenedInBrowser(true)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.agree),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTermsDialog?.dismiss()
                            mPresenter.onTermsAreAccepted(sendTo)
                        }
                    }
                )
            )
            .show(supportFragmentManager)
    }

    override fun showConfirmCodeDialog(sentTo: String?) {
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    mConfirmCodeDialog?.dismiss()
                    // The confirm dialog is expected to return the entered code as a String.
                    val code = result as String
                    mPresenter.confirmCardIssue(code)
                }
            })
            .show(supportFragmentManager)
    }

    /**
     * The analytics event is sent only when the selected item is a CardsProductsDataItemModel,
     * with custom_design_enabled as "1" or "0". When the dialog closes, loan mode reloads and
     * other modes go to the main screen.
     */
    override fun showSuccessDialog(applicationId: String?) {
        val cardsProductsDataItemModel = mItemPicker?.getSelectedItem()
        val itemModel = if (cardsProductsDataItemModel is CardsProductsDataItemModel) {
            cardsProductsDataItemModel
        } else {
            null
        }
        itemModel?.let {
            val isVirtualCard = intent.getBooleanExtra("openvisavirtual", false)
            val isCustomDesignEnabled = if (itemModel.checkedCustomDesign) "1" else "0"
            analyticsManager.trackEvent(
                if (isVirtualCard) {
                    AnalyticsManager.Event.OrderVirtualCard
                } else {
                    AnalyticsManager.Event.OrderCard
                },
                hashMapOf(
                    Pair("card_type", it.title),
                    Pair("application_type", it.applicationType),
                    Pair(
                        "custom_design_enabled",
                        isCustomDesignEnabled
                    )
                )
            )
        }
        mSuccessDialog = IpakSuccessDialog.Builder(this)
            .setTitle(R.string.success)
            .setMessage(getString(R.string.application_success_message, applicationId))
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    if (pickerType == 10) {
                        reloadData()
                    } else {
                        openMainScreen()
                    }
                }
            })
            .show()
    }

    override fun openCardIssueScreen(
        cardProduct: CardsProductsDataItemModel,
        applicationId: String?
    ) {
        // Clearing these static paths makes the issue screen start without photos from an earlier
        // run.
        CardIssueFragment.passportInfoPhotoPath = null
        CardIssueFragment.passportAddressPhotoPath = null
        startActivity(
            Intent(this@CardProductsActivity, CardIssueActivity::class.java)
                .putExtra("card_product", cardProduct)
                .putExtra("application", applicationId ?: "")
        )
        // The loader stays until onStop clears it after the new screen covers this one.
        binding.buttonIssueCard.showButtonLoader(true)
    }

    override fun setHowMuchICanGetButtonInProgress(inProgress: Boolean) {
        binding.buttonIssueCard.showButtonLoader(inProgress)
        binding.buttonIssueCard2.showButtonLoader(inProgress)
    }

    override fun setScrollingEnabled(enabled: Boolean) {
        mItemPicker?.setScrollingEnabled(enabled)
        // The agreement checkbox is locked together with the picker.
        binding.cardOrderDetails.binding.checkboxAgreeTAC.isEnabled = enabled
    }

    override fun onStop() {
        super.onStop()
        // Stops the loader that openCardIssueScreen left running.
        binding.buttonIssueCard.showButtonLoader(false)
    }

    /**
     * Shows the waiting indicator and the verification message without changing the button's text
     * or handler.
     */
    override fun setOrderButtonIssueVerification() {
        with(binding) {
            applicationProgressContainer.visibility = View.VISIBLE
            aviWaiting.visibility = View.VISIBLE
            aviWaiting.visibility = View.VISIBLE
            buttonIssueCard.visibility = View.VISIBLE
            applicationStatusMessage.visibility = View.VISIBLE
            applicationStatusMessage.text = getString(R.string.verification_own)
        }
    }

    /**
     * The button becomes an inert "my loan" label, and the message is shown as the question text.
     */
    override fun setErrorForStatus(message: String) {
        with(binding) {
            buttonIssueCard.visibility = View.VISIBLE
            buttonIssueCard.setButtonText(getString(R.string.my_loan))
            buttonIssueCard.setOnClickListener { }
            buttonIssueCard.showButtonLoader(false)
            buttonIssueCard2.visibility = View.GONE
            applicationProgressContainer.visibility = View.GONE
            applicationLoanQuestion.visibility = View.VISIBLE
            applicationLoanQuestion.text = message
        }
    }

    override fun setCardList(items: MutableList<Any>) {
        with(binding) {
            // In multi-select mode an AddcardItem is appended to the caller's list. Tapping it
            // opens add card through the adapter click listener.
            if (cardOrderDetails.mAdapter.multiSelect) items.add(AddcardItem(true))
            cardOrderDetails.setList(items)
        }
    }


    override fun restartActivity() {
        // Reusing the same intent keeps the extras and the deep-link data, so onCreate picks the
        // same mode again.
        val intent = intent
        finish()
        startActivity(intent)
    }


    override fun setOnlineStatusEmpty() {
        with(binding) {
            aviWaiting.visibility = View.GONE
            applicationStatusMessage.text = ""
        }
    }

    override fun openPaymentFragment() {
        val homeIntent = Intent(this@CardProductsActivity, MainActivity::class.java)
            .putExtra(Constants.START_FRAGMENT, PrefConstants.PAYMENT_FRAGMENT)
        startActivity(homeIntent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        with(binding) {
            // Only a successful result is acted on: REQUEST_CODE_ADD_CARD, add card started from
            // the cards list's add-card item, and request 14, the design screen started from the
            // custom-design switch.
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    REQUEST_CODE_ADD_CARD -> {
                        // The returned card is mapped with the adapter's cardsHelper and added to
                        // the adapter.
                        val newCard = data?.getSerializableExtra("newCard") as UserCard
                        cardOrderDetails.mAdapter.addItem(newCard.mapToSItemCardSmallParams(cardOrderDetails.mAdapter.cardsHelper))
                    }
                    14 -> {
                        // A missing "is_user_load" counts as false. The presenter receives the
                        // image URL and the selected product id, then the switch turns on and the
                        // watermark loads the product's cloudLogosLayer.
                        val cardProduct =
                            mItemPicker?.getSelectedItem() as? CardsProductsDataItemModel
                        mPresenter.onCustomImageSelected(
                            data?.extras?.getBoolean("is_user_load") == true,
                            data?.extras?.getString("image_url"), cardProduct?.id
                        )
                        switchCustomDesign.setToggleOn(true)
                        imageUtil.loadIcon(imgWatermark, cardProduct?.cloudLogosLayer)
                    }
                }
            }
        }
    }

    override fun setCustomImageWithLogo(image: String) {
        // Wrapped in runOnUiThread so that the presenter can call it from any thread. The switch
        // is disabled while Picasso loads, and success re-enables it, turns it on and shows the
        // preview.
        runOnUiThread {
            with(binding) {
                imageProgress.visibility = View.VISIBLE
                switchCustomDesign.isEnabled = false
                Picasso.get().load(image).into(
                    imgCustomDesignCard,
                    object : Callback {
                        override fun onSuccess() {
                            imageProgress.visibility = View.GONE
                            switchCustomDesign.isEnabled = true
                            switchCustomDesign.setToggleOn(true)
                            lyCustomDesign.visibility = View.VISIBLE
                            buttonIssueCard.showButtonLoader(false)
                        }

                        override fun onError(e: Exception) {
                            imageProgress.visibility = View.GONE
                            buttonIssueCard.isEnabled = true
                            buttonIssueCard.showButtonLoader(false)
                            showImageLoadError()
                        }
                    }
                )
            }
        }
    }

    override fun openIdentificationScreen(cardProduct: CardsProductsDataItemModel) {
        // The match is case-sensitive. For example, an applicationType containing "virtual" shows
        // the update-required dialog instead of the identification screen.
        if (cardProduct.applicationType.isNotEmpty() && cardProduct.applicationType.contains(
                "virtual",
                ignoreCase = false
            )
        ) {
            showUpdateRequiredMessage()
        } else {
            startActivity(
                Intent(this@CardProductsActivity, IdentificationActivity::class.java)
                    .putExtra("card_product", cardProduct)
            )
        }
    }

    override fun showUserNotIdentifiedError(isFinish: Boolean) {
        showUpdateRequiredMessage()
    }

    private fun showUpdateRequiredMessage() {
        IpakUpdateRequiredDialog().show(supportFragmentManager, null)
    }

    override fun setLink(link: String?) {
        // A null link does nothing. Otherwise it is opened with ACTION_VIEW.
        link?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
    }

    override fun showImageLoadError() {
        showToast(getString(R.string.image_load_error))
    }

    override fun showDefaultCustomImage(imageUrl: String) = with(binding) {
        imageUtil.loadIcon(imgCustomDesignCard, imageUrl)
        lyCustomDesign.visibility = View.VISIBLE
    }


    override fun showOneBranchSelectError() {
        // Shows a fixed, untranslated toast text.
        showToast("Выберите филиал!")
    }

    override fun onRefresh() = with(binding) {
        // The spinner is stopped at once, so the reload runs without a visible refresh indicator.
        swipeRefreshLayout.isRefreshing = false
        reloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate.
        if (EventBus.getDefault().isRegistered(this@CardProductsActivity)) EventBus.getDefault().unregister(this@CardProductsActivity)
    }
}
