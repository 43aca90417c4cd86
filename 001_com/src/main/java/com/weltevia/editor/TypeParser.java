package com.weltevia.editor;

class TypeParser
extends Ranking.FormatterBase {

    private final AbstractAttributePanel panel;


    TypeParser(AbstractAttributePanel panel) {
        super();
        this.panel = panel;
    }


    public final Object convert(Object value) {
        if (value.equals("")) {
            return null;
        }
        CcuType type = CcuType.parseType((String) value,
            panel.getArrayBrackets());
        Entity entity = panel.getElement().getMgr(panel.getMgrContext()).getEntity(
            type.getVal().toString(),
            new Element[] {panel.getRootElement()});
        if (entity != null) {
            return new CcuType(entity,
                type.getArrayDepth());
        } else {
            return type;
        }
    }

}
