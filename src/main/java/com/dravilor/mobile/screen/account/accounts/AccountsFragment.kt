/*
 * Shows one currency group of the user's accounts in a picker, with details for whichever account
 * is centered. The arguments carry an optional preselected account id and a currency filter. They
 * are read in onCreate and applied to the picker in onViewCreated. Each time the picker centers an
 * item, the fragment loads that account through the view model, fills the detail list and sends an
 * analytics event. The info, transfer and history buttons all act on the item selected at click
 * time. For UZS accounts, the transfer action goes through the view model, which replies with
 * events handled in onEvent.
 */
package com.dravilor.mobile.screen.account.accounts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.app.databinding.FragmentAccountsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.Constants
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orZero
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserAccount
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.screen.account.model.AccountsEvents
import com.dravilor.mobile.screen.card.requisites.CardRequisitesActivity
import com.dravilor.mobile.screen.card.requisites.DetailsConverter
import com.dravilor.mobile.screen.myhistory.statement.StatementActivity
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.transfer.transferme.TransferMeActivity
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.card.ipakcard.IpakCardParams
import com.dravilor.mobile.view.details.IpakDetailItem
import com.dravilor.mobile.view.picker.ItemSnapCenterListener
import javax.inject.Inject
import kotlinx.coroutines.launch

private const val ARG_CURRENCY_TYPE = "currency_type"
private const val ARG_ACCOUNT_ID = "account_id"

class AccountsFragment : BaseFragment(R.layout.fragment_accounts) {

    companion object {
        private const val ACCOUNT_ID_PARAM = "account_id"
        private const val CURRENCY_TYPE = "currency_type"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment AccountsFragment.
         */
        @JvmStatic
        fun newInstance(
            accountId: String?,
            accountType: String?
        ): AccountsFragment {
            // Null values may be stored here; onCreate then reads them back as null, and
            // onViewCreated skips the matching picker setters.
            return AccountsFragment().apply {
                val args = Bundle()
                args.putString(ACCOUNT_ID_PARAM, accountId)
                args.putString(CURRENCY_TYPE, accountType)
                arguments = args
            }
        }
    }

    @Inject
    lateinit var dateTimeUtil: DateTimeUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Binds to the view that already exists through requireView, so it is only usable between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentAccountsBinding by viewBinding {
        FragmentAccountsBinding.bind(requireView())
    }

    /**
     * The factory is a lateinit injected field, so the view model must not be touched before the
     * injection in onCreate; its first use is in onViewCreated.
     */
    private val viewModel: AccountsViewModel by viewModels {
        viewModelFactory
    }

    private var accountId: String? = null
    private var currencyType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.appComponent.inject(this)

        arguments?.let {
            accountId = it.getString(ACCOUNT_ID_PARAM)
            currencyType = it.getString(CURRENCY_TYPE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every event the view model queues is passed to onEvent, with collection tied to
        // viewLifecycleOwner.
        viewModel.eventsQueue.collectWithLifecycle(viewLifecycleOwner, ::onEvent)

        // The preselection and the currency filter are applied only when the arguments supplied
        // them.
        accountId?.let {
            binding.accountPicker.setSelectedItemId(it)
        }
        currencyType?.let {
            binding.accountPicker.setCurrencyType(it)
        }
        binding.accountPicker.setUpdateRequest(false)
        binding.accountPicker.setType(Constants.IPAK_ITEM_PICKER_TYPE_ACCOUNT)

        // The centered item passed in is ignored; updateUI reads the selection from the picker
        // again.
        binding.accountPicker.setSnapCenterListener(object : ItemSnapCenterListener {
            override fun onItemCenter(item: Any) {
                updateUI()
            }
        })

        binding.infoOption.setOnClickListener {
            lifecycleScope.launch {
                val item = binding.accountPicker.getSelectedItem() as? IpakCardParams
                // A missing item or id becomes 0, so the lookup uses "0"; if no account comes
                // back, nothing is opened.
                val account = viewModel.getAccount(item?.id.orZero())
                account?.let {
                    CardRequisitesActivity.startActivity(
                        requireContext(),
                        with(DetailsConverter) { it.toDetailsModel(resUtil, dateTimeUtil) }
                    )
                }
            }
        }

        binding.transferOption.setOnClickListener {
            openTransferScreen()
        }

        binding.historyButton.setOnClickListener {
            val item = binding.accountPicker.getSelectedItem() as? IpakCardParams
            item?.let {
                val context = context
                if (context != null) {
                    // The statement screen receives the account id as a string under "account",
                    // with FLAG_ACTIVITY_NEW_TASK set.
                    context.startActivity(Intent(context, StatementActivity::class.java).putExtra("account", it.id.toString()).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    })
                }
            }
        }
    }

