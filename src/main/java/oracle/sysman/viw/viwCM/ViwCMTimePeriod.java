/*
 * Accumulates, for one day and time slot, a running total of minutes, an optional data object and
 * a set of unique Integer child IDs with a separate counter. Because the counter is updated
 * separately from the Vector, it can differ from the Vector's size.
 */
package oracle.sysman.viw.viwCM;

import java.util.Vector;

public class ViwCMTimePeriod
{
   double     m_Minutes;
   Vector     m_childIDs;
   int        m_numChildIDs;
   Object     m_obj;
   int        m_iDay, m_iTime;

public ViwCMTimePeriod(int iD,int iT)
{
   m_Minutes = 0;
   m_childIDs = null;
   m_numChildIDs = 0;
   m_obj = null;
   m_childIDs = new Vector();

   m_iDay = iD;
   m_iTime = iT;
}

public void addChildID(Integer ID)
{
   addChildID(ID,true);
}

/**
 * Duplicate IDs are ignored and do not touch the counter. Passing false adds the ID without
 * counting it.
 */
public void addChildID(Integer ID, boolean bUpdateNumIDs)
{
   if(!m_childIDs.contains(ID))
   {
      m_childIDs.addElement(ID);

      if(bUpdateNumIDs)
         incrNumChildIDs(1);
   }

}

protected void finalize()
   throws Throwable
{
   m_childIDs.removeAllElements();
   m_childIDs = null;
   super.finalize();
}

public Vector getChildIDs()
{
   return m_childIDs;
}

public Object getData()
{
   return m_obj;
}

public double getMinutes()
{
   return m_Minutes;
}

public int getNumChildIDs()
{
   return m_numChildIDs;
}

public void incrNumChildIDs(int iNum)
{
   m_numChildIDs += iNum;
}

public void incrSeconds(int secs)
{
   // Floating-point division keeps fractions: 90 seconds adds 1.5 minutes, where integer division
   // would add 1.
   m_Minutes += secs / 60.0;
}

public void removeAllChildIDs()
{
   // Clears the IDs but leaves m_numChildIDs unchanged.
   m_childIDs.removeAllElements();
}

public void setData(Object obj)
{
   m_obj = obj;
}

public void setSeconds(int secs)
{
   m_Minutes = secs / 60.0;
}

public String toString()
{
   return (new String("Day: " + m_iDay + " Time Period: " + m_iTime));
}

}
