/*
 * Contract that takes a String-to-Int map and yields no data.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.FlowUseCase

interface SetAccountBatchUseCase : FlowUseCase<Map<String, Int>, Unit>
