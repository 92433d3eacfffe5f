package model

/** One deep link as DeepLinkHandler sends it to Dart: the matched page, the id and all query parameters. */
data class DeepLinkModel(
    val destinationPage: String,
    val destinationId: String,
    val params: Map<String, Any?>,
    val isFsNotification: Boolean
)
