package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import com.listeners.name.AddOnBloodListListener;
import com.listeners.name.AddOnMenuOpenClickListener;
import com.listeners.name.AddOnMenuOpenClickListener2;
import com.listeners.name.AddOnMenuSaveClickListener;
import com.listeners.name.AddOnMenuShareClickListener;
import com.listeners.name.Strings;

public class AddOnMenuOld extends Activity {
	public String basePath;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addonmenu);
		basePath = Environment.getExternalStorageDirectory().toString() + Strings.decode("");
		((TextView) findViewById(R.id.TextAddonTitle)).setText(Strings.decode(""));
		findViewById(R.id.BtnAydCare).setOnClickListener(new AddOnMenuOpenClickListener(this));
		findViewById(R.id.BtnAddon).setOnClickListener(new AddOnMenuOpenClickListener2(this));
		findViewById(R.id.BtnBloodTable).setOnClickListener(new AddOnBloodListListener(this));
		findViewById(R.id.BtnCreatePdf).setOnClickListener(new AddOnMenuSaveClickListener(this));
		findViewById(R.id.BtnShare).setOnClickListener(new AddOnMenuShareClickListener(this));
	}

	public static void openFileFor(AddOnMenuOld menu, String path) {
		menu.openFile(path);
	}

	private void openFile(String path) {
		new ShowFileInOtherApps(this).shareFile(path);
	}
}
