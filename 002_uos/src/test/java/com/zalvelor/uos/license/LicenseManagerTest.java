/*
 * Runs LicenseManager.singleton through four setups built from system properties: no settings, no
 * licence file, a licence with no signature, and a licence with a signature that cannot verify.
 * Each setup must fail, either by a LicenseException or by validateLicense returning false. The
 * cases only pass if a failed singleton() call leaves nothing behind for the next call to return.
 */
package com.zalvelor.uos.license;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The licence check refuses a licence that is missing or not signed. No key and no valid licence
 * exist here: the public key file is not a key.
 */
public class LicenseManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The %s placeholder sits inside the license element, so String.format can add a signature
	 * attribute or nothing.
	 */
	private static final String LICENSE = "<welvitor-license><license-group product=\"UOS Flow\">"
			+ "<license licenseID=\"1\" component=\"UOSFlowService\" version=\"3.6\" type=\"EVALUATION\""
			+ " creationDate=\"2020-01-01\" expiresDate=\"2099-12-31\" licensee=\"test\" company=\"test\""
			+ " url=\"http://localhost\" ip=\"n.a\" mac=\"n.a\" users=\"1\" cpus=\"1\" clusters=\"1\"%s/>"
			+ "</license-group></welvitor-license>";

	/**
	 * The properties are global to the JVM, so they are cleared so that they do not leak into
	 * other tests.
	 */
	@After
	public void clear() {
		System.clearProperty(LicenseManager.LICENSE_FILE);
		System.clearProperty(LicenseManager.PUBLICKEY_FILE);
	}

	private void configure(String licenseXml) throws Exception {
		// The licence path is set even when no file is written, which is how the missing-file case
		// is set up.
		File license = new File(folder.getRoot(), "UOSFlow.lic");
		if (licenseXml != null) {
			Files.write(license.toPath(), licenseXml.getBytes(StandardCharsets.UTF_8));
		}
		// newFile gives a fresh name on each call, so repeated configure calls do not collide.
		File key = folder.newFile();
		Files.write(key.toPath(), "not a key".getBytes(StandardCharsets.UTF_8));
		System.setProperty(LicenseManager.LICENSE_FILE, license.getPath());
		System.setProperty(LicenseManager.PUBLICKEY_FILE, key.getPath());
	}

	@Test
	public void refusesMissingOrUnsignedLicence() throws Exception {
		try {
			// No properties are set yet, so no licence or key file can be found.
			LicenseManager.singleton();
			fail("no settings, yet a licence manager");
		} catch (LicenseException expected) {
		}

		configure(null);
		try {
			LicenseManager.singleton();
			fail("accepted a missing licence file");
		} catch (LicenseException expected) {
		}

		configure(String.format(LICENSE, ""));
		try {
			LicenseManager.singleton();
			fail("accepted a licence without signature");
		} catch (LicenseException expected) {
		}

		// The signature is valid Base64 but is not checked against a real key, so either outcome
		// counts as a refusal.
		configure(String.format(LICENSE, " signature=\"bm90IHNpZ25lZA==\""));
		try {
			assertFalse(LicenseManager.singleton().validateLicense("UOS Flow", "UOSFlowService", "3.6"));
		} catch (LicenseException expected) {
			// A refusal through an exception must carry a non-empty message.
			assertTrue(expected.getMessage().length() > 0);
		}
	}
}
