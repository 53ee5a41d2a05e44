/*
 * Decides whether a dragged tree node may be dropped on another node and, if it may, asks the user
 * to confirm and then starts a propagation wizard. The drop-target callbacks are isDropAllowed,
 * drop, cleanUp, getApplicationFrame and getApplicationName. The type checks sort each source and
 * target pair into a mode (object or schema) and a sub-mode (folder to folder, object to folder,
 * folder to database, or object to database). The tree-name form of isDropAllowed stores the first
 * match in m_mode and m_subMode. drop reads those fields later, so that form must run before drop
 * for the confirmation text and wizard arguments to match.
 */
package oracle.sysman.vtt.vttz;

import java.awt.Frame;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetContext;
import oracle.sysman.vtaGallery.dragDrop.VtaEMDropTargetListener;
import oracle.sysman.vtz.vtzg.VtzgPropagateWizard;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

public class VttzCmDragDropObject implements VtaEMDropTargetListener
{  

  //*****************************************************************************************
  // Static variable definitions
  //*****************************************************************************************
  static MessageBundle m_msgBundle = new MessageBundle("Vtz");
  /**
   * Modes are passed to the pair checks and on to the wizard; OBJECT_MODE covers object-type
   * folders and SCHEMA_MODE covers schema nodes.
   */
  public static final int OBJECT_MODE  = 0; 
  public static final int SCHEMA_MODE = 1;
  /**
   * Passed only to NonSchemaObjtoDbFldr and stored for non-schema drops; its value equals
   * SCHEMA_MODE's.
   */
  public static final int NO_MODE = 1; 
  /**
   * Sub-modes choose the confirmation message in runTool and are handed to the wizard.
   */
  public static final int FLDR_TO_FLDR = 0;
  public static final int OBJ_TO_FLDR = 1;
  public static final int FLDR_TO_DBFLDR = 2;
  public static final int OBJ_TO_DBFLDR = 3;

  //*****************************************************************************************
  // Instance variable definitions
  //*****************************************************************************************
  private int m_mode = -1;
  /**
   * Both stay -1 until the tree-name isDropAllowed finds a match; a failed check leaves the last
   * stored values in place.
   */
  private int m_subMode = -1;  

  //*****************************************************************************************
  // Method: NonSchemaObjtoDbFldr      
  //*****************************************************************************************
  private boolean NonSchemaObjtoDbFldr(String sourceType,String targetType,String sourceName, String targetName, int mode)
  {
    // Only matches a user, role, profile, tablespace or rollback segment dropped on a database
    // node.
    if( (mode == NO_MODE)&& (nonSchemaDatabaseObject(sourceType)) && (targetType.equals("oracle_sysman_database")))
    {
      // Same target name on both sides means dropping on the database it came from, which is
      // refused; a null name on either side allows the drop.
      if( (sourceName != null) && (targetName != null) && (sourceName.equals(targetName)) )
        return false;
      else
        return true;
    }
    else
      return false;
  }

  //*****************************************************************************************
  // Method: SchemaFldrtoDbFldr      
  //*****************************************************************************************
  private boolean SchemaFldrtoDbFldr(String sourceType,String targetType,String sourceName, String targetName, int mode)
  {
    // In object mode the source must be an object-type folder view; in schema mode it must be a
    // schema node. Either way the target must be a database node.
    if(mode == OBJECT_MODE)
    {
      if( (databaseObjectFolder(sourceType)) && (targetType.equals("oracle_sysman_database")))
      {
	// Refuses the drop when both target names are known and equal; a null name allows it.
	if( (sourceName != null) && (targetName != null) && (sourceName.equals(targetName)) )
	  return false;
                else
                  return true;
      }
    }
    else if(mode == SCHEMA_MODE)
    {
      // Schema mode counterpart of the folder check above, using the raw schema type.
      if( (sourceType.equals("oracle_sysman_schema")) && (targetType.equals("oracle_sysman_database")))
      {
	if( (sourceName != null) && (targetName != null) && (sourceName.equals(targetName)) )
	  return false;
	else
	  return true;
      }
    }
    // Any mode other than OBJECT_MODE or SCHEMA_MODE falls through to here.
    return false;
  }

