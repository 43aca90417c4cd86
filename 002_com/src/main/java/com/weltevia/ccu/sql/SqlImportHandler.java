/*
 * Reads table and column metadata over JDBC and turns it into model objects. getTables lists the
 * matching tables and views as new TableSpec objects, one per metadata row. getEntities either
 * recurses over a spec's nested table list or builds one Entity per metadata row, fills in its
 * name and comment, and adds the Attributes that getAttributes builds from that table's columns.
 * It then hands the entity to the language's decorator when one exists. The same
 * ExtrapolationParameters object is passed through every call and is set to each entity before
 * that entity's columns are read.
 */
package com.weltevia.ccu.sql;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.CcuType;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

/**
 *  SqlImportHandler is used to import table and column metadata
 * from a database via JDBC.
 */
public class SqlImportHandler extends VersionInfo
{

  /**
   * Builds the type filter for DatabaseMetaData.getTables, and at least one flag must be true.
   * Both flags give {"TABLE","VIEW"} and views alone give {"VIEW"}.
   */
  private static final String[] tableTypes( boolean includingTables, boolean includingViews )
  {
    assert ( includingTables || includingViews );
    String[] result = new String[ includingTables && includingViews ? 2 : 1 ];
    if ( includingTables )
    {
      result[ 0 ] = "TABLE";
    }
    if ( includingViews )
    {
      // The last index is 0 when VIEW is alone and 1 when it follows TABLE.
      result[ result.length - 1 ] = "VIEW";
    }
    return result;
  }

  /**
   * Returns an TableSpec for each of the tables and views
   * matching the given spec.
   */
  public static final TableSpec[] getTables( Connection conn, TableSpec spec ) throws SQLException
  {
    // The spec's catalog, schema and name patterns go straight to JDBC, so under the JDBC rules a
    // null catalog or schema does not narrow the search.
    ResultSet metaRecords = conn.getMetaData().getTables( spec.getCatalog(),
                                                          spec.getSchemaPattern(),
                                                          spec.getTableNamePattern(),
                                                          tableTypes( spec.isIncludingTables(), spec.isIncludingViews() ) );
    Vector v = new Vector();
    while ( metaRecords.next() )
    {
      // Each row becomes a spec for exactly one object with both types enabled, so passing it back
      // to getEntities finds that object whether it is a table or a view. The language is copied
      // from the input spec.
      TableSpec newSpec = new TableSpec();
      newSpec.setCatalog( metaRecords.getString( "TABLE_CAT" ) );
      newSpec.setSchemaPattern( metaRecords.getString( "TABLE_SCHEM" ) );
      newSpec.setTableNamePattern( metaRecords.getString( "TABLE_NAME" ) );
      newSpec.setIncludingTables( true );
      newSpec.setIncludingViews( true );
      newSpec.setLang( spec.getLang() );
      v.add( newSpec );
    }
    // The array is empty when no row matches.
    return ( TableSpec[] )v.toArray( new TableSpec[ 0 ] );
  }

