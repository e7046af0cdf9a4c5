/*
 * Runs a suspend block, with or without a receiver, directly on the calling thread up to its first
 * suspension, skipping any dispatcher. The thread-local elements of completion's context are
 * installed for that synchronous part and restored afterwards, even if the block throws. The
 * outcome reaches the continuation in exactly one way: a thrown exception, an immediate value, or
 * a later resume by whatever the block suspended on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * @Description    立即在当前线程中执行并启动协程块，不经过任何Dispatcher。
 */
object CoroutineUndispatched {

    @JvmStatic
    fun <T> invokeUndispatched(
        block: suspend () -> T,
        completion: Continuation<T>
    ) {
        // The debug-probe hook receives completion, and the block runs against, and later resumes,
        // whatever that hook returns.
        val uCont = probeCoroutineCreated(completion)
        val result: T? = try {
            //将completion上下文保存到TLS中
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                //启动协程块
                block.startCoroutineUninterceptedOrReturn(uCont) as T?
            } finally {
                //恢复completion上下文
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            uCont.resumeWithException(e)
            // Returning here stops the code below from resuming the same continuation a second
            // time after the failure.
            return
        }

        //如果觉得没有挂起的话，就直接给uCont抛正常值
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            uCont.resume(result as T)
        }
    }

    @JvmStatic
    fun <R, T> invokeWithReceiverUndispatched(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        val uCont = probeCoroutineCreated(completion)
        val result: T? = try {
            val context = completion.context
            val oldValue = updateThreadContext(context, null)
            try {
                block.startCoroutineUninterceptedOrReturn(receiver, uCont) as T?
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            uCont.resumeWithException(e)
            return
        }

        // COROUTINE_SUSPENDED means the block parked itself and will resume uCont on its own
        // later, so nothing is done here in that case.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            uCont.resume(result as T)
        }
    }
}
