// Stands in for the online help's anchor class of the R/3 integration's pages: the detail pages
// are read beside it (src/main/resources/oracle/sysman/help/detailpanels).
package oracle.sysman.help;

public class VisDummyClass
{
}
