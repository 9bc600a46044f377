// Stand-in for a hidden-value source of the protected code (the class is missing from the
// sources). It supplies no seed and decodes nothing: every call answers 0.
package uz.myid.android.sdk.b.d

object ResourceIds {
    fun getUid(): Int = 0

    fun next(): Int = 0

    fun nextId(): Int = 0

    fun nextValue(): Int = 0

    fun value(): Int = 0
}
