package oracle.sysman.vdkt.tem;

import oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

/**
 * RadioMenuCommandItem is a LWRadioButtonMenuItem that implements the CommandItem interface.
 *
 * @see oracle.ewt.lwAWT.lwMenu.LWRadioButtonMenuItem
 * @see oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem
 */

public class RadioMenuCommandItem extends LWRadioButtonMenuItem implements CommandItem
{
        /*--------------------------------------------------- CLASS MEMBERS -*/
        //===========
        // &Fields
        //===========
        private   String m_strCommand  = null;
        /**
         * -1 means no command id was given. The string-only constructors leave it at -1.
         */
        private   int    m_nCommandId  = -1;

        /*-------------------------------------------------------- METHODS -*/
        //===============
        // &Constructors
        //===============

        /** Constructs a RadioMenuCommandItem with the specified command id.
       @param commandId CommandItem commandId  @see CommandItem
         */
         public RadioMenuCommandItem (int commandId)
        {
                // The id's decimal text goes to the superclass, for example 42 as "42".
                // m_strCommand stays null for items made this way.
                super( Integer.toString(commandId) );

                m_nCommandId = commandId;
        }

        /** Constructs a RadioMenuCommandItem with the specified command id and a
         * text label.
       @param commandId CommandItem commandId  @see CommandItem
       @param label the item's label
         */
         public RadioMenuCommandItem (int commandId, String label)
        {
                // This calls the overriding setLabel, so the mnemonic is processed. getCommand
                // returns null for items made this way.
                setLabel(label);

                m_nCommandId = commandId;
        }

        /** Constructs a RadioMenuCommandItem with the specified String.
       @param cmdString the String
         */
         public RadioMenuCommandItem (String cmdString)
        {
                // The command string is also the superclass argument. The command id stays -1.
                super(cmdString);

                m_strCommand = cmdString;
        }

        /** Constructs a RadioMenuCommandItem with the specified command id, string
         * and label.
       @param cmdString the String
       @param commandId CommandItem commandId  @see CommandItem
       @param label the item's Label
         */
         public RadioMenuCommandItem (String cmdString, int commandId, String label)
        {
                setLabel(label);      
                // By calling setLabel here, the mnemonic for this item is established.

                m_strCommand = cmdString;
                m_nCommandId = commandId;
        }

        /** Constructs a RadioMenuCommandItem with the specified string and a
         * text label.
       @param cmdString the String
       @param label the item's Label
         */
         public RadioMenuCommandItem (String cmdString, String label)
        {
                setLabel(label);      
                // By calling setLabel here, the mnemonic for this item is established.

                m_strCommand = cmdString;
        }


        //===============
        // &Accessors
        //===============
        /** Returns the current command - a string in this case. 
          */
        public String getCommand()
        {
            return m_strCommand;
        }

        /** Returns the current commandId
          */
          public int getCommandId()
         {
                return m_nCommandId;
         }

        /** Sets the current command - a string in this case.
       @param cmdString command String to be set.
         */
        public void setCommand(String  cmdString)
        {

                m_strCommand = cmdString;
        }

        /** Sets current commandId.
       @param commandId CommandItem commandId to be set.  @see CommandItem
         */
        public void setCommandId(int commandId)
         {
                m_nCommandId = commandId;
         }

        /** Sets the label of this item to label. Setting the
         *  Label will establish the mnemonic for the item.
         */
        public void setLabel(String anItem)
        {         
                // processMnemonic reads from this item, so the label has to be stored first.
                super.setLabel(anItem);

                // Establish the Mnemonic for the MenuCommandItem
                MnemonicUtils.processMnemonic(this);
         }

}
