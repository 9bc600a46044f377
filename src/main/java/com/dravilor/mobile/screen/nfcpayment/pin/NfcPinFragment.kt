/*
 * Runs a PIN screen for the NFC wallet, with four progress circles and an optional fingerprint
 * prompt. Digit and clear taps go to NfcPinViewModel. Two collectors started from onViewCreated
 * redraw the screen from the view model's entered-text flow and its mode flow. The mode flow
 * either picks the prompt text or hands off to handleError or handleSuccess, and a successful
 * fingerprint scan also calls handleSuccess. The fast_auth_mode argument decides whether a success
 * stores the PIN, whether mismatches use up attempts, and whether biometrics are offered.
 */
package com.dravilor.mobile.screen.nfcpayment.pin

import android.content.Context
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.biometric.BiometricManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dravilor.app.databinding.PinCodeLayoutNewBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.showToast
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.nfcpayment.base.NFCCardsBaseFragment
import kotlinx.coroutines.launch

class NfcPinFragment : NFCCardsBaseFragment(R.layout.pin_code_layout_new) {

    private var _binding: PinCodeLayoutNewBinding? = null
    private val binding: PinCodeLayoutNewBinding get() = _binding!!
    private val viewModel: NfcPinViewModel by viewModels { viewModelFactory }

    /**
     * Wrong entries left outside CREATE mode. handleError lowers it and deletes the wallet at
     * zero. It is held by the fragment instance, so each new fragment starts again at 3.
     */
    private var mAttemptsCounter = 3

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PinCodeLayoutNewBinding.bind(view)
        val children = binding.numbersContainer.children
        // Only TextView children act as digit keys. Each one sends its own label text, so the
        // label is the value passed to the view model.
        children.forEach { view ->
            if (view is AppCompatTextView)
                view.setOnClickListener {
                    viewModel.onNumberClick(view.text.toString())
                }
        }
        binding.buttonClear.setOnClickListener {
            viewModel.onClearClick()
        }

        binding.buttonFingerprint.setOnClickListener {
            showFingerPrintDialog()
        }
        // The same check runs twice: once to show or hide the button, and once to open the prompt
        // right away. With enrolled biometrics outside CREATE mode, the dialog therefore appears
        // on entry.
        binding.buttonFingerprint.isVisible = isBiometricButtonVisible()
        loadCollect()
        if (isBiometricButtonVisible()) {
            showFingerPrintDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun loadCollect() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mFilledTextState.collect {
                // Every circle is reset to the normal drawable first, which clears the red look
                // left by handleError before the enabled states are applied.
                binding.circlesContainer.children.forEach { circle ->
                    (circle as AppCompatImageView).setImageResource(R.drawable.new_pin_circles_bg)
                }
                // Circle n is enabled once the text has at least n characters. For example, with
                // two characters circles 1 and 2 are enabled and 3 and 4 are not.
                binding.circle1.isEnabled = it.isNotEmpty()
                binding.circle2.isEnabled = it.length >= 2
                binding.circle3.isEnabled = it.length >= 3
                binding.circle4.isEnabled = it.length >= 4
                binding.buttonClear.isVisible = it.isNotEmpty()
            }
        }

