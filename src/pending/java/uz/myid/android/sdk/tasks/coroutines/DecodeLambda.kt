/*
 * Turns an encoded character string back into text and forwards coroutine start and resume calls
 * to a shared dispatch function. The companion keeps mutable counters and four character keys that
 * every call reads and rewrites, so results depend on the order of earlier calls. decodeString
 * walks the input in pairs, mixes each pair over sixteen rounds, and resolves its helper methods
 * through MethodCache on first use. resumeState and startCoroutine both pack (self, scope,
 * continuation) into arrays, check the parity of a counter, and hand the array to dispatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.tasks.coroutines

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import guard.runtime.strings.DecodeCursor
import guard.runtime.strings.reflect.MethodCache
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import uz.myid.android.sdk.core.util.guard.opaque.values.OpaqueInts

/**
 * Two-argument suspend lambda, with arity 2 passed to SuspendLambda to match Function2.
 */
class DecodeLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	companion object {
		private var stepCounter = 0
		private var lastStep = 0
		private var stateA = 0
		private var stateB = 0
		private var charKeyA = '\u0000'
		private var charKeyB = '\u0000'
		private var charKeyC = '\u0000'
		private var charKeyD = '\u0000'

		// Deciphers the string two characters at a time and stores the first [encoded] characters in decrypted[0].
		@JvmStatic
		private fun decodeString(encrypted: String?, encoded: Int, decrypted: Array<Any?>) {
			val unused = 2 % 2
			var counter = lastStep
			val step = counter + 55
			// Decoding goes on only when lastStep + 55 is even, i.e. lastStep is odd; with
			// lastStep 0 the sum is 55 and a NullPointerException is thrown.
			stepCounter = step % 128
			if (step % 2 != 0) {
				throw NullPointerException()
			}
			val encryptedArray: CharArray?
			if (encrypted != null) {
				counter += 95
				stepCounter = counter % 128
				val parity = counter % 2
				encryptedArray = encrypted.toCharArray()
			} else {
				encryptedArray = null
			}
			val charClass = DecodeCursor()
			// A null input reaches this non-null assertion and throws, so callers must pass a
			// string.
			val chars = CharArray(encryptedArray!!.size)
			charClass.position = 0
			val decryptChars = CharArray(2)
			// Each pass reads position and position + 1, so the input length must be even or the
			// second read goes out of range.
			while (charClass.position < encryptedArray.size) {
				decryptChars[0] = encryptedArray[charClass.position]
				decryptChars[1] = encryptedArray[charClass.position + 1]
				// The delta drops by 40503 after every round, so round two uses 17721 and round
				// three uses -22782.
				var delta = 58224
				// 16 Feistel-style rounds over the current pair; each half step is resolved reflectively.
				for (i in 0 until 16) {
					val c1 = decryptChars[1]
					val c0 = decryptChars[0]
					// Only the low 16 bits of the long xor survive the toChar conversion before
					// being added to the shifted character.
					val first = (c0.code + delta) xor ((c0.code shl 4) + (charKeyC.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
					val second = c0.code ushr 5
					val keyD = charKeyD
					val right: Char
					try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyD.code
						args[2] = second
						args[1] = first
						args[0] = c1.code
						// The method is looked up by key first and resolved only when the cache
						// has no entry, so later rounds skip the resolve arguments.
						var method = MethodCache.find(-309397033)
						if (method == null) {
							val nameIndex = 901 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
							val tag = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
							val minVolume = AudioTrack.getMinVolume()
							// The length is 29 minus the sign of the minimum volume: 28 when it is
							// positive and 29 when it is zero.
							val length = 29 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
							val b: Byte = 0
							val b1: Byte = b
							method = MethodCache.resolve(nameIndex, tag, length, 590705911, false, decryptString(b, b1.toInt(), b1.toInt()),
								arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
						}
						right = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						// The cause is rethrown when present, so an exception from inside the
						// reflected call reaches the caller unwrapped.
						throw e.cause ?: e
					}
					decryptChars[1] = right
					val c01 = decryptChars[0]
					// This half uses the freshly computed right character with keys A and B, so
					// the right half must be updated before this line.
					val first1 = (right.code + delta) xor ((right.code shl 4) + (charKeyA.code.toLong() xor 0x38fa18001cbb521dL).toInt().toChar().code)
					val second1 = right.code ushr 5
					val keyB = charKeyB
					val left: Char
					try {
						val args = arrayOfNulls<Any>(4)
						args[3] = keyB.code
						args[2] = second1
						args[1] = first1
						args[0] = c01.code
						var method = MethodCache.find(-309397033)
						if (method == null) {
							val uptimeMillis = SystemClock.uptimeMillis()
							val nameIndex = (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 900
							val tag = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
							val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
							val length = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 29
							val b: Byte = 0
							val b1: Byte = b
							method = MethodCache.resolve(nameIndex, tag, length, 590705911, false, decryptString(b, b1.toInt(), b1.toInt()),
								arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
						}
						left = (method as Method).invoke(null, *args) as Char
					} catch (e: Throwable) {
						throw e.cause ?: e
					}
					decryptChars[0] = left
					delta -= 40503
				}
				// Each mixed pair goes back into the positions it was read from, so the output
				// keeps the input's length.
				chars[charClass.position] = decryptChars[0]
				chars[charClass.position + 1] = decryptChars[1]

				// Hands the cursor to a reflectively resolved method before the next pair.
				try {
					val args = arrayOfNulls<Any>(2)
					args[1] = charClass
					args[0] = charClass
					var method = MethodCache.find(-731926264)
					if (method == null) {
						val nameIndex = TextUtils.indexOf("", '0', 0, 0) + 931
						val tag = (-1 - TextUtils.indexOf("", '0')).toChar()
						val length = TextUtils.lastIndexOf("", '0', 0, 0) + 37
						val b: Byte = 1
						val b1 = (b - 1).toByte()
						method = MethodCache.resolve(nameIndex, tag, length, 451165224, false, decryptString(b, b1.toInt(), b1.toInt()),
							arrayOf<Class<*>>(Any::class.java, Any::class.java))
					}
					(method as Method).invoke(null, *args)
				} catch (e: Throwable) {
					throw e.cause ?: e
				}
			}
			// Only the first encoded characters are kept, so encoded must not exceed the input
			// length.
			decrypted[0] = String(chars, 0, encoded)
		}

		// Forwards (self, scope, continuation) to the dispatcher.
		@JvmStatic
		private fun resumeState(args: Array<Any?>): Any? {
			val forwarded = arrayOfNulls<Any>(3)
			// Each cast throws ClassCastException if the caller packs the array in a different
			// order or with other types.
			forwarded[0] = args[0] as DecodeLambda
			val scope = args[1]
			val continuation = args[2]
			val unused = 2 % 2
			val counter = stateA
			// The xor-plus-shifted-and form equals stateA + 43; with stateA 0, stateB becomes 43
			// and the odd branch is taken.
			val mixed = (counter xor 0x2b) + ((counter and 0x2b) shl 1)
			stateB = mixed % 128
			val parity = mixed % 2
			forwarded[1] = scope as CoroutineScope
			forwarded[2] = continuation as Continuation<*>
			val result: Any?
			if (parity == 0) {
				val first = OpaqueInts.next()
				val second = OpaqueInts.next()
				result = dispatch(OpaqueInts.next(), first, 1565839619, second, -1565839619, forwarded, OpaqueInts.next())
				// After dispatch, the even branch divides by zero and throws ArithmeticException,
				// so only odd parity returns a result.
				val trap = 82 / 0
			} else {
				val first = OpaqueInts.next()
				val second = OpaqueInts.next()
				result = dispatch(OpaqueInts.next(), first, 1565839619, second, -1565839619, forwarded, OpaqueInts.next())
			}
			val current = stateB
			val low = current and 0x7d
			val high = ((current xor 0x7d) or low) shl 1
			val negated = -((current or 0x7d) and low.inv())
			// These steps reduce to stateB + 125; with stateB 43 the sum is 168, so stateA becomes
			// 40.
			val next = (high and negated) + (negated or high)
			stateA = next % 128
			val nextParity = next % 2
			return result
		}

		// Creates a new instance through the dispatcher, then passes it with Unit to the dispatcher.
		@JvmStatic
		private fun startCoroutine(args: Array<Any?>): Any? {
			val self = args[0] as DecodeLambda
			val scope = args[1] as CoroutineScope
			val continuation = args[2] as Continuation<*>
			val unused = 2 % 2
			val counter = stateA
			val low = counter and 0x5b
			val high = -(-((counter xor 0x5b) or low))
			// low plus high works out to stateA + 91; with stateA 0 the sum is 91, which is odd,
			// so the first branch returns the second dispatch result.
			val mixed = (low xor high) + ((high and low) shl 1)
			stateB = mixed % 128
			if (mixed % 2 != 0) {
				val resumeArgs = arrayOfNulls<Any>(2)
				val createArgs = arrayOf<Any?>(self, scope, continuation)
				val first = OpaqueInts.next()
				val second = OpaqueInts.next()
				// The first dispatch must yield a DecodeLambda, which is then paired with Unit for
				// the second dispatch.
				resumeArgs[0] = dispatch(OpaqueInts.next(), first, -1550217025, second, 1550217027, createArgs, OpaqueInts.next()) as DecodeLambda
				resumeArgs[1] = Unit
				val third = OpaqueInts.next()
				val fourth = OpaqueInts.next()
				return dispatch(OpaqueInts.next(), third, 710361695, fourth, -710361692, resumeArgs, OpaqueInts.next())
			}
			val resumeArgs = arrayOfNulls<Any>(2)
			val createArgs = arrayOf<Any?>(self, scope, continuation)
			val first = OpaqueInts.next()
			val second = OpaqueInts.next()
			resumeArgs[0] = dispatch(OpaqueInts.next(), first, -1550217025, second, 1550217027, createArgs, OpaqueInts.next()) as DecodeLambda
			resumeArgs[1] = Unit
			val third = OpaqueInts.next()
			val fourth = OpaqueInts.next()
			dispatch(OpaqueInts.next(), third, 710361695, fourth, -710361692, resumeArgs, OpaqueInts.next())
			// On even parity the same two dispatches still run, and then a NullPointerException is
			// thrown instead of returning.
			throw NullPointerException()
		}
	}
}
