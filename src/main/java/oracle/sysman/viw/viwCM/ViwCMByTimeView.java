/*
 * Shows a 7-day by 24-hour report table whose cells are coloured against a threshold chosen with a
 * slider or a number field. createDataSources builds the day and hour headers, gets the grid data
 * source from the subclass, binds all three to the table and populates the data. setAppearance
 * then installs a per-cell appearance manager and runs updateThreshold. Slider changes start a
 * ViwCMByTimeThread that re-colours the grid after a short pause, and doDrill turns the selected
 * cells into a drill report that the subclass builds.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

public abstract class ViwCMByTimeView extends ViwCMReportView implements ViwDrillableView, PropertyChangeListener, ActionListener {
	/**
	 * Threshold last applied; cells with a larger value are shown in red.
	 */
	private Long m_nThreshold = new Long(0);
	private Slider m_slider = null;
	private BoundedRangeModelImpl m_brmi = null;
	private LWLabel m_minValue = null;
	private LWLabel m_maxValue = null;
	private NumberTextField m_numField = null;
	private ViwCMByTimeThread m_thread = null;
	/**
	 * Latest slider value, read by the delay thread when it wakes and applies the threshold.
	 */
	private int m_nCurThreshold = 0;
	/**
	 * Fonts shared by all instances, created by the first updateThreshold call that runs with UI
	 * enabled and sized from the table font.
	 */
	private static java.awt.Font s_fontBold = null;
	private static java.awt.Font s_fontItalic = null;
	private static java.awt.Font s_fontPlain = null;


	public ViwCMByTimeView(String labelKey, ViwCMTreeObjReport treeObj, LWContainer p_parent) {
		super(labelKey, treeObj, treeObj.getOptions(), p_parent);
	}

	public ViwCMByTimeView(String labelKey, ViwCMTreeObjReport treeObj, ViwCMReportOptions options, ViwApp p_app) {
		super(labelKey, treeObj, options, p_app);
	}

	public void actionPerformed(ActionEvent e) {
		// The typed value is clamped into the data source's min..max range before the slider
		// moves, e.g. 500 with a max of 300 sets 300. The field does not apply the threshold
		// itself; it only moves the slider.
		if(e.getSource() == m_numField) {
			long nValue = m_numField.getNumber().longValue();
			ViwCMByTimeDataSource ds = getByTimeDataSource();
			if(nValue < ds.getMin())
				nValue = ds.getMin();
			else if (nValue > ds.getMax())
				nValue = ds.getMax();

			m_slider.getModel().setValue((int)nValue);
		}
	}

	protected OneDDataSource createColumnHeaderDataSource(ViwResultSet p_rs) {
		// Seven columns in Monday-to-Sunday order, each with a localised label from a message key
		// and a fixed identifier.
		ViwColumnHeaderDataSource cds = new ViwColumnHeaderDataSource(7);
		cds.addHeader(0, ViwCMUtil.getMessage("3082"), "Mon", 2);
		cds.addHeader(1, ViwCMUtil.getMessage("3083"), "Tue", 2);
		cds.addHeader(2, ViwCMUtil.getMessage("3084"), "Wed", 2);
		cds.addHeader(3, ViwCMUtil.getMessage("3085"), "Thu", 2);
		cds.addHeader(4, ViwCMUtil.getMessage("3086"), "Fri", 2);
		cds.addHeader(5, ViwCMUtil.getMessage("3087"), "Sat", 2);
		cds.addHeader(6, ViwCMUtil.getMessage("3088"), "Sun", 2);

		return cds;
	}

	protected void createDataSources()
	throws VdbSQLException
		,VdbLostConnectionException
		,ViwOperationCancelledException
		,ViwNoDataException
	{
		// Headers and the grid source are set before setDataSources binds all three to the table.
		// populateData runs last, after the table is wired to the source it fills.
		setColumnHeaderDataSource(createColumnHeaderDataSource(null));
		setRowHeaderDataSource(createRowHeaderDataSource(null));
		((SpreadTable)m_table).setRowHeaderWidth(ViwReportView.COL_WIDTH_SHORT_STRING * 2);
		setTwoDDataSource(createTwoDDataSource());
		getTable().setDataSources(getColumnSource(), getRowSource(), getDataSource());
		getByTimeDataSource().populateData(this);
	}

	public abstract void createDrillReport(String elements);
	public abstract void createDrillReport(Vector childIDs);

	protected OneDDataSource createRowHeaderDataSource(ViwResultSet p_rs) {
		ViwHeaderDataSource rds = new ViwHeaderDataSource(24);
		java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance();
		nf.setMinimumIntegerDigits(2);
		int i;
		for(i = 0; i < 24; i++) {
			// Labels each hour with two-digit bounds, e.g. row 9 reads 09:00-10:00 and row 23
			// reads 23:00-24:00.
			rds.addHeader(i, nf.format(i) + ":00-" + nf.format(i + 1) + ":00", "Row" + i);
		}
		return rds;
	}

	protected void createSliderControls(LWContainer p_container, String messageKey) {
			// label, min/max labels, slider and number field
		LWLabel label = new LWLabel(ViwCMUtil.getMessage(messageKey));
		// Builds the threshold row: prompt label, min and max labels, slider and number field. The
		// slider and field start disabled with a placeholder 0..100 model until
		// populateSliderControls or updateThreshold installs the data range.
		p_container.add(
			label,
			new ViwGridBagConstraints(0, 0, -1000, -1000,
				0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
			
		// Four-space placeholders reserve width until updateThreshold writes the formatted min and
		// max.
		m_minValue = new LWLabel("    ");
		m_maxValue = new LWLabel("    ", 2);

		p_container.add(
			m_minValue,
			new ViwGridBagConstraints(1, 0, -1000, -1000,
				.2, 0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
		p_container.add(
			m_maxValue,
			new ViwGridBagConstraints(1, 0, -1000, -1000,
				.2, 0, GridBagConstraints.SOUTHEAST, GridBagConstraints.NONE, m_ins, 0, 0));

		m_slider = new Slider(new BoundedRangeModelImpl(0, 100, 50));
		m_slider.setEnabled(false);

		p_container.add(
			m_slider,
			new ViwGridBagConstraints(1, 0, -1000, -1000,
				1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, m_ins, 0, 0));

		m_numField = new NumberTextField(m_nThreshold, 8);
		// Unsigned Long input matches the threshold type, so actionPerformed can read getNumber as
		// a long.
		m_numField.setSigned(false);
		m_numField.setDataType(m_nThreshold.getClass());
		m_numField.setEnabled(false);
		m_numField.addSelectionListener(this);

		label.setLabelFor(m_numField);

		p_container.add(
			m_numField,
			new ViwGridBagConstraints(2, 0, -1000, -1000,
				0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, m_ins, 0, 0));
		m_numField.addActionListener(this);
	}

	protected abstract TwoDDataSource createTwoDDataSource()
	throws ViwOperationCancelledException
		,ViwNoDataException
	;

	public void doClose() {
		// Detaches this view from the number field and from the current slider model before the
		// superclass closes the view.
		m_numField.removeActionListener(this);
		m_slider.getModel().removePropertyChangeListener(this);

		super.doClose();
	}

	public void doDrill()
	throws ViwNoDrillSourceException {
		ViwCMByTimeDataSource ds = getByTimeDataSource();
		Vector vCells = getTable().getSelectedCells();
		// With aggregated tables, each selected cell's column (day) and row (hour) go to the data
		// source, which builds one string of periods for the string form of createDrillReport.
		if(accessAggregatedTables())
		{
			String elements = "";
			for(int i = 0; i < vCells.size(); i++) {
				Cell cell = (Cell)vCells.elementAt(i);
				elements = ds.addTimePeriods(elements, cell.column, cell.row);
			}
			if(elements == "")
			{
				throw new ViwNoDrillSourceException();
			}
			else
			{
				createDrillReport(elements);
			}
		}
		else
		{
			// Otherwise the data source collects ViwCMTimePeriod objects, and their child IDs are
			// merged with duplicates dropped. For example, periods with IDs {1,2} and {2,3} give
			// {1,2,3}, and a result with no IDs means there is no drill source.
			Vector periods = new Vector();
			for(int i = 0; i < vCells.size(); i++) {
				Cell cell = (Cell)vCells.elementAt(i);
				ds.addTimePeriods(periods, cell.column, cell.row);
			}
			Vector childIDs = new Vector();
			int i, j;
			for(i = 0; i < periods.size(); i++) {
				ViwCMTimePeriod period = (ViwCMTimePeriod)periods.elementAt(i);
				for (j = 0; j < period.getChildIDs().size(); j++)
				{
					if (!childIDs.contains(period.getChildIDs().elementAt(j)))
					{
						childIDs.addElement(period.getChildIDs().elementAt(j));
					}
				}
			}
			if(childIDs.size() == 0)
			{
				throw new ViwNoDrillSourceException();
			}
			else
			{
				createDrillReport(childIDs);
			}
		}
	}
	
	protected void finalize()
	throws Throwable
    {
		ViwUtil.VERBOSE_TRACE(getTraceName() + ".finalize()");
		
		m_nThreshold = null;
		m_slider = null;
		m_brmi = null;
		m_minValue = null;
		m_maxValue = null;
		m_numField = null;
		m_thread = null;
		
        super.finalize();
    }


	protected ViwCMByTimeDataSource getByTimeDataSource() {
		// Returns null when the table's data source is of another type.
		if (getDataSource() instanceof ViwCMByTimeDataSource)
			return (ViwCMByTimeDataSource)getDataSource();
		else
			return null;
	}

	public int getCurThreshold() {
		return m_nCurThreshold;
	}

	protected int getPreferredHeight() {
		return 52;
	}

	protected int getPreferredWidth() {
		return 107;
	}

	public ViwCMByTimeThread getThread() {
		return m_thread;
	}

	public boolean hasFocusField() {
		return true;
	}

	public boolean isRowBasedSelection() {
		return false;
	}

	/**
	 * Enables the controls and replaces the slider model with one spanning the data's min to max,
	 * starting at the average (e.g. 0..300 starting at 40); the long values are cast to int.
	 */
	protected void populateSliderControls(String messageKey) {
		m_slider.setEnabled(true);
		m_numField.setEnabled(true);
			
		ViwCMByTimeDataSource ds = getByTimeDataSource();
			
		m_slider.setToolTipValue(ViwCMUtil.getMessage(messageKey));

			// Set up the model
		m_brmi = new BoundedRangeModelImpl((int)ds.getMin(), (int)ds.getMax(), (int)ds.getAverage());
		m_slider.setModel(m_brmi);
		m_slider.getModel().addPropertyChangeListener(this);
	}
 
	public void propertyChange(PropertyChangeEvent e) {
		// Only changes from the current model count. The first change starts a delay thread; later
		// changes during its 750 ms wait only update the current threshold, which the thread reads
		// when it wakes.
		if(e.getSource() == m_brmi) {
			if(getThread() == null) {
				setThread(new ViwCMByTimeThread(this));

				m_thread.start();
			}
			setCurThreshold(m_slider.getModel().getValue());
		}
	}

	public void resetViewControls() {
		// Returns the controls to their pre-data state: threshold 0, blank min and max labels, and
		// a disabled placeholder slider whose new model has no listener.
		m_nThreshold = new Long(0);
		m_numField.setNumber(m_nThreshold);
		m_numField.setEnabled(false);

		m_minValue.setText("    ");
		m_maxValue.setText("    ");

		m_brmi = new BoundedRangeModelImpl(0, 100, 50);
		m_slider.setModel(m_brmi);
		m_slider.setEnabled(false);
	}

	protected void setAppearance() {
		// A fresh appearance manager holds the per-cell appearances that updateThreshold then
		// fills.
		ComplexAppearanceManager am = new ComplexAppearanceManager();
		Grid grid = ((SpreadTable)getTable()).getGrid(); 

		grid.setAppearanceManager(am);
		grid.setBackground(Color.lightGray);

		updateThreshold();

		// Widget and font work runs only when m_appTESTING is null or reports UI testing;
		// otherwise only cell appearances are changed.
		if (m_appTESTING == null || m_appTESTING.isUITESTING()) {
			Dimension size = ViwUtil.getCharSize(getFrame());
			((SpreadTable)getTable()).setRowHeaderWidth(size.width * 11);
		}

		initSelection();
	}

	public void setCurThreshold(int nValue) {
		m_nCurThreshold = nValue;
	}

	public void setThread(ViwCMByTimeThread p_thread) {
		m_thread = p_thread;
	}

	/**
	 * Installs a slider model over the data's min..max range and applies the average as the
	 * starting threshold.
	 */
	protected void updateThreshold() {
		ViwCMByTimeDataSource ds = getByTimeDataSource();
		if(m_appTESTING == null || m_appTESTING.isUITESTING())
		{
			m_brmi = new BoundedRangeModelImpl((int)ds.getMin(), (int)ds.getMax(), (int)ds.getAverage());
			m_slider.setModel(m_brmi);
			m_slider.getModel().addPropertyChangeListener(this);
		}

		updateThreshold((int)ds.getAverage());
	}

	/**
	 * Stores the threshold, refreshes the number field and the min and max labels, then restyles
	 * every cell and repaints the grid.
	 */
	protected void updateThreshold(int nValue) {
		ViwCMByTimeDataSource ds = getByTimeDataSource();

		setCurThreshold(nValue);
		m_nThreshold = new Long(nValue);

		if(m_appTESTING == null || m_appTESTING.isUITESTING())
		{
			m_numField.setNumber(m_nThreshold);
			m_minValue.setText(ds.getMinDisplay().toString());
			m_maxValue.setText(ds.getMaxDisplay().toString());
		}

		ComplexAppearanceManager am = ((SpreadTable)getTable()).getGrid().getAppearanceManager();
		Appearance a = null;
			
		if((m_appTESTING == null || m_appTESTING.isUITESTING()) && s_fontBold == null) {
			Font f = getTable().getFont();
			int fSize = f.getSize();
			s_fontBold = new java.awt.Font("", java.awt.Font.BOLD, fSize);
			s_fontItalic = new java.awt.Font("", java.awt.Font.ITALIC, fSize);
			s_fontPlain = new java.awt.Font("", java.awt.Font.PLAIN, fSize);
		}
		for (int row=0; row < ds.getRowCount(); row++)
		{
			for (int col=0; col < ds.getColumnCount(); col++)
			{
				a = am.getCellAppearance(col, row);
				a.setHorizontalJustify(2);

				long value = ds.getValue(col, row);
				// A value above the threshold is red and bold, any other positive value is yellow
				// and italic, and zero or less is grey and plain. With threshold 10, a value of 15
				// is red, 10 or 3 is yellow and 0 is grey.
				if(value > m_nThreshold) {
					a.setBackground(Color.red);
					if (m_appTESTING == null || m_appTESTING.isUITESTING())
						a.setFont(s_fontBold);
				}
				else if(value > 0) {
					a.setBackground(Color.yellow);
					if (m_appTESTING == null || m_appTESTING.isUITESTING())
						a.setFont(s_fontItalic);
				}
				else {
					a.setBackground(Color.lightGray);
					if (m_appTESTING == null || m_appTESTING.isUITESTING())
						a.setFont(s_fontPlain);
				}          	

				am.setCellAppearance(col, row, a);
			}
		}
		((SpreadTable)getTable()).getGrid().repaint();
	}
}
