package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Base for operators that wrap an upstream flow; collects it directly when no channel is needed,
 * else through a producer channel.
 */
internal abstract class ChannelFlowOperator<O, T>(
    @JvmField protected val flow: Flow<O>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) :
    ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        withContextUndispatched(
            newContext,
            collector.withUndispatchedContextCollector(coroutineContext),
            block = { flowCollect(it) }
        )
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        // fast path when channel is not required
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            // Elements of context override the collector's own; if context adds nothing new the
            // sum equals collectContext.
            val newContext = collectContext + context // compute resulting collect context
            if (newContext == collectContext)
                return flowCollect(collector)
            // Do not use 'withContext' on fast path (dispatcher is the same)
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // Reached when a buffer is requested or the dispatcher differs; upstream then runs in a
        // separate producer coroutine.
        return super.collect(collector) // slow path
    }

    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    // Slow path when channel is required
    override suspend fun produceImpl(scope: ProducerScope<T>) {
        // Each emitted value is sent into the producer channel instead of going straight to the
        // downstream collector.
        val collector = SendingCollector(scope)
        flowCollect(collector)
    }

    override fun toString(): String = "$flow -> ${super.toString()}"
}
