/*
 * Lists the scope specification operations without any CORBA base type, so a local class can
 * implement them directly. VbozScopeSpecImpl does this and keeps the boolean options as bits of
 * the single flags value, next to the schema, name and type arrays and a baseline id.
 */
package oracle.sysman.vbo.vboz;

public interface VbozScopeSpecOperations {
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
}
