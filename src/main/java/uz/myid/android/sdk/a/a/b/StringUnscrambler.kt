/*
 * Decodes an encoded string by reversing it, undoing escaped bracket pairs and remapping bracket
 * characters. decode and decodeAlt gather four nextUid values and pass them, with a fixed key
 * pair, to runCipher. runCipher evaluates wrapping integer arithmetic over its arguments, then
 * either decodes args[0] itself or hands it to decryptArgs, which calls runCipher again with
 * another key pair. primaryState and secondaryState are shared by every call, and each step
 * updates them. nextUid returns a cached Process.myUid value that it refreshes periodically.
 */
package uz.myid.android.sdk.a.a.b

import android.os.Process

object StringUnscrambler {
    @JvmField
    var counter = 0

    /**
     * Cached Process.myUid value, 0 until the first nextUid call loads it.
     */
    @JvmField
    var uid = 0

    /**
     * Both state fields are shared across all calls; each update stores a remainder of division by
     * 128, so values stay within -127..127, and several branches pick by their parity.
     */
    private var secondaryState = 0

    private var primaryState = 1

    // The opaque arithmetic over the arguments picks between decoding directly and re-dispatching.
    @JvmStatic
    fun runCipher(
        uid1: Int,
        uid2: Int,
        uid3: Int,
        key1: Int,
        args: Array<Any?>,
        uid4: Int,
        key2: Int,
    ): Any? {
        val notKey2 = key2.inv()
        val mixA = (notKey2 or uid2).inv() or key1
        val notKey1 = key1.inv()
        val notUid2 = uid2.inv()
        val mixB = (notKey2 or notKey1).inv() or (notKey1 or notUid2).inv()
        val mixC = (uid2 or notKey1).inv() or (notKey2 or notUid2).inv()
        // All arithmetic here wraps on Int overflow; sum folds all five integer arguments
        // together, and square feeds both poly and the test below.
        val sum = key2 + key1 + uid3 + 417_615_942 * uid1 + 566_850_886 * uid4
        val square = sum * sum
        val poly = key2 * -1_357_469_509 + 140_661_806 + key1 * -1_357_469_617 + mixA * 108 + mixB * 108 + mixC * 108 +
            -1_357_469_401 * uid3 + uid1 * 1_137_340_586 + 304_092_074 * uid4 + square * 1_282_146_304
        // Any value other than exactly 1 runs the direct decoding below; only a result of 1 hands
        // args to decryptArgs.
        if (-370_608_051 * key2 + 147_849_216 + -2_147_356_519 * key1 + mixA * 1_776_748_468 + mixB * 1_776_748_468 +
            1_776_748_468 * mixC + 1_406_140_416 * uid3 + -354_418_688 * uid1 + -85_983_232 * uid4 +
            -608_960_512 * square + poly * poly * 1_158_414_336 != 1
        ) {
            var index = 0
            // args must be non-empty with a String first element, or this throws.
            val source = args[0] as String
            // Reverse the text, undo the escaped bracket pairs, then swap the bracket characters back.
            val sequence: CharSequence = source.reversed().replace("[\\", "\\]").replace("]\\", "\\[").replace("{\\", "\\}").replace(
                "}\\",
                "\\{"
            )
            val collection = ArrayList<Char>(sequence.length)
            val state = primaryState
            // Equals primaryState + 69, because (a or b) * 2 - (a xor b) is a + b; from the
            // initial primaryState of 1 it gives 70.
            var step = ((state or 0x46) shl 1) - (state xor 0x46) - 1
            secondaryState = step % 128
            while (index < sequence.length) {
                val current = secondaryState
                // Equals secondaryState + 57; it only moves primaryState and never changes the
                // emitted character.
                val mixed = ((current and 0x39.inv()) or (current.inv() and 0x39)) - ((current and 0x39) shl 1).inv() - 1
                primaryState = mixed % 128
                var symbol = sequence[index]
                var replacement = 93
                if (symbol == '[') {
                    val before = secondaryState
                    // doubled, negated and result together reduce to secondaryState + 115, so '['
                    // becomes a vertical tab when secondaryState is odd and ']' when it is even.
                    val doubled = ((before xor 0x73) or (before and 0x73)) shl 1
                    val negated = -((before.inv() and 0x73) or (before and 0x73.inv()))
                    val result = ((doubled or negated) shl 1) - (negated xor doubled)
                    primaryState = result % 128
                    symbol = if (result % 2 == 0) '\u000b' else replacement.toChar()
                } else if (symbol == ']') {
                    // ']' becomes '$' when primaryState is even and '[' when it is odd.
                    val result = primaryState + 115
                    secondaryState = result % 128
                    symbol = if (result % 2 != 0) '$' else '['
                } else {
                    // Both brace branches start from 125, the code of '}', and '{' always maps to
                    // it whatever the state.
                    replacement = 125
                    if (symbol == '{') {
                        val before = primaryState
                        val low = before and 0x3d
                        // total is primaryState + 61, and result below is that remainder + 59,
                        // both through the same add-by-bit-operations pattern.
                        val total = ((before or 0x3d) and low.inv()) - (low shl 1).inv() - 1
                        val wrapped = total % 128
                        secondaryState = wrapped
                        val masked = wrapped and 0x3b
                        val xorPart = (wrapped or 0x3b) and masked.inv()
                        val carry = masked shl 1
                        val result = (xorPart xor carry) + ((carry and xorPart) shl 1)
                        primaryState = result % 128
                        symbol = replacement.toChar()
                    } else if (symbol != '}') {
                        val before = secondaryState
                        val result = (before xor 0x39) + ((before and 0x39) shl 1)
                        primaryState = result % 128
                    } else {
                        val before = primaryState
                        val low = before and 0x2d
                        // union is primaryState or 0x2d and total is primaryState + 45, so '}'
                        // becomes a tab when primaryState is even and '{' when it is odd.
                        val union = -(-((before xor 0x2d) or low))
                        val total = (low and union) + (union or low)
                        val wrapped = total % 128
                        secondaryState = wrapped
                        replacement = if (total % 2 != 0) 9 else 123
                        val masked = wrapped and 0x57
                        val result = masked + ((wrapped xor 0x57) or masked)
                        primaryState = result % 128
                        symbol = replacement.toChar()
                    }
                }
                collection.add(symbol)
                // These four lines advance index by exactly one: kept + widened is index - 45,
                // bumped is index + 2, and inv() plus the doubled value subtracts one, so 0
                // becomes 1.
                val kept = index and 0x2c.inv()
                val widened = -(-(index or 0xffffffd3.toInt()))
                val bumped = (kept and widened) + (widened or kept) + 47
                index = bumped.inv() + (bumped shl 1)
                val after = secondaryState
                val overlap = after and 0x6d
                // step reduces to secondaryState + 109.
                step = (((after xor 0x6d) or overlap) shl 1) - (-((after or 0x6d) and overlap.inv())).inv() - 1
                primaryState = step % 128
            }
            val decoded = collection.joinToString("")
            val tail = secondaryState + 33
            primaryState = tail % 128
            return decoded
        }
        return decryptArgs(args)
    }

