// Stands in for the UI toolkit's date editor: a date field with up and down arrows (a Swing
// spinner inside) shown in a date format and kept between an optional minimum and maximum date.
package oracle.ewt.dateEditor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

import oracle.ewt.EwtComponent;

/**
 * Wraps a date spinner stepping by day; set dates are clamped to the optional bounds, null keeps
 * the current date, and any format but SimpleDateFormat shows yyyy-MM-dd.
 */
public class DateEditor extends EwtComponent
{
  private final SpinnerDateModel _model = new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_MONTH);
  private final JSpinner _spinner = new JSpinner(_model);

  public DateEditor()
  {
    wrapInner(_spinner, ((JSpinner.DefaultEditor) _spinner.getEditor()).getTextField());
  }

  public Date getDate()
  {
    return _model.getDate();
  }

  public void setDate(Date date)
  {
    _model.setValue(clamp(date));
  }

  public void setDateFormat(DateFormat format)
  {
    String pattern = (format instanceof SimpleDateFormat) ? ((SimpleDateFormat) format).toPattern()
                                                          : "yyyy-MM-dd";
    JSpinner.DateEditor editor = (JSpinner.DateEditor) _spinner.getEditor();
    editor.getFormat().applyPattern(pattern);
    editor.getTextField().setValue(_model.getValue());
  }

  public void setMinimumDate(Date date)
  {
    _model.setStart(date);
    _model.setValue(clamp(getDate()));
  }

  public void setMaximumDate(Date date)
  {
    _model.setEnd(date);
    _model.setValue(clamp(getDate()));
  }

  private Date clamp(Date date)
  {
    if (date == null)
      return _model.getDate();
    Comparable<Date> start = _model.getStart();
    Comparable<Date> end = _model.getEnd();
    if (start != null && start.compareTo(date) > 0)
      return (Date) start;
    if (end != null && end.compareTo(date) < 0)
      return (Date) end;
    return date;
  }
}
