package com.weltevia.beaner;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Class that reads an ASCII, "pure java" implementation of a Java class and
 * transforms it into a JavaBean.
 * <p>
 * The input .java file is in some sense "self-documenting."  By this point in
 * the bean generation process, the input file has already been parsed into
 * tokens.
 * <p>
 * For member variables that make it into the bean, the following items are
 * taken from the input source code:
 * <OL>
 * <LI>The member variable name.
 * <LI>The modifiers of the variable declaration.  Access modifiers are left off
 *	the private field, and transient and volatile are left off the accessor
 *	methods.  These modifiers can be added or removed from the property simply
 *	by editing the input file.
 * <LI>The values used to initialize the member variables.
 * <LI>Preceding Javadoc comments.
 * </OL>
 */
public class JavaFileCreator extends CreatorThread {

	/**
	 * Variable modifiers to ignore.
	 */
	private static final HashSet IGNORED_MODIFIERS = new HashSet(
		Arrays.asList(new String[] {"transient", "volatile"}));

	/**
	 * Access control modifiers.  These are left off the private fields written
	 * for the properties.
	 */
	private static final HashSet ACCESS_MODIFIERS = new HashSet(
		Arrays.asList(new String[] {"public", "protected", "private",
			"synchronized"}));

	/**
	 * Java classes that we have a special appreciation for.
	 */
	static final Set TYPE_NAMES = new HashSet(Arrays.asList(
		new String[] {"String", "java.lang.String",
		"Boolean", "java.lang.Boolean",
		"Byte", "java.lang.Byte",
		"Short", "java.lang.Short",
		"Integer", "java.lang.Integer",
		"Long", "java.lang.Long",
		"Float", "java.lang.Float",
		"Double", "java.lang.Double",
		"Date", "java.lang.Date", "java.sql.Date"}));

	/**
	 * Creates a new JavaFileCreator instance.
	 */
	public JavaFileCreator() {
	}

	/**
	 * Main constructor for the JavaFileCreator class.
	 *
	 * @param maker a <code>Beaner</code> value
	 * @param tokens description of the information extracted from the input file.
	 */
        public JavaFileCreator(Beaner maker, String[] tokens) {
			setMaker(maker);
            setDescriptor(tokens);
            parseDeclaration();
        }

        /**
		 * Performs the conversion of a class source file into a JavaBean.
		 */
		public final void run() {
			try {
				setName("JavaFileCreator: " + getClassName());
				convert();
				System.out.println(getMaker().getInputFile() + ": "
					+ getClassName());
			} catch (IOException ex) {
				System.err.println(ex);
			}
		}

