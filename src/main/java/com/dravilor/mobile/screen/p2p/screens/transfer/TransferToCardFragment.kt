/*
 * Shows a tabbed transfer-to-card screen built from view model state. onViewCreated starts the
 * view model on either a repeat-transfer path or a plain one, depending on the arguments, then
 * collects screen states while the view lives. Loader changes nothing; Ready installs a new page
 * adapter on the pager, then either attaches tab titles or hides the tab strip.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.dravilor.app.databinding.FragmentTransferToCardBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.TransferPageItem
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.TransferToCardPageAdapter
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransferToCardFragment : Fragment(R.layout.fragment_transfer_to_card) {
    private val binding by viewBinding(FragmentTransferToCardBinding::bind)
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: TransferToCardViewModel by viewModels { viewModelFactory }

    private lateinit var adapter: TransferToCardPageAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, since the viewModels delegate uses
        // viewModelFactory lazily.
        Injector.appComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If the key exists but its value isn't a RepeatTransferArgs, init receives null rather
        // than falling back to init().
        if (arguments != null && arguments!!.containsKey("repeat_object_key")) {
            val args = getRepeatTransferArgs()


            viewModel.init(args)
        } else {
            viewModel.init()
        }



        // Scoped to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.screenState.collect { state ->
                handleScreenState(state)
            }
        }
    }

    private fun handleScreenState(state: TransferToCardScreenState) {
        when (state) {
            is TransferToCardScreenState.Loader -> Unit
            is TransferToCardScreenState.Ready -> {
                // Order matters: TabLayoutMediator.attach fails if the pager has no adapter yet.
                setupAdapter(state.pages)
                setupTabs(state.pages, state.showTabLayout)
            }
        }
    }

    private fun setupTabs(data: List<TransferPageItem>, visibleLayout: Boolean) {
        if (visibleLayout) {
            // Titles are string resource ids looked up by position in the same list given to the
            // adapter.
            TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
                tab.text = getString(data[position].title)
            }.attach()
            binding.tabLayout.visible()
        } else {
            binding.tabLayout.gone()
        }
    }

    private fun setupAdapter(data: List<TransferPageItem>) {
        adapter = TransferToCardPageAdapter(childFragmentManager, lifecycle, data)
        binding.pager.adapter = adapter
    }

    /**
     * API 33+ uses the typed getSerializable; the as? cast yields null for a missing or mismatched
     * value.
     */
    private fun getRepeatTransferArgs(): RepeatTransferArgs? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "repeat_object_key",
                RepeatTransferArgs::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("repeat_object_key")
        } as? RepeatTransferArgs

}
