package com.elbevio.MangaArabiaYouth.utils;

/**
 * Calls still evaluate their arguments and build the varargs array.
 */
public class LogUtils {

    // Logging is disabled; the messages are ignored.
    public static void print(String... sMessages) {
    }
}
