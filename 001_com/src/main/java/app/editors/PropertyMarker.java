/*
 * Empty marker interface, implemented here by check box groups.
 */
package app.editors;

abstract public interface PropertyMarker {
}
