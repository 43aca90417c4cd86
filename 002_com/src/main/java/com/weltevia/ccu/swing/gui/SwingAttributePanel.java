/*
 * Adds a Swing-specific part to the inherited attribute editing form and converts type strings to
 * and from CcuType values. The constructor appends three grid rows, for property code, updateView
 * code and updateModel code. Each row has a check box in column 0, a label with a mnemonic in
 * column 1, and a two-row scrolling text area in column 2 that takes the extra width. Both
 * controls of each row are registered in the inherited extrapolatable field list. toType resolves
 * an edited type string against project entities first, then loadable classes, then primitive
 * names. toDisplay turns each of those results back into text.
 */
package com.weltevia.ccu.swing.gui;

import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.gui.ProjectWindowPropertiesBox;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;

public class SwingAttributePanel extends SwingAttributePanelStruct {


    public SwingAttributePanel(ProjectWindowPropertiesBox pPropBox) {
        super(pPropBox);
        addTypeComboBox();
        // The layout set up by the base class must be a GridBagLayout, or this cast fails.
        GridBagLayout gridbag = (GridBagLayout) getLayout();
        GridBagConstraints c = new GridBagConstraints();
        getCommentArea().setRows(getCommentArea().getRows() -1);
        //
        // add property code
        //
        {
            c.gridx = 0;
            // The first added row is grid row 4. The next two rows advance gridy to 5 and 6.
            c.gridy = 4;
            c.anchor = c.NORTH;
            gridbag.setConstraints(getExplicitPropertyCode(), c);
            add(getExplicitPropertyCode());
        }
        {
            JLabel jl = new JLabel("P Code");
            jl.setDisplayedMnemonic(KeyEvent.VK_P);
            jl.setLabelFor(getPropertyCode());
            c.gridx++;
            c.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints(jl, c);
            add(jl);
            c.gridx++;
            c.anchor = c.CENTER;
            // The text column takes all extra width. The tiny non-zero vertical weight lets these
            // rows receive extra height, while rows with larger weights take almost all of it.
            c.weightx = 1.0;
            c.weighty = Float.MIN_VALUE;
            c.fill = GridBagConstraints.BOTH;
            getPropertyCode().setRows(2);
            JScrollPane jsp = new JScrollPane(getPropertyCode());
            gridbag.setConstraints(jsp, c);
            add(jsp);
        }
        {
            // Each check box is registered before its text area.
            getExtrapolatableFields().add(getExplicitPropertyCode());
            getExtrapolatableFields().add(getPropertyCode());
        }
        //
        // add updateView code
        //
        {
            // The constraints object is reused, so fill and weights are reset from the previous
            // text area's values; otherwise the check box would stretch.
            c.gridx = 0;
            c.gridy++;
            c.fill = GridBagConstraints.NONE;
            c.weightx = 0;
            c.weighty = 0;
            c.anchor = c.NORTH;
            gridbag.setConstraints(getExplicitUpdateViewCode(), c);
            add(getExplicitUpdateViewCode());
        }
        {
            JLabel jl = new JLabel("UV Code");
            jl.setDisplayedMnemonic(KeyEvent.VK_U);
            jl.setLabelFor(getUpdateViewCode());
            c.gridx++;
            c.anchor = c.NORTHWEST;
            gridbag.setConstraints(jl, c);
            add(jl);
            c.gridx++;
            c.anchor = c.CENTER;
            c.weightx = 1.0;
            c.weighty = Float.MIN_VALUE;
            c.fill = GridBagConstraints.BOTH;
            getUpdateViewCode().setRows(2);
            JScrollPane jsp = new JScrollPane(getUpdateViewCode());
            gridbag.setConstraints(jsp, c);
            add(jsp);
        }
        {
            getExtrapolatableFields().add(getExplicitUpdateViewCode());
            getExtrapolatableFields().add(getUpdateViewCode());
        }
        //
        // add updateModel code
        //
        {
            // The reset is repeated for the same reason as in the row above.
            c.gridx = 0;
            c.weightx = 0;
            c.weighty = 0;
            c.gridy++;
            c.fill = GridBagConstraints.NONE;
            c.anchor = c.NORTH;
            gridbag.setConstraints(getExplicitUpdateModelCode(), c);
            add(getExplicitUpdateModelCode());
        }
        {
            JLabel jl = new JLabel("UM Code");
            // D is the mnemonic because U already belongs to the UV Code label.
            jl.setDisplayedMnemonic(KeyEvent.VK_D);
            jl.setLabelFor(getUpdateModelCode());
            c.gridx++;
            c.anchor = c.NORTHWEST;
            gridbag.setConstraints(jl, c);
            add(jl);
            c.gridx++;
            c.anchor = c.CENTER;
            c.weightx = 1.0;
            c.weighty = Float.MIN_VALUE;
            c.fill = GridBagConstraints.BOTH;
            getUpdateModelCode().setRows(2);
            JScrollPane jsp = new JScrollPane(getUpdateModelCode());
            gridbag.setConstraints(jsp, c);
            add(jsp);
        }
        {
            getExtrapolatableFields().add(getExplicitUpdateModelCode());
            getExtrapolatableFields().add(getUpdateModelCode());
        }
    }


