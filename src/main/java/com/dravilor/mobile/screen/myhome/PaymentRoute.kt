/*
 * Shows the payment screen with data fixed when the route object was built: an optional account,
 * history and utility account, plus a source id. The account is converted to a payment parameter
 * only when present, so null stays null. Going back to MyHome reads the home id from the holder
 * when the callback fires.
 */
package com.dravilor.mobile.screen.myhome

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeAccountModel
import com.dravilor.mobile.domain.usecase.myhome.model.PersonalAccountItemModel
import com.dravilor.mobile.ext.toPaymentParam
import com.dravilor.mobile.screen.myhome.payment.PaymentScreen
import com.dravilor.mobile.screen.myhome.screensInfo.Screen
import kotlin.jvm.internal.Ref

/**
 * Any of the three models may be null; history and utilityAccount reach PaymentScreen unchanged.
 */
class PaymentRoute(
    private val activity: IpakComposeActivity,
    private val navController: NavHostController,
    private val account: MyHomeAccountModel?,
    private val history: HistoryDataModel?,
    private val utilityAccount: PersonalAccountItemModel?,
    private val sourceId: Long,
    private val homeId: Ref.LongRef
) {
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // With inclusive = false the MyHome entry stays on the stack and only the entries above it
        // are removed; if no such entry exists, popBackStack returns false and changes nothing.
        PaymentScreen(
            resUtil = activity.resUtil,
            navController = navController,
            factory = activity.viewModelFactory,
            paymentAccount = account?.toPaymentParam(),
            history = history,
            utilityAccount = utilityAccount,
            sourceId = sourceId,
            onPopUpToMyHomeScreen = {
                navController.popBackStack(
                    route = Screen.MyHome(homeId.element),
                    inclusive = false
                )
            }
        )
    }
}
