/*
 * Holds a reorg job's editable values (reorg option, scratch TS flag and name, a TCL string and a
 * database name) as package-visible fields that VdkbReorgObjectImpl reads and writes directly. The
 * implementation keeps one instance as its current state and one as its saved original.
 */
package oracle.sysman.vdkb.rew;

import java.io.IOException;
import java.io.ObjectInputStream;

import oracle.sysman.vbo.VboDBJobObjectAttributes;
import oracle.sysman.vdkb.rew.VdkbReorgObjectPackage.ReorgOptionType;

public class VdkbReorgObjectAttributes extends VboDBJobObjectAttributes implements Cloneable
{

    public VdkbReorgObjectAttributes()
    {
        this.setDefault();
    }

    /**
     * Returns whatever the base class clone produces; no field is copied separately here.
     */
    public Object clone()
    {
        return super.clone();
    }

    protected void onCreatePage()
    {

    }

    /**
     * Defaults are set first and defaultReadObject then fills fields from the stream, so values
     * read from the stream win.
     */
    private void readObject(ObjectInputStream s) throws ClassNotFoundException, IOException
    {
        setDefault();

        // Deserialize the instance variables of this object out of given stream
        s.defaultReadObject();
    }

    private void setDefault()
    {
        m_reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;
        m_useScratchTS = false;
        m_scratchTSName = new String();
        m_reorgTCL = new String();
    }

    /**
     * These initializers give the same values as setDefault; m_dbname is set only here, because
     * setDefault does not touch it.
     */
    ReorgOptionType m_reorgOption = ReorgOptionType.REORG_OPTION_UNKNOWN;
    boolean m_useScratchTS = false;
    String m_scratchTSName = "";
    String m_reorgTCL = "";
    String m_dbname = "";

}
