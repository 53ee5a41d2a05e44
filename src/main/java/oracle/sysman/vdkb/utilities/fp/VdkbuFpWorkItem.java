/*
 * Estimates how many kilobytes one table, index, cluster, table partition or index partition needs
 * in a tablespace, for the fit, remove or scratch cases chosen in estimateSpace. The constructor
 * reads the object's original and current tablespace and PCTFREE by toggling
 * switchOriginalAndCurrent around each read, and for IOT tables it also looks up the index or
 * overflow segment name. An estimate first tries analyze statistics (row count and average row
 * length for tables, leaf blocks for indexes), then falls back to a callable space query from the
 * SQL list, and fit and scratch estimates are then rounded up to whole extents by the target
 * tablespace's allocation rules. Flags cache the query result, a failed statistics attempt and the
 * scratch estimate, so later calls on the same instance reuse them; the result is read back
 * through getEstimatedSpace.
 */
package oracle.sysman.vdkb.utilities.fp;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosAnalyzeIndexStats;
import oracle.sysman.vbo.vbos.VbosAnalyzeTableStats;
import oracle.sysman.vbo.vbos.VbosClusterImpl;
import oracle.sysman.vbo.vbos.VbosIndexImpl;
import oracle.sysman.vbo.vbos.VbosOneIndexPartitionImpl;
import oracle.sysman.vbo.vbos.VbosOnePartitionImpl;
import oracle.sysman.vbo.vbos.VbosOneTablePartitionImpl;
import oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage.VbosSimplePartitionItem;
import oracle.sysman.vbo.vbos.VbosSchemaObjectImpl;
import oracle.sysman.vbo.vbos.VbosStorageImpl;
import oracle.sysman.vbo.vbos.VbosTableImpl;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbCallableStatement;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vdb.VdbSession;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
 * This class is responsible for estimating required work spaces
 * in certain tablespace.
 */

public class VdkbuFpWorkItem extends VdkbuFpRoot
{
	// Identifies which set of tablespaces for query: 
	// one where objects for Eventual Fit estimate are located, 
	// other where objects for Remove results in space recovery.
	protected static final int FIT = 1;
	/**
	 * Passed as actionType to estimateSpace; a value other than FIT or REMOVE, or a tablespace
	 * that does not match, falls to the scratch estimate.
	 */
	protected static final int REMOVE = 2;

	// Whether the total or the used space of a segment is reported.
	private static final boolean TOTAL = false;
	private static final boolean USED = true;

	/**
	 * The object being estimated; several methods flip its original/current state and flip it
	 * back, so each flip must stay paired to leave it as the caller passed it.
	 */
	private VbosStorageImpl m_obj;	
	private String m_objSchema;
	private String m_objName;
	private String m_partitionName;
	private String m_objType;
	/**
	 * Numeric kind set by getVxxClassName: 0 cluster, 4 index, 13 table, 36 index partition, 37
	 * table partition; the estimate methods switch on it.
	 */
	private int m_vxxObjectId;

	/**
	 * True when this instance stands for an IOT table's overflow segment; the same object can also
	 * be registered with false for its index segment, and getKey keeps the two apart.
	 */
	private boolean m_isIotOverflow;
	private boolean m_isIotIndex;
	/**
	 * Segment name looked up in the constructor for IOT tables and partitions; it stays empty
	 * otherwise and replaces the object name in the space queries when set.
	 */
	private String m_iotSegmentName;

	/**
	 * Result of the last estimateSpace call, in K.
	 */
	private int m_estSpace;
	/**
	 * Scratch estimate, computed once and returned unchanged while m_isScratchEstimated is set.
	 */
	private int m_estForScratchTS;
	/**
	 * Used and total space from the space query, in K, where used is total minus the free output;
	 * the partitioned path stores its summed totals in m_estDBMSUsed instead.
	 */
	private int m_estDBMSUsed;
	private int m_estDBMSTotal;
	/**
	 * Sticky: once statistics are missing or init fails, later statistics attempts return -1 at
	 * once.
	 */
	private boolean m_isAnalyzedFailed;
	/**
	 * Set after the first successful space query; the cached values then serve every later action,
	 * whichever path ran first.
	 */
	private boolean m_isDBQueried;
	private boolean m_isScratchEstimated;
	/**
	 * Extent count set only by estimateExtentsForUserAllocation; the other allocation paths leave
	 * it as it was.
	 */
	private int m_estNumExtents;

	/**
	 * Values captured from the object's original state in the constructor; they are compared with
	 * current values to scale estimates and to pick the action branch.
	 */
	private int m_pctFreeOrig;
	private String m_tablespaceOrig;
	private String m_tablespaceCurr;
	/**
	 * Cache flag for getOrigTSBlockSize; a -1 stored there records a failed lookup and is kept.
	 */
	private boolean m_isSourceBlockSizeKnown;
	private int m_sourceBlockSize;

	/**
	 * Subtracted once per block in estimateTableSize before counting how many rows fit.
	 */
	static private final int m_blockHeader = 84;	 // block header size in bytes

