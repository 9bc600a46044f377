/*
 * Holds a reassignable list of filter types, and equality and hashing follow its current value.
 */
package com.dravilor.mobile.event

import com.dravilor.mobile.screen.other.branches.dialog.FilterType

data class FilterBranchesClickEvent(var filterTypes: List<FilterType>)
