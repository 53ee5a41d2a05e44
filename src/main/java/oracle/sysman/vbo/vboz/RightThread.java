package oracle.sysman.vbo.vboz;

/**
 * Runs the identification of the right side of a comparison on its own thread.
 */

class RightThread extends Thread
{
    
    VbozComparisonImpl m_ci = null;
    
    //Constructor
    RightThread(VbozComparisonImpl ci)
    {
        m_ci = ci;
        return;
    }
    
    //run method
    public void run()
    {
        try
        {
            // Reads m_ccb from the comparison when the thread runs, not when it is built.
            m_ci.identifyRight(m_ci.m_ccb);
        }
        catch(VbozComparisonException comEx)
        {
            // Failures are reported, not rethrown, since run() cannot throw checked exceptions.
            m_ci.reportException(comEx); 
        }
    }
    
} //of class RightThread
