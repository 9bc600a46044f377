/*
 * Account states; Gson matches these lowercase constant names against JSON strings.
 */
package com.dravilor.models

enum class UserInfoState {
    active,
    wait,
    limited
}
