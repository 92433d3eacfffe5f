/* Stand-in for libnative-lib-apay-sdk.so: keys of jp.co.caltaza.apay.client.util.EncryptionHelper. */
#include "apay_keys.h"
APAY_KEYS(Java_jp_co_caltaza_apay_client_util_EncryptionHelper)
