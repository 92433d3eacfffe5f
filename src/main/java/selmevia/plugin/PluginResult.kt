package selmevia.plugin

/** One reply for Dart: the value (or error) is held until it is sent, then cleared. */
class PluginResult<T>(private var value: T?, private var error: Throwable?) {
    fun getValue(): T? = value

    fun clear() {
        value = null
        error = null
    }
}
