package com.Cyrinor.skCyrinor.main;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.bukkit.Bukkit;

/**
 * Sends plain-text mail with the settings ConfigLoader read, over SSL from the first byte.
 */
public class SSLEmailSender {

    /**
     * The connection's security; TLSEmailSender asks for STARTTLS instead.
     */
    protected void secure(Properties props) {
        props.put("mail.smtp.ssl.enable", "true");
    }

    public void send(String subject, String message, String to) {
        Properties props = new Properties();
        props.put("mail.smtp.host", ConfigLoader.emailServerHost);
        props.put("mail.smtp.port", String.valueOf(ConfigLoader.emailPort));
        // Only the exact string "true" makes the sender log in, as with EmailTLSRequired.
        boolean auth = "true".equals(ConfigLoader.emailPasswordRequired);
        props.put("mail.smtp.auth", String.valueOf(auth));
        secure(props);
        try {
            MimeMessage mail = new MimeMessage(Session.getInstance(props));
            mail.setFrom(new InternetAddress(ConfigLoader.emailUsername));
            mail.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            mail.setSubject(subject);
            mail.setText(message);
            if (auth) {
                Transport.send(mail, ConfigLoader.emailUsername, ConfigLoader.emailPassword);
            } else {
                Transport.send(mail);
            }
        } catch (MessagingException e) {
            Bukkit.getLogger().warning("Could not send email to " + to + ": " + e.getMessage());
        }
    }
}
