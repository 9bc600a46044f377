package com.dravilor.mobile.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EventQueue {
    /**
     * Events wait here while nobody collects; once the buffer is full, send suspends the sender
     * rather than dropping the event.
     */
    private val effectChannel = Channel<Event>(Channel.BUFFERED, BufferOverflow.SUSPEND)

    /**
     * Положить событие.
     */
    fun offerEvent(coroutineScope: CoroutineScope, event: Event) {
        // Each event gets its own coroutine, so the caller never suspends; the event is lost if
        // the scope is cancelled before send runs.
        coroutineScope.launch {
            effectChannel.send(event)
        }
    }

    /**
     * Собирать события в следущих случаях:
     * Whenever the [Lifecycle] is at least in the [Lifecycle.State.STARTED] state
     * the flow will start emitting the upstream values to the collector.
     * Otherwise, if the [Lifecycle] is destroyed or stopped, the flow suspends the upstream producer,
     * and only active when the host is at least started.
     */
    fun collectWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        onEffect: (Event) -> Unit
    ) {
        // Each event reaches only one collector of this channel; below STARTED, events stay
        // buffered until collection resumes.
        effectChannel
            .receiveAsFlow()
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { event -> onEffect(event) }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Собирать события безусловно.
     */
    fun collect(
        coroutineScope: CoroutineScope,
        onEffect: (Event) -> Unit
    ) {
        effectChannel
            .receiveAsFlow()
            .onEach { event -> onEffect(event) }
            .launchIn(coroutineScope)
    }
}
