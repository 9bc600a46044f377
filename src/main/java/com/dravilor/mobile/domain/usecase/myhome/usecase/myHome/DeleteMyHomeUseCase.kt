/*
 * Contract for deleting a home by its Long id, yielding MyHomeModel.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.myHome

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface DeleteMyHomeUseCase : FlowUseCase<Long, MyHomeModel> {
}