	/**
	 * Captures names, tablespaces and PCTFREE for the object. Each branch flips the object, reads
	 * the values it stores as original, flips back and reads only the tablespace as current; the
	 * two flips must stay paired or the object is left in the other state. An unsupported class
	 * makes getVxxClassName throw before any branch runs.
	 */
	protected VdkbuFpWorkItem( VdbAutoCommitSession sess, VbosStorageImpl vbo, 
														 boolean isIotOverflow) 
										 		throws VdbSQLException,
												 	   VdbLostConnectionException,
												 	   VboInsufficientInitException,
												 	   VboInitFailureException
	{
		// Objects that are not IOT keep this empty string.
		m_iotSegmentName = "";

		m_obj = vbo;
		m_isIotOverflow = isIotOverflow;

		// m_sizeUnit is defined in super class.
		m_sizeUnit = 2;

		m_vxxObjectId = getVxxClassName( m_obj);

		// getClassName maps the id to the segment type string later bound into the space queries.
		m_objType = getClassName( m_vxxObjectId);

		if( m_obj instanceof VbosTableImpl)
		{
			VbosTableImpl tableObj = (VbosTableImpl) m_obj;

			// First flip: the reads up to the second flip are stored as the original values.
			tableObj.switchOriginalAndCurrent();
			m_objSchema = ((VbosSchemaObjectImpl) tableObj).getSchemaName();
			m_objName = ((VbosSchemaObjectImpl) tableObj).getObjectName();
			if( m_isIotOverflow)
				m_tablespaceOrig = tableObj.getOverflowTablespace();
			else
				m_tablespaceOrig = tableObj.getTablespace();
			m_pctFreeOrig = tableObj.getPctFree();
			if( tableObj.isIOT())
			{											// if object is IOT then store index segment name for use in DBMS estimate
				if( m_isIotOverflow)					// and whether it is overflow or index presented through this instance
				{
					m_iotSegmentName = getIotSegmentName( sess, m_objSchema, m_objName, true);
					m_isIotIndex = false;
				}
				else
				{
					m_iotSegmentName = getIotSegmentName( sess, m_objSchema, m_objName, false);
					m_isIotIndex = true;
				}
			}
			// Second flip restores the entry state; only the tablespace is read afterwards, as the
			// current value.
			tableObj.switchOriginalAndCurrent();
			if( m_isIotOverflow)
				m_tablespaceCurr = tableObj.getOverflowTablespace();
			else				
				m_tablespaceCurr = tableObj.getTablespace();
		}
		else if( m_obj instanceof VbosIndexImpl)
		{
			VbosIndexImpl indexObj = (VbosIndexImpl) m_obj;

			indexObj.switchOriginalAndCurrent();
			m_objSchema = ((VbosSchemaObjectImpl) indexObj).getSchemaName();
			m_objName = ((VbosSchemaObjectImpl) indexObj).getObjectName();
			m_tablespaceOrig = indexObj.getTablespace();	
			m_pctFreeOrig = indexObj.getPctFree();
			indexObj.switchOriginalAndCurrent();
			m_tablespaceCurr = indexObj.getTablespace();		
		}
		else if( m_obj instanceof VbosClusterImpl)
		{
			VbosClusterImpl clusterObj = (VbosClusterImpl) m_obj;
			clusterObj.switchOriginalAndCurrent();
			m_objSchema = ((VbosSchemaObjectImpl) clusterObj).getSchemaName();
			m_objName = ((VbosSchemaObjectImpl) clusterObj).getObjectName();
			m_tablespaceOrig = clusterObj.getTablespace();	
			m_pctFreeOrig = clusterObj.getPctFree();
			clusterObj.switchOriginalAndCurrent();
			m_tablespaceCurr = clusterObj.getTablespace();
		}
		else if( m_obj instanceof VbosOneTablePartitionImpl)
		{
			VbosOneTablePartitionImpl tablePartObj = (VbosOneTablePartitionImpl) m_obj;						
	
			tablePartObj.switchOriginalAndCurrent();
			m_objSchema = ((VbosSchemaObjectImpl) tablePartObj).getSchemaName();
			// For partitions m_objName holds the partitioned object's name and m_partitionName the
			// partition, which getFullName joins.
			m_objName = ((VbosOnePartitionImpl) tablePartObj).getPartitionedObjectName();	
			m_partitionName = ((VbosSchemaObjectImpl) tablePartObj).getObjectName();	
			// For an overflow instance the original tablespace is not read here;
			// getPartIotSegmentName below fills it from its query, and if the partition is not IOT
			// it stays null.
			if( !m_isIotOverflow)
				m_tablespaceOrig = ((VbosOnePartitionImpl) tablePartObj).getTablespace();	
			m_pctFreeOrig = tablePartObj.getPctFree();	
			if( tablePartObj.isIOT())
			{											// see explanation for table impl above 
				if( m_isIotOverflow)
				{
					m_iotSegmentName = getPartIotSegmentName( sess, m_objSchema, 
															  m_objName, m_partitionName);
					m_isIotIndex = false;
				}
				else
				{
					// The index segment of a partitioned IOT is looked up by table name alone,
					// through the same query as for a whole table.
					m_iotSegmentName = getIotSegmentName( sess, m_objSchema, m_objName, false);
					m_isIotIndex = true;
				}
			}		
			tablePartObj.switchOriginalAndCurrent();
			// Overflow partitions reuse the queried tablespace as current, so FIT and REMOVE
			// compare against the same name.
			if( m_isIotOverflow)
				m_tablespaceCurr = m_tablespaceOrig;
			else
				m_tablespaceCurr = ((VbosOnePartitionImpl) tablePartObj).getTablespace();	
		}
		else if( m_obj instanceof VbosOneIndexPartitionImpl)
		{							
			VbosOneIndexPartitionImpl indexPartObj = (VbosOneIndexPartitionImpl) m_obj;						
	
			indexPartObj.switchOriginalAndCurrent();
			m_objSchema = ((VbosSchemaObjectImpl) indexPartObj).getSchemaName();
			m_objName = ((VbosOnePartitionImpl) indexPartObj).getPartitionedObjectName();	
			m_partitionName = ((VbosSchemaObjectImpl) indexPartObj).getObjectName();	
			m_tablespaceOrig = indexPartObj.getTablespace();	
			m_pctFreeOrig = indexPartObj.getPctFree();
			indexPartObj.switchOriginalAndCurrent();
			m_tablespaceCurr = indexPartObj.getTablespace();
		}
	}

	/**
	 * Rounds a K estimate up to whole extents: a tablespace that is not local follows the object's
	 * own storage settings, a local one with allocation 2 uses its uniform size, and any other
	 * local one uses the system steps.
	 */
	private int estimateExtents( VdkbuFpSpaceUsage tsSpaceUsage, int totalEstPartSize) 
											  throws VboInsufficientInitException
	{
		if( !tsSpaceUsage.isLocal())
			totalEstPartSize = estimateExtentsForUserAllocation( tsSpaceUsage.getMinExtentSize(), totalEstPartSize);
		else if( tsSpaceUsage.getAllocation() == 2)		// TS Allocation is Uniform
			totalEstPartSize = estimateExtentsForUniformAllocation( tsSpaceUsage.getUniAllocSize(), 
																	totalEstPartSize);
		else											// ts Allocation is System
			totalEstPartSize = estimateExtentsForAutoAllocation( totalEstPartSize);	

		return totalEstPartSize;				
	}
	
	/**
	 * Raises the estimate to at least the initial extent, then rounds it up in 64 K steps, or in
	 * 1024 K steps once it exceeds 1024. For example 1500 becomes 2048 and 100 becomes 128.
	 */
	private int estimateExtentsForAutoAllocation( int totalEstPartSize) throws VboInsufficientInitException
	{
		int extentSize;
		final int ext64 = 64, ext1M = 1024;

		VxxtTRACE.out( "In VdkbuFpWorkItem.estimateExtentsForAutoAllocation" +
			         ": currentEstimate: " + totalEstPartSize);

											// if InitialExtent is bigger then use size for auto allocation
		extentSize = convertSize( (short) m_obj.getIniExtentUnit(), m_obj.getIniExtent());
		if( extentSize > totalEstPartSize) 
			totalEstPartSize = extentSize;

		// The step is chosen from the raised estimate, so a large initial extent alone can switch
		// to 1024 K steps.
		if( totalEstPartSize > ext1M)
			extentSize = ext1M;
		else extentSize = ext64;

														// allocate only full extents
		totalEstPartSize = (int) (Math.ceil( (double) totalEstPartSize / extentSize) * extentSize);

		return totalEstPartSize;
	}

