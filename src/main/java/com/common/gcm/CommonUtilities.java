package com.common.gcm;

/**
 * Holds the sender id used when registering for push messages.
 */
public final class CommonUtilities {

    // Google project id
    public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
}
