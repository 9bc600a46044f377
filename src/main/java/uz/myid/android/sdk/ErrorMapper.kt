package uz.myid.android.sdk

import uz.myid.android.sdk.capture.MyIdException

/**
 * Turns a failure message into the [MyIdException] a listener receives. Without a code the error
 * counts as an unexpected one (code 101).
 */
object ErrorMapper {
    private const val UNEXPECTED_ERROR = 101

    fun map(message: String?, code: Int?): MyIdException =
        MyIdException(message ?: "", code ?: UNEXPECTED_ERROR)

    fun create(message: String?, code: Int?): MyIdException = map(message, code)
}
