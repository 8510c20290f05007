package aas2.ayu;

public interface AsyncResponse {
	void onResponse(String str);
}
