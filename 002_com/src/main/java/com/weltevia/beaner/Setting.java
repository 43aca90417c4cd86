package com.weltevia.beaner;

class Setting {
    // 8 marks a setting that has not been set yet
    byte state;
    /**
     * key is compared against JavaFileCreator.TYPE_NAMES in isDeclaredInClass.
     */
    String key,value;
    
    private final JavaFileCreator creator;

    Setting(JavaFileCreator creator) {
        this.creator=creator;
        // Starts unset; isPrimitive stays false until setType stores a value other than 8.
        this.state=8;
    }

    final byte getType() {return state;}
    final void setType(byte state) {this.state=state;}
    final void setTypeName(String key) {this.key=key;}
    final String getName() {return value;}
    final void setName(String value) {this.value=value;}
    final boolean isPrimitive() {return this.state != 8;}
    final boolean isDeclaredInClass() {return JavaFileCreator.TYPE_NAMES.contains(key);}
}
