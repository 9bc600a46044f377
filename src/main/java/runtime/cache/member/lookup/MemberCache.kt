// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package runtime.cache.member.lookup

object MemberCache {
    @JvmStatic
    fun cachedMember(vararg args: Any?): Any? = null

    @JvmStatic
    fun loadClass(vararg args: Any?): Any? = null

    @JvmStatic
    fun resolveMember(vararg args: Any?): Any? = null
}
