package uz.myid.android.sdk.presentation.identification

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.myid.android.sdk.FaceSuccessState
import uz.myid.android.sdk.IdleState
import uz.myid.android.sdk.SdkConfig
import uz.myid.android.sdk.capture.MyIdConfig

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IdentificationScreenTest {

    private fun configure(startWithSuccess: Boolean) {
        SdkConfig.validateConfig(MyIdConfig.builder("client").build())
        SdkConfig.clientHash = "hash"
        SdkConfig.clientHashId = "hash-id"
        SdkConfig.startWithSuccessState = startWithSuccess
    }

    @After
    fun reset() {
        SdkConfig.startWithSuccessState = false
    }

    @Test
    fun screenStartsOnTheCameraPreviewInTheIdleState() {
        configure(startWithSuccess = false)

        val screen = Robolectric.buildActivity(IdentificationScreen::class.java).setup().get()

        assertEquals(IdleState, screen.viewModel.state.value)
        assertEquals(View.VISIBLE, screen.contentPreview.visibility)
        assertEquals(View.GONE, screen.advice.visibility)
        assertEquals(View.GONE, screen.contentLoading.visibility)
    }

    @Test
    fun screenStartedInTheSuccessStateShowsLoadingInsteadOfThePreview() {
        configure(startWithSuccess = true)

        val screen = Robolectric.buildActivity(IdentificationScreen::class.java).setup().get()

        assertEquals(FaceSuccessState, screen.viewModel.state.value)
        assertEquals(View.GONE, screen.contentPreview.visibility)
        assertEquals(View.VISIBLE, screen.contentLoading.visibility)
    }
}
