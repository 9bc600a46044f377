/*
 * Outermost layer of the My Home UI: it applies IpakAppTheme and, inside it, builds a
 * MyHomeContent from the same seventeen values and draws it. The chain runs MyHomeTheme, then
 * MyHomeContent, then MyHomeNavGraph. Each is a class whose composable invoke operator passes its
 * inputs down unchanged, so an instance can be called like a composable function.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.animation.IpakComposeScreenTransitionAnimation
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import com.dravilor.uikit.theme.IpakAppTheme
import kotlin.jvm.internal.Ref

class MyHomeTheme(
    private val navController: NavHostController,
    private val startDestination: Screen,
    private val screenAnimation: IpakComposeScreenTransitionAnimation,
    private val activity: IpakComposeActivity,
    private val homeId: Ref.LongRef,
    private val paymentType: SuppliersActionType?,
    private val categoryId: String?,
    private val account: MyHomeAccountModel?,
    private val history: HistoryDataModel?,
    private val utilityAccount: PersonalAccountItemModel?,
    private val sourceId: Long,
    private val loanUiModel: LoanUiModel?,
    private val mySupplierId: String?,
    private val phoneNumber: String?,
    private val productId: String?,
    private val surveyId: String?,
    private val cardId: Long
) {

    @Composable
    operator fun invoke() {
        IpakAppTheme {
            // A fresh MyHomeContent is created on each recomposition of the theme content. It only
            // stores the values it receives, so rebuilding it loses nothing, though the shared
            // home id holder is passed along by reference.
            val content = MyHomeContent(
                navController = navController,
                startDestination = startDestination,
                screenAnimation = screenAnimation,
                activity = activity,
                homeId = homeId,
                paymentType = paymentType,
                categoryId = categoryId,
                account = account,
                history = history,
                utilityAccount = utilityAccount,
                sourceId = sourceId,
                loanUiModel = loanUiModel,
                mySupplierId = mySupplierId,
                phoneNumber = phoneNumber,
                productId = productId,
                surveyId = surveyId,
                cardId = cardId
            )
            // Invoking the instance runs its composable invoke, which emits the Surface and the
            // graph inside this theme's scope.
            content()
        }
    }

}
