/*
 * Tests the email effect end to end against an in-memory GreenMail server listening on plain SMTP
 * and on SMTPS. Each test writes an Email section into config.yml, enables the plug-in, runs the
 * effect with subject, message and recipient, and then inspects what the server received. The
 * server starts before and stops after every test, so received messages never carry over between
 * tests.
 */
package com.Cyrinor.skCyrinor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;

import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.security.Security;

import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EmailTest extends PluginTest {

	static {
		// Only the test trusts GreenMail's own certificate.
		Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
	}

	private static final String PATTERN = "[mor.]send email [with] subject %string% [with] message %string% to %string%";

	private final GreenMail mail = new GreenMail(new ServerSetup[] {ServerSetupTest.SMTP, ServerSetupTest.SMTPS});

	@BeforeEach
	void startMail() {
		mail.start();
		// Login name and address are both server@localhost with password secret, matching
		// EmailUsername and EmailPassword in the config written by send.
		mail.setUser("server@localhost", "server@localhost", "secret");
	}

	@AfterEach
	void stopMail() {
		mail.stop();
	}

	private void send(String config, Object to) throws Exception {
		// Each test's extra lines start with two spaces so they stay inside the Email section.
		enable("Email:\n  EmailServer: localhost\n  EmailUsername: server@localhost\n  EmailPassword: secret\n" + config);
		this.<Effect>parse(Skript.getEffects(), PATTERN, 0, "Hello", "The message", to).run(null);
	}

	private void assertReceived() throws Exception {
		MimeMessage[] received = mail.getReceivedMessages();
		assertEquals(1, received.length);
		assertEquals("Hello", received[0].getSubject());
		assertEquals("The message", GreenMailUtil.getBody(received[0]));
		// toString gives the bare address because no personal name was set.
		assertEquals("player@localhost", received[0].getRecipients(Message.RecipientType.TO)[0].toString());
		assertEquals("server@localhost", received[0].getFrom()[0].toString());
	}

	@Test
	void sendsWithTlsOverSmtpLoggingIn() throws Exception {
		// TLS and login are both required here, so the plain SMTP port is used and the connection
		// is upgraded with STARTTLS before logging in.
		send("  EmailPort: " + ServerSetupTest.SMTP.getPort() + "\n  EmailTLSRequired: \"true\"\n  EmailAuthRequired: \"true\"\n", "player@localhost");
		assertReceived();
	}

	@Test
	void sendsOverSsl() throws Exception {
		// SMTPS speaks SSL from the first byte, so no TLS setting is given and no login is made.
		send("  EmailPort: " + ServerSetupTest.SMTPS.getPort() + "\n  EmailAuthRequired: \"false\"\n", "player@localhost");
		assertReceived();
	}

	@Test
	void aMissingAddressSendsNothing() throws Exception {
		// A bare mock Expression returns null from getSingle, giving the effect no recipient;
		// nothing must reach the server.
		send("  EmailPort: " + ServerSetupTest.SMTPS.getPort() + "\n", mock(Expression.class));
		assertEquals(0, mail.getReceivedMessages().length);
	}
}
