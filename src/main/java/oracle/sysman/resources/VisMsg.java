/*
 * English base table of user-visible text for five monitored events and for the login,
 * system-summary and system-information screens, keyed by the string constants of VisMsgID.
 * getContents hands the static array to ListResourceBundle, which builds its lookup map from it on
 * the first getString or getObject call. As the base-name bundle it sits at the end of any locale
 * chain built by ResourceBundle.getBundle. Each event owns an identical block of eight entries,
 * from display name through occurrence-count label, so a new event needs eight fresh keys in the
 * same order.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VisMsgID lets the table name its keys without qualification. Every key VisMsgID
 * declares has a row here. A key added there without a row makes getString throw
 * MissingResourceException once the whole chain has been searched.
 */
public class VisMsg extends ListResourceBundle implements VisMsgID
{
        /**
         * Returns the shared static array, not a copy. The lookup map built from it is filled once
         * per bundle instance, so editing the array afterwards does not change text already
         * loaded.
         */
        public Object[][] getContents()
        {
                // The same array serves every VisMsg instance, since contents is static and this
                // method does no per-call work.
                return contents;
        }

    /**
     * Every row needs a String key and a non-null value, or ListResourceBundle throws when it
     * builds its lookup; if two rows share a key, only one value survives. Result rows hold {0},
     * {1} and {2} slots in java.text.MessageFormat syntax. Formatting
     * ROLL_AREA_FULL_EVENT_ALERT_RESULT that way with 80 and 95 as the second and third arguments
     * ends in "threshold of 80 crossed.  Current value = 95." Any apostrophe added to such a row
     * would need doubling. SAP_R3_RELEASE and SAP_DB_RELEASE pad their labels with three and two
     * spaces, so both put {0} after 19 characters. Messages split with + are joined at compile
     * time, so each piece keeps its trailing space.
     */
    static final Object[][] contents =
    {
        { ROLL_AREA_FULL_EVENT_DISPNAME, "In-Memory Roll Area Too Small" },
        { ROLL_AREA_FULL_EVENT_DESC, "The in-memory Roll Area is filled up and the Roll File is used"},
        { ROLL_AREA_FULL_EVENT_INSTANCE, "SAP R/3 Memory Data"},
        { ROLL_AREA_FULL_EVENT_ALERT_THRESHOLD,
                "Critical Threshold (In-Memory Roll Area Used (%))"
        },
        { ROLL_AREA_FULL_EVENT_WARNING_THRESHOLD,
                "Warning Threshold (In-Memory Roll Area Used (%))"
        },
        { ROLL_AREA_FULL_EVENT_ALERT_RESULT,
        "Alert for SAP R/3 Memory Data {0}, In-Memory Roll Area Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        { ROLL_AREA_FULL_EVENT_WARNING_RESULT,
        "Warning for SAP R/3 Memory Data {0}, In-Memory Roll Area Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        {ROLL_AREA_FULL_EVENT_NUM_OCCURENCES, "Number of occurrences" },

        { PAGE_AREA_FULL_EVENT_DISPNAME,  "In-Memory Page Area Too Small" },
        { PAGE_AREA_FULL_EVENT_DESC, "The in-memory Page Area is filled up and the Page File is used"},
        { PAGE_AREA_FULL_EVENT_INSTANCE, "SAP R/3 Memory Data"},
        { PAGE_AREA_FULL_EVENT_ALERT_THRESHOLD,
                 "Critical Threshold (In-Memory Page Area Used (%))"
        },
        { PAGE_AREA_FULL_EVENT_WARNING_THRESHOLD,
                 "Warning Threshold (In-Memory Page Area Used (%))"
        },
        { PAGE_AREA_FULL_EVENT_ALERT_RESULT,
        "Alert for SAP R/3 Memory Data {0}, In-Memory Page Area Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        { PAGE_AREA_FULL_EVENT_WARNING_RESULT,
        "Warning for SAP R/3 Memory Data {0}, In-Memory Page Area Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        { PAGE_AREA_FULL_EVENT_NUM_OCCURENCES, "Number of occurrences" },

        { EXTENDED_MEMORY_EVENT_DISPNAME,"Extended Memory Too Small" },
        { EXTENDED_MEMORY_EVENT_DESC,  "The configured extended memory is too small"},
        { EXTENDED_MEMORY_EVENT_INSTANCE, "SAP R/3 Memory Data"},
        { EXTENDED_MEMORY_EVENT_ALERT_THRESHOLD,
                "Critical Threshold (EM Used (%))"
        },
        { EXTENDED_MEMORY_EVENT_WARNING_THRESHOLD,
                "Warning Threshold (EM Used (%))"
        },
        { EXTENDED_MEMORY_EVENT_ALERT_RESULT,
        "Alert for SAP R/3 Memory Data {0}, EM Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        { EXTENDED_MEMORY_EVENT_WARNING_RESULT,
        "Warning for SAP R/3 Memory Data {0}, EM Used (%) threshold of {1} crossed.  Current value = {2}."
        },
        { EXTENDED_MEMORY_EVENT_NUM_OCCURENCES,   "Number of occurrences" },

        {BUFFER_QUALITY_EVENT_DISPNAME, "Bad Buffer Quality" },
        {BUFFER_QUALITY_EVENT_DESC, "The buffer quality of an application instance is too bad"},
        { BUFFER_QUALITY_EVENT_INSTANCE, "Buffer Quality Data"},
        { BUFFER_QUALITY_EVENT_ALERT_THRESHOLD,
                "Critical Threshold (Buffer Quality (%))"
        },
                { BUFFER_QUALITY_EVENT_WARNING_THRESHOLD,
                 "Warning Threshold (Buffer Quality (%))"
        },
        { BUFFER_QUALITY_EVENT_ALERT_RESULT,
        "Alert for Buffer Quality Data {0}, Buffer Quality (%) threshold of {1} crossed.  Current value = {2}."
        },
        { BUFFER_QUALITY_EVENT_WARNING_RESULT,
        "Warning for Buffer Quality Data {0}, Buffer Quality (%) threshold of {1} crossed.  Current value = {2}."
        },
        { BUFFER_QUALITY_EVENT_NUM_OCCURENCES,   "Number of occurrences" },

        {BAD_RESPONSE_TIME_EVENT_DISPNAME, "Bad Response Time" },
        {BAD_RESPONSE_TIME_EVENT_DESC, "The response time of a dialog work process is too high"},
        { BAD_RESPONSE_TIME_EVENT_INSTANCE, "Response Time Data"},
        { BAD_RESPONSE_TIME_EVENT_ALERT_THRESHOLD,
                "Critical Threshold (Response Time (sec))"
        },
                { BAD_RESPONSE_TIME_EVENT_WARNING_THRESHOLD,
                 "Warning Threshold (Response Time (sec))"
        },
        { BAD_RESPONSE_TIME_EVENT_ALERT_RESULT,
        "Alert for Response Time Data {0}, Response Time (sec) threshold of {1} crossed.  Current value = {2}."
        },
        { BAD_RESPONSE_TIME_EVENT_WARNING_RESULT,
        "Warning for Response Time Data {0}, Response Time (sec) threshold of {1} crossed.  Current value = {2}."
        },
        { BAD_RESPONSE_TIME_EVENT_NUM_OCCURENCES,   "Number of occurrences" },

        { USERNAME_LABEL,"Username" },
        { PASSWORD_LABEL,"Password" },
        {CONFIRM_PASSWORD_LABEL,"Confirm Password"},
        { CLIENT_LABEL,"SAP R/3 Client" },
        { SERVICE_LABEL,"Service" },
        {SAP_SYSTEM,"SAP R/3 System"},
        {SAP_SYSTEMS,"SAP R/3 Systems"},
        {CONFIRM_PASS_VALIDATION,"Confirm Password"},
        {FOLDER_NAME_SAP_PERFORMANCE,"Performance"},
        {FOLDER_NAME_SAP_MEMORY,"Memory"},
        {SAP_PACK_NAME,"Management Pack For SAP/R3"},
        {SAP_PS_AGENT_VERSION, "Agent Version: "},
        {SAP_PS_OS_INFO, "System Information for node {0}"},
        {SAP_PS_OS_NAME, "OS Name:         "},  // os name label
        {SAP_PS_OS_VERSION, "OS Version:      "}, // os version label
        {SAP_PS_OS_ERROR, "Operating system information not available. " +
            "To obtain operating system information, please upgrade to agent version 8.1.7 or higher."},
        {SAP_PS_AGENT_DOWN, "Down"},
        {SAP_PS_AGENT_UP, "Up"},
        {SAP_PS_AGENT_VERSION_ERROR, "Agent version information is not available"},
        {SAP_PS_OS_ERROR_NODE, "This seems to be a manually configured node. " +
            "Operating system information is not available for manually configured nodes. " +
            "Please refresh the node if it now has an agent."},
        {
         DETAILS_BUTTON_LBL_TITLE,
         "Details"
        },
        // sap system information
        {SAP_PS_INFO_LABEL, "Node {0} monitors SAP system {1}"},
        {SAP_PAGE_LABEL, "General"},
        {NO_SAP_INFO, "Information about the SAP/R3 system is unavailable"},
        {SAP_INFO_LABEL, "SAP/R3 system information"},
        {SAP_INFO_ACCESS_IN_PROGRESS, "Contacting agent and SAP/R3 system to obtain SAP/R3 status and other information..."},
        {SAP_CONNECT_ERROR, "Connection to SAP system failed: {0}"},
        {SAP_OLD_VERSION, "SAP system information is not available. " +
    "To obtain SAP system information, please upgrade the machine (shown below) that monitors " +
    "this SAP system to use version 9i or higher of the Agent."},
        {
         SAP_WRONG_CREDENTIALS,
         "SAP system information is not available. Your preferred credentials for the SAP system appear to be incorrect."
        },
        {SAP_AGENT_DOWN, "SAP system information is not available. The agent is not responding."},
        {SAP_SYSTEM_DOWN_LONG, "SAP/R3 system is down."},
        {SAP_MSG_PREFIX, "Additional information:\n\n"},
        {UPDATE_CRED_BUTTON_LBL_TITLE, "Modify Credentials..."},
        {SAP_R3_RELEASE, "SAP R/3 Release:   {0}"},
        {SAP_DB_RELEASE, "Database Release:  {0}"},
    };



}
