package com.listeners.name;

import android.content.Context;

public class MainDbHelper extends DatabaseOpener {

    public MainDbHelper(Context context) {
        super(context, Strings.decode(""), Strings.decode(""), Strings.decode(""));
    }
}
