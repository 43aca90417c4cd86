package app.highlight;

import java.util.regex.Matcher;

/**
 * Utility class to make iteration over every aspect of a Matcher simpler.  One nice thing this
 * class does is wrap up the mapping of internal Matcher group ids
 * (1 based) to an overall regular expression pattern.
 */
public class RuleMatcher {
  protected Language language;
  protected Matcher matcher;

  /**
   * Create an instance of {@link RuleMatcher} for the given language and actual source code.
   * @param language the source language (the style matching rules are defined here)
   * @param codestr the source code to match against
   */
  public RuleMatcher(Language language, String codestr) {
    this.language = language;
    this.matcher = language.matcher(codestr);
  }
  
  /**
   * Utility method to provide a {@link TokenMatch} at a given position.
   * @param startPos the position to begin the match (we assume there is a match)
   * @return the {@link TokenMatch} for the given position
   */
  protected final TokenMatch matchAt(int startPos) {
    TokenMatch rc = null;
    int rCount = this.language.ruleCount();
    // Group i corresponds to rule i - 1 because buildPattern wraps each rule in exactly one
    // capturing group, in order.
    for (int i = 1; i <= rCount; ++i) {
      // Match group ids start at 1
      String grp = this.matcher.group(i);
      if (grp == null)
        continue;
      else {
        String rname = this.language.getRuleName(i - 1);
        rc = new TokenMatch(grp, rname, startPos);
        return rc;
      }
    }

    return rc;
  }
  
  /**
   * This is basically a wrapper around the {@link java.util.regex.Matcher#find()} method of
   * the encapsulated {@link java.util.regex.Matcher}.  That is to say, this method will iterate
   * over the regular expression statements that relate to the {@link Language} to be matched against,
   * and perform regular expression matching within the encapsulated source code ({@link Matcher}).
   * @return the next {@link TokenMatch} relative to the current instance of the internal {@link Matcher}
   */
  public final TokenMatch next() {
    if (this.matcher.find()) {
      TokenMatch tm = this.matchAt(this.matcher.start());
      return tm;
    }
    
    return null;
  }
}
