/*
 * Inputs for the confirm call; key and code are required, while sessionId may be null.
 */
package com.dravilor.i_soft_identification.impl.domain

internal data class IdentificationConfirmParams(
    val key: String,
    val code: String,
    val sessionId: String?,
)