	/**
	 * Raises the estimate to the initial extent, then rounds it up to a multiple of the uniform
	 * size; a size below 1 is taken as 1024 so the division never uses zero. For example 3000 with
	 * a uniform size of 0 gives 3072.
	 */
	private int 
	estimateExtentsForUniformAllocation( int uniAlSize, int totalEstPartSize) 
										throws VboInsufficientInitException
	{
		VxxtTRACE.out( "In VdkbuFpWorkItem.estimateExtentsForUniformAllocation" +
			           ": currentEstimate: " + totalEstPartSize + ", uniAllocSize " + uniAlSize);

											// if InitialExtent is bigger then use size for auto allocation
		int extentSize = convertSize( (short) m_obj.getIniExtentUnit(), m_obj.getIniExtent());
		if( extentSize > totalEstPartSize) 
			totalEstPartSize = extentSize;

		if( uniAlSize < 1) uniAlSize = 0x400;			// for safety

														// allocate only full extents
		totalEstPartSize = (int) (Math.ceil( (double) totalEstPartSize / uniAlSize) * uniAlSize);

		return totalEstPartSize;
	}

	/**
	 * Replays the object's storage settings: the first extent uses the initial size, the second
	 * the next size, and each later one the previous chunk grown by pctIncrease percent, every
	 * chunk rounded by getChunk. Extents are added until both the minimum extent count is reached
	 * and the estimate is covered. For example initial 100, next 50, pctIncrease 50, no tablespace
	 * minimum and an estimate of 300 give chunks 100, 50, 75 and 112, so 337 K with
	 * m_estNumExtents 4.
	 */
	private int
	estimateExtentsForUserAllocation( int minExtSize, int totalEstPartSize) 
										throws VboInsufficientInitException
	{
		VxxtTRACE.out( "In VdkbuFpWorkItem.estimateExtentsForUserAllocation" +
		            ": minTSExtentSize: " + minExtSize + 
			        ", currentEstimate: " + totalEstPartSize);

		int i;
		int totalSize, nextChunk, chunk;

		m_estNumExtents = 0;							// to count extents
		int minExtent = m_obj.getMinExtent();			// if given

		int iniExtentSize = convertSize( (short) m_obj.getIniExtentUnit(), m_obj.getIniExtent());
		int nextExtentSize = convertSize( (short) m_obj.getNextExtentUnit(), m_obj.getNextExtent());
		int pctIncrease = m_obj.getPctIncrease();

		totalSize = nextChunk = 0;
		int nextReqPartSize = totalEstPartSize;			// space still to be covered by extents

		for( ; (m_estNumExtents < minExtent || nextReqPartSize > 0); m_estNumExtents++)
		{
			if( m_estNumExtents == 0)
			{
				// Without an initial size the settings cannot be replayed, so the estimate is
				// returned unchanged.
				if( iniExtentSize < 1)
					return totalEstPartSize;
				chunk = getChunk( iniExtentSize, minExtSize);
			}
			else if( m_estNumExtents == 1)
			{
				// With no next size, the larger of the estimate and the single extent counted so
				// far is returned.
				if( nextExtentSize < 1)
				{
					if( totalEstPartSize > totalSize) 
						return totalEstPartSize;
					else
						return totalSize;
				}
				chunk = getChunk( nextExtentSize, minExtSize);
			}
			else
			{
				// Growth applies to the previous rounded chunk and is truncated by the int cast,
				// e.g. 75 at 50 percent gives 112.
				i = (int) (nextChunk * (100.0 + pctIncrease)/ 100.0);
				// A negative percentage stops the replay and again returns the larger of the
				// estimate and the extents so far.
				if( pctIncrease < 0)
				{
					if( totalEstPartSize > totalSize) 
						return totalEstPartSize;
					else
						return totalSize;
				}
				chunk = getChunk( i, minExtSize);
			}

			totalSize += chunk;
			// May go negative; the loop then ends unless the minimum extent count still needs
			// more.
			nextReqPartSize -= chunk;
			nextChunk = chunk;
		}

		return totalSize;
	}

	/**
	 * Scales leaf blocks by 1.05 and rounds up, converts them from source-block K to destination
	 * blocks with the PCTFREE factor, rounding up again, and returns whole destination blocks in
	 * K. For example 100 leaf blocks, 8 K source and destination blocks and factor 1.0 give 105
	 * blocks, 840 K. A leaf_blocks string that is not numeric makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	private static 
	int estimateIndexSize( VbosAnalyzeIndexStats stats, double freePrFact, int srcBlockSize, 
												int destBlockSize) throws VboInsufficientInitException
	{
		int avgIndexHeight, totalSize;
		final double avgIndexHeight2GBExtra = 1.05;

		avgIndexHeight = (int) Math.ceil( avgIndexHeight2GBExtra * Integer.parseInt( stats.leaf_blocks));
		totalSize = (int) Math.ceil( avgIndexHeight * srcBlockSize * freePrFact / destBlockSize);
		totalSize *= destBlockSize;
		
		return totalSize;
	}

	/**
	 * Fit estimate for an unpartitioned object: statistics already use the current PCTFREE, so
	 * only the queried used space, taken when statistics are unavailable, is scaled by
	 * getPctFreeFactor. Either result is then rounded to extents with the object's current storage
	 * settings.
	 */
	private int estimateNonPartitionedObjForEventualFit( VdbAutoCommitSession sess, 
														 VdkbuFpSpaceUsage tsSpaceUsage, String destSchema) 
			throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException,
			VboInitFailureException
	{
// step 1 - estimate space for object in DB
		int totalEstPartSize = estimateNonPartitionedObjFromAnalyze( sess, tsSpaceUsage, true);
		if( totalEstPartSize == -1)
		{
			totalEstPartSize = estimateNonPartitionedObjFromDBMSSpace( sess, true, destSchema);

			double freeSpaceFactor = getPctFreeFactor( m_pctFreeOrig, m_obj.getPctFree());

			totalEstPartSize = (int) Math.ceil( totalEstPartSize * freeSpaceFactor);
		}

// step 2 - estimate extents
		return estimateExtents( tsSpaceUsage, totalEstPartSize);						
	}

	/**
	 * Remove takes the total allocated space from the query rather than the used part, with no
	 * extent rounding.
	 */
	private int estimateNonPartitionedObjForRemove( VdbAutoCommitSession sess, String destSchema) 
							throws VdbLostConnectionException, VboInsufficientInitException,
				                   VboInitFailureException
	{
		return estimateNonPartitionedObjFromDBMSSpace( sess, false, destSchema);	
	}

