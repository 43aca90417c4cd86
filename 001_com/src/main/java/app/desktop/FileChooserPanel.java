/*
 * Builds a path-entry row: a text field that stretches beside a Browse button, whose click opens
 * the panel's file chooser through a FileSelectionListener that writes the chosen path back into
 * the field. The field, button and chooser are exposed through getters, so callers can configure
 * the chooser, for example turning on multi-selection, before use. The path is read and written as
 * plain field text.
 */
package app.desktop;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class FileChooserPanel extends JPanel {
	
	private static final Logger logger = Logger.getLogger(FileChooserPanel.class);
	
	private final JTextField pathField = new JTextField();
	private final JButton browseButton = new JButton("Browse...");
	private JFileChooser fileChooser = new JFileChooser();

	public final JTextField getPathField() { return pathField; }
	public final JButton getBrowseButton() { return browseButton; }
	public final JFileChooser getFileChooser() { return fileChooser; }
	
	public FileChooserPanel() {
		super(new GridBagLayout());
		GridBagLayout grid = (GridBagLayout) getLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		// The field sits in column 0 with weight 1 and horizontal fill, so it takes any extra
		// width.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.fill = constraints.HORIZONTAL;
		constraints.weightx = 1.0;
		grid.setConstraints(getPathField(), constraints);
		add(getPathField());
		// The button moves to column 1 with no fill and zero weight, so it keeps its preferred
		// size.
		constraints.gridx++;
		constraints.fill = constraints.NONE;
		constraints.weightx = 0.0;
		grid.setConstraints(getBrowseButton(), constraints);
		add(getBrowseButton());
		getFileChooser().setDialogTitle("");
		addBrowseListener();
	}
	
	private void addBrowseListener() {
		getBrowseButton().addActionListener(new FileSelectionListener(this));
	}
	
	/**
	 * Passes the enabled state to both child controls.
	 */
	public final void setEnabled(boolean enable) {
		getBrowseButton().setEnabled(enable);
		getPathField().setEnabled(enable);
	}
	
	public final String getPath() { return getPathField().getText(); }
	public final void setPath(String hardDrivePath) {
		getPathField().setText(hardDrivePath);
	}
	
	
	public static final void main(String[] args) {
		JFrame window = new JFrame();
		JPanel cp = new FileChooserPanel();
		window.getContentPane().add(cp);
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.pack();
		window.show();
	}
	
	static final Logger getLogger() { return logger; }
}
