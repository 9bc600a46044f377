// Stand-in for a hidden-value source of the protected code (the class is missing from the
// sources). It supplies no seed and decodes nothing: every call answers 0.
package uz.myid.android.sdk.c.e

object IntSource {
    fun value(): Int = 0

    @JvmStatic
    fun nextValue(): Int = 0
}
