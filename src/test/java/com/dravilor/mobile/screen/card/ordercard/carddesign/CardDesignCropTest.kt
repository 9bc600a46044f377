package com.dravilor.mobile.screen.card.ordercard.carddesign

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dravilor.app.R
import com.dravilor.mobile.app.await
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.save
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.view.dialog.IpakDialog
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The crop step of the card design, through the real (jetified) UCropActivity: the photo picked from the gallery
 * opens UCrop from the screen's own openCropView, UCrop's confirm writes the crop at the design's ratio, and its
 * result, handed back to the screen's onActivityResult, passes the size rule and becomes the shown design. On a
 * 480x800 screen, whose diagonal UCrop took as its largest photo by default, the crop came out 650x409.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h533dp-hdpi")
class CardDesignCropTest {

    @Test
    fun thePickedPhotoIsCroppedByUCropAndBecomesTheDesign() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("prefs_file", Context.MODE_PRIVATE).edit()
            .putString("pref_host", "http://127.0.0.1:9/").commit()
        val photo = File(app.filesDir, "picked.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(2600, 1800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 110, 190)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val screen = Robolectric.buildActivity(CardDesignActivity::class.java).setup().get()

        // The camera tile asks for the source; the dialog's gallery button opens the picker.
        screen.onClickCustomCardItem(CustomCardItem(isWithCameraIcon = true))
        pickFromGallery(screen, photo)

        val output = cropInUCrop(screen, "ucrop-card-design")
        assertEquals(File(app.cacheDir, "temp.jpg").path, output.path)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(output.path, size)
        assertEquals(24.3 / 15.3, size.outWidth.toDouble() / size.outHeight, 0.01)

        await { screen.findViewById<View>(R.id.imgEdit).visibility == View.VISIBLE }
        save(screen, "ucrop-card-design-result", "")
        // Shown only once the crop passed the size rule (at least 1000x500) and was set as the design.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imgEdit).visibility)
    }
}

/** Picks [photo] in the image source dialog the screen shows: its gallery button, then the picker's answer. */
internal fun pickFromGallery(screen: AppCompatActivity, photo: File) {
    await { screen.supportFragmentManager.fragments.any { it is IpakDialog } }
    press(screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
        .requireView().findViewById(R.id.dialogPositiveButton))
    val pick = shadowOf(screen).nextStartedActivityForResult
    assertEquals(Intent.ACTION_PICK, pick.intent.action)
    shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
}

/**
 * Opens the UCropActivity that [screen] started for its result, waits for the photo to load, presses UCrop's confirm
 * and hands its result back to the screen's onActivityResult; returns the cropped file UCrop wrote.
 */
internal fun cropInUCrop(screen: Activity, name: String): Uri {
    val crop = shadowOf(screen).nextStartedActivityForResult
    assertEquals(UCropActivity::class.java.name, crop.intent.component?.className)
    assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
    val ucrop = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
    val cropView = ucrop.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).cropImageView
    await { cropView.drawable != null && cropView.width > 0 }
    save(ucrop, name, "")
    shadowOf(ucrop).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
    await { ucrop.isFinishing }
    val error = shadowOf(ucrop).resultIntent?.let { UCrop.getError(it) }
    assertEquals(error?.stackTraceToString(), Activity.RESULT_OK, shadowOf(ucrop).resultCode)
    shadowOf(screen).receiveResult(crop.intent, shadowOf(ucrop).resultCode, shadowOf(ucrop).resultIntent)
    return UCrop.getOutput(shadowOf(ucrop).resultIntent)!!
}
