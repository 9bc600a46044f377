/*
 * Passes the face list from ML Kit's success callback to a plain function, which in practice is
 * the DetectionResumeLambda supplied by FaceDetectionHelper. The companion holds a routine that
 * rebuilds strings from a shared char table and key bytes. It passes those strings through
 * reflectively resolved one- and two-argument methods, then rotates, reverses and shifts them.
 * invokeStoreMethod uses those strings as field and method names: it reads a static field, then
 * calls a boolean setter on a MyIdStore instance.
 */
package uz.myid.android.sdk.b.c

import android.content.Context
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.face.Face
import java.lang.reflect.Method
import protection.strings.decoder.DecodeResult
import protection.strings.decoder.reflect.MethodCache
import uz.myid.android.sdk.NativeCallbackActivity
import uz.myid.android.sdk.capture.core.MyIdStore

internal class DetectionSuccessListener(
    private val onResult: (List<Face>?) -> Unit
) : OnSuccessListener<List<Face>?> {

    override fun onSuccess(faces: List<Face>?) = onResult(faces)

    companion object {
        private var keyBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()

        // Rebuilds a string from the char table: per-char mapping, masked chaining, rotation, reversal and shift
        private fun decodeString(params: IntArray, reverse: Boolean, mask: String?, out: Array<Any?>) {
            // A null mask skips the chaining stage. A non-null mask must give at least one byte
            // per output char, because each byte is indexed by position.
            val maskBytes = mask?.toByteArray(charset(""))
            val result = DecodeResult()
            // params must hold at least four entries: the start offset in the table, the output
            // length, a value subtracted from every char, and a left-rotation count.
            val start = params[0]
            val length = params[1]
            val shift = params[2]
            val rotate = params[3]

            var table = charTable
            // The whole table is mapped through a reflected one-argument method on every call,
            // before any slicing. The mapping is held locally, and charTable itself is not
            // changed.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (i in table.indices) {
                    try {
                        // A method is resolved only when the cache lookup returns null. A
                        // reflective failure is rethrown as its cause, so callers see the target's
                        // own exception rather than the invocation wrapper.
                        var method = MethodCache.lookup(1813165640)
                        if (method == null) {
                            method = MethodCache.resolve(
                                1488 - ((Process.getThreadPriority(0) + 20) shr 6),
                                (8274 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                34 - Color.blue(0),
                                -1565967512,
                                false,
                                decodeName(0, 0, 0),
                                arrayOf<Class<*>>(Int::class.java)
                            )
                        }
                        mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            var chars = CharArray(length)
            // length chars are copied starting at start. If start + length is larger than the
            // table, this copy throws.
            System.arraycopy(table, start, chars, 0, length)

            if (maskBytes != null) {
                val mixed = CharArray(length)
                result.index = 0
                var previous = '\u0000'
                while (result.index < length) {
                    val index = result.index
                    val current = chars[result.index]
                    // A mask byte of 1 picks one two-argument method, and any other byte picks
                    // another. Both receive the current char and the previous output char, so each
                    // output depends on the one before it.
                    if (maskBytes[result.index].toInt() == 1) {
                        try {
                            var method = MethodCache.lookup(-1684159993)
                            if (method == null) {
                                val uptimeMillis = SystemClock.uptimeMillis()
                                method = MethodCache.resolve(
                                    -1 - ExpandableListView.getPackedPositionChild(0L),
                                    (java.lang.Long.signum(uptimeMillis) - 1).toChar(),
                                    Gravity.getAbsoluteGravity(0, 0) + 36,
                                    1428573991,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        try {
                            var method = MethodCache.lookup(915688091)
                            if (method == null) {
                                method = MethodCache.resolve(
                                    2298 - TextUtils.indexOf("", ""),
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 27,
                                    -131086405,
                                    false,
                                    decodeName(0, 0, 1),
                                    arrayOf<Class<*>>(Int::class.java, Int::class.java)
                                )
                            }
                            mixed[index] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The chain carries the mixed output forward, not the original input char.
                    previous = mixed[result.index]
                    try {
                        // Nothing else in this loop changes result.index. The loop ends only
                        // because this reflected call, which receives the DecodeResult as both
                        // arguments, moves the index forward.
                        var method = MethodCache.lookup(1887444793)
                        if (method == null) {
                            method = MethodCache.resolve(
                                (KeyEvent.getMaxKeyCode() shr 16) + 5926,
                                (42562 - MotionEvent.axisFromString("")).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 32,
                                -1103392231,
                                false,
                                "",
                                arrayOf<Class<*>>(Any::class.java, Any::class.java)
                            )
                        }
                        (method as Method).invoke(null, result, result)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }

            // This is a left rotation. For example, with length 5 and rotate 2, "abcde" becomes
            // "cdeab". A rotate of 0 or less leaves the chars as they are.
            if (rotate > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotate, rotate)
                System.arraycopy(copy, rotate, chars, 0, length - rotate)
            }

            // Reversal runs after rotation, so "cdeab" from the example above becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                result.index = 0
                while (result.index < length) {
                    reversed[result.index] = chars[length - result.index - 1]
                    result.index++
                }
                chars = reversed
            }

            // The shift is subtracted from each char code. For example, a shift of 3 turns 'd'
            // into 'a'.
            if (shift > 0) {
                result.index = 0
                while (result.index < length) {
                    chars[result.index] = (chars[result.index].code - shift).toChar()
                    result.index++
                }
            }

            // The string is returned by writing it into out[0], so every caller passes a
            // one-element array.
            out[0] = String(chars)
        }

        private fun decodeName(keyOffset: Int, lengthSeed: Short, valueSeed: Byte): String {
            // The output length is lengthSeed * 3 + 1. The first byte is valueSeed * 5 + 100, and
            // each later byte subtracts the next key byte, reading forward from keyOffset * 2 + 4.
            var value = valueSeed * 5 + 100
            val length = lengthSeed * 3 + 1
            val key = keyBytes
            var position = keyOffset * 2 + 4
            val decoded = ByteArray(length)
            var index = 0
            // With a null key, the start value drops by the length and the read position moves one
            // step. For a length of 1 the loop returns before the key is ever read, as in both
            // calls above where lengthSeed is 0.
            if (key == null) {
                value += -length
                position++
            }
            while (true) {
                decoded[index] = value.toByte()
                if (++index == length) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    return String(decoded, Charsets.ISO_8859_1)
                }
                value += -key!![position]
                position++
            }
        }

        // Reads a field of NativeCallbackActivity and, given a context, calls a boolean setter on the MyIdStore instance with true
        @JvmStatic
        fun invokeStoreMethod(context: Context?, first: Long, second: Long) {
            val flag = true
            var out = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), false, "", out)
            // The field's value is read and not kept. Only the lookup and read themselves, and any
            // exception they throw, have an effect here.
            NativeCallbackActivity::class.java.getField(out[0] as String).get(null)

            // A null context still goes through the field read above. It skips only the store
            // update.
            if (context == null) return

            out = arrayOfNulls<Any>(1)
            // This second name is rebuilt with reverse set to true. The static field it names
            // supplies the receiver for the setter call.
            decodeString(intArrayOf(), true, "", out)
            val storeObj = MyIdStore::class.java.getField(out[0] as String).get(null)

            try {
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(intArrayOf(), false, "", nameOut)
                // The setter is looked up by its rebuilt name, with a single primitive boolean
                // parameter. It is made accessible and then called with true, and any failure is
                // rethrown as its cause.
                val method = MyIdStore::class.java.getMethod(nameOut[0] as String, Boolean::class.javaPrimitiveType)
                method.isAccessible = true
                method.invoke(storeObj, flag)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
