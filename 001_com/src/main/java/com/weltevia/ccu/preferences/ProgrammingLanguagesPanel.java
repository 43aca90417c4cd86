/*
 * Preferences panel editing the ProgrammingLanguage array of a SystemLanguageSettings model, with
 * a language list and Add and Remove buttons on the left and nine text fields for the selected
 * language on the right. refresh loads the model's languages into a MoveableListModel. Each
 * selection change reloads the fields with the updating flag set, and LanguageFieldListener writes
 * typed text straight into the selected language. build copies the list back into the model, and
 * validate checks the languages and then prunes user language ids. refresh must install the list
 * model before build, addLanguage, removeLanguage or validate run, as each casts that model.
 */
package com.weltevia.ccu.preferences;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

import app.desktop.ActionButtonPanel;
import app.desktop.MoveableListModel;

public class ProgrammingLanguagesPanel extends LanguageFieldsBasePanel  {
  static Class programmingLanguagesPanelClass;
  private static final Logger logger = Logger.getLogger((programmingLanguagesPanelClass == null ? (programmingLanguagesPanelClass = loadClass("com.weltevia.ccu.preferences.ProgrammingLanguagesPanel")) : programmingLanguagesPanelClass));
  private final Action addAction = new AddLanguageAction(this,"Add");
  private final Action removeAction = new RemoveLanguageAction(this,"Remove");
  
  private final Action getAddAction() {return addAction;}
  private final Action getRemoveAction() {return removeAction;}
  /**
   * Filled on first use in validate, where it is the key for the UserLanguageSettings entry of the
   * models map.
   */
  static Class userLanguageSettingsClass;
  
  public ProgrammingLanguagesPanel(SystemLanguageSettings m) {
    super(m);
    setTitle("Programming Languages");
    
    setLayout(new GridBagLayout());
    
    GridBagLayout layout = (GridBagLayout) getLayout();
    GridBagConstraints constraints = new GridBagConstraints();
    
    constraints.gridx = 1;
    constraints.gridy = 1;
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1;
    constraints.weighty = 1;
    
    JPanel left = new JPanel();
    layoutListPanel(left);
    layout.setConstraints(left,constraints);
    add(left);
    constraints.gridx++;
    // Only weighty changes for the field panel, so both columns keep weightx 1 and split spare
    // width equally.
    constraints.weighty = 0;
    JPanel right = new JPanel();
    layoutFieldPanel(right);
    layout.setConstraints(right,constraints);
    add(right);
    
    addFieldListeners();
    getLanguageList().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    getLanguageList().addListSelectionListener(new LanguageSelectionListener(this));
  }
  
  /**
   * Copies the list's current order and contents into a new array and stores it as the model's
   * languages; edits in the list reach the model only through this method.
   */
  public final void build() {
    ((SystemLanguageSettings) getModel()).setLanguages((ProgrammingLanguage[]) ((MoveableListModel) getLanguageList().getModel()).copyToArray(new ProgrammingLanguage[]{}));
  }
  
  /**
   * JList drops its selection when a new model is set, so the following call blanks and disables
   * the fields.
   */
  public final void refresh() {
    getLanguageList().setModel(new MoveableListModel(((SystemLanguageSettings) getModel()).getLanguages()));
    updateFieldsFromSelection();
  }
  
  private ProgrammingLanguage selectedLanguage() {
    return (ProgrammingLanguage) getLanguageList().getSelectedValue();
  }

