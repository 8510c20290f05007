package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;

import com.listeners.name.MenuOpenClickListener;

public class GrphSLA80_A80 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gsla80_a80);

		findViewById(R.id.BtnMenuOption).setOnClickListener(new MenuOpenClickListener(this));
	}
}