        /**
		 * Examines the tokens from the source file to collect the declaration of the
		 * class or interface that we are transforming.  When this method
		 * completes, the class name is filled in, and the superclass as well if
		 * it could be located.
		 */
		protected final void parseDeclaration() {
            try {
                int i = 0;
                // Skips modifiers and annotations to the first "class" or "interface" keyword;
                // with neither present this runs off the end of the array.
                while (! getDescriptor()[i].equals("class") && ! getDescriptor()[i].equals("interface")) {
                    i++;
                }
				setClassFlag(getDescriptor()[i].equals("class"));
				i = skipTokens(i+1);
				setClassName(
					(getDescriptor()[i].indexOf('.') == -1 &&
					getMaker().getClassPackage() != null
						? getMaker().getClassPackage() + "." : "") + getDescriptor()[i]);
				i++;
                // Stops at the opening brace when there is no "extends", leaving the superclass
                // unset.
                while (true) {
                    if (getDescriptor()[i].equals("{")) {
						return;
                    } else if (getDescriptor()[i++].equals("extends")) {
                        break;
                    }
                }
				String superclassName = getDescriptor()[skipTokens(i)];
				Vector triedNames = new Vector();
				// The superclass is tried as written, then in the class's package, then through
				// each matching import, then in java.lang; the first that loads wins and every
				// failed name is kept for the message.
				try {
					setSuperclass(Class.forName(superclassName));
					return;
				} catch (ClassNotFoundException ex) {
					triedNames.add(superclassName);
				}
				try {
					setSuperclass(Class.forName(getMaker().getClassPackage() + '.'
						+ superclassName));
					return;
				} catch (ClassNotFoundException ex) {
					triedNames.add(getMaker().getClassPackage() + '.' +
						superclassName);
				} catch (NoClassDefFoundError ete) {
					triedNames.add(getMaker().getClassPackage() + '.' +
						superclassName);
				}
				for (Enumeration e = getMaker().getClassImports().elements();
						e.hasMoreElements();) {
					String importName = (String) e.nextElement();
					if (importName.endsWith(".*")) {
						// A wildcard import "a.b.*" becomes "a.b.Name" by removing the '*' and
						// appending the superclass name.
						importName = importName.substring(0, importName.length() - 1)
							+ superclassName;
					} else if (! importName.endsWith('.' + superclassName)) {
						continue;
					}
					try {
						setSuperclass(Class.forName(importName));
						return;
					} catch (ClassNotFoundException ex) {
						triedNames.add(importName);
					} catch (NoClassDefFoundError ete) {
						System.err.println(
							"Class existed durin compilation but not now:" + ete);
						triedNames.add(importName);
					}
				}
				try {
					setSuperclass(Class.forName("java.lang." + superclassName));
					return;
				} catch (ClassNotFoundException ex) {
					triedNames.add("java.lang." + superclassName);
					System.out.println("Superclass " + superclassName
						+ " not found for class " + getClassName()
						+ ".  Tried " + triedNames);
					return;
				}
			} finally {
				if (getSuperclass() != null &&
						getSuperclass().getName().equals(
							"com.weltevia.ccu.gui.PropertyPanel")) {
					System.out.println("for " + getClassName() + ", superclass is "
						+ getSuperclass());
					System.out.println(getSuperclass().getConstructors().length);
					try {
						Class otherClass = new URLClassLoader(
							new URL[] {new File("D:/acme/lib").toURL()})
								.loadClass("com.weltevia.ccu.gui.PropertyPanel");
						System.out.println(otherClass.getConstructors().length);
					} catch (Exception ex) {
						System.err.println(ex);
					}
				}
			}
        }

		/**
		 * Performs the conversion of an input class source file (or interface
		 * declaration) into a JavaBean.  The conversion is done in one pass through
		 * the source code.
		 *
		 * @exception IOException if an error occurs
		 */
		public final void convert() throws IOException {
			// The writer is used as the lock; notify after closing wakes one thread waiting on it
			// for the file to be complete.
			synchronized (getWriter()) {
				int headStart = writePackageAndImports();
				getWriter().write("{\r\n");
				writeConstants();
				writeConstructors();
				// Member variables are written in this call, so they appear after the constants
				// and constructors and before the methods.
				Vector mems = collectMembers(headStart);
				writeMethodsHeader();
				writeEquals(mems);
				writeHashCode(mems);
				// Write the closing curly brace.
				getWriter().write("}\r\n");
				getWriter().flush();
				getWriter().close();
				getWriter().notify();
			}
		}

