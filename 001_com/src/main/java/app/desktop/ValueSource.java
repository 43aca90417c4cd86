/*
 * Listener-type interface for anything that can supply a current value.
 */
package app.desktop;

import java.util.EventListener;

public interface ValueSource extends EventListener
{
	public abstract Object getValue() ;
}
