/*
 * Lists what the identify button can ask its host to do; Serializable so it fits in fragment
 * arguments.
 */
package com.dravilor.mobile.screen.mvvm.myid.profile.dialog

import com.dravilor.mobile.data.datasource.remote.info.dto.response.UserInfo
import java.io.Serializable

sealed class BenefitsAction : Serializable {

    data object OpenBranches : BenefitsAction()

    data object NavigateToSteps : BenefitsAction()

    data class NavigateToSuccess(val userInfo: UserInfo? = null) : BenefitsAction()
}