		/**
		 * Writes the package and class imports for the output Java file.  Also
		 * writes the file header that states what source file was used.
		 *
		 * @return the position of the opening curly brace of the declaration
		 *
		 * @throws IOException if an error occurs
		 */
		private int writePackageAndImports() throws IOException {
			if (getMaker().getClassPackage() != null) {
				getWriter().write("package " + getMaker().getClassPackage() + ";\r\n");
			}
			for (Enumeration e = getMaker().getClassImports().elements();
					e.hasMoreElements();) {
				getWriter().write("import " + e.nextElement() + ";\r\n");
			}
			int i = 0;
			String documentation = "/**\r\n"
				+ " * This " + (isClassFlag() ? "class" : "interface")
				+ " created by the <a href=\"http://www.acme.example\" target=\"_top\">Acme\r\n"
				+ " * Software Works</a> bean creation utility.  Generally, it"
				+ " should not\r\n"
				+ " * edited directly. Changes should be made directly to\r\n"
				+ " * " + getMaker().getInputFile() + ".<br>\r\n";
			boolean preambleWritten = false;
			while (true) {
				// Everything before the class body's opening brace is copied through, with Javadoc
				// folded into the generated header, which is written once before the first real
				// token.
				if (getDescriptor()[i].equals("{")) {
					break;
				} else if (getDescriptor()[i].startsWith("/**")) {
					documentation = documentation
						+ getDescriptor()[i].substring(5, getDescriptor()[i].length() - 3);
				} else {
					if (! preambleWritten && ! Beaner.isWhitespace(getDescriptor()[i]) &&
							! Beaner.isComment(getDescriptor()[i])) {
						getWriter().write(documentation + " */\r\n");
						preambleWritten = true;
					}
					getWriter().write(getDescriptor()[i]);
				}
				i++;
			}
			return i;
		}

		/**
		 * Writes the class constants (such as version constants).
		 *
		 * @throws IOException if an error occurs
		 */
		private void writeConstants() throws IOException {
			if (getMaker().getConfig().isWriteVersionConstants()) {
				getWriter().write("// constants --------------------------------\r\n");
				getWriter().write("\tpublic static final String DATE_MODIFIED ");
				getWriter().write(
					"= \"" + ("$Modtime: 2/04/03 9:10p $".substring(
					"Modtime: ".length() + 1, "$Modtime: 2/04/03 9:10p $".length() - 2))
					+ "\";\r\n");
				getWriter().write("\tpublic static final String REVISION ");
				getWriter().write("= \"" + ("$Revision: 77 $".substring(
					"Revision: ".length() + 1, "$Revision: 77 $".length() - 2))
					+ "\";\r\n");
			}
		}

		/**
		 * Returns the simple name of the class or interface whose fields we are
		 * transforming.  The simple name is the name without the package
		 * designation.
		 *
		 * @return a <code>String</code> value
		 */
		private String simpleClassName() {
			return getClassName().lastIndexOf('.') == -1
				? getClassName() : getClassName().substring(
				getClassName().lastIndexOf('.') + 1);
		}

