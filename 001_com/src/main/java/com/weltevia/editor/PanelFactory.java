/*
 * Maps a view type and a language id to the property panel to show. viewType 0, 1 or 2 selects one
 * of three panel sets. Within each set, thirteen language ids each get their own panel class,
 * constructed with the given formPanel. A new object is built on every call, and nothing is cached
 * or shared between calls.
 */
package com.weltevia.editor;

import com.weltevia.ccu.aspDotNet.AspDotNetDialogComponent;
import com.weltevia.ccu.aspDotNet.AspDotNetFieldAttributesPanel;
import com.weltevia.ccu.aspDotNet.AspDotNetOptionsComponent;
import com.weltevia.ccu.c.C;
import com.weltevia.ccu.c.D;
import com.weltevia.ccu.c.I;
import com.weltevia.ccu.ejb.EjbEntityEditor;
import com.weltevia.ccu.ejb.A;
import com.weltevia.ccu.ejb.PackageSuperclassPanel;
import com.weltevia.ccu.html.FieldAttributesPanel;
import com.weltevia.ccu.html.FormEditor;
import com.weltevia.ccu.html.HtmlWidget;
import com.weltevia.ccu.java.EntityEditorPanel;
import com.weltevia.ccu.java.JavaLanguageEditor;
import com.weltevia.ccu.java.ModifiersPanel;
import com.weltevia.ccu.master.MasterAttributePanel;
import com.weltevia.ccu.master.MasterSubPanel;
import com.weltevia.ccu.master.MasterTypePanel;
import com.weltevia.ccu.sql.ansi.AnsiSqlCheckConstraintPanel2;
import com.weltevia.ccu.sql.ansi.AnsiSqlCheckConstraintPanel;
import com.weltevia.ccu.sql.ansi.AnsiSqlLoggedComponent;
import com.weltevia.ccu.sql.ms.MsSqlIndexMgr;
import com.weltevia.ccu.sql.ms.MsSqlRelationMgr;
import com.weltevia.ccu.sql.ms.MsSqlSchemaMgr;
import com.weltevia.ccu.sql.oracle.OracleSqlIndexMgr;
import com.weltevia.ccu.sql.oracle.OracleSqlTableMgr;
import com.weltevia.ccu.sql.oracle.OracleSqlViewMgr;
import com.weltevia.ccu.swing.J;
import com.weltevia.ccu.swing.H;
import com.weltevia.ccu.swing.L;
import com.weltevia.ccu.torque.TorqueLayoutPanel;
import com.weltevia.ccu.torque.TorqueLikeExprPanel;
import com.weltevia.ccu.torque.TorqueViewPanel;
import com.weltevia.ccu.vbDotNet.ClassPropertiesPanel;
import com.weltevia.ccu.vbDotNet.VbDotNetPanel;
import com.weltevia.ccu.xml.XmlEntityPropertiesPanel;
import com.weltevia.ccu.xml.XmlAttributePanel;
import com.weltevia.ccu.xml.XmlPropertyTableModel;

import org.apache.log4j.Logger;

/**
 * Used only statically; the private constructor prevents instances.
 */
public class PanelFactory {

    private static final Logger log = Logger.getLogger(PanelFactory.class);

