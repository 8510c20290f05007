/*
 * Reads and writes string values in one private SharedPreferences file for the given Context.
 */
package aas2.ayu;

import android.content.Context;
import android.content.SharedPreferences;

import com.listeners.name.Strings;
import com.listeners.name.CharShiftTransform;

public class SharePref {

    public Context context;
    public String prefsFile;

    public void setValue(String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(Strings.decode(""), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before setValue returns.
        editor.commit();
    }

    public String getValue(String key) {
        SharedPreferences preferences = context.getSharedPreferences(Strings.decode(""), Context.MODE_PRIVATE);
        // A missing key returns the decoded default, which callers such as parseInt must be able
        // to handle.
        String value = preferences.getString(key, Strings.decode(""));

        return value;
    }

    /**
     * The context is kept so that each get and set can reopen the preferences file.
     */
    public SharePref(Context inputContext) {
        context = inputContext;
        initPrefsFile();
    }

    private void initPrefsFile() {
        CharShiftTransform transform = new CharShiftTransform();
        prefsFile = transform.transform(Strings.decode(""));
    }
}
