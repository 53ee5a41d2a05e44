package oracle.sysman.vbo.vboz;

/**
 * Runs the fast identification of the right side of a comparison on its own thread.
 */

class RightFastThread extends Thread
{
    
    VbozComparisonImpl m_ci = null;
    int m_type;
    
    //Constructor
    RightFastThread(VbozComparisonImpl ci, int type)
    {
        m_ci = ci;
        m_type = type;
        return;
    }
    
    //run method
    public void run()
    {
        try
        {
            // Uses the type fixed at construction; m_ccb is read from the comparison when the
            // thread runs.
            m_ci.identifyRightFast(m_ci.m_ccb, m_type);
        }
        catch(VbozComparisonException comEx)
        {
            // Failures are reported, not rethrown, since run() cannot throw checked exceptions.
            m_ci.reportException(comEx); 
        }
    }
    
} //of class RightFastThread
