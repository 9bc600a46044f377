package com.dravilor.auth.api.usecase

/** phoneNumber is the full number with its country digits */
data class AuthSubmitPhoneUseCaseParams(
    val phoneNumber: String
)
