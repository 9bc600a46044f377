/*
 * Hosts the international transfer flow inside a navigation host fragment and adapts one shared
 * toolbar and step indicator to each destination. onCreate inflates the binding, injects
 * dependencies and reads the transfer type extra. It then wires the toolbar buttons and a
 * destination listener that resets the toolbar chrome and sets it up again from the destination
 * label. Hosted screens call setRequesting, showLoader, setTitle and handleFailure. While
 * isRequesting is true, back navigation and the filter and exit buttons do nothing.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend

import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.dravilor.app.databinding.ActivityKoronaPayBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.koronawesternsend.base.KoronaPayMainViewModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.ViewModelFactory
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog2
import com.aldavik.analytics.AnalyticsManager
import javax.inject.Inject

class InternationalPaymentsActivity : MvvmActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var resUtil: ResUtil

    /**
     * Resolved lazily through the injected factory. Its first access is in a click listener, which
     * runs after injection in onCreate.
     */
    private val mainViewModel: KoronaPayMainViewModel by viewModels { viewModelFactory }
    /**
     * Lazy, so the binding is first inflated by setContentView in onCreate.
     */
    val binding by lazy { ActivityKoronaPayBinding.inflate(layoutInflater) }

    /**
     * Set from the intent extra in onCreate; it is null when the launching intent has no such
     * extra.
     */
    private var transferType: String? = null

    /**
     * True while a request is in flight; it blocks back presses, the filter button and the exit
     * button. Only setRequesting and handleFailure change it.
     */
    private var isRequesting = false

    /**
     * Holds the most recently shown exit confirmation dialog.
     */
    private var ipakDialog2: IpakDialog2? = null

    /**
     * The system back press is ignored entirely while a request is running.
     */
    override fun onBackPressed() {
        if (!isRequesting) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection runs before any listener can reach mainViewModel, which needs
        // viewModelFactory.
        Injector.appComponent.inject(this)
        transferType = intent.getStringExtra("international_transfer_type")
        with(binding) {
            // The cast assumes R.id.fragment is a NavHostFragment; any other fragment there throws
            // ClassCastException.
            val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
            val navController = navHostFragment.navController

            // The toolbar back button goes through onBackPressed, so the request guard is checked
            // there a second time.
            toolbar.setOnBackPressed {
                if (!isRequesting) onBackPressed()
            }

            // The filter button logs a Western Union or KoronaPay event, depending on the view
            // model, and then opens the filter screen.
            toolbar.setSecondButtonCLickListener {
                if (!isRequesting) {
                    analyticsManager.trackEvent(
                        if (mainViewModel.isWesternUnion()) AnalyticsManager.Event.WesternUnionHistoryFilter
                        else AnalyticsManager.Event.KoronaPayFilter
                    )
                    navController.navigate(R.id.koronaPayFilterFragment)
                }
            }

            // Exit confirmation: "No" only dismisses the dialog, while "Yes" finishes the whole
            // activity whatever the back stack holds.
            toolbar.setFirstButtonClickListener {
                if (!isRequesting) {
                    ipakDialog2 = IpakDialog2.Builder().setNormalTitle(getString(R.string.are_you_sure_you_want_to_exit))
                        .setNegativeButton(DialogButton(type = DialogButtonType.DISMISS).setText(R.string.no))
                        .setPositiveButton(
                            DialogButton(
                                null,
                                getString(R.string.yes),
                                DialogButtonType.CLICK,
                                object : DialogClickListener {
                                    override fun onClick(result: Any) {
                                        finish()
                                    }
                                }
                            )
                        )
                        .show(supportFragmentManager)
                }
            }

            // Each destination change first hides both action buttons and the step layout and
            // shows the toolbar, so nothing carries over from the previous screen. Each case then
            // turns back on what it needs. Labels are compared as plain strings and must match the
            // navigation graph's labels exactly.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                toolbar.showToolbarActionButton1(false)
                toolbar.showToolbarActionButton2(false)
                stepLayout.gone()
                toolbar.visible()
                when (destination.label) {
                    "korona_pay_main_fragment" -> {
                        toolbar.showToolbarActionButton2(true)
                        toolbar.setTitle(getString(R.string.zk_transfers_history))
                    }
                    "korona_fragment" -> {
                        toolbar.setTitle(getString(R.string.korona_pay))
                    }
                    "fragment_western_union" -> {
                        toolbar.setTitle(getString(R.string.western_union))
                    }
                    "western_union_history_tab_fragment" -> {
                        toolbar.showToolbarActionButton2(true)
                        toolbar.setTitle(getString(R.string.zk_transfers_history))
                    }
                    "fragment_web" -> {
                        toolbar.showToolbarActionButton1(false)
                    }
                    "western_union_collect_fragment" -> {
                        toolbar.setTitle(getString(R.string.zk_receive_transfer))
                    }
                    else -> {
                        // Any label not matched above counts as a new-transfer screen, with the
                        // step indicator, button 1 and the "new transfer" title. For example,
                        // "korona_pay_calculate_fragment" shows step 2, and
                        // "korona_pay_transfer_fragment" marks the steps done.
                        stepLayout.visible()
                        toolbar.showToolbarActionButton1(true)
                        toolbar.setTitle(getString(R.string.new_transfer))
                        when (destination.label) {
                            "korona_pay_country_fragment" -> {
                                stepLayout.setStep(1)
                            }
                            "korona_pay_calculate_fragment" -> {
                                stepLayout.setStep(2)
                            }
                            "korona_pay_recipient_information_fragment",
                            "western_union_recipient_fragment" -> {
                                stepLayout.setStep(3)
                            }
                            "korona_pay_transfer_fragment" -> {
                                stepLayout.stepDone()
                            }
                            else -> {
                                // Labels that aren't steps hide the indicator again but keep
                                // button 1 and the "new transfer" title unless a case below
                                // replaces the title. Success screens hide the toolbar entirely,
                                // and an unknown label keeps the new-transfer look.
                                stepLayout.gone()
                                when (destination.label) {
                                    "korona_pay_success_fragment",
                                    "western_union_receive_success_fragment" -> {
                                        toolbar.gone()
                                    }
                                    "korona_pay_history_info_fragment" -> {
                                        toolbar.setTitle(getString(R.string.details))
                                    }
                                    "korona_pay_refund_fragment" -> {
                                        toolbar.setTitle(getString(R.string.zk_refund_transfer))
                                    }
                                    "korona_pay_filter_fragment" -> {
                                        toolbar.setTitle(getString(R.string.zk_filter))
                                    }
                                    "korona_pay_confirm_fragment" -> {
                                        toolbar.setTitle(getString(R.string.zk_confirmation))
                                    }
                                    "western_union_receive_fragment" -> {
                                        toolbar.setTitle(getString(R.string.details))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the error and then clears the request flag, so the user can navigate or exit again.
     */
    fun handleFailure(throwable: Throwable) {
        handleError(throwable)
        setRequesting(false)
    }

    /**
     * Hosted screens set this to true before a request and back to false when it completes.
     */
    fun setRequesting(requesting: Boolean) {
        isRequesting = requesting
    }

    fun setTitle(titleText: String) {
        binding.toolbar.setTitle(titleText)
    }

    fun showLoader(show: Boolean) {
        binding.loader.show(show)
    }
}
