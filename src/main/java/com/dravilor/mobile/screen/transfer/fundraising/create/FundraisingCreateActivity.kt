/*
 * Collects a fundraising's destination source, title, optional total limit and optional fixed
 * payment. When the toolbar action button is pressed, it validates them and passes them to the
 * injected presenter. The presenter drives the screen back through the FundraisingCreateView
 * callbacks: spinner and button progress, the list of sources and, on success, the share dialog. A
 * banner switcher cycles pictures on a timer, whose subscription is held in a field and disposed
 * in onDestroy. Dismissing the success dialog sets RESULT_OK and finishes the activity.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import android.app.Activity
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.view.isVisible
import com.dravilor.app.databinding.ActivityFundraisingBinding
import com.dravilor.mobile.R
import com.dravilor.mobile.app.startActivityToShareText
import com.dravilor.mobile.base.BaseActivity
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.listener.IpakSuccessDialogListener
import com.dravilor.mobile.view.IpakCheckbox
import com.dravilor.mobile.view.IpakOption
import com.dravilor.mobile.view.dialog.DialogButton
import com.dravilor.mobile.view.dialog.DialogButtonType
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.fullscreendialog.IpakSuccessDialog
import com.dravilor.mobile.view.input.State
import com.aldavik.analytics.AnalyticsManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import moxy.presenter.InjectPresenter
import java.util.concurrent.TimeUnit

class FundraisingCreateActivity : BaseActivity(), FundraisingCreateView {
    @InjectPresenter
    lateinit var mPresenter: FundraisingCreatePresenter

    /**
     * Inflated lazily on first access; setContentView in onCreate is that first access, so every
     * later use sees the same view hierarchy that is on screen.
     */
    private val binding by lazy { ActivityFundraisingBinding.inflate(layoutInflater) }
    private var mBannerSwitcherDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.setTitle(getString(R.string.fundraising))

        setToolbarBackClickListener(binding.toolbar)
        binding.checkboxUnlimitedAmount.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean) {
                // Checking the unlimited box hides the limit input, and the submit handler skips
                // validating it in that case.
                binding.inputLimitAmount.isVisible = !checked
            }
        })
        binding.checkboxUnfixedAmount.setCheckboxListener(object : IpakCheckbox.IpakCheckboxListener {
            override fun onCheckChanged(view: IpakCheckbox, checked: Boolean, checkedByHuman: Boolean) {
                binding.inputFixAmount.isVisible = !checked
            }
        })
        binding.toolbar.setActionButtonClickListener {
            if (binding.inputTitle.validateNotEmpty(true)) {
                // Rejects a title made only of whitespace with the not-filled error, even when
                // validateNotEmpty has returned true.
                if (binding.inputTitle.getText().trim().isEmpty()) {
                    binding.inputTitle.setState(State.ERROR, getString(R.string.not_filled))
                    return@setActionButtonClickListener
                }
                // Because of the short-circuit, the limit amount is validated only when the
                // unlimited box is unchecked. Likewise the fixed amount is validated only when the
                // unfixed box is unchecked. Any failed validation returns without calling the
                // presenter.
                if (binding.checkboxUnlimitedAmount.isChecked || binding.inputLimitAmount.validate(true)) {
                    if (!binding.checkboxUnfixedAmount.isChecked) {
                        if (!binding.inputFixAmount.validate(true)) {
                            return@setActionButtonClickListener
                        }
                    }
                    // Both amounts are read and passed even when their checkbox makes them
                    // irrelevant; the accompanying flags tell the presenter which ones apply. The
                    // destination is null when the spinner has no selected item.
                    mPresenter.onCreateButtonClick(
                        binding.destinationSpinner.getSelectedItem()?.data,
                        binding.inputTitle.getText(),
                        binding.checkboxUnlimitedAmount.isChecked,
                        binding.inputLimitAmount.getAmountInCents(),
                        binding.checkboxUnfixedAmount.isChecked,
                        binding.inputFixAmount.getAmountInCents(),
                        binding.checkboxShowInSearch.isChecked
                    )
                }
            }
        }
        initBannersSwitcher()
    }

    private fun initBannersSwitcher() {
        AnimationUtils.loadAnimation(this, R.anim.fundraising_in).also {
            binding.imageSwitcherBanner.inAnimation = it
        }

        AnimationUtils.loadAnimation(this, R.anim.fundraising_out).also {
            binding.imageSwitcherBanner.outAnimation = it
        }

        // The factory supplies the ImageViews the switcher alternates between, and it is set
        // before the timer below first calls setImageResource.
        binding.imageSwitcherBanner.setFactory {
            ImageView(this)
        }

        // Rotates the three banner images every 10 seconds
        mBannerSwitcherDisposable = Observable.interval(0, 10, TimeUnit.SECONDS)
            .subscribeOn(schedulerProvider.io)
            .observeOn(schedulerProvider.ui)
            .subscribe({ counter: Long ->
                when (counter % 3) {
                    // interval emits 0 immediately and then one more value every ten seconds.
                    // Counters 0, 3 and 6 show the first banner, 1, 4 and 7 the second, and 2, 5
                    // and 8 the third. An error reaches the empty handler, which ends the
                    // rotation.
                    0L -> {
                        binding.imageSwitcherBanner.setImageResource(R.drawable.background_fundraising_brithday)
                    }
                    1L -> {
                        binding.imageSwitcherBanner.setImageResource(R.drawable.background_fundraising_eatout)
                    }
                    2L -> {
                        binding.imageSwitcherBanner.setImageResource(R.drawable.background_fundraising_trip)
                    }
                }
            }, {

            })

    }

    override fun setDestinationSpinnerInProgress(inProgress: Boolean) {
        binding.destinationSpinner.setInProgress(inProgress)
    }

    override fun showUzcardAccountWallet(items: List<UserSource>) {
        // Preselects the first UserCard flagged as main. indexOfFirst yields -1 when there is
        // none, and that is replaced by 0. For example, [account, mainCard] selects position 1.
        val main = items.indexOfFirst { (it is UserCard && it.isMain) }.let {
            if (it != -1) {
                it
            } else {
                0
            }
        }
        // Each source becomes an option with an empty label, and the source is kept as the
        // option's data. The submit handler reads it back through getSelectedItem()?.data.
        binding.destinationSpinner.setData(
            items.map { source ->
                IpakOption("", source, false)
            },
            selectedPosition = main
        )
    }

    override fun setToolbarActionButtonInProgress(inProgress: Boolean) {
        binding.toolbar.setActionButtonInProgress(inProgress)
    }

    override fun showShareDialog(url: String, title: String) {
        with(binding) {
            // The amounts sent to analytics are read from the inputs at success time. A checked
            // unlimited or unfixed box is reported as "0".
            analyticsManager.trackEvent(
                AnalyticsManager.Event.FundraisingCreateSuccess,
                hashMapOf(
                    Pair("title", title),
                    Pair(
                        "limit_amount", if (checkboxUnlimitedAmount.isChecked) {
                            "0"
                        } else {
                            inputLimitAmount.getAmountInCents().toString()
                        }
                    ),
                    Pair(
                        "fix_pay", if (checkboxUnfixedAmount.isChecked) {
                            "0"
                        } else {
                            inputFixAmount.getAmountInCents().toString()
                        }
                    )
                )
            )
        }
        IpakSuccessDialog.Builder(this)
            .setTitle(R.string.fundraising_success)
            .setMessage(getString(R.string.share_code_with_receiver))
            .setButton(
                DialogButton(
                    null,
                    getString(R.string.share_with_receiver),
                    DialogButtonType.CLICK,
                    object : DialogClickListener {
                        override fun onClick(result: Any) {
                            // The shared text is the formatted message containing the title,
                            // followed by ": " and the url.
                            startActivityToShareText(
                                getString(
                                    R.string.fundraising_code_was_sent_to_you,
                                    title
                                ) + ": " + url
                            )
                        }
                    })
            )
            .setOnDismissListener(object : IpakSuccessDialogListener {
                override fun onDismiss() {
                    // Any dismissal of the success dialog reports RESULT_OK to the calling screen
                    // before finishing.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }).show()
    }

    override fun onDestroy() {
        // Stops the banner timer so its callback no longer touches the binding after the activity
        // is destroyed.
        mBannerSwitcherDisposable?.dispose()
        super.onDestroy()
    }

}