		/**
		 * Writes public or protected constructors with same args as superclass, or
		 * all of them if the class is in the same package as the superclass.
		 *
		 * @throws IOException if an error occurs
		 */
		private void writeConstructors() throws IOException {
			if (getSuperclass() != null && isClassFlag()) {
				getWriter().write(
					"// constructors -----------------------------\r\n");
				Constructor[] ctors = getSuperclass().getDeclaredConstructors();
				String simpleClassName = simpleClassName();
				// Package-private superclass constructors can be called only from the same
				// package, so they are copied only when both classes share a package, or both are
				// in the default package.
				boolean includePackageScopeCtors =
					getMaker().getClassPackage() == null
						? getSuperclass().getPackage() == null
						: (getSuperclass().getPackage() != null && getMaker()
						.getClassPackage().equals(getSuperclass().getPackage().getName()));
				// The byte counter caps at 127; a superclass with more declared constructors would
				// wrap the index negative and throw.
				for (byte i = 0; i < ctors.length; i++) {
					if (! includePackageScopeCtors
							&& (ctors[i].getModifiers() & Modifier.PUBLIC) == 0
							&& (ctors[i].getModifiers() & Modifier.PROTECTED) == 0) {
						continue;
					}
					getWriter().write("\t");
					getWriter().write(
						Modifier.toString(ctors[i].getModifiers()) + ' ');
					getWriter().write(simpleClassName);
					getWriter().write("(");
					Class[] paramz = ctors[i].getParameterTypes();
					for (byte j = 0; j < paramz.length; j++) {
						String paramzClassName = paramz[j].getName();
						// Array class names from Class.getName look like "[Ljava.lang.String;" or
						// "[[I"; dropping the trailing ';' first leaves only the dimension
						// brackets and the element code to handle.
						if (paramzClassName.lastIndexOf(';') != -1) {
							paramzClassName = paramzClassName.substring(0,
								paramzClassName.lastIndexOf(';'));
						}
						int prefixIndex = 0;
						if (paramzClassName.lastIndexOf('[') != -1) {
							// The index just past the last '[' equals the number of array
							// dimensions, so "[[I" gives 2, reads 'I' as the element code and
							// appends "[]" twice to get "int[][]".
							prefixIndex = (byte) (paramzClassName.lastIndexOf('[')
								+ 1);
							switch (paramzClassName.charAt(prefixIndex)) {
								case 'Z':
									paramzClassName = "boolean";
									break;
								case 'B':
									paramzClassName = "byte";
									break;
								case 'S':
									paramzClassName = "short";
									break;
								case 'I':
									paramzClassName = "int";
									break;
								case 'J':
									paramzClassName = "long";
									break;
								case 'F':
									paramzClassName = "float";
									break;
								case 'D':
									paramzClassName = "double";
									break;
								case 'C':
									paramzClassName = "char";
									break;
								case 'L':
									// Object signatures are in the form
									// "Lxxx;" so we must strip off the 'L';
									// the trailing ';' was removed above.
									paramzClassName = paramzClassName
										.substring(prefixIndex + 1);
								// Fall through.
								default:
									break;
							}
							// Runs only for array types; a plain class such as "java.lang.String"
							// has no '[' and is written with its name unchanged.
							for (byte k = 0; k < prefixIndex; k++) {
								paramzClassName = paramzClassName + "[]";
							}
						}
						getWriter().write((j == 0 ? "" : ", ") + paramzClassName
							+ " arg" + j);
					}
					getWriter().write(") ");
					getWriter().write("{super(");
					for (byte j = 0; j < paramz.length; j++) {
						getWriter().write((j == 0 ? "" : ", ") + "arg" + j);
					}
					getWriter().write(");}");
					getWriter().write("\r\n");
				}
			}
		}

        /**
		 * Collects and writes all the member variables for the input class file.
		 * The member variables are both written to the output bean file, and a list
		 * is collected for the purposes of generating the equals and hashCode
		 * methods later on.
		 *
		 * @param startPos integer containing the position of the token
		 *	of the declaration of the class that is being transformed.
		 *
		 * @return a Vector containing the information extracted from the input
		 *	source code about each field.
		 *
		 * @exception IOException if an error occurs
		 */
		private Vector collectMembers(int startPos) throws IOException {
			Vector members = new Vector();
			String javadocComments = null;
			String initializer = null, fieldName = null;
            Vector modifiers = new Vector();
			byte braceNesting = 0, parenNesting = 0;
			int i = startPos + 1;
			getWriter().write("// member variables -------------------------\r\n");
            // Stops one short of the last token, which is taken to be the class's closing brace,
            // so that brace is never read as part of a field.
            while (i < getDescriptor().length - 1) {
                // A ';' or ',' inside braces or parentheses belongs to an initializer such as an
                // array literal or a method call, not to the end of a field declaration.
                if (getDescriptor()[i].equals(";") && braceNesting == 0
                    && parenNesting == 0
                ) {
                    Setting mem
						= writeMember(javadocComments, modifiers, initializer,
							fieldName);
					if (mem != null) {
						members.add(mem);
					}
                    initializer = null;
                    modifiers.clear();
                    javadocComments = null;
					fieldName = null;
                } else if (getDescriptor()[i].equals(",") && braceNesting == 0
                   && parenNesting == 0
                ) {
                    // Multiple fields declared on same line: public int x, y, z;
					Setting mem
						= writeMember(javadocComments, modifiers, initializer,
							fieldName);
					if (mem != null) {
						members.add(mem);
					}
					// The field name and initializer have been used; the
					// modifiers and javadoc comment, if present, carry over to
					// the next member variable.
					initializer = null;
					fieldName = null;
				} else if (getDescriptor()[i].startsWith("/**")) {
					javadocComments = getDescriptor()[i];
				} else if (Beaner.isWhitespace(getDescriptor()[i])) {
					// whitespace, so just carry it along
					getWriter().write(getDescriptor()[i]);
				} else if (getDescriptor()[i].equals("=") && braceNesting == 0
					&& parenNesting == 0
				) {
					initializer = getDescriptor()[i];
				} else if (initializer != null) {
					initializer = initializer + getDescriptor()[i];
					if (getDescriptor()[i].equals("{")) {
						braceNesting++;
					} else if (getDescriptor()[i].equals("}")) {
						braceNesting--;
					} else if (getDescriptor()[i].equals("(")) {
						parenNesting++;
					} else if (getDescriptor()[i].equals(")")) {
						parenNesting--;
					}
				} else if ((
					getDescriptor()[skipTokens(i + 1)].equals(";")
					|| getDescriptor()[skipTokens(i + 1)].equals(",")
					|| getDescriptor()[skipTokens(i + 1)].equals("="))
					&& skipTokens(i) == i
				) {
					fieldName = getDescriptor()[i];
				} else if (! Beaner.isComment(getDescriptor()[i])) {
					modifiers.add(getDescriptor()[i]);
				}
				i++;
			}
			return members;
		}

