/* Stand-in for the key material of the SDKs' native libraries: one made-up AES key and IV (and
 * application-key pair) for this project, shared by every SDK that reads the same prefs file. */
#include <jni.h>

#define APAY_SECRET "StandInKeyForThisProjectOnly0001"
#define APAY_IV "StandInIv0000001"
#define APAY_APP_SECRET "StandInAppKeyForThisProject00002"
#define APAY_APP_IV "StandInAppIv0002"

#define APAY_KEY_FN(P, NAME, VALUE) \
    JNIEXPORT jstring JNICALL P##_##NAME(JNIEnv *env, jobject self) { return (*env)->NewStringUTF(env, VALUE); }

/* getSecret/getIV/getSecretApplicationKey/getIVApplicationKey of the class named by P. */
#define APAY_KEYS(P) \
    APAY_KEY_FN(P, getSecret, APAY_SECRET) \
    APAY_KEY_FN(P, getIV, APAY_IV) \
    APAY_KEY_FN(P, getSecretApplicationKey, APAY_APP_SECRET) \
    APAY_KEY_FN(P, getIVApplicationKey, APAY_APP_IV)
