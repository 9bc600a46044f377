/*
 * The two-line zone layouts: TD2 has 36-character lines, TD3 44.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.model

enum class MrzFormat {
    TD2,
    TD3
}
