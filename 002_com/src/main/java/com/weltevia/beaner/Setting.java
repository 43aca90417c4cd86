package com.weltevia.beaner;

class Setting {
    // 8 marks a setting that has not been set yet
    byte state;
    /**
     * key is compared against JavaFileCreator.I in isRecognised.
     */
    String key,value;
    
    private final JavaFileCreator creator;

    Setting(JavaFileCreator creator) {
        this.creator=creator;
        // Starts unset; isSet stays false until setState stores a value other than 8.
        this.state=8;
    }

    final byte getState() {return state;}
    final void setState(byte state) {this.state=state;}
    final void setKey(String key) {this.key=key;}
    final String getValue() {return value;}
    final void setValue(String value) {this.value=value;}
    final boolean isSet() {return this.state != 8;}
    final boolean isRecognised() {return JavaFileCreator.I.contains(key);}
}
