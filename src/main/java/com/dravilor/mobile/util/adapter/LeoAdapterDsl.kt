/*
 * Marker annotation built on Kotlin's DslMarker and applied to the setupAdapter builders.
 */
package com.dravilor.mobile.util.adapter

@DslMarker
annotation class LeoAdapterDsl
