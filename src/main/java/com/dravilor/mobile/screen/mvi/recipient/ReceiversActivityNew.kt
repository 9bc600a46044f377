/*
 * Hosts the recipients screen. It injects dependencies, passes an optional receiver type from the
 * launching intent to the view model, then renders RecipientsScreen with a handler for its events.
 * Back closes the screen. A selection hands the chosen receiver back to the caller with RESULT_OK.
 * Errors are passed to onError.
 */
package com.dravilor.mobile.screen.mvi.recipient

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import java.io.Serializable
import javax.inject.Inject

class ReceiversActivityNew : BaseActivity() {

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: RecipientsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before viewModel is first read, because the lazy viewModels delegate
        // needs viewModelFactory to build it.
        Injector.getAppComponent().inject(this)

        intent.getStringExtra("receiver_type")?.let {
            viewModel.setReceiverType(it)
        }

        setContent {
            RecipientsScreen(viewModel, textUtil) { event ->
                when (event) {
                    is RecipientsScreenEvent.BackClicked -> finish()
                    is RecipientsScreenEvent.RecipientSelected -> {
                        val resultIntent = Intent().apply {
                            // The caller reads the selected receiver back from the result intent
                            // under the "receiver" key.
                            putExtra("receiver", event.receiver as Serializable)
                        }
                        // The result must be set before finish() so the launching screen receives
                        // it.
                        setResult(Activity.RESULT_OK, resultIntent)
                        finish()
                    }

                    is RecipientsScreenEvent.OnError -> {
                        onError(event.error)
                    }
                }
            }
        }
    }
}
