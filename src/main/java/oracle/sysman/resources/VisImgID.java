/*
 * String keys under which VisImg stores image paths; VisImg implements this interface to use them
 * unqualified.
 */
package oracle.sysman.resources;

public interface VisImgID
{
    // VIS Images
    static final String facility = "Vis";

    /**
     * Event icon keys 0 to 4 follow the event order used in VisMsgID. The numbers only need to be
     * unique within VisImg, so repeating them in VisMsgID causes no clash.
     */
    static final String ROLL_AREA_FULL_EVENT_ICON ="0";
    static final String PAGE_AREA_FULL_EVENT_ICON ="1";
    static final String EXTENDED_MEMORY_EVENT_ICON ="2";
    static final String BUFFER_QUALITY_EVENT_ICON ="3";
    static final String BAD_RESPONSE_TIME_EVENT_ICON ="4";
    
    
    static final String SAP_ICON       = "5";
    static final String SAP_ICON_LARGE = "6";
    static final String SAP_ICON_DEAD  = "7";
    static final String SAP_PALETTE    = "8";
    static final String SAP_INFO_ICON  = "9";

    static final String TRAFFIC_RED    = "10";
    static final String TRAFFIC_YELLOW = "11";
    static final String TRAFFIC_GREEN  = "12";
    static final String WORKING        = "13";


}
