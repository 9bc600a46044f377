/*
 * Declares the commands a presenter of the card products screen can send to its view: product
 * details, ordering buttons, dialogs, images, errors and navigation. Because of the
 * interface-level one-execution annotation, each method declared here is a single event, not
 * lasting screen state.
 */
package com.dravilor.mobile.screen.card.products

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Covers every method declared in this interface. A call made while no view is attached waits for
 * the next attach, runs once and is then dropped.
 */
@OneExecution
interface CardProductsView: BaseView {
    fun showProductDetails(cardProduct: CardsProductsDataItemModel)
    fun showProductNotSelectedError()
    fun openCardIssueScreen(cardProduct: CardsProductsDataItemModel, applicationId: String?)
    fun setOrderButtonInProgress(inProgress: Boolean)
    fun showWalletNotFoundError()
    fun showTermsDialog(offerUrl: String, sendTo: String?)
    fun showConfirmCodeDialog(sentTo: String?)
    fun showSuccessDialog(applicationId: String?)
    fun initCalculateButton()
    fun initIssueButton()
    fun setHowMuchICanGetButtonInProgress(inProgress: Boolean)
    fun setOrderButtonIssueVerification()
    fun setOnlineStatusEmpty()
    fun setErrorForStatus(message: String)
    fun setCardList(items: MutableList<Any>)
    fun openPaymentFragment()
    fun restartActivity()
    fun reloadData()
    fun showOneBranchSelectError()
    fun setCustomImageWithLogo(image: String)
    fun openIdentificationScreen(cardProduct: CardsProductsDataItemModel)
    fun showUserNotIdentifiedError(isFinish: Boolean)
    fun setLink(link: String?)
    fun showImageLoadError()
    fun showDefaultCustomImage(imageUrl: String)
    fun setInitialStateForLoans()
    fun openWingsScreen(gsonData: String)
    fun setScrollingEnabled(enabled: Boolean)
    fun showError(throwable: Throwable)
}
