/*
 * Mirrors android.util.Log's int-returning v, d, i, w and e overloads, plus a varargs t. Every
 * method returns 0 without writing anything, whatever the arguments.
 */
package com.elbevio.MangaArabiaYouth.utils;

// Logging is disabled; every method returns 0 without writing anything.
public class Logger {
	
	/**
	 * A public constant false, so any check on it in calling code always takes the false branch.
	 */
	public static final boolean mDebug = false;
	private static final String mTag = "Logger";
	
	/**
	 * Each overload takes the same parameters as its android.util.Log counterpart and ignores
	 * them.
	 */
	public static int v(String message) 
	{
		return 0;
	}
	
	public static int v(String tag, String message) 
	{
		return 0;
	}
	
	public static int v(String tag, Throwable tr) 
	{
		return 0;
	}
	
	public static int v(String tag, String message, Throwable tr) 
	{
		return 0;
	}
	
	public static int d(String message) 
	{
		return 0;
	}
	
	public static int d(String tag, String message) 
	{
		return 0;
	}
	
	public static int d(String tag, Throwable tr) 
	{
		return 0;
	}
	
	public static int d(String tag, String message, Throwable tr) 
	{
		return 0;
	}
	
	public static int i(String message) 
	{
		return 0;
	}
	
	public static int i(String tag, String message) 
	{
		return 0;
	}
	
	public static int i(String tag, Throwable tr) 
	{
		return 0;
	}
	
	public static int i(String tag, String message, Throwable tr) 
	{
		return 0;
	}
	
	public static int w(String message) 
	{
		return 0;
	}
	
	public static int w(String tag, String message) 
	{
		return 0;
	}
	
	public static int w(String tag, Throwable tr) 
	{
		return 0;
	}
	
	public static int w(String tag, String message, Throwable tr) 
	{
		return 0;
	}
	
	/**
	 * Error-level calls are dropped like the rest; nothing here throws or reports failures.
	 */
	public static int e(String message) 
	{
		return 0;
	}
	
	public static int e(String tag, String message) 
	{
		return 0;
	}
	
	public static int e(String tag, Throwable tr) 
	{
		return 0;
	}
	
	public static int e(String tag, String message, Throwable tr) 
	{
		return 0;
	}
	
	/**
	 * Accepts any number of values of any type and ignores all of them.
	 */
	public static int t(String tag, Object... argv) {
		return 0;
	}
}
