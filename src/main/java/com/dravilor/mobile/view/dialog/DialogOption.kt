/*
 * One selectable dialog entry: its title and whether it is checked.
 */
package com.dravilor.mobile.view.dialog

data class DialogOption(var title: String,
                        var checked: Boolean)
