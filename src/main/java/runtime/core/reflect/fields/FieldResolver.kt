// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package runtime.core.reflect.fields

object FieldResolver {
    @JvmStatic
    fun cachedField(vararg args: Any?): Any? = null

    @JvmStatic
    fun resolveField(vararg args: Any?): Any? = null
}
