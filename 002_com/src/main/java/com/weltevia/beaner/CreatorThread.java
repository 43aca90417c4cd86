/*
 * Abstract Thread that holds the working state for one generated class: its Beaner, a class flag,
 * the descriptor tokens, an output Writer, the class name and the superclass. The constructors
 * only forward to the matching Thread constructors, and every field starts unset until its setter
 * fills it. Equality and hashing build on Thread's identity-based equals and hashCode, combined
 * with the flag and the class name.
 */
package com.weltevia.beaner;

import java.io.Writer;

abstract class CreatorThread extends Thread {

    public final static String DATE_MODIFIED="2/04/03 9:10p";
    public final static String REVISION="77";
    
    private Beaner maker;
    private boolean classFlag;
    private String[] descriptor;
    private Writer writer;
    private String className;
    private Class superclass;
    
    public CreatorThread(ThreadGroup group,Runnable runnable) {super(group,runnable);}
    public CreatorThread(Runnable runnable) {super(runnable);}
    public CreatorThread() {}
    public CreatorThread(Runnable runnable,String name) {super(runnable,name);}
    public CreatorThread(String name) {super(name);}
    public CreatorThread(ThreadGroup group,Runnable runnable,String name,long stackSize) {super(group,runnable,name,stackSize);}
    public CreatorThread(ThreadGroup group,String name) {super(group,name);}
    public CreatorThread(ThreadGroup group,Runnable runnable,String name) {super(group,runnable,name);}
    
    public final Beaner getMaker()

    {return maker;}

    public final void setMaker(Beaner maker)

    {this.maker=maker;}

    public final boolean isClassFlag()

    {return classFlag;}

    public final void setClassFlag(boolean classFlag)

    {this.classFlag=classFlag;}

    final String[] getDescriptor()

    {return descriptor;}

    final void setDescriptor(String[] descriptor)

    {this.descriptor=descriptor;}

    public final Writer getWriter()

    {return writer;}

    public final void setWriter(Writer writer)

    {this.writer=writer;}

    public final String getClassName()

    {return className;}

    public final void setClassName(String className)

    {this.className=className;}

    public final Class getSuperclass()

    {return superclass;}

    public final void setSuperclass(Class superclass)

    {this.superclass=superclass;}
    
    /**
     * super.equals is Thread's inherited identity comparison, so two distinct instances are never
     * equal even when the flag and class name match.
     */
    public final boolean equals(Object thatObject) {
        if (this == thatObject)
            return true;
        CreatorThread that;
        // An argument that is not a CreatorThread fails the cast and yields false; null passes the
        // cast and then fails super.equals.
        try {that=(CreatorThread)thatObject;}
        catch (final ClassCastException cce) {return false;}
        return super.equals(thatObject) &&
            (this.classFlag == that.classFlag) &&
            ((this.className == null) ? (that.className == null) : this.className.equals(that.className)) &&
                true;
    }
    
    public final int hashCode() {
        // Starts from the identity hash, then adds the flag's Boolean hash (1231 for true, 1237
        // for false) and the class name hash, multiplying by 29 between steps with int overflow.
        int result=super.hashCode();
        result*=29;
        result+=0;
        result*=29;
        result+=new Boolean(classFlag).hashCode();
        result*=29;
        result+=0;
        result*=29;
        result+=0;
        result*=29;
        result+=((className == null) ? 0 : className.hashCode());
        result*=29;
        result+=0;
        return result;
    }
}
