/*
 * Lists the three states a UserInfoResult can carry.
 */
package com.dravilor.auth.api.models

enum class UserInfoResultState {
    ACTIVE,
    WAIT,
    LIMITED
}
