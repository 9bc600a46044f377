/*
 * Shows a Compose screen from the other feature inside a Fragment. Dependencies are injected when
 * the fragment is constructed. The optional deeplinkType nav argument picks the start destination
 * that is passed to the feature's starter. The composition gets an error handler wrapper through
 * LocalOtherErrorHandlerManager, so nested composables can read it.
 */
package com.dravilor.mobile.screen.other.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.deeplink.DeepLink
import com.dravilor.mobile.di.Injector
import com.dravilor.other.api.OtherFeatureApi
import com.dravilor.other.api.OtherStartDestination
import com.dravilor.other.impl.utils.ComposeOtherErrorHandlerWrapper
import com.dravilor.other.impl.utils.LocalOtherErrorHandlerManager
import com.dravilor.uikit.theme.IpakAppTheme

import javax.inject.Inject

import androidx.compose.runtime.CompositionLocalProvider

class OtherFragment : Fragment() {

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager
    @Inject
    lateinit var otherFeatureApi: OtherFeatureApi

    /**
     * Lazy because requireContext() throws until the fragment is attached. The wrapper is first
     * built when the composition inside setContent reads it, after attachment.
     */
    private val composeErrorHandler by lazy {
        ComposeOtherErrorHandlerWrapper(errorHandlerManager, childFragmentManager, requireContext())
    }

    init {
        Injector.appComponent.inject(this)
    }

    private val arg by navArgs<OtherFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                CompositionLocalProvider(
                    LocalOtherErrorHandlerManager provides composeErrorHandler
                ) {
                    IpakAppTheme {
                        val starter = otherFeatureApi.otherFeatureStarter()
                        val destination = getOtherScreenDirection(deeplink = arg.deeplinkType)
                        // The deeplink is consumed once; drop it so it is not handled again
                        arguments?.clear()
                        starter.Content(
                            type = destination
                        )
                    }
                }
            }
        }
    }

    /**
     * Compares the string with each DeepLink's toString(). Null or any unmatched value gives a
     * null destination, so a missing argument passes type = null to Content.
     */
    private fun getOtherScreenDirection(deeplink: String?): OtherStartDestination? {
        return when (deeplink) {
            DeepLink.OtherLang.toString() -> OtherStartDestination.LANGUAGE
            DeepLink.OtherCache.toString() -> OtherStartDestination.CACHE
            DeepLink.OtherTheme.toString() -> OtherStartDestination.THEME
            DeepLink.OtherShare.toString() -> OtherStartDestination.SHARE
            else -> null
        }
    }
}
