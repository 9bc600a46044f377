// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package protection.runtime.reflect.cache

object MethodCache {
    @JvmField
    val methods: Array<Any?> = arrayOfNulls(0)
}
