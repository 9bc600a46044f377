/*
 * Receives passport scan results: an Mrz on detection, an Mrz on final detection, or a final
 * failure.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera.core.listeners

import com.dravilor.mobile.screen.mvvm.myid.dsmodule.mrz.Mrz

interface PassportCameraEventListener {

    fun onDocumentDetected(mrz: Mrz)

    fun onFinalDetected(mrz: Mrz)

    fun onFinalNotDetected()

}
