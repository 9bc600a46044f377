/*
 * Five constants with NONE declared last, so its ordinal is four.
 */
package com.dravilor.mobile.screen.home.constants

enum class ErrorState {
    SECONDNAME,
    FIRSTNAME,
    MIDDLENAME,
    PHONE,
    NONE
}
