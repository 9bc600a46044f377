package com.dravilor.mobile.screen.card.identification

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.dravilor.app.R
import com.dravilor.mobile.app.SignedIn
import com.dravilor.mobile.app.await
import com.dravilor.mobile.app.press
import com.dravilor.mobile.app.save
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.card.ordercard.carddesign.cropInUCrop
import com.dravilor.mobile.screen.card.ordercard.carddesign.pickFromGallery
import com.dravilor.mobile.screen.other.cardissue.CardIssueActivity
import com.dravilor.mobile.view.dialog.IpakDialog
import com.google.gson.Gson
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Identification through the real (jetified) UCropActivity, signed in at the bank stand-in: each of the three passport
 * photos picked from the gallery is cropped by UCrop, handed back to the screen, uploaded to the stand-in and shown in
 * its slot; the application the screen then sends is accepted by the stand-in only when the three names are its own
 * uploads, and the screen goes on to the card issue with the application's id.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class IdentificationCropTest : SignedIn() {

    @Test
    fun theCroppedPassportPhotosAreUploadedAndTheApplicationGoesOnToTheCardIssue() {
        val app = RuntimeEnvironment.getApplication()
        val photo = File(app.filesDir, "passport.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(1600, 2000, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(190, 120, 40)) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val product = Gson().fromJson("""{"id":"7"}""", CardsProductsDataItemModel::class.java)
        val screen = Robolectric.buildActivity(
            IdentificationActivity::class.java,
            android.content.Intent(app, IdentificationActivity::class.java).putExtra("card_product", product)
        ).setup().get()
        save(screen, "identification", "")
        val names = { screen.mPresenter.request.let { listOf(it.passport_main, it.passport_reg_page, it.client_with_passport) } }

        listOf(R.id.imgMainPage, R.id.imgReg, R.id.imgSelfi).forEachIndexed { page, id ->
            val slot = screen.findViewById<ImageView>(id)
            val placeholder = slot.drawable
            press(slot)
            pickFromGallery(screen, photo)
            cropInUCrop(screen, "ucrop-identification-$page")
            // The stand-in's answer names the stored upload; the slot then shows the cropped photo.
            await { names()[page].isNotEmpty() && slot.drawable !== placeholder }
            assertNotSame(placeholder, slot.drawable)
        }
        assertEquals(3, names().filter { it.startsWith("image_") }.distinct().size)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.flProgress).visibility)
        save(screen, "identification-photos", "")

        press(screen.findViewById(R.id.buttonOk))
        await { screen.supportFragmentManager.fragments.any { it is IpakDialog } }
        press(screen.supportFragmentManager.fragments.filterIsInstance<IpakDialog>().single()
            .requireView().findViewById(R.id.dialogPositiveButton))
        await { screen.isFinishing }

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(CardIssueActivity::class.java.name, next.component?.className)
        assertEquals("3000", next.getSerializableExtra("application"))
    }
}
