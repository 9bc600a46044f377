// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package runtime.guard.reflection.cache

object MemberCache {
    @JvmStatic
    fun getCached(vararg args: Any?): Any? = null

    @JvmStatic
    fun resolveMember(vararg args: Any?): Any? = null
}
