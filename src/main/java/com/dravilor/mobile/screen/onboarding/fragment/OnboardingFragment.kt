/*
 * Shows a single onboarding page. newInstance stores serializable page arguments in the fragment's
 * bundle, and onViewCreated reads them back to fill the title, description and button text and to
 * show an image, a Lottie animation, a looping video or no media. An optional part of the
 * description becomes a tappable span. Both the button and that span report to an
 * OnboardingSharedViewModel scoped to the host activity, so every page shares one instance and the
 * fragment does no navigation itself.
 */
package com.dravilor.mobile.screen.onboarding.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import com.dravilor.app.databinding.FragmentOnboardingBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.base.BaseFragment
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.ext.gone
import com.dravilor.mobile.ext.visible
import com.dravilor.mobile.helpers.IpakSpannableString
import com.dravilor.mobile.screen.onboarding.OnboardingSharedViewModel
import com.dravilor.mobile.screen.onboarding.helper.ClickableTextType
import com.dravilor.mobile.screen.onboarding.helper.MediaType
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.ViewModelFactory
import javax.inject.Inject

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {

    @Inject
    lateinit var resUtil: ResUtil

    @Inject
    lateinit var textUtil: TextUtil

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Binds lazily from requireView, so it must only be read between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentOnboardingBinding by viewBinding { fragment ->
        FragmentOnboardingBinding.bind(fragment.requireView())
    }

    /**
     * activityViewModels scopes the instance to the host activity, so all pages in the pager talk
     * to the same view model; the factory is read on first access.
     */
    private val sharedViewModel: OnboardingSharedViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, where the injected lateinit fields are first read; reading
        // one before it is set throws.
        Injector.appComponent.inject(this)
    }

    /**
     * Binds the page from its arguments; when the bundle has no ARGS entry or holds another type,
     * the safe cast yields null and nothing is bound or wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable(ARGS) as? OnboardingFragmentArgs)?.let { args ->
            binding.showMediaResource(args.mediaType, args.mediaResId)

            binding.titleName.text = args.title
            binding.textName.text = args.description
            binding.nextButton.setButtonText(args.nextButtonText)

            // Both the clickable text and its type are needed; when they are present, the plain
            // description set above is replaced with a spanned version.
            if (!args.clickableText.isNullOrEmpty() && args.clickableTextType != null) {
                makeDescriptionClickable(args.description, args.clickableText, args.clickableTextType)
            }

            binding.nextButton.setOnClickListener {
                // The page reports its own position and last-page flag rather than deciding what
                // comes next.
                sharedViewModel.onNextClicked(args.pagePosition, args.isLastPage)
            }
        }
    }

    /**
     * Exhaustive over MediaType; each media branch shows one of the three views and hides the
     * other two, while NONE hides all three.
     */
    private fun FragmentOnboardingBinding.showMediaResource(mediaType: MediaType, resId: Int) {
        when (mediaType) {
            MediaType.IMAGE -> showImage(resId)
            MediaType.LOTTIE -> showLottie(resId)
            MediaType.VIDEO -> showVideo(resId)

            MediaType.NONE -> {
                imgView.gone()
                lottieView.gone()
                videoView.gone()
            }
        }
    }

    private fun FragmentOnboardingBinding.showImage(imgResId: Int) {
        imgView.setImageResource(imgResId)
        imgView.visible()
        lottieView.gone()
        videoView.gone()
    }

    private fun FragmentOnboardingBinding.showLottie(lottieResId: Int) {
        lottieView.visible()
        lottieView.setAnimation(lottieResId)
        lottieView.playAnimation()
        // INFINITE makes the animation loop rather than stop after one pass.
        lottieView.repeatCount = LottieDrawable.INFINITE
        imgView.gone()
        videoView.gone()
    }

    private fun FragmentOnboardingBinding.showVideo(videoResId: Int) {
        videoView.visible()

        // Create the URI for the video resource
        val uri = Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(requireActivity().packageName)
            .appendPath(videoResId.toString()) // Use the raw video resource ID
            .build()

        // Set the video URI to the VideoView
        videoView.setVideoURI(uri)

        // Fires asynchronously once the player has loaded the video, so nothing plays before then.
        videoView.setOnPreparedListener { player ->
            // When the video is ready, this method handles playback
            playVideo(player)
        }

        // Hide other views
        imgView.gone()
        lottieView.gone()
    }

    /**
     * Loops the video and fades the placeholder from alpha 1 to 0 over 1000 ms, starting both
     * together.
     */
    private fun FragmentOnboardingBinding.playVideo(player: MediaPlayer) {
        player.isLooping = true

        // Setup the placeholder view to fade out when video is ready
        placeholder.visible()

        // Fade out the placeholder view
        val placeholderAnimator = ObjectAnimator.ofFloat(placeholder, "alpha", 1f, 0f)
        placeholderAnimator.duration = 1000  // Fade out duration

        placeholderAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Going gone after the fade removes the placeholder from layout and touch
                // handling; at alpha 0 alone it would still cover the video.
                placeholder.gone()
            }
        })

        // When video starts, begin hiding the placeholder
        player.start()
        placeholderAnimator.start()
    }

    private fun makeDescriptionClickable(
        fullDescriptionText: String,
        clickablePart: String,
        clickableTextType: ClickableTextType
    ) {
        // The span targets clickablePart, drawn in the accent color and underlined; its callback
        // forwards clickableTextType to the shared view model.
        val clickableSpannable = IpakSpannableString(
            replaceableString = clickablePart,
            color = resUtil.getColor(R.color.colorAccent),
            isUnderLined = true,
            callBack = {
                sharedViewModel.onClickableTextClick(clickableTextType)
            }
        )

        // The movement method set below lets the TextView deliver taps to clickable spans; without
        // it, taps on the span do nothing.
        binding.textName.text =
            textUtil.getSpannedString(
                text = fullDescriptionText,
                spanList = listOf(clickableSpannable),
            )

        // Make the TextView clickable and handle taps
        binding.textName.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: OnboardingFragmentArgs): OnboardingFragment {
            val fragment = OnboardingFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS, args)
            fragment.arguments = bundle

            return fragment
        }
    }
}

/**
 * Bundle key shared by newInstance, which writes the page arguments, and onViewCreated, which
 * reads them.
 */
internal const val ARGS = "args"
