/*
 * Lets the user save a payment favorite with a name and an icon and, when the autopay switch is
 * on, autopay settings: period type and day, a fixed or percent amount, a withdraw source and an
 * optional retry by day or by percent. The presenter is built in providePresenter from four
 * optional intent extras, and it drives the screen through the AddFavoriteView overrides, such as
 * setFavoriteToEdit and showOnlyAutopaymentSettings. The save button only notifies the presenter.
 * Validation and request building happen in validateIconAndNameThenSaveFavorite and saveFavorite,
 * which end in mPresenter.saveFavorite with an AddFavoriteRequest. setupAutopay rebuilds the
 * autopay spinners each time it runs, and withdraw sources are shown through
 * showAutopaySourceSpinnerData, which reads favoriteItem to preselect one.
 */
package com.dravilor.mobile.screen.payment.addfavorite

import android.os.Bundle
import android.view.View
import com.dravilor.app.databinding.ActivityAddFavoriteBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.payment.addfavorite.model.AddFavoriteRequest
import com.dravilor.mobile.util.DimenUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.spinner.IpakSpinnerListener
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AddFavoriteActivity : BaseActivity(), AddFavoriteView {

    @Inject
    lateinit var dimenUtil: DimenUtil

    @Inject
    lateinit var cardsHelper: CardsHelperApi

    @Inject
    lateinit var textUtil: TextUtil

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view method
     * below reads its widgets through this binding.
     */
    private val binding: ActivityAddFavoriteBinding by lazy {
        ActivityAddFavoriteBinding.inflate(layoutInflater)
    }

    @InjectPresenter
    lateinit var mPresenter: AddFavoritePresenter

    /**
     * Set only by setFavoriteToEdit. If sources are shown while it is still null, no saved source
     * can match.
     */
    var favoriteItem: FavoriteDataModel? = null

    @ProvidePresenter
    fun providePresenter(): AddFavoritePresenter {
        // Each of the four extras becomes null when the intent lacks it, so the presenter must
        // accept any combination of missing values.
        val favoriteMode = if (intent.hasExtra("favorite_mode"))
            intent.extras?.getString("favorite_mode")
        else
            null

        val autopaymentData = if (intent.hasExtra("autopayment_data"))
            intent.extras?.getSerializable("autopayment_data")
        else
            null

        val paymentId = if (intent.hasExtra("payment_id"))
            intent.extras?.getString("payment_id")
        else
            null

        val favoriteData = if (intent.hasExtra("favorite_data"))
            intent.extras?.getSerializable("favorite_data")
        else
            null

        return AddFavoritePresenter(
            favoriteMode,
            autopaymentData,
            paymentId,
            favoriteData
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The lateinit @Inject fields are filled here, so no code that reads dimenUtil,
        // cardsHelper or textUtil may run before this line, or it throws
        // UninitializedPropertyAccessException.
        Injector.appComponent.inject(this)
        setToolbarBackClickListener(binding.toolbar)

        binding.favoriteTypeIconSelector.loadIcons("category") {
            // The save button is enabled only from this loadIcons callback.
            binding.saveButton.enable()
        }

        binding.saveButton.setOnClickListener {
            mPresenter.onSaveButtonClick()
        }

        binding.switchAutopay.setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
            // Turning the switch on rebuilds the spinners at position 0. Turning it off only hides
            // the container and keeps the entered values, which saveFavorite then ignores.
            override fun onToggleChanged(isOn: Boolean, checkedByHuman: Boolean) {
                binding.autopayContainer.visibility = if (isOn) View.VISIBLE else View.GONE
                if (isOn) {
                    setupAutopay(0)
                }
            }
        })

        binding.checkboxRetry.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(
                checkbox: IpakCheckbox,
                isChecked: Boolean,
                checkedByHuman: Boolean
            ) {
                // Checking one box unchecks the other, so at most one retry mode is on. Unchecking
                // does nothing, so both may be off, and the unchecked box's listener sees false
                // and does not call back again.
                if (isChecked)
                    binding.checkboxPercent.isChecked = false
            }
        })

        binding.checkboxPercent.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(
                checkbox: IpakCheckbox,
                isChecked: Boolean,
                checkedByHuman: Boolean
            ) {
                if (isChecked)
                    binding.checkboxRetry.isChecked = false
            }
        })
    }

    /**
     * Hides the icon, name and switch but forces the switch on, so saveFavorite takes the autopay
     * branch.
     */
    override fun showOnlyAutopaymentSettings() {
        binding.favoriteTypeIconSelector.visibility = View.GONE
        binding.favoriteName.visibility = View.GONE
        binding.switchAutopay.setToggleOn(true)
        binding.switchAutopay.visibility = View.GONE
        binding.autopayContainer.visibility = View.VISIBLE
        setupAutopay(0)
    }

    override fun validateIconAndNameThenSaveFavorite() {
        // A missing icon shows a toast and returns before the name is checked, so only one error
        // is reported at a time.
        binding.favoriteTypeIconSelector.getSelectedIconName() ?: run {
            showToast(R.string.icon_not_selected)
            return
        }

        if (!binding.favoriteName.validateNotEmpty(true)) return

        saveFavorite()
    }

    override fun saveFavorite() {
        // Only one when branch runs, so isCheckSucc ends equal to that field's result. If the type
        // spinner has no selection or holds other data, neither field is checked and this step
        // passes.
        var isCheckSucc = true
        if (binding.switchAutopay.isToggleOn()) {
            when (binding.autopayTypeSpinner.getSelectedItem()?.data) {
                "fixed" -> {
                    val isSucc = binding.autopayAmount.validateNotEmpty(true)
                    isCheckSucc = if (!isCheckSucc) isCheckSucc else isSucc
                }

                "percent" -> {
                    val isSucc = binding.autopayPercent.validateNotEmpty(true)
                    isCheckSucc = if (!isCheckSucc) isCheckSucc else isSucc
                }
            }
            if (!isCheckSucc) return
            // The else-if gives retry by day precedence. The checkbox listeners already keep the
            // two from being checked together.
            if (binding.checkboxRetry.isChecked) {
                if (!binding.inputRetry.validateNotEmpty(false)) {
                    showToast(R.string.day_amount_not_filled)
                    return
                }
            } else if (binding.checkboxPercent.isChecked) {
                if (!binding.inputPercent.validateNotEmpty(false)) {
                    showToast(R.string.percent_amount_not_filled)
                    return
                }
            }

            // A withdraw source is required only in autopay mode.
            if (binding.withdrawAccountSpinner.getSelectedItem() == null) {
                showToast(R.string.withdraw_account_not_selected)
                return
            }
        }

        // period is the day spinner's position, not the day itself: monthly day 5 sits at position
        // 4 and is sent as "4". setFavoriteToEdit passes that number back to setupAutopay as a
        // position, so the value round-trips. Without autopay, only title, icon and autopay "0"
        // are set.
        val params: AddFavoriteRequest = if (binding.switchAutopay.isToggleOn())
            AddFavoriteRequest(
                null,
                null,
                title = binding.favoriteName.getText(),
                icon = binding.favoriteTypeIconSelector.getSelectedIconName() ?: "",
                autopay = "1",
                period =  binding.daySpinner.getSelectedPosition().toString(),
                period_type = binding.reckoningPeriodSpinner.getSelectedItem()?.data as String,
                amount = if (binding.autopayTypeSpinner.getSelectedItem()?.data == "fixed")
                    binding.autopayAmount.getAmountInCents().toString()
                else
                    binding.autopayPercent.getText(),
                amount_type = binding.autopayTypeSpinner.getSelectedItem()?.data as String,
                from = getWithdrawAccountId(),
                "",
                retry = if (binding.checkboxRetry.isChecked)
                    binding.inputRetry.getText()
                else
                    "",
                retry_percent = if (binding.checkboxPercent.isChecked)
                    binding.inputPercent.getText()
                else
                    ""
            )
        else
            AddFavoriteRequest(
                null,
                null,
                title = binding.favoriteName.getText(),
                icon = binding.favoriteTypeIconSelector.getSelectedIconName() ?: "",
                autopay = "0"
            )
        // The type comes from whatever the withdraw spinner holds, whether or not autopay is on,
        // and is null when nothing is selected.
        params.type = getTransferType()
        mPresenter.saveFavorite(params)
    }

    /**
     * Maps the class of the selected source to a transfer code: card gives "p2t", account "a2t",
     * wallet "w2t", and anything else, or no selection, gives null.
     */
    fun getTransferType(): String? {
        return when (binding.withdrawAccountSpinner.getSelectedItem()?.data) {
            is UserCard -> "p2t"
            is UserAccount -> "a2t"
            is UserWallet -> "w2t"
            else -> null
        }
    }

    /**
     * A card is identified by its id as a string, an account or a wallet by its account field.
     * showAutopaySourceSpinnerData matches favoriteItem.from against the same fields.
     */
    fun getWithdrawAccountId(): String? {
        return when (binding.withdrawAccountSpinner.getSelectedItem()?.data) {
            is UserCard -> (binding.withdrawAccountSpinner.getSelectedItem()?.data as UserCard).id.toString()
            is UserAccount -> (binding.withdrawAccountSpinner.getSelectedItem()?.data as UserAccount).account
            is UserWallet -> (binding.withdrawAccountSpinner.getSelectedItem()?.data as UserWallet).account
            else -> null
        }
    }

    /**
     * The switch goes first, as turning it on rebuilds the spinners at position 0. setupAutopay
     * then runs so the spinners hold data before positions are selected. A non-numeric or missing
     * period falls back to position 0.
     */
    override fun setFavoriteToEdit(data: FavoriteDataModel) {
        this.favoriteItem = data
        binding.switchAutopay.setToggleOn(data.autopay == "1")
        setupAutopay(data.period?.toIntOrNull() ?: 0)
        binding.favoriteName.setText(data.title)
        binding.inputPercent.setText(data.retryPercent)
        binding.inputRetry.setText(data.retry)
        // An empty icon leaves the selector's current choice unchanged.
        if (data.icon.isNotEmpty()) {
            binding.favoriteTypeIconSelector.setSelectedIconName(data.icon)
        }
        // The boxes are checked from non-empty text. When retry and retryPercent are both
        // non-empty, checking the percent box unchecks the retry box, so percent wins.
        binding.checkboxRetry.isChecked = data.retry.isNotEmpty()
        binding.checkboxPercent.isChecked = data.retryPercent.isNotEmpty()
        if (data.periodType.isNotEmpty()) {
            // An unknown period type leaves the spinner's current selection unchanged.
            when(data.periodType) {
                "monthly" -> binding.reckoningPeriodSpinner.setSelectedPosition(0)
                "weekly" -> binding.reckoningPeriodSpinner.setSelectedPosition(1)
            }
        }
        // A fixed amount that does not parse as a Long is skipped and leaves the amount field
        // untouched. For any other amount type the raw text goes into the percent field.
        if (data.amountType == "fixed") {
            data.amount.toLongOrNull()?.let{
                // The stored amount is in cents.
                binding.autopayAmount.setAmountInCents(it.toString())
            }
        } else {
            binding.autopayPercent.setText(data.amount)
        }
        if (data.amountType.isNotEmpty()) {
            when(data.amountType) {
                "fixed" -> binding.autopayTypeSpinner.setSelectedPosition(0)
                "percent" -> binding.autopayTypeSpinner.setSelectedPosition(1)
            }
        }
        // Visibility is set from the stored flag at the end, whatever the switch listener did
        // earlier.
        binding.autopayContainer.visibility = if (data.autopay == "1")
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * Asks the presenter to load withdraw sources, then replaces both spinners' data and
     * listeners. Each call therefore resets them. The position argument only reaches the period
     * setup.
     */
    fun setupAutopay(position: Int?) {
        mPresenter.loadUzcardAccountWalletData()
        setupAutopayPeriod(position)

        val autopayTypeList = arrayListOf(
            IpakOption(
                title = getString(R.string.fixed_amount),
                data = "fixed"
            ),
            IpakOption(
                title = getString(R.string.percent),
                data = "percent"
            )
        )

        binding.autopayTypeSpinner.setData(autopayTypeList)
        binding.autopayTypeSpinner.setSpinnerListener(object : IpakSpinnerListener {
            override fun onSelectionChanged(selectedOption: IpakOption) {
                // Shows either the cents amount field or the percent field. Any other data value
                // changes neither.
                when (selectedOption.data) {
                    "fixed" -> {
                        binding.autopayAmount.visibility = View.VISIBLE
                        binding.autopayPercent.visibility = View.GONE
                    }
                    "percent" -> {
                        binding.autopayAmount.visibility = View.GONE
                        binding.autopayPercent.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * The listener captures position and applies it to the day spinner after each change of period
     * type, not just the first one.
     */
    fun setupAutopayPeriod(position: Int?) {
        val autopayPeriodList = arrayListOf(
            IpakOption(
                title = getString(R.string.every_month),
                data = "monthly"
            ),
            IpakOption(
                title = getString(R.string.every_week),
                data = "weekly"
            )
        )

        binding.reckoningPeriodSpinner.setData(autopayPeriodList)
        binding.reckoningPeriodSpinner.setSpinnerListener(object : IpakSpinnerListener {
            override fun onSelectionChanged(selectedOption: IpakOption) {
                when (selectedOption.data) {
                    "monthly" -> {
                        val monthlyPeriodList = ArrayList<IpakOption>()
                        // Days 1 to 31 fill positions 0 to 30, with the day number as option data.
                        for (i in 1 until 32) {
                            monthlyPeriodList.add(
                                IpakOption(
                                    title = i.toString(),
                                    data = i
                                )
                            )
                        }
                        // The day spinner is 82dp wide for day numbers and 160dp wide for weekday
                        // names.
                        dimenUtil.setViewWidthInDp(binding.daySpinner, 82)
                        binding.daySpinner.setData(monthlyPeriodList)
                        binding.dateOfMonth.visibility = View.VISIBLE
                        binding.daySpinner.setSpinnerListener(object : IpakSpinnerListener {
                            override fun onSelectionChanged(selectedOption: IpakOption) { }
                        })
                        // setData replaces the items, so the position is reapplied after it.
                        binding.daySpinner.setSelectedPosition(position)
                    }
                    "weekly" -> {
                        val weeklyPeriodList = ArrayList<IpakOption>()
                        val weekdays = resources.getStringArray(R.array.weekdays)
                        // Seven weekdays are listed, with titles from weekdays[0..6] and data 1 to
                        // 7, so R.array.weekdays needs at least seven entries.
                        for (i in 1 until 8) {
                            weeklyPeriodList.add(
                                IpakOption(
                                    title = weekdays[i - 1],
                                    data = i
                                )
                            )
                        }
                        dimenUtil.setViewWidthInDp(binding.daySpinner, 160)
                        binding.daySpinner.setData(weeklyPeriodList)
                        binding.dateOfMonth.visibility = View.GONE
                        binding.daySpinner.setSpinnerListener(object : IpakSpinnerListener {
                            override fun onSelectionChanged(selectedOption: IpakOption) {
                                // The label is chosen by the spinner's position, 0 to 6, and not
                                // by the option's data.
                                val weekdays = resources.getStringArray(R.array.every_for_weekday)
                                binding.every.setText(weekdays[binding.daySpinner.getSelectedPosition()])
                            }
                        })
                        binding.daySpinner.setSelectedPosition(position)
                    }
                }
            }
        })
    }

    override fun setAutopaySourceSpinnerInProgress(inProgress: Boolean) {
        binding.withdrawAccountSpinner.setInProgress(inProgress)
    }

    override fun setToolbarActionButtonInProgress(inProgress: Boolean) {
        binding.saveButton.showButtonLoader(inProgress)
    }

    /**
     * Options carry the UserSource object itself with an empty title. getTransferType and
     * getWithdrawAccountId read that object back.
     */
    override fun showAutopaySourceSpinnerData(items: List<UserSource>) {
        // Preselect the source saved in the edited favorite, otherwise the first one
        var selectedPosition = items.indexOfFirst {
            when (it) {
                is UserCard -> it.id
                is UserAccount -> it.account
                is UserWallet -> it.account
                else -> ""
            } == favoriteItem?.from
        }

        binding.withdrawAccountSpinner.setData(
            options = items.map {
                IpakOption(title = "", data = it)
            },
            fragmentManent = supportFragmentManager,
            selectedPosition = if(selectedPosition != -1) selectedPosition else 0
        )
    }

    override fun setAutopayAmount(recommendedAmount: Long) {
        // Overwrites whatever amount is already in the field with the recommended value in cents.
        binding.autopayAmount.setAmountInCents(recommendedAmount.toString())
    }

    override fun showSuccessDialog() {
        IpakSuccessDialog.Builder(this@AddFavoriteActivity)
            .setTitle(R.string.success)
            .setMessage(getString(R.string.saved_successfully))
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    // The main screen opens only when the dialog is dismissed.
                    openMainScreen()
                }
            })
            .show()
    }

    override fun navigateBackToFavorites() {
        // The keyboard is hidden before finishing, and the caller gets RESULT_OK with no result
        // data.
        hideKeyboard()
        setResult(RESULT_OK)
        finish()
    }
}
