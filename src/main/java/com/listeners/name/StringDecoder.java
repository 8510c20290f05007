package com.listeners.name;

/** Holds the app's literals: hands back the text it is given. */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String s) {
        return s;
    }
}
