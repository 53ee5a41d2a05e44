/*
 * Declares the remote form of a scope specification, matching VbozScopeSpecOperations method for
 * method while extending the VisiBroker CORBA object type. The constants are separate bits packed
 * into the int that getFlags returns; for example, ANYSCHEMA together with ADVANCED gives 1 | 4 =
 * 5.
 */
package oracle.sysman.vbo.vboz;

public interface VbozScopeSpec extends com.inprise.vbroker.CORBA.Object {
    boolean getASMMode();
    boolean getAdvanced();
    boolean getAnyName();
    boolean getAnySchema();
    int getBaselineID();
    boolean getCaptureInstanceParam();
    boolean getDoNotCaptureGrants();
    int getFlags();
    boolean getIgnoreSystemSchemas();
    String[] getNames();
    String[] getSchemas();
    String getScopeText();
    boolean[] getTypes();
    boolean isScopeSpecDefault(int objectTypeId, String schemaName, String objectName);
    void setASMMode(boolean asmMode);
    void setAdvanced(boolean advanced);
    void setAnyName(boolean anyName);
    void setAnySchema(boolean anySchema);
    void setBaselineID(int newVal);
    void setCaptureInstanceParam(boolean newVal);
    void setDoNotCaptureGrants(boolean newVal);
    void setFlags(int flags);
    void setIgnoreSystemSchemas(boolean ignoreSystemSchemas);
    void setNames(String[] names);
    void setSchemas(String[] schemas);
    void setTypes(boolean[] types);
    /**
     * Each option takes its own bit, a power of two from 1 to 64, so several options can be set in
     * one flags value without overlapping.
     */
    short SCOPESPEC_ANYSCHEMA = 1;
    short SCOPESPEC_ANYNAME = 2;
    short SCOPESPEC_ADVANCED = 4;
    short SCOPESPEC_IGNORE_SYSTEM_SCHEMAS = 8;
    short SCOPESPEC_ASM_MODE = 16;
    short SCOPESPEC_CAPTURE_INSTANCE_PARAM = 32;
    short SCOPESPEC_DO_NOT_CAPTURE_GRANTS = 64;
}
