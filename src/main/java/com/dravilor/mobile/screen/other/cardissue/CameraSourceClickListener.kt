/*
 * Answers the camera option of the passport photo dialog: dismiss the dialog, check camera
 * permission, then either start the fragment's capture with this request code or report the
 * denial.
 */
package com.dravilor.mobile.screen.other.cardissue

import com.dravilor.mobile.util.permissions.MyPermissionListener
import com.dravilor.mobile.view.dialog.DialogClickListener
import com.dravilor.mobile.view.dialog.IpakDialog
import kotlin.jvm.internal.Ref

class CameraSourceClickListener(
    private val passportInfoDialog: Ref.ObjectRef<IpakDialog?>,
    private val fragment: CardIssueFragment,
    private val cameraRequestCode: Int
) : DialogClickListener {
    override fun onClick(item: Any) {
        // Read at click time, so a dialog stored in the reference after construction is still
        // dismissed.
        passportInfoDialog.element?.dismiss()
        fragment.permissionChecker.checkCameraPermission(fragment.requireActivity(), object : MyPermissionListener {
            override fun onAllow() {
                fragment.dispatchTakePictureIntent(cameraRequestCode)
            }

            override fun onDeny() {
                fragment.onCameraPermissionDenied()
            }
        })
    }
}