    /** Gets this panel's idiom.
     * @return This idiom
     */
    public final String getLang() {return CcuUtils.SWING_STR;}



    ////////////////////////////////////////////////////////////////////////////
    //
    // Protected Methods
    //
    ////////////////////////////////////////////////////////////////////////////


    protected final CcuType toType(Object pTypeStr) {
        // An empty string means no type, so the method returns null. Any non-empty value must be a
        // String for the casts below.
        if (pTypeStr.equals("")) return null;
        CcuType type = CcuType.parseType((String)pTypeStr);
        // An entity of that name in the project's Swing manager wins over a class, and the parsed
        // array depth is kept.
        Entity entity = getPropertiesBox().getProjWin().getProj().getMgr(getLang()).getEntity(type.getVal().toString(), getPropertiesBox().getProjWin().newParams());
        if (entity != null) {
            return new CcuType(entity, type.getArrayDepth());
        }
        // A name that cannot be loaded as a class falls through silently to the primitive checks.
        try {
            Class cls = Class.forName((String)type.getVal());
            return new CcuType(cls, type.getArrayDepth());
        }
        catch (ClassNotFoundException e) { /* chew */ }
        // Class.forName cannot load primitive names such as "int", so each primitive is matched
        // here against its Class name.
        if (type.getVal().equals(boolean.class.getName()))
            return new CcuType(boolean.class, type.getArrayDepth());
        else if (type.getVal().equals(char.class.getName()))
            return new CcuType(char.class, type.getArrayDepth());
        else if (type.getVal().equals(byte.class.getName()))
            return new CcuType(byte.class, type.getArrayDepth());
        else if (type.getVal().equals(short.class.getName()))
            return new CcuType(short.class, type.getArrayDepth());
        else if (type.getVal().equals(int.class.getName()))
            return new CcuType(int.class, type.getArrayDepth());
        else if (type.getVal().equals(long.class.getName()))
            return new CcuType(long.class, type.getArrayDepth());
        else if (type.getVal().equals(float.class.getName()))
            return new CcuType(float.class, type.getArrayDepth());
        else if (type.getVal().equals(double.class.getName()))
            return new CcuType(double.class, type.getArrayDepth());
        // An unresolved name is returned as parsed, with its value still a String; toDisplay's
        // last branch handles that case.
        return type;
    }


    /**
     * Tries the value as a Class (shown by its name), then as an Entity (its string form), then as
     * a String, and appends the array suffix each time. Any other value type ends in a
     * ClassCastException from the final cast.
     */
    protected final Object toDisplay(CcuType type) {
        try {
            Class cls = (Class)(type.getVal());
            return cls.getName() + type.arraySuffix();
        }
        catch (ClassCastException e) {
            try {
                Entity entity = (Entity)(type.getVal());
                return entity + type.arraySuffix();
            }
            catch (ClassCastException e2) {
                String str = (String)(type.getVal());
                return str + type.arraySuffix();
            }
        }
    }
}
