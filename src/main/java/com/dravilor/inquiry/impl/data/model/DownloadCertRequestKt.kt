/*
 * Builds the download request body from a FileId's raw value.
 */
package com.dravilor.inquiry.impl.data.model

import com.dravilor.inquiry.impl.domain.usecase.FileId

fun FileId.toDownloadRequest(): DownloadCertRequest {
    return DownloadCertRequest(
        fileId = value,
    )
}
