/*
 * Contract for the confirm step: IdentificationConfirmParams in, a flow of Unit results out.
 */
package com.dravilor.i_soft_identification.impl.domain

import com.dravilor.mobile.domain.FlowUseCase

internal interface IdentificationConfirmUseCase : FlowUseCase<IdentificationConfirmParams, Unit>
