/*
 * A mask state that matches one fixed character and then hands control to the next state. Each
 * override puts itself (and, for accept, the input character) into an args array and calls
 * dispatch with a fixed pair of constants and four processUid results. Dispatch hashes these
 * arguments into a selector that picks one of three branches: building a description string,
 * matching a character, or a default that returns the symbol unconsumed. Every branch also updates
 * the two counters in the companion, which all instances share, and some branches throw
 * NullPointerException depending on whether a counter step is odd or even.
 */
package uz.myid.android.sdk.a.a.c.e

import android.os.Process
import uz.myid.android.sdk.internal.text.mask.MaskState
import uz.myid.android.sdk.internal.text.mask.Next

/**
 * The activity argument goes to the MaskState constructor; symbol is the one character this state
 * matches and the one it emits.
 */
class CharMapping(activity: MaskState, private val symbol: Char) : MaskState(activity) {

    companion object {
        // Counters driven by the opaque-predicate arithmetic below
        private var primaryCounter = 1
        private var secondaryCounter = 0

        @JvmField
        var uid = 0

        @JvmField
        var callCount = 0

        // Picks the implementation from a value hashed out of the key arguments
        @JvmStatic
        fun dispatch(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int, args: Array<Any?>, p5: Int): Any? {
            val notP2 = p2.inv()
            val mixA = (notP2 or p4).inv() or (notP2 or p1).inv()
            val mixB = p4.inv() or p2
            val mixC = (mixB or p1).inv()
            val mixD = (p4 or p1.inv()).inv() or mixB.inv()
            // All of this arithmetic is Int and wraps silently on overflow, so the selector is
            // fixed only by the exact argument values.
            val sum = p2 + p1 + p5 + 243328196 * p0 + 549715570 * p3
            val sumSquared = sum * sum
            val first = p2 * 1467389705 + 421362043 + p1 * 1467387837 + mixA * -934 + mixC * -934 + mixD * 934 + p5 * 1467388771 +
                    p0 * -1383267380 + p3 * 1030937622 + sumSquared * 484507648
            val selector = -90835549 * p2 + 1264254976 + -1099560353 * p1 + mixA * 1643121246 + 1643121246 * mixC + -1643121246 * mixD +
                    1552285696 * p5 + 781713408 * p0 + 665583616 * p3 + 1005256704 * sumSquared + first * first * 1164771328
            // Only selector values 1 and 2 reach the named helpers; any other value, including
            // every overflowed result, falls into the default branch.
            return when (selector) {
                1 -> describe(args)
                2 -> acceptSymbol(args)
                else -> {
                    val state = args[0] as CharMapping
                    val ignored = 2 % 2
                    // The false flag and the state's own symbol mean no input was consumed, which
                    // matches the mismatch path in acceptSymbol.
                    val result = Next(state.nextState(), state.symbol, false, null)
                    val counter = primaryCounter
                    val masked = counter and 9
                    // (c and 9) + ((c xor 9) or (c and 9)) equals c + 9, so a primaryCounter of 53
                    // stores 62 in secondaryCounter.
                    val step = masked + ((counter xor 9) or masked)
                    secondaryCounter = step % 128
                    val parity = step % 2
                    result
                }
            }
        }

        private fun acceptSymbol(args: Array<Any?>): Any {
            val state = args[0] as CharMapping
            val input = args[1] as Char
            val ignored = 2 % 2
            val step = secondaryCounter + 53
            primaryCounter = step % 128
            val parity = step % 2
            // On a match the emitted character is the input itself and the flag is true; otherwise
            // the state's own symbol is emitted with false.
            if (state.symbol == input) {
                val result = Next(state.nextState(), input, true, null)
                val counter = secondaryCounter
                // The and/or sum equals counter + 0x2c, so next is counter + 43; counter 0 gives
                // 43 (odd, returns), while counter 1 gives 44 (even, throws).
                val next = (counter and 0x2c) + (counter or 0x2c) - 1
                primaryCounter = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }
            val result = Next(state.nextState(), state.symbol, false, null)
            val counter = secondaryCounter
            // Equals counter + 5, stored modulo 128 into primaryCounter.
            val next = (counter and 5) + (counter or 5)
            primaryCounter = next % 128
            val nextParity = next % 2
            return result
        }

        private fun describe(args: Array<Any?>): Any {
            val state = args[0] as CharMapping
            val ignored = 2 % 2
            val builder = StringBuilder().append(state.symbol).append(" -> ")
            val text: String
            // A missing child is shown as the text null, for example "a -> null".
            if (state.child() == null) {
                val counter = primaryCounter
                // Equals counter + 61; an odd step throws before any text is built.
                val step = (counter xor 0x3e) + ((counter and 0x3e) shl 1) - 1
                secondaryCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                text = "null"
            } else {
                text = state.child().toString()
                val counter = primaryCounter
                val xored = counter xor 0x1b
                val carried = (counter and 0x1b) shl 1
                // The shift-and-subtract form equals counter + 27; an odd step only runs a no-op.
                val step = ((xored or carried) shl 1) - (carried xor xored)
                secondaryCounter = step % 128
                if (step % 2 != 0) {
                    val one = 2 / 2
                }
            }
            val result = builder.append(text).toString()
            val counter = primaryCounter
            val masked = counter and 0x73
            val merged = (counter xor 0x73) or masked
            // Equals counter + 115, so an odd step throws even after the string has been built.
            val step = (masked and merged) + (merged or masked)
            secondaryCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Returns the cached process uid, refreshing it every 8862355 calls
        @JvmStatic
        fun processUid(): Int {
            val count = callCount
            // Because callCount starts at 0, the very first call reads Process.myUid(), and later
            // calls return the cached value until the remainder is 0 again.
            val remainder = count % 8862355
            callCount = count + 1
            if (remainder != 0) {
                return uid
            }
            uid = Process.myUid()
            return uid
        }
    }

    override fun toString(): String {
        val args = arrayOf<Any?>(this)
        val first = processUid()
        val second = processUid()
        // Only the two middle constants differ between the three overrides, so they decide which
        // branch dispatch picks.
        return dispatch(processUid(), 199209235, -199209234, processUid(), first, args, second) as String
    }

    override fun autocomplete(): Next {
        val args = arrayOf<Any?>(this)
        val first = processUid()
        val second = processUid()
        return dispatch(processUid(), 1333316121, -1333316121, processUid(), first, args, second) as Next
    }

    override fun accept(c: Char): Next {
        val args = arrayOf<Any?>(this, c)
        val first = processUid()
        val second = processUid()
        return dispatch(processUid(), 523987128, -523987126, processUid(), first, args, second) as Next
    }
}
