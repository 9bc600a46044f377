/*
 * Annotation with no members; it adds no behavior by itself.
 */
package com.dravilor.mobile.ext

annotation class NotNullMarker
