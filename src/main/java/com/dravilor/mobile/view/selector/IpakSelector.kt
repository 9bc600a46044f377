/*
 * Custom view that fetches icons of a given type through the common use case and shows them as a
 * horizontal, single-choice list. The view keeps the chosen icon name. loadIcons runs the request,
 * toggles the progress indicator and hands the mapped items to showItems, which builds a fresh
 * adapter seeded with that name. Row clicks write the name back through each item's listener, and
 * failures go to the error handler.
 */
package com.dravilor.mobile.view.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravilor.app.R
import com.dravilor.app.databinding.IpakSelectorBinding
import com.dravilor.error_handler.api.ErrorHandlerManager
import com.dravilor.mobile.base.BaseBindingCustomView
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.screen.goal.model.IconsRequest
import com.dravilor.mobile.screen.goal.model.IconsResponse
import com.dravilor.mobile.usecase.common.CommonUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import javax.inject.Inject

class IpakSelector(
    context: Context,
    attrs: AttributeSet? = null
) : BaseBindingCustomView<IpakSelectorBinding>(context, attrs) {

    @Inject
    lateinit var errorHandlerManager: ErrorHandlerManager

    @Inject
    lateinit var commonUseCase: CommonUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private var mInProgress = false
    private var mTitle: String? = null
    /**
     * Read by getSelectedIconName. It reaches the adapter only when showItems runs, so setting it
     * later does not repaint rows already shown.
     */
    private var mSelectedIconName: String? = null

    fun getSelectedIconName(): String? {
        return mSelectedIconName
    }

    fun setSelectedIconName(iconName: String) {
        mSelectedIconName = iconName
    }

    /**
     * Injection comes first so the injected fields exist, and the binding must be set before the
     * title is written into it.
     */
    init {
        Injector.appComponent.inject(this)
        context.obtainStyledAttributes(attrs, R.styleable.IpakSelector, 0, 0).use {
            if (it.hasValue(R.styleable.IpakSelector_selectorTitle)) {
                mTitle = it.getString(R.styleable.IpakSelector_selectorTitle)
            }
        }
        setInflatedBinding(IpakSelectorBinding.inflate(LayoutInflater.from(context), this, true))
        mTitle?.let {
            binding.selectorTitle.text = it.uppercase(java.util.Locale.getDefault())
        }
    }

    fun loadIcons(
        type: String,
        isLoaded: (isLoaded: Boolean) -> Unit
    ) {
        // Progress is shown on subscribe and hidden in doFinally, so it clears after success,
        // error or disposal alike.
        mCompositeDisposable.add(
            commonUseCase.getIcons(
                IconsRequest(type)
            )
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { setInProgress(true) }
                .doFinally { setInProgress(false) }
                .subscribeWith(object : CallbackWrapper<IconsResponse>(this) {
                    override fun onSuccess(t: IconsResponse) {
                        isLoaded(true)
                        // A null data list passes null to showItems, which leaves the current list
                        // as it is; null entries become items with a null name and URL.
                        showItems(
                            t.data?.map { item ->
                                IpakSelectorItem(
                                    name = item?.name,
                                    iconUrl = item?.cloudLink,
                                    onClickListener = View.OnClickListener {
                                        // Updates the host's selection; the adapter keeps its own
                                        // copy for highlighting.
                                        mSelectedIconName = item?.name
                                    }
                                )
                            }
                        )
                    }

                    // On this path isLoaded is never called in the shown code.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showError(e)
                    }
                })
        )
    }

    /**
     * Shows nothing when the context is not an AppCompatActivity.
     */
    internal fun showError(e: Throwable) {
        (context as? AppCompatActivity)?.supportFragmentManager?.let { manager ->
            errorHandlerManager.showError(e, manager, context)
        }
    }

    fun setInProgress(value: Boolean) {
        mInProgress = value
        binding.selectorProgress.visibility = if (mInProgress) View.VISIBLE else View.GONE
    }

    fun showItems(items: List<IpakSelectorItem>?) {
        items?.let {
            binding.selectorOptions.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // A new adapter on each call resets the highlighting to the current mSelectedIconName.
            binding.selectorOptions.adapter = IpakSelectorAdapter(items, mSelectedIconName)
        }
    }
}
