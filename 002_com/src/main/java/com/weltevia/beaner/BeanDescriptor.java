package com.weltevia.beaner;

import java.io.File;
import java.util.Date;
import java.util.HashSet;

/**
 * Object to keep information about beans.
 */
abstract class BeanDescriptor extends NamedItem {
	
	// Fields used for version info
	public static final String REVISION = "77";
	public static final String DATE_MODIFIED = "2/04/03 9:10p";
	
	private int guiPropertyCount;
	private BeanerOptions props;
	private HashSet manualProperties;
	private Byte activeInputType;
	private Byte activeOutputType;
	private Object activeInputObject;
	private Object activeOutputObject;
	private NamedItem [] vars;
	private String author;
	private String version;
	private Date createDate;
	private Date modifyDate;
	private File javaBeanDescriptorFile;
	private String [] javaBeanDescriptor;
	private String javaSrc;
	private String javaModifiers;
	private String javaPackage;
	private String [] javaImports;
	private Class javaSuperclass;
	private String javadocArgs;
	private String javaClassName;
	
	{
		// The initializer runs before every constructor body, including the empty one.
		guiPropertyCount = 0;
		// Each descriptor starts with BeanerOptions.DEFAULT.
		props = BeanerOptions.DEFAULT;
		// manualProperties starts as an empty set rather than null, so getManualProperties never
		// returns null unless it is set to null.
		manualProperties = new HashSet();
	} // initializer block
	
	/**
	 * Constructor passing an input source and a flag to the superclass.
	 */
	public BeanDescriptor(Object inputSource, boolean bleh) { super(inputSource, bleh); }
	
	/**
	 * Constructor passing a bean name to the superclass.
	 */
	public BeanDescriptor(String beanName) { super(beanName); }
	
	/**
	 * Constructor
	 */
	public BeanDescriptor() { }
	
	public final int getGuiPropertyCount() {
		return guiPropertyCount;
	} // getGuiPropertyCount()
	
	public final void setGuiPropertyCount(int guiPropertyCount) {
		this.guiPropertyCount = guiPropertyCount;
	} // setGuiPropertyCount(int)
	
	public final BeanerOptions getProps() {
		return props;
	} // getProps()
	
	public final void setProps(BeanerOptions props) {
		this.props = props;
	} // setProps(BeanerOptions)
	
	public final HashSet getManualProperties() {
		return manualProperties;
	} // getManualProperties()
	
	public final void setManualProperties(HashSet manualProperties) {
		this.manualProperties = manualProperties;
	} // setManualProperties(HashSet)
	
	public final Byte getActiveInputType() {
		return activeInputType;
	} // getActiveInputType()
	
	public final void setActiveInputType(Byte activeInputType) {
		this.activeInputType = activeInputType;
	} // setActiveInputType(Byte)
	
	public final Byte getActiveOutputType() {
		return activeOutputType;
	} // getActiveOutputType()
	
	public final void setActiveOutputType(Byte activeOutputType) {
		this.activeOutputType = activeOutputType;
	} // setActiveOutputType(Byte)
	
	public final Object getActiveInputObject() {
		return activeInputObject;
	} // getActiveInputObject()
	
	public final void setActiveInputObject(Object activeInputObject) {
		this.activeInputObject = activeInputObject;
	} // setActiveInputObject(Object)
	
	public final Object getActiveOutputObject() {
		return activeOutputObject;
	} // getActiveOutputObject()
	
	public final void setActiveOutputObject(Object activeOutputObject) {
		this.activeOutputObject = activeOutputObject;
	} // setActiveOutputObject(Object)
	
	public final NamedItem [] getVars() {
		return vars;
	} // getVars()
	
	public final void setVars(NamedItem [] vars) {
		this.vars = vars;
	} // setVars(NamedItem [])
	
	public final String getAuthor() {
		return author;
	} // getAuthor()
	
	public final void setAuthor(String author) {
		this.author = author;
	} // setAuthor(String)
	
	public final String getVersion() {
		return version;
	} // getVersion()
	
	public final void setVersion(String version) {
		this.version = version;
	} // setVersion(String)
	
	public final Date getCreateDate() {
		return createDate;
	} // getCreateDate()
	
	public final void setCreateDate(Date createDate) {
		this.createDate = createDate;
	} // setCreateDate(Date)
	
	public final Date getModifyDate() {
		return modifyDate;
	} // getModifyDate()
	