	/**
	 * Scratch estimate, computed once: statistics with the original PCTFREE, else the queried used
	 * space without scaling, then extents under the original storage settings by flipping the
	 * object around estimateExtents. Later calls return the cached value even when tsSpaceUsage
	 * differs.
	 */
	private int estimateNonPartitionedObjForScratch( VdbAutoCommitSession sess, 
                                                     VdkbuFpSpaceUsage tsSpaceUsage, String destSchema) 
			throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException,
				   VboInitFailureException
	{
		if( !m_isScratchEstimated)
		{
// step 1 - estimate space for object in DB
			m_estForScratchTS = estimateNonPartitionedObjFromAnalyze( sess, tsSpaceUsage, false);
	
			if( m_estForScratchTS == -1)
				m_estForScratchTS = estimateNonPartitionedObjFromDBMSSpace( sess, true, destSchema);
				
// step 2 - estimate extents
			// here we use info about space currently allocated to the object
			(m_obj).switchOriginalAndCurrent();
			m_estForScratchTS = estimateExtents( tsSpaceUsage, m_estForScratchTS);
			// return object to the proper state 
			(m_obj).switchOriginalAndCurrent();

			m_isScratchEstimated = true;
		}
		return m_estForScratchTS;
	}

	/**
	 * Returns an estimate in K from analyze statistics, or -1 when they cannot be used: an earlier
	 * failure, init failure, a cluster, a missing or empty last_analyzed, an IOT table, or an
	 * unknown source block size. Each of these cases except the first sets m_isAnalyzedFailed, so
	 * later calls return -1 at once. forFit picks the current PCTFREE for tables, otherwise the
	 * original.
	 */
	private int estimateNonPartitionedObjFromAnalyze( VdbAutoCommitSession sess, 
								VdkbuFpSpaceUsage tsSpaceUsage, boolean forFit)
							 throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
	{
		int totalEstPartSize = -1;

// if analyze failed earlier do not even make calculation		
		if( m_isAnalyzedFailed) return totalEstPartSize;
// try to init the object
		try
		{
			// Init failure is treated like missing statistics instead of being passed to the
			// caller.
			m_obj.init(-1);
		}
		catch( VboInitFailureException ie)
		{
			m_isAnalyzedFailed = true;
			return totalEstPartSize;
		}

		// Block size in bytes divided by 1024, e.g. 8192 becomes 8.
		int destBlockSize = tsSpaceUsage.getBlockSize() / 0x400;	// need it in Ks

// calculate
		switch( m_vxxObjectId)
		{
			case 0:						// cluster
										m_isAnalyzedFailed = true;
										break;
			
			case 13:					// table
										VbosTableImpl tableObj = (VbosTableImpl) m_obj;
	
										VbosAnalyzeTableStats stats_table = tableObj.getStatistics();
										if( stats_table == null || stats_table.last_analyzed == null 
																|| stats_table.last_analyzed.equals( ""))
										{
											m_isAnalyzedFailed = true;
											break;
										}
										if( tableObj.isIOT())
										{
											m_isAnalyzedFailed = true;
											break;
										}
										// The int passed is a PCTFREE percentage, which
										// estimateTableSize takes off each block before counting
										// rows.
										totalEstPartSize = estimateTableSize( stats_table, 
																			  forFit ? m_obj.getPctFree() 
																					 : m_pctFreeOrig, 
																			  destBlockSize);
										break;
	
			case 4:						// index
										VbosIndexImpl indexObj = (VbosIndexImpl) m_obj;
	
										VbosAnalyzeIndexStats stats_index = indexObj.getStatistics();
		
										if( stats_index == null || stats_index.last_analyzed == null
																|| stats_index.last_analyzed.equals( ""))
										{
											m_isAnalyzedFailed = true;
											break;
										}
										// Indexes scale by the PCTFREE ratio and need the source
										// block size, because leaf blocks are counted in
										// source-tablespace blocks.
										double freePrFact = getPctFreeFactor( m_pctFreeOrig, m_obj.getPctFree());
										int origBlockSize = getOrigTSBlockSize( sess);
										if( origBlockSize == -1)
										{
											m_isAnalyzedFailed = true;
											break;
										}
										totalEstPartSize = estimateIndexSize( stats_index, 
																freePrFact, origBlockSize, destBlockSize);
										break;
		}

	// probably changed units, do not count less then block size
		if( totalEstPartSize != -1 && totalEstPartSize < destBlockSize)
			totalEstPartSize = destBlockSize;

		// Any result below one destination block has been raised to that block size.
		return totalEstPartSize;
	}

