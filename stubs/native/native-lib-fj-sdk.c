/* Stand-in for libnative-lib-fj-sdk.so: keys of jp.co.caltaza.apay.fjsdk.util.EncryptionHelper. */
#include "apay_keys.h"
APAY_KEYS(Java_jp_co_caltaza_apay_fjsdk_util_EncryptionHelper)
