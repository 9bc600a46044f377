/*
 * Obtains the CameraX ProcessCameraProvider once and publishes it through LiveData. The first call
 * to getProcessCameraProvider starts the asynchronous lookup, and later calls return the same
 * LiveData. That LiveData receives its value on the main thread when the future completes.
 */
package com.dravilor.mobile.screen.mvvm.myid.dsmodule.camera

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ExecutionException

class DSMCameraViewModel(application: Application) : AndroidViewModel(application) {

    private var cameraProviderLiveData: MutableLiveData<ProcessCameraProvider>? = null

    fun getProcessCameraProvider(): LiveData<ProcessCameraProvider> {
        // Only the first call creates the LiveData and registers the listener, so repeated callers
        // share one provider request.
        if (cameraProviderLiveData == null) {
            cameraProviderLiveData = MutableLiveData()
            val cameraProvider = ProcessCameraProvider.getInstance(getApplication())
            cameraProvider.addListener(Runnable {
                try {
                    // setValue is allowed here because the listener runs on the main executor.
                    cameraProviderLiveData?.setValue(cameraProvider.get())
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }, ContextCompat.getMainExecutor(getApplication()))
        }
        return cameraProviderLiveData!!
    }
}
