/*
 * Shows data[positionIndex] with Home and maps its callbacks: a click passes that model's id on,
 * and hide forwards the model Home reports. Delete and edit forward the item itself.
 */
package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

@Composable
internal fun scaffoldLibraryItem(
    data: List<MyHomeDataModel>,
    positionIndex: Int,
    onNavigateToSingleHome: (Long) -> Unit,
    onHideClicked: (MyHomeDataModel) -> Unit,
    deleteClick: (MyHomeDataModel) -> Unit,
    editClick: (MyHomeDataModel) -> Unit,
) {
        // An index outside data throws IndexOutOfBoundsException.
        val item = data[positionIndex]
        Home(
            model = item,
            onMyHomeClick = { data -> onNavigateToSingleHome(data.id) },
            onHideMyHomeBalance = { onHideClicked(it) },
            deleteClick = { deleteClick(item) },
            editClick = { editClick(item) }
        )
}
