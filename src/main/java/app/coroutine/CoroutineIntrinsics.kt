/*
 * Wraps a suspending lambda with a receiver into a continuation that is created but not yet
 * started; resuming it with Unit runs the lambda once and hands its outcome to the completion. A
 * compiled suspend lambda builds its own continuation through create. Any other function object is
 * wrapped in one of two small state machines, chosen by whether the completion's context is empty.
 * intercepted() lets a caller send the start through the context's dispatcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

object CoroutineIntrinsics {

    /**
     * Creates a not yet started, not intercepted coroutine that runs [block] on [receiver]
     * and reports to [completion]; resuming the returned continuation starts it.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    fun <R, T> createCoroutine(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Continuation<Unit> {
        // The probe hook may return a replacement completion, so everything below uses actual
        // rather than completion.
        val actual = probeCoroutineCreated(completion)
        // Compiled suspend lambdas extend BaseContinuationImpl, and create returns a fresh
        // instance bound to receiver and actual.
        return if (block is BaseContinuationImpl) {
            block.create(receiver, actual)
        } else {
            val context = actual.context

            // RestrictedContinuationImpl only accepts an empty context, so an empty context takes
            // this branch and any other context takes ContinuationImpl.
            if (context === EmptyCoroutineContext) {
                UnconfinedCoroutine(actual as Continuation<Any?>, block as Any?, receiver as Any?)
            } else {
                ContextCoroutine(
                    actual as Continuation<Any?>, context,
                    block as Any?, receiver as Any?
                )
            }
        } as Continuation<Unit>
    }

    /**
     * Only ContinuationImpl can look up an interceptor in its context; any other continuation
     * comes back unchanged.
     */
    fun <T> Continuation<T>.intercepted(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() ?: this

    private class UnconfinedCoroutine(
        completion: Continuation<Any?>,
        private val block: Any?,
        private val receiver: Any?
    ) : RestrictedContinuationImpl(completion) {
        /**
         * 0 before the start, 1 while the block runs or is suspended, 2 once done; a third resume
         * throws.
         */
        private var state: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (state) {
                0 -> {
                    state = 1
                    // The first resume carries the start value, so a failed start is rethrown
                    // before the block runs; passing this as the continuation makes the block's
                    // suspensions resume here.
                    result.getOrThrow() // check exception
                    (block as Function2<Any?, Continuation<Any?>, Any?>)(receiver, this)
                }

                1 -> {
                    state = 2
                    // The second resume carries the block's final result, which is returned so the
                    // base class passes it to the completion.
                    result.getOrThrow()
                }

                else -> throw IllegalStateException("This coroutine had already completed")
            }
    }

    private class ContextCoroutine(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        private val block: Any?,
        private val receiver: Any?
    ) : ContinuationImpl(completion, context) {
        private var state: Int = 0

        @Suppress("UNCHECKED_CAST")
        override fun invokeSuspend(result: Result<Any?>): Any? =
            when (state) {
                0 -> {
                    state = 1
                    result.getOrThrow() // check exception
                    (block as Function2<Any?, Continuation<Any?>, Any?>)(receiver, this)
                }

                1 -> {
                    state = 2
                    result.getOrThrow()
                }

                else -> throw IllegalStateException("This coroutine had already completed")
            }

    }
}
