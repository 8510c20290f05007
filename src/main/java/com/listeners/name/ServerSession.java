package com.listeners.name;

public class ServerSession {
	// the registration server's address is hidden
	private final String address = StringLookup.get("");

	public String buildUrl(String method) {
		return address + method;
	}

	// a notice that names the registration server
	public String getValue(String notice) {
		return notice + address;
	}
}
