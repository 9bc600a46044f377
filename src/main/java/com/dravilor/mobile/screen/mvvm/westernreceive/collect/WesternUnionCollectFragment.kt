/*
 * Lets the user look up a Western Union transfer to receive. The user picks a country on a
 * separate list screen, which sends it back as a Bundle under "country" in this entry's saved
 * state. The user also picks a card, wallet or account in a bottom sheet and types an MTCN and an
 * amount. Each input goes to WesternUnionCollectViewModel, whose flows (country, source,
 * find-button enabled, search state) are collected back into the views. A successful search stores
 * the chosen source on koronaPayMainViewModel and opens the receive screen with the found
 * transfer.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.WesternUnionCollectFragmentBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.card.products.CardProductsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.InternationalPaymentsBaseFragment
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.cards.CardsBottomSheetDialog
import com.dravilor.mobile.view.dialog.western.OpenCardDialog
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * The layout is handed to the base fragment, which also supplies viewModelFactory,
 * analyticsManager, koronaPayMainViewModel and showLoader used below.
 */
class WesternUnionCollectFragment :
    InternationalPaymentsBaseFragment(R.layout.western_union_collect_fragment) {

    private val binding by viewBinding(WesternUnionCollectFragmentBinding::bind)

    @Inject
    lateinit var imageUtil: ImageUtil

    /**
     * Scoped to this fragment, so it outlives the view and keeps the saved MTCN, amount, country
     * and source across view recreation.
     */
    private val collectViewModel: WesternUnionCollectViewModel by viewModels { viewModelFactory }
    /**
     * Kept so the selection callback and onStop can dismiss the sheet; only the selection path
     * sets it back to null.
     */
    private var cardDialog: CardsBottomSheetDialog? = null
    private var mOpenCardDialog: OpenCardDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        // Runs before any view exists, so the success screen is pushed on top and this fragment
        // stays beneath it in the back stack.
        if (arguments?.getBoolean("navigate_to_success_page") == true)
            findNavController().navigate(R.id.action_westernUnionCollectFragment_to_westernUnionReceiveSuccessFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadViews()
        loadCollect()
        setAction()

        // Registered with the view lifecycle owner, so the callback is removed when the view is
        // destroyed and a recreated view never holds two of them.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveReturn)
                findNavController().popBackStack()
            }
        })
    }

    fun setAction() {
        with(binding) {
            // The "is_country" marker sent here is the one loadViews checks when the chosen
            // country comes back.
            countryBlock.cardView.setOnClickListener {
                activity?.hideKeyboard()
                findNavController().navigate(
                    R.id.action_global_countriesCitiesListFragment,
                    bundleOf("is_country" to "get_countries_for_receiver"),
                )
            }
            cardBlock.setClickListener {
                // When limitInfo or its sources are null, all three lists passed to the sheet are
                // empty.
                val limitInfo = koronaPayMainViewModel.limitInfo

                // Any card name that, once uppercased, matches no UserCardVendor constant is
                // skipped.
                cardDialog = CardsBottomSheetDialog(
                    true,
                    true,
                    { ipakMiniCardParams: IpakMiniCardParams ->
                        cardDialog?.dismiss()
                        // Clearing the reference lets onStop skip a sheet that is already gone;
                        // the card block itself is updated later by the sourceState collector, not
                        // here.
                        cardDialog = null
                        collectViewModel.setSourceParams(ipakMiniCardParams)
                    },
                    limitInfo?.sources?.cards?.mapNotNull { t -> UserCardVendor.values().firstOrNull { v -> v.name == t.uppercase() } }
                        ?: emptyList(),
                    limitInfo?.sources?.wallet ?: emptyList(),
                    limitInfo?.sources?.accounts ?: emptyList()
                ).also { it.showDialog(childFragmentManager, requireActivity()) }
            }
            findTransferButton.setOnClickListener {
                analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveFind)
                // Any exception thrown while reading the inputs or starting the search is only
                // logged, so a tap can do nothing visible.
                try {
                    collectViewModel.searchTransfer(
                        binding.mtcnNumberInput.getRawText(),
                        binding.amountInput.amountInCents
                    )
                } catch (e: Exception) {
                    Log.d("YYYY", e.localizedMessage)
                }
            }
        }
    }

    fun loadViews() {
        // The LiveData redelivers the last stored Bundle to each new view, so a recreated view
        // applies the same country again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>("country")
            ?.observe(viewLifecycleOwner) { data ->
                val state = data.getString("is_country")
                // Only a KoronaPayCountryItem with the receiver marker changes the country; a
                // Bundle with another marker or value type is ignored.
                data.getSerializable("country")?.also {
                    if (it is KoronaPayCountryItem) {
                        when (state) {
                            "get_countries_for_receiver" -> {
                                collectViewModel.setCountry(it)
                            }
                            else -> Unit
                        }
                    }
                }
                // Runs for every delivered Bundle, including ignored ones, so the button always
                // reflects the current field text.
                collectViewModel.activateFindButton(
                    binding.mtcnNumberInput.getText(),
                    binding.amountInput.getText()
                )
            }
    }

    fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Gets the launched coroutine as its scope; each change re-checks the button using the
            // new MTCN and the amount field's current text.
            binding.mtcnNumberInput.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    collectViewModel.activateFindButton(
                        text,
                        binding.amountInput.getText()
                    )
                }
            }, this)
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Mirror of the MTCN watcher: the new amount text is paired with the MTCN field's
            // current text.
            binding.amountInput.setTextChangedListener(object : MyTextWatcher() {
                override fun onTextChanged(text: String) {
                    collectViewModel.activateFindButton(
                        binding.mtcnNumberInput.getText(),
                        text
                    )
                }
            }, this)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            collectViewModel.searchTransferState.collect {
                // The loader is hidden on every emission and Loading turns it back on, so it shows
                // only while Loading is the latest state.
                showLoader(false)
                activity?.hideKeyboard()
                when (it) {
                    null, is ResultHandlerState.Ready -> Unit
                    is ResultHandlerState.Loading -> showLoader(true)
                    is ResultHandlerState.Success -> {
                        // A Success whose data is null neither tracks nor navigates, but still
                        // resets the state below.
                        it.response.data?.let { transfer ->
                            analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveFindSuccess)
                            // Read at success time from the card block, not from sourceState, so
                            // the next screen gets whatever the block shows now.
                            koronaPayMainViewModel.sourceToReceiveWU = binding.cardBlock.getSource()
                            findNavController().navigate(
                                R.id.action_westernUnionCollectFragment_to_westernUnionReceiveFragment,
                                bundleOf("western_union_received_transfer" to transfer)
                            )
                        }
                        // Going back to Ready after navigating means a collector restarted on this
                        // view sees Ready and does not navigate a second time.
                        collectViewModel.setReadyState()
                    }
                    is ResultHandlerState.Error -> {
                        // A null message is sent as the text "null", since toString is called on
                        // the nullable value.
                        analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionReceiveFindError, hashMapOf("message" to it.throwable.message.toString()))
                        (activity as? InternationalPaymentsActivity)?.handleFailure(
                            it.throwable,
                        )
                        // Reset as on success, so the same failure is not reported again by a
                        // later collection.
                        collectViewModel.setReadyState()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectViewModel.countryItemState.collect {
                // The name keeps its old text when the country becomes null; only the flag is
                // hidden and the button disabled.
                if (it != null) {
                    binding.countryBlock.countryName.setText(it.name)

                    // The image view is made visible even when there is no flag to load, so it can
                    // show an earlier image or none.
                    if (it.flag != null)
                        imageUtil.loadSVGIcon(
                            binding.countryBlock.countryImage,
                            it.flag
                        )
                    binding.countryBlock.countryImage.visible()
                } else {
                    binding.findTransferButton.disable()
                    binding.countryBlock.countryImage.gone()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            collectViewModel.sourceState.collect {
                // A null source leaves the card block unchanged, yet the button is still
                // re-checked because the view model may use the source in that decision.
                it?.also { binding.cardBlock.setSource(it) }
                collectViewModel.activateFindButton(
                    binding.mtcnNumberInput.getText(),
                    binding.amountInput.getText()
                )
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // The only place the enabled state is set from the view model; the country collector
            // above can also disable the button directly.
            collectViewModel.findButtonState.collect { enabled ->
                if (enabled) binding.findTransferButton.enable()
                else binding.findTransferButton.disable()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saving in onPause and restoring in onResume keeps the typed text while the fragment goes
        // to the background, while its view is still alive.
        collectViewModel.saveMtcn(binding.mtcnNumberInput.getText())
        collectViewModel.saveAmout(binding.amountInput.getText())
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // The amount is set before the MTCN. Each setText may fire its field's watcher, which
            // re-checks the button against the other field.
            amountInput.setText(collectViewModel.amountState.value)
            mtcnNumberInput.setText(collectViewModel.mtcnNumberState.value)
        }
    }

    private fun showOpenCardDialog() {
        // Both buttons open CardProductsActivity with picker_type 9; only the first also sets
        // openvisavirtual to true.
        mOpenCardDialog = OpenCardDialog.Builder()
            .setMessage(getString(R.string.only_usd_sources_are_allowed_to_receive_money_in_this_type_of_transfer))
            .setButton1(
                DialogButton(
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.let {
                                it.startActivity(
                                    Intent(it, CardProductsActivity::class.java)
                                        .putExtra("picker_type", 9)
                                        .putExtra("openvisavirtual", true)
                                )
                            }
                        }
                    },
                    text = getString(R.string.open_visa_virtual)
                )
            )
            .setButton2(
                DialogButton(
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            activity?.let {
                                it.startActivity(
                                    Intent(it, CardProductsActivity::class.java)
                                        .putExtra("picker_type", 9)
                                )
                            }
                        }
                    },
                    text = getString(R.string.order_card)
                )
            ).show(childFragmentManager)
    }

    override fun onStop() {
        // Dismissed before super.onStop, allowing state loss because the fragment's state may
        // already be saved by this point.
        cardDialog?.dismissAllowingStateLoss()
        super.onStop()
    }
}
