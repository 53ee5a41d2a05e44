/*
 * Orders segment items for a sorted list by one column chosen through a bit mask, with the column
 * bits laid out differently for direct and OMS connections. The constructor fixes the connection
 * mode and assigns the masks once. compareWithMask then tests the mask against the id bit for that
 * mode and each column bit in a fixed order, falling back to name for ties. searchById looks an
 * item up by id alone.
 */
package oracle.sysman.vdkt.tem;

import oracle.sysman.vxx.VxxSortedList;

public class vdktTEMSortedSegList
  extends VxxSortedList
{
  // These are used for indexing.
  public static final int ID_MASK_OMS_CONNECT = 0x0400;
  /**
   * Id bit for direct mode; 0x0100 would match the next-extent bit in OMS mode, but there the
   * 0x0400 bit is tested instead.
   */
  public static final int ID_MASK_DIRECT_CONNECT = 0x0100;

  /**
   * Column bits stay zero until initMasks runs; a zero mask never matches, so the in-reorg column
   * is unreachable in direct mode.
   */
  private int m_inReorgMask = 0;
  private int m_analysisMask = 0;
  private int m_typeMask = 0;
  private int m_nameMask = 0;
  private int m_blocksMask = 0;
  private int m_extentsMask = 0;
  private int m_maxExtentsMask = 0;
  private int m_nextExtentMask = 0;
  private int m_pctIncreaseMask = 0;

  private boolean m_ascending = true;
  private boolean m_isDirectConnect = true;

  public vdktTEMSortedSegList( int nbr, boolean directConnect )
  {
    super( nbr );
    m_isDirectConnect = directConnect;
    // Must follow the mode assignment, since initMasks picks the bit layout from
    // m_isDirectConnect.
    initMasks();
  }

  /**
   * Throws a ClassCastException if elem is not a vdktTEMSegItem.
   */
  public void checkInstanceOf( Object elem )
    throws ClassCastException
  {
    // A null elem passes the cast without throwing.
    vdktTEMSegItem unit = (vdktTEMSegItem) elem;
  }

  /**
   * Function compares 2 objects using the given comparison mask.
   * Ties are broken by name when both names are set.
   * returns 0 if equal, otherwise -1 or 1 depending on the sort order.
   */
  public int compareWithMask( Object elem1, Object elem2, int compMask )
  {
    int retVal = 0;
    try
    {
      vdktTEMSegItem u1 = (vdktTEMSegItem)elem1;
      vdktTEMSegItem u2 = (vdktTEMSegItem)elem2;

      // Only the first branch whose bit is set in compMask decides the order; for example, in OMS
      // mode a mask of 0x0060 has both the blocks and extents bits and compares by blocks alone.
      if ((m_isDirectConnect) && ((compMask & ID_MASK_DIRECT_CONNECT) > 0) )
      {
        // Id order ignores m_ascending, so id comparisons stay ascending.
        retVal = ( u1.m_id < u2.m_id ) ? -1 : 1;
        retVal = (u1.m_id == u2.m_id) ? 0 : retVal;
      }
      else if ( (!m_isDirectConnect) && ((compMask & ID_MASK_OMS_CONNECT) > 0) )
      {
        retVal = ( u1.m_id < u2.m_id ) ? -1 : 1;
        retVal = (u1.m_id == u2.m_id) ? 0 : retVal;
      }
      else if ( (compMask & m_nameMask) > 0 )
      {
        if ( m_ascending )
        {
          // Returns compareTo's value as is, which can be any int rather than just -1 or 1.
          retVal = u1.m_name.compareTo( u2.m_name );
        }
        else
        {
          retVal = -(u1.m_name.compareTo( u2.m_name ) );
        }
      }
      else if ( (!m_isDirectConnect) && ((compMask & m_inReorgMask ) > 0) )
      {
        int in_reorg1 = (u1.m_in_reorg) ? 1 : 0;
        int in_reorg2 = (u2.m_in_reorg) ? 1 : 0;;
        if ( m_ascending )
        {
          // When ascending, items in reorganisation come first, the reverse of the numeric columns
          // below.
          retVal = in_reorg1 > in_reorg2 ? -1 : 1 ;
        }
        else
        {
          retVal = in_reorg1 < in_reorg2 ? -1 : 1 ;
        }
        retVal = (in_reorg1 == in_reorg2) ? 0 : retVal;

      }
      else if ( (compMask & m_analysisMask) > 0 )
      {
        if ( m_ascending )
        {
          // Analysis likewise puts larger values first when ascending.
          retVal = ( u1.m_analysis > u2.m_analysis ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_analysis < u2.m_analysis ) ? -1 : 1;
        }
        retVal = ( u1.m_analysis == u2.m_analysis ) ? 0 : retVal;
      }
      else if ( (compMask & m_typeMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_type < u2.m_type ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_type > u2.m_type ) ? -1 : 1;
        }
        retVal = ( u1.m_type == u2.m_type ) ? 0 : retVal;
      }
      else if ( (compMask & m_blocksMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_blocks < u2.m_blocks ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_blocks > u2.m_blocks) ? -1 : 1;
        }
        retVal = ( u1.m_blocks == u2.m_blocks ) ? 0 : retVal;
      }
      else if ( (compMask & m_extentsMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_extents < u2.m_extents ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_extents > u2.m_extents ) ? -1 : 1;
        }
        retVal = ( u1.m_extents == u2.m_extents ) ? 0 : retVal;
      }
      else if ( (compMask & m_maxExtentsMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_maxExtents < u2.m_maxExtents ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_maxExtents > u2.m_maxExtents ) ? -1 : 1;
        }
        retVal = ( u1.m_maxExtents == u2.m_maxExtents ) ? 0 : retVal;
      }
      else if ( (compMask & m_nextExtentMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_nextExtent < u2.m_nextExtent ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_nextExtent > u2.m_nextExtent ) ? -1 : 1;
        }
        retVal = ( u1.m_nextExtent == u2.m_nextExtent ) ? 0 : retVal;
      }
      else if ( (compMask & m_pctIncreaseMask) > 0 )
      {
        if ( m_ascending )
        {
          retVal = ( u1.m_pctIncrease < u2.m_pctIncrease ) ? -1 : 1;
        }
        else
        {
          retVal = ( u1.m_pctIncrease > u2.m_pctIncrease ) ? -1 : 1;
        }
        retVal = ( u1.m_pctIncrease == u2.m_pctIncrease ) ? 0 : retVal;
      }
      // Ties on the chosen column, including a mask that matched no branch, fall back to name
      // order when both names are non-null.
      if(retVal==0 && u1.m_name!=null && u2.m_name!=null){
      	if ( m_ascending )
        {
          retVal = u1.m_name.compareTo( u2.m_name );
        }
        else
        {
          retVal = -(u1.m_name.compareTo( u2.m_name ) );
        }
      }
    }
    catch ( ClassCastException e )
    {
    }

    // If a cast fails, retVal is still 0, so non-segment input compares as equal.
    return retVal;
  }

  public int getAnalysisMask()
  {
    return m_analysisMask;
  }

  public int getNameMask()
  {
    return m_nameMask;
  }

  private void initMasks()
  {
    // OMS mode puts in-reorg at 0x0001 and each other column two bits higher than in direct mode,
    // for example name at 0x0010 versus 0x0004.
    if ( !m_isDirectConnect )
    {
      m_inReorgMask = 0x0001;
      m_analysisMask = 0x0004;
      m_typeMask = 0x0008;
      m_nameMask = 0x0010;
      m_blocksMask = 0x0020;
      m_extentsMask = 0x0040;
      m_maxExtentsMask = 0x0080;
      m_nextExtentMask = 0x0100;
      m_pctIncreaseMask = 0x0200;
    }
    else
    {
      m_analysisMask = 0x0001;
      m_typeMask = 0x0002;
      m_nameMask = 0x0004;
      m_blocksMask = 0x0008;
      m_extentsMask = 0x0010;
      m_maxExtentsMask = 0x0020;
      m_nextExtentMask = 0x0040;
      m_pctIncreaseMask = 0x0080;
    }
  }

  public boolean isAscending()
  {
    return m_ascending;
  }

  public int searchById( int id )
  {
    // Search with a key item that only carries the id.
    vdktTEMSegItem key = new vdktTEMSegItem();
    // The key's name stays null, so the name tie-break in compareWithMask is skipped for it.
    key.m_id = id;
    return searchByKey( key );
  }

  public void setAscending( boolean asc )
  {
    m_ascending = asc;
  }

}
