/*
 * Holds a title and a Persistable model for panels in a dialog; subclasses set them through final
 * accessors. Equality and hashing use the title but leave the model out.
 */
package app.form;

import javax.swing.JPanel;

/**
 * The base class for titled panels within a dialog.
 *
 */
abstract class BasePanel extends JPanel
{
  private String title;
  private Persistable model;

  protected BasePanel()
  {
    super();
  }

  public final String getTitle()
  {
    return title;
  }

  public final void setTitle(String title)
  {
    this.title = title;
  }

  public final Persistable getModel()
  {
    return model;
  }

  public final void setModel(Persistable model)
  {
    this.model = model;
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    BasePanel other;
    try
    {
      // If the cast fails, o is not a BasePanel and counts as unequal. A null o casts without
      // error and is left to super.equals.
      other = (BasePanel) o;
    }
    catch (ClassCastException cce)
    {
      return false;
    }
    return super.equals(o)
        && ((title == null) ? (other.title == null) : title.equals(other.title));
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null title adds 0. This matches equals, which treats two null titles as equal.
    result = 29 * result + ((title == null) ? 0 : title.hashCode());
    // The model does not take part in the hash
    result = 29 * result;
    return result;
  }
}
