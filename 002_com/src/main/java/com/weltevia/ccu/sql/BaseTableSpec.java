package com.weltevia.ccu.sql;

import java.util.Vector;

abstract class BaseTableSpec
{
    public static final String DATE_MODIFIED="2/04/03 9:10p";
    public static final String REVISION="77";

    private ConnectionInfo connectionInfo;
    /**
     *
     * A catalog name; must match the catalog name as it is stored in the
     * database; "" retrieves those without a catalog; null means that the
     * catalog name should not be used to narrow the search
     */
    private String catalog=null;

    /**
     * a schema name pattern; must match the schema name as it is stored in the
     * database; "" retrieves those without a schema; null means that the schema
     * name should not be used to narrow the search
     */
    private String schemaPattern=null;

    /**
     * a table name pattern; must match the table name as it is stored in the database
     */
    private String tableNamePattern=null;

    /**
     * true if tables / views should be included
     */
    private boolean includingTables=true, includingViews=false;

    /**
     * Not compared in equals or hashed in hashCode, so two specs with different table lists can be
     * equal.
     */
    private Vector tables=null;


    /**
     * Set separately from guessLang; equals and hashCode include it.
     */
    private String lang;

    BaseTableSpec()
    {
        super();
    }

    /**
     * @return Returns the connectionInfo.
     */
    public final ConnectionInfo getConnectionInfo()
    {
        return connectionInfo;
    }

    /**
     * @param connectionInfo
     *            The connectionInfo to set.
     */
    public final void setConnectionInfo(ConnectionInfo connectionInfo)
    {
        this.connectionInfo=connectionInfo;
    }

    /**
     * @return Returns the catalog.
     */
    public final String getCatalog()
    {
        return catalog;
    }

    /**
     * @param catalog
     *            The catalog to set.
     */
    public final void setCatalog(String catalog)
    {
        this.catalog=catalog;
    }

    /**
     * @return Returns the schemaPattern.
     */
    public final String getSchemaPattern()
    {
        return schemaPattern;
    }

    /**
     * @param schemaPattern
     *            The schemaPattern to set.
     */
    public final void setSchemaPattern(String schemaPattern)
    {
        this.schemaPattern=schemaPattern;
    }

    /**
     * @return Returns the tableNamePattern.
     */
    public final String getTableNamePattern()
    {
        return tableNamePattern;
    }

    /**
     * @param tableNamePattern
     *            The tableNamePattern to set.
     */
    public final void setTableNamePattern(String tableNamePattern)
    {
        this.tableNamePattern=tableNamePattern;
    }

    /**
     * @return Returns the includingTables.
     */
    public final boolean isIncludingTables()
    {
        return includingTables;
    }

    /**
     * @param includingTables
     *            The includingTables to set.
     */
    public final void setIncludingTables(boolean includingTables)
    {
        this.includingTables=includingTables;
    }

    /**
     * @return Returns the includingViews.
     */
    public final boolean isIncludingViews()
    {
        return includingViews;
    }

    /**
     * @param includingViews
     *            The includingViews to set.
     */
    public final void setIncludingViews(boolean includingViews)
    {
        this.includingViews=includingViews;
    }

    /**
     * @return Returns the tables.
     */
    public final Vector getTables()
    {
        return tables;
    }

    /**
     * @param tables
     *            The tables to set.
     */
    public final void setTables(Vector tables)
    {
        this.tables=tables;
    }

    /**
     * @return Returns the lang.
     */
    public final String getLang()
    {
        return lang;
    }

    /**
     * @param lang
     *            The lang to set.
     */
    public final void setLang(String lang)
    {
        this.lang=lang;
    }

    /**
     * @see java.lang.Object#equals(Object)
     */
    public final boolean equals(Object obj)
    {
        // The ClassCastException path rejects objects of other types; a null argument casts
        // successfully and is rejected by the null check below.
        if (obj == this)
            return true;
        BaseTableSpec t;
        try
        {
            t=(BaseTableSpec)obj;
        }
        catch (ClassCastException e)
        {
            return false;
        }
        // Compares the catalog, patterns, both include flags and lang, with null equal only to
        // null; the connection info and tables are ignored.
        return ((obj != null)
                && ((this.catalog == null) ? (t.catalog == null) : this.catalog.equals(t.catalog))
                && ((this.schemaPattern == null) ? (t.schemaPattern == null) : this.schemaPattern.equals(t.schemaPattern))
                && ((this.tableNamePattern == null) ? (t.tableNamePattern == null) : this.tableNamePattern.equals(t.tableNamePattern))
                && (this.includingTables == t.includingTables)
                && (this.includingViews == t.includingViews)
                && ((this.lang == null) ? (t.lang == null) : this.lang.equals(t.lang)));
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public final int hashCode()
    {
        // Hashes the same fields as equals, in the same order, so equal specs give equal hashes.
        int hash=0;
        // Adding 0 keeps the multiplier steps in place for a slot that has no field.
        hash=hash*29+0;
        hash=hash*29+((this.catalog == null) ? 0 : this.catalog.hashCode());

        hash=hash*29+((this.schemaPattern == null) ? 0 : this.schemaPattern.hashCode());

        hash=hash*29+((this.tableNamePattern == null) ? 0 : this.tableNamePattern.hashCode());

        // Boolean hashes are the fixed values 1231 for true and 1237 for false.
        hash=hash*29+(new Boolean(this.includingTables)).hashCode();

        hash=hash*29+(new Boolean(this.includingViews)).hashCode();

        // Another empty slot; it only multiplies the hash by 29 before lang is added.
        hash=hash*29+0;
        hash=hash*29+((this.lang == null) ? 0 : this.lang.hashCode());
        return hash;
    }

}
