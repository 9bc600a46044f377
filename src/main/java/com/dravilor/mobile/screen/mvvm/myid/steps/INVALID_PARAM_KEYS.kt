/*
 * Declares a two-constant enum with no properties or methods beyond the enum defaults.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

enum class INVALID_PARAM_KEYS(){
    SESSION,
    MRZ_AND_OTHER
}
