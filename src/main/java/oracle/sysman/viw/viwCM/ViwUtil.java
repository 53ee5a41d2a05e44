/*
 * Collects static helpers used across the console. They cover debug tracing switched by the DEBUG
 * and VERBOSE_DEBUG flags, message and image lookup from bundles named "Viw", and assembly of a
 * SQL IN predicate that splits long value lists. Window helpers place, center and size components
 * in character units, clamped to the screen. getSortedArray returns a sorted copy of a Vector.
 */
package oracle.sysman.viw.viwCM;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.text.NumberFormat;
import java.util.Vector;

import oracle.bali.share.sort.Comparator;
import oracle.bali.share.sort.Sort;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ViwUtil
{

   /*************************************************************************/
   /*                      Utility/Debugging Methods                        */
   /*************************************************************************/
   private static  MessageBundle m_msgBundle = new MessageBundle("Viw"); 
   /**
    * Image bundle for the same "Viw" name as the message bundle; getImage reads from it.
    */
   static VxxnImage m_imgBundle = new VxxnImage("Viw");
   /**
    * Public mutable switches: DEBUG enables TRACE, and VERBOSE_DEBUG enables both TRACE and
    * VERBOSE_TRACE.
    */
   public static boolean         DEBUG           = false;
   public static boolean         VERBOSE_DEBUG   = false;
   public static void TRACE(String str)
   {
      if (DEBUG || VERBOSE_DEBUG)
      {
         System.out.println(str);
      }
   }

   /**
    * The message line goes through TRACE(String), so it is also suppressed when both flags are
    * off. With either flag on, the stack is printed by printStackTrace for Exceptions and by
    * VxxtTRACE for any Throwable.
    */
   public static void TRACE(Throwable ex)
   {
      TRACE("Exception - "+ex);

      if ((DEBUG || VERBOSE_DEBUG) && ex instanceof Exception)
         ((Exception)ex).printStackTrace();
      if (DEBUG || VERBOSE_DEBUG)
         VxxtTRACE.stackTrace(ex);
   }
   /**
    * Output appears only with VERBOSE_DEBUG. For example, 25,000,000 bytes free of 100,000,000
    * total gives 0.25, formatted by the locale's percent format, such as "25%".
    */
   public static void TRACE_MEM()
   {
      VERBOSE_TRACE("   Memory -  free:  "+
         Runtime.getRuntime().freeMemory());

      VERBOSE_TRACE("             total: "+ 
         Runtime.getRuntime().totalMemory());
      double perc = (double)Runtime.getRuntime().freeMemory() / 
                    (double)Runtime.getRuntime().totalMemory();
      VERBOSE_TRACE("             free: "+ 
         NumberFormat.getPercentInstance().format(perc));
   }
 
   /**
    * Needs VERBOSE_DEBUG, and TRACE then prints because its own check also accepts VERBOSE_DEBUG.
    */
   public static void VERBOSE_TRACE(String str)
   {
      if (VERBOSE_DEBUG)
         TRACE(str);
   }

   /*************************************************************************/
   /*                     Utility Methods                                   */
   /*************************************************************************/

   /**
   * Assemble the SQL "IN" predicate from the complete set of values. The
   * values are sequenced into groups of 254 or less per
   * sub-clause, and multiple sub-clauses are joined by "OR". All
   * sub-clauses are enclosed within parens if necessary.
   */
   public static String assembleSqlIN(String colName, Vector values)
   {
      // The first sub-clause opens with a newline and parenthesis; later ones are appended by the
      // loop as " or col in (".
      String clause   = " " + colName + " in \n(\n";
      boolean isFirst = true;

      // i is advanced only by the inner loop, so each outer pass consumes one chunk of up to 254
      // values.
      for (int i=0; i<values.size(); )
      {
         if (isFirst)
            isFirst=false;
         else
            clause += " or " + colName + " in (";

         boolean isFirst1 = true;
         // Values are concatenated by their string form with no quoting, so callers pass SQL-ready
         // literals. For 600 values this yields chunks of 254, 254 and 92 joined by " or colName
         // in (".
         for (int i1=0; i1<254 && i<values.size();
                 i1++, i++)
         {
            if (isFirst1)
               isFirst1=false;
            else
               clause += ",";
            clause += values.elementAt(i);
         }
         clause += ")";
      }

      // With more than 254 values there are OR-joined sub-clauses, so the whole clause is wrapped
      // in parentheses to keep it a single predicate.
      if (values.size() > 254)
         clause = "(" + clause + ")";

      return clause;
   }

   /**
    * Centers the child over the parent, or over the screen when the parent is null. For example, a
    * parent of 800x600 at (100,50) and a child of 200x100 give offsets (300,250) and location
    * (400,300). The result is then pulled back inside the screen.
    */
   public static void centerChildWindow(Component parent, Component child)
   {
      if (child == null)
        return;
   
      // A null parent centres the child on the screen.
      Dimension size =        (parent != null) ? parent.getSize()
                                  : Toolkit.getDefaultToolkit().getScreenSize();
      Dimension childSize =   child.getSize();
   
      int halfChildWidth =  childSize.width/2;
      int halfParentWidth = size.width/2;
   
      int halfChildHeight =  childSize.height/2;
      int halfParentHeight = size.height/2;
      int xOff = halfParentWidth - halfChildWidth;
      int yOff = halfParentHeight - halfChildHeight;
   
      Point ploc;
   
      if (parent != null)
         ploc = parent.getLocationOnScreen();
      else
         ploc = new Point(0,0);
   
      Point loc = new Point(ploc);
      loc.translate ( xOff, yOff );
      
      Dimension scrDims = Toolkit.getDefaultToolkit().getScreenSize();
   
      Dimension compDims = child.getSize();
        
      // If the child overflows the right edge, it is shifted left just enough to fit, or placed at
      // 0 when it is wider than the screen. The bottom edge is handled the same way below.
      if ( (loc.x + compDims.width) > scrDims.width)
      {   
         if ((scrDims.width - compDims.width) > 0)
            loc.x -= ((loc.x + compDims.width) - scrDims.width);
         else
            loc.x = 0;
      }
   
      if ( (loc.y + compDims.height) > scrDims.height)
      {
         if ((scrDims.height - compDims.height) > 0)
            loc.y -= ((loc.y + compDims.height) - scrDims.height);
         else
           loc.y = 0;
      }
    
      // Final guard that keeps the top-left corner on screen, for example when a parent sits
      // partly off screen.
      if (loc.x < 0)
         loc.x = 0;
   
      if (loc.y < 0)
         loc.y = 0;
   
      child.setLocation(loc);
   }

   /**
    * Returns null for a null or invisible component. Otherwise it measures with the component's
    * current font.
    */
   public static Dimension getCharSize(Component comp)
   {
      FontMetrics fm;
   
      if (comp == null)
         return null;
      if (! comp.isVisible())
         return null;
      fm = comp.getFontMetrics(comp.getFont());
   
      return getCharSize(comp, fm);
   }

   public static Dimension getCharSize(Component comp, FontMetrics fm)
   {
      Dimension result;
   
      // Width of the letter "A" and the font's line height serve as the size of one character
      // cell.
      result = new Dimension(fm.stringWidth("A"), fm.getHeight());
      return result;
   }
  
   public static Image getImage(String name) 
   {
      return m_imgBundle.getImage(name);
   }



   public static String getMessage(String key)
   {
      // Both getMessage overloads read from the "Viw" message bundle; the second fills the given
      // arguments into the message.
      return m_msgBundle.getMessage(key, false);
   }

   public static String getMessage (String key, Object[] args)
   {
      return m_msgBundle.getMessage (key, false, args);
   }

   /**
   * Get a sorted array from a sort comparator and a vector. The
   * vector itself is left unchanged.
   */
   public static Object[] getSortedArray(Vector vec, Comparator sorter)
   {
      // The elements are copied into a new array and only the array is sorted, leaving the
      // vector's order unchanged.
      Object[] objs = new Object[vec.size()]; 
      for (int i=0; i<vec.size(); i++)
         objs[i] = vec.elementAt(i);

      Sort.qSort(objs, vec.size(), sorter);

      return objs;
   }
 
   /**
    * Cascades the child from the parent's top-left corner by rel steps of (20,25) pixels; for
    * example, rel 2 gives an offset of (40,50). It then applies the same right and bottom screen
    * clamping as centerChildWindow.
    */
   public static void positionChildWindow(Component parent, int rel, 
      Component child)
   {
      if (child == null)
        return;

      Point ploc;
   
      if (parent != null)
         ploc = parent.getLocationOnScreen();
      else
         ploc = new Point(0,0);
   
      Point loc = new Point(ploc);
      loc.translate ( XTRANS*rel, YTRANS*rel );

      Dimension scrDims = Toolkit.getDefaultToolkit().getScreenSize();
   
      Dimension compDims = child.getSize();
        
      if ( (loc.x + compDims.width) > scrDims.width)
      {   
         if ((scrDims.width - compDims.width) > 0)
            loc.x -= ((loc.x + compDims.width) - scrDims.width);
         else
            loc.x = 0;
      }
   
      if ( (loc.y + compDims.height) > scrDims.height)
      {
         if ((scrDims.height - compDims.height) > 0)
            loc.y -= ((loc.y + compDims.height) - scrDims.height);
         else
           loc.y = 0;
      }
    
      
      child.setLocation(loc);
   }

   /**
    * Defaults to one cascade step.
    */
   public static void positionChildWindow(Component parent, Component child)
   {
      positionChildWindow(parent, 1, child);
   }

   /**
    * Does nothing for a null or invisible component. Otherwise it sizes the component in character
    * units using its current font.
    */
   public static void setWindowSize(Component comp, int charW, int charH)
   {
      FontMetrics fm;
   
      if (comp == null)
         return;
      if (! comp.isVisible())
         return;
      fm = comp.getFontMetrics(comp.getFont());
      setWindowSize(comp, charW, charH, fm);
   }
  
   public static void setWindowSize(Component comp, int charW, 
                                    int charH, FontMetrics fm)
   {
      if (comp == null)
         return;
   
      Dimension charSize    = getCharSize(comp, fm);
      Dimension screenSize  = Toolkit.getDefaultToolkit().getScreenSize();
   
      Dimension compSize;
   
      // For example, 80 by 25 characters with 7x15-pixel cells gives 560x375 pixels. Each side is
      // then capped at the screen size.
      compSize = new Dimension(charW * charSize.width, 
                               charH * charSize.height);
   
      if (compSize.width > screenSize.width)
         compSize.width = screenSize.width;
   
      if (compSize.height > screenSize.height)
         compSize.height = screenSize.height;

      comp.setSize(compSize);
      fm = null;
      charSize = null;
   } 
  
   /**
    * Pixel step per cascade level used by positionChildWindow.
    */
   private static final int XTRANS = 20;
   private static final int YTRANS = 25;

}
