/*
 * Hosts that button list in a bottom-sheet dialog fragment, drawn on a viewBackground-colored
 * Surface. The items arrive through the constructor. onCreate applies a transparent sheet style
 * and closes a sheet rebuilt from saved state. onCreateView then inflates a binding holding a
 * ComposeView, ties its composition to the view lifecycle and sets the content.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.bottomsheet.actionsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.Surface
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource

import com.dravilor.app.databinding.ComposeViewLayoutBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.screen.mvvm.jetpackcompose.AlertItem
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class IpakComposeBottomActionSheetDialog(val items: List<AlertItem> = listOf()) :
    BaseBottomSheetDialog() {

    /**
     * The view is built from a binding in onCreateView below, so no layout resource id is given
     * here.
     */
    override fun getLayoutResource() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog exists, or the transparent style does
        // not apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTransparent)
        // A sheet the system recreates has lost its caller's data and callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = ComposeViewLayoutBinding.inflate(inflater, container, false)
        val composeView = binding.composeView
        // Disposing when the view lifecycle is destroyed frees the composition with the view, even
        // if the fragment instance outlives it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        composeView.setContent {
            Surface(
                color = colorResource(R.color.viewBackground)
            ) {
                BottomActionSheetContent(items)
            }
        }
        return binding.root
    }
}
