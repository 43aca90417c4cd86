package com.weltevia.editor;

import com.weltevia.ccu.preferences.EditorLaunchConfigSettings;
import com.weltevia.ccu.preferences.ProgrammingLanguagesPanel;
import com.weltevia.ccu.preferences.SystemLanguageSettings;
import com.weltevia.ccu.preferences.UserLanguageSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.undo.CompoundEdit;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Edit operations on the project tree: creating property bags, entities and attributes, merging
 * and unmerging chains, and opening the language settings dialog.
 */
public class ElementEditActions extends AbstractWorkArea
{
	public ElementEditActions(WorkAreaController pWAC)
	{
		super(pWAC);
	}
	private final WorkAreaMenu getWorkAreaMenu()
	{
		return getController().getSession().getToolsMenu();
	}
	final Action getPrimaryAction()
	{
		return getWorkAreaMenu().getInsertEntityAction();
	}
	final Action getSecondaryAction()
	{
		return getWorkAreaMenu().getInsertAttributeAction();
	}
	/**
	 * Convenience function.
	 */
	private final static boolean isEmptyOrNotAttribute(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return selection.length == 0 ||
			(selection.length == 1 && !ProjectTree.containsAttribute(selection[0]));
	}
	/**
	 * Creates a new {@link PropertyBag} below the current selection.
	 * <p/>
	 * @param pSelection a valid selection at least two elements deep.
	 * 		The property bag's parent node is determined by the following rules:
	 * 		<ul><li>If the last element in the selection is an {@link Entity},
	 * 				a new {@code PropertyBag} will be added as the last child of the entity.</li>
	 * 		</ul>
	 * @return the created element.
	 */
	final PropertyBag createPropertyBag(Element[] pSelection)
	{
		Element[] selection = pSelection;
		// True when the selection is empty or contains no attribute. The new bag then goes inside
		// the last selected element. Otherwise it becomes a sibling placed right after that
		// element.
		boolean lastElementEnclosesNewElement = isEmptyOrNotAttribute(new Element[][] {selection});
		Element[] parentSelection = lastElementEnclosesNewElement ?  selection :
			Element.discardLastElement(selection);
		
		PropertyBag newBag = new PropertyBag();
		// The index is computed from the original selection, not from parentSelection, so the
		// sibling case can find the position of the selected element inside its parent.
		insertComponent(parentSelection, newBag, insertionIndex(pSelection, lastElementEnclosesNewElement));
		
		return newBag;
	}
	/**
	 * Convenience function.
	 */
	private final static boolean isEmptyOrNotEntity(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return selection.length == 0 ||
			(selection.length == 1 && !ProjectTree.containsEntity(selection[0]));
	}
	/**
	 * Convenience function.
	 */
	private final static boolean isEntityOnlyTarget(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return isSingleEntityTarget(selection);
	}
	/**
	 * Convenience function.
	 */
	final static boolean isEmptyOrEntityTarget(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return isEmptyOrNotEntity(selection) || isEntityOnlyTarget(selection);
	}
	/**
	 * Creates a new {@link Entity} below the current selection.
	 * <p/>
	 * @param pSelection a valid selection at least two elements deep.
	 * 		The entity's parent node is determined by the following rules:
	 * 		<ul><li>If the last element in the selection is a {@link Project},
	 * 				a new {@code Entity} will be added as the last child of the project.</li>
	 * 		</ul>
	 * @return the created element.
	 */
	final Entity createEntity(Element[] pSelection)
	{
		Element[] selection = pSelection;
		// True when no entity is in the selection, which puts the new entity inside the last
		// element. When an entity is selected, the new entity is placed after it as a sibling.
		boolean lastElementEnclosesNewElement = isEmptyOrNotEntity(new Element[][] { selection });
		Element[] parentSelection = lastElementEnclosesNewElement ? selection :
			Element.discardLastElement(selection);
		
		// Index 1 of every selection path is treated as the Project. The number is read before it
		// is incremented, so with a counter of 3 the name is "Entity 3" and the counter becomes 4.
		Entity newEntity = new Entity("Entity " + ((Project)selection[1]).getNextEntityNumber(), parentSelection);
		((Project)parentSelection[1]).setNextEntityNumber(((Project)parentSelection[1]).getNextEntityNumber()+1);
		
		insertComponent(parentSelection, newEntity, insertionIndex(pSelection, lastElementEnclosesNewElement));
		return newEntity;
	}
	/**
	 * Convenience function.
	 */
	private final static boolean isSingleEntityTarget(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return selection.length == 1 && ProjectTree.containsEntity(selection[0]) && !ProjectTree.containsAttribute(selection[0]);
	}
	/**
	 * Convenience function.
	 */
	private final static boolean isSingleAttributeTarget(Element[][] pSelection)
	{
		return pSelection.length == 1 && ProjectTree.containsAttribute(pSelection[0]);
	}
	/**
	 * Convenience function.
	 */
	final static boolean isEntityOrAttributeTarget(Element[][] pSelection)
	{
		Element[][] selection = pSelection;
		return isSingleEntityTarget(selection) || isSingleAttributeTarget(selection);
	}
	/**
	 * Creates a new {@link Attribute} below the current selection.
	 * <p/>
	 * @param pSelection a valid selection at least two elements deep.
	 * 		The attribute's parent node is determined by the following rules:
	 * 		<ul><li>If the last element in the selection is an {@link Entity},
	 * 				a new {@code Attribute} will be added as the last child of the entity.</li>
	 * 		</ul>
	 * @return the created element.
	 * @exception java.lang.AssertionError if asserts are enabled, and the nearest {@code Entity} in the valid selection
	 * 		is <code>null</code>.
	 */
	final Attribute createAttribute(Element[] pSelection)
	{
		Element[] selection = pSelection;
		// The attribute is nested only when the target is a single entity with no attribute in its
		// path. When an attribute is selected, the new one becomes that attribute's sibling.
		boolean lastElementEnclosesNewElement = isSingleEntityTarget(new Element[][] {selection});
		Element[] parentSelection = lastElementEnclosesNewElement ?  selection :
			Element.discardLastElement(selection);
		
		Entity entity = null;
		
		// The search stops at the first Entity from the root down. It tests selection[i] but casts
		// parentSelection[i], and these agree because parentSelection is a prefix of selection.
		for (int i = 0; i < parentSelection.length; i++)
		{
			if (selection[i] instanceof Entity)
			{
				entity = (Entity)parentSelection[i];
				break;
			}
		}
		// When assertions are disabled, a missing entity fails on the next line with a
		// NullPointerException.
		assert entity != null;
		
		// The name uses the counter value before the increment, so a counter of 2 yields
		// "Attribute 2" and leaves the counter at 3.
		Attribute newAttr = new Attribute("Attribute " + entity.getNextAttributeNumber(), parentSelection);
		entity.setNextAttributeNumber(entity.getNextAttributeNumber() + 1);
		
		insertComponent(parentSelection, newAttr, insertionIndex(pSelection, lastElementEnclosesNewElement));
		return newAttr;
	}
	public final void insertComponent(Element[] pParentSelection, ProjectComponent pChildComponent, int pIndex)
	{
		ProjectComponent[] childComponents = new ProjectComponent[] { pChildComponent };
		insertComponents(pParentSelection, childComponents, pIndex);
	}
	public final void insertComponents(Element[] pParentSelection, ProjectComponent[] pChildComponents, int pIndex)
	{
		// An empty array returns before any undo edit is started, so an empty insert leaves no
		// entry in the undo history.
		if (pChildComponents.length == 0)
		{
			return;
		}
		
		SubWorkAreaElement parent = (SubWorkAreaElement) pParentSelection[pParentSelection.length -1];
		Project project = (Project)pParentSelection[1];
		// Everything up to newEdit.end() is grouped into one undoable step. A single child uses
		// its own name as the step label, and several children use "Elements".
		CompoundEdit newEdit = project.startEdit("Insert " + (pChildComponents.length == 1 ? pChildComponents[0].toString() : "Elements"));
		String newInsertionMsg = null;
		// The message is built only when INFO logging is enabled, which avoids converting both
		// arrays to strings when it is not.
		if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
		{
			newInsertionMsg = "insert " + java.util.Arrays.asList(pChildComponents) + " under " + java.util.Arrays.asList(pParentSelection) + " at index " + pIndex;
			logger.info("About to " + newInsertionMsg);
		}
		parent.getChildElements().addAll(pIndex, pChildComponents, pParentSelection);
		if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
		{
			logger.info("Finished " + newInsertionMsg);
		}
		newEdit.end();
		
		ProjectWindow pw = getSelectionFor((Project)pParentSelection[1]);
		// Only the first inserted component gets selected. With no open window for the project,
		// nothing is selected.
		if (pw != null) { pw.selectComponent(pChildComponents[0]); }
	}
	/**
	 * Convenience function.
	 */
	private static int insertionIndex(Element[] pSelection, boolean pLastElementEnclosesNewElement)
	{
		// In the enclosing case the child goes after all existing children, so with 4 children the
		// index is 4. In the sibling case it goes right after the selected element, so an element
		// at index 2 gives index 3. The sibling case needs a selection at least two elements deep.
		return pLastElementEnclosesNewElement ?
			pSelection[pSelection.length -1].getChildElements().size() :
			pSelection[pSelection.length -2].getIndexOfChild(pSelection[pSelection.length -2], pSelection[pSelection.length -1]) + 1;
	}
	/**
	 * Determines whether the given chain of project components can be merged.
	 * <p/>
	 * @return <code>false</code> if any of the following conditions are met, <code>true</code> otherwise:
	 * 		<ul><li>The size of the collection is less than 2.</li>
	 * 			   <li>The path between any <em>consecutive</em> components in the chain is broken.</li>
	 * 			   <li>Both <code>Entity</code>s and <code>Attribute</code>s are contained in the collection,
	 * 			   		or consumed by <code>PropertyBag</code>s in it.</li>
	 * 		</ul>
	 */
	final static boolean isValidChain(ProjectComponent[] pChain)
	{
		if (pChain.length < 2)
		{
			return false;
		}
		boolean entityFound = false;
		boolean attributeFound = false;
		for (int i = 0; i < pChain.length; i++)
		{
			// Every link except the last must have exactly one child, and that child must be the
			// next element in the chain. Any branching or gap rejects the whole chain.
			if (i != pChain.length - 1 &&
					(pChain[i].getChildCount(pChain[i]) != 1 || // the last component has no successor to check
					 pChain[i].getChild(pChain[i], 0) != pChain[i+1]))
			{
				return false;
			}
			
			entityFound = 
				entityFound || 
				pChain[i] instanceof Entity  ||
				(pChain[i] instanceof PropertyBag && ((PropertyBag)pChain[i]).consumedEntity() != null);
			attributeFound = attributeFound || 
				pChain[i] instanceof Attribute || 
				(pChain[i] instanceof PropertyBag && ((PropertyBag)pChain[i]).consumedAttribute() != null);
			
			// The method rejects as soon as both kinds have appeared, whether directly or consumed
			// by a bag, with no need to scan the rest of the chain.
			if (entityFound && attributeFound)
			{
				return false;
			}
		}
		return true;
	}
	final void mergeSelection()
	{
		// The chain's length minus one is how many elements are folded into the last one. A chain
		// of 3 merges 2.
		mergeElements(getElements(0)[0], getComponents(0).length -1);
	}
	/**
	 * Merges the specified number of <code>Element</code>s using only the last <code>Element</code> in the selection.
	 */
	private final void mergeElements(Element[] pSelection, int pElementCountToMerge)
	{
		// The count is applied to the element that is already the last merged one, not simply to
		// the path's tail.
		Element selectedElement = pSelection[pSelection.length -1].getLastMergedElement();
		if (Level.INFO.isGreaterOrEqual(logger.getEffectiveLevel()))
		{
			logger.info("About to merge " + pElementCountToMerge + " element(s) into " + selectedElement);
		}
		selectedElement.setMergedElementCount(pElementCountToMerge);
		((Project)pSelection[1]).getUndoMgr().addEdit(new MergeEdit(this, selectedElement, pElementCountToMerge));
		close();
	}
	final void unmergeSelection()
	{
		unmergeElements(getAllElements());
	}
	private final void unmergeElements(Element[][] pTopLevelSelections)
	{
		// All unmerges are grouped into one "Unmerge" step, and that step is started on the
		// project of the first selection only.
		CompoundEdit ce = ((Project)pTopLevelSelections[0][1]).startEdit("Unmerge");
		for (int i = 0; i < pTopLevelSelections.length; i++)
		{
			Element el = pTopLevelSelections[i][pTopLevelSelections[i].length -1];
			// The old count is saved before it is reset to 0 so that UnmergeEdit can restore it on
			// undo.
			int mergeCount = el.getMergedElementCount();
			el.setMergedElementCount(0);
			((Project)pTopLevelSelections[i][1]).getUndoMgr().addEdit(new UnmergeEdit(this, el, mergeCount));
		}
		ce.end();
		close();
	}
	final void showLanguageSettings()
	{
		// A LinkedHashMap keeps the dialog's panels in insertion order: system languages, user
		// languages, then editors.
		Map prefsMap = new LinkedHashMap();
		ProgrammingLanguagesPanel systemLanguageSettings =
			new ProgrammingLanguagesPanel(new SystemLanguageSettings());
		
		prefsMap.put(java.util.prefs.Preferences.systemNodeForPackage(LoggingHelper.class).node("langSettings"),
					systemLanguageSettings);
		prefsMap.put(java.util.prefs.Preferences.userNodeForPackage(LoggingHelper.class).node("langSettings"),
					new UserLanguageIds(this, new UserLanguageSettings(), systemLanguageSettings));
		prefsMap.put(java.util.prefs.Preferences.userNodeForPackage(LoggingHelper.class).node("editors"),
					new EditorLanguageIds(this, new EditorLaunchConfigSettings(), systemLanguageSettings));
		
		new OptionsUpdatedDialog(ElementEditActions.this, getController(), prefsMap).show();
	}
	final void refreshActions() { commit(); }
	final void refreshState() { commit(); }
	private static final Logger logger = Logger.getLogger(ElementEditActions.class);
}
