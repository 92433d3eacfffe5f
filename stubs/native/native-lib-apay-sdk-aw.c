/* Stand-in for libnative-lib-apay-sdk-aw.so: keys of jp.co.caltaza.apay.sublinkage.util.EncryptionHelper. */
#include "apay_keys.h"
APAY_KEYS(Java_jp_co_caltaza_apay_sublinkage_util_EncryptionHelper)
