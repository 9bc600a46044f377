package com.dravilor.mobile.screen.myhome.addService

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel
import com.dravilor.mobile.screen.myhome.addService.item.ServiceChooserItem

internal class ServiceChooserContent(
    private val menus: List<SupplierMenuModel>,
    private val supplier: SupplierModel?,
    private val selectedMenu: SupplierMenuModel?,
    private val viewModel: AddServiceViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // With exactly one menu, nothing is drawn, and setParameters runs once for that
        // menu. Zero or several menus show the chooser.
        when (menus.size) {
            1 -> {
                // a single menu is selected right away instead of showing the chooser
                val menu = menus.firstOrNull()
                LaunchedEffect(menu) {
                    menu?.let { viewModel.setParameters(it) }
                }
            }

            else -> {
                // A null supplier gives an empty title.
                ServiceChooserItem(
                    title = supplier?.title.orEmpty(),
                    menus = menus,
                    model = selectedMenu,
                    onSelected = SelectMenuHandler(viewModel),
                )
            }
        }
    }
}
