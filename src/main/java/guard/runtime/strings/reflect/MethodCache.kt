// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package guard.runtime.strings.reflect

object MethodCache {
    @JvmStatic
    fun find(vararg args: Any?): Any? = null

    @JvmStatic
    fun load(vararg args: Any?): Any? = null

    @JvmStatic
    fun resolve(vararg args: Any?): Any? = null
}
