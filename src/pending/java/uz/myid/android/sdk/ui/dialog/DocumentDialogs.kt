/*
 * Builds and shows a dialog with no title bar and a transparent background, asking the user to
 * choose an ID card, passport or driver licence, with its title and button labels taken from
 * DialogTextSource. Each button is paired with a small action object that runs the caller's
 * callback and then dismisses the dialog, and each pairing is passed to Dispatcher.dispatch with
 * keys from DispatchKeys. Any failure while building or showing the dialog is swallowed. The
 * passport action's companion sets up a decode table when first loaded. It also provides
 * setStoreAccess, which uses decodeString to get field and method names and then reflectively
 * calls a boolean-taking method on a MyIdStore instance with true.
 */
package uz.myid.android.sdk.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.view.Window
import android.widget.ExpandableListView
import android.widget.TextView
import uz.myid.android.sdk.R
import uz.myid.android.sdk.SdkRegistry
import uz.myid.android.sdk.internal.dispatch.Dispatcher
import uz.myid.android.sdk.internal.keys.DispatchKeys
import uz.myid.android.sdk.capture.core.MyIdStore
import uz.myid.android.sdk.text.labels.DialogTextSource
import runtime.core.reflect.cache.ReflectionCache
import runtime.core.reflect.ResultHolder
import java.lang.reflect.Method

class DocumentDialogs {

