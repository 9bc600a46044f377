/*
 * True only for a non-empty list where some widget has components.
 */
@file:JvmName("ErrorWidgetKt")

package com.dravilor.error_handler.api

fun List<ErrorWidget>.isValid() = when {
            this.isEmpty() -> false
            else -> this.any { it.components.isNotEmpty() }
        }
