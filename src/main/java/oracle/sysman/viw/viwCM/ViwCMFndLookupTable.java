package oracle.sysman.viw.viwCM;

/**
  Access to Table fnd_lookups. Implemented as Singleton.  */

public class ViwCMFndLookupTable extends ViwCMFndTable
{

    private ViwCMFndItem m_MeaningStatus = null;
    private ViwCMFndItem m_MeaningPhase = null;


/** constructor */

    public ViwCMFndLookupTable()

    {
        // The default alias flvs serves status lookups. Phase lookups use a second copy of
        // fnd_lookups under flvp, so a query needing both lists the table twice, through
        // getFromMeaningStatusAlias and getFromMeaningPhaseAlias.
        super ("fnd_lookups", "flvs");
        m_MeaningStatus = new ViwCMFndItem(this,
                                           "flvs.meaning",
                                           ViwCMUtil.getMessage("3120"));
        m_MeaningPhase = new ViwCMFndItem(this,
                                          "flvp.meaning",
                                           ViwCMUtil.getMessage("3128"));
    }

/** @return ViwCMFndItem - Meaning
    column: flvp.meaning
*/

    public ViwCMFndItem MeaningPhase()
    {
       return m_MeaningPhase;
    }


/**  @return String - Meaning Type
     column: 'CP_PHASE_CODE'
*/


    public String MeaningPhaseType()

    {
       // Returned with single quotes so it can be placed directly as a SQL string literal in a
       // lookup_type comparison.
       return "'CP_PHASE_CODE'";
    }

/** @return ViwCMFndItem - Meaning
    column: flvs.meaning
*/

    public ViwCMFndItem MeaningStatus()
    {
       return m_MeaningStatus;
    }


/** @return String - Meaning Type
    column: 'CP_STATUS_CODE'
*/

    public String MeaningStatusType()

    {
       return "'CP_STATUS_CODE'";
    }

/** @return FROM-part of SQL for Table fnd_lookups for column Phase
    FROM: fnd_lookups flvp;
*/

    public String getFromMeaningPhaseAlias()
    {
        return getName()+" "+getMeaningPhaseAlias();
    }

/** @return FROM-part of SQL for Table fnd_lookups for column Status
    FROM: fnd_lookups flvs;
*/

    public String getFromMeaningStatusAlias()
    {
        return getName()+" "+getMeaningStatusAlias();
    }

/** alias for columns Status and Phase
*/

    public String getMeaningPhaseAlias()

    {
       return "flvp";
    }

    public String getMeaningStatusAlias()

    {
       return "flvs";
    }


}
