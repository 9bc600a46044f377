/*
 * Shows the card transfer screen in a one-destination navigation graph built in code, optionally
 * seeded with repeat-transfer data from the launching intent. onCreate reads the extra stored
 * under REPEAT_OBJECT_KEY, converts history or favorite models into RepeatTransferArgs, and passes
 * the result as the start destination's arguments. The toolbar title follows the current
 * destination's label. The toolbar's navigation button and system back both call navigateBack,
 * which pops the navigation back stack first and finishes the activity only when nothing is left
 * to pop.
 */
package com.dravilor.mobile.screen.p2p

import android.os.Build
import android.os.Bundle

import androidx.activity.addCallback
import androidx.navigation.NavGraphBuilder
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorDestinationBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController

import com.dravilor.app.databinding.ActivityTransferToCardBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.base.MvvmActivity
import com.dravilor.mobile.domain.usecase.myhome.model.FavoriteDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.ext.mapToRepeatData
import com.dravilor.mobile.screen.p2p.screens.transfer.RepeatTransferArgs
import com.dravilor.mobile.screen.p2p.screens.transfer.TransferToCardFragment

class TransferToCardActivity : MvvmActivity() {

    /**
     * Serves as the graph's start destination and as the route of its only fragment destination.
     */
    object Routes {
        const val TransferToCard = "transfer_to_card"
    }

    companion object {
        /**
         * The same key reads the intent extra and stores the converted args in the start bundle.
         */
        const val REPEAT_OBJECT_KEY = "repeat_object_key"
    }

    private val binding by lazy {
        ActivityTransferToCardBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val bundle = Bundle()

        // Without a recognised extra the bundle stays empty, and the fragment starts without
        // repeat data.
        intent.extras
            ?.getRepeatData()
            ?.also { bundle.putSerializable(REPEAT_OBJECT_KEY, it) }

        val navController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).findNavController()

        val fragmentNavigator = navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = NavGraphBuilder(navController.navigatorProvider, Routes.TransferToCard, null).apply {

            destination(FragmentNavigatorDestinationBuilder(fragmentNavigator, Routes.TransferToCard, TransferToCardFragment::class).apply {
                label = getString(R.string.transfer)
            })

        }.build()

        navController.addOnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { binding.toolbarTitle.text = it }
        }

        // The listener is registered before the graph is set, so the start destination's label
        // also reaches the toolbar.
        navController.setGraph(graph, bundle)

        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        onBackPressedDispatcher.addCallback {
            navigateBack()
        }
    }

    private fun Bundle.getRepeatData(): RepeatTransferArgs? {
        return takeIf { containsKey(REPEAT_OBJECT_KEY) }?.let {
            // API 33 and later use the typed overload, and older versions fall back to the
            // deprecated untyped call.
            val data =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    getSerializable(
                        REPEAT_OBJECT_KEY,
                        java.io.Serializable::class.java
                    )
                else
                    @Suppress("DEPRECATION")
                    getSerializable(REPEAT_OBJECT_KEY)
            // Any other type, or a null value, yields null, so no repeat args are put in the
            // bundle.
            when (data) {
                is HistoryDataModel -> data.mapToRepeatData()
                is FavoriteDataModel -> data.mapToRepeatData()
                is RepeatTransferArgs -> data
                else -> null
            }
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when only the start destination remains. The activity then
        // clears focus, hides the keyboard and closes.
        if (!binding.navHostFragment.findNavController().popBackStack()) {
            window.currentFocus?.clearFocus()
            hideKeyboard()
            finish()
        }
    }

}
