package com.Cyrinor.skCyrinor.main;

import java.util.Properties;

/**
 * Sends mail like SSLEmailSender, but connects in plain text and asks for STARTTLS.
 */
public class TLSEmailSender extends SSLEmailSender {

    @Override
    protected void secure(Properties props) {
        props.put("mail.smtp.starttls.enable", "true");
    }
}
