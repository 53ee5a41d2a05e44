/*
 * Shows a text field and a match-case checkbox for entering an expression, and reports it to a
 * VtzfExpressionClient. Each edit of the field sends expressionUpdated, encoded with
 * VbzuScopeSpec.createEncodedName when match case is checked, and toggling the checkbox resends
 * the text encoded with the new state. Pressing Enter on non-empty text sends expressionAdded,
 * then clears the field and unchecks and disables the checkbox. Text edits enable the checkbox for
 * non-blank text and disable it otherwise.
 */
package oracle.sysman.vtz.vtzf;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.border.GroupBoxBorder;
import oracle.ewt.event.Cancelable;
import oracle.ewt.graphics.frame.InsetFramePainter;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbz.vbzu.VbzuScopeSpec;
import oracle.sysman.vtz.VtzGridPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtzfExpression extends EwtContainer 
	implements ItemListener,
		ActionListener, KeyListener,TextListener
{
	private  LWTextField m_textAdd;
	private VtzfExpressionClient m_vtzfExpressionClient;
	private LWCheckbox m_checkCase;
	private oracle.sysman.vtz.VtzGridPanel m_vtzInputPanel = new oracle.sysman.vtz.VtzGridPanel() ;
	private ImageBundle m_vtzImgBundle = new ImageBundle("Vtz");
	private static MessageBundle m_vtzMsgBundle = new MessageBundle("Vtz");

	/**
	 * A null client is allowed; the add and update notifications are then skipped.
	 */
	VtzfExpression(VtzfExpressionClient vtzfExpressionClient)
		{
			m_vtzfExpressionClient = vtzfExpressionClient ;
			create();
		}
	
	/**
	 * Passes the entered text, encoded when match case is set, to the client
	 * and resets the input.
	 */
	private void actionAdd()
		{

			String expression = m_textAdd.getText();

			// Encodes only when match case is checked; otherwise the raw text is sent.
			if( m_checkCase.getState())
			{
				expression = VbzuScopeSpec.createEncodedName (expression,true);			

			}
			if(m_vtzfExpressionClient != null )
			{
				m_vtzfExpressionClient.expressionAdded(expression);
			}
			// Resets the input only after the client has been notified, so the client receives the
			// text before it is cleared.
			m_checkCase.setState(false);
			m_checkCase.setEnabled(false);
			m_textAdd.setText("");
		}
	
		/**
		 * Called when an action occurs.
		 *
		 * @param event action event
		 */
		public void actionPerformed(ActionEvent event)
		{
			Component component = (Component) event.getSource();
			component.getName();
			VxxtTRACE.out("ACTION EVENT: " + event);
			
		}
	
		private void create()
		{
			this.setLayout(new BorderLayout());
			m_vtzInputPanel.setBorder( new GroupBoxBorder(
				m_vtzMsgBundle.getMessage( "9726", false ), 
				InsetFramePainter.getFramePainter(), 2) );
			m_textAdd = new LWTextField();
			// The listener methods tell sources apart by these component names, so renaming a
			// component stops its events from being handled.
			m_textAdd.setName("textAdd");
			m_textAdd.addTextListener(this); 
			m_textAdd.addKeyListener(this);
			m_vtzInputPanel.add(m_textAdd,0,0,1,1,GridBagConstraints.BOTH,GridBagConstraints.NORTHWEST,1.0,
				0.0,5,5,5,5);
			m_textAdd.getAccessibleContext().setAccessibleName(m_vtzMsgBundle.getMessage("9726",false));


			m_vtzImgBundle.getImage("1403");


			m_checkCase = new LWCheckbox(m_vtzMsgBundle.getMessage("9727",false) );
			m_checkCase.setEnabled(false);
			m_checkCase.setName("checkCase"); 
			// Starts checked but disabled, so match case is on by default until the first add
			// unchecks it.
			m_checkCase.setState(true);
			m_checkCase.addItemListener(this); 
			m_vtzInputPanel.add(m_checkCase,0,1,1,1,0,GridBagConstraints.NORTHWEST,0.0,0.0,5,10,5,5); 

			add(m_vtzInputPanel,BorderLayout.CENTER);
		}

		public void enableMatchCase(boolean bEnable)
		{
			m_checkCase.setEnabled(bEnable);
		}

		public String getEncodedExpression()
		{
			String value = m_textAdd.getText();
			// Empty text is returned unencoded. Any other text is encoded with the current
			// checkbox state, so a checked box gives createEncodedName(text, true).
			if(value.length()> 0)
				{
					value= VbzuScopeSpec.createEncodedName(value,m_checkCase.getState()); 

				}
			return value;
		}
		public String getText()
		{
			return m_textAdd.getText();
		}

		public void itemStateChanged(ItemEvent event)
		{
			String name = ((Component)event.getSource()).getName();
			VxxtTRACE.out("ACTION EVENT: " + event);
			if(name.equals( "checkCase") && m_vtzfExpressionClient!=null)
			{
				// Re-reports only when the field has text, so toggling with an empty field sends
				// nothing.
				if (m_textAdd.getText().length()> 0)
				{
					m_vtzfExpressionClient.expressionUpdated(getEncodedExpression());
				}
			}
		}
		public void keyPressed(KeyEvent event)
		{
			Component component = (Component)event.getSource();
			String name = component.getName();
			int key = event.getKeyCode(); 
			if(name.equals("textAdd") && 
				key == KeyEvent.VK_ENTER)
			{ 
				// Enter on an empty field cancels the event instead of adding. The cast requires
				// the key event to be Cancelable.
				if(((LWTextComponent)m_textAdd).getText().equals(""))
				{
					Cancelable cancel = (Cancelable)event; 
					// Cancel the action 
					cancel.cancel();
				}
				else
				{
					// Whitespace-only text is not empty, so it is still added here.
					event.consume();
					actionAdd();
				}

			}
		}

		public void keyReleased(KeyEvent keyevent)
		{
		}

		public void keyTyped(KeyEvent keyevent)
		{
		}

		public void setMatchCase(boolean bCase)
		{
			m_checkCase.setState(bCase);            
		}
		public void setText(String string)
		{
			m_textAdd.setText(string);
			// The string must not be null. Empty text also disables the checkbox, while non-empty
			// text leaves its enabled state unchanged.
			if(string.length()==0)
				m_checkCase.setEnabled(false);
		}
		public void textValueChanged(TextEvent event)
		{
			String name = ((Component)event.getSource()).getName();

			if(name.equals("textAdd")) 
			{
				String value = m_textAdd.getText();
				boolean enable = false;
				// Uses the trimmed length, so a value of three spaces leaves the checkbox
				// disabled.
				if(value.trim().length() > 0)
				{
					enable = true;
				}
				m_checkCase.setEnabled(enable);

				if (m_vtzfExpressionClient!= null)
				{
					// Encodes only when the box is checked and the text is non-empty; an empty
					// value is sent raw.
					if( m_checkCase.getState())
						if(value.length() > 0)
							value = getEncodedExpression();

					m_vtzfExpressionClient.expressionUpdated(value);
				}
			}
		}

}