        // Mode collection pauses while the view is below STARTED. Each emission first resets the
        // prompt colour to grey, so the red set by handleError does not carry over to the next
        // mode.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.mPinCodeState.collect { it ->
                binding.pinCodeText.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.textColorBlack66Grey, null)
                )
                when (it) {
                    PinCodeMode.CREATE -> binding.pinCodeText.text =
                        getString(R.string.create_pin_for_wallet)
                    PinCodeMode.CONFIRM -> binding.pinCodeText.text =
                        getString(R.string.repeat_pin_for_wallet)
                    PinCodeMode.VALIDATE -> binding.pinCodeText.text =
                        getString(R.string.enter_the_pin_for_wallet)
                    PinCodeMode.ERROR -> handleError()
                    PinCodeMode.SUCCESS -> handleSuccess()
                    else -> {}
                }
            }
        }
    }

    private fun handleSuccess() {
        binding.pinCodeText.text = getString(R.string.success)
        binding.attemptsCountText.gone()
        // Only in CREATE mode is the entered text saved as the wallet PIN. Validation and
        // biometric success save nothing.
        if (arguments?.getString("fast_auth_mode") == PinCodeMode.CREATE.toString()) {
            prefs.humoPayWalletPin = viewModel.getCurrentText()
        }
        // The mode is passed back to the previous screen through its SavedStateHandle under
        // fast_auth_mode, wrapped in a Bundle, before this screen is popped, so that screen can
        // tell which flow finished.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(
            "fast_auth_mode",
            bundleOf("fast_auth_mode" to arguments?.getString("fast_auth_mode"))
        )

        findNavController().popBackStack()
    }

    private fun handleError() {
        binding.circlesContainer.children.forEach { circle ->
            (circle as AppCompatImageView).setImageResource(R.drawable.svg_pin_red_circle)
        }

        // Vibrates for 200 ms. On API 26 and later it uses VibrationEffect at amplitude 255, the
        // maximum.
        val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, 255))
        } else {
            vibrator.vibrate(200)
        }
        val shake = AnimationUtils.loadAnimation(requireContext(), R.anim.shaking_animation)
        binding.circlesContainer.startAnimation(shake)

        binding.pinCodeText.text = getString(R.string.pin_did_not_match)
        binding.pinCodeText.setTextColor(ResourcesCompat.getColor(resources, R.color.red_new, null))

        // Creating a PIN has no attempt limit. In any other mode each mismatch costs one attempt,
        // so 3 becomes 2 and the remaining count is shown.
        if (arguments?.getString("fast_auth_mode") != PinCodeMode.CREATE.toString()) {
            mAttemptsCounter--
            binding.attemptsCountText.text =
                getString(R.string.remaining_attempts, mAttemptsCounter.toString())
            binding.attemptsCountText.visible()

            // No attempts left: the wallet is removed and the screen is left
            if (mAttemptsCounter == 0) {
                viewModel.deleteWallet()
                // Finishes the whole activity when it was opened from the cards flow; otherwise
                // only this screen is popped.
                if (activity?.intent?.getBooleanExtra("nav_from_cards", false) == true)
                    activity?.finish()
                else
                    findNavController().popBackStack()
            }
        }
    }

    private fun isBiometricButtonVisible(): Boolean {
        val biometricManager = BiometricManager.from(requireContext())
        // Both conditions must hold: BiometricManager reports BIOMETRIC_SUCCESS, and the mode is
        // not CREATE. A new PIN is therefore always typed by hand.
        return biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS && arguments?.getString(
            "fast_auth_mode"
        ) != PinCodeMode.CREATE.toString()
    }

    private fun showFingerPrintDialog() {
        val biometricPrompt = BiometricPrompt.Builder(requireContext())
            .setTitle(getString(R.string.use_of_biometrics))
            .setSubtitle(getString(R.string.make_payment_using_your_biometric_data))
            .setDescription(getString(R.string.scan_your_fingerprint))
            .setNegativeButton(
                getString(R.string.cancel),
                requireActivity().mainExecutor
            ) { _, _ -> }
            .build()
        // A successful scan follows the same handleSuccess path as a correct PIN. The button is
        // hidden and not auto-opened in CREATE mode, so this path never stores a PIN.
        val promptCallback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                super.onAuthenticationSucceeded(result)
                handleSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                super.onAuthenticationError(errorCode, errString)
                // Only a lockout leaves the screen, with a toast. Any other error closes the
                // prompt and keeps the PIN pad.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT) {
                    activity?.showToast(getString(R.string.too_many_tries_try_again_later))
                    findNavController().popBackStack()
                }
            }
        }
        // Callbacks run on the activity's main executor, so handleSuccess can update views and
        // navigate directly.
        biometricPrompt.authenticate(
            CancellationSignal(), requireActivity().mainExecutor, promptCallback
        )
    }
}