    /**
     * Hides the activity's shared loader whenever this tab resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AccountsActivity)?.showLoader(false)
    }

    /**
     * For a UZS item, the view model fetches categories and later answers with OpenPmoScreen. Any
     * other currency opens TransferMeActivity with the item id as a string and its branch. If the
     * selection is not an IpakCardParams, nothing happens.
     */
    private fun openTransferScreen() {
        val item = binding.accountPicker.getSelectedItem()
        if (item is IpakCardParams) {
            if (item.currency.equals("UZS")) {
                viewModel.getCategories()
            } else {
                context?.let {
                    it.startActivity(
                        Intent(it, TransferMeActivity::class.java)
                            .putExtra("selected_source_id", item.id.toString())
                            .putExtra("branch", item.branch)
                    )
                }
            }
        }
    }

    /**
     * Handles view-model events. Errors go to onError or to the host activity's handleError, and
     * loader events go to AccountsActivity.
     */
    internal fun onEvent(event: Event) {
        when (event) {
            is AccountsEvents.HandleErrorEvent -> {
                onError(event.error)
            }
            is AccountsEvents.OpenPmoScreen -> {
                // The selection is read again when the event arrives. The PMO screen opens for
                // whatever item is centered at that moment, and only if that item is UZS.
                val item = binding.accountPicker.getSelectedItem()
                if (item is IpakCardParams) {
                    if (item.currency.equals("UZS")) {
                        // supplierId can be an empty string when the view model found no matching
                        // category item. The item id is passed as a Long under "source_id".
                        IpakComposeActivity.startComposeActivity(
                            requireContext(),
                            Screen.PmoTuitScreen(event.supplierId),
                            bundleOf(
                                "PMO_SCREEN_ARGS" to PmoScreenArgs(
                                    0L,
                                    event.supplierId,
                                    SuppliersActionType.MAKE_PAYMENT,
                                    null
                                ),
                                "source_id" to item.id.toLong()
                            )
                        )
                    }
                }
            }
            is AccountsEvents.HandleError -> {
                (activity as? MvvmActivity)?.handleError(event.throwable)
            }
            is AccountsEvents.ShowLoader -> {
                (activity as? AccountsActivity)?.showLoader(event.show)
            }
        }
    }

    /**
     * Runs in a coroutine because the account lookup suspends; a null account leaves the details
     * unchanged.
     */
    private fun updateUI() {
        lifecycleScope.launch {
            val item = binding.accountPicker.getSelectedItem() as? IpakCardParams
            val account = viewModel.getAccount(item?.id.orZero())
            if (account != null) {
                showAccountDetails(account)
            }
        }
    }

    /**
     * Called on every snap, so the analytics event carrying the account currency fires once for
     * each centered account. It fills six rows, and the balance is formatted by
     * textUtil.tiyinToSum with true.
     */
    private fun showAccountDetails(wallet: UserAccount) {
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.ViewAccount,
            params = hashMapOf("type" to wallet.currency)
        )
        binding.accountDetails.setItems(
            arrayListOf(
                IpakDetailItem(
                    getString(R.string.bank_code),
                    wallet.branch,
                ),
                IpakDetailItem(
                    getString(R.string.account_name),
                    wallet.name
                ),
                IpakDetailItem(
                    getString(R.string.currency),
                    wallet.currency
                ),
                IpakDetailItem(
                    getString(R.string.balance),
                    textUtil.tiyinToSum(wallet.balance, true)
                ),
                IpakDetailItem(
                    getString(R.string.opening_date),
                    dateTimeUtil.formatWalletDate(wallet.dateOpen)
                ),
                IpakDetailItem(
                    getString(R.string.account_number),
                    wallet.account
                )
            )
        )
    }
}
