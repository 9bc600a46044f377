// Stand-ins for the hidden-string helpers that MyIdOptions calls (missing from the sources). They
// decode nothing: initStatics leaves the key table unset and decodeString leaves its out slot null,
// so every MyIdOptions getter stops at its lookup and throws through rethrow.
package uz.myid.android.sdk.capture.core

internal fun initStatics() {
}

@Suppress("UNUSED_PARAMETER")
internal fun decodeString(start: Int, length: Short, offset: Short, out: Array<Any?>) {
}

// Hands the caught throwable back for the caller to throw.
internal fun rethrow(thrown: Throwable): Throwable = thrown
