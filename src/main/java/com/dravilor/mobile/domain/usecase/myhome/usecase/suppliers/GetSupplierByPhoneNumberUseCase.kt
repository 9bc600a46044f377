/*
 * Contract for looking up supplier data from a phone number string input.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.suppliers

import com.dravilor.mobile.domain.FlowUseCase
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierDataModel

interface GetSupplierByPhoneNumberUseCase : FlowUseCase<String, SupplierDataModel>
