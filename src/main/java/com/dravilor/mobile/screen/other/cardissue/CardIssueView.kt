/*
 * Declares, on top of BaseView, what a presenter can ask its screen to show or do, and for each
 * method the Moxy strategy that decides how CardIssueView$$State queues the call. A presenter
 * calls these methods on that state object, which records each call as a command and forwards it
 * to the attached views. The annotation therefore decides whether a call is replayed to each newly
 * attached view or is delivered once and dropped.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.GniDataItem
import com.dravilor.mobile.screen.card.cards.uzcards.model.reissue.CardReissueInfoDataItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayPhoneDataItem
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Most methods here use AddToEndSingleStrategy. The view state keeps only the latest call for
 * each method name and applies it again whenever a view attaches, so the arguments stay held for
 * as long as the state lives.
 */
interface CardIssueView : BaseView {

    /**
     * This is one of the two methods declared one-shot: it is delivered once and then dropped. If
     * called while detached, it waits in the queue and fires on the next attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCardNotSelectedNotSelectedToast()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOrderButtonInProgress(inProgress: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTermsDialog(offerUrl: String, sendTo: String?, amount: Long?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showConfirmCodeDialog(sentTo: String?, amount: Long?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSmsDialogPositiveButtonInProgress(inProgress: Boolean)

    /**
     * It is replayed on attach like its neighbours. Whether the dialog ends up dismissed depends
     * on whether this method or showConfirmCodeDialog was called last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun dismissSmsConfirmDialog()

    /**
     * The default null lets callers write showSuccessDialog(id). Overrides inherit the default and
     * may not redeclare it.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSuccessDialog(applicationId: String?, gniDataItem: GniDataItem? = null)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotEnoughBalanceError(amount: Long?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSecretCodeInput(isVirtual: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassportNumberInput()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPersonalNumberInput()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassportInfoImage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassportAddressImage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassportInfoPhotoNotSelectedError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPassportAddressPhotoNotSelectedError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBranches()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun makeOnlyForDelivery()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBranchNotSelectedError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReissueViews(
        isVirtual: Boolean?,
        isShippingEnabled: Boolean,
        cardReissueInfoDataItem: CardReissueInfoDataItem?
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserNotIdentifiedError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLink(link: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCustomImageWithLogo(image: String)

    /**
     * Declared one-shot so that a later attach does not launch the design activity again.
     * reissueFee may be null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startDesignActivity(reissueFee: Long?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeServiceFeeText(fee: Long)

    /**
     * The list passed in is stored by reference in the queued command and handed back to each
     * attaching view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhoneData(list: List<KoronaPayPhoneDataItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader(show: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showImageLoadError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDefaultCustomImage(imageUrl: String)
}
