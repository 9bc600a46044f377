/*
 * Passes one-off events from producers to consumers through one buffered channel. offerEvent sends
 * from a coroutine launched in the caller's scope, so the caller never suspends. collect or
 * collectWithLifecycle drain the channel as a flow. Events sent before anyone collects wait in the
 * buffer, and with several collectors each event reaches only one of them.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.change

import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleOwner

class EventQueue {

    /**
     * When the buffer is full, send suspends the launched coroutine instead of dropping the event.
     */
    private val effectChannel = Channel<Event>(Channel.BUFFERED, BufferOverflow.SUSPEND)

    fun offerEvent(coroutineScope: CoroutineScope, event: Event) {
        coroutineScope.launch {
            effectChannel.send(event)
        }
    }

    /**
     * Collection pauses while the lifecycle is below STARTED and ends when lifecycleScope is
     * cancelled; events sent meanwhile stay in the channel.
     */
    fun collectWithLifecycle(lifecycleOwner: LifecycleOwner, onEffect: (Event) -> Unit) {
        effectChannel.receiveAsFlow()
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { onEffect(it) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    fun collect(coroutineScope: CoroutineScope, onEffect: (Event) -> Unit) {
        effectChannel.receiveAsFlow()
            .onEach { onEffect(it) }
            .launchIn(coroutineScope)
    }
}
