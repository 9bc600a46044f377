package uz.myid.android.sdk

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import uz.myid.android.sdk.capture.MyIdException

/** States of the face capture screen. */
sealed interface FaceState

object IdleState : FaceState

object FaceSuccessState : FaceState

/** Access is blocked for [seconds] more seconds. */
class BlockedState(val seconds: Long) : FaceState

/** Localized advice shown for a rejected photo; empty lines and zero icons are hidden. */
data class FaceAdvice(
    val title: String,
    val first: String = "",
    val second: String = "",
    val third: String = "",
    val firstIcon: Int = 0,
    val secondIcon: Int = 0,
    val thirdIcon: Int = 0,
)

class IdentificationViewModel : ViewModel() {

    private val _state = MutableStateFlow<FaceState>(IdleState)
    val state: StateFlow<FaceState> = _state.asStateFlow()

    private val _errors = MutableSharedFlow<MyIdException>(extraBufferCapacity = 1)
    val errors: SharedFlow<MyIdException> = _errors.asSharedFlow()

    private var stateListener: ((FaceState) -> Unit)? = null

    /** The last photo taken, kept for the identification request. */
    var photo: Bitmap? = null
        private set

    fun setState(state: FaceState) {
        _state.value = state
        stateListener?.invoke(state)
    }

    /** The listener hears the current state at once, then every change. */
    fun setStateListener(listener: (FaceState) -> Unit) {
        stateListener = listener
        listener(_state.value)
    }

    fun onPhotoTaken(bitmap: Bitmap) {
        photo = bitmap
        setState(FaceSuccessState)
    }

    fun onError(exception: MyIdException) {
        _errors.tryEmit(exception)
    }
}
