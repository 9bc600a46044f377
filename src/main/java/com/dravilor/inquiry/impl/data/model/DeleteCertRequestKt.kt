/*
 * Wraps a FileId's raw value into the delete request body.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.usecase.FileId

fun FileId.toDeleteRequest(): DeleteCertRequest {
    return DeleteCertRequest(
        fileId = value,
    )
}
