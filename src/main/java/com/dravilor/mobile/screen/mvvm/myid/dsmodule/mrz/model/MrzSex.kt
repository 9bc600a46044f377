/*
 * Reads the zone's sex character: 'M' and 'F' map directly, and anything else, '<' included, gives
 * UNSPECIFIED.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model

enum class MrzSex {
    MALE,
    FEMALE,
    UNSPECIFIED;

    companion object {
        fun fromMrz(code: Char): MrzSex = when (code) {
            'M' -> MALE
            'F' -> FEMALE
            else -> UNSPECIFIED
        }
    }
}
