/*
 * What awaitAll in CoroutineCollections runs on: its continuation, shared counter, per-value nodes
 * and disposer.
 */
package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** The state of something that has not completed yet. */
interface NotCompleted

private class Pending : NotCompleted

/** The values awaited together and how many are still incomplete. */
class AwaitAll(val deferreds: Array<Deferred<*>>) {
    var notCompleted = deferreds.size
}

/** A continuation resumed at most once; getResult gives the value or the suspension marker. */
class AwaitContinuation<T>(val mode: Int, private val delegate: Continuation<T>) {
    var state: Any? = Pending()
        private set
    private var suspended = false
    private var cancellable = false
    private var onCancel: DisposeHandlersOnCancel? = null

    fun initCancellability() {
        cancellable = true
    }

    fun invokeOnCancellation(handler: DisposeHandlersOnCancel) {
        onCancel = handler
    }

    /** Resumes with the result unless already resumed; false when it was. */
    fun resume(result: Result<T>): Boolean {
        if (state !is NotCompleted) return false
        state = result
        if (suspended) delegate.resumeWith(result)
        return true
    }

    /** Ends the wait with the cause and releases what invokeOnCancellation was handed. */
    fun cancel(cause: Throwable) {
        if (cancellable && resume(Result.failure(cause))) onCancel?.disposeAll()
    }

    @Suppress("UNCHECKED_CAST")
    fun getResult(): Any? {
        if (state is NotCompleted) {
            suspended = true
            return COROUTINE_SUSPENDED
        }
        return (state as Result<T>).getOrThrow()
    }
}

/** Waits on one value: a failure resumes with it at once, the last success with all values. */
class AwaitAllNode(private val awaitAll: AwaitAll, private val cont: AwaitContinuation<List<Any?>>) : (Throwable?) -> Unit {
    var handle: DisposableHandle? = null
    private var disposer: DisposeHandlersOnCancel? = null

    fun setDisposer(disposer: DisposeHandlersOnCancel) {
        this.disposer = disposer
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cont.resume(Result.failure(cause))) disposer?.disposeAll()
        } else if (--awaitAll.notCompleted == 0) {
            cont.resume(Result.success(awaitAll.deferreds.map { it.getCompleted() }))
        }
    }
}

/** Detaches every node from its value. */
class DisposeHandlersOnCancel(private val nodes: Array<AwaitAllNode>) {
    fun disposeAll() {
        nodes.forEach { it.handle?.dispose() }
    }
}
