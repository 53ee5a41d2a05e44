/*
 * Declares the callbacks a compare box implementer must supply: handlers for its two buttons, and
 * setters that receive a comparison name and a description.
 */
package oracle.sysman.vtz.vtzc;

///////////////////////////////////////////////////////////////
//
// Interface: VtzcCompareBoxListener
//
///////////////////////////////////////////////////////////////
public interface VtzcCompareBoxListener
{
    void   cancelButton_Clicked();
    
    boolean okButton_Clicked();
    
    void   setComparisonName(String theComparisonName);

    void   setDescription(String theDescription);
}
