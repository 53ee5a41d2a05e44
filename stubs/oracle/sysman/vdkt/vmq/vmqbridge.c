/* Stands in for the native OLE bridge library (vmqbridge) through which the statement-analysis
   bridge (oracle.sysman.vdkt.vmq.vdktvmq.VdktVmqJavaOleBridge) drives a Windows program. Each
   function hands the native call to the static method of the same name of the program's stand-in
   oracle.sysman.vdkt.vmq.VdktVmqProgram, with the calling bridge first; an exception it throws
   goes on to the caller. Build it as a shared library named for the platform (libvmqbridge.so
   here), see the README ("Stand-ins"), and put its folder on java.library.path. */
#include <jni.h>

#define S "Ljava/lang/String;"
#define SA "[Ljava/lang/String;"

static jclass program(JNIEnv *env, jmethodID *m, const char *name, const char *sig)
{
  jclass c = (*env)->FindClass(env, "oracle/sysman/vdkt/vmq/VdktVmqProgram");
  *m = c == NULL ? NULL : (*env)->GetStaticMethodID(env, c, name, sig);
  return *m == NULL ? NULL : c;
}

#define BRIDGE(name) Java_oracle_sysman_vdkt_vmq_vdktvmq_VdktVmqJavaOleBridge_##name

JNIEXPORT jint JNICALL BRIDGE(initNativeObject)(JNIEnv *env, jobject self)
{
  jmethodID m;
  jclass c = program(env, &m, "initNativeObject", "(Ljava/lang/Object;)I");
  return c == NULL ? -1 : (*env)->CallStaticIntMethod(env, c, m, self);
}

JNIEXPORT void JNICALL BRIDGE(CleanupNativeObject)(JNIEnv *env, jobject self)
{
  jmethodID m;
  jclass c = program(env, &m, "CleanupNativeObject", "(Ljava/lang/Object;)V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self);
}

JNIEXPORT jboolean JNICALL BRIDGE(LaunchVMQ)(JNIEnv *env, jobject self)
{
  jmethodID m;
  jclass c = program(env, &m, "LaunchVMQ", "(Ljava/lang/Object;)Z");
  return c == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, c, m, self);
}

JNIEXPORT void JNICALL BRIDGE(ConnectToRepository)(JNIEnv *env, jobject self, jstring user,
  jstring password, jstring service, jstring omsUser, jstring omsDomain)
{
  jmethodID m;
  jclass c = program(env, &m, "ConnectToRepository", "(Ljava/lang/Object;" S S S S S ")V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self, user, password, service, omsUser, omsDomain);
}

JNIEXPORT void JNICALL BRIDGE(ConnectToTargetDb)(JNIEnv *env, jobject self, jstring user,
  jstring password, jstring alias, jstring address)
{
  jmethodID m;
  jclass c = program(env, &m, "ConnectToTargetDb", "(Ljava/lang/Object;" S S S S ")V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self, user, password, alias, address);
}

JNIEXPORT void JNICALL BRIDGE(AddSQLObject)(JNIEnv *env, jobject self, jstring repository,
  jstring pmName, jstring sql, jobjectArray statNames, jobjectArray statValues)
{
  jmethodID m;
  jclass c = program(env, &m, "AddSQLObject", "(Ljava/lang/Object;" S S S SA SA ")V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self, repository, pmName, sql, statNames, statValues);
}

JNIEXPORT jboolean JNICALL BRIDGE(AddSQLStatement)(JNIEnv *env, jobject self, jstring repository,
  jstring pmName, jstring sql)
{
  jmethodID m;
  jclass c = program(env, &m, "AddSQLStatement", "(Ljava/lang/Object;" S S S ")Z");
  return c == NULL ? JNI_FALSE
    : (*env)->CallStaticBooleanMethod(env, c, m, self, repository, pmName, sql);
}

JNIEXPORT jboolean JNICALL BRIDGE(AddSQLAddress)(JNIEnv *env, jobject self, jstring service,
  jstring pmName, jstring address, jstring hashValue, jstring user, jobjectArray statNames,
  jobjectArray statValues)
{
  jmethodID m;
  jclass c = program(env, &m, "AddSQLAddress", "(Ljava/lang/Object;" S S S S S SA SA ")Z");
  return c == NULL ? JNI_FALSE
    : (*env)->CallStaticBooleanMethod(env, c, m, self, service, pmName, address, hashValue, user,
                                      statNames, statValues);
}

JNIEXPORT void JNICALL BRIDGE(SetStatistics)(JNIEnv *env, jobject self, jobjectArray statNames,
  jobjectArray statValues)
{
  jmethodID m;
  jclass c = program(env, &m, "SetStatistics", "(Ljava/lang/Object;" SA SA ")V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self, statNames, statValues);
}

JNIEXPORT void JNICALL BRIDGE(UpdateStatisticView)(JNIEnv *env, jobject self)
{
  jmethodID m;
  jclass c = program(env, &m, "UpdateStatisticView", "(Ljava/lang/Object;)V");
  if (c != NULL)
    (*env)->CallStaticVoidMethod(env, c, m, self);
}

JNIEXPORT jstring JNICALL BRIDGE(getMessage)(JNIEnv *env, jobject self, jint id)
{
  jmethodID m;
  jclass c = program(env, &m, "getMessage", "(Ljava/lang/Object;I)" S);
  return c == NULL ? NULL : (jstring) (*env)->CallStaticObjectMethod(env, c, m, self, id);
}
