/*
 * Indexes the objects a reorganization script handles in three Hashtables: object entries carrying
 * a flag and a dependency count, dependency entries listing VdkbDependentInfo pointers, and repair
 * entries listing partition names. Object and dependency keys join schema, name, numeric object
 * type, partition flag and partition name with dots; repair keys join only schema and name. Each
 * add method returns the entry already stored under its key instead of replacing it, so callers
 * can add repeatedly and then change the entry they get back. reInit empties all three tables for
 * reuse.
 */
package oracle.sysman.vdkb.rew;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.vdkb.rew.VdkbReorgScriptGeneratorPackage.VdkbDependentInfo;

public class VdkbReorgObjectsHash
{
    /**
     * IND and DEP name true and false; INCREMENT (true) and DECREMENT (false) match the increment
     * argument of VdkbReorgObjEntry.modifyDepStatus.
     */
    public static final boolean IND = true;
    public static final boolean DEP = false;
    public static final boolean DECREMENT = false;
    public static final boolean INCREMENT = true;

    /**
     * Keyed by getAllObjKey; values are VdkbReorgObjEntry.
     */
    private Hashtable m_allObjHash = null;
    /**
     * Keyed by getObjDepKey; values are VdkbReorgDepEntry.
     */
    private Hashtable m_objDepHash = null;
    /**
     * Keyed by schema and object name joined with a dot; values are VdkbReorgRepairEntry.
     */
    private Hashtable m_repairObjHash = null;

    public VdkbReorgObjectsHash()
    {
        m_allObjHash = new Hashtable(20);
        m_objDepHash = new Hashtable(20);
        m_repairObjHash = new Hashtable(20);
    }

    /**
     * When the key already exists, flag and depStatus are ignored and the stored entry comes back
     * unchanged; they only apply when the entry is first created.
     */
    public VdkbReorgObjectsHash.VdkbReorgObjEntry addToAllObj(String schema,
            String objectName, int vxxObjectId, boolean isaPartition,
            String partitionName, boolean flag, int depStatus)
    {

        String key = getAllObjKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        VdkbReorgObjEntry entry = (VdkbReorgObjEntry) m_allObjHash.get(key);

        if (entry == null)
        {
            entry = new VdkbReorgObjEntry(schema, objectName, vxxObjectId,
                    isaPartition, partitionName, flag, depStatus);
            m_allObjHash.put(key, entry);
        }

        return entry;
    }

    /**
     * Returns the stored dependency entry or a new empty one; the entry itself keeps no copy of
     * the key fields.
     */
    public VdkbReorgObjectsHash.VdkbReorgDepEntry addToObjDep(String schema,
            String objectName, int vxxObjectId, boolean isaPartition,
            String partitionName)
    {

        String key = getObjDepKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        VdkbReorgDepEntry entry = (VdkbReorgDepEntry) m_objDepHash.get(key);

        if (entry == null)
        {
            entry = new VdkbReorgDepEntry();
            m_objDepHash.put(key, entry);
        }

        return entry;
    }

    public VdkbReorgObjectsHash.VdkbReorgRepairEntry addToRepairObj(
            String schema, String objectName)
    {

        // All partitions of one object share this key, so their names collect in one entry's list.
        String key = schema + "." + objectName;
        VdkbReorgRepairEntry entry = (VdkbReorgRepairEntry) m_repairObjHash
                .get(key);

        if (entry == null)
        {
            entry = new VdkbReorgRepairEntry();
            m_repairObjHash.put(key, entry);
        }

        return entry;
    }

    /**
     * For the two object type ids tested below, objectName is a combined name that is split
     * through VdkbReorgScriptGeneratorImpl into parent and partition names, so the key matches one
     * stored with isaPartition true; for other ids the key has isaPartition false and a null
     * partition name. Example: schema HR, name EMP, id 5 gives the key HR.EMP.5.false.null.
     */
    public VdkbReorgObjectsHash.VdkbReorgObjEntry existsInAllObj(String schema,
            String objectName, int vxxObjectId)
    {
        String partitionName = null;
        boolean isaPartition = false;

        // partition object types: the name is split into parent and partition
        if (vxxObjectId == 37
                || vxxObjectId == 36)
        {
            partitionName = VdkbReorgScriptGeneratorImpl
                    .getPartitionName(objectName);
            objectName = VdkbReorgScriptGeneratorImpl
                    .getParentName(objectName);
            isaPartition = true;
        }

        String key = getAllObjKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        return (VdkbReorgObjEntry) m_allObjHash.get(key);
    }

