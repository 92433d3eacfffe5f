/*
 * Finds the Java module name of a continuation's class through reflection, looking up each API by
 * name at runtime. The first call resolves the Method objects for Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name and caches them, or caches a sentinel if any
 * lookup fails. getModuleName then chains the three invocations.
 */
package app.reflect

import java.lang.reflect.Method

/*
 * Object to resolve Java module name   at the runtime through reflection.
 */
internal object ModuleNameResolver {
    /**
     * Sentinel with all-null methods, checked by identity so a failed lookup is not retried.
     */
    private val unavailable = ModuleReflection(null, null, null)
    /**
     * Null until the first getModuleName call, then either the resolved methods or unavailable.
     */
    private var cachedInfo: ModuleReflection? = null

    /**
     * Any missing class or method lands in the catch, which stores the sentinel.
     */
    private fun resolveInfo(continuation: BaseContinuation): ModuleReflection = try {
        val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")

        // The rest is invoked on instance of java.lang.Module.
        val moduleClass = continuation.javaClass.classLoader.loadClass("java.lang.Module")
        val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")

        // The rest is invoked on instance of java.lang.module.ModuleDescriptor.
        val descriptorClass =
            continuation.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
        val getNameMethod = descriptorClass.getDeclaredMethod("name")

        ModuleReflection(getModuleMethod, getDescriptorMethod, getNameMethod)
            .also { cachedInfo = it }
    } catch (e: Exception) {
        cachedInfo = unavailable
        unavailable
    }

    fun getModuleName(continuation: BaseContinuation): String? {
        val info = cachedInfo ?: resolveInfo(continuation)
        if (info === unavailable) return null
        // Each step returns null if its method is absent or the invoke yields null; a non-String
        // name also becomes null through the safe cast.
        val module = info.getModuleMethod?.invoke(continuation.javaClass) ?: return null
        val descriptor = info.getDescriptorMethod?.invoke(module) ?: return null
        return info.getNameMethod?.invoke(descriptor) as? String
    }

    class ModuleReflection(
        @JvmField val getModuleMethod: Method?,
        @JvmField val getDescriptorMethod: Method?,
        @JvmField val getNameMethod: Method?
    )
}
