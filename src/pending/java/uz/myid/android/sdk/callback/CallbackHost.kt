/*
 * Runs a hand-built suspend state machine that collects a state flow built from the host's
 * stateSource. Each value goes to a RandomSuspendLambda action, which collectLatest cancels when a
 * newer value arrives. invoke starts the machine with a Unit result, and a later resume re-enters
 * invokeSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package uz.myid.android.sdk.callback

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import uz.myid.android.sdk.c.e.FlowFactory

class CallbackHost {

    // Collects the owner's state flow, restarting the handler for every new value
    internal class StateCollector(
        private val owner: CallbackHost,
        continuation: Continuation<Any?>?
    ) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

        // 0 = not started yet, 1 = resumed after collectLatest suspended
        private var label = 0

        public override fun invokeSuspend(result: Result<Any?>): Any? {
            val suspended = COROUTINE_SUSPENDED
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On resume, a failure from the collection is rethrown here; success falls through
                // to Unit.
                result.getOrThrow()
            } else {
                result.getOrThrow()
                // The label is set before collection starts, so a later resume takes the label 1
                // branch instead of starting a second collection.
                label = 1
                @Suppress("UNCHECKED_CAST")
                val action = RandomSuspendLambda(owner, null) as suspend (Any?) -> Unit
                val outcome = (suspend {
                    FlowFactory.stateFlow(owner.stateSource).collectLatest(action)
                }).startCoroutineUninterceptedOrReturn(this)
                // Returning COROUTINE_SUSPENDED tells the caller the collection is still running.
                if (outcome === suspended) {
                    return suspended
                }
            }
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        override fun create(`object`: Any?, continuation: Continuation<*>): Continuation<Unit> {
            return StateCollector(
                owner,
                continuation as Continuation<Any?>,
            )
        }

        /**
         * Each invoke builds a new instance, so runs never share label state.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as StateCollector).invokeSuspend(Result.success(Unit))
        }
    }

}
