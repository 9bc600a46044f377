/*
 * A two-argument suspend lambda that keeps an integer state, a captured value and a
 * CallbackController owner, backed by companion data built once at class load. The companion's
 * init sets counter and step pairs around two static setup calls, then fills a character table.
 */
package uz.myid.android.sdk.callback.coroutine

import java.nio.ByteBuffer
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * The arity 2 passed to SuspendLambda matches Function2.
 */
class CallbackCoroutine : SuspendLambda(2), Function2<Any?, Any?, Any?> {
   private var state: Int = 0
   private var capturedValue: Any? = null
   private var owner: CallbackController? = null

   companion object {
      private val primaryBytes: ByteArray? = null
      private val primaryCount: Int
      private val secondaryBytes: ByteArray?
      private val secondaryCount: Int = 0
      private var branchCounter: Int = 0
      private var branchStep: Int = 0
      private var stateCounter: Int = 0
      private var stateStep: Int = 0
      private var charTable: CharArray? = null
      private var charMask: Long = 0L

      init {
         primaryCount = 0
         secondaryBytes = null
         initStaticFirstPart()
         branchCounter = 0
         branchStep = 1
         initStaticSecondPart()
         stateCounter = 0
         stateStep = 1
         // Fill the character table from the encoded string
         val cs = CharArray(1959)
         // asCharBuffer reads big-endian byte pairs, so 1959 chars need 3918 bytes.
         ByteBuffer.wrap(""
               .toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(cs, 0, 1959)
         charTable = cs
         charMask = 3133117761723983168L
      }
   }
}
