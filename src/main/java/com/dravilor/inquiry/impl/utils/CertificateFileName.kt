package com.dravilor.inquiry.impl.utils

import com.dravilor.inquiry.impl.domain.usecase.FileId

/**
 * Call forms of [certificateFileName]: the cache and share name of a certificate file.
 */
fun String.getCertificateFileName(): String = certificateFileName

fun FileId.getCertificateFileName(): String = value.certificateFileName

@JvmName("certificateFileNameOf")
fun getCertificateFileName(fileId: FileId): String = fileId.getCertificateFileName()
