// Stand-in for a call-dispatch table of the protected code (the class is missing from the
// sources). It resolves and dispatches nothing: every call answers null, and so does its handle.
package uz.myid.android.sdk.util.layout

object LayoutParamsDispatcher {
    @JvmStatic
    val instance: Any? = null

    @JvmStatic
    fun call(vararg args: Any?): Any? = null
}
