/*
 * Creates failure values wrapping a throwable and rethrows that throwable when a value is such a
 * failure.
 */
package app.result

fun createFailure(exception: Throwable): Any = Result.Failure(exception)

fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
