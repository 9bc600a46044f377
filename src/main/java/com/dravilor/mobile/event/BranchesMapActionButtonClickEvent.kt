/*
 * Marker class with no fields, so instances compare by identity rather than by value.
 */
package com.dravilor.mobile.event

class BranchesMapActionButtonClickEvent