  //*****************************************************************************************
  // Method: SchemaFldrtoSchemaFldr      
  //*****************************************************************************************
  private boolean SchemaFldrtoSchemaFldr(String sourceType,String targetType, int mode)
  {
    // Folder to folder has no name or id test, so a folder dropped on any folder of a matching
    // kind is allowed.
    if(mode == OBJECT_MODE)
    {
      if( (databaseObjectFolder(sourceType)) && (databaseObjectFolder(targetType) ) )
        return true;
    }
    else if(mode == SCHEMA_MODE)
    {
      if( (sourceType.equals("oracle_sysman_schema")) && (targetType.equals("oracle_sysman_schema")) )
        return true;
    }
    return false;
  }

  //*****************************************************************************************
  // Method: SchemaObjtoDbFldr      
  //*****************************************************************************************
  private boolean SchemaObjtoDbFldr(String sourceType,String targetType,String sourceName, String targetName, int mode)
  {
    // The mode argument is not read here, so the OBJECT_MODE and SCHEMA_MODE calls give the same
    // answer and the OBJECT_MODE one always wins.
    if( (schemaDatabaseObject(sourceType)) && (targetType.equals("oracle_sysman_database")))
    {
      if( (sourceName != null) && (targetName != null) && (sourceName.equals(targetName)) )
        return false;
      else
        return true;
    }
    return false;
  }

  //*****************************************************************************************
  // Method: SchemaObjtoSchemaFldr      
  //*****************************************************************************************
  private boolean SchemaObjtoSchemaFldr(String sourceType,String targetType,
                                        String sourceId, String targetId,
                                        String sourceName, String targetName,
                                        int vxxType, int mode)
  {
    // Object mode needs the target to be an object-type folder; schema mode needs a schema node.
    // Either way the source must be a schema object.
    if(mode == OBJECT_MODE)
    {
      if( (schemaDatabaseObject(sourceType)))
      {
        // Kept empty unless a schema type is given, so with vxxType -1 the schema test below fails
        // and the drop is allowed.
        String sourceSchema = "";
        String sourceObject = "";
        if(databaseObjectFolder(targetType))
        {
          if( (vxxType != -1) && (VxxTypeConstants.isSchemaType(vxxType)) )
          {
            // The id is read as schema.object; for example "SCOTT.EMP" gives sourceSchema "SCOTT"
            // and sourceObject "EMP".
            int dotIndex = sourceId.indexOf('.');
            sourceSchema = sourceId.substring(0,dotIndex);
            sourceObject = sourceId.substring(dotIndex+1);
          }
          // With targetId "SCOTT" and equal target names, "SCOTT.EMP" is being dropped into its
          // own schema on the same database, so it is refused.
          if( (sourceId != null) && (targetId != null) && (sourceName != null) && (targetName != null) &&
            (sourceSchema.equals(targetId)) && (sourceName.equals(targetName)) )
            return false;
          else
            return true;
        }
      }
    }
    else if(mode == SCHEMA_MODE)
    {
      if( (schemaDatabaseObject(sourceType)))
      {
        String sourceSchema = "";
        String sourceObject = "";
        // Same split and self-drop test as in object mode, applied to a schema node target.
        if( (targetType.equals("oracle_sysman_schema")))
        {
          if( (vxxType != -1) && (VxxTypeConstants.isSchemaType(vxxType)) )
          {
            int dotIndex = sourceId.indexOf('.');
            sourceSchema = sourceId.substring(0,dotIndex);
            sourceObject = sourceId.substring(dotIndex+1);
          }
          if( (sourceId != null) && (targetId != null) && (sourceName != null) && (targetName != null) &&
            (sourceSchema.equals(targetId)) && (sourceName.equals(targetName)) )
            return false;
          else
            return true;
        }
      }
    }
    // Reached when the source is not a schema object, the target kind does not fit the mode, or
    // the mode is neither value.
    return false;
  }

  //*****************************************************************************************
  // Method: cannotDragDropError      
  //*****************************************************************************************
  private void cannotDragDropError()
  {
    // Uses a fresh Frame as the owner because getApplicationFrame supplies none; title text comes
    // from message 1040.
    AppAlert alert = new AppAlert(new java.awt.Frame(),"Cannot drop object to itself...!", 0, 1);
    alert.setTitle(m_msgBundle.getMessage("1040",false));
    // The alert is disposed of after runAlert returns, whatever the button.
    alert.runAlert();
    ((BufferedDialog)alert).dispose();
  }

