package oracle.sysman.vdkb.itw;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Holds the settings collected by the tuning wizard and the session state returned by the native
 * expert engine, and shared by all native expert threads.
 */
public class VdkbItwAttributesObject extends VboAttributesObject
{
   // Declare class/instance vars
   public static final int UNKNOWN_OBJ_ID = -999;

   /**
    * Domain user starts as "SYSMAN", not null, so the getter returns a value even when the user
    * never sets one.
    */
   private String m_domainUser = "SYSMAN";
   private String m_domainUserPwd = null;
   private String m_domainName = null;
   private boolean m_domainUsed = true;

   private String m_targDbUser = null;
   private String m_targDbPwd = null;

   private String m_targDbSvcDisplay = null;
   private String m_targDbSvcAlias = null;
   private String m_targDbSvcHPS = null;
   private String m_targDbSvcConnDesc = null;
   /**
    * Connect-as starts as "NORMAL" and is passed unchanged to the native recommendation call.
    */
   private String m_targDbSvcConnectAs = "NORMAL";
  
   private boolean m_debugMode = false;
   private boolean m_traceMode = false;

   private String m_applType;
   private boolean m_refreshWorkload = true;
   private boolean m_worstSQLFocus = false;

   private String m_scriptName = null;
   private String m_reportName = null;
   private String m_expertTSName = null;
   private boolean m_implementRecs = false;
   private boolean m_implementNow = false;


   private String m_repUser = null;
   private String m_repPwd = null;
   private String m_repSvcDisplay = null;
   private String m_repSvcHPS = null;
   private String m_repSvcConnDesc = null;

   private boolean m_welcomePgNeeded = true;
   /**
    * Unlike the welcome page flag, this one defaults to false until it is set explicitly.
    */
   private boolean m_refrWkPgNeeded;

   private Vector m_recommendations;
   private String m_availableSchema[];
   private String m_selectedSchema[];

   /**
    * Written by the native engine through the client pointer callback. This class never reads it
    * itself.
    */
   private int m_clientPtr;
   /**
    * Starts at UNKNOWN_OBJ_ID, so the first recommendation run does not try to delete a session.
    */
   private int m_tuneId = UNKNOWN_OBJ_ID;


   // For attribute 'Applcation Type'
   String getApplType() 
   { 
      return m_applType; 
   }
   
   String[] getAvailableSchema() 
   {
      return m_availableSchema; 
   }

   boolean getDebugMode()
   {
      return m_debugMode;
   }


   // For attribute 'Target Host Domain Name'
   String getDomainName() 
   { 
      return m_domainName; 
   }
   
   // For attribute 'Target Host Domain Used'
   boolean getDomainUsed() 
   { 
      return m_domainUsed; 
   }

   // For attribute 'Target Host Domain User'
   String getDomainUser() 
   { 
      return m_domainUser; 
   }

   // For attribute 'Target Host Domain User Password'
   String getDomainUserPwd() 
   { 
      return m_domainUserPwd; 
   }

   // For attribute 'Expert Tablespace Name'
   String getExpertTSName() 
   { 
      return m_expertTSName; 
   }

   boolean getImplementRecs() 
   {
      return m_implementRecs;
   }

   // For attribute 'Implement Now'
   boolean getImplementsNow() 
   {
      return m_implementNow;
   }

   Vector getRecommendations()
   {
      return m_recommendations;
   }

   boolean getRefreshWorkload()
   {
      return m_refreshWorkload;
   }

