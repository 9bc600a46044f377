// Stand-in for a hidden-value source of the protected code (the class is missing from the
// sources). It supplies no seed and decodes nothing: every call answers 0.
package uz.myid.android.sdk.internal.base.common.clock

object ClockSource {
    fun nextValue(): Int = 0
}
