/*
 * Declares a runner that schedules a suspending Kotlin function with a long argument and can
 * cancel it or report whether it is pending.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface DelayedTaskRunner {
    void cancel();

    boolean isPending();

    void schedule(long j, Function1<? super Continuation<? super Unit>, ? extends Object> function1);
}
