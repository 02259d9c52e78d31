/*
 * What CoroutineCollections runs on: jobs run in turn (wz2), deferred values (n91, started as l03),
 * and the continuation, shared counter, per-value nodes and disposer of awaitAll.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A job that invokeEach runs in turn. */
interface wz2 {
    suspend fun E()
}

/** A value computed later; its result may be read once it is complete. */
interface n91 {
    fun result(): Result<Any?>
}

/** The state of something that has not completed yet. */
interface p04

private class Pending : p04

/** A lazily started deferred value: start runs its block once and tells every waiting node. */
open class l03(private val block: () -> Any?) : n91 {
    private var state: Any = Pending()
    private val nodes = ArrayList<ps>()

    fun start() {
        if (state !is p04) return
        val result = runCatching(block)
        state = result
        nodes.toList().forEach { it.invoke(result) }
        nodes.clear()
    }

    @Suppress("UNCHECKED_CAST")
    override fun result(): Result<Any?> = state as Result<Any?>

    /** Calls node on completion, at once if already complete; the returned handle detaches it. */
    fun addNode(node: ps): () -> Unit {
        if (state !is p04) {
            node.invoke(result())
            return {}
        }
        nodes.add(node)
        return { nodes.remove(node) }
    }
}

object wz7 {
    fun c(deferred: n91, onCancelling: Boolean, node: ps): () -> Unit = (deferred as l03).addNode(node)
}

object mm1 {
    @JvmField
    val x: List<Any?> = emptyList()
}

/** The values awaited together and how many are still incomplete. */
class rs(val deferreds: Array<n91>) {
    var notCompleted = deferreds.size
}

/** A continuation resumed at most once; s gives the value or the suspension marker. */
class ng0<T>(val mode: Int, private val delegate: Continuation<T>) {
    private var state: Any? = Pending()
    private var suspended = false
    private var cancellable = false
    private var onCancel: qs? = null

    fun u() {
        cancellable = true
    }

    fun t(): Any? = state

    fun x(handler: qs) {
        onCancel = handler
    }

    /** Resumes with the result unless already resumed; false when it was. */
    fun resume(result: Result<T>): Boolean {
        if (state !is p04) return false
        state = result
        if (suspended) delegate.resumeWith(result)
        return true
    }

    /** Ends the wait with the cause and releases what x was handed. */
    fun cancel(cause: Throwable) {
        if (cancellable && resume(Result.failure(cause))) onCancel?.a()
    }

    @Suppress("UNCHECKED_CAST")
    fun s(): Any? {
        if (state is p04) {
            suspended = true
            return COROUTINE_SUSPENDED
        }
        return (state as Result<T>).getOrThrow()
    }
}

/** Waits on one value: a failure resumes with it at once, the last success with all values. */
class ps(private val awaitAll: rs, private val cont: ng0<List<Any?>>) {
    var m0: (() -> Unit)? = null
    private var disposer: qs? = null

    fun u(disposer: qs) {
        this.disposer = disposer
    }

    fun invoke(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        if (failure != null) {
            if (cont.resume(Result.failure(failure))) disposer?.a()
        } else if (--awaitAll.notCompleted == 0) {
            cont.resume(Result.success(awaitAll.deferreds.map { it.result().getOrThrow() }))
        }
    }
}

/** Detaches every node from its value. */
class qs(private val nodes: Array<ps>) {
    fun a() {
        nodes.forEach { it.m0?.invoke() }
    }
}
