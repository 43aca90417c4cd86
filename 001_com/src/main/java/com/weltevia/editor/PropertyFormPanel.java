/*
 * An abstract form panel that builds editors for an attribute's min, max, format, default value
 * and nullable properties and exposes them through getters. Each editor is tied to one
 * AttributeMgr property key, and each is wrapped, alone or paired with an inclusive check box, in
 * a check-box group editor. All of these are final fields created in declaration order, after
 * super(owner) returns. The group editors read their members through the getters, so each member
 * field must be declared before the group that uses it. Equality and hashing follow the
 * superclass.
 */
package com.weltevia.editor;

import javax.swing.JLabel;

abstract class PropertyFormPanel
    extends AbstractFieldPanel
{

    PropertyFormPanel(final PropertyPanel owner)
    {
        super(owner);
    }

/* DELEGATE */
    public final javax.swing.JLabel getMinLabel()
    {
        return minLabel;
    }

    public final app.editors.PropertyTextFieldEditor getMinField()
    {
        return minField;
    }

    public final app.editors.PropertyCheckBoxEditor getInclusiveMinField()
    {
        return inclusiveMinField;
    }

    public final app.editors.PropertyCheckBoxGroupEditor getMinPair()
    {
        return minPair;
    }

    public final JLabel getMaxLabel()
    {
        return maxLabel;
    }

    public final app.editors.PropertyTextFieldEditor getMaxField()
    {
        return maxField;
    }

    public final app.editors.PropertyCheckBoxEditor getInclusiveMaxField()
    {
        return inclusiveMaxField;
    }

    /**
     * Holds the max field and the inclusive max check box.
     */
    public final app.editors.PropertyCheckBoxGroupEditor getMaxPair()
    {
        return maxPair;
    }

    public final javax.swing.JLabel getFormatLabel()
    {
        return formatLabel;
    }

    public final app.editors.PropertyTextFieldEditor getFormatField()
    {
        return formatField;
    }

    public final app.editors.PropertyCheckBoxGroupEditor getFormatGroup()
    {
        return formatGroup;
    }

    public final app.editors.PropertyTextFieldEditor getDefaultValField()
    {
        return defaultValField;
    }

    /**
     * Holds {@link #defaultValField}.
     */
    public final app.editors.PropertyCheckBoxGroupEditor getDefaultValPair()
    {
        return defaultValPair;
    }

    public final app.editors.PropertyCheckBoxEditor getNullableField()
    {
        return nullableField;
    }

    public final app.editors.PropertyCheckBoxGroupEditor getNullablePair()
    {
        return nullablePair;
    }
/* DELEGATE */

/* MIN / MAX */
    public final app.editors.ComboBoxEditor getMinMaxHandler()
    {
        return minMaxHandler;
    }

    /**
     * Holds {@link #minMaxHandler}.
     */
    public final app.editors.PropertyCheckBoxGroupEditor getTrailingPair()
    {
        return trailingPair;
    }
/* MIN / MAX */

    private final JLabel minLabel          = new JLabel("Min");
    /**
     * Each editor receives this panel and the property key it edits, here PROPERTY_MIN.
     */
    private final app.editors.PropertyTextFieldEditor minField = new GuessMinFunction(this, AttributeMgr.PROPERTY_MIN);
    private final app.editors.PropertyCheckBoxEditor inclusiveMinField = new GuessInclusiveMinFunction(this, AttributeMgr.PROPERTY_INCLUSIVE_MIN);
    /**
     * getMinField() and getInclusiveMinField() return fields declared above, which are already
     * set. If this line moved above them, the group would receive nulls.
     */
    private final app.editors.PropertyCheckBoxGroupEditor                minPair           = new app.editors.PropertyCheckBoxGroupEditor(this, new app.editors.ValueEditor[] {
        getMinField(), getInclusiveMinField()
    });

    private final JLabel maxLabel           = new JLabel("Max");

    private final app.editors.PropertyTextFieldEditor maxField = new GuessMaxFunction(this, AttributeMgr.PROPERTY_MAX);

    private final app.editors.PropertyCheckBoxEditor inclusiveMaxField = new InclusiveMaxProperty(this, AttributeMgr.PROPERTY_INCLUSIVE_MAX);
    /**
     * Pairs the max value with its inclusive flag, in the same way minPair pairs the min fields.
     */
    private final app.editors.PropertyCheckBoxGroupEditor   maxPair                = new app.editors.PropertyCheckBoxGroupEditor(this, new app.editors.ValueEditor[] {
        getMaxField(), getInclusiveMaxField()
    });

    /**
     * Label containing the word "Format".
     */
    private final JLabel                 formatLabel = new JLabel("Format");

    private final app.editors.PropertyTextFieldEditor formatField = new FormatGuesserAction(this, AttributeMgr.PROPERTY_FORMAT);
    /**
     * A group may hold a single editor, as here with the format field alone.
     */
    private final app.editors.PropertyCheckBoxGroupEditor                formatGroup = new app.editors.PropertyCheckBoxGroupEditor(this, getFormatField());

    private final app.editors.PropertyTextFieldEditor defaultValField = new DefaultValueGuesser(this, AttributeMgr.PROPERTY_DEFAULT_VAL);
    private final app.editors.PropertyCheckBoxGroupEditor    defaultValPair = new app.editors.PropertyCheckBoxGroupEditor(this, getDefaultValField());

    /**
     * Check box for the nullable property.
     */
    private final app.editors.PropertyCheckBoxEditor nullableField = new GuessNullableProperty(this, AttributeMgr.PROPERTY_NULLABLE);

    private final app.editors.PropertyCheckBoxGroupEditor           nullablePair               = new app.editors.PropertyCheckBoxGroupEditor(this, getNullableField());
    /**
     * The cast throws ClassCastException during construction unless the concrete subclass is an
     * AbstractAttributePanel.
     */
    private final app.editors.ComboBoxEditor            minMaxHandler              = new app.editors.PropertyComboBox((AbstractAttributePanel)this);
    /**
     * Must stay after minMaxHandler, which getMinMaxHandler() returns.
     */
    private final app.editors.PropertyCheckBoxGroupEditor                 trailingPair               = new app.editors.PropertyCheckBoxGroupEditor(this, getMinMaxHandler());

    public boolean equals(final Object object)
    {
        if (this == object)
            return true;

        try
        {
            // The cast only tests the type, and its result is unused. A null object casts without
            // error and so reaches super.equals.
            PropertyFormPanel propertyFormPanel = (PropertyFormPanel)object;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        // For a PropertyFormPanel argument, the outcome is whatever the superclass equality
        // decides.
        return super.equals(object);
    }
    
    /**
     * The result depends only on super.hashCode(): the value h is multiplied by 29 seventeen times
     * in int arithmetic, and the additions of 0 change nothing. For example, h = 0 stays 0, and
     * equal superclass hashes stay equal.
     */
    public int hashCode()
    {
        int result = super.hashCode();
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        result *= 29;
        result += 0;
        return result;
    }

}
