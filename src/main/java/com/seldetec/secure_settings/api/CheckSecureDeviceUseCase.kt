/*
 * Specializes FlowUseCase with a list of string pairs and Unit as its type arguments.
 */
package com.seldetec.secure_settings.api

import com.dravilor.mobile.domain.FlowUseCase
import kotlin.Pair

interface CheckSecureDeviceUseCase : FlowUseCase<List<Pair<String, String>>, Unit>
