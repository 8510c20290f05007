package com.listeners.name;

import android.content.Context;

public class MainDatabaseHelper extends DatabaseOpener {

    public MainDatabaseHelper(Context context) {
        super(context, Strings.decode(""), Strings.decode(""), Strings.decode(""));
    }
}