    private fun decryptArgs(args: Array<Any?>): Any? {
        // Only args[0] is forwarded, cast to a nullable String.
        val forwarded = arrayOf<Any?>(args[0] as String?)
        val state = primaryState
        val low = state and 0x13
        // mixed is primaryState + 19.
        val mixed = ((state or 0x13) and low.inv()) - (-(-(low shl 1))).inv() - 1
        secondaryState = mixed % 128
        // firstUid and secondUid are taken before the two inline calls, so the third nextUid value
        // lands in uid1 and the fourth in uid4.
        val firstUid = nextUid()
        val secondUid = nextUid()
        val decoded = runCipher(nextUid(), firstUid, secondUid, -71_012_022, forwarded, nextUid(), 71_012_022) as String?
        val current = secondaryState
        // flipped plus carry is secondaryState + 113, so an odd secondaryState makes result even
        // and throws below.
        val flipped = (current and 0x71.inv()) or (current.inv() and 0x71)
        val carry = (current and 0x71) shl 1
        val result = ((flipped or carry) shl 1) - (carry xor flipped)
        primaryState = result % 128
        if (result % 2 == 0) {
            throw NullPointerException()
        }
        return decoded
    }

    // Refreshes the cached uid once every 7,960,945 calls.
    @JvmStatic
    fun nextUid(): Int {
        // The post-increment hands the previous count to the check, so the very first call, seeing
        // 0, already loads Process.myUid.
        counter++.let {
            if (it % 7_960_945 == 0) uid = Process.myUid()

            return uid
        }
    }

    /**
     * Takes four nextUid values in the same order as decryptArgs and casts the result to a
     * non-null String, so a null result throws.
     */
    @JvmStatic
    fun decode(text: String): String = arrayOf<Any?>(text).let { args ->
        nextUid().let { first ->
            nextUid().let { second ->
                runCipher(nextUid(), first, second, 1_315_899_237, args, nextUid(), -1_315_899_236) as String
            }
        }
    }

    /**
     * Uses the same key pair that decryptArgs passes to runCipher.
     */
    private fun decodeAlt(text: String): String = arrayOf<Any?>(text).let { args ->
        nextUid().let { first ->
            nextUid().let { second ->
                runCipher(nextUid(), first, second, -71_012_022, args, nextUid(), 71_012_022) as String
            }
        }
    }
}
