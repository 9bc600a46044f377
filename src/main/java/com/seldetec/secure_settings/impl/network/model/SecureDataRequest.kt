/*
 * Carries request parameters as an ordered list of string pairs, so repeated keys are kept.
 */
package com.seldetec.secure_settings.impl.network.model

import kotlin.Pair

data class SecureDataRequest(
    val params: List<Pair<String, String>>
)
