/*
 * Defines three constants, REFRESH, RESET_REMOTES and LIMIT_ITEM, for telling callback kinds
 * apart.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits.composableviews

enum class LimitsCallback {
  REFRESH,
  RESET_REMOTES,
  LIMIT_ITEM
}
