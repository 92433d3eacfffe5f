package jp.co.caltaza.apay.client.model

/**
 * Information for showing another page
 *
 * @property title  Title
 * @property url    URL
 * @property isModal TRUE: modal display / FALSE: non-modal display
 */
data class ShowOtherPage(val title: String, val url: String, val isModal: Boolean)
