package com.elbevio.MangaArabiaYouth.cfg;

/**
 * App-wide constant values.
 */
public class Constants {

    /**
     * Text of the failure message a request gets when the device has no connection (the host name
     * cannot be resolved). Dialogs raise nothing for it; the network-error screen covers that case.
     */
    public static final String NO_INTERNET_ERROR = "No address associated with hostname";
}
