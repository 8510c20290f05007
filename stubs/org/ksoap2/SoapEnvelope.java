// Stand-in for ksoap2's SoapEnvelope (not on any registry): a SOAP 1.1 envelope around one request object.
package org.ksoap2;

public class SoapEnvelope {
	public static final int VER11 = 110;

	public Object bodyOut;
	public Object bodyIn;

	public SoapEnvelope(int version) {
	}
}
