package com.weltevia.ccu.ejb;

import java.util.Iterator;

public class Tag extends TagBase {
    /* * * * * * * * * * * * * * * * I N I T I A L I Z E R S * * * * * * * * * * * * * * * * * * * */

    public Tag(String _name, String _value) {
        setName(_name);
        setValue(_value);
    }

    /* * * * * * * * * * * * * * * * P U B L I C   M E T H O D S * * * * * * * * * * * * * * * * * */

    public final String toString() {
        // Uses CRLF line separators.
        return render("\r\n");
    }

    public final String render(String lineSeps) {
        String ret = '@' + getName() + '.' + getValue() + ' ';
        // indentation for continuation lines, as wide as the tag header
        String spaces = ret.replaceAll(".", " ");

        for (final Iterator it = getAttributes().keySet().iterator(); it.hasNext();) {
            String key = (String) it.next();
            ret += key + "=\"" + getAttributes().get(key) + '"' + lineSeps + ((it.hasNext()) ? spaces : "");
        }

        return ret;
    }

    public static final String joinTags(String htmlTagName, Tag[] tags, String LS) {
        // Null or empty tags returns htmlTagName unchanged, which may itself be null.
        if (tags == null || tags.length == 0) {
            return htmlTagName;
        }

        String ret = "";

        if (htmlTagName != null) {
            // A non-null header is followed by two separators, leaving a blank line before the
            // tags.
            ret += htmlTagName + LS + LS;
        }

        for (int i = 0; i < tags.length; i++) {
            // Tags are separated by one extra separator, so tags are split by a blank line; none
            // is added after the last.
            ret += tags[i].render(LS) + ((i == tags.length - 1) ? "" : LS);
        }

        return ret;
    }
}
