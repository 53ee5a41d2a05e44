// Stand-in for the console's application container: it hosts a program the way the console
// would, in a frame of its own with the console's menu bar (File first, Help last), a tool bar
// area, a title area and a status bar; the program's components go in the middle. It hands the
// program its launch context and command-line arguments (set by whoever launches it, see
// ConsoleLauncher), keeps its help books, and dispatches the commands of its menus and tool bars
// to the program's command adapters. init() builds the frame, start() shows it, exit() destroys
// the program's components (their cleanup) and closes it.
package oracle.sysman.emSDK.client.appContainer;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerAdapter;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.util.printComponent.PrintGraphics;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobException;
import oracle.sysman.emSDK.client.util.printComponent.Printable;

public class WebApplication extends BufferedApplet implements ImageLoader
{
  /** The strip at the top of the frame: the menu bar in the middle, title images on the right. */
  public static class TitleArea extends EwtContainer
  {
    private final EwtContainer m_images = new EwtContainer();

    public TitleArea()
    {
      super(new BorderLayout());
      add(m_images, BorderLayout.EAST);
    }

    public void addCenter(Component c)
    {
      add(c, BorderLayout.CENTER);
    }

    public void addImage(Image image)
    {
      LWLabel l = new LWLabel();
      l.setImage(image);
      m_images.add(l);
      validate();
    }
  }

  protected FrameworkMenuBar menuBar;
  protected ToolBar toolBar;
  protected TitleArea titleArea;
  protected Container toolBarContainer;
  protected CommandAdapter m_adapter;

  private static boolean s_exitWithLastWindow;

  private BufferedFrame m_frame;
  private final LWLabel m_status = new LWLabel(" ");
  private String m_applicationName = "";
  private String[] m_args = new String[0];
  private Object m_launchContext;
  private boolean m_initialized;
  private boolean m_frameSized;
  private boolean m_destroyed;
  private final Vector m_adapters = new Vector();
  private final EMACHelp m_help = new EMACHelp();

