/*
 * Contract for deleting an account by a Long id, yielding a MyHomeModel result flow.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.MyHomeModel

interface DeleteAccountFromMyHomeUseCase : FlowUseCase<Long, MyHomeModel>
