/*
 * Gallery option of the passport photo dialog: dismiss the dialog, then start the fragment's image
 * pick with this request code, without a permission check.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import kotlin.jvm.internal.Ref

class GallerySourceClickListener(
    private val passportInfoDialog: Ref.ObjectRef<IpakDialog?>,
    private val fragment: CardIssueFragment,
    private val galleryRequestCode: Int
) : DialogClickListener {
    override fun onClick(item: Any) {
        passportInfoDialog.element?.dismiss()
        fragment.dispatchImagePickIntent(galleryRequestCode)
    }
}
