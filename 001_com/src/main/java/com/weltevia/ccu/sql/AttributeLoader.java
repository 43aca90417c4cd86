/*
 * Callback type that JdbcDialectFactory caches per database vendor; implementations receive a
 * connection, a result set, an entity and its elements.
 */
package com.weltevia.ccu.sql;

import com.weltevia.editor.Element;
import com.weltevia.editor.Entity;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public interface AttributeLoader {
    void loadAttributes(Connection connection, ResultSet resultSet,
                        Entity entity, Element[] elements) throws SQLException;
}
