// Stand-in for the console's tool palette: it starts a hosted program by class name the way the
// console would, or shows the palette's buttons.
//   java ConsoleLauncher [-user NAME[/PASSWORD]] [-target TYPE:NAME] [-selection TYPE:NAME]
//                        <class> [program arguments]
//   java ConsoleLauncher [-user NAME[/PASSWORD]] -palette
// -palette shows the palette itself: a button for each application the settings install
// (palette.applications), labelled and drawn by the application's display driver
// (palette.NAME.driver, a palette or tool display driver); a click starts palette.NAME.class.
// -user logs on to the management server first (the password defaults to the one the console
// settings give the user) and hands the program the logged-on client and its credential; -target
// and -selection name the target and the navigator selection the program is launched on (for a
// database target with preferred credentials the console also hands over an open session).
// A WebApplication gets its launch context and arguments, then init() and start(); a Launchable
// gets its launch context and launcher, then init() and start(); an integration component is
// initialised with the console's client runtime and its navigator is shown.
package oracle.sysman.emSDK.client.appContainer;

import java.util.Arrays;
import java.util.Locale;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSimpleParent;
import oracle.ewt.dTree.DTreeSimpleRoot;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.consoleIntegration.PaletteDisplayDriver;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.menu.MenuFactoryAdapter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.IntegrationComponent;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.ClientComponent;
import oracle.sysman.emSDK.client.omsClient.ClientException;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.ManagementServer;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.Console;
import oracle.sysman.vt.console.app.ConsoleComponent;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxTargetCredentials;

public class ConsoleLauncher
{
  public static void main(String[] args) throws Exception
  {
    String user = null;
    String target = null;
    String selection = null;
    int i = 0;
    for (; i < args.length - 1 && args[i].startsWith("-"); i += 2)
    {
      if (args[i].equals("-user"))
        user = args[i + 1];
      else if (args[i].equals("-target"))
        target = args[i + 1];
      else if (args[i].equals("-selection"))
        selection = args[i + 1];
      else
        usage("unknown option " + args[i]);
    }
    if (i >= args.length)
      usage("no program class");
    if (args[i].equals("-palette"))
    {
      showPalette(user);
      return;
    }
    Class program = Class.forName(args[i]);
    String[] programArgs = Arrays.copyOfRange(args, i + 1, args.length);

    WebApplication.setExitWithLastWindow(true);
    BufferedFrame consoleFrame = new BufferedFrame("Console");
    ClientRuntime runtime = ClientRuntime.getDefault();
    runtime.setResource("EMSDK_APP_FRM_RSC", consoleFrame);

    EMClient client = null;
    if (user != null)
      client = logOn(user, program);
    LaunchContext context = null;
    if (client != null || target != null || selection != null)
    {
      context = new LaunchContext();
      context.frame = consoleFrame;
      context.client = client;
      if (client != null)
        context.credentials = client.getCredential();
      if (target != null)
      {
        context.targetType = part(target, 0);
        context.targetIdentifier = part(target, 1);
        context.data = openSession(client, context.targetType, context.targetIdentifier);
      }
      if (selection != null)
      {
        context.selectionType = part(selection, 0);
        context.selectionIdentifier = part(selection, 1);
      }
    }

    Object instance = program.getDeclaredConstructor().newInstance();
    if (instance instanceof WebApplication)
    {
      WebApplication app = (WebApplication) instance;
      app.setCommandLineArgs(programArgs);
      if (context != null)
        app.setLaunchContext(context);
      app.init();
      app.start();
    }
    else if (instance instanceof Launchable)
    {
      Launchable l = (Launchable) instance;
      if (context == null)
      {
        context = new LaunchContext();
        context.frame = consoleFrame;
      }
      l.setLaunchComponent(LaunchComponent.getDefault());
      l.setLaunchContext(context);
      l.init();
      l.start();
    }
    else if (instance instanceof IntegrationComponent)
      showNavigator((IntegrationComponent) instance, client, runtime, consoleFrame);
    else
      usage(program.getName() + " is not a program the console hosts");
  }

  private static void showPalette(final String user) throws Exception
  {
    BufferedFrame palette = new BufferedFrame("Console");
    palette.setLayout(new java.awt.GridLayout(0, 1));
    String apps = ManagementServer.get("palette.applications");
    for (String name : apps == null ? new String[0] : apps.split(","))
    {
      String driverClass = ManagementServer.get("palette." + name.trim() + ".driver");
      final String program = ManagementServer.get("palette." + name.trim() + ".class");
      if (driverClass == null || program == null)
        continue;
      Object driver = Class.forName(driverClass).getDeclaredConstructor().newInstance();
      String label;
      java.awt.Image icon;
      if (driver instanceof PaletteDisplayDriver)
      {
        label = ((PaletteDisplayDriver) driver).getLabel(name.trim());
        icon = ((PaletteDisplayDriver) driver).getIcon(name.trim());
      }
      else
      {
        label = ((ToolDisplayDriver) driver).getLabel(name.trim());
        icon = ((ToolDisplayDriver) driver).getIcon(name.trim());
      }
      PushButton button = new PushButton(label);
      if (icon != null)
        button.setImage(icon);
      button.addActionListener(e -> new Thread(() -> {
        try
        {
          main(user == null ? new String[] {program} : new String[] {"-user", user, program});
        }
        catch (Exception x)
        {
          x.printStackTrace();
        }
      }).start());
      palette.add(button);
    }
    palette.pack();
    palette.setVisible(true);
  }

