/* Stands in for the index tuning expert's native library (xpcrto), which the index tuning back
   end (oracle.sysman.vdkb.itw) loads and whose functions its native methods are. Each function
   hands the call to the static method of the same name of the engine stand-in
   oracle.sysman.vdkb.xp.VdkbXPEngine, with the calling object first; an exception the engine
   throws goes on to the caller. Build it as a shared library named for the platform
   (libxpcrto.so here), see the README ("Stand-ins"), and put its folder on java.library.path. */
#include <jni.h>

static jclass engine(JNIEnv *env, jmethodID *m, const char *name, const char *sig)
{
  jclass c = (*env)->FindClass(env, "oracle/sysman/vdkb/xp/VdkbXPEngine");
  *m = c == NULL ? NULL : (*env)->GetStaticMethodID(env, c, name, sig);
  return *m == NULL ? NULL : c;
}

JNIEXPORT void JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeExpert_initRuleEngine(JNIEnv *env, jobject self)
{
  jmethodID m;
  jclass c = engine(env, &m, "initRuleEngine", "(Ljava/lang/Object;)V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self);
}

JNIEXPORT jboolean JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeExpert_deleteTuneSession(JNIEnv *env, jobject self,
                                                                  jstring repConnStr, jint tuneId)
{
  jmethodID m;
  jclass c = engine(env, &m, "deleteTuneSession", "(Ljava/lang/Object;Ljava/lang/String;I)Z");
  return c == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, c, m, self, repConnStr,
                                                                 tuneId);
}

JNIEXPORT jboolean JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeXPThread_cancelThreadOper(JNIEnv *env, jobject self,
                                                                   jint threadId)
{
  jmethodID m;
  jclass c = engine(env, &m, "cancelThreadOper", "(Ljava/lang/Object;I)Z");
  return c == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, c, m, self, threadId);
}

JNIEXPORT jboolean JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeXPRec_genRecommendations(
  JNIEnv *env, jobject self, jstring repConnStr, jstring tgConnStr, jstring tgSvcName,
  jstring tgDBConnectAs, jstring domainUserName, jstring appName, jboolean refNewFlag,
  jboolean worstSQLFlag, jobjectArray schemaNames)
{
  jmethodID m;
  jclass c = engine(env, &m, "genRecommendations",
                    "(Ljava/lang/Object;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;"
                    "Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZ[Ljava/lang/String;)Z");
  return c == NULL ? JNI_FALSE
    : (*env)->CallStaticBooleanMethod(env, c, m, self, repConnStr, tgConnStr, tgSvcName,
                                      tgDBConnectAs, domainUserName, appName, refNewFlag,
                                      worstSQLFlag, schemaNames);
}

JNIEXPORT jboolean JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeXPReports_generateReports(
  JNIEnv *env, jobject self, jstring repConnStr, jint tuneId, jstring scriptName, jstring repName)
{
  jmethodID m;
  jclass c = engine(env, &m, "generateReports",
                    "(Ljava/lang/Object;Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;)Z");
  return c == NULL ? JNI_FALSE
    : (*env)->CallStaticBooleanMethod(env, c, m, self, repConnStr, tuneId, scriptName, repName);
}

JNIEXPORT jboolean JNICALL
Java_oracle_sysman_vdkb_itw_VdkbItwNativeXPImpl_implementRec(
  JNIEnv *env, jobject self, jstring repConnStr, jint tuneId, jboolean impNow, jstring scriptName,
  jstring reportName, jstring expertTSName)
{
  jmethodID m;
  jclass c = engine(env, &m, "implementRec",
                    "(Ljava/lang/Object;Ljava/lang/String;IZLjava/lang/String;Ljava/lang/String;"
                    "Ljava/lang/String;)Z");
  return c == NULL ? JNI_FALSE
    : (*env)->CallStaticBooleanMethod(env, c, m, self, repConnStr, tuneId, impNow, scriptName,
                                      reportName, expertTSName);
}
