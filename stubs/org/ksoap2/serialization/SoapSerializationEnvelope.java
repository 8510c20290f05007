// Stand-in for ksoap2's SoapSerializationEnvelope (not on any registry): writes the request XML, reads the result value.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
	public boolean dotNet;

	public SoapSerializationEnvelope(int version) {
		super(version);
	}

	public void setOutputSoapObject(Object request) {
		bodyOut = request;
	}

	public String toXml() {
		SoapObject request = (SoapObject) bodyOut;
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
				.append("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>")
				.append('<').append(request.name).append(" xmlns=\"").append(escape(request.namespace)).append("\">");
		for (PropertyInfo pi : request.properties) {
			sb.append('<').append(pi.name).append('>').append(escape(String.valueOf(pi.value)))
					.append("</").append(pi.name).append('>');
		}
		sb.append("</").append(request.name).append("></soap:Body></soap:Envelope>");
		return sb.toString();
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	/** The value of the first element inside the response element; a SOAP fault is thrown. */
	public Object getResponse() throws IOException {
		if (bodyIn instanceof IOException) {
			throw (IOException) bodyIn;
		}
		return bodyIn;
	}
}
