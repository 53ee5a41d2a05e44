/*
 * Holds a plan's attributes and can be cloned. getOptionFlags packs 14 boolean options into one
 * int bit mask, and setOptions decodes such a mask back into those same fields through
 * VbozPlanImpl's static per-option readers. The data-mover fields, PMO scale and PMO attribute
 * object are carried alongside and are not part of the mask.
 */
package oracle.sysman.vbo.vboz;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.vboz.VbozPlanPackage.VbozPMOAttributes;

/**
 *  This class holds the attributes of a Plan
 */

public class VbozPlanAttributes
    extends VboAttributesObject
    implements Cloneable
{
    /**
     * Fixed so that serialized attribute objects stay compatible with this class definition.
     */
    static final long serialVersionUID = 3089510358977482625L;


    String m_sourceDb           = "";

    String m_description        = ""; 

    /**
     * Starts at 0; nothing in this class reads or changes it.
     */
    int m_nType			= 0;

    int m_planId;

    String m_currentcmusername	= "";

    String m_objectName		= "";

    // Options.
    
    boolean m_ignPhys;         // Ignore Physical Attributes
    boolean m_ignTblspc;       // Ignore Tablespace
    boolean m_presCols;        // Preserve Columns
    boolean m_presColPrec;     // Preserve Column Precision
    boolean m_presGrants;      // Preserve Grants
    boolean m_matchConsByDef;  // Match Const. By Definition
    boolean m_matchConsIgnoreNames; // Match Const Ignore Names
    boolean m_presConsts;      // Preserve Constraints
    boolean m_updSnapRefDates; // Udate Snapshot Refresh Dates
    boolean m_copyData;		// Copy Table Data
    boolean m_doLogSqlComp;	// Perform Logical SQL Compare
    boolean m_onlineReorgEnabled;
	
    String m_strModifiedDate = "";
    String m_strCreateDate = "";

    boolean m_dataMoverPlan;
    int m_dataMoverPercentage;
    /**
     * Default false, and encoded as bit 0x8000 of the option mask.
     */
    boolean m_propStatistics						= false;    

    boolean m_PMOActive;
    /**
     * Default -1; kept outside the option mask.
     */
    int     m_PMOScale								= -1;
    VbozPMOAttributes m_PMOAttr						= new VbozPMOAttributes();

    /**
     * super.clone copies field values only, so a clone shares the same m_PMOAttr object with the
     * original.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e){
            // Callers get null, not an exception, if cloning is refused.
            return null;
        }
    }

    int getOptionFlags()
    {
	// Bits 0x0100 and 0x0200 are never set; for example, with only m_ignPhys and m_presGrants true
	// the result is 0x0011, or 17.
	int options = 0;

	if (m_ignPhys)
	    options |= 0x0001;

	if (m_ignTblspc)
	    options |= 0x0002;

	if (m_presCols)
	    options |= 0x0004;

	if (m_presColPrec)
	    options |= 0x0008;

	if (m_presGrants)
	    options |= 0x0010;

	if (m_matchConsByDef)
	    options |= 0x0020;

	if (m_presConsts)
	    options |= 0x0040;

	if (m_updSnapRefDates)
	    options |= 0x0080;

	// Ignoring names takes bit 0x0400, away from by-definition matching at 0x0020.
	if (m_matchConsIgnoreNames)
	    options |= 0x0400;

	if(m_copyData)
		options |= 0x0800;	

	if(m_doLogSqlComp)
		options |= 0x1000;	

	if(m_onlineReorgEnabled)
		options |= 0x2000;	

	if(m_PMOActive)
		options |= 0x4000;
                
        if(m_propStatistics)
                options |= 0x8000;

	return options;
    }

    void setOptions(int options)
    {
	// Every flag written by getOptionFlags is reassigned, so bits cleared in the mask turn the
	// matching fields false.
	m_ignPhys             = VbozPlanImpl.getIgnorePhysical(options);
	m_ignTblspc           = VbozPlanImpl.getIgnoreTablespace(options);
	m_presCols            = VbozPlanImpl.getPreserveColumns(options);
	m_presColPrec         = VbozPlanImpl.getPreserveColPrecision(options);
	m_presGrants          = VbozPlanImpl.getPreserveGrants(options);
	m_matchConsByDef      = VbozPlanImpl.getMatchConstsByDef(options);
	m_presConsts          = VbozPlanImpl.getPreserveConstraints(options);
	m_updSnapRefDates     = VbozPlanImpl.getUpdSnapRefDates(options);
	m_matchConsIgnoreNames= VbozPlanImpl.getMatchConstsIgnoreNames(options);
	m_copyData			  = VbozPlanImpl.getCopyDataState(options);
	m_doLogSqlComp		  = VbozPlanImpl.getDoLogicalSQLCompareState(options);
	m_onlineReorgEnabled  = VbozPlanImpl.getOnlineReorgEnabled(options);
	m_PMOActive   		  = VbozPlanImpl.getPMOActive(options);
        m_propStatistics      = VbozPlanImpl.getPropagateStatistics(options);        
    }
}

// EOF
