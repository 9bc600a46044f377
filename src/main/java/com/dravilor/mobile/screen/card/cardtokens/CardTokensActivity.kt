/*
 * Shows the tokens of one card and lets the user delete one after confirming. The card id is read
 * from the long intent extra card_id and passed as a string to the presenter, which loads the
 * tokens and returns them through setTokenItems. Clicking a row opens a confirm dialog, and its
 * positive button asks the presenter to delete that token. The presenter then drives the dialog's
 * button progress, its dismissal and a reload of the list through this view's methods.
 */
package com.dravilor.mobile.screen.card.cardtokens

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityCardTokensBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.base.BaseClickListener
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel
import com.dravilor.mobile.view.cardtokens.CardTokensAdapter
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import moxy.presenter.InjectPresenter

class CardTokensActivity : BaseActivity(), CardTokensView {

    @InjectPresenter
    lateinit var mPresenter: CardTokensPresenter

    private val binding by lazy {
        ActivityCardTokensBinding.inflate(layoutInflater)
    }

    /**
     * Keeps the last confirm dialog so presenter callbacks can show its button progress or dismiss
     * it. It is null until a row is first clicked, so those callbacks do nothing before then.
     */
    var mDeleteTokenConfirmDialog: IpakDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.appComponent.inject(this)
        setContentView(binding.root)

        binding.toolbar.title = getString(R.string.token_users)
        setToolbarBackClickListener(binding.toolbar)

        // A missing extra gives 0, which is sent as the string "0".
        val cardId = intent.getLongExtra("card_id", 0).toString()
        mPresenter.getTokens(cardId)
    }

    override fun setTokenItems(items: List<TokenModel>) {
        // Runs on every load, including the reload after a delete, so each call installs a fresh
        // adapter in place of the old one.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = CardTokensAdapter(items)
        adapter.setClickListener(object : BaseClickListener {
            override fun onClick(item: Any?) {
                if (item is TokenModel)
                    showTokenDeleteConfirm(item)
            }
        })
        binding.recyclerView.adapter = adapter
    }

    fun showTokenDeleteConfirm(item: TokenModel) {
        // Read from the intent again rather than stored, so it matches the value used in onCreate.
        val cardId = intent.getLongExtra("card_id", 0).toString()
        mDeleteTokenConfirmDialog = IpakDialog.Builder()
            .setTitle(R.string.delete_device)
            .setMessage(R.string.do_you_really_want_delete_device)
            .setNegativeButton(DialogButton(type = DialogButtonType.DISMISS).setText(R.string.cancel))
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK_INPUT,
                    clickListener = object : DialogClickListener {
                        override fun onClick(result: Any) {
                            mPresenter.deleteToken(cardId, item)
                        }
                    }
                ).setText(R.string.delete)
            )
            .show(supportFragmentManager)
    }


    override fun setTokenDeleteDialogProgress(inProgress: Boolean) {
        mDeleteTokenConfirmDialog?.setPositiveButtonInProgress(inProgress)
    }

    override fun dissmissTokenDeleteDialog() {
        mDeleteTokenConfirmDialog?.dismiss()
    }

    override fun showToolbarProgress(inProgress: Boolean) {
        binding.toolbar.toolbarProgress = inProgress
    }

}
