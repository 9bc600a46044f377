/*
 * Wraps a nullable, reassignable list of details, so a null list and an empty list compare
 * unequal.
 */
package com.dravilor.mobile.event

import com.dravilor.mobile.base.IpakDetail

data class SaveDetailsAsPdfEvent(var details: List<IpakDetail>?)
