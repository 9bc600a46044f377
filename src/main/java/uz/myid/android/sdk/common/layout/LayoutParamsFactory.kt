// Stand-in for a call-dispatch table of the protected code (the class is missing from the
// sources). It resolves and dispatches nothing: every call answers null, and so does its handle.
package uz.myid.android.sdk.common.layout

object LayoutParamsFactory {
    @JvmStatic
    val shared: Any? = null

    @JvmStatic
    fun dispatch(vararg args: Any?): Any? = null
}
