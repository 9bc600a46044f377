/*
 * Receives ID card scan results: front side found, back side read with its Mrz, or document
 * rejected.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz

interface IdCardCameraEventListener {

    fun onFrontSideDetected()

    fun onBackSideDetected(mrz: Mrz)

    fun documentNotValid()

}
