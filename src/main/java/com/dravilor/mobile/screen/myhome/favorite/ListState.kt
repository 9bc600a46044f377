/*
 * Loading and pagination states that gate and describe the favorites list fetches.
 */
package com.dravilor.mobile.screen.myhome.favorite

enum class ListState {
	IDLE, LOADING, PAGINATING, ERROR, PAGINATION_EXHAUST
}
