package com.listeners.name;

import android.content.Context;

public class ReadableDbHelper extends DatabaseOpener {

    public ReadableDbHelper(Context context) {
        super(context, Strings.decode(""), Strings.decode(""), Strings.decode(""));
    }
}
