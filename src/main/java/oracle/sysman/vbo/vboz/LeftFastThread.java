package oracle.sysman.vbo.vboz;

/**
 * Runs the fast identification of the left side of a comparison on its own thread.
 */

class LeftFastThread extends Thread
{
    
    VbozComparisonImpl m_ci = null;
    int m_type;
    
    //Constructor
    LeftFastThread(VbozComparisonImpl ci, int type)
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
            // Both sides share the comparison's m_ccb; exceptions cannot leave run(), so failures
            // are handed back through reportException.
            m_ci.identifyLeftFast(m_ci.m_ccb, m_type);
        }
        catch(VbozComparisonException comEx) 
        {
            // Failures are reported, not rethrown, since run() cannot throw checked exceptions.
            m_ci.reportException(comEx); 
        }
    }
    
} //of class LeftFastThread
