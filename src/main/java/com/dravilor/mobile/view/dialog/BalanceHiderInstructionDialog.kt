/*
 * Shows a bottom sheet that plays a looping instruction video and runs the injected balance hider
 * sensor while the sheet is open. Injection in onCreate sets the sensor field before onViewCreated
 * starts it with the view lifecycle owner, and onDismiss stops it. The video loads from an app
 * resource URI. Once the player is prepared, the video loops while a placeholder fades out over
 * one second and is then hidden.
 */
package com.dravilor.mobile.view.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ContentResolver
import android.content.DialogInterface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravilor.app.databinding.FragmentBalanceHiderBottomDialogBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor.BalanceHiderSensor

import javax.inject.Inject

class BalanceHiderInstructionDialog : BaseBottomSheetDialog() {
    override fun getLayoutResource(): Int = R.layout.fragment_balance_hider_bottom_dialog

    private val binding by viewBinding(FragmentBalanceHiderBottomDialogBinding::bind)

    @Inject
    lateinit var balanceHiderSensor: BalanceHiderSensor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills balanceHiderSensor, which onViewCreated reads. Reading a lateinit field before it
        // is set throws.
        Injector.appComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setWhiteNavigationBar(this)
            // Unlike the base class, this passes MATCH_PARENT, so the sheet is expanded and also
            // takes the full height of its parent.
            setOnShowListener { setFullHeightBehaviour(it, true, ViewGroup.LayoutParams.MATCH_PARENT) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        balanceHiderSensor.startWithLifeCycle(viewLifecycleOwner, view.context)
        startVideo()
        binding.nextButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the sensor before the base dismissal runs, pairing with the start in
        // onViewCreated.
        balanceHiderSensor.stopLifeCycle()
        super.onDismiss(dialog)
    }

    private fun startVideo() {
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(requireActivity().packageName)
            .appendPath("2131951639")
            .build()
        binding.videoView.setVideoURI(uri)
        // Playback waits for the prepared callback because the MediaPlayer handed to playVideo
        // must be prepared before start() is called.
        binding.videoView.setOnPreparedListener { playVideo(it) }
    }

    private fun playVideo(mediaPlayer: MediaPlayer) {
        with(binding) {
            mediaPlayer.isLooping = true
            placeholder.visible()
            val animator = ObjectAnimator.ofFloat(placeholder, "alpha", 1f, 0f).apply {
                duration = 1000
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        placeholder.gone()
                    }
                })
            }
            // The video and the fade start together, so the placeholder uncovers the playing video
            // gradually instead of all at once.
            mediaPlayer.start()
            animator.start()
        }
    }
}
