/*
 * Shows the user's personal accounts in a searchable list, from which one can be opened on the
 * payment screen, renamed through an input dialog or deleted after confirmation. The Moxy
 * presenter is asked for accounts on every resume and answers through the view methods here.
 * showPersonalAccounts rebuilds the adapter each time and reapplies the saved search text. The
 * dialogs are kept in fields so that presenter callbacks can switch their confirm button into a
 * progress state and dismiss them. A rename updates the matching item in place, while a delete
 * refetches the whole list.
 */
package com.dravilor.mobile.screen.homewidgets.communal

import android.os.Bundle
import android.text.InputType
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.databinding.ActivityCommunalBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.homewidgets.communal.adapter.CommunalItemAdapter
import com.dravilor.mobile.screen.myhome.IpakComposeActivity
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.DialogInput
import com.dravilor.mobile.view.dialog.IpakDialog
import moxy.presenter.InjectPresenter

class CommunalActivity:BaseActivity(), CommunalView {
    /**
     * Lazy, so the binding is inflated on first access in onCreate's setContentView, once
     * layoutInflater is usable.
     */
    private val binding by lazy{ActivityCommunalBinding.inflate(layoutInflater)}

    @InjectPresenter
    lateinit var mPresenter: CommunalPresenter

    /**
     * Fetches on every resume, including the first one after onCreate, so the list is reloaded
     * whenever the activity comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getPersonalAccounts()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.getAppComponent().inject(this)
        setContentView(binding.root)
        setToolbarBackClickListener(binding.toolbar)
    }

    /**
     * Puts the tapped account in a Bundle as a Serializable extra and opens the compose host on
     * Screen.PaymentScreen with it.
     */
    private fun onItemClick(data: PersonalAccountItemModel) {
        val bundle = Bundle().apply {
            putSerializable("PAYMENT_UTILITY_ACCOUNT_MODEL", data)
        }
        IpakComposeActivity.startComposeActivity(
            this,
            Screen.PaymentScreen,
            bundle
        )
    }

    /**
     * These hold only the most recently shown dialog, because each new dialog overwrites the
     * field, so the callbacks below act on that one alone.
     */
    var mChangeNameDialog: IpakDialog? = null
    var mDeletePersonalAccountConfirmDialog: IpakDialog? = null
    
    /**
     * The input is prefilled with the current title. On save the entered text arrives as result,
     * is cast to String and goes to the presenter with the original model. Progress and closing
     * come back through setChangeNameDialogInProgress and dismissChangeNameDialog.
     */
    private fun onItemEdit(data: PersonalAccountItemModel) {
        mChangeNameDialog = IpakDialog.Builder()
            .setTitle(R.string.set_name)
            .setInput(
                DialogInput(
                    text = data.title,
                    inputType = InputType.TYPE_CLASS_TEXT
                )
            )
            .setNegativeButton(
                DialogButton(
                    type = DialogButtonType.DISMISS
                )
                    .setText(R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK_INPUT,
                    clickListener = object: DialogClickListener{
                        override fun onClick(result: Any) {
                            mPresenter.editPersonalAccount(data, result as String)
                        }
                    }
                )
                    .setText(R.string.save)
            )
            .show(supportFragmentManager)
    }

    /**
     * Kept across reloads so that a rebuilt adapter is filtered with the text already typed. An
     * empty value means no filter.
     */
    private var mSearchQuery: String = ""

    /**
     * A null list returns early and leaves the current adapter in place. Otherwise each call
     * creates a new layout manager, a new adapter and a new text listener bound to that adapter.
     */
    override fun showPersonalAccounts(pAccounts: List<PersonalAccountItemModel>?) {
        pAccounts ?: return
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@CommunalActivity)
            val mCommunalAdapter = CommunalItemAdapter(
                pAccounts as MutableList<PersonalAccountItemModel>,
                { it -> onItemClick(it) },
                { it -> showPersonalAccountDeleteConfirm(it) },
                { it -> onItemEdit(it) }
            )
            recyclerView.adapter = mCommunalAdapter
            // For example, if "gas" was typed before a reload, the new adapter is filtered by
            // "gas" at once instead of showing every account.
            if (mSearchQuery.isNotEmpty()) {
                mCommunalAdapter.filter.filter(mSearchQuery)
            }

            // The listener records each text change, so the next reload can reapply it.
            favoritesSearch.setTextChangedListener(object:MyTextWatcher(){
                override fun onTextChanged(text: String) {
                    mSearchQuery = text
                    mCommunalAdapter.filter.filter(text)
                }
            })
        }
    }

    override fun showDeletePersonalAccountProgress(inProgress: Boolean) {
        mDeletePersonalAccountConfirmDialog?.setPositiveButtonInProgress(inProgress)
    }

    /**
     * The accounts are fetched again before the dialog closes, so the deleted entry drops out when
     * showPersonalAccounts runs.
     */
    override fun dissmisDeletePersonalAccountConfirmDialog() {
        mPresenter.getPersonalAccounts()
        mDeletePersonalAccountConfirmDialog?.dismiss()
    }

    override fun setChangeNameDialogInProgress(inProgress: Boolean) {
        mChangeNameDialog?.setPositiveButtonInProgress(inProgress)
    }

    /**
     * Renames in place without refetching. Only the first item with the same id is changed. If no
     * id matches, nothing is redrawn, but the dialog still closes.
     */
    override fun dismissChangeNameDialog(data: PersonalAccountItemModel, title: String) {
        val adapter = binding.recyclerView.adapter as CommunalItemAdapter
        for(item in adapter.communalItems){
            if(item.id == data.id){
                item.title = title
                // The whole list is redrawn because the item's position is not tracked here.
                adapter.notifyDataSetChanged()
                break
            }
        }
        mChangeNameDialog?.dismiss()
    }

    /**
     * The confirm button ignores the dialog result and asks the presenter to delete. Progress and
     * closing come back through showDeletePersonalAccountProgress and
     * dissmisDeletePersonalAccountConfirmDialog.
     */
    private fun showPersonalAccountDeleteConfirm(data: PersonalAccountItemModel) {
        mDeletePersonalAccountConfirmDialog = IpakDialog.Builder()
            .setTitle(R.string.delete_personal_account)
            .setMessage(R.string.do_you_really_want_to_delete_personal_account)
            .setNegativeButton(
                DialogButton(
                    type = DialogButtonType.DISMISS
                )
                    .setText(R.string.cancel)
            )
            .setPositiveButton(
                DialogButton(
                    type = DialogButtonType.CLICK_INPUT,
                    clickListener = object: DialogClickListener{
                        override fun onClick(result: Any) {
                            mPresenter.deletePersonalAccount(data)
                        }
                    }
                )
                    .setText(R.string.delete)
            )
            .show(supportFragmentManager)
    }
    
}
