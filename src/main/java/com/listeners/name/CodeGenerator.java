package com.listeners.name;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CodeGenerator {
	// 16 digits derived from the code and the hidden secret
	public String generate(String code) {
		byte[] digest;
		try {
			digest = MessageDigest.getInstance("SHA-256").digest((StringLookup.get("") + code).getBytes());
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < 16; i++) {
			sb.append((digest[i] & 0xff) % 10);
		}
		return sb.toString();
	}
}