		/**
		 * Carries out the details of writing a member variable from the input class
		 * source file to the output bean file, and also collects details about
		 * the member in a Setting instance.
		 *
		 * @param documentation the Javadoc comment that came from the input class
		 *	preceding the field declaration being processed.
		 * @param modifiers the modifiers in the source field declaration
         *
		 * @param initializer the initializer of the member, starting with "=",
		 *	or null if it has none.
		 * @param fieldName the name of the field being declared.
		 *
		 * @return a Setting instance containing info about the member, or null if
		 *	none was created.
		 *
		 * @throws IOException if an error occurs
		 */
		private Setting writeMember(String documentation, Vector modifiers,
				String initializer, String fieldName) throws IOException {
			String capFieldName = fieldName.substring(0, 1).toUpperCase()
				+ fieldName.substring(1);
			boolean isFinal = false, isAbstract = false, isBooleanValue = false,
				statik = false;
			String thisModifier = null;
            // Type code of the member: 1 boolean, 2 byte, 3 short, 4 int or char,
            // 5 long, 6 float, 7 double, 8 any class type.
			byte basicType = 8;
			String className = null;

			for (Enumeration en = modifiers.elements(); en.hasMoreElements();) {
				thisModifier = (String) en.nextElement();
				if (thisModifier.equals("boolean")) {
					basicType = 1;
				} else if (thisModifier.equals("byte")) {
					basicType = 2;
				} else if (thisModifier.equals("short")) {
					basicType = 3;
				} else if (thisModifier.equals("int") || thisModifier.equals("char")) {
					basicType = 4;
				} else if (thisModifier.equals("long")) {
					basicType = 5;
				} else if (thisModifier.equals("float")) {
					basicType = 6;
				} else if (thisModifier.equals("double")) {
					basicType = 7;
				}
				// The last collected token is the declared type, because modifiers come before the
				// type in a declaration.
				if (! en.hasMoreElements()) {
					className = thisModifier;
				}
				if (thisModifier.equals("final")) {
					isFinal = true;
				} else if (thisModifier.equals("abstract")) {
					isAbstract = true;
				} else if (thisModifier.equals("boolean")) {
					isBooleanValue = true;
				} else if (thisModifier.equals("static")) {
					statik = true;
				}
			}
			// Emit a private member variable to hold the value of the property when
			// generating a class and the property is not abstract.
			Setting theReturn = null;
			if (isClassFlag() && ! isAbstract) {
				getWriter().write("\tprivate ");
				for (Enumeration e2 = modifiers.elements();
						e2.hasMoreElements();) {
					thisModifier = (String) e2.nextElement();
					if (! ACCESS_MODIFIERS.contains(thisModifier)) {
						getWriter().write(thisModifier + " ");
					}
				}
				getWriter().write('m'+capFieldName);
				if (initializer != null) {
					getWriter().write(' ' + initializer);
				}
				getWriter().write(";\r\n");
				// Static fields get accessors but are left out of equals and hashCode, since they
				// are not per-instance state.
				if (! statik) {
					theReturn = new Setting(this);
					theReturn.setName('m' + capFieldName);
					theReturn.setType((byte) basicType);
					theReturn.setTypeName(className);
				}
			}
            if (documentation != null) {
				getWriter().write("\t" + documentation + "\r\n");
            }
            // Emit the getter for the property.
            getWriter().write("\t");
            for (Enumeration e2 = modifiers.elements();
					e2.hasMoreElements();) {
                thisModifier = (String) e2.nextElement();
				if (! IGNORED_MODIFIERS.contains(thisModifier)
						&& ! (isAbstract && thisModifier.equals("final"))) {
					getWriter().write(thisModifier + " ");
				}
			}
			getWriter().write((isBooleanValue ? "is" : "get") + capFieldName
				+ "()" + (isClassFlag() && ! isAbstract
					? " {return m" + capFieldName + ";}" : ";") + "\r\n");
			// Final fields cannot be reassigned, so they get only a getter.
			if (! isFinal) {
                // Emit the setter for the property.
				if (documentation != null) {
					getWriter().write("\t/**\r\n");
					getWriter().write("\t * @see #");
					getWriter().write(isBooleanValue ? "is" : "get");
					getWriter().write(capFieldName + "()\r\n");
					getWriter().write("\t */\r\n");
				}
				getWriter().write("\t");
				for (Enumeration e2 = modifiers.elements();
						e2.hasMoreElements();) {
                    thisModifier = (String) e2.nextElement();
					// The last modifier is the type; it is replaced by "void" in the setter
					// signature and stays in thisModifier to become the parameter type below.
					if (! e2.hasMoreElements()) {
						getWriter().write("void ");
						break;
					} else if (! IGNORED_MODIFIERS.contains(thisModifier)) {
						getWriter().write(thisModifier + " ");
					}
				}
				getWriter().write(
					"set" + capFieldName + "(" + thisModifier
						+ " p" + capFieldName + ")" + (isClassFlag() && ! isAbstract
						? " {m" + capFieldName + " = p" + capFieldName + ";}"
						: ";") + "\r\n");
				getWriter().write("\r\n");
			}
			return theReturn;
		}

