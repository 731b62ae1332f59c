/*
 * Offers MD5 hex digests of strings and DES encrypt and decrypt through a lazily created,
 * lock-guarded singleton. md5Hex passes to md5HexByCharset with UTF-8, which calls doMd5. doMd5
 * digests the encoded bytes and formats them with bytes2Hex. Encrypt and decrypt each build a DES
 * object from a fixed key string and return its result.
 */
package com.prilania.houserent.utils.des;

import java.security.MessageDigest;

public final class SecurityUtil {

	private static SecurityUtil _instance;

	public static SecurityUtil getInstance() {
		// Both the null check and the creation happen under the class lock, so concurrent first
		// calls share one instance.
		synchronized (SecurityUtil.class) {
			if (_instance == null) {
				_instance = new SecurityUtil();
			}
			return _instance;
		}
	}

	private static final String MD5 = "MD5";

	// 编码 UTF-8
	private static final String CHARSET = "UTF-8";

	/**
	 * DES 加/解密
	 */
	private static final String KEY_DES = "DES";


	// MD5加密
	public String md5Hex(String src) {
		return md5HexByCharset(src, CHARSET);
	}

	// MD5加密
	public String md5HexByCharset(String src, String charsetName) {
		return doMd5(src, charsetName);
	}


	public String doMd5(String value, String charsetName) {
		String result = null;
		try {
			byte[] b = value.getBytes(charsetName);
			MessageDigest md = MessageDigest.getInstance(MD5);
			md.update(b);
			byte[] mdByte = md.digest();
			result = bytes2Hex(mdByte);
		} catch (Exception e) {
			// Any failure, such as a null value or an unknown charset name, is printed and the
			// method returns null instead of throwing.
			e.printStackTrace();
		}
		return result;
	}


	/**
	 * bytes转换成16进制
	 *
	 * @param bytes
	 * @return
	 */
	public String bytes2Hex(byte[] bytes) {
		String hex = "";
		for (int i = 0; i < bytes.length; i++) {
			// Masking with 0xFF reads the byte as unsigned: byte -1 gives "ff", not "ffffffff".
			String temp = Integer.toHexString(bytes[i] & 0xFF);
			// Single-digit values get a leading zero, e.g. 10 gives "0a", so each byte yields two
			// lowercase hex chars and an MD5 digest yields 32.
			if (temp.length() == 1) {
				hex += "0";
			}
			hex += temp;
		}
		return hex;
	}

	/**
	 * DES 加密
	 */
	public final String encrypt(String content) {
		String key = "YOUR_DES_KEY";
		// A new DES object with the same key is created on every call; encrypt and decrypt must
		// use the same key to round-trip.
		DES des = new DES(key);
		return des.encrypt(content);
	}

	/**
	 * DES 解密
	 */
	public final String decrypt(String content) {
		String key = "YOUR_DES_KEY";
		DES des = new DES(key);
		return des.decrypt(content);
	}
}
