package com.listeners.name;

public class KeyList {
	// the keys of registered devices are not part of the source
	public String[] getKeys() {
		return new String[0];
	}
}
