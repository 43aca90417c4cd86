package com.weltevia.ccu.sql;

/**
 *  ConnectionSettings specify the jdbc connection parameters.
 */
abstract class ConnectionSettings {

  public static final String DATE_MODIFIED = "2/04/03 9:10p";

  public static final String REVISION = "77";

  /**
   * Defaults used until a setter replaces them.
   */
  private String driverName = "oracle.jdbc.driver.OracleDriver";

  private String connectionString = "jdbc:oracle:thin:@localhost:1521:HCWDB";

  private String userName = "scott";

  private String password = "tiger";

  public final String getDriverName() {
    return driverName;
  }

  public final void setDriverName( String newDriverName ) {
    driverName = newDriverName;
  }

  public final String getConnectionString() {
    return connectionString;
  }

  public final void setConnectionString( String newConnectionString ) {
    connectionString = newConnectionString;
  }

  public final String getUserName() {
    return userName;
  }

  public final void setUserName( String newUserName ) {
    userName = newUserName;
  }

  public final String getPassword() {
    return password;
  }

  public final void setPassword( String newPassword ) {
    password = newPassword;
  }

/**
 * Indicates whether some other object is "equal to" this one. The equals method 
 * implements an equivalence relation on non-null object references: It is reflexive: 
 * for any non-null reference value x, x.equals(x) should return true. It is symmetric: 
 * for any non-null reference values x and y, x.equals(y) should return true if and only 
 * if y.equals(x) returns true. It is transitive: for any non-null reference values x, y, 
 * and z, if x.equals(y) returns true and y.equals(z) returns true, then x.equals(z) should 
 * return true. It is consistent: for any reference values x and y, multiple invocations 
 * of x.equals(y) consistently return true or consistently return false, provided no 
 * information used in equals comparisons on the objects is modified. For any non-null 
 * reference value x, x.equals(null) should return false.
 * 
 */
public final boolean equals( Object obj )
{
  // The same instance is always equal to itself.
  if ( this == obj )
    return true;

  ConnectionSettings o;
  try
  {
    // Any object that is not a ConnectionSettings makes equals return false through the failed
    // cast.
    o = ( ConnectionSettings )obj;
  }
  catch ( ClassCastException e )
  {
    return false;
  }

  // A null argument casts without error, so the null check here is what returns false for it.
  // Otherwise all four fields must match, with two nulls counting as equal.
  return ( obj != null &&
           (
           ( driverName == null ? o.driverName == null : driverName.equals( o.driverName ) ) &&
           ( connectionString == null ? o.connectionString == null : connectionString.equals( o.connectionString ) ) &&
           ( userName == null ? o.userName == null : userName.equals( o.userName ) ) &&
           ( password == null ? o.password == null : password.equals( o.password ) ) ) );
}

/**
 * Returns a hash code value for the object. This method is supported for the benefit of hashtables 
 * such as those provided by java.util.Hashtable. The general contract of hashCode is: Whenever it 
 * is invoked on the same object more than once during an execution of a Java application, 
 * the hashCode method must consistently return the same integer, provided no information used 
 * in equals comparisons on the object is modified. This integer need not remain consistent 
 * from one execution of an application to another execution of the same application. If two 
 * objects are equal according to the equals(Object) method, then calling the hashCode method 
 * on each of the two objects must produce the same integer result. It is not required that if 
 * two objects are unequal according to the equals(java.lang.Object) method, then calling the 
 * hashCode method on each of the two objects must produce distinct integer results. However, 
 * the programmer should be aware that producing distinct integer results for unequal objects 
 * may improve the performance of hashtables. As much as is reasonably practical, the hashCode 
 * method defined by class Object does return distinct integers for distinct objects. (This is 
 * typically implemented by converting the internal address of the object into an integer, but 
 * this implementation technique is not required by the Java TM programming language.) Returns: 
 * a hash code value for this object. See Also:equals(java.lang.Object), Hashtable 
 */
public final int hashCode()
{
  // Combines the same four fields equals compares, so equal settings give equal hash codes. A null
  // field adds 0. The value changes when a setter changes a field.
  int hashCodeVal = 0;
  hashCodeVal = 29 * hashCodeVal + ( driverName == null ? 0 : driverName.hashCode() );
  hashCodeVal = 29 * hashCodeVal + ( connectionString == null ? 0 : connectionString.hashCode() );
  hashCodeVal = 29 * hashCodeVal + ( userName == null ? 0 : userName.hashCode() );
  hashCodeVal = 29 * hashCodeVal + ( password == null ? 0 : password.hashCode() );
  return hashCodeVal;
}

}
