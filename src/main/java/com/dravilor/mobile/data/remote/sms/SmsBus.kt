/*
 * Relays SMS text posted from anywhere in the app to subscribers of one shared stream.
 */
package com.dravilor.mobile.data.remote.sms

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

object SmsBus {

    private val bus: PublishSubject<String> by lazy {
        PublishSubject.create()
    }

    /**
     * Subscribers receive only messages posted after they subscribe, since this is a
     * PublishSubject.
     */
    fun incomingSms(): Observable<String> {
        return bus
    }

    fun postSms(sms: String) {
        bus.onNext(sms)
    }

}