	/**
	 * Runs the DBMSSpaceForNonPartitioned callable once per instance, binding the schema
	 * (destSchema when given, else the object's), segment name and segment type, and keeps total
	 * and used space in K. isFit picks used, otherwise total. An SQL error becomes
	 * VboInitFailureException with code 2; a lost connection is traced and rethrown.
	 */
	private int estimateNonPartitionedObjFromDBMSSpace( VdbAutoCommitSession sess, 
														boolean isFit, String destSchema) 
			 throws VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
	{
// if already queried data base then just report property information
		if( !m_isDBQueried)
		{
			int isIotTable = 0;
			String segmentName = null;
			String segmentType = null;
			String schemaName = (destSchema == null) ? m_objSchema : destSchema;

			VdbStatement stmt = null;
			VdbResultSet rs = null;
			VdbCallableStatement cst = null;

			try
			{
				// For IOT tables the space sits in the index or overflow segment found by the
				// constructor, so that name and its type replace the table's.
				if( m_vxxObjectId == 13)			// if it is table then actually it might be table or index
				{
					if( ((VbosTableImpl)m_obj).isIOT())
					{
						isIotTable = 1;
						segmentName = m_iotSegmentName;
						segmentType = m_isIotOverflow ? "TABLE" : "INDEX";
					}
				}
				if( isIotTable == 0)
				{
					segmentName = m_objName;
					segmentType = m_objType;
				}
			
				cst = (VdbCallableStatement) ((VdbSession) sess).createCallableStatement( 
					((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem( 
						"DBMSSpaceForNonPartitioned").getStatement());
	
				cst.bindParameter( schemaName);
				cst.bindParameter( segmentName);
				cst.bindParameter( segmentType);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);	

				sess.executeQuery( cst);

				// Output 5 is read as the total and output 7 as the free bytes, both truncated to
				// K; e.g. 1048576 total and 20480 free bytes give 1024 K total and 1004 K used.
				m_estDBMSTotal = (int) (cst.getLong( 5) / 1024);
				int freeBytes = (int) (cst.getLong( 7) / 1024); // in K
				m_estDBMSUsed = m_estDBMSTotal - freeBytes;
		
				// Set only after both values are stored, so a failed query is run again on the
				// next call.
				m_isDBQueried = true;
			}
			catch( VdbSQLException se)
			{
				VxxtTRACE.stackTrace( se);

				VboInitFailureException ie = new VboInitFailureException();
				ie.reason = "Object not found in the source database";
				ie.errorCode = 2;
				ie.data = new String[1];
				ie.data[0] = "";
				throw ie;
			}
			catch( VdbLostConnectionException le)
			{
				VxxtTRACE.stackTrace( le);
				throw le;
			}
			finally
			{
				Vdb.forceStatementClose( stmt);
				Vdb.forceStatementClose( cst);
				Vdb.forceResultSetClose( rs);
			}
		}
		return (isFit) ? m_estDBMSUsed : m_estDBMSTotal;
	}

	/**
	 * Partition counterpart of the unpartitioned fit estimate, with the same statistics first,
	 * scaled query fallback and extent rounding under current settings.
	 */
	private int estimateOnePartitionForEventualFit( VdbAutoCommitSession sess, 
							    VdkbuFpSpaceUsage tsSpaceUsage, String destSchema) 
								throws VdbSQLException, VdbLostConnectionException, 
									   VboInsufficientInitException, VboInitFailureException
	{
// step 1 - estimate space for object in DB
		double freePrFact;	
		int totalEstPartSize = estimateOnePartitionFromAnalyze( sess, tsSpaceUsage, true);

		if( totalEstPartSize == -1)
		{
			totalEstPartSize = estimateOnePartitionFromDBMSSpace( sess, true, destSchema);
			freePrFact = getPctFreeFactor( m_pctFreeOrig, m_obj.getPctFree());
			totalEstPartSize = (int) Math.ceil( totalEstPartSize * freePrFact);
		}
// step 2 - estimate extents
		return estimateExtents( tsSpaceUsage, totalEstPartSize);						
	}

	/**
	 * Remove for one partition returns the queried total, unscaled and unrounded.
	 */
	private int estimateOnePartitionForRemove( VdbAutoCommitSession sess, String destSchema) 
								throws VdbLostConnectionException,
								       VboInsufficientInitException, VboInitFailureException
	{
		return estimateOnePartitionFromDBMSSpace( sess, false, destSchema);	
	}

	/**
	 * Partition counterpart of the scratch estimate; it shares the same cache fields, so one
	 * instance yields one scratch value.
	 */
	private int estimateOnePartitionForScratch( VdbAutoCommitSession sess, 
                                                VdkbuFpSpaceUsage tsSpaceUsage, String destSchema) 
								throws VdbLostConnectionException, VdbSQLException, 
								       VboInsufficientInitException, VboInitFailureException
	{
		if( !m_isScratchEstimated)
		{
// step 1 - estimate space for object in DB
			m_estForScratchTS = estimateOnePartitionFromAnalyze( sess, tsSpaceUsage, false);

			if( m_estForScratchTS == -1)						// if queried then not rounded up
				m_estForScratchTS = estimateOnePartitionFromDBMSSpace( sess, true, destSchema);
				
// step 2 - estimate extents
			// here we use info about space currently allocated to the object
			(m_obj).switchOriginalAndCurrent();
			m_estForScratchTS = estimateExtents( tsSpaceUsage, m_estForScratchTS);
			// return object to the proper state
			(m_obj).switchOriginalAndCurrent();

			m_isScratchEstimated = true;
		}
		return m_estForScratchTS;
	}

	/**
	 * Partition version of the statistics estimate, reading partition-level table or index
	 * statistics, with the same -1 cases and the same sticky failure flag.
	 */
	private int estimateOnePartitionFromAnalyze( VdbAutoCommitSession sess,
						 VdkbuFpSpaceUsage tsSpaceUsage, boolean forFit)
				  		throws VdbSQLException, VdbLostConnectionException, 
						VboInsufficientInitException
	{
		int destBlockSize;
		int totalEstPartSize = -1;

// if analyze failed earlier do not even make calculation		
		if( m_isAnalyzedFailed) return totalEstPartSize;
// try to init the object
		try
		{
			m_obj.init(-1);
		}
		catch( VboInitFailureException ie)
		{
			m_isAnalyzedFailed = true;
			return totalEstPartSize;
		}

		destBlockSize = tsSpaceUsage.getBlockSize() / 0x400;	// need it in Ks
 
// calculate

		switch( m_vxxObjectId)
		{
			case 37:					// table partition
										VbosOneTablePartitionImpl tablePartObj 
												= (VbosOneTablePartitionImpl) m_obj;
	
										VbosAnalyzeTableStats stats_pTable 
												= tablePartObj.getTableStatistics();
	
										if( stats_pTable == null || stats_pTable.last_analyzed == null 
														   	 	 || stats_pTable.last_analyzed.equals( ""))
										{
											m_isAnalyzedFailed = true;
											break;
										}
										if( tablePartObj.isIOT())
										{
											m_isAnalyzedFailed = true;
											break;
										}
										totalEstPartSize = estimateTableSize( stats_pTable, 
																			  forFit ? m_obj.getPctFree() 
																					 : m_pctFreeOrig, 
																			  destBlockSize);
										break;
	
			case 36:					// index partition
										VbosOneIndexPartitionImpl indexPartObj 
												= (VbosOneIndexPartitionImpl) m_obj;
	
										VbosAnalyzeIndexStats stats_pIndex 
												= indexPartObj.getIndexStatistics();
	
										if( stats_pIndex == null || stats_pIndex.last_analyzed == null 
																 || stats_pIndex.last_analyzed.equals( ""))
										{
											m_isAnalyzedFailed = true;
											break;
										}
										double freePrFact = getPctFreeFactor( m_pctFreeOrig, m_obj.getPctFree());
										int origBlockSize = getOrigTSBlockSize( sess);
										if( origBlockSize == -1)
										{
											m_isAnalyzedFailed = true;
											break;
										}
										totalEstPartSize = estimateIndexSize( stats_pIndex, 
																freePrFact, origBlockSize, destBlockSize);
										break;
		}
	
	// probably changed units, do not count less then block size
		if( totalEstPartSize != -1 && totalEstPartSize < destBlockSize)
			totalEstPartSize = destBlockSize;

		return totalEstPartSize;
	}

	/**
	 * Same cached query as the unpartitioned one, but through DBMSSpaceForOnePartition with the
	 * partition name bound after the seven output registrations; an IOT partition uses the
	 * looked-up segment name and a PARTITION segment type.
	 */
	private int estimateOnePartitionFromDBMSSpace( VdbAutoCommitSession sess, boolean isFit, 
												   String destSchema) 
			 throws VdbLostConnectionException, VboInitFailureException, VboInsufficientInitException
	{
// if already queried data base then just report property information
		if( !m_isDBQueried)
		{
			int isIotTable = 0;
			String segmentName = null;
			String segmentType = null;
			String schemaName = (destSchema == null) ? m_objSchema : destSchema;

			VdbCallableStatement cst = null;
			VdbStatement stmt = null;
			VdbResultSet rs = null;

			try
			{
				if( m_vxxObjectId == 37)	// if it is table then actually it might be table or index
				{
					if( ((VbosOneTablePartitionImpl)m_obj).isIOT())
					{
						isIotTable = 1;
						segmentName = m_iotSegmentName;
						segmentType = m_isIotOverflow ? "TABLE PARTITION" : "INDEX PARTITION";
						
					}
				}
				if( isIotTable == 0)
				{
					segmentName = m_objName;
					segmentType = m_objType;
				}			
	
				cst = (VdbCallableStatement) ((VdbSession) sess).createCallableStatement( 
					((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem( 
											"DBMSSpaceForOnePartition").getStatement());
			
				cst.bindParameter( schemaName);
				cst.bindParameter( segmentName);
				cst.bindParameter( segmentType);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);
				cst.registerOutParameter( 2);	
				cst.bindParameter( m_partitionName);
				sess.executeQuery( cst);

				m_estDBMSTotal = (int) (cst.getLong( 5) / 1024);
				int freeBytes = (int) (cst.getLong( 7) / 1024);	// in K
				m_estDBMSUsed = m_estDBMSTotal - freeBytes;
	
				m_isDBQueried = true;
			}
			catch( VdbSQLException se)
			{
				VxxtTRACE.stackTrace( se);
				VboInitFailureException ie = new VboInitFailureException();
				ie.reason = "Object not found in the source database";
				ie.errorCode = 2;
				ie.data = new String[1];
				ie.data[0] = "";
				throw ie;
			}
			catch( VdbLostConnectionException le)
			{
				VxxtTRACE.stackTrace( le);
				throw le;
			}
			finally
			{
				Vdb.forceStatementClose( cst);
				Vdb.forceStatementClose( stmt);
				Vdb.forceResultSetClose( rs);
			}
		}
		return (isFit) ? m_estDBMSUsed : m_estDBMSTotal;		
	}

	/**
	 * Uncached static query returning only one named partition's total in K, run once per
	 * partition by estimatePartitionedObjTotalSpace. Errors map as in the instance versions,
	 * except the SQL error's stack trace goes to standard error rather than the trace.
	 */
	private static 
	int estimateOnePartitionTotalFromDBMSSpace( VdbAutoCommitSession sess, String schemaName,
												String segmentName, String partitionName, String segmentType)
							throws VdbLostConnectionException, VboInitFailureException
	{
		int totalEstSizeForPart = -1;
		VdbCallableStatement cst = null;

		try
		{
			cst = (VdbCallableStatement) ((VdbSession) sess).createCallableStatement( 
				((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem( 
										"DBMSSpaceForOnePartition").getStatement());
		
			cst.bindParameter( schemaName);		
			cst.bindParameter( segmentName);
			cst.bindParameter( segmentType);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);
			cst.registerOutParameter( 2);	
			cst.bindParameter( partitionName);
			sess.executeQuery( cst);

			totalEstSizeForPart = (int) (cst.getLong( 5) / 1024);	// now in K
		}
		catch( VdbSQLException se)
		{
			VboInitFailureException ie = new VboInitFailureException();
			se.printStackTrace();
			ie.reason = "Object not found in the source database";
			ie.errorCode = 2;
			ie.data = new String[1];
			ie.data[0] = "";
			throw ie;
		}
		catch( VdbLostConnectionException le)
		{
			VxxtTRACE.stackTrace( le);
			throw le;
		}
		finally
		{
			Vdb.forceStatementClose( cst);
		}

		return totalEstSizeForPart;		
	}

	/**
	 * Every action on a partitioned object reduces to the summed partition totals.
	 */
	private int estimatePartitionedObjForEventualFit( VdbAutoCommitSession sess, 
                                                      String destSchema) 
						throws VdbLostConnectionException, VboInsufficientInitException,
							   VboInitFailureException
	{
		return estimatePartitionedObjTotalSpace( sess, destSchema);
	}

	private int estimatePartitionedObjForRemove( VdbAutoCommitSession sess, String destSchema) 
						throws VdbLostConnectionException, VboInsufficientInitException,
							   VboInitFailureException
	{
		return estimatePartitionedObjTotalSpace( sess, destSchema);
	}

	private int estimatePartitionedObjForScratch( VdbAutoCommitSession sess, String destSchema) 
						throws VdbLostConnectionException, VboInsufficientInitException,
							   VboInitFailureException
	{
		return estimatePartitionedObjTotalSpace( sess, destSchema);
	}

	/**
	 * Sums each partition's total space, listing the partitions while the object is flipped to its
	 * original state; the sum is cached in m_estDBMSUsed and returned for every action. For
	 * example partitions of 1024 K, 2048 K and 512 K give 3584 K.
	 */
	private int estimatePartitionedObjTotalSpace( VdbAutoCommitSession sess, String destSchema) 
						throws VdbLostConnectionException, VboInsufficientInitException,
							   VboInitFailureException
	{
		if( !m_isDBQueried)
		{
			m_estDBMSUsed = 0;
			VbosSimplePartitionItem[] parts = null;

			(m_obj).switchOriginalAndCurrent();

			switch( m_vxxObjectId)
			{
				case 13:					// table
											parts = ((VbosTableImpl) m_obj).getAllSimplePartItems(); 
											break;

				case 4:						// index
											parts = ((VbosIndexImpl) m_obj).getAllSimplePartItems(); 
											break;
			}

			String schemaName = (destSchema == null) ? m_objSchema : destSchema;
			// The IOT segment name is used when the constructor looked one up, else the object
			// name.
			String segmentName = (m_isIotIndex || m_isIotOverflow) ? m_iotSegmentName : m_objName;
			String segmentType = null;
			
// loop through partitions
			String partName; 

			// For a table, INDEX PARTITION applies only when the instance is the IOT index;
			// overflow and ordinary tables use TABLE PARTITION.
			if( m_vxxObjectId == 13)			// if it is table then actually it might be table or index
				segmentType = m_isIotIndex ? "INDEX PARTITION" : "TABLE PARTITION";
			else
				segmentType = "INDEX PARTITION";

			for( int i = 0; i < parts.length; i++)
			{	
				partName = parts[ i].partitionName;
				// A failure in any partition throws before m_isDBQueried is set, and the next call
				// restarts the sum from zero.
				m_estDBMSUsed += estimateOnePartitionTotalFromDBMSSpace( sess, schemaName, 
															       		 segmentName, partName, segmentType);
			}

			// return object to the proper state
			(m_obj).switchOriginalAndCurrent();

			m_isDBQueried = true;
		}
		return m_estDBMSUsed;
	}

	/**
	 * Picks an action branch and an object shape and stores the result for getEstimatedSpace. FIT
	 * applies only when the object's current tablespace is the one tsSpaceUsage names, REMOVE only
	 * when its original tablespace is; any other case, including FIT against another tablespace,
	 * takes the scratch branch. Within a branch, ids 36 and 37 use the one-partition path,
	 * unpartitioned objects the unpartitioned path, and the rest the partitioned sum.
	 */
	protected void estimateSpace( VdbAutoCommitSession sess, int actionType,
				   VdkbuFpSpaceUsage tsSpaceUsage, String destSchema) 
				   				  throws VdbSQLException, VdbLostConnectionException, 
								         VboInsufficientInitException, VboInitFailureException
	{
		VxxtTRACE.out( "In VdkbuFpWorkItem.estimateSpace for: " + m_objSchema + ", " +
		                          m_objName + ", " + m_objType + ", op: " + actionType +
			                      ", mappedFromSchema: " + destSchema);		

		if( actionType == FIT && m_tablespaceCurr.equals( tsSpaceUsage.getOrigName()))
		{
			if( m_vxxObjectId == 37 || m_vxxObjectId == 36)
				m_estSpace = estimateOnePartitionForEventualFit( sess, tsSpaceUsage, destSchema);
			else if( !(m_obj).isPartitioned())
				m_estSpace = estimateNonPartitionedObjForEventualFit( sess, tsSpaceUsage, destSchema);
			else 
				m_estSpace = estimatePartitionedObjForEventualFit( sess, destSchema);
		}
		else if( actionType == REMOVE && m_tablespaceOrig.equals( tsSpaceUsage.getOrigName()))
		{
			if( m_vxxObjectId == 37 || m_vxxObjectId == 36)
				m_estSpace = estimateOnePartitionForRemove( sess, destSchema);
			else if( !(m_obj).isPartitioned())
				m_estSpace = estimateNonPartitionedObjForRemove( sess, destSchema);
			else
				m_estSpace = estimatePartitionedObjForRemove( sess, destSchema);
		}
		else
		{
			if( m_vxxObjectId == 37 || m_vxxObjectId == 36)
				m_estSpace = estimateOnePartitionForScratch( sess, tsSpaceUsage, destSchema);
			else if( !(m_obj).isPartitioned())
				m_estSpace = estimateNonPartitionedObjForScratch( sess, tsSpaceUsage, destSchema);
			else
				m_estSpace = estimatePartitionedObjForScratch( sess, destSchema);
		}
		VxxtTRACE.out( "\tIn VdkbuFpWorkItem.estimateSpace: estimated space" +
       			       " is: " + m_estSpace);
	}

	/**
	 * Counts rows per block as block bytes less the PCTFREE percent, less the 84-byte header,
	 * divided by the average row length and floored; the row count is then divided by that,
	 * rounded up, and times the block size in K. For example 8 K blocks, PCTFREE 10 and 100-byte
	 * rows give 72 rows per block, so 1000 rows need 14 blocks, 112 K. The int cast applies to the
	 * ceiling before the multiplication.
	 */
	private static 
	int estimateTableSize( VbosAnalyzeTableStats stats, int freePrFact, int srcBlockSize) 
						   throws VboInsufficientInitException
	{
		if( freePrFact < 0) freePrFact = 0;			// invalid or default
		long num_rows = Long.parseLong( stats.num_rows);
		int rowsPrBlock = (int) Math.floor( ( 0x400 * srcBlockSize 
													*( 1 - freePrFact / 100.0) 
												- m_blockHeader) 
											/ Integer.parseInt( stats.avg_row_len));
		if( rowsPrBlock < 1) rowsPrBlock = 1;		// for safety, although it shouldn't happen
		int ret = (int) Math.ceil( (double) num_rows / rowsPrBlock) * srcBlockSize;
		return ret;
	}

	/**
	 * Rounds an extent size up to a multiple of the tablespace minimum when one is set: 100 with a
	 * minimum of 64 gives 128, and a minimum of 0 leaves it unchanged.
	 */
	private static 
	int getChunk( int extentSize, int minExtSize)
	{
// allocate only full extents if this parameter specified
			if( minExtSize > 0)
			{
				extentSize = (int) (Math.ceil( (double) extentSize / minExtSize) * minExtSize);
			}
			return extentSize;
	}

	/**
	 * Maps the numeric id to the segment type string bound into the space queries; an id not
	 * listed throws with error code 1.
	 */
	private static 
	String getClassName( int vxxObjectId) throws VboInitFailureException
	{
		String objType = null;
		switch( vxxObjectId)
		{
			case 0:						objType = "CLUSTER"; 
										break;
			case 4: 					objType = "INDEX"; 
										break;
			case 13: 					objType = "TABLE"; 
										break;
			case 36:					objType = "INDEX PARTITION"; 
										break;
			case 37:					objType = "TABLE PARTITION"; 
										break;

			default:					VxxtTRACE.out( "In VdkbuFpWorkItem.getClassName" +
           			       								": unsupported vxxObjectId " + 
														vxxObjectId);
        								VboInitFailureException ie = new VboInitFailureException();
        								ie.reason = "Failure Prediction functionality is not supported "+
											        		"for object type specified by " + vxxObjectId;
        								ie.errorCode = 1;
        								ie.data = new String[1];
        								ie.data[0] = "";
       									throw ie;
		}
  		return objType;
	}

	protected int getEstimatedSpace()
	{
		return m_estSpace;
	}

	/**
	 * Name for display: the object name alone, or object.partition for partitions.
	 */
	protected String getFullName()
	{
		String fullName;
		if( m_partitionName == null)
			fullName = m_objName;
		else 
			fullName = m_objName + "." + m_partitionName;
		return fullName;
	}

	/**
	 * Looks up an IOT table's index or overflow segment name, binding table name then schema; no
	 * row throws with error code 2. The sqlStatement variable is reused to carry the returned
	 * name.
	 */
	private static 
	String getIotSegmentName( VdbAutoCommitSession sess, String schemaName, 
							  String objName, boolean isOverflowForIot)
							throws VboInitFailureException, VdbSQLException, VdbLostConnectionException
	{
		String sqlStatement;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
			if( isOverflowForIot)
			{
// get segment name for overflow segment
				sqlStatement = ((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem(
											"GetOverflowSegForIOT").getStatement();
			}
			else
			{
// get segment name for index segment
				sqlStatement = ((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem(
											"GetIndexSegForIOT").getStatement();
			}
			stmt = ((VdbSession) sess).createStatement( sqlStatement);
			stmt.bindParameter( objName);
			stmt.bindParameter( schemaName);

			rs = sess.executeQuery( stmt);
		    if( rs.next())
			{
				sqlStatement = rs.getString( 1);
			}
			else
			{
        		VboInitFailureException ie = new VboInitFailureException();
        		ie.reason = "IOT ssegment not found in the source database";
        		ie.errorCode = 2;
         		ie.data = new String[1];
        		ie.data[0] = "";
       			throw ie;
			}
		}
		finally
		{
			Vdb.forceStatementClose( stmt);
			Vdb.forceResultSetClose( rs);
		}

		return sqlStatement;
	}

	/**
	 * Builds a lookup key from the names read after flipping the object, its id and the overflow
	 * flag, so the index and overflow instances of one IOT table get different keys, e.g.
	 * HR.ORDERS.13.false and HR.ORDERS.13.true. Partitions add the partition name, as in
	 * HR.SALES.P1.37.false. The object is flipped back before returning.
	 */
	protected static
	String getKey( VbosStorageImpl obj, boolean isOverflow) throws VboInitFailureException
	{
		String key = null;

	 	obj.switchOriginalAndCurrent();

		int vxxObjectId = getVxxClassName( obj);
		if( vxxObjectId == 37 || vxxObjectId == 36)
		{
			key = ((VbosSchemaObjectImpl) obj).getSchemaName() + "." + 
				  ((VbosOnePartitionImpl) obj).getPartitionedObjectName() + "." +
				  ((VbosSchemaObjectImpl) obj).getObjectName() + "." + 
				  vxxObjectId + "." + isOverflow;
		}
		else
		{
			key =  ((VbosSchemaObjectImpl) obj).getSchemaName() + "." +
				   ((VbosSchemaObjectImpl) obj).getObjectName() + "." + 
				   vxxObjectId + "." + isOverflow;
		}

	 	obj.switchOriginalAndCurrent();		// return object to the proper state
		return key;					
	}

	/**
	 * Set only by a user-allocation extent replay; otherwise it holds 0 or the count from an
	 * earlier call.
	 */
	protected int getNumExtents()
	{
		return m_estNumExtents;
	}

	protected String getObjName()
	{
		return m_objName;
	}

	protected String getObjSchema()
	{
		return m_objSchema;
	}

	protected String getObjType()
	{
		return m_objType;
	}

	/**
	 * Source tablespace block size in K, found once. For product version 9.0 or later it queries
	 * the original tablespace's block size, storing -1 on any Exception or Error; older versions
	 * divide the database block size by 1024. If the query returns no row the field keeps its
	 * value, 0 on first use. Callers treat -1 as unusable statistics.
	 */
	private int getOrigTSBlockSize( VdbAutoCommitSession sess) throws VdbLostConnectionException, VdbSQLException
	{
		if( !m_isSourceBlockSizeKnown)
		{
			if( ((VdbSession) sess).compareDatabaseProductVersionTo( "9.0") >= 0)
			{
				String sqlStatement;
				VdbStatement stmt = null;
				VdbResultSet rs = null;

				try
				{
        			sqlStatement = ((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem(
        		     	                       "TSBlockSize9i").getStatement(); 
					stmt = ((VdbSession) sess).createStatement( sqlStatement);
					stmt.bindParameter( m_tablespaceOrig);
        			rs = sess.executeQuery( stmt);
					if( rs.next())
				   		m_sourceBlockSize = rs.getInt( 1);
				}
				catch( Exception ex)
				{
					m_sourceBlockSize = -1;
				}
				catch( Error er)
				{
					m_sourceBlockSize = -1;
				}
				finally
				{
					Vdb.forceStatementClose( stmt);
					Vdb.forceResultSetClose( rs);
				}
			}
			else
			{
		    	m_sourceBlockSize = ((VdbSession) sess).getDBBlockSize() / 0x400;
		   	}
			m_isSourceBlockSizeKnown = true;
		}
		return m_sourceBlockSize;
	}

	/**
	 * Returns the overflow segment name of one IOT partition and also sets m_tablespaceOrig from
	 * the second column, which the constructor relies on for overflow partitions. Binds table,
	 * schema and partition in that order; no row throws with error code 2.
	 */
	private String getPartIotSegmentName( VdbAutoCommitSession sess, String schemaName, 
										  String tableName, String partName) 
										  			throws VboInitFailureException, VdbSQLException,
														   VdbLostConnectionException
	{
		String sqlStatement, overflowSegName;
		VdbStatement stmt = null;
		VdbResultSet rs = null;

		try
		{
        	sqlStatement = ((VdbSQLList) VdkbuFpWorkItemSQLList.sqlList).getSQLItem(
	                           "GetOverflowSegForPartitionedIOT").getStatement(); 
			stmt = ((VdbSession) sess).createStatement( sqlStatement);
			stmt.bindParameter( tableName);
			stmt.bindParameter( schemaName);
			stmt.bindParameter( partName);
        	rs = sess.executeQuery( stmt);
			if( rs.next())
			{
				overflowSegName = rs.getString( 1);
				m_tablespaceOrig = rs.getString( 2);
			}
			else
			{
        		VboInitFailureException ie = new VboInitFailureException();
        		ie.reason = "IOT partition overflow segment not found in the source database";
        		ie.errorCode = 2;
         		ie.data = new String[1];
        		ie.data[0] = "";
       			throw ie;
			}
		}
		finally
		{
			Vdb.forceStatementClose( stmt);
			Vdb.forceResultSetClose( rs);
		}

		return overflowSegName;
	}

	/**
	 * Size ratio when PCTFREE changes: (100 - original + current) / 100, so 10 to 20 gives 1.1 and
	 * 20 to 10 gives 0.9. A negative value or no change gives 1.
	 */
	private static 
	double getPctFreeFactor( int pctfreeOrig, int pctfreeCurr)
	{
		double pctFreeFactor = 1;
		if( pctfreeOrig < 0 || pctfreeCurr < 0 || pctfreeOrig == pctfreeCurr)	
			return pctFreeFactor;
		pctFreeFactor = (double) (100 - pctfreeOrig + pctfreeCurr) / 100;
		return pctFreeFactor;
	}

	/**
	 * Maps the object's class to the numeric id used across this class; any other class throws
	 * with error code 1.
	 */
	private static
	int getVxxClassName( Object obj) throws VboInitFailureException
	{
		int vxxObjectId; 

		if( obj instanceof VbosTableImpl)
			vxxObjectId = 13;	
		else if( obj instanceof VbosIndexImpl)
			vxxObjectId = 4;
		else if( obj instanceof VbosClusterImpl)
			vxxObjectId = 0;
			
		else if( obj instanceof VbosOneTablePartitionImpl)
			vxxObjectId = 37;		
		else if( obj instanceof VbosOneIndexPartitionImpl)
			vxxObjectId = 36;
		else
		{
			VxxtTRACE.out( "In VdkbuFpWorkItem.getVxxClasseName" +
       			    ": unknown object class: " + obj.getClass().getName());
           	VboInitFailureException ie = new VboInitFailureException();
           	ie.reason = "Failure Prediction functionality is not supported "+
				                	"for object class " + obj.getClass().getName();
           	ie.errorCode = 1;
           	ie.data = new String[1];
           	ie.data[0] = "";
       		throw ie;
		}		
		return vxxObjectId;
	}

	/**
	 * Writes the object type and name, the total from the space query and the last estimate to the
	 * trace.
	 */
	protected void print()
	{
		VxxtTRACE.out( "In VdkbuFpWorkItem.print: " + 
	           m_objType + " " + ((VbosSchemaObjectImpl) m_obj).getSchemaName() + "." +
    	       ((VbosSchemaObjectImpl) m_obj).getObjectName());

		VxxtTRACE.out( "\tDBTotal: " + m_estDBMSTotal + ", " +
	    		       "Est: " + m_estSpace);
	}


}
