package com.dravilor.mobile.screen.myhome.composeViews

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel

class HomeItemContent(
    private val items: List<MyHomeDataModel>,
    private val onNavigateToSingleHome: (Long) -> Unit,
    private val onHideClicked: (MyHomeDataModel) -> Unit,
    private val deleteClick: (MyHomeDataModel) -> Unit,
    private val editClick: (MyHomeDataModel) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here, before Home is built.
        val item = items[index]
        // Navigation passes only the id. Hide forwards whatever Home reports, while delete and
        // edit always report the item at this index.
        Home(
            model = item,
            onNavigateToSingleHome = { data -> onNavigateToSingleHome(data.id) },
            onHideClicked = { onHideClicked(it) },
            deleteClick = { deleteClick(item) },
            editClick = { editClick(item) }
        )
    }
}
