// Stand-in for a reflective lookup table of the protected code (the class is missing from the
// sources). It resolves and decodes nothing: lookups answer null and its tables are empty.
package protect.runtime.reflect.cache

object TimingTable {
    @JvmField
    val clockMethods: Array<Any?> = arrayOfNulls(0)
}
