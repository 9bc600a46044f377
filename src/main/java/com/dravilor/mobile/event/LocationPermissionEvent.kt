/*
 * Holds one reassignable allowed flag, which equals, hashCode and copy all use.
 */
package com.dravilor.mobile.event

data class LocationPermissionEvent(var allowed: Boolean)
