/*
 * Gives each thread its own java.util.Random, created by initialValue on that thread's first
 * get().
 */
package random

import java.util.Random

class RandomThreadLocal : ThreadLocal<Random>() {

    override fun initialValue() = Random()
}
