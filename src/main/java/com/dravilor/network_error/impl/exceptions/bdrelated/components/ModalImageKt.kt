/*
 * Holds the fixed width and height of the modal's image.
 */
@file:JvmName("ModalImageKt")

package com.dravilor.network_error.impl.exceptions.bdrelated.components

import androidx.compose.ui.unit.dp

internal val ImageHeight = 80.dp
internal val ImageWidth = 120.dp
