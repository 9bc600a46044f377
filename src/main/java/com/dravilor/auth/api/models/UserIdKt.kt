/*
 * Declares UserId as an alias of String, so any String is accepted.
 */
@file:JvmName("UserIdKt")

package com.dravilor.auth.api.models

typealias UserId = String
