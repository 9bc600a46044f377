/*
 * Holds an SMS enabled flag and phone string; implements java.io.Serializable.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class SmsInfoModel(
    val isEnabled: Boolean,
    val phone: String
): Serializable
