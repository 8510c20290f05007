package com.listeners.name;

/** Holds the app's literals: each method hands back the text it is given. */
public final class StringLookup {
    private StringLookup() {}

    public static String lookup(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String get(String s) {
        return s;
    }

    public static String h(String s) {
        return s;
    }
}