  /**
   * Returns an entity array for the tables or views.
   */
  public static final Entity[] getEntities( Connection conn, TableSpec spec, ExtrapolationParameters ep ) throws SQLException
  {
    // The metadata object is fetched once and reused for every table's column query.
    DatabaseMetaData dmd = conn.getMetaData();
    Vector resultV = new Vector();
    // A spec that holds a list is treated as a container: each nested spec is resolved
    // recursively, its own patterns are not queried, and the results are joined in list order.
    if ( spec.getTables() != null )
    {
      for ( Enumeration e = spec.getTables().elements(); e.hasMoreElements(); )
      {
        Entity[] e2 = getEntities( conn, ( TableSpec )e.nextElement(), ep );
        resultV.addAll( Arrays.asList( e2 ) );
      }
    }
    else
    {
      ResultSet metaRecords = dmd.getTables( spec.getCatalog(),
                                             spec.getSchemaPattern(),
                                             spec.getTableNamePattern(),
                                             tableTypes( spec.isIncludingTables(), spec.isIncludingViews() ) );
      // The decorator is looked up once for all rows and may be null, in which case entities are
      // returned undecorated.
      PostImportDecorator im = DecoratorFactory.getDecorator( spec.getLang() );
      while ( metaRecords.next() )
      {
        Entity newEntity = new Entity();
        String tableName = metaRecords.getString( "TABLE_NAME" );
        newEntity.getMgr( spec.getLang() ).setPropertyVal( "explicitName", true, ep );
        newEntity.getMgr( spec.getLang() ).setPropertyVal( "name", tableName, ep );
        // Null or empty remarks leave the comment unset, and an SQLException while reading them is
        // swallowed so that the table is still imported.
        try
        {
          // A missing remarks column is ignored.
          String remarks = metaRecords.getString( "REMARKS" );
          if ( remarks != null && !remarks.equals( "" ) )
          {
            newEntity.getMgr( spec.getLang() ).setPropertyVal( "explicitComment", true, ep );
            newEntity.getMgr( spec.getLang() ).setPropertyVal( "comment", remarks, ep );
          }
        }
        catch ( SQLException e )
        {
        }
        // Catalog and schema stay null if reading them fails, and null then leaves the column
        // query unnarrowed on those parts.
        String catalogStr = null;
        String schemaOwner = null;
        try
        {
          catalogStr = metaRecords.getString( "TABLE_CAT" );
        }
        catch ( SQLException e2 )
        {
          //not important
        }
        try
        {
          schemaOwner = metaRecords.getString( "TABLE_SCHEM" );
        }
        catch ( SQLException e3 )
        {
          //not important
        }

        Attribute[] attributes = new Attribute[ 0 ];
        // The entity is set on ep before its columns are read and before it is decorated.
        ep.setEntity( newEntity );
        // If reading the columns fails, the entity is kept with no attributes rather than ending
        // the import.
        try
        {
          attributes = getAttributes( conn, dmd, catalogStr, schemaOwner, tableName, null, spec.getLang(), ep );
        }
        catch ( SQLException sqle )
        {
          // not important
        }
        for ( int i = 0; i < attributes.length; i++ )
        {
          newEntity.getAttributes().add( attributes[ i ] );
        }

        if ( im != null )
        {
          // The decorator receives the result set while it is still on this table's row.
          im.decorateEntity( conn, metaRecords, newEntity, ep );
        }

        resultV.add( newEntity );
      }

    }

    return ( Entity[] )resultV.toArray( new Entity[ 0 ] );
  }

  /**
   * Queries the columns of one table (a null name pattern matches all of them) and builds one
   * Attribute per row with its name, an optional comment, a type and a nullable flag. The result
   * set is closed in the finally block even when a getter or a property setter throws.
   */
  public static final Attribute[] getAttributes( Connection conn,
                                                 DatabaseMetaData dmd,
                                                 String catalogStr,
                                                 String schemaOwner,
                                                 String tableName,
                                                 String attributeNamePattern,
                                                 String lang,
                                                 ExtrapolationParameters ep ) throws SQLException
  {
    ResultSet metaRecords = dmd.getColumns( catalogStr,
                                            schemaOwner,
                                            tableName,
                                            attributeNamePattern );

    try
    {
      DecoratorFactory.getDecorator( lang );
      Vector resultV = new Vector();

      while ( metaRecords.next() )
      {
        Attribute newAttribute = new Attribute();
        newAttribute.getMgr( lang ).setPropertyVal( "explicitName", true, ep );
        newAttribute.getMgr( lang ).setPropertyVal( "name", metaRecords.getString( "COLUMN_NAME" ), ep );
        try
        {
          // A missing remarks column is ignored.
          String remarks = metaRecords.getString( "REMARKS" );
          if ( remarks != null && !remarks.equals( "" ) )
          {
            newAttribute.getMgr( lang ).setPropertyVal( "explicitComment", true, ep );
            newAttribute.getMgr( lang ).setPropertyVal( "comment", metaRecords.getString( "REMARKS" ), ep );
          }
        }
        catch ( SQLException e )
        {
        }

        newAttribute.getMgr( lang ).setPropertyVal( "explicitType", true, ep );
        // TYPE_NAME is lower-cased before it is wrapped, so VARCHAR becomes varchar.
        newAttribute.getMgr( lang ).setPropertyVal( "type", new CcuType( metaRecords.getString( "TYPE_NAME" ).toLowerCase() ), ep );

        newAttribute.getMgr( lang ).setPropertyVal( "explicitNullable", true, ep );
        // NULLABLE holds a JDBC int code, which is read here as a string such as "1" and handed to
        // the converter.
        newAttribute.getMgr( lang ).setPropertyVal( "nullable", ( app.desktop.Converter.nullableParser.convert( metaRecords.getString( "NULLABLE" ) ) ), ep );

        resultV.add( newAttribute );
      }

      return ( Attribute[] )resultV.toArray( new Attribute[ 0 ] );
    }
    finally
    {
      metaRecords.close();
    }

  }

}
