/*
 * Maps a PUBGTopUpParam to a PUBGTopUpRequest by passing its id and packageId positionally.
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpParam

internal fun PUBGTopUpParam.toRequest(): PUBGTopUpRequest {
    return PUBGTopUpRequest(id, packageId)
}
