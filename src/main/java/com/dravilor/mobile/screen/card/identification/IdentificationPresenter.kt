/*
 * Drives a three-photo identification step for a card product: each photo is uploaded on its own,
 * the image name the server returns is stored in one slot of a shared IdentificationRequest, and
 * the filled request is then submitted. uploadPhoto fills the slots by command index,
 * checkAllImagesUploaded picks a warning or a confirmation dialog by whether every slot is
 * non-empty, and identification posts the request and reports the returned application id. All
 * results reach the screen through viewState, with a progress indicator switched on and off around
 * each network call.
 */
package com.dravilor.mobile.screen.card.identification

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsDataItemModel
import com.dravilor.mobile.screen.card.identification.model.IdentificationRequest
import com.dravilor.mobile.screen.card.identification.model.IdentificationResponse
import com.dravilor.mobile.screen.other.cardissue.model.UploadResponse
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import java.io.File
import javax.inject.Inject
import moxy.InjectViewState
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

@InjectViewState
class IdentificationPresenter(
    val cardProduct: CardsProductsDataItemModel?
) : BasePresenter<IdentificationView>() {
    @Inject
    lateinit var applicationUseCase: ApplicationUseCase
    @Inject
    lateinit var schedulerProvider: SchedulerProvider
    /**
     * The product id is parsed as Int and falls back to 0 when the product is null or its id is
     * not numeric, so "12" gives 12 and "A1" gives 0. The three image fields start empty, and
     * checkAllImagesUploaded treats an empty field as not yet uploaded.
     */
    var request : IdentificationRequest = IdentificationRequest(cardProduct?.id?.toIntOrNull() ?: 0, "", "", "")

    init {
        // Fills the lateinit fields. It must run before any method below, because each of them
        // uses applicationUseCase and schedulerProvider.
        Injector.appComponent.inject(this)
    }

    fun uploadPhoto(photoPath: String, command: Int) {
        val file = File(photoPath)
        val reqFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        // The multipart field is named image and carries the file's own name, so a photo at
        // /tmp/a.jpg is sent as a.jpg.
        val body = MultipartBody.Part.createFormData("image", file.name, reqFile)
        // doFinally hides the indicator after success, error or disposal alike, so a failed upload
        // does not leave the spinner showing.
        addDisposable(applicationUseCase.uploadIDentImage(body)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<UploadResponse>(viewState) {
                    override fun onSuccess(response: UploadResponse) {
                        // Commands 0, 1 and 2 select the slot, and any other value drops the
                        // returned name. A missing data or imageName stores "", so that slot still
                        // fails checkAllImagesUploaded.
                        when(command) {
                            0 -> {
                                request.passport_main = response.data?.imageName ?: ""
                            }
                            1 -> {
                                request.passport_reg_page = response.data?.imageName ?: ""
                            }
                            2 -> {
                                request.client_with_passport = response.data?.imageName ?: ""
                            }
                        }
                    }
                }))
    }

    fun checkAllImagesUploaded() {
        val isEmpty = request.passport_main.isEmpty() || request.passport_reg_page.isEmpty() || request.client_with_passport.isEmpty()
        if (isEmpty) {
            viewState.showMustUploadAllImages()
        } else {
            viewState.showConfirmationDialog()
        }
    }

    /**
     * Sends the request as it stands and does no slot check of its own. The application id passed
     * to successSave falls back to 0 when the response carries none.
     */
    fun identification() {
        addDisposable(applicationUseCase.identification(request)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.setDialogProgress(true) }
                .doFinally { viewState.setDialogProgress(false) }
                .subscribeWith(
                        object : CallbackWrapper<IdentificationResponse>(viewState) {
                            override fun onSuccess(response: IdentificationResponse) {
                                viewState.successSave(response.data?.application_id ?: 0)
                            }
                        }
                ))
    }
}
