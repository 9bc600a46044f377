/*
 * Drives the card design screen. On the view's first attach it tells the view to init, and on
 * request it loads card templates or a file through ApplicationUseCase. Progress is shown around
 * each request, and results or errors go to the view. It also keeps the chosen photo source, and
 * reports the camera only on the first query.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.di.Injector
import com.dravilor.mobile.usecase.application.ApplicationUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import com.dravilor.mobile.data.api.CallbackWrapper
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity.PhotoTakenState
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity.PhotoTakenState.PHOTO_FROM_CAMERA
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity.PhotoTakenState.PHOTO_GALLERY
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CardIssueTplsResponse
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class CardDesignPresenter : BasePresenter<CardDesignView>() {

    @Inject
    lateinit var applicationUseCase: ApplicationUseCase

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    init {
        // Injection runs at construction, so the lateinit fields are set before any load method
        // uses them.
        Injector.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        viewState.init()
    }

    fun loadCustomCardDesign() {
        // Results are observed on the UI scheduler because the callbacks update viewState.
        // doFinally hides progress after success, error or disposal.
        addDisposable(applicationUseCase.getCardIssueTpls()
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribeWith(object : CallbackWrapper<CardIssueTplsResponse>(viewState) {
                    override fun onSuccess(t: CardIssueTplsResponse) {
                        val list = ArrayList<CustomCardItem>()
                        // An empty-string item flagged true goes ahead of the templates, which are
                        // flagged false. Two templates give a list of three items.
                        list.add(CustomCardItem("", true))
                        t.data.forEach {
                            list.add(CustomCardItem(it, false))
                        }
                        viewState.setCardTPLS(list)
                    }

                }))
    }

    private var photoState: PhotoTakenState = PHOTO_GALLERY

    fun setPhotoState(state: PhotoTakenState) {
        photoState = state
    }

    private var isFirsTime: Boolean = true

    // The camera state is reported only once; afterwards the gallery state is returned
    fun getPhotoState(): PhotoTakenState {
        // After setPhotoState(PHOTO_FROM_CAMERA), the first call returns the camera and later
        // calls return the gallery. This holds even if the camera is set again, because isFirsTime
        // stays false.
        if (isFirsTime && photoState == PHOTO_FROM_CAMERA) {
            isFirsTime = false
            return PHOTO_FROM_CAMERA
        } else return PHOTO_GALLERY
    }

    var imagePath = ""

    fun loadFile(url: String) {
        addDisposable(applicationUseCase.loadFile(url)
                .observeOn(schedulerProvider.ui)
                .doOnSubscribe { viewState.showProgress(true) }
                .doFinally { viewState.showProgress(false) }
                .subscribe({ viewState.saveFileBody(it) }, { viewState.onError(it) }))
    }
}