    public VdkbReorgObjectsHash.VdkbReorgObjEntry existsInAllObj(String schema,
            String objectName, int vxxObjectId, boolean isaPartition,
            String partitionName)
    {

        String key = getAllObjKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        return (VdkbReorgObjEntry) m_allObjHash.get(key);
    }

    /**
     * Same splitting rule as the three-argument existsInAllObj, applied to the dependency table
     * key.
     */
    public VdkbReorgObjectsHash.VdkbReorgDepEntry existsInObjDep(String schema,
            String objectName, int vxxObjectId)
    {
        String partitionName = null;
        boolean isaPartition = false;

        // partition object types: the name is split into parent and partition
        if (vxxObjectId == 37
                || vxxObjectId == 36)
        {
            partitionName = VdkbReorgScriptGeneratorImpl
                    .getPartitionName(objectName);
            objectName = VdkbReorgScriptGeneratorImpl
                    .getParentName(objectName);
            isaPartition = true;
        }

        String key = getObjDepKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        return (VdkbReorgDepEntry) m_objDepHash.get(key);
    }

    public VdkbReorgObjectsHash.VdkbReorgDepEntry existsInObjDep(String schema,
            String objectName, int vxxObjectId, boolean isaPartition,
            String partitionName)
    {

        String key = getObjDepKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        return (VdkbReorgDepEntry) m_objDepHash.get(key);
    }

    public VdkbReorgObjectsHash.VdkbReorgRepairEntry existsInRepairObj(
            String schema, String objectName)
    {

        String key = schema + "." + objectName;
        return (VdkbReorgRepairEntry) m_repairObjHash.get(key);
    }

    /**
     * Fields are joined with unescaped dots; the boolean appears as true or false and a null
     * partition name as null. Example: (HR, EMP, 5, true, P1) gives HR.EMP.5.true.P1.
     */
    protected String getAllObjKey(String schema, String objectName,
            int vxxObjectId, boolean isaPartition, String partitionName)
    {

        return schema + "." + objectName + "." + vxxObjectId + "."
                + isaPartition + "." + partitionName;
    }

    /**
     * Builds the same string as getAllObjKey for the same arguments.
     */
    protected String getObjDepKey(String schema, String objectName,
            int vxxObjectId, boolean isaPartition, String partitionName)
    {

        return schema + "." + objectName + "." + vxxObjectId + "."
                + isaPartition + "." + partitionName;
    }

    /**
     * Prints to System.out in Hashtable enumeration order, which follows no insertion or key
     * order.
     */
    protected void printAllObjHash()
    {
        Enumeration e = m_allObjHash.elements();
        while (e.hasMoreElements())
        {
            VdkbReorgObjEntry allObjEntry = (VdkbReorgObjEntry) e
                    .nextElement();
            allObjEntry.print();
        }
    }

    /**
     * Prints only each entry's dependent pointers, not the key it is stored under.
     */
    protected void printObjDepHash()
    {
        Enumeration e = m_objDepHash.elements();
        while (e.hasMoreElements())
        {
            VdkbReorgDepEntry objDepEntry = (VdkbReorgDepEntry) e
                    .nextElement();
            // m_depPointers holds VdkbDependentInfo objects added through addDepPointer.
            for (int i = 0; i < objDepEntry.m_depPointers.size(); i++)
            {
                VdkbDependentInfo depInfo = (VdkbDependentInfo) objDepEntry.m_depPointers
                        .elementAt(i);
                System.out.println("#### " + depInfo.objSchema + "." + depInfo.objName + ", "
                        + depInfo.vxxObjectId);
            }
        }
    }

    protected void printRepairObjHash()
    {
        Enumeration e = m_repairObjHash.elements();
        while (e.hasMoreElements())
        {
            VdkbReorgRepairEntry repairObjEntry = (VdkbReorgRepairEntry) e
                    .nextElement();
            repairObjEntry.print();
        }
    }

    /**
     * Empties the tables but keeps the same Hashtable instances.
     */
    protected void reInit()
    {

        m_allObjHash.clear();
        m_objDepHash.clear();
        m_repairObjHash.clear();
    }

    /**
     * These removals take the partition fields as given, with no name splitting; removing a key
     * that is not present changes nothing.
     */
    public void removeFromAllObj(String schema, String objectName,
            int vxxObjectId, boolean isaPartition, String partitionName)
    {

        String key = getAllObjKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        m_allObjHash.remove(key);
    }

