package com.dravilor.mobile.view.dialog

interface DialogClickListener {
    /**
     * The result is untyped and may be null; each receiver casts it.
     */
    fun onClick(result: Any?)
}
