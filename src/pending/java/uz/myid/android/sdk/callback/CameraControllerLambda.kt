/*
 * Builds a LifecycleCameraController from its host on invocation; static companion fields cache a
 * random value between draws.
 */
package uz.myid.android.sdk.callback

import android.content.Context
import androidx.camera.view.LifecycleCameraController
import java.util.Random

class CameraControllerLambda internal constructor(private val host: CallbackHost) :
    Function0<LifecycleCameraController> {
    override fun invoke(): LifecycleCameraController {
        // The host must also be a Context, or this cast throws ClassCastException.
        return LifecycleCameraController(host as Context)
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedValue = 0

        // Draws a new random value only once every 9706509 calls; otherwise returns the cached one.
        @JvmStatic
        fun nextValue(): Int {
            val index = counter++
            if (index % 9706509 != 0) {
                return cachedValue
            }
            // New values lie in 0..377811304; indices 0, 9706509, 19413018 trigger draws.
            cachedValue = Random().nextInt(377811305)
            return cachedValue
        }
    }
}
