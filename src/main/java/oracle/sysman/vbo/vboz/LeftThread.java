package oracle.sysman.vbo.vboz;

/**
 * Runs the identification of the left side of a comparison on its own thread.
 */

class LeftThread extends Thread
{
    
    VbozComparisonImpl m_ci = null;
    
    //Constructor
    LeftThread(VbozComparisonImpl ci)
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
            m_ci.identifyLeft(m_ci.m_ccb);
        }
        catch(VbozComparisonException comEx) 
        {
            // Failures are reported, not rethrown, since run() cannot throw checked exceptions.
            m_ci.reportException(comEx); 
        }
    }
    
} //of class LeftThread
