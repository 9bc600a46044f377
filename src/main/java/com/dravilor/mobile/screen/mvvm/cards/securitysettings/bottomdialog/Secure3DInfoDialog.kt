/*
 * Bottom sheet that supplies only its layout resource and inherits everything else from
 * BaseBottomSheetDialog.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings.bottomdialog

import com.dravilor.mobile.R
import com.dravilor.mobile.view.dialog.BaseBottomSheetDialog

class Secure3DInfoDialog: BaseBottomSheetDialog() {
    override fun getLayoutResource(): Int = R.layout.secure_3d_info_layout

}
