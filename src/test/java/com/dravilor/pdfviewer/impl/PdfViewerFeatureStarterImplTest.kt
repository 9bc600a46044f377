/*
 * Checks that PdfViewerFeatureStarterImpl starts PdfViewerActivity with the title, the zoom flag
 * and the document as extras. The document extra is written into a Parcel and read back, so the
 * test also checks that a ResourceType.Base64 survives parceling equal in content and file name.
 */
package com.dravilor.pdfviewer.impl

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import com.dravilor.pdfviewer.api.models.ResourceType
import com.dravilor.pdfviewer.impl.ui.activity.PdfViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfViewerFeatureStarterImplTest {

    @Test
    fun theViewerIsOpenedWithTheDocumentTitleAndZoomItReads() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val document = ResourceType.Base64("JVBERi0=", "statement.pdf")

        PdfViewerFeatureStarterImpl().startFeature(activity, document, true, "Statement")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PdfViewerActivity::class.java.name, intent.component!!.className)
        assertEquals("Statement", intent.getStringExtra(PdfViewerActivity.PARAM_TITLE))
        // The default is false, so a missing extra would fail the check.
        assertEquals(true, intent.getBooleanExtra(PdfViewerActivity.PARAM_IS_ZOOM_ENABLE, false))
        // the document crosses to the activity as a parcel
        val parcel = Parcel.obtain()
        parcel.writeParcelable(intent.getParcelableExtra<Parcelable>(PdfViewerActivity.PARAM_RESOURCE_TYPE), 0)
        // The position must be rewound to 0 before reading. Otherwise the read would start after
        // the written data.
        parcel.setDataPosition(0)
        // ResourceType's class loader is passed so the parcel can find the concrete subclass when
        // recreating it.
        assertEquals(document, parcel.readParcelable<ResourceType>(ResourceType::class.java.classLoader))
        parcel.recycle()
    }
}
