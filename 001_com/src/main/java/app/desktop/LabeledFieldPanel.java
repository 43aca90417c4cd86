package app.desktop;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.log4j.Logger;

/** Displays labeled input controls for easier data entry. It accepts a Map of
 * names and controls and produces a JPanel with an anchored GridBagLayout. Use
 * {@link #getLabelFor} to get the label for an input control on the Map. */
public class LabeledFieldPanel extends JPanel {
	
	private static final Logger logger = Logger.getLogger(LabeledFieldPanel.class);
	
	private final Map labelMap;
	
	private Map getLabelMap() { return labelMap; }
	
	
	/** Creates a panel where each component among the Map's values is labeled by
	 * its String key. The components are laid out in the Map's iteration order.
	 * @param inputs a map of labels to their input controls */
	public LabeledFieldPanel(Map inputs) {
		super(new GridBagLayout());
		// Keyed by input component so getLabelFor can find a label; the LinkedHashMap keeps the
		// caller's iteration order.
		labelMap = new LinkedHashMap(inputs.size());
		GridBagLayout layout = (GridBagLayout) getLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridy = 0;
		constraints.anchor = GridBagConstraints.WEST;
		// Every key must be a String and every value a Component, or the casts throw
		// ClassCastException.
		for (String labelText : (Set<String>) inputs.keySet()) {
			Component input = (Component) inputs.get(labelText);
			JLabel fieldLabel = new JLabel(labelText);
			fieldLabel.setLabelFor(input);
			// The label keeps its natural width and takes no extra space, so all spare width goes
			// to the input.
			constraints.fill = constraints.NONE;
			constraints.weightx = 0;
			constraints.gridx = 1;
			// Each pair gets its own row; gridy starts at 0 and is raised first, so the first pair
			// sits on row 1.
			constraints.gridy++;
			layout.setConstraints(fieldLabel, constraints);
			add(fieldLabel);
			// The input goes in the column to the right of its label and stretches horizontally.
			constraints.gridx++;
			constraints.weightx = 1;
			constraints.fill = constraints.HORIZONTAL;
			layout.setConstraints(input, constraints);
			add(input);
			// A component that appears twice in the map keeps only its last label.
			getLabelMap().put(input, fieldLabel);
		}
	}
	
	/** @return the label for the specified component, or null if the panel does not have
	 * a label showing the uses of the specified component. */
	public final JLabel getLabelFor(Component c) { return (JLabel) getLabelMap().get(c); }
	
}