		private void writeMethodsHeader() throws IOException {
			getWriter().write(
				"// methods ----------------------------------\r\n");
		}

        /**
		 * Writes an equals method that returns a true or false comparison of all
		 * the properties associated with the bean.
		 *
		 * @param members the list of properties that were retrieved from the input
		 *	class file.
		 *
		 * @exception IOException if an error occurs
		 */
		private void writeEquals(Vector members) throws IOException {
			if (members == null || members.size() == 0) {
				return;
			}

			getWriter().write("\tpublic boolean equals(Object pObj) {\r\n");
			getWriter().write("\t\tif (this == pObj) return true;\r\n");
			getWriter().write("\t\t" + simpleClassName() + " testVal;\r\n");
			getWriter().write("\t\ttry {testVal = ("
				+ simpleClassName() + ") pObj;}\r\n");
			getWriter().write(
				"\t\tcatch (ClassCastException ex) {return false;}\r\n");
			getWriter().write("\t\treturn (\r\n");
			// With a superclass other than Object, its equals must hold as well;
			// otherwise only a null check is needed.
			if (getSuperclass() == null
					|| getSuperclass().getName().equals("java.lang.Object")) {
				getWriter().write("\t\t\tpObj != null &&\r\n");
			} else {
				getWriter().write("\t\t\tsuper.equals(pObj) &&\r\n");
			}
			for (Enumeration e = members.elements(); e.hasMoreElements();) {
				Setting mem = (Setting) e.nextElement();
				getWriter().write("\t\t\t");
				if (mem.isPrimitive()) {
					getWriter().write(mem.getName() + " == testVal." + mem.getName());
				} else {
					// Members not declared in the class are written inside a comment behind
					// "true", which keeps the && chain valid while leaving their comparison out.
					if (! mem.isDeclaredInClass()) {
						getWriter().write("true /* ");
					}
					getWriter().write("(" + mem.getName() + " == null"
					    + " ? testVal." + mem.getName() + " == null : "
						+ mem.getName() + ".equals(testVal." + mem.getName() + "))");
					if (! mem.isDeclaredInClass()) {
						getWriter().write(" */");
					}
				}
				if (e.hasMoreElements()) {
					getWriter().write(" &&");
				}
                getWriter().write("\r\n");
            }
            getWriter().write("\t\t);\r\n");
            getWriter().write("\t}\r\n");
        }

