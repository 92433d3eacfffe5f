package model

/** resultCode and the first error code of an MBS answer; "00" is success. */
data class MbsCommonResponseModel(val resultCode: String, val errorCode: String? = null) {
    val isSuccess: Boolean get() = resultCode == "00"
}
