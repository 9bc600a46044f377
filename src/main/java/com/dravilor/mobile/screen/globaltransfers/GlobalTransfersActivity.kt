/*
 * Shows a two-item list of international transfer services and sends each tap, or a service chosen
 * by a deep link, to the presenter's onIntTransferClick. The presenter answers through the view
 * callbacks. It can open the payment screen with a type extra, or show a terms dialog whose agree
 * button reports back through onTermsAgreed. The unidentified-user dialog sends the user to
 * MyIdActivity. Each dialog is kept in a field so that the dialog's own click listener can dismiss
 * it.
 */
package com.dravilor.mobile.screen.globaltransfers

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityInternationalTransfersBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.deeplink.DeepLink
import com.dravilor.mobile.screen.globaltransfers.adapter.GlobalTransfersAdapter
import com.dravilor.mobile.screen.mvvm.koronawesternsend.InternationalPaymentsActivity
import com.dravilor.mobile.screen.mvvm.myid.MyIdActivity
import com.dravilor.mobile.screen.other.other.model.OtherActionItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import com.aldavik.analytics.AnalyticsManager
import moxy.presenter.InjectPresenter

class GlobalTransfersActivity : BaseActivity(), GlobalTransfersView {

    /**
     * Stored so the OK listener can dismiss its own dialog. It is overwritten each time the error
     * is shown, so only the latest dialog is reachable here.
     */
    var mNotIdentifiedDialog: IpakDialog? = null
    /**
     * The terms dialog's listeners dismiss through this field, so they act on the most recently
     * shown terms dialog.
     */
    var mTermsDialog: IpakDialog? = null
    /**
     * Inflated on first use. That first use is the setContentView call in onCreate, after the
     * activity has a layoutInflater.
     */
    private val binding by lazy { ActivityInternationalTransfersBinding.inflate(layoutInflater) }

    /**
     * Created and attached by Moxy; it must not be used before super.onCreate runs.
     */
    @InjectPresenter
    lateinit var mPresenter: GlobalTransfersPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Logged on every onCreate, including when the activity is recreated.
        analyticsManager.trackEvent(AnalyticsManager.Event.ServicesTransferInternational)

        // Each item logs its own click event and then passes a type string. "western_union" and
        // "korona" must match the strings the presenter compares against.
        val itemsList = arrayListOf(
            OtherActionItem(
                title = com.dravilor.mobile.R.string.western_union,
                icon = com.dravilor.mobile.R.drawable.ic_wu,
                onClickListener = {
                    analyticsManager.trackEvent(AnalyticsManager.Event.WesternUnionClick)
                    mPresenter.onIntTransferClick("western_union")
                }
            ),
            OtherActionItem(
                title = com.dravilor.mobile.R.string.korona_pay,
                icon = com.dravilor.mobile.R.drawable.ic_zk,
                onClickListener = {
                    analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPayClick)
                    mPresenter.onIntTransferClick("korona")
                }
            )
        )

        binding.apply {
            toolbar.setTitle(getString(R.string.international_transfers))
            recyclerView.adapter = GlobalTransfersAdapter(itemsList)
            recyclerView.setHasFixedSize(true)

            toolbar.setOnBackPressed { onBackPressed() }
        }

        // Opens the transfer service requested by a deep link, if any
        intent?.getSerializableExtra("transfer_type")?.let {
            // The extra is cast to DeepLink.Service. WU and ZK take the same path as a tap on the
            // matching list item. MG has no entry on this screen, so nothing opens and the list
            // stays visible.
            when (it as DeepLink.Service) {
                DeepLink.Service.WU -> mPresenter.onIntTransferClick("western_union")
                DeepLink.Service.ZK -> mPresenter.onIntTransferClick("korona")
                DeepLink.Service.MG -> Unit
            }
        }
    }

    /**
     * OK dismisses the dialog and then opens MyIdActivity. Cancel uses the DISMISS type, so it
     * closes the dialog without any listener.
     */
    override fun showUserNotIdentifiedError() {
        mNotIdentifiedDialog = IpakDialog.Builder()
            .setMessage(getString(R.string.unavailable_for_unidentified_user))
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.ok),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mNotIdentifiedDialog?.dismiss()
                            startActivity(Intent(this@GlobalTransfersActivity, MyIdActivity::class.java))
                        }
                    }
                )
            )
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.DISMISS
                )
            )
            .show(supportFragmentManager)
    }

    /**
     * Starts the same activity as openWesternUnion; only the "international_transfer_type" extra
     * differs. FLAG_ACTIVITY_NEW_TASK is set on both.
     */
    override fun openKoronaPay() {
        startActivity(Intent(this, InternationalPaymentsActivity::class.java).putExtra(
            "international_transfer_type", "korona"
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    override fun openWesternUnion() {
        startActivity(Intent(this, InternationalPaymentsActivity::class.java).putExtra(
            "international_transfer_type", "western_union"
        ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
    }

    /**
     * The type is carried through to onTermsAgreed. The decline and confirm analytics events are
     * logged only when the type is "korona".
     */
    override fun showTermsDialog(url: String, type: String) {
        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(R.string.korona_pay_terms_title)
            .setLinkText(getString(R.string.zk_rules_and_terms_text))
            .setLinkUrl(url)
            .setLinkShouldBeOpenedInBrowser(true)
            .setNegativeButton(
                DialogButton(
                    text = getString(R.string.cancel),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTermsDialog?.dismiss()
                            if (type == "korona") {
                                analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPaySendOfferDecline)
                            }
                        }
                    }
                )
            )
            .setPositiveButton(
                DialogButton(
                    text = getString(R.string.agree),
                    type = DialogButtonType.CLICK,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mTermsDialog?.dismiss()
                            if (type == "korona") {
                                analyticsManager.trackEvent(AnalyticsManager.Event.KoronaPaySendOfferConfirm)
                            }
                            // Called after the dialog is dismissed, so the presenter records the
                            // agreement and then asks this view to open the matching screen.
                            mPresenter.onTermsAgreed(type)
                        }
                    }
                )
            ).show(supportFragmentManager)
    }

}