   /**
    * Builds "user/pwd@service" for the repository. A user string that already contains '/' keeps
    * its own password, and one that already contains '@' keeps its own service. The service is
    * picked in order: connect descriptor, then host/port/SID, then display name. For example, user
    * "rep", password "x" and host/port/SID "h:1521:orcl" give "rep/x@h:1521:orcl". A null
    * repository user throws NullPointerException at the first indexOf call.
    */
   String getRepConnStr() 
   { 
      String connStr = getRepUser();

      if ((getRepPwd() != null) && (connStr.indexOf("/") == -1))
      {
         connStr += "/" + getRepPwd();
      }

      if (connStr.indexOf("@") == -1)
      {
         if (getRepSvcConnDesc() != null)
         {
            connStr += "@" + getRepSvcConnDesc();
         }
         else if (getRepSvcHPS() != null)
         {
            connStr += "@" + getRepSvcHPS();
         }
         else if (getRepSvcDisplay() != null)
         {
            connStr += "@" + getRepSvcDisplay();
         }
      }
      
      // Trace output prints only the text after the last '@', so the password is not echoed.
      if (getTraceMode() == true)
      {
         if (connStr.lastIndexOf("@") > -1)
         {
            System.out.println(" > Resolved Repository Service:\n" + 
                               connStr.substring(connStr.lastIndexOf("@") + 1) + "\n");
         }
         else
         {
            System.out.println(" > Resolved Repository Service: null");
         }
      }

      return connStr; 
   }

   // For attribute 'Repository Password'
   String getRepPwd() 
   { 
      return m_repPwd; 
   }

   // For attribute 'Repository Service Connection Descriptor'
   String getRepSvcConnDesc() 
   { 
      return m_repSvcConnDesc; 
   }

   // For attribute 'Repository Service Display'
   String getRepSvcDisplay() 
   { 
      return m_repSvcDisplay; 
   }

   // For attribute 'Repository Service Hostport/SID'
   String getRepSvcHPS() 
   { 
      return m_repSvcHPS; 
   }

   // For attribute 'Repository User'
   String getRepUser() 
   { 
      return m_repUser; 
   }

   // For attribute 'Report Name'
   String getReportName() 
   { 
      return m_reportName; 
   }

   String getScriptName() 
   { 
      return m_scriptName; 
   }

   String[] getSelectedSchema() 
   {
      return m_selectedSchema; 
   }

   /**
    * Same assembly as getRepConnStr, but the third fallback is the service alias, not the display
    * name. A null target user throws NullPointerException.
    */
   String getTargDbConnStr() 
   { 
      String connStr = getTargDbUser();

      if ((getTargDbPwd() != null) && (connStr.indexOf("/") == -1))
      {
         connStr += "/" + getTargDbPwd();
      }

      if (connStr.indexOf("@") == -1)
      {
         if (getTargDbSvcConnDesc() != null)
         {
            connStr += "@" + getTargDbSvcConnDesc();
         }
         else if (getTargDbSvcHPS() != null)
         {
            connStr += "@" + getTargDbSvcHPS();
         }
         else if (getTargDbSvcAlias() != null)
         {
            connStr += "@" + getTargDbSvcAlias();
         }
      }
      
      if (getTraceMode() == true)
      {
         if (connStr.lastIndexOf("@") > -1)
         {
            System.out.println(" > Resolved Target Service:\n" + 
                               connStr.substring(connStr.lastIndexOf("@") + 1) + "\n");
         }
         else
         {
            System.out.println(" > Resolved Target Service: null\n");
         }
      }

      return connStr; 
   }

   // For attribute 'Target Database Target Password'
   String getTargDbPwd() 
   { 
      return m_targDbPwd; 
   }

   // For attribute 'Target Database Service Alias'
   String getTargDbSvcAlias() 
   { 
      return m_targDbSvcAlias; 
   }

   // For attribute 'Target Database Service Connection Descriptor'
   String getTargDbSvcConnDesc() 
   { 
      return m_targDbSvcConnDesc; 
   }

   // For attribute 'Connect As'
   String getTargDbSvcConnectAs() 
   { 
      return m_targDbSvcConnectAs; 
   }

   // For attribute 'Target Database Service Display'
   String getTargDbSvcDisplay() 
   { 
      return m_targDbSvcDisplay; 
   }

   // For attribute 'Target Database Service Hostport/SID'
   String getTargDbSvcHPS() 
   {
      return m_targDbSvcHPS; 
   }

   // For attribute 'Target Database Target User'
   String getTargDbUser() 
   { 
      return m_targDbUser; 
   }

   boolean getTraceMode()
   {
      return m_traceMode;
   }

   boolean getWorstSQLFocus()
   {
      return m_worstSQLFocus;
   }

   int getXPClientPtr()
   {
      return m_clientPtr;
   }

   int getXPTuneId()
   {
      return m_tuneId;
   }

