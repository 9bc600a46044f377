package com.dravilor.softidentification.shared

/**
 * SoftIdentificationDialog calls onDismissCall after closing itself and onSuccessCall when Go is
 * tapped.
 */
interface SoftIdentificationListener {
    fun onDismissCall()
    fun onSuccessCall()
}
