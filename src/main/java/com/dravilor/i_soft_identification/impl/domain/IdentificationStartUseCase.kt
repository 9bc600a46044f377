/*
 * Contract for the start step: an optional session id in, a flow of nullable start models out.
 */
package com.dravilor.i_soft_identification.impl.domain

import com.dravilor.i_soft_identification.impl.domain.model.IdentificationStartModel
import com.dravilor.mobile.domain.FlowUseCase

internal interface IdentificationStartUseCase :
    FlowUseCase<String?, IdentificationStartModel?>
