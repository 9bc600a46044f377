/*
 * Declares a file-private count of 20 items per page, the same number the pager uses as a literal.
 */
package com.dravilor.mobile.domain.usecase.applications.usecase

private const val ITEM_COUNT_PER_PAGE = 20
