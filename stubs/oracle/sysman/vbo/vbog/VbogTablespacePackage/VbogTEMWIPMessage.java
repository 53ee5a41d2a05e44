// Stand-in for the business-object framework's progress message of a tablespace analysis:
// type 1 a new state (2 tablespace data, 3 row chaining data, 4 index data, 9 analysis, 6 done,
// 5 failed, 8 cancelled) with its text, type 2 a line of progress text.
package oracle.sysman.vbo.vbog.VbogTablespacePackage;

public final class VbogTEMWIPMessage implements java.io.Serializable
{
    public int message_type;
    public int state;
    public String message;

    public VbogTEMWIPMessage()
    {
    }

    public VbogTEMWIPMessage(int messageType, int state, String message)
    {
        this.message_type = messageType;
        this.state = state;
        this.message = message;
    }
}
