/*
 * Handles the result of a my-home update request. A success whose stateItem is "error" marks the
 * matching home as failed and republishes the list. A failed result is forwarded as an error
 * event.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.domain.extension.orFalse
import com.dravilor.mobile.domain.usecase.myhome.model.CreateMyHomeModel
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeDataModel
import com.dravilor.mobile.screen.homewidgets.homeNew.events.HomeWidgetEvent
import com.dravilor.mobile.screen.homewidgets.homeNew.state.HomeWidgetScreenState
import kotlinx.coroutines.flow.FlowCollector

internal class MyHomeUpdateCollector(
    private val viewModel: HomeWidgetViewModel,
    private val myHome: MyHomeDataModel
) : FlowCollector<Result<CreateMyHomeModel>> {
    override suspend fun emit(value: Result<CreateMyHomeModel>) {
        // getOrThrow is reached only after isSuccess, so it cannot throw here. A success with any
        // other stateItem leaves the list untouched.
        if (value.isSuccess && value.getOrThrow().stateItem == "error") {
            viewModel.myHomeList = viewModel.myHomeList.map { myHomeItem ->
                if (myHomeItem.id == myHome.id) {
                    // The replacement is built from the captured myHome, not from the list item.
                    // It keeps isBalanceHidden, with null becoming false, and sets
                    // isErrorUpdating. If meta is null, it stays null and no flag is set.
                    myHome.copy(
                        meta = myHome.meta?.copy(
                            isBalanceHidden = myHome.meta?.isBalanceHidden.orFalse(),
                            isErrorUpdating = true
                        )
                    )
                } else {
                    myHomeItem
                }
            }
            viewModel.updateHomeList(viewModel.myHomeList)
        }
        // This check is independent of the branch above, and only a failed Result yields an
        // exception and an event.
        value.exceptionOrNull()?.let { throwable ->
            viewModel.offerEvent(HomeWidgetEvent.HandleErrorEvent(throwable))
        }
    }
}

// Reloads the my home list when the stored update flag is raised, and lowers the flag.
class MyHomeUpdateFlagCollector(val model: HomeWidgetViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            model.localDataSource.setUpdateMyHome(false)

            // loadMyHomeList runs once per MyHomeWidgetState entry. With none, the flag is still
            // lowered but no reload happens.
            model.myWidgetList.forEach {
                if (it is HomeWidgetScreenState.MyHomeWidgetState) {
                    model.loadMyHomeList()
                }
            }
        }
    }
}
