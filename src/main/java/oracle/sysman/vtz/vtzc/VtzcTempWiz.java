/*
 * Builds fixed VbzuScopeSpec values for a VtzcDiffWiz subclass, and getScopeSpec hands out the one
 * built by gss4. gss1 (through gss2) and gss3 build other specs from a schema list, a 167-entry
 * boolean array and a schema map. Each builder starts from an all-false array and sets a fixed
 * group of indices. gss3 and gss4 also pass a one-element schema list. Only gss4 passes true as
 * the fourth constructor argument, and only gss4 leaves its schema map empty.
 */
package oracle.sysman.vtz.vtzc;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vbz.vbzu.VbzuSchemaMap;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzcTempWiz extends VtzcDiffWiz
{

	VdbIDLSession m_session1 = null;
	BufferedFrame m_frame = null;

	VtzcTempWiz()
	{
	}

	/**
	 * Traces the call, then keeps the frame in m_frame; m_session1 is left null.
	 */
	VtzcTempWiz(BufferedFrame frame)
	{
		VxxtTRACE.out("tempwiz constructor");

		m_frame           = frame;
	}

	public void createWizard()
	{
	}

	/**
	 * Returns a fresh spec from gss4: a schema list holding only SYSTEM, an empty schema map, and
	 * true as the fourth argument.
	 */
	VbzuScopeSpec getScopeSpec()
	{

					return gss4();

	}

	/**
	 * Gives the same result as gss2, which builds a new spec on each call.
	 */
	VbzuScopeSpec gss1()
	{
		return gss2();

	}

	/**
	 * Passes null for the schema list, so only the DEMO to DEMOJB map pair and the flagged indices
	 * shape this spec.
	 */
	VbzuScopeSpec gss2()
	{
		VbzuSchemaMap schemamap = new VbzuSchemaMap();
		schemamap.addPair("DEMO" ,  "DEMOJB");

		// The length 167 is fixed here and every entry starts false, so any index not listed below
		// stays false; eleven indices are set.
		boolean[] catalogobjects  = new boolean[167];
		for (int i=0; i<catalogobjects.length; i++)
			catalogobjects[i] = false;
		catalogobjects[13]          = true;
		catalogobjects[17]                     = true;
		catalogobjects[1]              = true;
		catalogobjects[12]                          = true;
		catalogobjects[14]                            = true;
		catalogobjects[15]          = true;
		catalogobjects[3]                = true;
		catalogobjects[5]          = true;
		catalogobjects[6]         = true;
		catalogobjects[7]     = true;
		catalogobjects[16]                     = true;

		return new VbzuScopeSpec(null, catalogobjects, null, false, schemamap);

	}

	 VbzuScopeSpec gss3()
	{
		Vector schemalist = new Vector();
		schemalist.addElement("DEMO");

		VbzuSchemaMap schemamap = new VbzuSchemaMap();
		schemamap.addPair("DEMO" ,  "DEMOJB");

		// Thirteen indices are set: gss2's set without 16, plus 0, 4 and 11.
		boolean[] catalogobjects  = new boolean[167];
		for (int i=0; i<catalogobjects.length; i++)
			catalogobjects[i] = false;
		catalogobjects[0]                 = true;
		catalogobjects[4]          = true;
		catalogobjects[13]                     = true;
		catalogobjects[17]              = true;
		catalogobjects[1]                          = true;
		catalogobjects[12]                            = true;
		catalogobjects[11]          = true;
		catalogobjects[14]                = true;
		catalogobjects[15]                  = true;
		catalogobjects[3]          = true;
		catalogobjects[5]         = true;
		catalogobjects[6]     = true;
		catalogobjects[7]                     = true;


		// Unlike gss2, this passes a schema list holding only DEMO, alongside the same map pair.
		return new VbzuScopeSpec(null, catalogobjects, schemalist, false, schemamap);

	}

	VbzuScopeSpec gss4()
	{
		// Only SYSTEM is listed, and no pair is added to the schema map.
		Vector schemalist = new Vector();
		schemalist.addElement("SYSTEM");

		VbzuSchemaMap schemamap = new VbzuSchemaMap();

		// Fourteen indices are set: gss3's thirteen plus 16.
		boolean[] catalogobjects  = new boolean[167];
		for (int i=0; i<catalogobjects.length; i++)
			catalogobjects[i] = false;
		catalogobjects[0]                 = true;
		catalogobjects[4]          = true;
		catalogobjects[13]                     = true;
		catalogobjects[17]              = true;
		catalogobjects[1]                          = true;
		catalogobjects[12]                            = true;
		catalogobjects[11]          = true;
		catalogobjects[14]                = true;
		catalogobjects[15]                  = true;
		catalogobjects[3]          = true;
		catalogobjects[5]         = true;
		catalogobjects[6]     = true;
		catalogobjects[7]                     = true;
		catalogobjects[16]              = true;


		return new VbzuScopeSpec(null, catalogobjects, schemalist, true, schemamap);

	}

}
