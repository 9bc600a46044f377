// SuspendLambda and the raw form of Result are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO")

package uz.myid.android.sdk.core.callback

import android.os.SystemClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import uz.myid.android.sdk.c.e.FlowFactory
import uz.myid.android.sdk.c.d.ResultCallback

/**
 * A coroutine body that collects a flow of the host's state and hands each value to a
 * CallbackHostStateAction, cancelling the previous handling whenever a newer value arrives. Every
 * entry point (invoke, invokeIn, create, invokeSuspend) puts its receiver and arguments in an
 * array and calls the shared static dispatch with a fixed key pair plus tokens. Dispatch turns the
 * keys into a selector and picks a branch: build a copy, re-enter, run the body, or create a copy
 * and then resume it. The instance field label and the companion counters phase and parity carry
 * state across these calls.
 */
class CallbackHostCollector internal constructor(
    private var host: CallbackHost,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Step of the state machine: 0 before collection starts and 1 once collectLatest has been
     * entered, so a resume after suspension takes the second branch of collectingStateFlow; any
     * other value ends in IllegalStateException.
     */
    private var label = 0

    /**
     * The second and first tokens are fetched before the call, and the other two keys come inline.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val args = arrayOf<Any?>(this, p1, p2)
        val second = ResultCallback.token()
        val first = ResultCallback.token()
        return dispatch(ResultCallback.token(), 1769681093, first, -1769681091, args, ResultCallback.token(), second)
    }

    /**
     * Branch 2 of dispatch re-dispatches with this same key pair, reading its arguments in this
     * (collector, scope, continuation) order.
     */
    private fun invokeIn(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val args = arrayOf<Any?>(this, scope, continuation)
        val second = ResultCallback.token()
        val first = ResultCallback.token()
        return dispatch(ResultCallback.token(), -407285650, first, 407285650, args, ResultCallback.token(), second)
    }

    /**
     * The array layout matches the dispatch branch that reads args[0] and args[2] and returns a
     * fresh collector; the result is only cast here.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val args = arrayOf<Any?>(this, value, completion)
        val second = ResultCallback.token()
        val first = ResultCallback.token()
        return dispatch(ResultCallback.token(), -1999933371, first, 1999933372, args, ResultCallback.token(), second) as Continuation<Unit>
    }

    /**
     * collectingStateFlow reads args[1] as this outcome and rethrows it when it is a
     * Result.Failure.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw value keeps a failure wrapped, as the state machine expects.
        val args = arrayOf<Any?>(this, result.value)
        val second = ResultCallback.token()
        val first = ResultCallback.token()
        return dispatch(ResultCallback.token(), -1094890460, first, 1094890463, args, ResultCallback.token(), second)
    }

    companion object {
        /**
         * phase and parity live in the companion, so all instances share them; each branch sets
         * one from the other modulo 128.
         */
        private var phase: Int = 1
        private var parity: Int = 0

        /**
         * Counts nextUptime calls; Int overflow wraps it to negative values.
         */
        @JvmField
        var callCount: Int = 0

        /**
         * Last clock reading cached by nextUptime, truncated from Long to Int.
         */
        @JvmField
        var lastUptime: Int = 0

        /**
         * Int arithmetic wraps silently, so the products below are taken modulo 2^32; selectors 1,
         * 2 and 3 pick named branches and any other value takes the create-then-resume path.
         */
        @JvmStatic
        fun dispatch(
            key0: Int,
            key1: Int,
            key2: Int,
            key3: Int,
            args: Array<Any?>,
            key4: Int,
            key5: Int
        ): Any? {
            val notKey3 = key3.inv()
            val notKey5 = key5.inv()
            val both = (notKey3 or notKey5).inv()
            val mixA = key1 or both
            val notKey1 = key1.inv()
            val mixB = both or (notKey1 or key3).inv()
            val mixC = (key5 or (notKey3 or key1)).inv() or (notKey5 or (notKey1 or notKey3)).inv()
            val sum = key3 + key1 + key2 + -619979367 * key0 + 68302741 * key4
            val square = sum * sum
            val first = key3 * -96142684 - 56799437 + key1 * -96142684 + mixA * 1642 + mixB * -821 + mixC * 821 +
                key2 * -96141863 + key0 * -1380774991 + key4 * -1175232947 + square * -118947840
            val selector = key3 * 561304900 + 382271488 + 561304900 * key1 + -1585293958 * mixA +
                792646979 * mixB + -792646979 * mixC + -231342080 * key2 + 1615200256 * key0 +
                -1821507584 * key4 + 428933120 * square + first * first * -1369505792
            when (selector) {
                // The new collector shares the host, takes the given completion and starts with
                // label 0.
                1 -> {
                    val collector = args[0] as CallbackHostCollector
                    val completion = args[2] as Continuation<Any?>
                    val created = CallbackHostCollector(collector.host, completion) as Continuation<Any?>
                    val current = phase
                    val shared = current and 0x3b
                    val merged = (current xor 0x3b) or shared
                    // Since (p and c) + (p or c) equals p + c, this is (phase + 59) % 128; with
                    // phase 1 it gives 60.
                    parity = ((shared and merged) + (merged or shared)) % 128
                    return created
                }
                2 -> {
                    // Same key pair as invokeIn, with the arguments copied under checked casts, so
                    // a wrong type fails here with ClassCastException.
                    val scopedArgs = arrayOfNulls<Any>(3)
                    scopedArgs[0] = args[0] as CallbackHostCollector
                    val scope = args[1]
                    val continuation = args[2]
                    val current = parity
                    val shared = current and 0x35
                    val rest = (current or 0x35) and shared.inv()
                    val doubled = -(-(shared shl 1))
                    // rest is parity xor 0x35 and doubled is twice their common bits, so phase
                    // becomes (parity + 53) % 128; parity 60 gives 113.
                    phase = ((rest and doubled) + (rest or doubled)) % 128
                    scopedArgs[1] = scope as CoroutineScope
                    scopedArgs[2] = continuation as Continuation<*>
                    val second = ResultCallback.token()
                    val firstToken = ResultCallback.token()
                    val outcome = dispatch(ResultCallback.token(), -407285650, firstToken, 407285650, scopedArgs,
                        ResultCallback.token(), second)
                    val latest = parity
                    val shifted = (latest or 0x5d) shl 1
                    val negated = -((latest.inv() and 0x5d) or (latest and 0x5d.inv()))
                    // Both halves sum to (latest or 0x5d) + (latest and 0x5d), so phase becomes
                    // (parity + 93) % 128.
                    phase = (((shifted or negated) shl 1) - (negated xor shifted)) % 128
                    return outcome
                }
                3 -> return collectingStateFlow(args)
                else -> {
                    // Creates a fresh collector through the create keys, then resumes it with Unit
                    // through the invokeSuspend keys, so each run starts with label 0.
                    val resumeArgs = arrayOfNulls<Any>(2)
                    val createArgs = arrayOf<Any?>(
                        args[0] as CallbackHostCollector,
                        args[1] as CoroutineScope,
                        args[2] as Continuation<*>
                    )
                    val current = phase
                    val toggled = current xor 0x3b
                    val carry = (current and 0x3b) shl 1
                    // toggled plus the shifted carry equals phase + 59, so parity becomes (phase +
                    // 59) % 128.
                    parity = ((toggled xor carry) + ((carry and toggled) shl 1)) % 128
                    val createSecond = ResultCallback.token()
                    val createFirst = ResultCallback.token()
                    resumeArgs[0] = dispatch(ResultCallback.token(), -1999933371, createFirst, 1999933372, createArgs,
                        ResultCallback.token(), createSecond) as CallbackHostCollector
                    resumeArgs[1] = Unit
                    val resumeSecond = ResultCallback.token()
                    val resumeFirst = ResultCallback.token()
                    val outcome = dispatch(ResultCallback.token(), -1094890460, resumeFirst, 1094890463, resumeArgs,
                        ResultCallback.token(), resumeSecond)
                    val latest = phase
                    val doubled = ((latest xor 0x77) or (latest and 0x77)) shl 1
                    val negated = -((latest.inv() and 0x77) or (latest and 0x77.inv()))
                    // doubled minus the xor part equals latest + 0x77, so parity becomes (phase +
                    // 119) % 128.
                    parity = ((doubled and negated) + (doubled or negated)) % 128
                    return outcome
                }
            }
        }

        /**
         * Runs the body as a state machine: args[1] is the resumed outcome, and label picks where
         * execution resumes.
         */
        private fun collectingStateFlow(args: Array<Any?>): Any? {
            val collector = args[0] as CallbackHostCollector
            val outcome = args[1]
            val current = parity
            val shared = current and 0xb
            val shifted = ((current xor 0xb) or shared) shl 1
            val negated = -((current or 0xb) and shared.inv())
            // shifted and negated sum to parity + 11, so next is parity + 11 and phase becomes
            // that modulo 128.
            val next = ((shifted or negated) shl 1) - (negated xor shifted)
            phase = next % 128
            val suspended = COROUTINE_SUSPENDED
            // label is read before branch 0 changes it, so this run is decided by the earlier
            // state.
            val state = collector.label
            if (next % 2 == 0) {
                // Always throws ArithmeticException.
                34 / 0
            }
            when (state) {
                0 -> {
                    if (outcome is Result.Failure) throw outcome.exception
                    // The host's state is the single argument to FlowFactory.dispatch, whose
                    // result is cast to StateFlow and then to Flow.
                    val sourceArgs = arrayOf<Any?>(CallbackHost.stateOf(collector.host))
                    val second = CallbackHostTokens.token()
                    val first = CallbackHostTokens.token()
                    val sixth = CallbackHostTokens.token()
                    val flow = FlowFactory.dispatch(first, second, sourceArgs, -1912017911,
                        CallbackHostTokens.token(), sixth, 1912017934) as StateFlow<*> as Flow<Any?>
                    // Built with a null completion; collectLatest cancels a still-running action
                    // when a newer value is emitted.
                    val action = CallbackHostStateAction(collector.host, null) as suspend (Any?) -> Unit
                    // Set before the call so that a resume after suspension enters branch 1 rather
                    // than starting a second collection.
                    collector.label = 1
                    // A suspend function takes its continuation as a trailing argument.
                    val collect = Flow<Any?>::collectLatest as
                        (Flow<Any?>, suspend (Any?) -> Unit, Continuation<Unit>) -> Any?
                    if (collect(flow, action, collector as Continuation<Unit>) === suspended) {
                        val latest = phase
                        // step equals phase + 71; parity keeps it modulo 128.
                        val step = ((latest or 0x47) shl 1) - (latest xor 0x47)
                        parity = step % 128
                        if (step % 2 != 0) {
                            throw NullPointerException()
                        }
                        // Passing COROUTINE_SUSPENDED up tells the caller the coroutine will
                        // resume later through this collector.
                        return suspended
                    }
                }
                1 -> {
                    // Reached when collectLatest ends; a failure raised during collection is
                    // rethrown here.
                    if (outcome is Result.Failure) throw outcome.exception
                    phase = (parity + 95) % 128
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val latest = parity
            val common = latest and 0x5d
            val merged = (latest xor 0x5d) or common
            // common xor merged plus twice their overlap equals parity + 93, so phase becomes
            // (parity + 93) % 128.
            phase = ((common xor merged) + ((merged and common) shl 1)) % 128
            return Unit
        }

        @JvmStatic
        fun nextUptime(): Int {
            val count = callCount
            val remainder = count % 9805318
            callCount = count + 1
            if (remainder != 0) {
                return lastUptime
            }
            lastUptime = SystemClock.uptimeMillis().toInt()
            return lastUptime
        }
    }
}
