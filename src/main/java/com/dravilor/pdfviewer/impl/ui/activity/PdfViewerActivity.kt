/*
 * Hosts the Compose PDF viewer. onCreate injects dependencies from the feature component, then
 * sets Compose content that provides the error-handler and permission wrappers as composition
 * locals, builds the view model with the injected factory and passes the screen the parameters
 * read from the launching intent. Injection has to come before any lazy property is read, because
 * the wrappers and the factory depend on the lateinit fields. Accepting finishes with RESULT_OK,
 * while going back finishes without setting a result.
 */
package com.dravilor.pdfviewer.impl.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.di.components.PdfViewerFeatureComponentHolder
import com.dravilor.pdfviewer.impl.models.PdfViewerParams
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerScreen
import com.dravilor.pdfviewer.impl.ui.screen.pdfviewer.PdfViewerViewModel
import com.dravilor.pdfviewer.impl.utils.ComposeErrorHandlerWrapper
import com.dravilor.pdfviewer.impl.utils.ComposePermissionManagerWrapper
import com.dravilor.permissions.api.PermissionManager
import com.dravilor.uikit.theme.IpakAppTheme
import com.aldavik.app.IpakLocaleManager
import javax.inject.Inject

internal class PdfViewerActivity : AppCompatActivity() {

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var localeManager: IpakLocaleManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first read, which happens inside the composition after onCreate has injected
     * errorHandlerManager. Reading it earlier would hit an uninitialized lateinit field.
     */
    private val composeErrorHandler by lazy {
        ComposeErrorHandlerWrapper(
            errorHandlerManager = errorHandlerManager,
            fragmentManager = supportFragmentManager,
            activity = this@PdfViewerActivity,
        )
    }

    private val composePermissionManager by lazy {
        ComposePermissionManagerWrapper(
            permissionManager = permissionManager,
            activity = this@PdfViewerActivity,
        )
    }

    /**
     * Built once from the intent. title and acceptText stay null when their extras are absent, and
     * zoom defaults to off.
     */
    private val params: PdfViewerParams by lazy {
        // Falls back to an empty resource when no valid resource type was passed
        val resourceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The typed overload on API 33+ returns null when the stored value is not a
            // ResourceType.
            intent.getParcelableExtra(PARAM_RESOURCE_TYPE, ResourceType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(PARAM_RESOURCE_TYPE) as? ResourceType
        } ?: ResourceType.Empty

        PdfViewerParams(
            resourceType = resourceType,
            title = intent.getStringExtra(PARAM_TITLE),
            acceptText = intent.getStringExtra(PARAM_ACCEPT_TEXT),
            isZoomEnable = intent.getBooleanExtra(PARAM_IS_ZOOM_ENABLE, false),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent so that the lateinit fields are set when the composition
        // reads the lazy wrappers and viewModelFactory.
        PdfViewerFeatureComponentHolder.component.inject(this@PdfViewerActivity)

        enableEdgeToEdge()
        setContent {
            CompositionLocalProvider(
                LocalErrorHandlerManager provides composeErrorHandler,
                LocalPermissionManager provides composePermissionManager,
            ) {
                IpakAppTheme {
                    // The owner here is the activity, so the view model outlives recomposition and
                    // configuration changes and is created only the first time.
                    val viewModel = viewModel<PdfViewerViewModel>(factory = viewModelFactory)
                    PdfViewerScreen(
                        viewModel = viewModel,
                        params = params,
                        onBackClick = ::finish,
                        onAcceptClick = {
                            setResult(RESULT_OK)
                            finish()
                        },
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Keys under which the launcher must put the extras that params reads.
         */
        const val PARAM_RESOURCE_TYPE = "resourceType"
        const val PARAM_TITLE = "title"
        const val PARAM_IS_ZOOM_ENABLE = "isZoomEnable"
        const val PARAM_ACCEPT_TEXT = "acceptText"
    }

}
