// Stand-in for the business-object framework's data file as its tablespace hands it out: size
// and maximum size in a unit (1 bytes, 2 K, 4 M), and whether it extends itself.
package oracle.sysman.vbo.vbog;

public interface VbogDatafile
{
    int getSize();
    short getSizeUnit();
    int getMaxSize();
    short getMaxSizeUnit();
    boolean isAutoExtend();
}
