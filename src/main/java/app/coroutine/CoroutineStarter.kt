/*
 * Starts a suspend block, with or without a receiver, as a new coroutine whose first step can be
 * cancelled before it runs. Anything thrown while creating or dispatching it goes to completion
 * rather than to the caller. The file-level suppression allows the call to the internal
 * resumeCancellable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.resumeCancellable

/**
 * @Description    以可取消的方式启动协程，启动时抛出的异常交给completion
 */
object CoroutineStarter {

    @JvmStatic
    fun <T> startCoroutine(block: suspend () -> T, completion: Continuation<T>) {
        try {
            // intercepted() wraps the raw continuation with the context's interceptor, so resuming
            // with Unit schedules the first step rather than running it inline.
            block.createCoroutineUnintercepted(completion)
                .intercepted().resumeCancellable(Unit)
        } catch (e: Throwable) {
            completion.resumeWithException(e)
        }
    }

    @JvmStatic
    fun <R, T> startCoroutineWithReceiver(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        try {
            block.createCoroutineUnintercepted(receiver, completion)
                .intercepted().resumeCancellable(Unit)
        } catch (e: Throwable) {
            completion.resumeWithException(e)
        }
    }
}
