/*
 * Two static steps used in order: getPublicKey builds an RSA PublicKey from X.509-encoded bytes,
 * and verify then checks a SHA1withRSA signature over the data with that key. Every
 * GeneralSecurityException from either step is rethrown as SecretKeyException with the original as
 * its cause.
 */
package com.zalvelor.uos.security;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Description:   密钥管理: 读出 RSA 公钥(X.509 编码), 校验签名
 */
public class SecretKeyManager {

	private static final String KEY_ALGORITHM = "RSA";

	private static final String SIGN_ALGORITHM = "SHA1withRSA";

	public static PublicKey getPublicKey(byte[] encoded) throws SecretKeyException {
		try {
			// Bytes that are not an X.509 RSA key fail here with InvalidKeySpecException and come
			// out as "Public key error".
			return KeyFactory.getInstance(KEY_ALGORITHM).generatePublic(new X509EncodedKeySpec(encoded));
		} catch (GeneralSecurityException ex) {
			throw new SecretKeyException("Public key error", ex);
		}
	}

	public static boolean verify(PublicKey key, byte[] data, byte[] signature) throws SecretKeyException {
		try {
			Signature verifier = Signature.getInstance(SIGN_ALGORITHM);
			verifier.initVerify(key);
			verifier.update(data);
			// A signature that does not match returns false; only a call the provider rejects,
			// such as a malformed signature, ends up as "Signature error".
			return verifier.verify(signature);
		} catch (GeneralSecurityException ex) {
			throw new SecretKeyException("Signature error", ex);
		}
	}
}
