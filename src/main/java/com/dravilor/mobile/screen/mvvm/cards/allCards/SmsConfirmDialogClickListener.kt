package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.view.dialog.DialogClickListener

// Passes the entered SMS code to the callback and closes the confirmation dialog.
class SmsConfirmDialogClickListener(private val callBack: (String) -> Unit,private val fragment: AllCardsFragment) : DialogClickListener {
    override fun onClick(result: Any) {
        // A non-String result throws ClassCastException before the callback runs or the dialog is
        // dismissed.
        callBack.invoke(result as String)
        fragment.mSmsConfirmDialog?.dismiss()
    }
}