  //*****************************************************************************************
  // Method: cleanUp      
  //*****************************************************************************************
  public void cleanUp(VtaEMDropTargetContext drag_drop_context)
  {    
  }

  //*****************************************************************************************
  // Method: databaseObjectFolder      
  //*****************************************************************************************
  private boolean databaseObjectFolder(String sourceType)
  {
    // Compares against the view types that VxxTypes gives for the 19 schema object types, so it
    // matches the folder nodes rather than the objects themselves.
    if(sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_cluster")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_dblink")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_function")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_index")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_packageBody")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_package")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_procedure")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_queueTable")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_sequence")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_synonym")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_table")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_trigger")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_view")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_arrayType")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_tableType")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_objectType")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_refreshGroup")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_snapshot")) ||
       sourceType.equals(VxxTypes.getViewByObjectType("oracle_sysman_snapshotLog")) )
      return true;
    else
      return false;
  }

  //*****************************************************************************************
  // Method: drop      
  //*****************************************************************************************
  public boolean drop(EMSelection source, EMSelection target, VtaEMDropTargetContext drag_drop_context)
  {
    // Uses the mode and sub-mode stored by the last tree-name isDropAllowed call.
    runTool(source, target, drag_drop_context);
    // True is returned even when the user cancels in runTool.
    return true;
  }

  //*****************************************************************************************
  // Method: getApplicationFrame      
  //*****************************************************************************************
  public Frame getApplicationFrame()
  {
    // Alerts in this class build their own Frame instead of using this value.
    return (null);
  }

  //*****************************************************************************************
  // Method: getApplicationName      
  //*****************************************************************************************
  public String getApplicationName()
  {
    return "Oracle Change Manager";
  }

  //*****************************************************************************************
  // Method: isDropAllowed      
  //*****************************************************************************************
  public boolean isDropAllowed(String from_which_tree, EMSelection target)
  {
    // The tree name given by the caller is used as the source type in every pair check below.
    String targetType = ((Selection)target).getType();

    // A non-null but empty service name blocks the drop; a null session or null service lets the
    // checks run.
    if( (target != null) && (target.getTargetSession() != null) )
    {
      String targetService = target.getTargetSession().getService();
      if( (targetService != null) && (targetService.equals("")) )
        return false;
    }

    // The order matters: the first check that matches sets the fields, so folder cases win over
    // object cases and object mode wins over schema mode.
    if(SchemaFldrtoSchemaFldr(from_which_tree,targetType,OBJECT_MODE))
    {
      m_mode = OBJECT_MODE;
      m_subMode = FLDR_TO_FLDR;
      return true;
    }
    else if(SchemaFldrtoSchemaFldr(from_which_tree,targetType,SCHEMA_MODE))
    {
      m_mode = SCHEMA_MODE;
      m_subMode = FLDR_TO_FLDR;
      return true;
    }
    else if(SchemaObjtoSchemaFldr(from_which_tree,targetType,null,null,null,null,-1,OBJECT_MODE))
    {
      m_mode = OBJECT_MODE;
      m_subMode = OBJ_TO_FLDR;
      return true;
    }
    else if(SchemaObjtoSchemaFldr(from_which_tree,targetType,null,null,null,null,-1,SCHEMA_MODE))
    {
      m_mode = SCHEMA_MODE;
      m_subMode = OBJ_TO_FLDR;
      return true;
    }
    else if(SchemaFldrtoDbFldr(from_which_tree,targetType,null,null,OBJECT_MODE))
    {
      m_mode = OBJECT_MODE;
      m_subMode = FLDR_TO_DBFLDR;
      return true;
    }
    else if(SchemaFldrtoDbFldr(from_which_tree,targetType,null,null,SCHEMA_MODE))
    {
      m_mode = SCHEMA_MODE;
      m_subMode = FLDR_TO_DBFLDR;
      return true;
    }
    else if(SchemaObjtoDbFldr(from_which_tree,targetType,null,null,OBJECT_MODE))
    {
      m_mode = OBJECT_MODE;
      m_subMode = OBJ_TO_DBFLDR;
      return true;
    }
    else if(SchemaObjtoDbFldr(from_which_tree,targetType,null,null,SCHEMA_MODE))
    {
      m_mode = SCHEMA_MODE;
      m_subMode = OBJ_TO_DBFLDR;
      return true;
    }
    else if(NonSchemaObjtoDbFldr(from_which_tree,targetType,null,null,NO_MODE))
    {
      m_mode = NO_MODE;
      m_subMode = OBJ_TO_DBFLDR;
      return true;
    }
    // A refusal leaves m_mode and m_subMode as they were.
    return false;
  }

  //*****************************************************************************************
  // Method: isDropAllowed      
  //*****************************************************************************************
  public boolean isDropAllowed(EMSelection source, EMSelection target)
  {
    // Unlike the tree-name form, this form also compares ids and names to refuse self-drops, and
    // it does not change the stored mode fields.
    String sourceType = ((Selection)source).getType();
    String targetType = ((Selection)target).getType();

    String sourceName = source.getTargetName();
    String targetName = target.getTargetName();

    String sourceId = ((Selection)source).getID();
    String targetId = ((Selection)target).getID();
    // Values 19 and -1 skip the support check; any other type that VxxTypeConstants does not
    // report as supported is rejected with an alert naming its display name.
    int sourceVxxType = source.getVxxType();
    // The alert is only disposed of when runAlert returns 1, and the drop is refused whatever the
    // button.
    if ( sourceVxxType != 19 && sourceVxxType != -1 && !VxxTypeConstants.isOCMSupportedDBType(sourceVxxType))
    {
      Object[] arguments = new Object[1];
      arguments[0] = VxxTypeConstants.typeIndextoDisplayName(sourceVxxType);
      String er_msg = m_msgBundle.getMessage("4065", false, arguments);
      AppAlert alert = new AppAlert(new java.awt.Frame(),er_msg,1,1);
      alert.setTitle(m_msgBundle.getMessage("1040",false));
      if (alert.runAlert() == 1)
        ((BufferedDialog)alert).dispose();
       return false;
    }
    // Same order of checks as the tree-name form, but passing the real ids, names and type so the
    // self-drop tests apply.
    if(SchemaFldrtoSchemaFldr(sourceType,targetType,OBJECT_MODE))
      return true;
    else if(SchemaFldrtoSchemaFldr(sourceType,targetType,SCHEMA_MODE))
      return true;
    else if(SchemaObjtoSchemaFldr(sourceType,targetType,sourceId,targetId,sourceName,targetName,sourceVxxType,OBJECT_MODE))
      return true;
    else if(SchemaObjtoSchemaFldr(sourceType,targetType,sourceId,targetId,sourceName,targetName,sourceVxxType,SCHEMA_MODE))
      return true;
    else if(SchemaFldrtoDbFldr(sourceType,targetType,sourceName,targetName,OBJECT_MODE))
      return true;
    else if(SchemaFldrtoDbFldr(sourceType,targetType,sourceName,targetName,SCHEMA_MODE))
      return true;
    else if(SchemaObjtoDbFldr(sourceType,targetType,sourceName,targetName,OBJECT_MODE))
      return true;
    else if(SchemaObjtoDbFldr(sourceType,targetType,sourceName,targetName,SCHEMA_MODE))
      return true;
    else if(NonSchemaObjtoDbFldr(sourceType,targetType,sourceName,targetName,NO_MODE))
      return true;
    // False when no pair check matches.
    return false;
  }

  //*****************************************************************************************
  // Method: nonSchemaDatabaseObject      
  //*****************************************************************************************
  private boolean nonSchemaDatabaseObject(String sourceType)
  {
    // Matches five non-schema types.
    if( (sourceType.equals("oracle_sysman_user")) || 
      (sourceType.equals("oracle_sysman_role")) ||
      (sourceType.equals("oracle_sysman_profile")) ||
      (sourceType.equals("oracle_sysman_tablespace")) ||
      (sourceType.equals("oracle_sysman_rollbackSegment")) )
      return true;
    else
      return false;
  }

  //*****************************************************************************************
  // Method: runTool      
  //*****************************************************************************************
  private void runTool(EMSelection source, EMSelection target, VtaEMDropTargetContext drag_drop_context)
  {
    // Stays empty if m_subMode matches no case, for example -1 before any isDropAllowed call, so
    // the alert shows no text.
    String message = "";
    // Holds up to four message parameters. alertArguments holds the one title parameter, either
    // the source id or "type display name.id".
    Object[] arguments = new Object[4];
    Object[] alertArguments = new Object[1];

    // put up alert dialog which asks if you want to continue
    switch(m_subMode)
    {
      case FLDR_TO_FLDR:
	// Message 4061 takes the source folder id, the target folder id and the target service.
	arguments[0] = ((Selection)source).getID();
	arguments[1] = ((Selection)target).getID();
	arguments[2] = target.getTargetSession().getService();
        alertArguments[0] = arguments[0];
	message = m_msgBundle.getMessage("4061", false, arguments);
	break;
      case OBJ_TO_FLDR:
	// For an object the display name of its type is put before its id, so the title reads like
	// TABLE.SCOTT.EMP for a source id of SCOTT.EMP.
	arguments[0] = VxxTypeConstants.typeIndextoDisplayName(source.getVxxType());
	arguments[1] = ((Selection)source).getID();
	arguments[2] = ((Selection)target).getID();
	arguments[3] = target.getTargetSession().getService();
        alertArguments[0] = arguments[0] + "." + arguments[1];
	message = m_msgBundle.getMessage("4062", false, arguments);
	break;
      case FLDR_TO_DBFLDR:
	arguments[0] = ((Selection)source).getID();
	// A database node target may have no session, in which case its id stands in for the service
	// name.
	if(target.getTargetSession() != null)
	  arguments[1] = target.getTargetSession().getService();
	else
	  arguments[1] = ((Selection)target).getID();
        alertArguments[0] = arguments[0];
	message = m_msgBundle.getMessage("4063", false, arguments);
	break;
      case OBJ_TO_DBFLDR:
	arguments[0] = VxxTypeConstants.typeIndextoDisplayName(source.getVxxType());
	arguments[1] = ((Selection)source).getID();
	if(target.getTargetSession() != null)
	  arguments[2] = target.getTargetSession().getService();
	else
	  arguments[2] = ((Selection)target).getID();
        // Same title form as the object-to-folder case; the message parameters are shifted because
        // the target gives a single value.
        alertArguments[0] = arguments[0] + "." + arguments[1];
	message = m_msgBundle.getMessage("4064", false, arguments);
	break;
    }
    // The alert title comes from message 1053 filled with alertArguments.
    AppAlert alert = new AppAlert(new java.awt.Frame(),message, 1, 5);
    alert.setTitle(m_msgBundle.getMessage("1053",false,alertArguments));
    // A result of 4 disposes of the alert and ends the drop without the wizard; any other result
    // goes on.
    if (alert.runAlert() == 4)
    {
      ((BufferedDialog)alert).dispose();
      return;
    }
    // The wizard gets both selections, the context and the mode and sub-mode stored by
    // isDropAllowed.
    new VtzgPropagateWizard(source, target, drag_drop_context, m_mode, m_subMode);
  }

  //*****************************************************************************************
  // Method: schemaDatabaseObject      
  //*****************************************************************************************
  private boolean schemaDatabaseObject(String sourceType)
  {
    // Raw object types for the same 19 kinds that databaseObjectFolder checks by their view types.
    if(sourceType.equals("oracle_sysman_cluster") ||
       sourceType.equals("oracle_sysman_dblink") ||
       sourceType.equals("oracle_sysman_function") ||
       sourceType.equals("oracle_sysman_index") ||
       sourceType.equals("oracle_sysman_packageBody") ||
       sourceType.equals("oracle_sysman_package") ||
       sourceType.equals("oracle_sysman_procedure") ||
       sourceType.equals("oracle_sysman_queueTable") ||
       sourceType.equals("oracle_sysman_sequence") ||
       sourceType.equals("oracle_sysman_synonym") ||
       sourceType.equals("oracle_sysman_table") ||
       sourceType.equals("oracle_sysman_trigger") ||
       sourceType.equals("oracle_sysman_view") ||
       sourceType.equals("oracle_sysman_arrayType") ||
       sourceType.equals("oracle_sysman_tableType") ||
       sourceType.equals("oracle_sysman_objectType") ||
       sourceType.equals("oracle_sysman_refreshGroup") ||
       sourceType.equals("oracle_sysman_snapshot") ||
       sourceType.equals("oracle_sysman_snapshotLog") )
      return true;
    else
      return false;
  }

}
