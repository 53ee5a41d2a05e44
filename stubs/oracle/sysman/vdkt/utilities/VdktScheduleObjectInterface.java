// Stands in for the tuning screens' schedule owner: what a schedule page tells the object whose job
// it schedules (run later or now, and when).
package oracle.sysman.vdkt.utilities;

public interface VdktScheduleObjectInterface
{
  void setScheduleLater(boolean later);

  void setScheduleDate(String date);

  void setScheduleTime(String time);
}
