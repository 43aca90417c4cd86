package com.weltevia.editor;

import java.util.Arrays;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
	abstract base class for component attributes which can vary based on language
**/
public abstract class ConcreteProjectComponent extends ConcreteProjectComponentStruct {
	static private final Logger DEBUG = Logger.getLogger(ConcreteProjectComponent.class);

	protected ConcreteProjectComponent() {
	}
	
	protected ConcreteProjectComponent(String name, Element[] concreteProjectComponentContext) {
		this();
		
		// Assumes the context has the project at index 1.
		Project project = (Project) concreteProjectComponentContext[1];
		boolean oldRecord = project.isRecordingUndoableEdits();
		// Naming is done with undo recording off so creation leaves no undo step; the old setting
		// is restored.
		project.setRecordingUndoableEdits(false);
		// The name is always stored through the master-language manager.
		managerFor(UiUtils.master).setPropertyVal(managerFor(UiUtils.master).getNameProperty(), name, concreteProjectComponentContext);
		project.setRecordingUndoableEdits(oldRecord);
	}
	
	/**
		the master-language name, as the tree and the undo history show it
	**/
	public String toString() {
		return String.valueOf(managerFor(UiUtils.master).getExplicitPropertyVal(managerFor(UiUtils.master).getNameProperty()));
	}

	/**
		return manager for the specified language
	**/
	private ConcreteProjectComponentMgr managerFor(String lang) {
		return (ConcreteProjectComponentMgr) getManager(lang);
	}
		
	/**
		langs which can't be deleted by deleteEmptyManagers()
	**/
	private static final String[] protectedLangs = new String[] {UiUtils.master};
	
	/**
		delete managers with no explicit content
		@param exception if not null, a manager which shouldn't be deleted
	**/
	protected final void deleteEmptyManagers(ElementMgr exception) {
		// remove managers with no data
		ElementMgr[] managers = getManagers();
		for (int i = 0; i<managers.length; i++) {
			// Keeps the excepted manager, master-language managers and any manager holding
			// explicit data.
			if (managers[i] != exception &&
				!Arrays.asList(protectedLangs).contains(managers[i].getLang()) &&
				! managers[i].hasExplicitData()
			) {
				// Listeners are removed before the map entry so the deleted manager no longer
				// notifies this component.
				managers[i].removeListeners(this);
				ElementMgr oldValue = (ElementMgr) getManagerMap().remove(managers[i].getLang());
				assert oldValue != null;
				if (Level.DEBUG.isGreaterOrEqual(DEBUG.getEffectiveLevel())) DEBUG.debug(this + ": deleted empty mgr: " + oldValue);
			}
		}
		// Children are copied to an array first and cleaned recursively with the same exception.
		ProjectComponent[] childArr = (ProjectComponent[]) getChildElements().toArray(new ProjectComponent[] {});
		for (int i = 0; i<childArr.length; i++)
			childArr[i].deleteEmptyManagers(exception);
	}
}
