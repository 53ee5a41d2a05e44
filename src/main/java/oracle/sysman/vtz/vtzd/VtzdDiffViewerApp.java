/*
 * Stand-alone entry point: unless given exactly an old and a new file path it prints usage and
 * exits with 1. Otherwise it diffs the two files ignoring white space and shows them in an 800 by
 * 600 frame.
 */
package oracle.sysman.vtz.vtzd;

public class VtzdDiffViewerApp {

  public VtzdDiffViewerApp() { }

  public static void main( String [] args) {


    if ( args.length != 2 ) {
      System.err.println("Usage: VtzdDiffViewerApp oldfile newfile");
      System.exit(1);
    }

      VtzdDiffBufferedFrame _mainFrame = new VtzdDiffBufferedFrame();
      VtzdDiffViewer dv = new VtzdDiffViewer(_mainFrame);
      dv.startTextDiff(args[0], args[1], VtzdFileInfo.COMPARE_FILES, true, true);


      _mainFrame.setDiffDialog(dv);
      _mainFrame.setSize(800, 600);
      _mainFrame.setTitle("Text Difference Viewer");

      _mainFrame.show();
  }
}
