/*
 * Merges server bank services with stored per-service settings and renumbers their positions. Each
 * service is matched to the first setting whose viewType equals its code. Unmatched services
 * become active and are numbered 0, 1, 2 in list order. Matched ones take the stored position and
 * active flag, and active ones are offset by the unmatched count. ignorePositionCase then sorts
 * and renumbers only the active items.
 */
@file:JvmName("GetBankingServiceUseCaseKt")

package com.dravilor.mobile.data.utility.domain

import com.dravilor.mobile.domain.extension.orDefault
import com.dravilor.mobile.domain.extension.orTrue
import com.dravilor.mobile.domain.usecase.config.model.BankingServiceSettingsModel
import com.dravilor.mobile.domain.usecase.utilityaccounts.usecase.model.BankServiceItemModel

fun getMergedBankingServiceResult(
    services: List<BankServiceItemModel>,
    config: List<BankingServiceSettingsModel>
): List<BankServiceItemModel> {
    var counter = -1
    var i: Int

    // Services without settings come first, so active configured ones are shifted past them
    var positionCounter = services.filter { serviceItem ->
        config.none { it.viewType == serviceItem.code }
    }.size

    return services.map { serviceItem ->
        i = config.indexOfFirst { it.viewType == serviceItem.code }
        if (i == -1)
            serviceItem.copy(
                isActive = true,
                position = ++counter
            )
        else {
            config[i].let { settingsModel ->
                serviceItem.copy(
                    position = settingsModel.position.orDefault() + if (serviceItem.ignoreDisabled == 1 || settingsModel.isActive.orTrue())
                        positionCounter else 0,
                    isActive = if (serviceItem.ignoreDisabled == 1) true else settingsModel.isActive.orTrue()
                )
            }
        }
    }.ignorePositionCase()

}

// Active services that ignore custom order go first, then the custom-ordered ones, then the inactive ones
private fun List<BankServiceItemModel>.ignorePositionCase(): List<BankServiceItemModel> {
    val (active, noActive) = partition { it.isActive }
    val sortedActive = active.sortedBy { it.position }
    val (ignoreCustomOrder, customServices) = sortedActive.partition { it.ignoreCustomOrder == 1 }
    val ignoreCustomOrderMapped = ignoreCustomOrder.mapIndexed { index, model ->
        model.copy(
            isActive = true,
            position = index
        )
    }
    val customServicesMapped = customServices.mapIndexed { index, model ->
        model.copy(
            position = index + ignoreCustomOrder.size
        )
    }
    // Inactive items keep their unshifted positions, so the stable sort can interleave them with
    // active ones, placing active first on ties.
    return (ignoreCustomOrderMapped + customServicesMapped + noActive).sortedBy { it.position }
}
