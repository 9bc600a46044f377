/*
 * Names three telecom kinds, declared Serializable for Java serialization.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

enum class TelecomAfTypeModel : Serializable {
    ACCOUNT,
    OPERATION,
    SMS
}
