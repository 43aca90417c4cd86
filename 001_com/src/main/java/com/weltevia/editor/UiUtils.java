package com.weltevia.editor;

import java.awt.Component;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Arrays;
import java.util.ResourceBundle;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;

import org.apache.log4j.Logger;

/**
 * General helper methods.
 */
public class UiUtils {

//  Labels
  /**
   * The label for an attribute.
   */
  public static final String attributeLabel;

  /**
   * The label for an entity.
   */
  public static final String entityLabel;

  /**
   * The label for a project.
   */
  public static final String projectLabel;

  /**
   * The label for a property.
   */
  public static final String propertyLabel;

  /**
   * The label for a work area.
   */
  public static final String workAreaLabel;

  /**
   * The ANSI SQL conversion language.
   */
  public static final String ansiSql;

  /**
   * The ASP.Net conversion language.
   */
  public static final String aspDotNet;

  /**
   * The C conversion language.
   */
  public static final String cLanguage;

  /**
   * The C++ conversion language.
   */
  public static final String cppLanguage;

  /**
   * The Enterprise Java Beans conversion language.
   */
  public static final String ejb;

  /**
   * The HTML conversion language.
   */
  public static final String html;

  /**
   * The Java conversion language.
   */
  public static final String java;

  /**
   * The master conversion language.
   */
  public static final String master;

  /**
   * The MS SQL conversion language.
   */
  public static final String msSql;

  /**
   * The Oracle SQL conversion language.
   */
  public static final String oracleSql;

  /**
   * The Perl conversion language.
   */
  public static final String perl;

  /**
   * The Java Swing conversion language.
   */
  public static final String swing;

  /**
   * A conversion language.
   */
  public static final String torque;

  /**
   * The VB.Net conversion language.
   */
  public static final String vbDotNet;

  /**
   * The XML conversion language.
   */
  public static final String xml;

  /**
   * Sorted collection of the listed conversion languages.
   */
  public static final SortedSet languages;

//  Application Text
  /**
   * Text telling when the application was built.
   */
  public static final String builtOn;

  /**
   * Version number followed by a dot and the build number.
   */
  public static final String version;

  /**
   * Resolves the path through the system class loader. A missing resource throws a
   * RuntimeException rather than returning an empty icon.
   */
  public static final ImageIcon loadIcon(String imagePath) {
    final URL imageUrl = ClassLoader.getSystemResource(imagePath);
    if (imageUrl == null) {
      throw new RuntimeException("Failed to get icon: " + imagePath);
    }
    return new ImageIcon(imageUrl);
  }

  /**
   * Read the entirety of a text file into a String.
   */
  public static final String readFile(File theFile)
  throws java.io.IOException {
    // The buffer capacity is the file length cast to int, which also bounds how many characters
    // are read; ready() returning false stops the read earlier.
    final StringBuffer fileData = new StringBuffer((int) theFile.length());
    final FileReader fr = new FileReader(theFile);
    int i;
    try {
    synchronized (fr) {
      // Reads one char per pass, so a file whose encoding produces fewer chars than bytes ends
      // when ready() turns false.
      for (i = 0; i<fileData.capacity(); i++) {
        if (fr.ready()) {
          fileData.append((char) fr.read());
        } else {
          break;
        }
      }
    }
    } finally {
      fr.close();
    }
    return fileData.toString();
  }

  /**
   * Display an Alert Dialog informing the user that the requested feature
   * hasn't been implemented yet.
   *
   * @param view The view that generated the alert.
   */
  public static final void showUnsupported(Component view) {
    JOptionPane.showMessageDialog(
        view,
        "Coming soon!",
        "Unsupported Command",
        JOptionPane.INFORMATION_MESSAGE);
  }

  /**
   * Display an {@link java.lang.Exception} in an error dialog.
   */
  public static final void showError(
      Component view,
      Exception ex) {
    showErrorWithMessage(view, ex, "Unhandled exception: " + ex.getMessage());
  }

  /**
   * Display an {@link java.lang.Exception} in an error dialog, appending a message.
   */
  public static final void showErrorWithMessage(
      Component view,
      Exception ex,
      String message) {
    final Box contents = new Box(BoxLayout.Y_AXIS);
    contents.add(new JLabel(message));
    final StringWriter exWriter = new StringWriter();
    // The dialog text is the exception message, a blank line, then the full stack trace, shown
    // read-only in a 5-row, 30-column scrolling area.
    exWriter.write(ex.getMessage() + "\n\n");
    ex.printStackTrace(new PrintWriter(exWriter));
    final JTextArea exTextArea = new JTextArea(exWriter.toString(), 5, 30);
    exTextArea.setEditable(false);
    contents.add(new JScrollPane(exTextArea));
    JOptionPane.showMessageDialog(
        view,
        contents,
        "Error",
        JOptionPane.ERROR_MESSAGE);
  }

  /**
   * Returns <code>true</code> if the specified collection contains an element
   * that is <i>equal</i> to the specified element.
   */
  public static final boolean containsElement(
      ListModel collection,
      Object element) {
    for (int i=0, len = collection.getSize(); i<len; i++) {
      // Calls equals on each list entry, so a null entry in the model throws NullPointerException.
      if (collection.getElementAt(i).equals(element)) {
        return true;
      }
    }
    return false;
  }

  private static final Logger logger = Logger.getLogger(UiUtils.class);
  /**
   * Loaded before the static block that reads it; a missing bundle or key fails class
   * initialization.
   */
  public static final ResourceBundle bundle = ResourceBundle.getBundle("General");

  static {
    ansiSql = bundle.getString("langAnsiSql");
    aspDotNet = bundle.getString("langAspDotNet");
    cLanguage = bundle.getString("langC");
    cppLanguage = bundle.getString("langCpp");
    ejb = bundle.getString("langEjb");
    html = bundle.getString("langHtml");
    java = bundle.getString("langJava");
    master = bundle.getString("langMaster");
    msSql = bundle.getString("langMsSql");
    oracleSql = bundle.getString("langOracleSql");
    perl = bundle.getString("langPerl");
    swing = bundle.getString("langSwing");
    torque = bundle.getString("langTorque");
    vbDotNet = bundle.getString("langVbDotNet");
    xml = bundle.getString("langXml");
    // Perl is read above but is not placed in this set. A TreeSet also collapses languages that
    // share the same bundle text.
    languages = new TreeSet(Arrays.asList(new String[] {
      ansiSql, aspDotNet, cLanguage, cppLanguage, ejb, html, java, master,
      msSql, oracleSql, swing, torque, vbDotNet, xml
    }));

//  Labels
    attributeLabel = bundle.getString("attribute");
    entityLabel = bundle.getString("entity");
    projectLabel = bundle.getString("project");
    propertyLabel = bundle.getString("property");
    workAreaLabel = bundle.getString("workArea");

//  Application Text
    version = bundle.getString("ver") + '.' + bundle.getString("build.number");
    builtOn = bundle.getString("builtOn");
  }

}