		/**
		 * Writes an hashCode method that provides a hashcode value based on the
		 * member variables of the bean.
		 *
		 * @param members the list of members that were retrieved from the input
		 *	class file.
		 *
		 * @exception IOException if an error occurs
		 */
		private void writeHashCode(Vector members) throws IOException {
			if (members == null || members.size() == 0) {
				return;
			}

			getWriter().write("\tpublic int hashCode() {\r\n");
			getWriter().write("\t\tint retVal = "
				+ (getSuperclass() == null
					|| getSuperclass().getName().equals("java.lang.Object")
					? "0" : "super.hashCode()") + ";\r\n");
			for (Enumeration e = members.elements(); e.hasMoreElements();) {
				Setting mem = (Setting) e.nextElement();
				// Each member multiplies the running value by 29 before adding its own hash, so
				// the order of fields changes the result; for example two ints 1 and 2 give
				// (0*29+1)*29+2 = 31.
				getWriter().write("\t\tretVal *= 29;\r\n");
				getWriter().write("\t\tretVal += ");
				switch (mem.getType()) {
					case 1:
						getWriter().write("(new Boolean(" + mem.getName() + ")).hashCode()");
						break;
					case 2:
						getWriter().write("(new Byte(" + mem.getName() + ")).hashCode()");
						break;
					case 3:
						getWriter().write("(new Short(" + mem.getName() + ")).hashCode()");
						break;
					case 4:
						getWriter().write("(new Integer(" + mem.getName() + ")).hashCode()");
						break;
					case 5:
						getWriter().write("(new Long(" + mem.getName() + ")).hashCode()");
						break;
					case 6:
						getWriter().write("(new Float(" + mem.getName() + ")).hashCode()");
						break;
					case 7:
						getWriter().write("(new Double(" + mem.getName() + ")).hashCode()");
						break;
					case 8:
						if (! mem.isDeclaredInClass()) {
							// For members not declared in the class, "0;" ends the statement and
							// the real hash expression is left behind a line comment.
							getWriter().write("0; // ");
						}
						getWriter().write(mem.getName() + " == null ? "
							+ 0 + " : " + mem.getName() + ".hashCode()");
						break;
					default:
						assert false;
				}
				getWriter().write(";\r\n");
			}
			getWriter().write("\t\treturn retVal;\r\n");
			getWriter().write("\t}\r\n");
		}

		/**
		 * Returns the index of the first token at or after k that is neither
		 * whitespace nor a comment.
		 */
		private int skipTokens(int k) {
			int i = k;
			// Assumes a meaningful token follows; all-whitespace input to the end would run past
			// the array.
			while (true) {
				if (Beaner.isWhitespace(getDescriptor()[i])
						|| Beaner.isComment(getDescriptor()[i])) {
                    // Whitespace/comments.
                } else {
                    break;
                }
                i++;
            }
            return i;
        }
}
