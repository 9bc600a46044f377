/*
 * Shows one fundraising's members and lets the user share its link or delete it after confirming.
 * The Moxy presenter is built from the fundraising passed in the intent. Button clicks go to the
 * presenter, which answers through showMembers, showShareDialog, setDeleteButtonProgress and
 * openFundraisingList. A delete request is sent only from the confirmation dialog's positive
 * button, and a successful delete closes the screen.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dravilor.app.databinding.ActivityFundraisingDetailsBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToShareText
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.screen.transfer.fundraising.list.model.FundraisingDataItem
import com.dravilor.mobile.screen.transfer.fundraising.list.model.MemberItem
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class FundraisingDetailsActivity : BaseActivity(), FundraisingDetailsView {

    /**
     * Inflated on first access, which happens in onCreate through setContentView.
     */
    private val binding by lazy { ActivityFundraisingDetailsBinding.inflate(layoutInflater) }

    @InjectPresenter
    lateinit var mPresenter: FundraisingDetailsPresenter

    /**
     * Kept so the positive button's listener can dismiss its own dialog; replaced each time the
     * delete button is clicked.
     */
    private var mDeleteFavoriteConfirmDialog: IpakDialog? = null

    @ProvidePresenter
    fun providePresenter(): FundraisingDetailsPresenter {
        // Null if the intent has no fundraising extra; the presenter then shows no members and
        // ignores share and delete.
        val fundraising = intent.getSerializableExtra("fundraising") as FundraisingDataItem?
        return FundraisingDetailsPresenter(fundraising)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        binding.toolbar.setTitle(getString(R.string.members))
        setToolbarBackClickListener(binding.toolbar)

        binding.buttonShare.setOnClickListener { mPresenter.onShareButtonClick() }
        // The click only opens the confirmation dialog; nothing is deleted here.
        binding.buttonDelete.setOnClickListener { removeDialog() }
    }


    fun removeDialog() {
        mDeleteFavoriteConfirmDialog = IpakDialog.Builder()
            .setTitle(R.string.delete_fundraising)
            .setMessage(R.string.do_you_really_want_to_delete_fundraising)
            .setNegativeButton(DialogButton(type = DialogButtonType.DISMISS).setText(R.string.cancel))
            .setPositiveButton(DialogButton(type = DialogButtonType.CLICK_INPUT, clickListener = object : DialogClickListener {
                override fun onClick(result: Any) {
                    // Closes the dialog, then asks the presenter to delete; the cancel button only
                    // dismisses it.
                    mDeleteFavoriteConfirmDialog?.dismiss()
                    mPresenter.deleteFundraising()
                }
            }).setText(R.string.delete))
            .show(supportFragmentManager)
    }


    override fun showMembers(members: List<MemberItem>) {
        // A new layout manager and adapter are set on every call, replacing any previous list.
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = FundraisingMembersAdapter(members)
    }

    override fun showShareDialog(url: String) {
        // The share text is the formatted string with the fundraising title, then a colon and a
        // space, then the link built by the presenter from the fundraising code.
        var message = getString( R.string.fundraising_code_was_sent_to_you, mPresenter.fundraising?.title ) + ": "
        message += url
        startActivityToShareText(message)
    }

    override fun setDeleteButtonProgress(inProgress: Boolean) {
        // Shows the delete button's loader while the delete request runs and hides it when the
        // request ends.
        binding.buttonDelete.showButtonLoader(inProgress)
    }

    override fun openFundraisingList() {
        // Finishing the activity returns to the screen beneath it.
        finish()
    }
}
