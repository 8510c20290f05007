package aas2.ayu;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.listeners.name.GrphRateToggleClickListener;

import java.text.NumberFormat;

public class GrphMS10_3 extends Activity {

	public double rate = 0.04;
	public TextView rateLabel;

	private Button creditButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gms10_3);

		rateLabel = (TextView) findViewById(R.id.lbCreditRate);
		creditButton = (Button) findViewById(R.id.Btnms10_3Credit);

		findViewById(R.id.btnCreditRate).setOnClickListener(new GrphRateToggleClickListener(this));
		drawChart(this);
	}

	public static void clearChart(GrphMS10_3 screen) {
		screen.creditButton.setText("");
	}

	public static void drawChart(GrphMS10_3 screen) {
		screen.creditButton.setText(NumberFormat.getPercentInstance().format(screen.rate));
	}
}
