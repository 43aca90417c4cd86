/*
 * An abstract main window base that owns a desktop pane, a value stack panel, a find handler and a
 * history window, all created with the frame, and holds a controller and a conversion toolbar that
 * are set later. The find handler and history window receive this frame cast to MainFrame, so a
 * concrete subclass that is not a MainFrame throws ClassCastException during construction.
 * Equality adds the maximizeNewFrames flag to JFrame's comparison, and the hash mixes in that
 * flag.
 */
package com.weltevia.editor;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;

abstract class WorkAreaFrame
		extends JFrame
{
	protected WorkAreaFrame(final String title)
	{
		super(title);
	}

	protected WorkAreaFrame() {}

	

	// Class Properties:

    public final WorkAreaController getController()
	{
        return controller;
    }

    public final void setController(final WorkAreaController controller)
	{
        this.controller = controller;
    }

    public final app.desktop.DesktopPane getDesktopPane()
	{
        return desktopPane;
    }

    public final ValueStackPanel getValueStack()
	{
        return valueStack;
    }

    public final ConversionToolBar getConversionToolBar()
	{
        return conversionToolBar;
    }

    public final void setConversionToolBar
		(final ConversionToolBar conversionToolBar)
	{
        this.conversionToolBar = conversionToolBar;
    }

	
    /**
     * Only a setter exists here; the flag defaults to true and feeds both equals and hashCode.
     */
    public final void setMaximizeNewFrames(final boolean maximizeNewFrames )
	{
        this.maximizeNewFrames = maximizeNewFrames;
    }

	final FindHandler getFindHandler()
	{
		return findDialog;
	}

	final HistoryWindow getHistoryWindow()
	{
		return historyWindow;
	}



	private WorkAreaController controller;
	private final app.desktop.DesktopPane desktopPane = new app.desktop.DesktopPane();
	private final ValueStackPanel valueStack = new ValueStackPanel();
	private boolean maximizeNewFrames = true;

	private final Vector frames = new Vector();
	private final JPopupMenu popupMenu = new JPopupMenu();
	/**
	 * These run during construction, after JFrame's constructor but before any subclass fields are
	 * initialized, so both handlers receive a partly built MainFrame.
	 */
	private final FindHandler findDialog
		= new FindHandler((MainFrame) this);
	private final HistoryWindow historyWindow 
		= new HistoryWindow((MainFrame) this);

	private ConversionToolBar conversionToolBar;
	

	// Class Identity:

	public final boolean equals(final Object compareObject)
	{
		if(this == compareObject)
		{
			return true;
		}

		final WorkAreaFrame toCompareWith;

		try
		{
			// A failed cast returns false; null casts without error and then goes to super.equals.
			toCompareWith = (WorkAreaFrame) compareObject;
		}
		catch(ClassCastException cce)
		{
			return false;
		}

		// Both the inherited comparison and a matching maximizeNewFrames flag are required.
		boolean b = (     super.equals(compareObject)
						&&    maximizeNewFrames
							 == toCompareWith.maximizeNewFrames

					);	

		return b;
	}

	public final int hashCode()
	{
		// Only maximizeNewFrames contributes to the hash besides the inherited one.

		int n = super.hashCode();

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		// The Boolean hash is 1231 for true and 1237 for false; from a base of 0, the four later
		// multiplications give 870662911 for true and 874906597 for false.
		n += new Boolean(maximizeNewFrames).hashCode();

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;

		n *= 29;

		n += 0;
		
		return n;
	}
}
