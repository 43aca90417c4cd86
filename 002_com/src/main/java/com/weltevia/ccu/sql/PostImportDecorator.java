package com.weltevia.ccu.sql;

import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * <p>Title: PostImportDecorator</p>
 * <p>Description: Contains the SQL specific details not available
 * through JDBC metadata</p>
 */

public interface PostImportDecorator
{
  /**
   * @return String The language for this implementation of PostImportDecorator
   */
  public String getLang();

  /**
   * Sets up details of an entity that are not able to be retrieved through
   * JDBC's metadata
   * @param conn A JDBC connection
   * @param rs A result set
   * @param entity The entity to decorate
   * @param p The extrapolation parameters
   */
  public void decorateEntity(Connection conn,
                             ResultSet rs,
                             Entity entity,
                             ExtrapolationParameters p)
    throws SQLException;
}