   boolean isRefrWkPgNeeded()
   {
      return m_refrWkPgNeeded;
   }

   boolean isWelcomePgNeeded()
   {
      return m_welcomePgNeeded;
   }

   void setApplType(String v)      
   { 
      m_applType = v; 
   }
   
   void setAvailableSchema(String v[]) 
   { 
      m_availableSchema = v; 
   }


   void setDebugMode(boolean v)                
   { 
      m_debugMode = v; 
   }

   // For attribute 'Target Host Domain Name'
   void setDomainName(String v) 
   { 
      m_domainName = v; 
   }
   
   // For attribute 'Target Host Domain Used'
   void setDomainUsed(boolean v) 
   { 
      m_domainUsed = v; 
   }

   // For attribute 'Target Host Domain User'
   void setDomainUser(String v) 
   { 
      m_domainUser = v; 
   }

   // For attribute 'Target Host Domain User Password'
   void setDomainUserPwd(String v) 
   { 
      m_domainUserPwd = v; 
   }

   // For attribute 'Expert Tablespace Name'
   void setExpertTSName(String v) 
   { 
      m_expertTSName = v; 
   }

   // For attribute 'Implement Now'
   void setImplementNow(boolean v)             
   { 
      m_implementNow = v; 
   }

   void setImplementRecs(boolean v)             
   { 
      m_implementRecs = v; 
   }

   void setRecommendations(Vector v)
   {
      m_recommendations = v;
   }

   void setRefrWkPgNeeded(boolean v)
   {
      m_refrWkPgNeeded = v;
   }

   void setRefreshWorkload(boolean v)
   {
      m_refreshWorkload = v;
   }

   // For attribute 'Repository Password'
   void setRepPwd(String v) 
   { 
      m_repPwd = v; 
   }

   // For attribute 'Repository Service Connection Descriptor'
   void setRepSvcConnDesc(String v) 
   { 
      m_repSvcConnDesc = v; 
   }

   // For attribute 'Repository Service Display'
   void setRepSvcDisplay(String v) 
   { 
      m_repSvcDisplay = v; 
   }

   // For attribute 'Repository Service Hostport/SID'
   void setRepSvcHPS(String v) 
   { 
      m_repSvcHPS = v; 
   }

   // For attribute 'Repository User'
   void setRepUser(String v) 
   { 
      m_repUser = v; 
   }

   // For attribute 'Report Name'
   void setReportName(String v) 
   { 
      m_reportName = v; 
   }

   void setScriptName(String v) 
   { 
      m_scriptName = v; 
   }

   void setSelectedSchema(String v[]) 
   { 
      m_selectedSchema = v; 
   }

   // For attribute 'Target Database Target Password'
   void setTargDbPwd(String v) 
   { 
      m_targDbPwd = v; 
   }

   // For attribute 'Target Database Service Alias'
   void setTargDbSvcAlias(String v) 
   { 
      m_targDbSvcAlias = v; 
   }

   // For attribute 'Target Database Service Connection Descriptor'
   void setTargDbSvcConnDesc(String v) 
   { 
      m_targDbSvcConnDesc = v; 
   }

   // For attribute 'Connect As'
   void setTargDbSvcConnectAs(String v) 
   { 
      m_targDbSvcConnectAs = v; 
   }

   // For attribute 'Target Database Service Display'
   void setTargDbSvcDisplay(String v) 
   { 
      m_targDbSvcDisplay = v; 
   }

   // For attribute 'Target Database Service Hostport/SID'
   void setTargDbSvcHPS(String v) 
   { 
      m_targDbSvcHPS = v; 
   }

   // For attribute 'Target Database Target User'
   void setTargDbUser(String v) 
   { 
      m_targDbUser = v; 
   }
   

   void setTraceMode(boolean v)             
   { 
      m_traceMode = v; 
   }

   void setWelcomePgNeeded(boolean v) 
   { 
      m_welcomePgNeeded = v; 
   }

   void setWorstSQLFocus(boolean v)
   {
      m_worstSQLFocus = v;
   }

   void setXPClientPtr(int v)
   {
      m_clientPtr = v;
   }

   void setXPTuneId(int v)
   {
      m_tuneId = v;
   }
}
