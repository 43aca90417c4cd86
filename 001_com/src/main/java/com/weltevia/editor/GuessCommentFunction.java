package com.weltevia.editor;

/**
 * Guesses the comment of an {@link Element}.
 *
 * @see #guess(ConcreteProjectComponentMgr, Element[])
 */
class GuessCommentFunction extends app.editors.PropertyTextAreaEditor {

  /**
   * Instantiate a GuessCommentFunction
   *
   * @param guessComment The panel that owns this function.
   */
  GuessCommentFunction(BaseComponentPanel guessComment) {
    this.guessComment = guessComment;
  }

  /**
   * Guess a comment for the specified Element.
   *
   * @param mgr      The manager instance that handles the specified element
   * @param theNodes A fully-expanded list of elements describing the node to
   *                 be commented
   */
  public final Object resolveValue(ConcreteProjectComponentMgr mgr, Element[] theNodes) {
    // Delegates entirely to the manager; the owning panel stored in this function plays no part in
    // the guess.
    return mgr.guessComment(theNodes);
  }

  private final BaseComponentPanel guessComment;

}
