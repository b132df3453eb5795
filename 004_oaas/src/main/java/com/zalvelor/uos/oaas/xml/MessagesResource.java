/*
 * Looks up message strings in the MessageResource bundle, which is loaded once for the default
 * locale when the class initializes, and returns them trimmed.
 */
package com.zalvelor.uos.oaas.xml;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * 错误消息
 *
 */
public abstract class MessagesResource {
    /**
     * Creates a new MessagesResource object.
     */
    private MessagesResource() {
        super();
    }

    private static final transient ResourceBundle messageRes =
        ResourceBundle.getBundle("com.zalvelor.uos.oaas.xml.MessageResource");

    public static String getMessage(String paramString) {
        System.out.println("Locale=" + Locale.getDefault().getLanguage());

        // getString throws MissingResourceException for an unknown key. A value that is blank
        // after trimming is returned as "".
        String s = messageRes.getString(paramString);

        if ((s == null) || (s.trim().length() == 0)) {
            return "";
        } else {
            return s.trim();
        }
    }
}
