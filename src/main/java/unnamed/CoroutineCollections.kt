/*
 * Two suspend extensions over collections: one joins each job in turn, and the other starts every
 * deferred value, binds each to a shared AwaitAll state and a single continuation, and suspends
 * until that continuation resumes.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Collection<Job>.invokeEach() {
    for (job in this) {
        job.join()
    }
}

@OptIn(InternalCoroutinesApi::class)
suspend fun Collection<Deferred<*>>.awaitAll(): List<Any?> {
    // An empty collection returns emptyList() at once, without creating a continuation or starting
    // anything.
    if (isEmpty()) return emptyList()
    val deferreds = toTypedArray()
    val awaitAll = AwaitAll(deferreds)

    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = AwaitContinuation(1, uCont.intercepted())
        cont.initCancellability()
        // Start every element and attach a completion node bound to the shared state and cont.
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            deferred.start()
            val node = AwaitAllNode(awaitAll, cont)
            node.handle = deferred.invokeOnCompletion(true, handler = node)
            node
        }
        val disposer = DisposeHandlersOnCancel(nodes)
        for (node in nodes) {
            node.setDisposer(disposer)
        }
        // Release the handlers at once if cont is no longer pending, otherwise hand the disposer to cont.
        if (cont.state !is NotCompleted) {
            disposer.disposeAll()
        } else {
            cont.invokeOnCancellation(disposer)
        }
        // The value cont.getResult() gives is returned as is, and may be the suspension marker.
        cont.getResult()
    }
}
