/* Stand-in for libnative-lib-remittance-sdk-aw.so: keys of jp.co.caltaza.apay.remittance.util.EncryptionHelper. */
#include "apay_keys.h"
APAY_KEYS(Java_jp_co_caltaza_apay_remittance_util_EncryptionHelper)
