/*
 * Shows the payments home: a three-column grid of payment categories and a horizontal strip of
 * saved favorites, both filled when the Moxy presenter calls the view methods. The presenter is
 * built from the optional categoryId argument, and showSupplierWithRequestedCategory replays a tap
 * on that category once the grid holds it. Every category tap, real or replayed, goes through one
 * listener that routes to the QR scanner, the NFC payment flow or a compose screen. Injection in
 * onCreate must come before any handler runs, since clicks and favorites use the injected fields.
 */
package com.dravilor.mobile.screen.payment.paymentcategories

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.firebase.crashlytics.internal.common.CommonUtils
import com.dravilor.app.databinding.FragmentPaymentCategoriesBinding
import com.dravilor.core.ktx.setArguments
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.data.datasource.remote.favorites.dto.response.FavoriteDataItem
import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeDtoMapper
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.PaymentCategory
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.ext.toTransferIntent
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.mobile.screen.nfcpayment.NFCPaymentActivity
import com.dravilor.mobile.screen.payment.favorites.FavoritesActivity
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.view.menu.IpakMenuItem
import com.dravilor.qrscan.api.QrScanFeatureApi
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class PaymentCategoriesFragment : BaseFragment(R.layout.fragment_payment_categories),
    PaymentCategoriesView {

    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(FragmentPaymentCategoriesBinding::bind)

    @Inject lateinit var qrScanFeatureApi: QrScanFeatureApi
    @Inject lateinit var resUtil: ResUtil

    /**
     * Filled by PaymentCategoriesFragment$$PresentersBinder with the instance providePresenter
     * returns.
     */
    @InjectPresenter lateinit var mPresenter: PaymentCategoriesPresenter

    @ProvidePresenter
    fun providePresenter(): PaymentCategoriesPresenter {
        // A missing arguments bundle or key passes null to the presenter.
        return PaymentCategoriesPresenter(arguments?.getString("categoryId"))
    }

    /* init vars */
    private val pcItems = arrayListOf<PaymentCategory>()

    /* init listeners */
    private val paymentCategoryClickListener = object : BaseClickListener {
        // Both the adapter and showSupplierWithRequestedCategory call this, so a replayed
        // selection takes the same path and logs the same analytics as a real tap.
        override fun onClick(item: Any?) {
            // The cast throws for anything other than a PaymentCategory, including null.
            val paymentCategory = item as PaymentCategory
            // The two synthetic entries added in showPaymentCategories are handled here; any other
            // id is treated as a server category.
            if (paymentCategory.id == "qr_payment" || paymentCategory.id == "ipak_pay") {
                when (paymentCategory.id) {
                    "qr_payment" -> {
                        analyticsManager.trackEvent(AnalyticsManager.Event.PaymentQr)
                        qrScanFeatureApi.qrScanFeatureStarter().startFeature(requireContext())
                    }
                    "ipak_pay" -> {
                        analyticsManager.trackEvent(AnalyticsManager.Event.NfcClick)
                        // Returns null on devices without NFC hardware.
                        val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(context)
                        // Checks run in order: no hardware, NFC switched off, rooted device;
                        // NFCPaymentActivity starts only when all pass. Each failure logs
                        // NfcDoNotExist, told apart by its message.
                        if (nfcAdapter == null) {
                            analyticsManager.trackEvent(
                                AnalyticsManager.Event.NfcDoNotExist,
                                hashMapOf("message" to getString(R.string.nfc_is_not_available_for_this_device))
                            )
                            activity?.showToast(R.string.nfc_is_not_available_for_this_device)
                        } else if (!nfcAdapter.isEnabled) {
                            analyticsManager.trackEvent(
                                AnalyticsManager.Event.NfcDoNotExist,
                                hashMapOf("message" to getString(R.string.nfc_is_available_for_this_device_but_not_enabled))
                            )
                            activity?.showToast(R.string.nfc_is_available_for_this_device_but_not_enabled)
                            // After the toast the user is sent to the system NFC settings; the
                            // payment is not relaunched from here.
                            val intentSetting = Intent(Settings.ACTION_NFC_SETTINGS)
                            startActivity(intentSetting)
                        } else {
                            // Rooted devices are refused NFC payment even with NFC enabled.
                            if (CommonUtils.isRooted()) {
                                analyticsManager.trackEvent(
                                    AnalyticsManager.Event.NfcDoNotExist,
                                    hashMapOf(
                                        "message" to getString(R.string.nfc_rooted_device_error_message)
                                    )
                                )
                                context?.showToast(getString(R.string.nfc_rooted_device_error_message))
                            } else
                                context?.run {
                                    startActivity(
                                        Intent(
                                            this,
                                            NFCPaymentActivity::class.java
                                        ).setArguments()
                                    )
                                }
                        }


                    }
                }

            } else {
                // A null name is logged as the text "null" because of toString.
                analyticsManager.trackEvent(
                    AnalyticsManager.Event.PaymentsChooseCategory,
                    hashMapOf("name" to paymentCategory.name.toString())
                )
                // Category id "1" opens the MNP payment screen instead of a supplier list.
                if (paymentCategory.id == "1") {
                    IpakComposeActivity.startComposeActivity(requireContext(), Screen.MnpPaymentScreen)
                } else {
                    // The id is passed twice, in the Screen object and under CATEGORY_ID; e.g. id
                    // "5" gives SuppliersScreen("5") with CATEGORY_ID = "5".
                    val args = Bundle()
                    args.putString("CATEGORY_ID", paymentCategory.id.toString())
                    IpakComposeActivity.startComposeActivity(
                        requireContext(),
                        Screen.SuppliersScreen(paymentCategory.id.toString()),
                        args
                    )
                }
            }
        }
    }

    /* override default methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills qrScanFeatureApi and resUtil before any click or favorites handler can read them.
        Injector.appComponent.inject(this)
        analyticsManager.trackEvent(AnalyticsManager.Event.OpenPaymentsScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            // orFalse maps a missing arguments bundle to false, so only newInstance(true) shows
            // the back button, which finishes the whole activity.
            if (arguments?.getBoolean("showBackButton").orFalse()) {
                showBackButton(true)
                setOnBackPressed { activity?.finish() }
            }
            // Search opens the supplier search screen in MAKE_PAYMENT mode, then logs ClickSearch.
            setFirstButtonClickListener {
                IpakComposeActivity.startComposeActivity(
                    requireContext(),
                    Screen.SupplierSearchScreen,
                    Bundle().apply {
                        putSerializable("SUPPLIER_ACTION_TYPE", SuppliersActionType.MAKE_PAYMENT)
                    })
                analyticsManager.trackEvent(AnalyticsManager.Event.ClickSearch)
            }
        }
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.ipakGreen1
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // GONE is what showFavoritesProgress(false) sets, so a refresh while the favorites
            // spinner is visible starts no second request.
            if (binding.favoritesProgress.visibility == View.GONE) {
                mPresenter.getFavorites()
            }
            // The swipe spinner stops at once; favoritesProgress shows the real loading state.
            binding.swipeRefreshLayout.isRefreshing = false
        }


    }

    /* override view state methods */
    override fun showPaymentCategories(categories: List<PaymentCategory>?) {
        // A null list leaves the grid untouched.
        categories?.let { list ->
            val qrCodePayment = PaymentCategory(getString(R.string.qr_code_payment), id = "qr_payment")
            val nfcPayment = PaymentCategory(getString(R.string.nfc_payment), id = "ipak_pay")
            // Synthetic QR and NFC entries go first, so they take the first two cells of the top
            // row.
            pcItems.add(qrCodePayment)
            pcItems.add(nfcPayment)
            pcItems.addAll(list)
            // Id "20" is dropped whatever its source; e.g. server ids 1, 5, 20 give qr_payment,
            // ipak_pay, 1, 5.
            pcItems.removeAll { it.id == "20" }
            // A new layout manager and adapter are set on each call, sharing pcItems and the
            // single click listener.
            binding.recyclerPaymentCategories.layoutManager = GridLayoutManager(activity, 3)
            binding.recyclerPaymentCategories.adapter =
                PaymentCategoriesAdapter(pcItems).also {
                    it.setClickListener(paymentCategoryClickListener)
                }
        }
    }

    override fun showPaymentCategoriesProgress(show: Boolean) {
        // INVISIBLE keeps the spinner's space in the layout, unlike the favorites spinner, where
        // GONE also serves as the refresh guard.
        binding.paymentCategoriesProgress.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }


    override fun showFavoritesProgress(show: Boolean) {
        binding.favoritesProgress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showFavorites(favorites: List<FavoriteDataItem?>?) {
        // A null list throws here; this copy is what both the menu items and click positions
        // index, so position i maps to the same favorite.
        val favoritesList = ArrayList(favorites!!)
        binding.recyclerPaymentFavorites.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Per-item listeners do nothing; a tap arrives through clickListener with its position,
        // casts that favorite to non-null, maps it with MyHomeDtoMapper and starts the transfer
        // intent, or nothing when the intent is null.
        binding.recyclerPaymentFavorites.adapter = PaymentFavoritesAdapter(
            menuItems = favoritesList.map {
                // The icon prefers the partials light link and falls back to the
                // iconResourceResponse one; autopay "1" makes the title bold.
                IpakMenuItem(
                    iconUrl = it?.partials?.iconResource?.links?.light
                        ?: it?.iconResourceResponse?.links?.light,
                    title = it?.title,
                    titleBold = it?.autopay == "1",
                    onClickListener = {}
                )
            },
            clickListener = {
                val model = with(MyHomeDtoMapper) { (favoritesList[it] as FavoriteDataItem).toDomain() }
                model.toTransferIntent(requireContext(), resUtil)?.let(::startActivity)
            }
        )
        // Set here, so the container opens FavoritesActivity only after favorites have loaded
        // once.
        binding.favoritesContainer.setOnClickListener {
            activity?.let {
                val intent = Intent(it, FavoritesActivity::class.java)
                intent.setArguments()
                it.startActivity(intent)
            }
        }
    }

    override fun showPaymentCategoriesLayout(show: Boolean) {
        binding.paymentCategoryLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showSupplierWithRequestedCategory(paymentCategoryId: String) {
        // Searches pcItems, synthetic entries included, so it finds nothing before
        // showPaymentCategories has filled the list; no match does nothing.
        pcItems.firstOrNull { it.id == paymentCategoryId }?.let(paymentCategoryClickListener::onClick)
    }
   
    /* companion object */
    companion object {
        /**
         * Only showBackButton is written, so a fragment made here has no categoryId and the
         * presenter receives null.
         */
        fun newInstance(showBackButton: Boolean = false) : PaymentCategoriesFragment {
            return PaymentCategoriesFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("showBackButton", showBackButton)
                }
            }
        }
    }
}

/**
 * Same key providePresenter reads to preselect a category.
 */
const val PAYMENT_CATEGORY_ID = "categoryId"

/**
 * Same key newInstance writes and onViewCreated reads.
 */
private const val ARG_SHOW_BACK_BUTTON = "showBackButton"
