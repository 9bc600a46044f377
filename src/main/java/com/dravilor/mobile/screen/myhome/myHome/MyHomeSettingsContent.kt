/*
 * Renders the My Home settings sheet as a column of four tappable rows. Each tap clears
 * showSettingsSheet and then starts one follow-up action. The set-location row enables dragging
 * through draggable. The rename row passes the home's details to the edit screen through the
 * current back-stack entry's saved state. The history row starts HistoryActivity filtered by this
 * home's id, and the delete row raises the confirmation dialog. All screen state is shared with
 * the caller through the injected MutableState flags, so the caller decides what appears next.
 */
package com.dravilor.mobile.screen.myhome.myHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.history.HistoryActivity
import com.dravilor.mobile.screen.myhome.editMyHome.EditMyHomeScreenParams
import com.dravilor.mobile.screen.myhome.myHome.dialog.AddAccountItemParam
import com.dravilor.mobile.screen.myhome.myHome.dialog.SettingsItem
import com.dravilor.mobile.screen.myhome.screensInfo.Screen

/**
 * myHomeModel may be null, in which case the rename row sends an empty name and an empty icon id.
 */
internal class MyHomeSettingsContent(
    private val draggable: MutableState<Boolean>,
    private val showSettingsSheet: MutableState<Boolean>,
    private val navController: NavController,
    private val myHomeId: Long,
    private val myHomeModel: MyHomeDataModel?,
    private val context: Context,
    private val showConfirmationDialog: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.clip(shape = RoundedCornerShape(20.dp, 20.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.set_location),
                    icon = R.drawable.ic_icon_constructor,
                    background = R.color.settings_items_bg
                ),
                modifier = Modifier.clickable(onClick = remember {
                    {
                        // The handler is remembered, so the same lambda survives recomposition. It
                        // reads the captured state holders only when a click happens.
                        showSettingsSheet.value = false
                        draggable.value = true
                    }
                })
            )
            SettingsItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.change_my_home_name),
                    icon = R.drawable.ic_edit_40,
                    background = R.color.settings_items_bg
                ),
                modifier = Modifier.clickable {
                    showSettingsSheet.value = false
                    // The params must be stored before navigate runs. Once navigation happens, the
                    // edit screen's entry becomes current. If there is no current entry, nothing
                    // is stored, but navigation still proceeds.
                    navController.currentBackStackEntry?.savedStateHandle?.set(
                        key = Screen.EditMyHomeScreen.key,
                        value = EditMyHomeScreenParams(
                            homeId = myHomeId,
                            homeName = myHomeModel?.name ?: "",
                            homeIconId = myHomeModel?.iconId ?: ""
                        )
                    )
                    navController.navigate(Screen.EditMyHomeScreen)
                }
            )
            SettingsItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.payments_history),
                    icon = R.drawable.ic_history_my_home,
                    background = R.color.settings_items_bg
                ),
                modifier = Modifier.clickable {
                    val bundle = Bundle()
                    // The key string must match the one HistoryActivity reads. The id travels as a
                    // Long extra.
                    bundle.putLong("filter_home_id", myHomeId)
                    val intent = Intent(context, HistoryActivity::class.java)
                        .putExtras(bundle)
                    context.startActivity(intent)
                    // Unlike the other rows, this one closes the sheet only after the activity has
                    // been started.
                    showSettingsSheet.value = false
                }
            )
            SettingsItem(
                data = AddAccountItemParam(
                    title = stringResource(R.string.delete_my_home),
                    icon = R.drawable.ic_delete_40,
                    background = R.color.white_ef
                ),
                modifier = Modifier.clickable(onClick = remember {
                    {
                        showSettingsSheet.value = false
                        // Nothing is deleted here. The flag only hands the choice to a
                        // confirmation dialog that the caller owns.
                        showConfirmationDialog.value = true
                    }
                })
            )
        }
    }
}
