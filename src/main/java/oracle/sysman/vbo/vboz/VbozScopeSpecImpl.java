package oracle.sysman.vbo.vboz;

import java.io.Serializable;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Local scope spec state; every boolean option except the baseline id is stored as a bit in
 * m_nFlags.
 */
public class VbozScopeSpecImpl implements VbozScopeSpecOperations, Serializable
{
  /**
   * The m_ignoreSystemSchemasFlag, m_asmMode, m_captureInstanceParam and m_doNotCaptureGrants
   * fields are not read by the getters, which use these bits.
   */
  private int m_nFlags;
  private boolean m_ignoreSystemSchemasFlag;
  private boolean[] m_bTypes;
  private String[] m_strSchemas;
  private String[] m_strNames;
  private boolean m_asmMode;
  private int m_nBaselineID;
  private boolean m_captureInstanceParam;
  private boolean m_doNotCaptureGrants;

   final static long serialVersionUID = 9129157724424977848L;
   static MessageBundle m_vbozMsgBundle = new MessageBundle("Vboz");

  public boolean getASMMode()
  {
    // Every getter tests its bit in m_nFlags, so only setFlags and the flag setters change what
    // they return.
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_ASM_MODE) > 0);
  }
  public boolean getAdvanced()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_ADVANCED) > 0);
  }
  public boolean getAnyName()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_ANYNAME) > 0);
  }
  public boolean getAnySchema()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_ANYSCHEMA) > 0);
  }
  public int getBaselineID()
  {
    return m_nBaselineID;
  }
  public boolean getCaptureInstanceParam()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_CAPTURE_INSTANCE_PARAM) > 0);
  }
  public boolean getDoNotCaptureGrants()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_DO_NOT_CAPTURE_GRANTS) > 0);
  }
  public int getFlags()
  {
    return m_nFlags;
  }
  public boolean getIgnoreSystemSchemas()
  {
    return ((getFlags() & VbozScopeSpec.SCOPESPEC_IGNORE_SYSTEM_SCHEMAS) > 0);
  }
  public String[] getNames()
  {
    return m_strNames;
  }
  public String[] getSchemas()
  {
    return m_strSchemas;
  }

  /**
   * Method getScopeText
   *
   *
   * @return String return the scope text representation (types, schemas and object names)
   *
   */

  public String getScopeText()
  {
    String scope="";

    // retrieve the schemas, names and types that make up the scope specification
    String[] s=getSchemas();
    boolean[] b=getTypes();
    String[] names=getNames();

    // add header
    scope+=m_vbozMsgBundle.getMessage("1000", false);
    scope+="\n-------------------------\n";

    // iterate through the types and build the scope text
    for (int i=0; i < b.length; i++)
    {
      // The array index is the type id; typeIndextoName maps it to a display name.
      if (b[i]) scope+=VxxTypeConstants.typeIndextoName(i)+"\n";
    }

    // if any schema selected from GUI or if schemas has atleast one element (2nd && condition)
    // then add Schemas: label to scope Text
    if ((getAnySchema() ) ||
        ((getSchemas().length>0)&&(!VbzuScopeSpec.getEncodedName(s[0]).equalsIgnoreCase("NULL"))))
    {
      scope+="\n\n";
      scope+=m_vbozMsgBundle.getMessage("1001", false);
      scope+="\n-------------------------\n";

      // With any-schema set, the listed schemas are ignored and only the Any text is shown.
      if (!getAnySchema())
      {
        for (int i=0;i<s.length;i++)
        {
          scope+=VbzuScopeSpec.getEncodedName(s[i]);
          if ( ! VbzuScopeSpec.isEncodedNameCaseSensitive(s[i]))
            scope+=" (case insensitive)\n";
          else
            scope+="\n";
        }
      }
      else
      {
        if (getIgnoreSystemSchemas())
        scope+="Any (except System schemas)";
        else
        scope+="Any";
      }
    }

    scope+="\n\n";
    scope+="Object Names:";
    scope+="\n-------------------------\n";

    // An empty name list displays as Any, the same as the any-name flag.
    if (getAnyName() || names.length==0)
    {
      scope+="Any";
    }
    else
    {
      for (int i=0;i<names.length;i++)
      {
        scope+=VbzuScopeSpec.getEncodedName(names[i]);
        if ( ! VbzuScopeSpec.isEncodedNameCaseSensitive(names[i]))
          scope+=" (case insensitive)\n";
        else
          scope+="\n";
      }
    }

    return scope;
  }

  public VbozScopeSpec getTieObject()
  {
    // Each call wraps this instance in a new tie, so all ties share this state.
    return new _tie_VbozScopeSpec( this );
  }

  public boolean[] getTypes()
  {
    return m_bTypes;
  }


    /**
     * Method isScopeSpecDefault
     *
     *
     * @param typeId
     * @param schemaName
     * @param objectName
     *
     * @return boolean True if Scope Spec for the specified type of object is default.
                      A default Scope Spec is defined as one that has:
                      a: Only one name.
                      b: One schema or name that matches the object type schema or name.
                      c: No schemas
                      d: Only one type [ which is the schemas type name ].
                      e: Only the advanced flag set.
     *
     */

    public boolean isScopeSpecDefault( int typeId, String schemaName, String objectName )
    {
        // The arrays are assumed non-null; setDefault gives empty ones, but setters accept null.
        String[] schemas = getSchemas();
        String[] objectNames = getNames();
        boolean[] types = getTypes();

        //
        // If we have more than 1 schema, the spec. is not default.
        //
        if ( schemas.length > 1 )
        {
            return false;
        }

        //
        // If the schema does not correspond to the specified schema
        // the spec. is not default.
        //
        if ( ( schemaName != null ) && ( schemas.length == 1 ) &&
             ( !( VbzuScopeSpec.getEncodedName( schemas[0] ).equals( schemaName ) )
                || !( VbzuScopeSpec.isEncodedNameCaseSensitive( schemas[0] ) ) )
            )
        {
            return false;
        }

        //
        // If we have more than 1 object name, the spec. is not default.
        //
        if ( objectNames.length > 1 )
        {
            return false;
        }

        //
        // If the name does not correspond to the specified name
        // the spec. is not default.
        //
        if ( objectNames.length == 1 && 
             ( !( VbzuScopeSpec.getEncodedName( objectNames[0] ).equals( objectName ) )
                || !( VbzuScopeSpec.isEncodedNameCaseSensitive( objectNames[0] ) ) )
            )
        {
            return false;
        }

        //
        // For all types in spec.
        // If the type is not the specified type, the spec. is not default.
        //
        for ( int i = 0; i < types.length; i++ )
        {
            if ( ( types[i] == true )
                        && ( i != typeId ) )
            {
                return false;
            }
        }


        //
        // If any flag other than advanced is set, the spec. is not default.
        //
        if ( getFlags() != VbozScopeSpec.SCOPESPEC_ADVANCED )
        {
            return false;
        }

        return true;
    }

  public void setASMMode(boolean asmMode)
  {
    if (asmMode)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_ASM_MODE);
      setFlags(flags);
    }
    else
    {
      // Set the bit and then toggle it, which always clears it whatever its prior state.
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_ASM_MODE)^VbozScopeSpec.SCOPESPEC_ASM_MODE);
      setFlags(flags);
    }
  }
  public void setAdvanced(boolean advanced)
  {
    if (advanced)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_ADVANCED);
      setFlags(flags);
    }
    else
    {
      // Set the bit and then toggle it, which always clears it whatever its prior state.
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_ADVANCED)^VbozScopeSpec.SCOPESPEC_ADVANCED);
      setFlags(flags);
    }
  }
  public void setAnyName(boolean anyName)
  {
    if (anyName)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_ANYNAME);
      setFlags(flags);
    }
    else
    {
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_ANYNAME)^VbozScopeSpec.SCOPESPEC_ANYNAME);
      setFlags(flags);
    }
  }
  public void setAnySchema(boolean anySchema)
  {
    if (anySchema)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_ANYSCHEMA);
      setFlags(flags);
    }
    else
    {
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_ANYSCHEMA)^VbozScopeSpec.SCOPESPEC_ANYSCHEMA);
      setFlags(flags);
    }
  }
  public void setBaselineID(int newVal)
  {
    m_nBaselineID = newVal;
  }
  public void setCaptureInstanceParam(boolean newVal)
  {
    if (newVal)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_CAPTURE_INSTANCE_PARAM);
      setFlags(flags);
    }
    else
    {
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_CAPTURE_INSTANCE_PARAM)^VbozScopeSpec.SCOPESPEC_CAPTURE_INSTANCE_PARAM);
      setFlags(flags);
    }
  }
  public void setDoNotCaptureGrants(boolean newVal)
  {
    if (newVal)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_DO_NOT_CAPTURE_GRANTS);
      setFlags(flags);
    }
    else
    {
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_DO_NOT_CAPTURE_GRANTS)^VbozScopeSpec.SCOPESPEC_DO_NOT_CAPTURE_GRANTS);
      setFlags(flags);
    }
  }
  private void setDefault()
  {
    m_ignoreSystemSchemasFlag = false;
    // m_asmMode is true here, but the ASM_MODE bit stays clear, so getASMMode returns false.
    m_asmMode = true;
    m_captureInstanceParam = false;
    m_doNotCaptureGrants = false;
        
    // A new spec reports advanced.
    setAdvanced(true);

    // Set defaults for other parameters
    m_bTypes = new boolean[167];
    for (int i=0;i<m_bTypes.length;i++)
    {
      m_bTypes[i]=false;
    }
    m_strSchemas=new String[0];
    m_strNames=new String[0];
  }
  public void setFlags(int flags)
  {
    // Replaces all bits at once, including every option bit.
    m_nFlags = flags;
  }
  public void setIgnoreSystemSchemas(boolean ignoreSystemSchemas)
  {
    if (ignoreSystemSchemas)
    {
      int flags = (getFlags()|VbozScopeSpec.SCOPESPEC_IGNORE_SYSTEM_SCHEMAS);
      setFlags(flags);
    }
    else
    {
      int flags = ((getFlags()|VbozScopeSpec.SCOPESPEC_IGNORE_SYSTEM_SCHEMAS)^VbozScopeSpec.SCOPESPEC_IGNORE_SYSTEM_SCHEMAS);
      setFlags(flags);
    }
  }
  public void setNames(String[] names)
  {
    // Stores the caller's array without copying; later changes by the caller show through.
    m_strNames = names;
  }
  public void setSchemas(String[] schemas)
  {
    m_strSchemas = schemas;
  }

  public void setTypes(boolean[] types)
  {
    m_bTypes=types;
  }
  public String toString()
  {
    String str = "";

    str = str + "\nFlags: " + m_nFlags;
    str = str + "\nAdvanced Mode: " + getAdvanced();
    // getScopeText loops over the type, schema and name arrays and fails if any of them is null.
    str = str + "\n\n" + getScopeText();

    return str;
  }

  public VbozScopeSpecImpl()
  {
    setDefault();
  }
}
