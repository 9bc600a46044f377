/*
 * Tracks whether sensor readings change over time on a screen. Each SensorChangeTask carries one
 * SensorEvent and its owning SensorScreen. invoke builds a fresh task through create and runs its
 * invokeSuspend at once on the caller's thread. invokeSuspend compares the event's values with the
 * snapshot in lastSensorValues and raises sensorChangeCount on a difference, so every task for a
 * screen reads and writes these two fields. BackPressedHandler routes back presses to the same
 * screen.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package uz.myid.android.sdk.ui.sensor

import android.hardware.SensorEvent
import android.os.Process
import androidx.activity.OnBackPressedCallback
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SensorScreen {

    /**
     * Taken from the first event only; later events are compared with it but never replace it.
     * Stays null until a task has run.
     */
    var lastSensorValues: FloatArray? = null

    /**
     * Counts events whose values differ from the first snapshot, not from the previous event.
     * Example: [1,2,3] is stored first; [1,2,4] makes the count 1, [1,2,3] leaves it at 1, and
     * [1,2,4] again makes it 2.
     */
    var sensorChangeCount: Int = 0

    /**
     * Holds the event and screen for one comparison; both must be non-null when it runs, or the !!
     * accesses throw.
     */
    class SensorChangeTask(private var sensorEvent : SensorEvent?, private var owner : SensorScreen?, continuation: Continuation<in SensorChangeTask>?) :
        SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
        companion object {

            @JvmField
            var uid: Int = 0

            // Branch counters; the parity of each update decides which path runs
            private var stateA = 0x01
            private var stateB = 0

            @JvmField
            var counter = 0

            // Returns the process uid, refreshed only once every 7557875 calls
            @JvmStatic
            fun currentUid(): Int {
                // counter starts at 0, so the very first call reads the uid; calls 1 through
                // 7557874 return the stored value, and call 7557875 reads it again.
                val n1 = counter % 7557875
                counter++
                if (n1 != 0) return uid
                uid = Process.myUid()
                return uid
            }
        }

        private var scope: Any? = null

        override fun invokeSuspend(result: Result<Any?>): Any? {
            val entry = stateB + 45
            stateA = entry % 128

            if (entry % 2 != 0) {
                result.throwOnFailure()
                val event = sensorEvent
                val screen = owner
                try {
                    val values = event!!.values
                    val cached = screen!!.lastSensorValues
                    // The first event has no baseline to compare with, so it only seeds the
                    // snapshot and is not counted.
                    if (cached == null) {
                        val check = stateA + 93
                        stateB = check % 128
                        // Copied so that later writes to the event's array cannot alter the stored
                        // baseline.
                        screen.lastSensorValues = values.copyOf()
                        if (check % 2 != 0) {
                            73 / 0
                        }
                        stateA = (stateB + 55) % 128
                    } else if (!Arrays.equals(cached, values)) {
                        stateA = (stateB + 59) % 128
                        screen.sensorChangeCount = screen.sensorChangeCount + 1
                        stateB = (stateA + 109) % 128
                    }
                    Result.success(Unit)
                    stateB = (stateA + 99) % 128
                } catch (it: Throwable) {
                    Result.failure<Unit>(it)
                }
            } else {
                result.throwOnFailure()
                val event = sensorEvent
                val screen = owner
                try {
                    event!!.values
                    screen!!.lastSensorValues
                    throw NullPointerException()
                } catch (it: Throwable) {
                    Result.failure<Unit>(it)
                }
            }

            val exit = stateA + 25
            stateB = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        override fun create(value: Any?,      completion: Continuation<*>): Continuation<Unit> {
            // The new task gets the same event and owner, so each run records against the same
            // screen.
            val task = SensorChangeTask(sensorEvent, owner, completion as Continuation<in SensorChangeTask>)
            task.scope = value
            stateB = (stateA + 111) % 128
            return task as Continuation<Unit>
        }

        override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
            val check = stateA + 73
            stateB = check % 128
            if (check % 2 != 0) {
                start(p1, p2)
                throw NullPointerException()
            }
            return start(p1, p2)
        }

        private fun start(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
            stateB = (stateA + 51) % 128
            // Runs the body directly instead of through a dispatcher, so the comparison finishes
            // before start returns.
            val outcome = (create(scope, continuation) as SensorChangeTask).invokeSuspend(Result.success(Unit))
            val check = stateA + 3
            stateB = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return outcome
        }
    }

    /**
     * Passing true enables the callback as soon as it is registered.
     */
    class BackPressedHandler(private val owner: SensorScreen) :
        OnBackPressedCallback(true) {
        companion object {
            // Branch counters; the parity of each update decides which path runs
            private var stateA = 0x01
            private var stateB = 0
        }

        override fun handleOnBackPressed() {
            val check = stateA + 0x79
            stateB = check % 128
            if (check % 2 != 0) {
                owner.handleBack()
                throw NullPointerException()
            }
            // The back press is consumed here and forwarded to the owning screen.
            owner.handleBack()
            stateB = (stateA + 61) % 128
        }
    }
}