  /**
   * Enables the Remove action and every field only when a language is selected, then copies that
   * language's nine values into the fields; with nothing selected each field is set to null, which
   * empties it.
   */
  final void updateFieldsFromSelection() {
    ProgrammingLanguage lang = selectedLanguage();
    getRemoveAction().setEnabled(lang != null);
    Iterator iter = getFieldMap().values().iterator();
    while (iter.hasNext()) {
      ((JComponent) iter.next()).setEnabled(lang != null);
    }
    // Raised around the setText calls so that their document events are not copied back into the
    // language.
    setUpdating(true);
    getIdField().setText(lang == null ? null : lang.getId());
    getWorkAreaField().setText(lang == null ?
      null : lang.getWorkAreaMgrClassName());
    getProjectField().setText(lang == null ?
      null : lang.getProjectMgrClassName());
    getPropertyBagField().setText(lang == null ?
      null : lang.getPropertyBagMgrClassName());    
    getEntityField().setText(lang == null ?
      null : lang.getEntityMgrClassName());
    getAttributeField().setText(lang == null ?
      null : lang.getAttributeMgrClassName());
    getPropertyBagPanelField().setText(lang == null ?
      null : lang.getPropertyBagPanelClassName());
    getEntityPanelField().setText(lang == null ?
      null : lang.getEntityPanelClassName());
    getAttributePanelField().setText(lang == null ?
      null : lang.getAttributePanelClassName());
    setUpdating(false);
  }
  
  /**
   * Appends a language named Lang n with the smallest free n from 1 up, then selects it, which
   * loads it into the fields. Example: with Lang 1 and Lang 2 present the loop finds both taken
   * and settles on Lang 3; with only Lang 2 present it picks Lang 1.
   */
  final void addLanguage() {
    // Runs first so the ids are read only after the model holds the list's current languages.
    build();
    Set ids = new HashSet(Arrays.asList(((SystemLanguageSettings) getModel()).getIds()));
    int count = 0;
    String id;
    do {
      id = "Lang " + (++count);
    }
    while (ids.contains(id));
    ((DefaultListModel) getLanguageList().getModel()).addElement(
      new ProgrammingLanguage(id));
    getLanguageList().setSelectedIndex(getLanguageList().getModel().getSize()-1);
  }
  
  /**
   * updateFieldsFromSelection disables the Remove action while nothing is selected.
   */
  final void removeLanguage() {
    ((DefaultListModel) getLanguageList().getModel()).removeElement(getLanguageList().getSelectedValue());
  }
  
  /**
   * On the first problem, shows a warning naming it and returns false with the model untouched;
   * otherwise builds the model and returns true.
   */
  public final boolean validate(Map modelsMap) {
    String msg = validateLanguages();
    if (msg != null) {
      JOptionPane.showMessageDialog(this,msg,"Invalid Languages",JOptionPane.WARNING_MESSAGE);
      return false;
    }
    // Drop user language ids that no longer exist in the system settings.
    build();
    final Collection allIds = Arrays.asList(((SystemLanguageSettings) getModel()).getIds());
    final UserLanguageSettings userSettings = (UserLanguageSettings)
      modelsMap.get((userLanguageSettingsClass == null ? (userLanguageSettingsClass = loadClass("com.weltevia.ccu.preferences.UserLanguageSettings")) : userLanguageSettingsClass));
    // Copied into a Vector because the list from Arrays.asList is fixed-size and its iterator
    // cannot remove. Example: system ids Lang 1 and Lang 2 with user ids Lang 1 and Lang 5 leave
    // the user with Lang 1 only.
    Vector ids = new Vector(Arrays.asList(userSettings.getLanguageIds()));
    Iterator iter = ids.iterator();
    while (iter.hasNext()) {
      String id = (String) iter.next();
      if (!allIds.contains(id)) {
        iter.remove();
      }
    }
    userSettings.setLanguageIds((String[]) ids.toArray(new String[]{}));
    return true;
  }
  
  /**
   * Returns the first message found in list order, or null when all pass. A repeated id is caught
   * before that language's own validate runs, so ids Lang 1, Lang 2, Lang 1 stop at the third with
   * Duplicate ID: Lang 1.
   */
  private String validateLanguages() {
    // Reads the list, not the model, so it checks edits before build stores them.
    ProgrammingLanguage[] langs = ((ProgrammingLanguage[])
      ((MoveableListModel) getLanguageList().getModel()).copyToArray(new ProgrammingLanguage[]{}));
    Set addedids = new HashSet(langs.length);
    for (int i=0; i<langs.length; i++) {
      if (addedids.contains(langs[i].getId())) {
        return "Duplicate ID: " + langs[i].getId();
      }
      addedids.add(langs[i].getId());
      String msg = langs[i].validate();
      if (msg != null) {
        return msg;
      }
    }
    return null;
  }
  
