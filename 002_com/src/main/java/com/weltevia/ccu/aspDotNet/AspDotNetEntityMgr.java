/*
 * Renders an entity as an ASP.NET server form holding a table. getCode returns explicitly set code
 * when there is any. Otherwise it asks each included attribute for its ASP.NET code and keeps the
 * non-null rows. It indents those rows and appends a centred Submit button row before closing the
 * table and the form.
 */
package com.weltevia.ccu.aspDotNet;

import com.weltevia.ccu.Attribute;
import com.weltevia.ccu.Entity;
import com.weltevia.ccu.ExtrapolationParameters;
import com.weltevia.ccu.CcuUtils;
import com.weltevia.ccu.util.LinePrefixer;

import java.util.Enumeration;

/**
 *******************************************************************************
 * An ASP.NET-definition concrete subclass of EntityMgr.
 *
 *******************************************************************************
 */
public class AspDotNetEntityMgr extends AspDotNetEntityMgrStruct
{
     /*
     ***************************************************************************
     * Constructor
     ***************************************************************************
     */
     public AspDotNetEntityMgr(Entity entity)
     {    super(entity);
     }


     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final byte getNameConversionOptions()
     {    return(    10    );
     }

     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getLang()
     {    return(    CcuUtils.ASP_DOT_NET_STR    );
     }

     /*
     ***************************************************************************
     * Implements abstract parent's method
     ***************************************************************************
     */
     public final String getCode(ExtrapolationParameters params)
     {    if(    isExplicitCode()    )
               return(    getCode()    );

          String lineSep = getLineSeparator(params);
          String indentStr = getIndentStr(params);

          // Each piece ends with the line separator, so the form tag, the rows, the button row and
          // the closing tags each start on their own line.
          String CODE =     "";


          CODE +=  "<form RunAt=\"Server\"><table>" + lineSep;

          StringBuffer sb = new StringBuffer();

          // Attributes are visited in the order getIncludedAttributes holds them, and that order
          // fixes the order of rows in the form.
          Enumeration children = getIncludedAttributes().elements();
          while(    children.hasMoreElements()    )
          {    String tokenStr =
                    ((Attribute)children.nextElement())
                    .getMgr(getLang())
                    .getCode(
                         params
                    );

               // An attribute whose code is null is skipped, so it leaves no empty row behind.
               if(    tokenStr != null    )
                    sb.append(    tokenStr + lineSep    );
          }

          // The rows are indented one level inside the form and table tags, using the indent
          // string from the parameters.
          CODE +=    LinePrefixer.prefix(
                         sb.toString(),
                         indentStr,
                         lineSep
                    );


          // The button cell spans two columns so it sits under the label and control cells of the
          // rows above.
          CODE +=    LinePrefixer.prefix(
                         "<tr><td align=\"center\" colspan=\"2\">" +
                              "<asp:Button text=\"Submit\" RunAt=\"Server\"/>" +
                         "</td></tr>"    +
                         lineSep,
                         indentStr,
                         lineSep
                    );

          CODE +=  "</table></form>" + lineSep;

          return(    CODE    );
     }
}
