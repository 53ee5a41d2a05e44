/*
 * Single-method callback that VtozTranslationStatus calls each time it receives a status update.
 */
package oracle.sysman.vto.vtoz;

public interface VtozTranslationListener
{
   public void doUpdateMCW();
}