  private void addFieldListeners() {
    Iterator iter = getFieldMap().values().iterator();
    while (iter.hasNext()) {
      ((JTextField) iter.next()).getDocument().addDocumentListener(
        new LanguageFieldListener(this));
    }
  }
  
  private void layoutListPanel(JPanel p) {
    p.setLayout(new BorderLayout());
    p.add(new JScrollPane(getLanguageList()),BorderLayout.CENTER);
    p.add(new ActionButtonPanel(
      new Action[] {getAddAction(),getRemoveAction()}),
      BorderLayout.SOUTH);
  }
  
  /**
   * Builds a new insertion-ordered map from label text to field on each call, and every caller
   * that iterates it sees this order.
   */
  private Map getFieldMap() {
    Map map = new LinkedHashMap();
    map.put("ID",getIdField());
    map.put("Work Area Mgr Class",getWorkAreaField());
    map.put("Project Mgr Class",getProjectField());
    map.put("Property Bag Mgr Class",getPropertyBagField());
    map.put("Entity Mgr Class",getEntityField());
    map.put("Attribute Mgr Class",getAttributeField());
    map.put("Property Bag Panel Class",getPropertyBagPanelField());
    map.put("Entity Panel Class",getEntityPanelField());
    map.put("Attribute Panel Class",getAttributePanelField());
    return map;
  }
  
  private void layoutFieldPanel(JPanel p) {
    JLabel[] labels = layoutLabels(p,getFieldMap());
    for (int i=0; i<labels.length; i++) {
      // Where two labels share a first letter, one takes another letter: B and Y for the Property
      // Bag labels, E and T for the Entity labels. Text the chain does not match, such as
      // Attribute Panel Class, gets U.
      labels[i].setDisplayedMnemonic(labels[i].getText().equals("ID") ? KeyEvent.VK_I :
        (labels[i].getText().equals("Work Area Mgr Class") ? KeyEvent.VK_W :
        (labels[i].getText().equals("Project Mgr Class") ? KeyEvent.VK_P :
        (labels[i].getText().equals("Property Bag Mgr Class") ? KeyEvent.VK_B :
        (labels[i].getText().equals("Entity Mgr Class") ? KeyEvent.VK_E :
        (labels[i].getText().equals("Attribute Mgr Class") ? KeyEvent.VK_A :
        (labels[i].getText().equals("Property Bag Panel Class") ? KeyEvent.VK_Y :
        (labels[i].getText().equals("Entity Panel Class") ? KeyEvent.VK_T : KeyEvent.VK_U))))))));
    }
  }
  
  public static final void main(String[] args) {
    JFrame frame = new JFrame();
    frame.getContentPane().add(
      new ProgrammingLanguagesPanel(new SystemLanguageSettings()));
    frame.pack();
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.show();
  }

  /**
   * A missing class becomes a NoClassDefFoundError with the ClassNotFoundException as its cause,
   * and rethrow passes any Throwable on unchecked.
   */
  static final Class loadClass(String className) {
  	try {
  	   try { return Class.forName(className);
  	   } catch (ClassNotFoundException e) {
  		throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
  	} catch (Throwable t) {
  		throw rethrow(t);
  	}
  }

  /**
   * Static bridge that lets LanguageFieldListener reach the private selectedLanguage.
   */
  static final ProgrammingLanguage selectedLanguageOf(ProgrammingLanguagesPanel panel) { return panel.selectedLanguage(); }
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
  	throw (T)t;
  }
}
