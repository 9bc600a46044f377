/*
 * Maps a PUBGSetUidParam to a PUBGSetUidRequest by passing its id and uid positionally.
 */
package com.dravilor.mobile.i_credit_card.data.request

import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidParam

internal fun PUBGSetUidParam.toRequest(): PUBGSetUidRequest {
    return PUBGSetUidRequest(id, uid)
}
