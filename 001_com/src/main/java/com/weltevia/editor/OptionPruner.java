/*
 * Narrows the candidate options for an attribute, using per-option properties from TypeDatabase
 * and values that an AttributeMgr guesses from the given elements. pruneOptions runs depth on the
 * option map first, then range, nullability, precision and rank on its key set. Those later
 * removals therefore drop entries from the caller's map too. Every filter returns at once when
 * fewer than two options remain. The delete-set filters remove nothing when every option would be
 * deleted, and depth and rank keep every option tied for the lowest value.
 */
package com.weltevia.editor;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class OptionPruner
{
	/**
	 * We try to find the smallest number of options.
	 */
	public static final void pruneOptions ( final Map options, final String masterType, final AttributeMgr attributeMgr, final String masterAttribute, final Element [] elements )
	{
		if ( options.size ( ) < 2)
			return;
		
		// The debug text is only built when DEBUG is enabled.
		if ( Level.DEBUG.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.debug ( new StringBuffer ( ).append ( "Starting option prune routine with master type " ).append ( masterType ).append ( ", options: " ).append ( options ).toString ( ) ); //NON-NLS-1$ //NON-NLS-2$
			
		// order is important here - we always rely on the results of the last prune function
		OptionPruner.pruneByDepth ( options );
		// Range and precision need a master type; with none, only depth, nullability and rank are
		// applied.
		if ( masterType != null )
			OptionPruner.pruneByRange ( options.keySet ( ), masterType, attributeMgr, masterAttribute, elements );
		OptionPruner.pruneByNullability ( masterAttribute, attributeMgr.guessNullable ( elements ), options.keySet ( ) );
		if ( masterType != null )
			OptionPruner.pruneByPrecision ( attributeMgr, masterAttribute, masterType, options.keySet ( ), elements );
		OptionPruner.pruneByRank ( masterAttribute, options.keySet ( ) );
	}
	
	/**
	 * Acts only on "Number" masters. The guessed format read as an integer is the precision. A
	 * null format throws NullPointerException from toString and an unparsable one throws
	 * NumberFormatException, and both leave the precision at 0. A zero or negative precision keeps
	 * the options without allow_decimals, while format "2" deletes every option lacking it.
	 */
	public static final void pruneByPrecision ( final AttributeMgr attributeMgr, final String masterAttribute, final String masterType, final Set options, final Element [] elements )
	{
		if ( options.size ( ) < 2)
			return;
			
		if ( !"Number".equals ( masterType ) ) //NON-NLS-1$
			return;
			
		final Set delete = new HashSet ( );
		int precision = 0;
		try
		{
			precision = Integer.parseInt ( attributeMgr.guessFormat ( elements ).toString ( ) );
		}
		catch ( final NumberFormatException nfe )
		{
			// ignore
		}
		catch ( final NullPointerException npe )
		{
			// ignore
		}
		
		// a positive precision keeps only the options that allow decimals
		final boolean mustAllowDecimals = precision > 0;
    	Object allowDecimals;
        
    	Iterator it = options.iterator ( );
    	String option;
        while ( it.hasNext ( ) )
    	{
    		option = ( String ) it.next ( );
    		allowDecimals = TypeDatabase.getProperties ( masterAttribute, option ).get ( "allow_decimals" ); //NON-NLS-1$
    		// Only the presence of allow_decimals counts; its value is never examined.
    		if ( allowDecimals == null )
    		{
    			if ( Level.DEBUG.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.debug ( new StringBuffer ( ).append ( option ).append ( " disallows decimals." ).toString ( ) ); //NON-NLS-1$
    			if ( mustAllowDecimals )
	    			delete.add ( option );
    		}
    		else
    		{
    			if ( Level.DEBUG.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.debug ( new StringBuffer ( ).append ( option ).append ( " allows decimals." ).toString ( ) ); //NON-NLS-1$
    			if ( !mustAllowDecimals )
    				delete.add ( option );
    		}
        }
        // delete is a subset of options, so equal sizes mean every option failed. In that case
        // nothing is removed rather than leaving none.
        if ( delete.size ( ) < options.size ( ) )
        {
        	it = delete.iterator ( );
        	while ( it.hasNext ( ) )
				options.remove ( it.next ( ) );
	    }
        
        if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by precision.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
	}
	
	/**
	 * Prunes the options by the guessed min/max range.
	 * Numbers are measured by absolute value, strings by length.
	 * Without a range, string options with a maximum length of 1 are dropped.
	 */
	public static final void pruneByRange ( final Set options, final String masterType, final AttributeMgr attributeMgr, final String masterAttribute, final Element [] elements )
	{
		if ( options.size ( ) < 2)
			return;
			
		// Other master types have no range to compare, so the set is left alone.
		if ( !"Number".equals ( masterType ) && !"String".equals ( masterType ) ) //NON-NLS-1$ //NON-NLS-2$
			return;
			
		String option;
		Iterator it;
		final Set delete = new HashSet ( );
		final Number vMin = ( Number ) attributeMgr.guessMin ( elements );
		Number min = vMin;
		final Number vMax = ( Number ) attributeMgr.guessMax ( elements );
		Number max = vMax;
			
		if ( masterType.equals ( "Number" ) ) //NON-NLS-1$
		{
			// For numbers the bounds become absolute magnitudes, with a missing one counted as 0.
			// Guessed -500 and 20 give min 20 and max 500, and a lone max of 40 gives 0..40. If
			// both are missing, both stay null.
			min = vMin == null && vMax == null ? null : new Long ( Math.min ( Math.abs ( vMin == null ? 0l : vMin.longValue ( ) ), Math.abs ( vMax == null ? 0l : vMax.longValue ( ) ) ) );
			max = vMin == null && vMax == null ? null : new Long ( Math.max ( Math.abs ( vMin == null ? 0l : vMin.longValue ( ) ), Math.abs ( vMax == null ? 0l : vMax.longValue ( ) ) ) );
		}
			
		SortedMap map = null;
		if ( max != null )
		{
			// Groups the options by max_length for strings or max_abs_value for numbers, with keys
			// ascending; each value is the set of options sharing that limit.
			final SortedMap sortedMap = TypeDatabase.groupByPropertyWith ( masterAttribute, options, masterType.equals ( "String" ) ? "max_length" : "max_abs_value", new LongConverter ( ) ); //NON-NLS-1$ //NON-NLS-2$ //NON-NLS-3$
	
			// This map stays empty unless a group reaching max is found with more groups after it.
			// In that case it holds those later, larger groups.
			map = new TreeMap ( );
	
			final Iterator sIt = sortedMap.keySet ( ).iterator ( );
			// With max 500 and groups 100:{a}, 255:{b}, 1000:{c}, 4000:{d}, a and b are removed as
			// too small. 1000 is the first fit, so map becomes {4000:{d}}. The loop below then
			// removes d, leaving c.
			for ( Long longKey; sIt.hasNext ( ); )
			{   
				longKey = ( Long ) sIt.next ( );
							
				// A group whose limit is below max, or below min, is too small and is dropped. The
				// last group is kept even then, so the largest limit survives.
				if ( longKey != null )
					if (    ( max != null && longKey.longValue ( ) < max.longValue ( ) )
						 || ( min != null && longKey.longValue ( ) < min.longValue ( ) )
					)
				{
					if ( sIt.hasNext ( ) )
						options.removeAll ( ( Set ) sortedMap.get ( longKey ) );
				}
					
				// The condition reads as (a non-null key below max) or (no keys left). Small
				// groups move on, and the last key ends the loop without filling map.
				if ( longKey != null && longKey.longValue ( ) < max.longValue ( ) || ! sIt.hasNext ( ) )
					continue;
						
				// The current key is the first limit reaching max. map keeps only the keys after
				// it, found by advancing the iterator and trimming map's head until its first key
				// is that same key object.
				map = new TreeMap ( sortedMap );
	
				Object obj = sIt.next ( );
				while ( map.firstKey ( ) != obj )
					map.remove ( map.firstKey ( ) );
					
				break;
			}
			
			if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by too small min/max.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
			
			// keep only fixed-width options when min equals max, otherwise only the others
			if ( masterType.equals ( "String" ) ) //NON-NLS-1$
				OptionPruner.pruneByFixedWidth ( masterAttribute, options, min != null && min.equals ( max ) );
			
			// drop the groups with the largest values while more than one option remains
			while ( map.size ( ) > 0 && options.size ( ) > 1)
			{
				// A group is removed only while it is smaller than the remaining set. A group that
				// would empty the set is skipped, and the next smaller one is tried.
				final Set delta = ( Set ) map.remove ( map.lastKey ( ) );
				if ( delta.size ( ) < options.size ( ) )
					options.removeAll ( delta );
			}
		
			logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by too big min/max.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
		}
		else if ( masterType.equals ( "String" ) ) //NON-NLS-1$
		{
			// Without a guessed max, strings only lose the options whose max_length is exactly the
			// text "1", and only if some option would remain.
			it = options.iterator ( );
			while ( it.hasNext ( ) )
			{
				option = ( String ) it.next ( );
				if ( "1".equals ( TypeDatabase.getProperties ( masterAttribute, option ).get ( "max_length" ) ) ) //NON-NLS-1$ //NON-NLS-2$
					delete.add ( option );
			}
			if ( delete.size ( ) < options.size ( ) )
			{
				it = delete.iterator ( );
				while ( it.hasNext ( ) )
				options.remove ( it.next ( ) );
			}
			
			if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by unspecified range.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
		}
	}
	
	/**
	 * This function returns immediately if there are fewer than two options
	 */
	public static final void pruneByFixedWidth ( final String masterAttribute, final Set options, final boolean fixedWidth )
	{
		if ( options.size ( ) < 2)
			return;
			
		final Set delete = new HashSet ( options.size ( ) );
			
		Object val;
        Iterator it = options.iterator ( );
		String option;
		while ( it.hasNext ( ) )
		{
			option = ( String ) it.next ( );
			val = TypeDatabase.getProperties ( masterAttribute, option ).get ( "fixed_width" ); //NON-NLS-1$
			// An option counts as fixed width when it has any fixed_width property. Options not
			// matching the requested mode are deleted, so true drops every option without the
			// property.
			if ( fixedWidth != ( val != null ) )
				delete.add ( option );
        }
        if ( delete.size ( ) < options.size ( ) )
	    {
        	it = delete.iterator ( );
        	while ( it.hasNext ( ) )
				options.remove ( it.next ( ) );
	    }
        
        if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by fixed width.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
    }
	
	/**
	 * This function returns immediately if there are fewer than two options
	 * Options must match returned nullability (we are pruning those who differ)
	 */
	public static final void pruneByNullability ( final String masterAttribute, final boolean isNullable, final Set options )
	{
		if ( options.size ( ) < 2)
			return;
			
		final Set delete = new HashSet ( );
		Object val;
        Iterator it = options.iterator ( );
		String option;
		while ( it.hasNext ( ) )
		{
			option = ( String ) it.next ( );
			//OPTION is nullable if the non-nullable property is ABSENT
			val = TypeDatabase.getProperties ( masterAttribute, option ).get ( "non_nullable" ); //NON-NLS-1$
				
			// With isNullable false, options lacking non_nullable are deleted. With true, options
			// having it are deleted.
			if ( isNullable != ( val == null ) )
				delete.add ( option );
		}
        if ( delete.size ( ) < options.size ( ) )
        {
        	it = delete.iterator ( );
        	while ( it.hasNext ( ) )
				options.remove ( it.next ( ) );
        }
        
        if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by nullability.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
    }
	
	/**
	 * This function prunes the options based on weight.
	 * The option or options of lowest weight will be retained.
	 * If both 10 and 20 remain within 'options' by the time this function is called, only the option(s) with weight 10 will remain.
	 */
	public static final void pruneByRank ( final String masterAttribute, final Set options )
	{
		if ( options.size ( ) < 2)
			return;
        	
		// Two passes: the first finds the lowest rank, and the second removes higher ranks through
		// the iterator. All options tied at the lowest rank stay.
		int lowestInt = Integer.MAX_VALUE;
        String option;
        Iterator it = options.iterator ( );
        while ( it.hasNext ( ) )
        {
        	option = ( String ) it.next ( );
        	lowestInt = Math.min ( lowestInt, TypeDatabase.getRank ( masterAttribute, option ) );
		}
		
		it = options.iterator ( );
		while ( it.hasNext ( ) )
			if ( TypeDatabase.getRank ( masterAttribute, ( String ) it.next ( ) ) > lowestInt )
				it.remove ( );
        
        if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by rank.  Remaining options: " ).append ( options ).toString ( ) ); //NON-NLS-1$
        
    }
	/**
	 * Keeps the map entries whose value, read as an int, is the smallest, so {A=2, B=1, C=1} keeps
	 * B and C. Every value must be a Number. Removing through the key-set iterator drops the whole
	 * entry.
	 */
	public static final void pruneByDepth ( final Map options )
	{
		if ( options.size ( ) < 2)
			return;
        	
		int lowestInt = Integer.MAX_VALUE;
        Iterator it = options.values ( ).iterator ( );
        Number weight;
        while ( it.hasNext ( ) )
        {
        	weight = ( Number ) it.next ( );
        	lowestInt = Math.min ( lowestInt, weight.intValue ( ) );
		}
		
		it = options.keySet ( ).iterator ( );
		Object key;
		while ( it.hasNext ( ) )
		{
			key = it.next ( );
			if ( ( ( Number ) options.get ( key ) ).intValue ( ) > lowestInt )
				it.remove ( );
		}
        
        if ( Level.INFO.isGreaterOrEqual ( OptionPruner.logger.getEffectiveLevel ( ) ) ) OptionPruner.logger.info ( new StringBuffer ( ).append ( "Option prune routine removed options by depth.  Remaining options: " ).append ( options.keySet ( ) ).toString ( ) ); //NON-NLS-1$
        
    }
	
	/**
	 * Set by the logger initializer below to the class it loads.
	 */
	static Class loggerClass;
	/**
	 * The logger is named after the class loaded here.
	 */
	private static final Logger logger = Logger.getLogger(loggerClass == null ? (loggerClass = loadClass("com.weltevia.editor.OptionPruner")) : loggerClass);
	/**
	 * The constructor is private, so the class is used only through its static methods.
	 */
	private OptionPruner ( ) { }

	/** Loads the named class. */
	private static final Class loadClass(String className)
	{try{
		// A missing class becomes a NoClassDefFoundError caused by the ClassNotFoundException. The
		// outer catch passes any Throwable on through rethrow, unwrapped.
		try { return Class.forName(className); }
		catch (ClassNotFoundException e) { throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e); }
	} catch ( final Throwable t ) { throw OptionPruner.rethrow ( t ); } }


	/** Rethrows the given throwable unchecked. */
	@SuppressWarnings ( "all" )
	private static <T extends Throwable> RuntimeException rethrow ( final Throwable t ) throws T
	{
		throw ( T ) t;
	}
}
