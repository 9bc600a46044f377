package uz.myid.android.sdk.callback

import java.util.Random

class UnitLambda internal constructor(private val host: CallbackHost) : Function0<Unit> {
    override fun invoke() {
        runNull()
    }

    private fun runNull() {
        // Passes this lambda's host to the shared secondary handler on CallbackHost.
        CallbackHost.handleSecondaryAction(host)
    }

    companion object {
        @JvmField
        var counter = 0

        @JvmField
        var cachedSeed = 0

        // Draws a new random seed only once every 5674264 calls; otherwise returns the cached one.
        @JvmStatic
        fun nextSeed(): Int {
            // Index 0 always draws, so the first call sets cachedSeed.
            val index = counter++
            if (index % 5674264 != 0) {
                return cachedSeed
            }
            // Any Int is possible, including negative values.
            cachedSeed = Random().nextInt()
            return cachedSeed
        }
    }
}
