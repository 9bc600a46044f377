/*
 * Checks identity-document strings and builds a birth date from one: a passport pattern of two
 * letters and seven digits, a 14-digit number with a weighted control digit, an exact 32-character
 * length, and a day.month.year string from a digit-coded value. Each public method packs this
 * object and its arguments into an array, draws four seeds and calls dispatch with a fixed key
 * pair. Dispatch derives a selector from those integers and runs one private check. Every check
 * reads and steps primaryCounter and secondaryCounter, so the counters left by one call decide
 * whether the next call takes its working path, returns false or an empty string, or throws.
 * checkFlags re-enters dispatch with the key pairs used by isValidPassport and isValidPinfl.
 */
package uz.myid.android.sdk.internal.validation

import java.util.regex.Pattern
import uz.myid.android.sdk.internal.core.dispatch.SeedProvider

/**
 * Shared by every caller; updates are serialized through dispatch. Each call's path depends on the counter
 * values left by all earlier calls.
 */
object DocumentValidator {

    // Counters stepped on every call; their parity steers each check between its working path and a failing one.
    private var primaryCounter = 0
    private var initialCounter = 1
    private var secondaryCounter = 1
    private var lastIndex: Int = 0

    init {
        lastIndex = (initialCounter + 71) % 128
    }

    /**
     * The seeds go to dispatch in a different order than they are drawn: the last one drawn
     * becomes c0 and the first one drawn becomes c5. The result is cast to String, so a selector
     * that routes to a Boolean-returning check ends in ClassCastException.
     */
    fun formatBirthDate(msg: String): String {
        val args = arrayOf<Any?>(this, msg)
        val seed = SeedProvider.nextSeed()
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), seed1, seed2, 495435935, args, -495435935, seed) as String
    }

    /**
     * Only this entry point accepts a null msg. The array has three elements, so a check that
     * reads args[2] gets flag, and a check that reads only two elements ignores it.
     */
    fun isValidPinfl(msg: String?, flag: Boolean): Boolean {
        val args = arrayOf<Any?>(this, msg, flag)
        val seed = SeedProvider.nextSeed()
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), seed1, seed2, 759347267, args, -759347265, seed) as Boolean
    }

    fun isValidPassport(msg: String): Boolean {
        val args = arrayOf<Any?>(this, msg)
        val seed = SeedProvider.nextSeed()
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), seed1, seed2, -732998550, args, 732998551, seed) as Boolean
    }

    fun isValidDocument(msg: String, flag: Boolean): Boolean {
        val args = arrayOf<Any?>(this, msg, flag)
        val seed = SeedProvider.nextSeed()
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), seed1, seed2, -1868180972, args, 1868180975, seed) as Boolean
    }

    fun hasValidLength(msg: String): Boolean {
        val args = arrayOf<Any?>(this, msg)
        val seed = SeedProvider.nextSeed()
        val seed1 = SeedProvider.nextSeed()
        val seed2 = SeedProvider.nextSeed()
        return dispatch(SeedProvider.nextSeed(), seed1, seed2, 1661163107, args, -1661163103, seed) as Boolean
    }

    /**
     * Produces "dd.mm.yyyy" from characters 1..6 of msg, with the century chosen by character 0.
     * For example, "3150590…" on the working path gives "15.05.1990". Any failure inside the check
     * block yields an empty string instead of an exception.
     */
    private fun readPrefix(args: Array<Any?>): String {
        val securityObject = args[0] as DocumentValidator
        val msg = args[1] as String
        val start = primaryCounter + 23
        secondaryCounter = start % 128
        val checkTwoResult: Result<String> = run check@{
            val first = try {
                // An empty msg makes first() throw NoSuchElementException, which becomes a failure
                // and so an empty result.
                msg.first()
            } catch (ex: Throwable) {
                return@check Result.failure(ex)
            }
            // The first character picks the century prefix of the year.
            val inEighteenHundreds = if (first == (if (start % 2 == 0) '\u000f' else '1')) {
                secondaryCounter = (primaryCounter + 67) % 128
                true
            } else if (first != '2') {
                primaryCounter = (secondaryCounter + 51) % 128
                false
            } else {
                val base = primaryCounter
                secondaryCounter = (base + 53) % 128
                secondaryCounter = (base + 49) % 128
                true
            }
            val prefix: String
            if (inEighteenHundreds) {
                secondaryCounter = (primaryCounter + 119) % 128
                prefix = "18"
                primaryCounter = (secondaryCounter + 15) % 128
            } else {
                val inNineteenHundreds = when {
                    first == '3' -> {
                        secondaryCounter = (primaryCounter + 115) % 128
                        primaryCounter = (secondaryCounter + 21) % 128
                        true
                    }

                    first != '4' -> {
                        primaryCounter = (secondaryCounter + 67) % 128
                        false
                    }

                    else -> {
                        secondaryCounter = (primaryCounter + 111) % 128
                        true
                    }
                }
                if (inNineteenHundreds) {
                    val next = secondaryCounter + 57
                    primaryCounter = next % 128
                    // When next is odd, '3' and '4' inputs fail here and the method returns "",
                    // even for well-formed input.
                    if (next % 2 != 0) {
                        return@check Result.failure(ArithmeticException())
                    }
                    secondaryCounter = (primaryCounter + 5) % 128
                    prefix = "19"
                } else {
                    val inTwoThousands = when {
                        first == '5' -> {
                            secondaryCounter = (primaryCounter + 95) % 128
                            true
                        }

                        first != '6' -> {
                            primaryCounter = (secondaryCounter + 55) % 128
                            false
                        }

                        else -> {
                            primaryCounter = (secondaryCounter + 45) % 128
                            secondaryCounter = (primaryCounter + 43) % 128
                            true
                        }
                    }
                    if (!inTwoThousands) {
                        primaryCounter = (secondaryCounter + 109) % 128
                        // A first character outside the recognised set leaves the century empty,
                        // so "7150590" gives "15.05.90".
                        prefix = ""
                    } else {
                        val base = secondaryCounter
                        primaryCounter = (base + 101) % 128
                        prefix = "20"
                        primaryCounter = (base + 107) % 128
                    }
                }
            }
            val formatted = try {
                // A msg shorter than 7 characters throws StringIndexOutOfBoundsException in
                // substring, which is caught and turns the result into "".
                val day = msg.substring(1, 3)
                val month = msg.substring(3, 5)
                val year = prefix + msg.substring(5, 7)
                "${day}.${month}.${year}"
            } catch (ex: Throwable) {
                return@check Result.failure(ex)
            }
            primaryCounter = (secondaryCounter + 63) % 128
            Result.success(formatted)
        }
        val birthDate: String
        // On failure, birthDate becomes "" and both counters are still stepped. Callers cannot
        // tell a bad input from a failing counter path.
        if (!checkTwoResult.isFailure) {
            primaryCounter = (secondaryCounter + 61) % 128
            birthDate = checkTwoResult.getOrThrow()
        } else {
            val base = secondaryCounter
            primaryCounter = (base + 17) % 128
            primaryCounter = (base + 19) % 128
            birthDate = ""
        }
        primaryCounter = (secondaryCounter + 67) % 128
        return birthDate
    }

    /**
     * Returns true when the passport check accepts msg. Otherwise it returns the 14-digit check's
     * result with flag passed through. Both checks are reached by re-entering dispatch, which is
     * allowed because JVM monitors are reentrant for the thread that already holds the lock.
     */
    private fun checkFlags(args: Array<Any?>): Boolean {
        val securityObject = args[0] as DocumentValidator
        val msg = args[1] as String
        val flag = args[2] as Boolean
        val start = secondaryCounter + 107
        primaryCounter = start % 128
        // The parity of secondaryCounter + 107 picks the branch. Only an even start reaches a real
        // answer, and the odd branch always ends in a failure.
        val checkTwoResult: Result<Boolean> = if (start % 2 == 0) {
            try {
                val seed = SeedProvider.nextSeed()
                val seed1 = SeedProvider.nextSeed()
                val seed2 = SeedProvider.nextSeed()
                val isPassport = dispatch(
                    SeedProvider.nextSeed(), seed1, seed2, -732998550,
                    arrayOf<Any?>(securityObject, msg), 732998551, seed
                ) as Boolean
                val isValid = if (isPassport) {
                    primaryCounter = (secondaryCounter + 11) % 128
                    secondaryCounter = (primaryCounter + 125) % 128
                    true
                } else {
                    val seed3 = SeedProvider.nextSeed()
                    val seed4 = SeedProvider.nextSeed()
                    val seed5 = SeedProvider.nextSeed()
                    val isPinfl = dispatch(
                        SeedProvider.nextSeed(), seed4, seed5, 759347267,
                        arrayOf<Any?>(securityObject, msg, flag), -759347265, seed3
                    ) as Boolean
                    primaryCounter = (secondaryCounter + 49) % 128
                    isPinfl
                }
                secondaryCounter = (primaryCounter + 35) % 128
                Result.success(isValid)
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        } else {
            try {
                val seed = SeedProvider.nextSeed()
                val seed1 = SeedProvider.nextSeed()
                val seed2 = SeedProvider.nextSeed()
                dispatch(
                    SeedProvider.nextSeed(), seed1, seed2, -732998550,
                    arrayOf<Any?>(securityObject, msg), 732998551, seed
                ) as Boolean
                // The odd branch still runs the passport check, so its counter side effects
                // happen, and then it forces a failure.
                throw NullPointerException()
            } catch (ex: Throwable) {
                Result.failure(ex)
            }
        }
        val isValid = if (checkTwoResult.isFailure) {
            val next = primaryCounter + 35
            secondaryCounter = next % 128
            // On the failure path, an even next throws NullPointerException out of the method. An
            // odd next returns false.
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            false
        } else {
            // The identity hash and the seed drawn here are discarded. The result comes only from
            // checkTwoResult.
            System.identityHashCode(securityObject)
            SeedProvider.nextSeed()
            checkTwoResult.getOrThrow()
        }
        secondaryCounter = (primaryCounter + 45) % 128
        return isValid
    }

    /**
     * Checks for exactly 14 digits. When flag is true it also verifies the control digit in
     * position 13. Null or empty msg returns false.
     */
    private fun checkDigits(args: Array<Any?>): Boolean {
        var isValid = false
        val securityObject = args[0] as DocumentValidator
        val msg = args[1] as String?
        val flag = args[2] as Boolean
        val start = secondaryCounter + 63
        primaryCounter = start % 128
        val checkTwoResult: Result<Boolean> = run check@{
            // An odd start fails at once. Whether the result is then false or an exception depends
            // on the parity test at the end.
            if (start % 2 != 0) {
                return@check Result.failure(NullPointerException())
            }
            if (msg.isNullOrEmpty()) {
                SeedProvider.nextSeed()
                SeedProvider.nextSeed()
                val base = primaryCounter
                secondaryCounter = (base + 55) % 128
                secondaryCounter = (base + 25) % 128
                // This return leaves checkDigits itself, because run is inline, so the final
                // counter updates further down are skipped.
                return false
            }
            primaryCounter = (secondaryCounter + 53) % 128
            val matches = try {
                // matches() must cover the whole string, so "123456789012345" (15 digits) and
                // "1234567890123a" both fail.
                Pattern.compile("[0-9]{14}").matcher(msg).matches()
            } catch (ex: Throwable) {
                return@check Result.failure(ex)
            }
            if (!matches) {
                secondaryCounter = (primaryCounter + 89) % 128
            } else {
                val base = primaryCounter
                secondaryCounter = (base + 101) % 128
                // Without flag, any 14 digits pass without a control-digit test. If base + 95 is
                // even, this path throws instead.
                if (!flag) {
                    secondaryCounter = (base + 53) % 128
                    val next = base + 95
                    secondaryCounter = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    return true
                }
                val checksumMatches = try {
                    // digitToInt cannot fail here, because the regex has already required every
                    // character to be 0..9.
                    val digit0 = msg[0].digitToInt()
                    val digit1 = msg[1].digitToInt()
                    val digit2 = msg[2].digitToInt()
                    System.identityHashCode(securityObject)
                    val digit3 = msg[3].digitToInt()
                    val digit4 = msg[4].digitToInt()
                    val digit5 = msg[5].digitToInt()
                    val digit6 = msg[6].digitToInt()
                    System.identityHashCode(securityObject)
                    val digit7 = msg[7].digitToInt()
                    val digit8 = msg[8].digitToInt()
                    SeedProvider.nextSeed()
                    val digit9 = msg[9].digitToInt()
                    val digit10 = msg[10].digitToInt()
                    val digit11 = msg[11].digitToInt()
                    System.identityHashCode(securityObject)
                    val digit12 = msg[12].digitToInt()
                    SeedProvider.nextSeed()
                    SeedProvider.nextSeed()
                    // Control digit: weights 7, 3, 1 repeated over the first 13 digits.
                    (7 * digit0 + 3 * digit1 + digit2 + 7 * digit3 + 3 * digit4 + digit5 + 7 * digit6 +
                        3 * digit7 + digit8 + 7 * digit9 + 3 * digit10 + digit11 + 7 * digit12) % 10 ==
                        msg[13].digitToInt()
                } catch (ex: Throwable) {
                    return@check Result.failure(ex)
                }
                // For example, "10000000000007" sums to 7 * 1 = 7, and 7 % 10 = 7 equals the last
                // digit, so it passes. "10000000000008" fails.
                if (checksumMatches) {
                    secondaryCounter = (primaryCounter + 25) % 128
                    primaryCounter = (secondaryCounter + 71) % 128
                    isValid = true
                } else {
                    secondaryCounter = (primaryCounter + 55) % 128
                    isValid = false
                }
            }
            primaryCounter = (secondaryCounter + 101) % 128
            Result.success(isValid)
        }
        // A failed check throws NullPointerException when secondaryCounter + 125 is odd and
        // returns false when it is even.
        val isPinfl = if (checkTwoResult.isFailure) {
            val next = secondaryCounter + 125
            primaryCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            false
        } else {
            secondaryCounter = (primaryCounter + 67) % 128
            checkTwoResult.getOrThrow()
        }
        primaryCounter = (secondaryCounter + 109) % 128
        return isPinfl
    }

    /**
     * True only when msg has exactly 32 characters and the counter parity allows the check to run.
     */
    private fun checkLength(args: Array<Any?>): Boolean {
        var isValid = false
        val securityObject = args[0] as DocumentValidator
        val msg = args[1] as String
        val start = primaryCounter + 9
        secondaryCounter = start % 128
        val checkTwoResult: Result<Boolean> = try {
            // An even start throws ArithmeticException. It is caught below and turns the result
            // into false rather than escaping.
            if (start % 2 == 0) {
                throw ArithmeticException()
            }
            if (msg.length > 0) {
                primaryCounter = (secondaryCounter + 71) % 128
                primaryCounter = (secondaryCounter + 29) % 128
                // A 31- or 33-character msg leaves isValid false. An empty msg takes the else
                // branch and is also false.
                if (msg.length == 32) {
                    secondaryCounter = (primaryCounter + 53) % 128
                    primaryCounter = (secondaryCounter + 27) % 128
                    isValid = true
                } else {
                    primaryCounter = (secondaryCounter + 57) % 128
                }
            } else {
                primaryCounter = (secondaryCounter + 47) % 128
                primaryCounter = (secondaryCounter + 57) % 128
            }
            secondaryCounter = (primaryCounter + 123) % 128
            Result.success(isValid)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        val hasLength = if (checkTwoResult.isFailure) {
            val base = secondaryCounter
            primaryCounter = (base + 25) % 128
            primaryCounter = (base + 41) % 128
            false
        } else {
            primaryCounter = (secondaryCounter + 27) % 128
            checkTwoResult.getOrThrow()
        }
        primaryCounter = (secondaryCounter + 101) % 128
        return hasLength
    }

    /**
     * Tests msg against two ASCII letters followed by seven digits. For example, "AB1234567"
     * matches, while "AB123456" and "1B1234567" do not. Counter parity can turn either answer into
     * false or an exception.
     */
    private fun matchPassport(args: Array<Any?>): Boolean {
        val securityObject = args[0] as DocumentValidator
        val msg = args[1] as String
        val start = primaryCounter + 43
        secondaryCounter = start % 128
        val checkTwoResult: Result<Boolean> = try {
            // The regex runs before the parity test, so a non-null msg is always fully matched
            // even when the result is then discarded.
            val matches = Pattern.compile("[a-zA-Z]{2}[0-9]{7}").matcher(msg).matches()
            if (start % 2 == 0) {
                throw NullPointerException()
            }
            Result.success(matches)
        } catch (ex: Throwable) {
            Result.failure(ex)
        }
        val isPassport = if (checkTwoResult.isFailure) {
            val next = secondaryCounter + 33
            primaryCounter = next % 128
            // Unlike the checks that catch their failures, this path throws NullPointerException
            // to the caller when next is odd.
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            secondaryCounter = (primaryCounter + 5) % 128
            false
        } else {
            secondaryCounter = (primaryCounter + 121) % 128
            checkTwoResult.getOrThrow()
        }
        val last = primaryCounter + 65
        secondaryCounter = last % 128
        // This final parity test applies to every outcome, including a successful match. An even
        // value throws ArithmeticException instead of returning isPassport.
        if (last % 2 == 0) {
            throw ArithmeticException()
        }
        return isPassport
    }

    // The selector is computed from the key pair and seeds; 1..4 pick a check, anything else the birth date.
    @JvmStatic
    @Synchronized
    fun dispatch(c0: Int, c1: Int, c2: Int, c3: Int, args: Array<Any?>, c4: Int, c5: Int): Any {
        // Dispatch is synchronized, so counter updates made by the checks it calls do not
        // interleave between threads. All arithmetic here is Int and wraps on overflow, so the
        // selector depends on two's-complement wraparound of these products and sums.
        val firstMask = (c5.inv() or c3).inv() or c4
        val notC4 = c4.inv()
        val secondMask = (notC4 or c3).inv() or (notC4 or c5).inv() or (c3 or c5).inv()
        val thirdMask = (c5 or c3.inv()).inv() or notC4
        val keySum = c4 + c3 + c1 + -2137991558 * c2 + 111092868 * c0
        val keySquare = keySum * keySum
        val hash = c4 * -1469267343 + 1003592187 + c3 * -1469268429 + firstMask * -362 + secondMask * -362 +
            thirdMask * 362 + c1 * -1469268067 + c2 * 1951436498 + c0 * -746069772 + keySquare * -1529348096
        val selector = -431794203 * c4 - 566755328 + 427185167 * c3 + firstMask * 1717982222 +
            1717982222 * secondMask + -1717982222 * thirdMask + -1290797056 * c1 + -1247805440 * c2 +
            -1807745024 * c0 + -591921152 * keySquare + hash * hash * 1762131968
        // Any selector outside 1..4 falls through to the birth-date formatter, so the callers'
        // casts to Boolean or String only hold when their key pair and seeds produce the matching
        // branch.
        return when (selector) {
            1 -> matchPassport(args)
            2 -> checkDigits(args)
            3 -> checkFlags(args)
            4 -> checkLength(args)
            else -> readPrefix(args)
        }
    }
}
