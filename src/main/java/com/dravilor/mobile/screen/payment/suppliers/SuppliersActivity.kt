/*
 * Shows payment suppliers in a three-column grid and sends a tapped supplier to the matching
 * payment or transfer screen. The Moxy presenter is built from three launch extras and drives the
 * screen through the SuppliersView callbacks: the title, the search input and its progress state,
 * the supplier list, and a supplier that arrives from a deeplink. When the add_services_to_search
 * extra is set, transfer services are placed ahead of the suppliers. Their launches go through
 * paymentCallback, which may first require terms agreement stored in prefs before it starts the
 * target activity.
 */
package com.dravilor.mobile.screen.payment.suppliers

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.dravilor.app.databinding.ActivityPaymentCategoryBinding
import com.dravilor.app.databinding.IpakInputBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.front.pmo.model.PmoScreenArgs
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.screen.p2p.TransferToCardActivity
import com.dravilor.mobile.screen.transfer.transfer.TransferActivity
import com.dravilor.mobile.screen.transfers.TransferServices
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.input.State

import java.io.Serializable

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SuppliersActivity : BaseActivity(), SuppliersView {

    private val transferServices = TransferServices()
    private val binding: ActivityPaymentCategoryBinding by lazy {
        ActivityPaymentCategoryBinding.inflate(layoutInflater)
    }

    private var mVDTermsDialog: IpakDialog? = null

    /**
     * Null when the launch intent has no "supplier" string; copied onto each handled supplier as
     * its paymentType.
     */
    private val supplierPaymentType: String? by lazy { intent?.getStringExtra("supplier") }

    /**
     * Handed to TransferServices for each service it builds. The Boolean is ignored, and nothing
     * is launched when termsUrl equals the one hard-coded address below. Otherwise, with title "T"
     * and a URL not yet agreed in prefs, the terms dialog is shown; with an empty or null title or
     * URL, or a URL already agreed, the intent starts at once.
     */
    private val paymentCallback: (Intent, Boolean, String?, String?) -> Unit =
        { intent, _, termsTitle, termsUrl ->
            if (termsUrl != "https://app.bank.example:5444/api-live/cache/offer_deposit.html") {
                if (!termsTitle.isNullOrEmpty() && !termsUrl.isNullOrEmpty() && !prefs.getTermsAgreed(
                        termsUrl
                    )
                ) {
                    showTermsDialog(termsTitle, termsUrl, intent)
                } else {
                    startActivity(intent)
                }
            }
        }

    @InjectPresenter
    lateinit var mPresenter: SuppliersPresenter

    /**
     * Each of the three extras may be null; the presenter receives them as they are.
     */
    @ProvidePresenter
    fun providePresenter() = SuppliersPresenter(
        intent?.getStringExtra("supplier_id"),
        intent?.getStringExtra("supplier"),
        intent?.getStringExtra("supplier_id_from_deeplink"),
    )

    /**
     * Without a supplier_id extra the keyboard is shown and the window resizes for it; with one,
     * the keyboard stays hidden.
     */
    override fun getSoftInputMode(): Int =
        if (intent.getStringExtra("supplier_id") == null) {
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding.toolbar) {
            setToolbarBackClickListener(this)
        }
    }

    override fun setToolbarTitle(title: String) {
        binding.toolbar.setTitle(title)
    }

    override fun initSearchInput() {
        binding.inputSearch2.visibility = View.VISIBLE
        // Every text change sends the whole current text to the presenter, with no delay or
        // filtering here.
        binding.inputSearch2.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                mPresenter.searchSupplier(text)
            }
        })
        binding.inputSearch2.requestFocus()
    }

    override fun setSearchInputInProgress(inProgress: Boolean) {
        with(binding) {
            if (inProgress) {
                inputSearch2.setState(State.PROGRESS)
                // mutate() gives this view its own drawable state, so the green tint does not
                // spread to other users of the same drawable; wrap makes it tintable through
                // DrawableCompat.
                val progressDrawable =
                    DrawableCompat.wrap((inputSearch2.binding as IpakInputBinding).ipakInputProgress.indeterminateDrawable.mutate())
                DrawableCompat.setTint(
                    progressDrawable,
                    ContextCompat.getColor(this@SuppliersActivity, R.color.green)
                )
                DrawableCompat.setTintMode(progressDrawable, PorterDuff.Mode.MULTIPLY)
                (inputSearch2.binding as IpakInputBinding).ipakInputProgress.indeterminateDrawable = progressDrawable
            } else {
                inputSearch2.setState(State.DEFAULT)
            }
        }
    }

    /**
     * The dialog is kept in a field so the agree button can dismiss it; cancel only dismisses.
     * Agreeing records prefTermsKey in prefs, the same key paymentCallback checks, so a later
     * launch with that key starts the intent without the dialog.
     */
    override fun showTermsDialog(url: String, prefTermsKey: String, intent: Intent) {
        mVDTermsDialog = IpakDialog.Builder().setTitle(R.string.agreement)
            .setMessage(R.string.operation_terms_message)
            .setLinkText(getString(R.string.tac))
            .setLinkUrl(url)
            .setLinkShouldBeOpenedInBrowser(true)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    buttonType = DialogButtonType.DISMISS
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.agree),
                    buttonType = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mVDTermsDialog?.dismiss()
                            prefs.setTermsAgreed(prefTermsKey, true)
                            startActivity(intent)
                        }

                    }
                )
            )
            .show(supportFragmentManager)
    }

    override fun addTransferServicesList(
        list: MutableList<Any>,
        paymentCategory: PaymentCategory?,
        categoryId: String,
    ) {
        // Without the add_services_to_search extra the list is left untouched. Otherwise the
        // caller's list is rewritten in place: for list [oldService, Sup1, Sup2], where oldService
        // is an OtherActionItem, and services [S1, S2], it becomes [S1, S2, Sup1, Sup2].
        if (intent.getBooleanExtra("add_services_to_search", false)) {
            val servicesList = transferServices.getAllServicesList(
                this,
                paymentCategory?.let { with(MyHomeDtoMapper) { it.toDomain() } },
                true,
                paymentCallback,
                analyticsManager,
                categoryId
            )

            // Transfer services come first, in place of those added by an earlier call, followed by
            // the suppliers already in the list.
            val resultList = servicesList + list.filterNot { it is OtherActionItem }
            list.clear()
            list.addAll(resultList)
        }
    }

    override fun showSuppliers(data: List<Any>, addHouseholderSupplier: Boolean) {
        // Works on a copy, so the caller's list is not changed by the householder entry appended
        // below.
        val list = data.toMutableList()

        if (addHouseholderSupplier) {
            val supplier = Supplier(
                iconDrawable = R.drawable.tsj,
                title = getString(R.string.household)
            )
            // The listener copies the supplier without its listener before putting it in the
            // intent, so the transfer item carries no click handler. Because this supplier has a
            // listener, handleSupplierClick runs it instead of its own routing.
            supplier.clickListener = View.OnClickListener {
                val transferItem = supplier.copy().apply {
                    clickListener = null
                }
                val transferIntent = Intent(this, TransferActivity::class.java)
                transferIntent.setArguments(
                    "transfer_type" to 10,
                    "transfer_item" to transferItem
                )
                startActivity(transferIntent)
            }
            list.add(supplier)
        }

        with(binding) {
            // Each call builds a new three-column layout manager and a new adapter over the full
            // list.
            suppliersRecycler.layoutManager = GridLayoutManager(
                this@SuppliersActivity,
                3
            )
            val adapter = SuppliersAdapter(list)
            suppliersRecycler.adapter = adapter
            adapter.setClickListener(object : BaseClickListener {
                override fun onClick(item: Any?) {
                    // Only Supplier items are handled here; the adapter binds OtherActionItem
                    // clicks to their own onClickListener.
                    when (item) {
                        is Supplier -> {
                            handleSupplierClick(item)
                        }
                    }
                }
            })
        }
    }


    /**
     * Routing order: a supplier with its own clickListener runs it and nothing else. Otherwise the
     * supplier is stored in the launch intent, and categoryId "1" opens MnpPaymentScreen and
     * returns. Provider "front" picks a target by transferType, and any other provider, null
     * included, opens the add-service screen. Example: provider "front", transferType "p2l", id 42
     * opens P2lScreen("42") with SUPPLIER_ID "42".
     */
    private fun handleSupplierClick(item: Supplier) {
        Log.d("error", "handle sup ${item}")
        // This is the activity's own launch intent, so the putExtra below changes the extras that
        // later reads of intent see.
        val intent = getIntent()
        // The string extra is read once, before the line below overwrites "supplier" with the
        // serialized item.
        item.paymentType = supplierPaymentType
        if (item.clickListener != null) {
            item.clickListener?.onClick(null)
        } else {
            intent?.putExtra("supplier", item as Serializable)
            if (item.categoryId == "1") {
                val bundle = Bundle()
                bundle.putString("PAYMENT_ACCOUNT_MODEL", "")
                IpakComposeActivity.startComposeActivity(this, Screen.MnpPaymentScreen, bundle)
                return
            }
            if (item.provider == "front") {
                when (item.transferType) {
                    "p2l" -> {
                        val bundle = Bundle()
                        bundle.putString("SUPPLIER_ID", item.id.toString())
                        IpakComposeActivity.startComposeActivity(
                            this,
                            Screen.P2lScreen(item.id.toString()),
                            bundle
                        )
                    }
                    "pmo" -> {
                        val input = PmoScreenArgs(
                            0L,
                            item.categoryId.toString(),
                            SuppliersActionType.MAKE_PAYMENT,
                            null
                        )
                        IpakComposeActivity.startComposeActivity(
                            this,
                            Screen.PmoTuitScreen(item.categoryId.toString()),
                            bundleOf("PMO_SCREEN_ARGS" to input)
                        )
                    }
                    "p2p" -> {
                        // The card transfer screen is opened without the supplier.
                        startActivity(Intent(this, TransferToCardActivity::class.java))
                    }
                    else -> {
                        // Any other transferType, null included, passes the supplier to
                        // TransferActivity as transfer_item.
                        val bundle = Bundle()
                        bundle.putSerializable("transfer_item", item as Serializable)
                        startActivity(Intent(this, TransferActivity::class.java).putExtras(bundle))
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putString("SUPPLIER_ID", item.id.toString())
                IpakComposeActivity.startComposeActivity(
                    this,
                    Screen.AddServiceScreen(item.id.toString()),
                    bundle
                )
            }
        }
    }

    /**
     * The target screen is started before finish(), so this activity closes while the target stays
     * open.
     */
    override fun handleSupplierFromDeeplink(supplier: Supplier) {
        handleSupplierClick(supplier)
        finish()
    }

}
