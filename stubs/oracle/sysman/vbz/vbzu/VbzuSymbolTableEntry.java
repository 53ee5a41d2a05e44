// Stand-in for an entry of the diff engine's symbol table: it is filed under its key.
package oracle.sysman.vbz.vbzu;

public interface VbzuSymbolTableEntry
{
    String getEntryKey();

    void setEntryKey(String key);
}
