/*
 * Checks IdentificationPresenter for product 12. It covers three photo uploads whose answers name
 * the stored images, the check that all three are named, and the identification request built from
 * those names. Answers come in call order from the answers queue, so each test must enqueue one
 * answer before each API call; an empty queue makes removeFirst throw.
 */
package com.dravilor.mobile.screen.card.identification

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.card.identification.model.IdentificationRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import com.google.gson.Gson
import io.reactivex.Observable
import java.lang.reflect.ParameterizedType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IdentificationPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<IdentificationView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = ArrayDeque<String>()
    private val presenter = IdentificationPresenter(Gson().fromJson("""{"id":"12"}""", CardsProductsDataItemModel::class.java))

    init {
        // Each answer's JSON is parsed into the type argument of the method's generic return type,
        // the T of Observable<T>, and emitted at once.
        val api = recorder<Api>(apiCalls) { method, _ ->
            val type = (method.genericReturnType as ParameterizedType).actualTypeArguments[0]
            Observable.just(Gson().fromJson<Any>(answers.removeFirst(), type))
        }
        presenter.schedulerProvider = TestSchedulers
        presenter.applicationUseCase = ApplicationUseCaseImpl(api, TestSchedulers)
        presenter.attachView(view)
    }

    private fun upload(command: Int, imageName: String?) {
        // A null imageName writes JSON null, giving an answer with no image name; a real name is
        // wrapped in quotes.
        answers += """{"state":"success","data":{"image_name":${imageName?.let { "\"$it\"" }}}}"""
        presenter.uploadPhoto("/tmp/photo-$command.jpg", command)
    }

    @Test
    fun threeUploadedPhotosAreSentWithTheProductAndTheApplicationIsSaved() {
        upload(0, "main.jpg")
        upload(1, "reg.jpg")
        upload(2, "selfie.jpg")
        presenter.checkAllImagesUploaded()
        answers += """{"state":"success","data":{"application_id":345}}"""
        presenter.identification()

        // The product id "12" from the JSON model reaches the request as the number 12, followed
        // by the three names in upload order.
        assertEquals(IdentificationRequest(12, "main.jpg", "reg.jpg", "selfie.jpg"), apiCalls.last().second[0])
        assertEquals(
            listOf("showConfirmationDialog", "successSave"),
            viewCalls.map { it.first }.filter { it.startsWith("show") && it != "showProgress" || it == "successSave" }
        )
        assertEquals(listOf(345), viewCalls.single { it.first == "successSave" }.second)
    }

    @Test
    fun aMissingOrUnnamedPhotoKeepsTheApplicationFromBeingOffered() {
        upload(0, "main.jpg")
        upload(1, null)
        upload(2, "selfie.jpg")
        presenter.checkAllImagesUploaded()

        assertEquals(1, viewCalls.count { it.first == "showMustUploadAllImages" })
        assertEquals(0, viewCalls.count { it.first == "showConfirmationDialog" })
    }
}
