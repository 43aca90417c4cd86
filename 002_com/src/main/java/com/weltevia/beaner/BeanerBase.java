/*
 * Abstract Runnable base holding shared settings: the tokenized descriptor, a package name, an
 * import list, the input file, options and a list of Ant filesets. Equality and hashing depend
 * only on the package name, so two instances with the same package are equal whatever else they
 * hold.
 */
package com.weltevia.beaner;

import java.io.File;
import java.util.Vector;

abstract class BeanerBase implements Runnable {
    public final static String DATE_MODIFIED="2/04/03 9:10p";
    public final static String REVISION="77";

    private String[] descriptor;
    /**
     * Final, and the getter returns the live Vector, so callers add imports to it directly.
     */
    private final Vector classImports=new Vector();
    private String classPackage;
    private File inputFile;
    private BeanerOptions config;
    private Vector antInputFilesets = new Vector();
    
    final String[] getDescriptor() {return descriptor;}
    final void setDescriptor(String[] descriptor) {this.descriptor=descriptor;}
    public final Vector getClassImports() {return classImports;}
    
    public final String getClassPackage() {return classPackage;}
    public final void setClassPackage(String classPackage) {this.classPackage=classPackage;}
    
    public final File getInputFile() {return inputFile;}
    public final void setInputFile(File inputFile) {this.inputFile=inputFile;}
    
    public final BeanerOptions getConfig() {return config;}
    public final void setConfig(BeanerOptions config) {this.config=config;}
    
    public final Vector getAntInputFilesets() {return antInputFilesets;}
    public final void setAntInputFilesets(Vector antInputFilesets) {this.antInputFilesets=antInputFilesets;}
    
    public final boolean equals(Object thatObject) {
        if (this == thatObject)
            return true;
        BeanerBase that;
        // An argument that is not a BeanerBase fails the cast and returns false; null passes the
        // cast, hence the null check below.
        try {that=(BeanerBase)thatObject;}
        catch (final ClassCastException cce) {return false;}
        return (thatObject != null) &&
            ((this.classPackage == null) ? (that.classPackage == null) : this.classPackage.equals(that.classPackage));
    }
    
    public final int hashCode() {
        // The constant steps add zero, so the result is the package hash times 29 cubed (24389),
        // wrapping on overflow; a null package gives 0.
        int result=0;
        result*=29;
        result+=0;
        result*=29;
        result+=0;
        result*=29;
        result+=((classPackage == null) ? 0 : classPackage.hashCode());
        result*=29;
        result+=0;
        result*=29;
        result+=0;
        result*=29;
        result+=0;
        return result;
    }
}