  private static void usage(String problem)
  {
    System.err.println("ConsoleLauncher: " + problem);
    System.err.println("usage: ConsoleLauncher [-user NAME[/PASSWORD]] [-target TYPE:NAME]"
                       + " [-selection TYPE:NAME] <class> [arguments] | -palette");
    System.exit(2);
  }

  private static String part(String typeAndName, int index)
  {
    int colon = typeAndName.indexOf(':');
    if (colon < 0)
      usage("expected TYPE:NAME, got " + typeAndName);
    return index == 0 ? typeAndName.substring(0, colon) : typeAndName.substring(colon + 1);
  }

  /** Logs on to the management server as the console user. */
  private static EMClient logOn(String user, Class program) throws ClientException
  {
    String name = user;
    String password = null;
    int slash = user.indexOf('/');
    if (slash >= 0)
    {
      name = user.substring(0, slash);
      password = user.substring(slash + 1);
    }
    if (password == null)
      password = ManagementServer.get("user." + name.toUpperCase() + ".password");
    EMClient client = new EMClient(new EMApplicationName(program.getName()));
    if (!client.silentLogin(name, password, ManagementServer.host()))
      throw new ClientException("No management server runs on " + ManagementServer.host() + ".");
    ClientRuntime.getDefault().setResource("EMSDK_CLIENT_RSC", client);
    return client;
  }

  /** A session on a database target with the user's preferred credentials, when there are some. */
  private static VdbIDLSession openSession(EMClient client, String type, String name)
    throws Exception
  {
    if (client == null || !"oracle_sysman_database".equals(type))
      return null;
    Target t = new Target(name, type);
    PreferredCredential pc = client.getUserManager().getCurrentUser().getPreferredCredential(t);
    if (pc == null || pc.getUsername() == null || pc.getPassword() == null)
      return null;
    VxxTargetCredentials c = new VxxTargetCredentials(pc.getUsername(), pc.getPassword(),
      client.getTargetManager().getTNSAddress(t), pc.getTargetData(), Locale.getDefault().toString());
    return new VdbIDLSession(new VdbSessionFactory().getSession(c));
  }

  /**
   * Initialises an integration with the console's client runtime and shows the console's
   * navigator: the folders it registered under the network, and each node with the folders it
   * registered under nodes.
   */
  private static void showNavigator(IntegrationComponent integration, EMClient client,
                                    ClientRuntime runtime, BufferedFrame consoleFrame)
    throws ClientException
  {
    Console navigator = new Console();
    navigator.init();
    navigator.setApplicationName("Navigator");
    if (client == null)
    {
      ClientComponent c = new ClientComponent(navigator.getFrame(), navigator, null,
                                              new EMApplicationName("Navigator"), navigator);
      c.launch();
      client = c;
      runtime.setResource("EMSDK_CLIENT_RSC", client);
    }
    TreeDetailAppComponent component = new TreeDetailAppComponent(navigator, new VtaEmTree());
    navigator.addApplicationComponent(component);
    DataDrivenTree tree = component.getTreeMaster().getTree();
    runtime.setResource(ConsoleComponent.RESOURCE, new ConsoleComponent(navigator));
    runtime.setResource("EMSDK_APP_FRM_RSC", navigator.getFrame());
    runtime.setResource("EMSDK_IMG_LDR_RSC", navigator);
    runtime.setResource("EMSDK_EM_SEL_MGR_RSC", tree.getSelectionManager());
    runtime.setResource(MenuFactoryAdapter.RESOURCE, new MenuFactoryAdapter());
    runtime.setResource(SystemCommandAdapter.RESOURCE, new SystemCommandAdapter(navigator));
    Registration registration = Registration.getDefault();
    integration.initialize(runtime, 1 | 2 | 4);

    DTreeSimpleRoot root = new DTreeSimpleRoot();
    DTreeSimpleParent network = new DTreeSimpleParent("Network", null);
    network.addItems(registration.createStaticNodes(tree, "oracle_sysman_network", null), 0);
    root.addItem(network);
    DTreeSimpleParent nodes = new DTreeSimpleParent("Nodes", null);
    java.util.TreeSet names = new java.util.TreeSet();
    for (int i = 0; i < ManagementServer.targets().length; i++)
    {
      Target n = TargetManager.getInstance(runtime).getNode(ManagementServer.targets()[i]);
      names.add(n.name);
    }
    for (Object n : names)
    {
      DTreeSimpleParent node = new DTreeSimpleParent((String) n, null);
      DTreeItem[] folders = registration.createStaticNodes(tree, "oracle_sysman_node", (String) n);
      node.addItems(folders, 0);
      nodes.addItem(node);
    }
    root.addItem(nodes);
    tree.setRoot(root);
    network.setExpanded(true);
    nodes.setExpanded(true);
    navigator.start();
  }
}