    /**
     * Naming the companion Dialogs lets callers write DocumentDialogs.showSelectDocument without
     * creating an instance.
     */
    companion object Dialogs {
        /**
         * Each callback is wrapped in its own action class together with the dialog, so invoking
         * that action runs the callback and then closes the dialog.
         */
        fun showSelectDocument(
            context: Context,
            onIdCard: () -> Unit,
            onPassport: () -> Unit,
            onDriverLicense: () -> Unit
        ) {
            // The whole build sits in one try, so a failure at any step (for example a missing
            // view id, which makes findViewById return null and the text assignment throw) means
            // dialog.show() is never reached and nothing is reported.
            try {
                val dialog = Dialog(context)
                // This must come before setContentView, because Android rejects window feature
                // requests once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.myid_select_document)
                // The window can be null, hence the safe call; a transparent background lets the
                // layout's own shape show instead of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
                val btnIdCard = dialog.findViewById<TextView>(R.id.btnIdCard)
                val btnPassport = dialog.findViewById<TextView>(R.id.btnPassport)
                val btnDriverLicense = dialog.findViewById<TextView>(R.id.btnDriverLicense)
                // The labels set here replace whatever text the layout declares, so the wording
                // comes only from DialogTextSource.
                tvTitle.text = DialogTextSource.selectDocumentTitle()
                btnIdCard.text = DialogTextSource.idCardLabel()
                btnPassport.text = DialogTextSource.passportLabel()
                btnDriverLicense.text = DialogTextSource.driverLicenseLabel()

                // The argument array holds the view first and the action second.
                val idCardArgs = arrayOf<Any>(btnIdCard, DismissDialogAction(onIdCard, dialog))
                // Keys are drawn in the order key1, key2, key3, and then a fourth key inline, but
                // they are passed as key1, the fourth key, key3, args, key2; keep this order when
                // editing, and the same holds for the two blocks below.
                val idCardKey1 = DispatchKeys.nextKey()
                val idCardKey2 = DispatchKeys.nextKey()
                val idCardKey3 = DispatchKeys.nextKey()
                Dispatcher.dispatch(626133671, idCardKey1, DispatchKeys.nextKey(), -626133669, idCardKey3,
                    idCardArgs, idCardKey2)

                val passportArgs = arrayOf<Any>(btnPassport, DismissDialogAction1(onPassport, dialog))
                val passportKey1 = DispatchKeys.nextKey()
                val passportKey2 = DispatchKeys.nextKey()
                val passportKey3 = DispatchKeys.nextKey()
                Dispatcher.dispatch(626133671, passportKey1, DispatchKeys.nextKey(), -626133669, passportKey3,
                    passportArgs, passportKey2)

                val driverLicenseArgs = arrayOf<Any>(btnDriverLicense, DismissDialogAction2(onDriverLicense, dialog))
                val driverLicenseKey1 = DispatchKeys.nextKey()
                val driverLicenseKey2 = DispatchKeys.nextKey()
                val driverLicenseKey3 = DispatchKeys.nextKey()
                Dispatcher.dispatch(626133671, driverLicenseKey1, DispatchKeys.nextKey(), -626133669,
                    driverLicenseKey3, driverLicenseArgs, driverLicenseKey2)

                // The dialog is shown only after all three buttons have gone through
                // Dispatcher.dispatch.
                dialog.show()
            } catch (e: Throwable) {
                // Errors while building or showing the dialog are ignored
            }
        }

        /**
         * This is the passport button's action, and its companion also holds the decode helpers.
         */
        class DismissDialogAction1(
            private val onClick: () -> Unit,
            private val dialog: Dialog
        ) : (() -> Unit) {
            /**
             * invoke delegates to runAndDismiss, so the instance can be passed anywhere a () ->
             * Unit is expected.
             */
            override fun invoke() = runAndDismiss()
            fun runAndDismiss() {
                // The callback runs before dismiss, so if onClick throws, the dialog stays open.
                onClick()
                dialog.dismiss()
            }

            companion object {
                /**
                 * Kotlin runs these initializers, the init block and the cipherChars initializer
                 * in textual order, so decodeTable and decodeOffset are set by initDecodeTable
                 * before cipherChars gets its value.
                 */
                private var decodeTable: ByteArray? = null
                private var decodeOffset = 0

                init {
                    initDecodeTable()
                }

                /**
                 * decodeString takes its source characters from here, and when this is null the
                 * per-character mapping step is skipped.
                 */
                private var cipherChars: CharArray? = charArrayOf()

                @JvmStatic
                fun setStoreAccess(context: Context?, firstValue: Long, secondValue: Long) {
                    // get(null) works only for a static field; the value read here is discarded.
                    SdkRegistry::class.java.getField(decodeString(intArrayOf(), false, "")).get(null)
                    // With a null context, nothing beyond the field read above happens.
                    if (context != null) {
                        // getField finds only public fields, and get(null) requires the field to
                        // be static.
                        val store = MyIdStore::class.java.getField(decodeString(intArrayOf(), true, "")).get(null)
                        try {
                            val methodName = decodeString(intArrayOf(), false, "")
                            // The parameter type is primitive boolean, so getMethod matches a
                            // method declared with boolean, not Boolean.
                            val paramTypes = arrayOfNulls<Class<*>>(1).also {
                                it[0] = java.lang.Boolean.TYPE
                            }
                            val method = MyIdStore::class.java.getMethod(methodName, *paramTypes)
                            method.isAccessible = true
                            method.invoke(store, true)
                        } catch (e: Throwable) {
                            // InvocationTargetException is unwrapped so the caller sees the
                            // exception thrown inside the invoked method.
                            throw e.cause ?: e
                        }
                    }
                }

                // Rebuilds an obfuscated string: maps the cipher table through reflective char transforms,
                // then applies rotation, optional reversal and a subtracted shift.
                private fun decodeString(keys: IntArray, reverse: Boolean, text: String?): String {
                    // These bytes act as per-position flags: a value of 1 selects one transform in
                    // the loop below, and any other value selects the other.
                    val bytes = text?.toByteArray(charset(""))
                    val holder = ResultHolder()
                    // keys holds, in order, the start index into the character table, the length,
                    // a subtracted shift and a rotation count.
                    val start = keys[0]
                    val length = keys[1]
                    val shift = keys[2]
                    val rotation = keys[3]
                    var chars = cipherChars
                    if (chars != null) {
                        val mapped = CharArray(chars.size)
                        for (i in chars.indices) {
                            mapped[i] = try {
                                // The Method is taken from ReflectionCache by id and is resolved
                                // from the computed arguments only when lookup returns null; it is
                                // then invoked statically on each character code.
                                val method = ReflectionCache.lookup(1813165640) ?: ReflectionCache.resolve(
                                    1487 - ExpandableListView.getPackedPositionChild(0L),
                                    (TextUtils.indexOf("", "") + 8274).toChar(),
                                    (Process.myTid() shr 22) + 34,
                                    -1565967512,
                                    false,
                                    decodeName(0, 0, 1),
                                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                                )
                                (method as Method).invoke(null, chars[i].code) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        chars = mapped
                    }
                    // result is the window chars[start, start + length); arraycopy throws if that
                    // window runs past the table.
                    var result = CharArray(length)
                    System.arraycopy(chars, start, result, 0, length)
                    if (bytes != null) {
                        val decoded = CharArray(length)
                        holder.index = 0
                        var previous = '\u0000'
                        // holder.index is advanced by the reflective call at the end of each pass,
                        // not locally, and previous carries the last decoded char, so each output
                        // depends on the one before it.
                        while (holder.index < length) {
                            if (bytes[holder.index] == 1.toByte()) {
                                val position = holder.index
                                val current = result[holder.index]
                                decoded[position] = try {
                                    val method = ReflectionCache.lookup(-1684159993) ?: ReflectionCache.resolve(
                                        -1 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 36,
                                        1428573991,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                    )
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                val position = holder.index
                                val current = result[holder.index]
                                decoded[position] = try {
                                    val method = ReflectionCache.lookup(915688091) ?: run {
                                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val first = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 2297
                                        val second = Color.green(0).toChar()
                                        val third = 27 - TextUtils.getOffsetAfter("", 0)
                                        ReflectionCache.resolve(
                                            first, second, third, -131086405, false, decodeName(0, 0, 0),
                                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                        )
                                    }
                                    (method as Method).invoke(null, current.code, previous.code) as Char
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                            previous = decoded[holder.index]
                            try {
                                val method = ReflectionCache.lookup(1887444793) ?: run {
                                    val first = 5926 - (ViewConfiguration.getTouchSlop() shr 8)
                                    val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                    ReflectionCache.resolve(
                                        first,
                                        (42563 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)).toChar(),
                                        32 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                        -1103392231,
                                        false,
                                        "",
                                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                                    )
                                }
                                // Advances the holder's index
                                (method as Method).invoke(null, holder, holder)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = decoded
                    }
                    // This rotates left by rotation places: with length 5, rotation 2 and "abcde",
                    // offset is 3, copy[0..1] lands at 3..4 and copy[2..4] at 0..2, giving
                    // "cdeab".
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val offset = length - rotation
                        System.arraycopy(copy, 0, result, offset, rotation)
                        System.arraycopy(copy, rotation, result, 0, offset)
                    }
                    // For example, "cdeab" becomes "baedc".
                    if (reverse) {
                        val reversed = CharArray(length)
                        holder.index = 0
                        while (holder.index < length) {
                            reversed[holder.index] = result[length - holder.index - 1]
                            holder.index++
                        }
                        result = reversed
                    }
                    // Char minus Int yields a Char, so with a shift of 3 each 'd' becomes 'a'.
                    if (shift > 0) {
                        holder.index = 0
                        while (holder.index < length) {
                            result[holder.index] = result[holder.index] - keys[2]
                            holder.index++
                        }
                    }
                    return String(result)
                }

                // Builds a short string from the decode table
                private fun decodeName(lengthKey: Short, offsetKey: Byte, valueKey: Byte): String {
                    // With lengthKey 0, size is 1, so the loop writes one byte and returns before
                    // it ever indexes the table.
                    val size = 1 - lengthKey * 4
                    var value = 105 - valueKey * 5
                    var position = 3 - offsetKey * 3
                    val table = decodeTable
                    val out = ByteArray(size)
                    var index = 0
                    // When the table is null, the starting position is folded into the first value
                    // instead.
                    if (table == null) {
                        value = position + value
                    }
                    while (true) {
                        val next = index + 1
                        // position is incremented before the table read, so the first entry read
                        // is the one after the starting position.
                        position++
                        out[index] = value.toByte()
                        if (next == size) {
                            // Each byte maps to the char with the same low 8 bits
                            return String(out, Charsets.ISO_8859_1)
                        }
                        // Each later byte is the previous value plus the table entry at the
                        // current position, a running sum truncated to a byte when stored.
                        value = table!![position] + value
                        index = next
                    }
                }

                /**
                 * This is called from the companion's init block, before any decode helper runs.
                 */
                private fun initDecodeTable() {
                    decodeTable = byteArrayOf()
                    decodeOffset = 47
                }
            }
        }

        /**
         * This is the driver licence button's action: the callback runs first, then the dialog is
         * dismissed.
         */
        class DismissDialogAction2(
            private val onClick: () -> Unit,
            private val dialog: Dialog
        ) : (() -> Unit) {
            override fun invoke() = runAndDismiss()
            fun runAndDismiss() {
                onClick()
                dialog.dismiss()
            }
        }

        /**
         * This is the ID card button's action, with the same callback-then-dismiss order as the
         * other two.
         */
        class DismissDialogAction(
            private val onClick: () -> Unit,
            private val dialog: Dialog
        ) : (() -> Unit) {
            override fun invoke() = runAndDismiss()
            fun runAndDismiss() {
                onClick()
                dialog.dismiss()
            }
        }
    }
}