    public void removeFromObjDep(String schema, String objectName,
            int vxxObjectId, boolean isaPartition, String partitionName)
    {

        String key = getObjDepKey(schema, objectName, vxxObjectId, isaPartition,
                partitionName);
        m_objDepHash.remove(key);
    }

    public void removeFromRepairObj(String schema, String objectName)
    {

        String key = schema + "." + objectName;
        m_repairObjHash.remove(key);
    }

    /**
     * Non-static inner class, so each entry holds a reference to the VdkbReorgObjectsHash that
     * created it; m_depStatus acts as a counter that never goes below zero through decrDepStatus.
     */
    protected class VdkbReorgObjEntry
    {
        protected String m_objSchema;
        protected String m_objName;
        protected int m_vxxObjectId;
        protected boolean m_isaPartition;
        protected String m_partitionName;
        protected boolean m_flag;
        protected int m_depStatus;

        protected VdkbReorgObjEntry(String schema, String objectName,
                int vxxObjectId, boolean isaPartition, String partitionName,
                boolean flag, int depStatus)
        {

            m_objSchema = schema;
            m_objName = objectName;
            m_vxxObjectId = vxxObjectId;
            m_isaPartition = isaPartition;
            m_partitionName = partitionName;
            m_flag = flag;
            m_depStatus = depStatus;
        }

        /**
         * Leaves the schema, names and partition fields at null, 0 or false; the add methods here
         * do not use this constructor.
         */
        protected VdkbReorgObjEntry(boolean flag, int depStatus)
        {

            m_flag = flag;
            m_depStatus = depStatus;
        }

        /**
         * Returns false and leaves the count unchanged when it is already 0. Example: 2 becomes 1
         * and returns true; 0 stays 0 and returns false.
         */
        protected boolean decrDepStatus()
        {

            boolean ret = m_depStatus > 0;

            if (ret)
            { m_depStatus--; }

            return ret;
        }

        protected int getDepStatus()
        {

            return m_depStatus;
        }

        protected boolean getFlag()
        {

            return m_flag;
        }

        protected void incrDepStatus()
        {
            m_depStatus++;
        }

        /**
         * Returns true for every increment; for a decrement it returns the result of
         * decrDepStatus.
         */
        protected boolean modifyDepStatus(boolean increment)
        {

            boolean ret = true;

            if (!increment)
            { ret = this.decrDepStatus(); }
            else
            { this.incrDepStatus(); }

            return ret;
        }

        protected void print()
        {
            System.out.println("#### " + m_objSchema + "." + m_objName + ", "
                    + m_vxxObjectId + ", " + m_partitionName + ", flag: "
                    + m_flag + ", depStatus: " + m_depStatus);
        }

        protected void setDepStatus(int depStatus)
        {
            m_depStatus = depStatus;
        }

        protected void setFlag(boolean flag)
        {
            m_flag = flag;
        }
    }

    /**
     * m_count starts at 0 and nothing in this class changes it.
     */
    protected class VdkbReorgDepEntry
    {
        protected Vector m_depPointers;
        protected int m_count;

        protected VdkbReorgDepEntry()
        {
            m_depPointers = new Vector();
            m_count = 0;
        }

        protected void addDepPointer(VdkbDependentInfo depInfo)
        {
            m_depPointers.addElement(depInfo);
        }
    }

    /**
     * Collects the partition names stored under one schema and object key, together with whether
     * the parent object itself has been added.
     */
    protected class VdkbReorgRepairEntry
    {
        protected Vector m_partitionNames;
        protected boolean m_isParentAdded;

        protected VdkbReorgRepairEntry()
        {
            m_partitionNames = new Vector();
            m_isParentAdded = false;
        }

        /**
         * Appends without checking for duplicates.
         */
        protected void addPartitionName(String partitionName)
        {
            m_partitionNames.addElement(partitionName);
        }

        protected boolean getIsParentAdded()
        {

            return m_isParentAdded;
        }

        protected void print()
        {
            String partitionName = null;

            for (int i = 0; i < m_partitionNames.size(); i++)
            {
                partitionName = (String) m_partitionNames.elementAt(i);
            }
        }

        /**
         * Vector.removeElement removes only the first equal name, so a name added twice needs two
         * calls.
         */
        protected void removePartitionName(String partitionName)
        {
            m_partitionNames.removeElement(partitionName);
        }

        protected void setIsParentAdded(boolean isParentAdded)
        {
            m_isParentAdded = isParentAdded;
        }
    }
}
