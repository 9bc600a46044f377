/*
 * Holds the untyped data payload of a secret-question response, null by default.
 */
package com.dravilor.mobile.screen.other.setsecretquestion.model

data class SetSecretQuestionData(
    val any: Any? = null
)
