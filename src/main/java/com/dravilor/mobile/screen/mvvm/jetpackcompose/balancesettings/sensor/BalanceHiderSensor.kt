/*
 * Turns a flip of the phone from face up to face down and back into a toggle of the stored
 * balance-hidden flag. The accelerometer listener writes each z reading into a state flow, and a
 * collector feeds those readings to a small state machine. That collector is started either by
 * start on a main-thread scope or by startWithLifeCycle while the owner is at least STARTED. When
 * a flip completes, the flag is read, inverted and saved, and then a toast, a vibration and an
 * analytics event follow. The hasStartedWithLifeCycle flag makes the start collector skip readings
 * once the lifecycle collector runs, so one flip is not handled twice.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.sensor

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dravilor.mobile.R
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.util.ResUtil
import com.dravilor.uikit.showIpakToast
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class BalanceHiderSensor(
    private val context: Context,
    private val dataStore: LocalDataSource,
    private val resUtil: ResUtil,
    private val analyticsManager: AnalyticsManager,
) : SensorEventListener {

    /**
     * Resolved on first use: API 31 and later go through VibratorManager, and older versions use
     * the legacy service. Any failure yields null, and vibrateDevice then does nothing.
     */
    private val vibrator: Vibrator? by lazy {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(VibratorManager::class.java) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        } catch (e: Throwable) {
            null
        }
    }
    /**
     * Set when the lifecycle collector begins and cleared only by stopLifeCycle; while it is true,
     * the collector from start drops every reading.
     */
    private var hasStartedWithLifeCycle = false
    /**
     * These three flags stay null until their step of the flip is reached, and together they hold
     * the state of isPhoneTurnedDownUp.
     */
    private var isScreenUp: Boolean? = null
    private var isScreenTurnedDown: Boolean? = null
    private var isScreenTurnedUp: Boolean? = null
    /**
     * Time of the first face-down reading in a flip; 0 means not set yet.
     */
    private var screenDownedTime: Long = 0L
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    /**
     * Starts null, and calculateAndHideOrShow ignores null. As a state flow it keeps only the
     * newest value, so a reading equal to the previous one is not delivered again.
     */
    private val zCoordinatesFlow = MutableStateFlow<Float?>(null)
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * If the lookup fails, both fields stay null and registerSensor registers nothing.
     */
    init {
        try {
            sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        } catch (_: Exception) {

        }
    }

    fun start() {
        registerSensor()
        coroutineScope.launch {
            // The filter is checked for each reading, so this collector pauses from the moment
            // startWithLifeCycle begins collecting until stopLifeCycle is called.
            zCoordinatesFlow.filter { !hasStartedWithLifeCycle }.collect {
                calculateAndHideOrShow(it, context)
            }
        }
    }

    fun startWithLifeCycle(
        lifeCycleScope: LifecycleOwner,
        context: Context,
    ) {
        registerSensor()
        lifeCycleScope.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED and restarts each time it
            // returns there.
            lifeCycleScope.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                hasStartedWithLifeCycle = true
                zCoordinatesFlow.collect {
                    calculateAndHideOrShow(it, context)
                }
            }
        }
    }

    private suspend fun calculateAndHideOrShow(zAxis: Float?, context: Context) {
        val isPhoneTurnedDownUp = zAxis?.let { isPhoneTurnedDownUp(it) } ?: return
        if (isPhoneTurnedDownUp) {
            // Resetting first means the next toggle needs a whole new flip, starting face up.
            resetStates()
            // The old value picks the toast, so a balance that was hidden shows the shown message
            // and the open-eye icon.
            val isUserBalanceHide = dataStore.isUserBalanceHide().first()
            dataStore.setUserBalanceHide(!isUserBalanceHide)
            showIpakToast(
                context,
                resUtil.getString(if (isUserBalanceHide) R.string.card_balance_shown else R.string.card_balance_hidden),
                if (isUserBalanceHide) R.drawable.svg_eye_show else R.drawable.svg_eye_hide
            )
            vibrateDevice()
            // Passes the new value, which is true when the balance is now hidden.
            trackEvent(!isUserBalanceHide)
        }
    }

    /**
     * API 26 and later use a one-shot effect at default amplitude; older versions use the
     * deprecated call that takes milliseconds.
     */
    @SuppressLint("MissingPermission")
    private fun vibrateDevice(duration: Long = 150L) {
        vibrator?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrate(duration)
            }
        }
    }

    fun stopLifeCycle() {
        hasStartedWithLifeCycle = false
    }

    private fun trackEvent(isBalanceHidden: Boolean) {
        val state = if (isBalanceHidden) "hidden" else "visible"
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.BalanceToggle,
            params = mapOf(
                "state" to state,
                "trigger" to "gyroscope"
            )
        )
    }

    // Detects a face-up, face-down, face-up flip where the phone stayed down for at least 500 ms.
    private fun isPhoneTurnedDownUp(zAxis: Float): Boolean {
        // Example: z 9.8 sets isScreenUp. Then z -9.7 at time 1000 records the time and sets
        // isScreenTurnedDown. Then z 9.8 at 1700 is 700 ms later, which is at least 500, so the
        // method returns true. The same return at 1300 would be only 300 ms and would reset every
        // flag. Readings between -8 and 8 change nothing.
        if (zAxis > SENSOR_THRESHOLD && isScreenTurnedDown == null && isScreenTurnedUp == null) {
            isScreenUp = true
        } else if (zAxis < -SENSOR_THRESHOLD && isScreenUp == true) {
            // Later face-down readings keep the first time, so the 500 ms counts from when the
            // phone first went down.
            if (screenDownedTime == 0L) {
                screenDownedTime = System.currentTimeMillis()
            }
            isScreenTurnedDown = true
        } else if (zAxis > SENSOR_THRESHOLD && isScreenUp == true && isScreenTurnedDown == true) {
            if (System.currentTimeMillis() - screenDownedTime >= TIME_BETWEEN_SCREEN_DOWN_EVENTS) {
                isScreenTurnedUp = true
            } else {
                resetStates()
            }
        }

        return isScreenUp == true && isScreenTurnedDown == true && isScreenTurnedUp == true
    }


    private fun resetStates() {
        isScreenUp = null
        isScreenTurnedDown = null
        isScreenTurnedUp = null
        screenDownedTime = 0L
    }


    private fun registerSensor() {
        accelerometer?.let {
            sensorManager?.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
    }

    /**
     * Cancels only collectors in this class's own scope; the lifecycle collector follows its
     * owner, and hasStartedWithLifeCycle stays as it was.
     */
    fun unregisterSensor() {
        resetStates()
        sensorManager?.unregisterListener(this)
        coroutineScope.coroutineContext.cancelChildren()
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            // Index 2 is the z axis, which is positive when the screen faces up; getOrNull skips
            // events that have fewer values.
            val zCoordinates = it.values.getOrNull(2)
            zCoordinates?.let { zAxis ->
                zCoordinatesFlow.value = zAxis
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}

/**
 * Compared with z in m/s². Gravity is about 9.8, so a value beyond plus or minus 8 means the phone
 * lies nearly flat, face up or face down.
 */
private const val SENSOR_THRESHOLD = 8
/**
 * Minimum milliseconds the phone must stay face down for turning it back up to count as a flip.
 */
private const val TIME_BETWEEN_SCREEN_DOWN_EVENTS = 500L
