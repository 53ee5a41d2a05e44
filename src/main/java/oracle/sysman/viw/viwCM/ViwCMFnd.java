package oracle.sysman.viw.viwCM;

/**
  All tables of the CM Schema grouped together in one class,
  each held as a single static instance
*/

public class ViwCMFnd

{
    /**
     * Every table is built once, when ViwCMFnd is first loaded, in declaration order. Constructors
     * that fetch labels through ViwCMUtil.getMessage run at that point, so a failure there
     * surfaces as an initialization error of this class. Table classes keep public constructors;
     * they act as singletons only while other code reaches them through these accessors.
     */
    protected static ViwCMFndProgTable m_ProgTable
                    = new ViwCMFndProgTable();
    protected static ViwCMFndProgTableTL m_ProgTableTL
                    = new ViwCMFndProgTableTL();
    protected static ViwCMFndProgTableVL m_ProgTableVL
                    = new ViwCMFndProgTableVL();
    protected static ViwCMFndQueueTable m_QueueTable
                    = new ViwCMFndQueueTable();
    protected static ViwCMFndQueueTableTL m_QueueTableTL
                    = new ViwCMFndQueueTableTL();
    protected static ViwCMFndReqTable m_ReqTable
                    = new ViwCMFndReqTable();
    protected static ViwCMFndProcTable m_ProcTable
                    = new ViwCMFndProcTable();
    protected static ViwCMFndUserTable m_UserTable
                    = new ViwCMFndUserTable();
    protected static ViwCMFndLookupTable m_LookupTable
                    = new ViwCMFndLookupTable();
    protected static ViwCMFndApplicationTableTL m_AppTableTL
                    = new ViwCMFndApplicationTableTL();
    protected static ViwCMFndPrinterStylesTableVL m_PrinterStylesTableVL
                    = new ViwCMFndPrinterStylesTableVL();
    protected static ViwCMFndConcPPActionsTable m_ConcPPActionsTable
                    = new ViwCMFndConcPPActionsTable();
    protected static ViwCMFndClassTable m_ClassTable
                    = new ViwCMFndClassTable();
    protected static ViwCMFndClassTableTL m_ClassTableTL
                    = new ViwCMFndClassTableTL();
    protected static ViwCMFndConcMgrHourTable m_ConcMgrHourTable
                    = new ViwCMFndConcMgrHourTable();
    protected static ViwCMFndConcMgrHourReqTable m_ConcMgrHourReqTable
                    = new ViwCMFndConcMgrHourReqTable();
    protected static ViwCMFndUsageTable m_UsageTable
                    = new ViwCMFndUsageTable();                                        
    protected static ViwCMFndProgSummTable m_ProgSummTable
                    = new ViwCMFndProgSummTable();
    protected static ViwCMFndProgWaitSummTable m_ProgWaitSummTable
                    = new ViwCMFndProgWaitSummTable();
    protected static ViwCMFndWaitHourTable m_WaitHourTable
                    = new ViwCMFndWaitHourTable();
    protected static ViwCMFndWaitReqHourTable m_WaitReqHourTable
                    = new ViwCMFndWaitReqHourTable();    
    
/**  
  @return ViwCMFndApplicationTableTL - access to Table fnd_application_tl
*/

public static ViwCMFndApplicationTableTL AppTableTL()
{
    // Each accessor returns the same shared instance on every call, so callers must not alter its
    // state.
    return m_AppTableTL;
}

/**  
  @return ViwCMFndClassTable - access to Table fnd_conc_release_classes
*/

public static ViwCMFndClassTable ClassTable()
{
    return m_ClassTable;
}

/**  
  @return ViwCMFndClassTableTL - access to Table fnd_conc_release_classes_tl
*/

public static ViwCMFndClassTableTL ClassTableTL()
{
    return m_ClassTableTL;
}

/**  
  @return ViwCMFndConcMgrHourReqTable - access to Table cpta_conc_mgr_hour_req
*/

public static ViwCMFndConcMgrHourReqTable ConcMgrHourReqTable()
{
    return m_ConcMgrHourReqTable;
}

/**  
  @return ViwCMFndConcMgrHourTable - access to Table cpta_conc_mgr_hour
*/

public static ViwCMFndConcMgrHourTable ConcMgrHourTable()
{
    return m_ConcMgrHourTable;
}

/**  
  @return ViwCMFndConcPPActionsTable - access to Table fnd_conc_pp_actions
*/

public static ViwCMFndConcPPActionsTable ConcPPActionsTable()
{
    return m_ConcPPActionsTable;
}

/**  
  @return ViwCMFndLookupTable - access to Table fnd_lookups
*/

public static ViwCMFndLookupTable LookupTable()
{
    return m_LookupTable;
}

/**  
  @return ViwCMFndPrinterStylesTableVL - access to Table fnd_printer_styles_vl
*/

public static ViwCMFndPrinterStylesTableVL PrinterStylesTableVL()
{
    return m_PrinterStylesTableVL;
}

/**  
  @return ViwCMFndProcTable - access to Table fnd_concurrent_processes
*/

public static ViwCMFndProcTable ProcTable()
{
    // ViwCMFndProcTable builds its join conditions through this accessor and through QueueTable
    // and QueueTableTL. Its aliases therefore come from the shared instances, not from the
    // instance making the call.
    return m_ProcTable;
}

/**  
  @return ViwCMFndProgSummTable - access to Table cpta_prog_run_sum_stat_day
*/

public static ViwCMFndProgSummTable ProgSummTable()
{
    // ViwCMFndProgSummTable joins through AppTableTL, LookupTable and ProgTableTL, and reads their
    // aliases from these shared fields.
    return m_ProgSummTable;
}

/**  
  @return ViwCMFndProgTable - access to Table fnd_concurrent_programs
*/

public static ViwCMFndProgTable ProgTable()
{
    return m_ProgTable;
}

/**  
  @return ViwCMFndProgTableTL - access to Table fnd_concurrent_programs_tl
*/

public static ViwCMFndProgTableTL ProgTableTL()
{
    return m_ProgTableTL;
}

/**  
  @return ViwCMFndProgTableVL - access to Table fnd_concurrent_programs_vl
*/

public static ViwCMFndProgTableVL ProgTableVL()
{
    return m_ProgTableVL;
}

/**  
  @return ViwCMFndProgWaitSummTable - access to the program wait summary table
*/

public static ViwCMFndProgWaitSummTable ProgWaitSummTable()
{
    return m_ProgWaitSummTable;
}

/**  
  @return ViwCMFndQueueTable - access to the queue table
*/

public static ViwCMFndQueueTable QueueTable()
{
    return m_QueueTable;
}

/**  
  @return ViwCMFndQueueTableTL - access to the translated queue table
*/

public static ViwCMFndQueueTableTL QueueTableTL()
{
    return m_QueueTableTL;
}

/**  
  @return ViwCMFndReqTable - access to the request table
*/

public static ViwCMFndReqTable ReqTable()
{
    return m_ReqTable;
}

/**  
  @return ViwCMFndUsageTable - access to the usage table
*/

public static ViwCMFndUsageTable UsageTable()
{
    return m_UsageTable;
}

/**  
  @return ViwCMFndUserTable - access to the user table
*/

public static ViwCMFndUserTable UserTable()
{
    return m_UserTable;
}

/**  
  @return ViwCMFndWaitHourTable - access to the hourly wait table
*/

public static ViwCMFndWaitHourTable WaitHourTable()
{
    return m_WaitHourTable;
}

/**  
  @return ViwCMFndWaitReqHourTable - access to the hourly wait request table
*/

public static ViwCMFndWaitReqHourTable WaitReqHourTable()
{
    return m_WaitReqHourTable;
}

}
