/*
 * Shows a BaseCustomView error inside a real AppCompatActivity and checks that the callback given
 * to onError runs when the error dialog's cancel button is pressed. The dialog is looked up in the
 * support fragment manager under the tag IPAK_ERROR_DIALOG.
 */
package com.dravilor.mobile.base

import androidx.appcompat.app.AppCompatActivity
import com.dravilor.error_handler.api.ApiException
import com.dravilor.mobile.app.press
import com.dravilor.network_error.impl.databinding.DialogIpakErrorBinding
import com.dravilor.network_error.impl.exceptions.dialogs.IpakErrorDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseCustomViewTest {

    @Test
    fun closingTheErrorRunsTheViewsClickListener() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var clicked = false

        BaseCustomView(activity).onError(ApiException.WrongOtpCodeException("Wrong code")) { clicked = true }
        // Runs the pending fragment transaction so the dialog is added and has a view before
        // findFragmentByTag and requireView are called.
        activity.supportFragmentManager.executePendingTransactions()
        val dialog = activity.supportFragmentManager.findFragmentByTag("IPAK_ERROR_DIALOG") as IpakErrorDialog
        press(DialogIpakErrorBinding.bind(dialog.requireView()).cancelBtn)

        assertTrue(clicked)
    }
}