	public final void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	} // setModifyDate(Date)
	
	public final File getJavaBeanDescriptorFile() {
		return javaBeanDescriptorFile;
	} // getJavaBeanDescriptorFile()
	
	public final void setJavaBeanDescriptorFile(File s) {
		javaBeanDescriptorFile = s;
	} // setJavaBeanDescriptorFile(File)
	
	/**
	 * This is not final, unlike most accessors here, so subclasses may override it.
	 */
	public String[] getJavaBeanDescriptor() {
		return javaBeanDescriptor;
	} // getJavaBeanDescriptor()
	
	public final void setJavaBeanDescriptor(String [] s) {
		javaBeanDescriptor = s;
	} // setJavaBeanDescriptor(String [])
	
	/**
	 * This is not final either, so a subclass may supply the source differently.
	 */
	public String getJavaSrc() { return javaSrc; } // getJavaSrc()
	
	public final void setJavaSrc(String s) { javaSrc = s; } // setJavaSrc(String)
	
	public final String getJavaModifiers() {
		return javaModifiers;
	} // getJavaModifiers()
	
	public final void setJavaModifiers(String javaModifiers) {
		this.javaModifiers = javaModifiers;
	} // setJavaModifiers(String)
	
	public final String getJavaPackage() {
		return javaPackage;
	} // getJavaPackage()
	
	public final void setJavaPackage(String javaPackage) {
		this.javaPackage = javaPackage;
	} // setJavaPackage(String)
	
	public final String [] getJavaImports() {
		return javaImports;
	} // getJavaImports()
	
	public final void setJavaImports(String [] javaImports) {
		this.javaImports = javaImports;
	} // setJavaImports(String [])
	
	public final Class getJavaSuperclass() {
		return javaSuperclass;
	} // getJavaSuperclass()
	
	public final void setJavaSuperclass(Class javaSuperclass) {
		this.javaSuperclass = javaSuperclass;
	} // setJavaSuperclass(Class)
	
	public final String getJavadocArgs() {
		return javadocArgs;
	} // getJavadocArgs()
	
	public final void setJavadocArgs(String javadocArgs) {
		this.javadocArgs = javadocArgs;
	} // setJavadocArgs(String)
	
	public final String getJavaClassName() {
		return javaClassName;
	} // getJavaClassName()
	
	public final void setJavaClassName(String javaClassName) {
		this.javaClassName = javaClassName;
	} // setJavaClassName(String)
	
	/**
	 * Method to override the standard Object equals functionality
	 * so that BeanDescriptor objects can be compared to see
	 * if they have equivalent values.
	 * <BR><B>N.B.</B> manualProperties, props and vars values are NOT
	 * compared.
	 * @param object	The object to compare with.
	 * @return	If object and this have the same values.
	 */
	public final boolean equals(Object object) {
		// A null argument passes the cast below and is then handed to super.equals.
		if (this == object)
			return true;
		BeanDescriptor test;
		try {
			test = (BeanDescriptor) object;
		} catch (ClassCastException cce) {
			return false;
		}
		// The superclass's state takes part first, so two descriptors differing only in NamedItem fields
		// are unequal. Objects, files, arrays, imports and superclass are not compared.
		return super.equals(object)
		&& (guiPropertyCount == test.guiPropertyCount)
		&& (activeInputType==null? test.activeInputType==null : activeInputType.equals(test.activeInputType))
		&& (activeOutputType==null? test.activeOutputType==null : activeOutputType.equals(test.activeOutputType))
		&& (author==null? test.author==null : author.equals(test.author))
		&& (version==null? test.version==null : version.equals(test.version))
		&& (createDate==null? test.createDate==null : createDate.equals(test.createDate))
		&& (modifyDate==null? test.modifyDate==null : modifyDate.equals(test.modifyDate))
		&& (javaSrc==null? test.javaSrc==null : javaSrc.equals(test.javaSrc))
		&& (javaModifiers==null? test.javaModifiers==null : javaModifiers.equals(test.javaModifiers))
		&& (javaPackage==null? test.javaPackage==null : javaPackage.equals(test.javaPackage))
		&& (javadocArgs==null? test.javadocArgs==null : javadocArgs.equals(test.javadocArgs))
		&& (javaClassName==null? test.javaClassName==null : javaClassName.equals(test.javaClassName));
	} // equals(Object)
	
	/**
	 * Method to override the standard Object hashCode functionality.
	 * @return	A hashcode based on the values contained in this object.
	 * <BR><B>N.B.</B> manualProperties, props and vars values are NOT
	 * used in the hashcode calculation.
	 */
	public final int hashCode() {
		final int multiplier = 29;
		
		// Seeding with super.hashCode keeps hashing consistent with super.equals taking part in
		// equals.
		int result = super.hashCode();
		
		// Integer.hashCode is the int value itself, so this adds guiPropertyCount unchanged.
		result = multiplier * result + new Integer(guiPropertyCount).hashCode();
		// Skipped fields still multiply, so every hashed field keeps a fixed position in the
		// order. Each line below follows the same 29 * result + fieldHash rule.
		result = multiplier * result; // don't compare props
		result = multiplier * result; // don't compare manualProperties
		result = multiplier * result + (activeInputType==null? 0 : activeInputType.hashCode());
		result = multiplier * result + (activeOutputType==null? 0 : activeOutputType.hashCode());
		result = multiplier * result; // don't compare activeInputObject
		result = multiplier * result; // don't compare activeOutputObject
		result = multiplier * result; // don't compare vars
		result = multiplier * result + (author==null? 0 : author.hashCode());
		result = multiplier * result + (version==null? 0 : version.hashCode());
		result = multiplier * result + (createDate==null? 0 : createDate.hashCode());
		result = multiplier * result + (modifyDate==null? 0 : modifyDate.hashCode());
		// The descriptor file and string array are skipped, as they are in equals.
		result = multiplier * result; // don't compare ...DescriptorFile
		result = multiplier * result; // don't compare ...DescriptorString[]
		result = multiplier * result + (javaSrc==null? 0 : javaSrc.hashCode());
		result = multiplier * result + (javaModifiers==null? 0 : javaModifiers.hashCode());
		result = multiplier * result + (javaPackage==null? 0 : javaPackage.hashCode());
		result = multiplier * result; // don't compare javaImports
		result = multiplier * result; // don't compare javaSuperclass
		result = multiplier * result + (javadocArgs==null? 0 : javadocArgs.hashCode());
		result = multiplier * result + (javaClassName==null? 0 : javaClassName.hashCode());
		
		return result;
	} // hashCode()
	
} // com.weltevia.beaner.BeanDescriptor
