/*
 * Shows the chosen card design and passes the order confirmation steps between the user and the
 * presenter. The issue button sends the picker's parameters to the presenter, which then calls
 * back into this view to show the terms dialog, then the SMS code dialog, then the success dialog,
 * and its dismissal is reported back to the presenter. The code dialog's positive button picks
 * issuing or reissuing from the presenter's mCardIssueRequest. The presenter is built from the
 * order passed in the intent.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import android.content.Intent
import android.os.Bundle
import com.dravilor.app.databinding.ActivityCardDesignConfirmBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.info.common.model.ApplicationDataItem
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.image.ImageUtil
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakConfirmCodeDialog
import com.dravilor.mobile.view.dialog.IpakDialog
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class CardDesignConfirmActivity : BaseActivity(), CardDesignConfirmView {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var imageUtil: ImageUtil

    @InjectPresenter
    lateinit var presenter: CardDesignConfirmPresenter
    /**
     * Dialog references are kept so later presenter callbacks can update or dismiss the one on
     * screen; each stays null until its show method runs, and the safe calls below then do
     * nothing.
     */
    var mSuccessDialog: IpakSuccessDialog? = null
    var mConfirmCodeDialog: IpakDialog? = null
    var mTermsDialog: IpakDialog? = null
    private val binding by lazy { ActivityCardDesignConfirmBinding.inflate(layoutInflater) }

    init {
        // Fields are injected during construction, so textUtil and imageUtil are set before any
        // lifecycle or view callback uses them.
        Injector.appComponent.inject(this)
    }

    @ProvidePresenter
    fun providePresenter(): CardDesignConfirmPresenter {
        // Reads the order passed under EXTRA_APPLICATION and hands it to the presenter as is,
        // whatever its type.
        val extra = intent.getSerializableExtra(EXTRA_APPLICATION)
        // Because let is called without a safe call, a missing extra or a null type gives false
        // rather than null; for example, type "humo_reissue" gives true and "humo" gives false.
        val isReissue = (extra as? ApplicationDataItem)?.type.let {
            it == "uzcard_reissue" || it == "humo_reissue" || it == "visa_reissue"
        }
        return CardDesignConfirmPresenter(extra, isReissue)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setToolbarBackClickListener(binding.toolbar)

        binding.buttonIssueCard.setOnClickListener {
            // A null result from the picker means nothing is sent and the tap is ignored.
            val data = binding.mItemsPicker.getPreTransferParams()
            data?.let(presenter::confirmApplication)
        }

        binding.buttonCancelCard.setOnClickListener {
            presenter.cancelApplication()
        }
    }

    override fun initData(image: String) {
        imageUtil.loadIcon(binding.imgCustomCard, "/uploads/$image")
    }

    override fun confirmButtonInProgress(progress: Boolean) {
        // Confirm and cancel share this one loader, so either call toggles the same indicator.
        binding.loader.show(progress)
    }

    override fun cancelButtonInProgress(progress: Boolean) {
        binding.loader.show(progress)
    }

    override fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?) {
        // The commission line comes first, converted from tiyin to sum by textUtil, and the terms
        // text follows on a new line.
        val finalMessage = getString(R.string.comission_equals_uzs,textUtil.tiyinToSum(amount!!, true)) + "\n" + getString(R.string.operation_terms_message)

        mTermsDialog = IpakDialog.Builder()
            .setTitle(R.string.agreement)
            .setMessage(finalMessage)
            .setLinkText(getString(R.string.rules))
            .setLinkUrl(offerUrl)
            .setNegativeButton(DialogButton(
                text = getString(R.string.cancel),
                type = DialogButtonType.DISMISS
            ))
            .setPositiveButton(DialogButton(
                text = getString(R.string.agree),
                type = DialogButtonType.CLICK,
                clickListener = object : DialogClickListener {
                    override fun onClick(result: Any) {
                        // The terms dialog is closed before the presenter continues, and sendTo is
                        // passed on so the code dialog can show where the SMS went.
                        mTermsDialog?.dismiss()
                        presenter.onTermsAreAccepted(sendTo)
                    }
                }
            ))
            .show(supportFragmentManager)
    }

    override fun showConfirmCodeDialog(sentTo: String?) {
        mConfirmCodeDialog = IpakConfirmCodeDialog.Builder()
            .setSentTo(sentTo)
            .setPositiveButtonClickListener(object : DialogClickListener {
                override fun onClick(result: Any) {
                    // The code typed by the user arrives as result; a pending mCardIssueRequest on
                    // the presenter means a new card issue, otherwise the same code goes to the
                    // reissue path.
                    if (presenter.mCardIssueRequest != null) presenter.confirmCardIssue(result as String)
                    else presenter.reIssueCard(result as String)
                }
            })
            .show(supportFragmentManager)
    }

    override fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean) {
        mConfirmCodeDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dismissSmsConfirmDialog() {
        mConfirmCodeDialog?.dismiss()
    }

    override fun showSuccessDialog(
        applicationId: String?,
        gniDataItem: GniDataItem?

    ) {
        // The code dialog is closed first so the success dialog is not stacked on top of it.
        mConfirmCodeDialog?.dismiss()
        mSuccessDialog = IpakSuccessDialog.Builder(context = this)
            .setTitle(R.string.success)
            .setMessage(getString(R.string.application_success_message, applicationId))
            .setSecondMessage(gniDataItem?.fiscalSign)
            .setThirdMessage(gniDataItem?.terminalId)
            .setGniDataItem(gniDataItem)
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    // Closing the success dialog is reported to the presenter.
                    presenter.onSuccessDialogDismiss()
                }
            })
            .show()

    }

    override fun showNotEnoughBalanceError(amount: Long?) {
        val message = getString(R.string.comission_equals_uzs,textUtil.tiyinToSum(amount!!, true)) + "\n" + getString(R.string.not_enough_balance)
        showToast(message)
    }

    override fun openMainScreenWithParameters(transferFromType: String?) {
        val mainIntent = Intent(this, MainActivity::class.java)
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it, this one included, are finished.
        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(mainIntent)
    }

    companion object {
        const val EXTRA_APPLICATION = "application"
    }
}
