/*
 * Encrypts and decrypts strings in the JNCryptor AES-256 format, keyed by a password, with either
 * Base64 text or raw bytes on the outside. No method here throws: each failure is printed and
 * becomes an empty string, or null in the case of encryptByte.
 */
package com.drabevex.mobile.android.true4u.utils;

import android.util.Base64;

import org.cryptonode.jncryptor.AES256JNCryptor;

/**
 * Wrapper for AES-256 encryption and decryption.
 */
public class AES256 {
 
	/**
	 * Password used by every method except the two-argument decrypt.
	 */
	public final static String password = "YOUR_AES_PASSWORD";

	/**
	 * Output of this method is what the one-argument decrypt accepts; a null plaintext gives an
	 * empty string.
	 */
	public static String encrypt(String plaintext) {

		AES256JNCryptor cryptor = new AES256JNCryptor();

		String ciphertext = "";

		try {
			byte[] ciphertextBytes = cryptor.encryptData(
					plaintext.getBytes(), password.toCharArray());
			ciphertext = Base64.encodeToString(ciphertextBytes, Base64.DEFAULT);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return ciphertext;
	}

	/**
	 * Same as encrypt without the Base64 step, but failure returns null instead of an empty
	 * string.
	 */
	public static byte[] encryptByte(String plaintext) {

		AES256JNCryptor cryptor = new AES256JNCryptor();
		byte[] ciphertextBytes = null;
		try {
			ciphertextBytes = cryptor.encryptData(plaintext.getBytes(), password.toCharArray());
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return ciphertextBytes;
	}
	
	
	public static String decryptByte(byte[] ciphertext) {

		AES256JNCryptor cryptor = new AES256JNCryptor();

		String plaintext = "";
		try {
			byte[] plainData = cryptor.decryptData(ciphertext,
					password.toCharArray());
			plaintext = new String(plainData);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return plaintext;
	}
	
	
	/**
	 * Base64-decodes ciphertext before decrypting; a wrong password or malformed input gives an
	 * empty string.
	 */
	public static String decrypt(String ciphertext, String password) {

		AES256JNCryptor cryptor = new AES256JNCryptor();

		String plaintext = "";
		try {
			byte[] plainData = cryptor.decryptData(
					Base64.decode(ciphertext.getBytes(), Base64.DEFAULT),
					password.toCharArray());
			plaintext = new String(plainData);
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return plaintext;
	}

	public static String decrypt(String ciphertext) {
		return decrypt(ciphertext, password);
	}
}
