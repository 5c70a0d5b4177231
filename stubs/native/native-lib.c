/*
 * Stand-in for the app's native key library (libnative-lib.so), loaded by PilotApplication through
 * System.loadLibrary("native-lib"). The real library hides two subscription keys; nothing of them is
 * decoded here: each function returns an empty key, and the stand-in servers check no key.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_meltevik_pilot_PilotApplication_domoveaSubscriptionKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL Java_com_meltevik_pilot_PilotApplication_tyneSubscriptionKey(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}
