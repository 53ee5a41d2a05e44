/*
 * Defines what each explorer view supplies to VtziExplorerApp: setActiveView reads the view's
 * toolbar, command adapter and menu bar through these getters and installs them in the frame,
 * while the master and detail containers and the resize button setting stay with the view.
 */
package oracle.sysman.vtz.vtzi;

import oracle.ewt.EwtContainer;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;

public abstract interface VtziExplorerView
{
  public abstract CommandAdapter getCommandAdapterView();
  
  public abstract EwtContainer getDetailContainer();
  
  public abstract EwtContainer getMasterContainer();
  
  public abstract FrameworkMenuBar getMenuBarView();
  
  public abstract ToolBar getToolBarView();
  
  public abstract void setCommandAdapterView(CommandAdapter paramCommandAdapter);
  
  public abstract void setMenuBarView(FrameworkMenuBar paramFrameworkMenuBar);
  
  public abstract void setResizeButtonMax(boolean paramBoolean);
  
  public abstract void setToolBarView(ToolBar paramToolBar);
}
