/*
 * Holds the outcome of fit tests: a pass/fail flag that starts true and is cleared only by
 * doesNotFit, plus a list of warnings kept as key/argument pairs. whyNot turns each pair into text
 * through the message bundle from VdkbuFpObject.getMessageBundle, one line per warning. reset
 * restores the flag and empties the list so the same object can be reused.
 */
package oracle.sysman.vdkb.utilities.fp;

import java.util.Vector;

public class VdkbuFpFit extends VdkbuFpRoot {
        private boolean m_fit; //-- True, fits, False, doesn't fit.
        private Vector m_warnings;


//    Public Methods===============================================================
        public VdkbuFpFit() {
                m_warnings = new java.util.Vector();
        m_fit = true;
        m_sizeUnit = 2;
        }

   protected void doesNotFit() {
         m_fit = false;
        }

   public Vector getWarnings() {
        return m_warnings;
   }

   public boolean itFits() {
         return m_fit;
   }

   protected void reset() {
        m_fit = true;
        m_warnings.removeAllElements();
   }

   // Warnings are stored as pairs: message key followed by its arguments.
   protected void setWarning(String symptom, Object [] info) {
        m_warnings.addElement(symptom);
        m_warnings.addElement(info);
     }

   public String whyNot() {
        String explanation = "";
        // Steps by 2 so that i always lands on a key and i + 1 on its argument array. For example,
        // two setWarning calls leave four elements and produce two lines. With no warnings stored,
        // the loop does not run.
        for (int i = 0; i < m_warnings.size(); i += 2) {
               explanation
                        = explanation.concat(
                                VdkbuFpObject.getMessageBundle().getMessage(
                                        (String) m_warnings.elementAt(i),
                                        false,
                                        (Object []) m_warnings.elementAt(i + 1)
                                ));
               explanation = explanation.concat("\n");
        }
        return explanation;
 }

}
