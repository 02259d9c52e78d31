/*
 * Two suspend extensions over collections: one calls E on each element in turn, and the other
 * starts every element, binds each to a shared rs state and a single continuation, and suspends
 * until that continuation resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun Collection<wz2>.invokeEach() {
    for (job in this) {
        job.E()
    }
}

suspend fun Collection<n91>.awaitAll(): List<Any?> {
    // An empty collection returns mm1.x at once, without creating a continuation or starting
    // anything.
    if (isEmpty()) return mm1.x
    val deferreds = toTypedArray()
    val awaitAll = rs(deferreds)

    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = ng0(1, uCont.intercepted())
        cont.u()
        // Start every element and attach a completion node bound to the shared state and cont.
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            (deferred as l03).start()
            val node = ps(awaitAll, cont)
            node.m0 = wz7.c(deferred, true, node)
            node
        }
        val disposer = qs(nodes)
        for (node in nodes) {
            node.u(disposer)
        }
        // Release the handlers at once if cont is no longer pending, otherwise hand the disposer to cont.
        if (cont.t() !is p04) {
            disposer.a()
        } else {
            cont.x(disposer)
        }
        // The value cont.s() gives is returned as is, and may be the suspension marker.
        cont.s()
    }
}
