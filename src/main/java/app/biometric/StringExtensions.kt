package app.biometric

/** This string, or defaultValue() when it is null or empty. */
inline fun String?.ifIsNullOrEmpty(defaultValue: () -> String): String =
    if (isNullOrEmpty()) defaultValue() else this
