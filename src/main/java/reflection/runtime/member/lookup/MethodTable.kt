// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package reflection.runtime.member.lookup

object MethodTable {
    @JvmField
    val clockMethods: Array<Any?> = arrayOfNulls(0)
}
