/*
 * Hosts the QR scan screen. onCreate injects the feature's dependencies from the component holder
 * and then sets Compose content. That content exposes the permission manager and a Compose
 * error-handler wrapper through composition locals, and builds the screen's view model from the
 * injected factory. The screen's close callback finishes the activity.
 */
package com.dravilor.qrscan.impl.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.qrscan.impl.di.components.QrScanFeatureComponentHolder
import com.dravilor.qrscan.impl.ui.screen.QrScanScreen
import com.dravilor.qrscan.impl.ui.screen.QrScanViewModel
import com.dravilor.qrscan.impl.utils.ComposeErrorHandlerWrapper
import com.dravilor.uikit.theme.IpakAppTheme
import javax.inject.Inject

/**
 * Reading this local without a provider above it throws, so any composable that reads it must sit
 * inside the provider set up in onCreate.
 */
val LocalPermissionManager = compositionLocalOf<PermissionManager> {
    error("No PermissionManager provided")
}

val LocalErrorHandlerManager = compositionLocalOf<ComposeErrorHandlerWrapper> {
    error("No ErrorHandlerManager provided")
}

class QrScanActivity : AppCompatActivity() {

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first use rather than at construction, because it needs the injected error handler
     * manager, which is only set once inject runs in onCreate.
     */
    private val composeErrorHandler by lazy {
        ComposeErrorHandlerWrapper(errorHandlerManager, supportFragmentManager, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before setContent, because the content reads the lateinit fields and would
        // throw on an uninitialized property otherwise.
        QrScanFeatureComponentHolder.getComponent().inject(this)

        enableEdgeToEdge()

        setContent {
            CompositionLocalProvider(
                LocalPermissionManager provides permissionManager,
                LocalErrorHandlerManager provides composeErrorHandler
            ) {
                IpakAppTheme {
                    // The view model is scoped to this activity, so after a rotation the existing
                    // instance is reused and the factory is not called again.
                    val viewModel = viewModel<QrScanViewModel>(factory = viewModelFactory)

                    QrScanScreen(
                        viewModel = viewModel,
                        onClose = ::finish
                    )
                }
            }
        }
    }
}
