package jp.co.caltaza.apay.sublinkage.util

// The payment sound's volume range (0..1): VolumeSettingActivity stores the bar's progress (0..100) over
// MIN_VOLUME_VALUE..1 under SharedPreferencesKey.VOLUME_VALUE.
const val MIN_VOLUME_VALUE = 0.1f
const val DEFALUT_VOLUME_VALUE = 0.5f
