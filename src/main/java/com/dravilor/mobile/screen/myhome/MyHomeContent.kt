/*
 * Fills the screen with a Surface that uses the app's background and primary-dark colors, and
 * places the My Home navigation graph inside it. Every constructor value is forwarded unchanged to
 * MyHomeNavGraph, from the nav controller and start destination to the optional ids, models and
 * payment type. Adding a navigation input therefore means changing this constructor, the call
 * below and MyHomeTheme, which builds this class. The home id is passed as the Ref.LongRef holder
 * itself, not its current value, so screens in the graph can share it and update it.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.navigation.NavHostController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.screen.mvvm.jetpackcompose.commoncomposables.animation.IpakComposeScreenTransitionAnimation
import com.dravilor.mobile.screen.myhome.front.p2l.model.LoanUiModel
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType
import kotlin.jvm.internal.Ref

class MyHomeContent(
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
        // contentColor sets the default color for text and icons inside the Surface. The graph
        // object is created anew each time the content lambda composes and is invoked at once with
        // ().
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = colorResource(id = R.color.viewBackground),
            contentColor = colorResource(id = R.color.colorPrimaryDark),
            content = {
                MyHomeNavGraph(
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
                )()
            }
        )
    }

}
