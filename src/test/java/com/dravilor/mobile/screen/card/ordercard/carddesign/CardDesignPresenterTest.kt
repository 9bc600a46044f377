/*
 * Checks CardDesignPresenter in three ways. The templates from getCardIssueTpls are offered after
 * a blank own-photo entry. A failed file download reaches onError as the very same exception. The
 * camera photo state is reported only once. tearDown resets RxJavaPlugins so the IO scheduler
 * override in the first test does not carry over into the others.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity.PhotoTakenState.PHOTO_FROM_CAMERA
import com.dravilor.mobile.screen.card.ordercard.carddesign.CardDesignActivity.PhotoTakenState.PHOTO_GALLERY
import com.dravilor.mobile.screen.card.ordercard.carddesign.model.CustomCardItem
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import java.io.IOException
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardDesignPresenterTest {

    private val presenter = CardDesignPresenter()

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun theBanksDesignsAreOfferedAfterABlankEntryForTheUsersOwnPhoto() {
        val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
        // Work sent to Schedulers.io() runs at once on the calling thread, so the load finishes
        // before the assert.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        presenter.schedulerProvider = TestSchedulers
        presenter.applicationUseCase = ApplicationUseCaseImpl(
            bankApi(mutableListOf(), mapOf("getCardIssueTpls" to """{"state":"success","data":["tpl1.png","tpl2.png"]}""")), TestSchedulers
        )
        presenter.attachView(recorder<CardDesignView>(viewCalls))

        presenter.loadCustomCardDesign()

        // The blank first item, marked true, is the entry for the user's own photo; each template
        // name follows, marked false.
        assertEquals(
            listOf(CustomCardItem("", true), CustomCardItem("tpl1.png", false), CustomCardItem("tpl2.png", false)),
            viewCalls.single { it.first == "setCardTPLS" }.second[0]
        )
    }

    @Test
    fun aFailedOfferDownloadIsShownAsAnError() {
        val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
        val failure = IOException("Connection reset")
        presenter.schedulerProvider = TestSchedulers
        // Every API call fails with this one IOException, so assertSame can prove the view got
        // that exact object.
        presenter.applicationUseCase = ApplicationUseCaseImpl(recorder(mutableListOf()) { _, _ -> Observable.error<ResponseBody>(failure) }, TestSchedulers)
        presenter.attachView(recorder<CardDesignView>(viewCalls))

        presenter.loadFile("https://api.provider.example:5444/api-live/cache/individual_design_offer_uz.pdf")

        assertSame(failure, viewCalls.single { it.first == "onError" }.second[0])
    }

    @Test
    fun aCameraPhotoIsReportedOnlyTheFirstTime() {
        presenter.setPhotoState(PHOTO_FROM_CAMERA)

        // The first read gives PHOTO_FROM_CAMERA and the second gives PHOTO_GALLERY, so reading
        // the state changes it.
        assertEquals(listOf(PHOTO_FROM_CAMERA, PHOTO_GALLERY), listOf(presenter.getPhotoState(), presenter.getPhotoState()))
    }
}
