/*
 * Contract for loading the list of PUBG packages; it takes no input.
 */
package com.dravilor.mobile.i_credit_card.domain

import com.dravilor.mobile.domain.ResultUseCase
import com.dravilor.mobile.i_credit_card.domain.model.PUBGPackageModel

interface GetPUBGPackagesUseCase : ResultUseCase<Unit, List<PUBGPackageModel>>
