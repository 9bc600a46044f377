/*
 * Shows the settings screen for one card, whose id comes from the fragment arguments, and lets the
 * user rename it and toggle whether it is the main card. On view creation it asks the view model
 * to load the card and starts three collectors: one for the card, one for loading and error state,
 * and one for the edit result. The input and switch listeners compare the user's edits against the
 * loaded card to enable or disable Save. Save passes the name and switch state to editCard, and a
 * successful edit navigates back.
 */
package com.dravilor.mobile.screen.mvvm.cards.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dravilor.app.databinding.FragmentCardSettingsBinding
import com.dravilor.core.ktx.hideKeyboard
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.screen.mvvm.cards.base.CardsBaseFragment
import com.dravilor.mobile.util.MyTextWatcher
import com.dravilor.mobile.view.IpakSwitch
import com.dravilor.mobile.view.dialog.IpakDialog2
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.launch

class CardSettingsFragment : CardsBaseFragment(R.layout.fragment_card_settings) {

    companion object {
        @JvmStatic
        fun newInstance(cardId: Long) = CardSettingsFragment().apply {
            val bundle = Bundle()
            bundle.putLong("card", cardId)
            arguments = bundle
        }
    }

    private var mExitDialog: IpakDialog2? = null
    /**
     * Holds the card last drawn, so a repeated emission of an equal card does not overwrite text
     * the user is typing.
     */
    private var mShownCard: Any? = null
    private val binding by viewBinding(FragmentCardSettingsBinding::bind)

    private val viewModel by viewModels<CardSettingsViewModel> { viewModelFactory as ViewModelProvider.Factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments is null, null is passed; when arguments exist without the key,
        // Bundle.getLong returns 0.
        viewModel.getCard(arguments?.getLong("card"))
        // Cleared for each new view, so the first emission after the view is recreated fills the
        // fresh widgets again.
        mShownCard = null
        loadCollect()
        loadViews()

        binding.saveButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.editCard(
                binding.cardNameInput.text, binding.mainCardSwitch.isToggleOn()
            )
        }
    }

    private fun loadViews() {
        binding.cardNameInput.setTextChangedListener(object : MyTextWatcher() {
            override fun onTextChanged(text: String) {
                // Save is enabled while the typed name or the switch differs from the loaded card.
                if (viewModel.userCard.value?.title != text || viewModel.userCard.value?.isMain != binding.mainCardSwitch.isToggleOn()) binding.saveButton.enable()
                else binding.saveButton.disable()
            }
        }, lifecycleScope)
        binding.mainCardSwitch.setToggleChangedListener(object : IpakSwitch.ToggleChangedListener {
            override fun onToggleChanged(enabled: Boolean, checkedByHuman: Boolean) {
                // This mirrors the text listener: Save is disabled only when both the switch state
                // and the typed name match the loaded card.
                if (viewModel.userCard.value?.isMain == enabled && viewModel.userCard.value?.title == binding.cardNameInput.text) binding.saveButton.disable()
                else binding.saveButton.enable()
            }
        })
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarts from the current values
            // when it starts again. The three child launches collect in parallel.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.userCard.collect {
                        if (it == mShownCard) return@collect
                        mShownCard = it
                        it?.let { card ->
                            binding.cardItem.showCard(card)
                            binding.cardNameInput.setText(card.title)
                            // The switch is shown only when isLocalCard is true and isAtto is
                            // false, but its state is still set below.
                            binding.mainCardSwitch.isVisible = card.isLocalCard && !card.isAtto
                            binding.mainCardSwitch.setToggleOn(card.isMain)
                        }
                    }
                }

                launch {
                    viewModel.viewState.collect {
                        binding.loader.show(it.isLoading)
                        val event = it.processErrorEvent
                        if (event is StateEventWithContentTriggered) {
                            event.content?.let { error -> handleError(error) }
                            // The error is marked consumed after it is handled, so the same
                            // triggered event is not handled again when collection restarts.
                            viewModel.setUiStateConsumed()
                        }
                    }
                }

                launch {
                    viewModel.editUzCardState.collect {
                        // Only Success pops the screen, through the following onBackPressed call.
                        // Any other state is ignored.
                        if (it is ResultHandlerState.Success)

                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                }

            }
        }
    }

}
