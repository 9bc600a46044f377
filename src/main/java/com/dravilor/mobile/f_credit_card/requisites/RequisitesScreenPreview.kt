/*
 * Composable lambda that previews RequisitesScreen with an empty requisites list and an empty
 * trailing callback.
 */
package com.dravilor.mobile.f_credit_card.requisites

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel

val requisitesScreenPreview: @Composable () -> Unit = {
    val navController = rememberNavController()
    val list = listOf<KeyValueModel>()
    RequisitesScreen(list) {

    }
}
