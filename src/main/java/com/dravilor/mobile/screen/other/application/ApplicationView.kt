/*
 * Declares the dialog and confirm-button progress commands the presenter drives, on top of those
 * inherited from BaseView.
 */
package com.dravilor.mobile.screen.other.application

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.domain.usecase.applications.model.UserApplicationsDataModel

interface ApplicationView : BaseView {

    fun showApplicationDetailsDialog(applicationItem: UserApplicationsDataModel)

    fun showConfirmDialog(applicationItem: UserApplicationsDataModel)

    fun setConfirmDialogButtonInProgress(inProgress: Boolean)

    fun showSuccessDialog()

}