    /**
     * Returns a fresh PropertyPanelBase for the pair or throws a RuntimeException. For example,
     * viewType 1 with UiUtils.torque yields a TorqueLayoutPanel, while viewType 3 fails with
     * "Invalid panel type 3" whatever the language. formPanel is passed unchanged to the chosen
     * constructor; this method neither reads it nor checks it for null.
     */
    static final PropertyPanelBase createPanel(final PropertyPanel formPanel, final int viewType, final String languageId) {
        // The view type is checked first, so an out-of-range value throws before languageId is
        // touched. Within a case, a null languageId throws NullPointerException at the first
        // equals call.
        switch (viewType) {
            // Each case ends in a return or a throw, so no case falls through into the next.
            case 0:
                // Language ids are compared with exact, case-sensitive equals against the UiUtils
                // constants. If two constants held the same text, the earlier branch would win.
                if (languageId.equals(UiUtils.ansiSql)) {
                    return new AnsiSqlLoggedComponent(formPanel);
                } else if (languageId.equals(UiUtils.aspDotNet)) {
                    return new AspDotNetDialogComponent(formPanel);
                } else if (languageId.equals(UiUtils.cLanguage)) {
                    return new D(formPanel);
                } else if (languageId.equals(UiUtils.ejb)) {
                    return new A(formPanel);
                } else if (languageId.equals(UiUtils.html)) {
                    return new HtmlWidget(formPanel);
                } else if (languageId.equals(UiUtils.java)) {
                    return new JavaLanguageEditor(formPanel);
                } else if (languageId.equals(UiUtils.master)) {
                    return new MasterSubPanel(formPanel);
                } else if (languageId.equals(UiUtils.msSql)) {
                    return new MsSqlRelationMgr(formPanel);
                } else if (languageId.equals(UiUtils.oracleSql)) {
                    return new OracleSqlIndexMgr(formPanel);
                } else if (languageId.equals(UiUtils.swing)) {
                    return new L(formPanel);
                } else if (languageId.equals(UiUtils.torque)) {
                    return new TorqueViewPanel(formPanel);
                } else if (languageId.equals(UiUtils.vbDotNet)) {
                    return new VbDotNetPanel(formPanel);
                } else if (languageId.equals(UiUtils.xml)) {
                    return new XmlPropertyTableModel(formPanel);
                } else {
                    // An id outside the thirteen known constants ends here; each of the three
                    // cases has its own copy of this check.
                    throw new RuntimeException("Invalid language: " + languageId);
                }
            // Second panel set, in the same language order as case 0. A new language needs a
            // branch in all three cases, or every view type without one will throw for it.
            case 1:
                if (languageId.equals(UiUtils.ansiSql)) {
                    return new AnsiSqlCheckConstraintPanel2(formPanel);
                } else if (languageId.equals(UiUtils.aspDotNet)) {
                    return new AspDotNetOptionsComponent(formPanel);
                } else if (languageId.equals(UiUtils.cLanguage)) {
                    return new C(formPanel);
                } else if (languageId.equals(UiUtils.ejb)) {
                    return new PackageSuperclassPanel(formPanel);
                } else if (languageId.equals(UiUtils.html)) {
                    return new FormEditor(formPanel);
                } else if (languageId.equals(UiUtils.java)) {
                    return new EntityEditorPanel(formPanel);
                } else if (languageId.equals(UiUtils.master)) {
                    return new MasterTypePanel(formPanel);
                } else if (languageId.equals(UiUtils.msSql)) {
                    return new MsSqlIndexMgr(formPanel);
                } else if (languageId.equals(UiUtils.oracleSql)) {
                    return new OracleSqlViewMgr(formPanel);
                } else if (languageId.equals(UiUtils.swing)) {
                    return new H(formPanel);
                } else if (languageId.equals(UiUtils.torque)) {
                    return new TorqueLayoutPanel(formPanel);
                } else if (languageId.equals(UiUtils.vbDotNet)) {
                    return new ClassPropertiesPanel(formPanel);
                } else if (languageId.equals(UiUtils.xml)) {
                    return new XmlEntityPropertiesPanel(formPanel);
                } else {
                    throw new RuntimeException("Invalid language: " + languageId);
                }
            // Third panel set, again in the same language order.
            case 2:
                if (languageId.equals(UiUtils.ansiSql)) {
                    return new AnsiSqlCheckConstraintPanel(formPanel);
                } else if (languageId.equals(UiUtils.aspDotNet)) {
                    return new AspDotNetFieldAttributesPanel(formPanel);
                } else if (languageId.equals(UiUtils.cLanguage)) {
                    return new I(formPanel);
                } else if (languageId.equals(UiUtils.ejb)) {
                    return new EjbEntityEditor(formPanel);
                } else if (languageId.equals(UiUtils.html)) {
                    return new FieldAttributesPanel(formPanel);
                } else if (languageId.equals(UiUtils.java)) {
                    return new ModifiersPanel(formPanel);
                } else if (languageId.equals(UiUtils.master)) {
                    return new MasterAttributePanel(formPanel);
                } else if (languageId.equals(UiUtils.msSql)) {
                    return new MsSqlSchemaMgr(formPanel);
                } else if (languageId.equals(UiUtils.oracleSql)) {
                    return new OracleSqlTableMgr(formPanel);
                } else if (languageId.equals(UiUtils.swing)) {
                    return new J(formPanel);
                } else if (languageId.equals(UiUtils.torque)) {
                    return new TorqueLikeExprPanel(formPanel);
                } else if (languageId.equals(UiUtils.vbDotNet)) {
                    // Fully qualified because the simple name ModifiersPanel already refers to the
                    // imported class used for UiUtils.java above.
                    return new com.weltevia.ccu.vbDotNet.ModifiersPanel(formPanel);
                } else if (languageId.equals(UiUtils.xml)) {
                    return new XmlAttributePanel(formPanel);
                } else {
                    throw new RuntimeException("Invalid language: " + languageId);
                }
            // Any viewType other than 0, 1 or 2, negative values included.
            default:
                throw new RuntimeException("Invalid panel type " + viewType);
        }
    }

    /**
     * Not called anywhere, since every member is static.
     */
    private PanelFactory() {
        super();
    }
}
