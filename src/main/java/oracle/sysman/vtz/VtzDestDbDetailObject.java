/*
 * Describes one destination database entry: a name, detail text, a selected flag, an int type, a
 * target service and credentials. New entries start selected, with credentials built from the
 * public static defaults and the default locale.
 */
package oracle.sysman.vtz;

import java.util.Locale;

import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.VxxTargetCredentials;

/** 
 * VtzDestDbDetailObject - A class representing all 
 * information about the object
 */

public class VtzDestDbDetailObject
{
private String dbName    = "";
private String dbdetail    = "";
private boolean selection = true;
private VxxTargetCredentials        dbCred = null;
/**
 * Starts at 0, which equals VBZU_TYPE_DBNAME, until setObjectType is called.
 */
private int     type;
private Target m_service = null;

/**
 * These defaults are public and not final; a change affects only objects constructed afterwards.
 */
public static String defaultName = "system";
public static String defaultPassword = "manager";
public static String defaultService = "unit.world";
public static String defaultRole= "Normal";

public static final int         VBZU_TYPE_DBNAME = 0;
public static final int         VBZU_TYPE_DBDETAIL=  1;

/**
 * Constructor
 */

VtzDestDbDetailObject()
{
    // The constructor is package-private, so code outside the package gets instances through
    // VtzDestDbDetailList.createADestDbDetailObject.
    dbName= "";
    dbdetail="";
    selection = true;
    this.dbCred = new VxxTargetCredentials(defaultName,defaultPassword,defaultService,
                                          defaultRole,Locale.getDefault().toString());                                    
}

/**
 * copyObject - copies the contents of copyobject to this object
 */

public void copyObject(VtzDestDbDetailObject copyobject)
{
    // Credentials and service are not copied, so the target keeps its own dbCred and m_service.
    dbName  = copyobject.dbName ;
    dbdetail  = copyobject.dbdetail ;
    type = copyobject.type;
    selection = copyobject.selection;

}

public int getObjectType()
{
    return type;
}

public boolean getSelection()
{
    return (selection);
}

public Target getService()
{
    return (m_service);
}

public VxxTargetCredentials getdbCred()
{
    return (dbCred);
}

public String getdbDetail()
{
    return (dbdetail);
}


public String getdbName()
{
    return (dbName);
}


public void setObjectType(int  t)
{
    type = t;
}

public void setSelection(boolean selected)
{
    selection = selected;
}

public void setService(Target t)
{
    m_service = t;
}

public void setdbCred(VxxTargetCredentials Cred)
{
    dbCred = Cred;
}

public void setdbDetail(String name)
{
    dbdetail = name;
}


public void setdbName(String name)
{
    dbName = name;
}

}