  private final ActionListener m_itemListener = new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() instanceof CommandItem)
        fireCommand((CommandItem) e.getSource());
    }
  };

  private final ContainerListener m_menuWatcher = new ContainerAdapter()
  {
    public void componentAdded(ContainerEvent e)
    {
      hook(e.getChild());
    }
  };

  private final ToolBarActionListener m_toolListener = new ToolBarActionListener()
  {
    public void toolBarItemActionPerformed(ToolBarEvent e)
    {
      if (e.getItem() instanceof CommandItem)
        fireCommand((CommandItem) e.getItem());
    }
  };

  public WebApplication()
  {
    setStub(new AppletStub()
    {
      public boolean isActive()
      {
        return m_frame != null && m_frame.isVisible();
      }

      public URL getDocumentBase()
      {
        return getCodeBase();
      }

      public URL getCodeBase()
      {
        try
        {
          return new File(".").getAbsoluteFile().toURI().toURL();
        }
        catch (MalformedURLException e)
        {
          return null;
        }
      }

      public String getParameter(String name)
      {
        return null;
      }

      public AppletContext getAppletContext()
      {
        return null;
      }

      public void appletResize(int width, int height)
      {
        setFrameSize(width, height);
      }
    });
  }

  /** Whether the process ends when the last window of a program closes (set by the launcher). */
  public static void setExitWithLastWindow(boolean exit)
  {
    s_exitWithLastWindow = exit;
  }

  // ---- what the launcher hands over

  public void setLaunchContext(Object launchContext)
  {
    m_launchContext = launchContext;
  }

  /** The launch context the program was started with, or null when it was started alone. */
  public Object getLaunchContext()
    throws MissingPropertyException, MalformedPropertyException, LaunchPropertyException,
           ClassNotFoundException
  {
    return m_launchContext;
  }

  public void setCommandLineArgs(String[] args)
  {
    m_args = args == null ? new String[0] : args.clone();
  }

  public String[] getCommandLineArgs()
  {
    return m_args.clone();
  }

  // ---- life cycle

  public void init()
  {
    if (m_initialized)
      return;
    m_frame = new BufferedFrame(m_applicationName);
    m_frame.setHelpProvider(m_help);
    m_frame.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        if (isExitAllowed())
          exit();
      }
    });
    titleArea = new TitleArea();
    toolBarContainer = new EwtContainer(new BorderLayout());
    initMenuBar();
    initCommandAdapter();
    initToolBar();
    EwtContainer north = new EwtContainer(new BorderLayout());
    north.add(titleArea, BorderLayout.NORTH);
    north.add(toolBarContainer, BorderLayout.SOUTH);
    m_frame.add(north, BorderLayout.NORTH);
    m_frame.add(this, BorderLayout.CENTER);
    m_frame.add(m_status, BorderLayout.SOUTH);
    m_initialized = true;
  }

  /** Makes the console's menu bar: File (Exit) and Help (contents, search, using help, about). */
  public void initMenuBar()
  {
    LWMenu file = new LWMenu("File");
    file.getSubMenu().add(new MenuCommandItem("EXIT", "Exit"));
    LWMenu help = new LWMenu("Help");
    help.getSubMenu().add(new MenuCommandItem("HELP_CONTENTS", "Contents"));
    help.getSubMenu().add(new MenuCommandItem("HELP_SEARCH", "Search for Help On..."));
    help.getSubMenu().add(new MenuCommandItem("HELP_USING", "Using Help"));
    help.getSubMenu().add(new LWMenuSeparator());
    help.getSubMenu().add(new MenuCommandItem("ABOUT", "About"));
    menuBar = new FrameworkMenuBar(file, help);
    hook(menuBar);
    titleArea.addCenter(menuBar);
  }

  /** Makes the program's command adapter, which also carries out the console's own commands. */
  protected void initCommandAdapter()
  {
    m_adapter = new CommandAdapter(this);
    m_adapter.addCommandListener(new CommandListener()
    {
      public void commandIssued(CommandEvent event)
      {
        String c = event.getCommand();
        if ("EXIT".equals(c))
        {
          if (isExitAllowed())
            exit();
        }
        else if ("HELP_CONTENTS".equals(c) || "HELP_SEARCH".equals(c))
          showHelpContents();
        else if ("HELP_USING".equals(c))
          showHelpTopic(getHelpBook(), "Using_Help");
        else if ("ABOUT".equals(c))
          new AppAlert(getFrame(), getApplicationName(), 2, 1).runAlert();
      }
    });
  }

  /** Makes the (empty) tool bar; CommandAdapter.addToolBar fills it. */
  public void initToolBar()
  {
    toolBar = new ToolBar();
    toolBar.addToolBarActionListener(m_toolListener);
    toolBarContainer.add(toolBar, BorderLayout.CENTER);
  }

  protected boolean isContainerInitialized()
  {
    return m_initialized;
  }

  public void start()
  {
    if (!m_initialized)
      init();
    if (!m_frameSized)
      m_frame.setSize(800, 600);
    if (!m_frame.isVisible())
    {
      // centred, unless the program placed its frame already
      Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
      if (m_frame.getX() == 0 && m_frame.getY() == 0)
        m_frame.setLocation(Math.max(0, (screen.width - m_frame.getWidth()) / 2),
                            Math.max(0, (screen.height - m_frame.getHeight()) / 2));
      m_frame.validate();
      m_frame.setVisible(true);
    }
  }

  /** True unless one of the program's components refuses to close. */
  protected boolean isExitAllowed()
  {
    for (Component c : getComponents())
      if (c instanceof BaseAppComponent && !((BaseAppComponent) c).isExitAllowed())
        return false;
    return true;
  }

  /** Destroys the program's components, once (exit() does it too, as the console does). */
  public void destroy()
  {
    if (m_destroyed)
      return;
    m_destroyed = true;
    for (Component c : getComponents())
      if (c instanceof BaseAppComponent)
        ((BaseAppComponent) c).destroy();
  }

  /** Destroys the program and closes its frame; the process ends with its last window when
   *  launched alone. */
  public void exit()
  {
    destroy();
    if (m_frame != null)
      m_frame.dispose();
    if (s_exitWithLastWindow)
    {
      for (Window w : Window.getWindows())
        if (w.isShowing())
          return;
      System.exit(0);
    }
  }

  // ---- frame, menus, status

  public BufferedFrame getFrame()
  {
    return m_frame;
  }

  public void setFrameSize(int width, int height)
  {
    m_frameSized = true;
    if (m_frame != null)
      m_frame.setSize(width, height);
  }

  public void setApplicationName(String name)
  {
    m_applicationName = name == null ? "" : name;
    if (m_frame != null)
      m_frame.setTitle(m_applicationName);
    AppAlert.setAppAlertTitle(m_applicationName);
  }

  public String getApplicationName()
  {
    return m_applicationName;
  }

  public String getDisplayName()
  {
    return m_applicationName;
  }

  public LWMenu getFileMenu()
  {
    return menuBar.getFileMenu();
  }

  public LWMenu getHelpMenu()
  {
    return menuBar.getHelpMenu();
  }

  public CommandAdapter getCommandAdapter()
  {
    return m_adapter;
  }

  public void setStatusBarVisible(boolean visible)
  {
    m_status.setVisible(visible);
    if (m_frame != null)
      m_frame.validate();
  }

  public void showStatus(String message)
  {
    m_status.setText(message == null || message.length() == 0 ? " " : message);
  }

  public void addTitleAreaImage(Image image)
  {
    titleArea.addImage(image);
  }

  /** Puts a component of the program in the frame and initialises it. */
  public void addApplicationComponent(Component component)
  {
    add(component, BorderLayout.CENTER);
    if (component instanceof BaseAppComponent)
      ((BaseAppComponent) component).addedToContainer();
    validate();
  }

  public AppletContext getAppletContext()
  {
    return null;
  }

  public Image getImage(URL url)
  {
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  // ---- help

  public void addHelpBook(String bookClassName, String path, String name, String title)
  {
    Class c = null;
    try
    {
      c = Class.forName(bookClassName);
    }
    catch (ClassNotFoundException e)
    {
      // the help book's contents are not installed; the book is still named
    }
    m_help.addBook(c, path, name, title);
  }

  public EMACHelp getHelp()
  {
    return m_help;
  }

  public void showHelpTopic(String book, String topic)
  {
    m_help.showTopic(m_frame, book, topic);
  }

  public void showHelpContents()
  {
    m_help.showTopic(m_frame, getHelpBook(), null);
  }

  public void showHelp()
  {
    m_help.showTopic(m_frame, getHelpBook(), getHelpTopic());
  }

  // ---- printing

  /** Prints a printable on a print job the user sets up (nothing when the user cancels). */
  public void registerForPrintJob(Printable printable)
  {
    java.awt.PrintJob job = Toolkit.getDefaultToolkit().getPrintJob(m_frame, m_applicationName, null);
    if (job == null)
      return;
    PrintGraphics pg = new PrintGraphics(job);
    try
    {
      printable.doPrint(pg);
    }
    catch (PrintJobException e)
    {
      printable.setException(e);
    }
    finally
    {
      if (pg.getGraphics() != null)
        pg.getGraphics().dispose();
      job.end();
    }
  }

  // ---- command dispatch

  /** Registers a command adapter of the program: it hears the commands of every menu item. */
  public void addCommandAdapter(CommandAdapter adapter)
  {
    if (!m_adapters.contains(adapter))
      m_adapters.addElement(adapter);
  }

  /** Hands the commands of a menu (and the items added to it later) to the program's adapters. */
  public void hook(Component c)
  {
    if (c instanceof LWMenuItem && c instanceof CommandItem)
    {
      ((LWMenuItem) c).removeActionListener(m_itemListener);
      ((LWMenuItem) c).addActionListener(m_itemListener);
    }
    if (c instanceof LWMenu)
      hook(((LWMenu) c).getSubMenu());
    else if (c instanceof Container && !(c instanceof LWMenuItem))
    {
      Container k = (Container) c;
      k.removeContainerListener(m_menuWatcher);
      k.addContainerListener(m_menuWatcher);
      for (Component child : k.getComponents())
        hook(child);
    }
  }

  /** Adds a program's menus before the Help menu. */
  public void addMenus(LWMenu[] menus)
  {
    for (int i = 0; i < menus.length; i++)
      menuBar.addMenu(menus[i]);
    m_frame.validate();
  }

  /** Shows a program's tool bar: it becomes the tool bar, or its items join the one shown. */
  public void addToolBar(ToolBar bar)
  {
    if (toolBar == null || toolBar.getItemCount() == 0)
    {
      if (toolBar != null)
        toolBarContainer.remove(toolBar);
      toolBar = bar;
      toolBarContainer.add(bar, BorderLayout.CENTER);
    }
    else
    {
      oracle.ewt.toolBar.ToolBarItem[] items = bar.getItems();
      toolBar.addItem(new oracle.ewt.toolBar.ToolBarSeparator());
      for (int i = 0; i < items.length; i++)
        toolBar.addItem(items[i]);
    }
    hook(toolBar);
    toolBarContainer.validate();
  }

  /** Puts back the console's File and Help menus if the program took them out. */
  public void checkStandardMenus()
  {
    menuBar.checkStandardMenus();
  }

  /** Listens to a tool bar's buttons. */
  public void hook(ToolBar bar)
  {
    bar.removeToolBarActionListener(m_toolListener);
    bar.addToolBarActionListener(m_toolListener);
  }

  private void fireCommand(CommandItem item)
  {
    CommandEvent e = new CommandEvent(item, item.getCommand(), item.getCommandId());
    Object[] adapters = m_adapters.toArray();
    for (int i = 0; i < adapters.length; i++)
      ((CommandAdapter) adapters[i]).commandIssued(e);
  }
}
