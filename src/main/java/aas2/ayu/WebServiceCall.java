package aas2.ayu;

import com.listeners.name.StringLookup;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * 
 * Class for making SOAP API calls and handling their response.
 *
 */
public class WebServiceCall {

public String SOAP_ACTION = "";
    
    public String OPERATION_NAME = "";
    
    public String WSDL_TARGET_NAMESPACE = StringLookup.decode("");
    
    public String SOAP_ADDRESS = "";
    
    public SoapObject request;
    
    /**
     * Constructor
     */
    public WebServiceCall(String endPoint){
    	this.SOAP_ADDRESS=endPoint; //Address of API
    }
    
    public String invokeService(String pram1, String param2){
    	
        	/**
        	 * 
        	 * Set name of target API method
        	 */
            OPERATION_NAME=StringLookup.decode("");
        	SOAP_ACTION=WSDL_TARGET_NAMESPACE+OPERATION_NAME;
        	
        	
            request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
            
                    PropertyInfo pi;

                    pi = new PropertyInfo();
                    //First property
                    pi.setName(StringLookup.decode(""));
                    
                    pi.setValue(pram1);
                    pi.setType(String.class); 
                    request.addProperty(pi);
                    
                    //Second property
                    pi = new PropertyInfo();
                    pi.setName(StringLookup.decode(""));
                    
                    pi.setValue(param2);
                    pi.setType(Integer.class); 
                    request.addProperty(pi);
                   	
        	
        	return executeCall();
    }
    
    public String invokeServiceAlt(String pram1, String param2){
    	
    	OPERATION_NAME=StringLookup.decode("");
    	SOAP_ACTION=WSDL_TARGET_NAMESPACE+OPERATION_NAME;
    	
    	
        request = new SoapObject(WSDL_TARGET_NAMESPACE, OPERATION_NAME);
        
        PropertyInfo pi;
        
        
                pi = new PropertyInfo();
                //First property
                pi.setName(StringLookup.decode(""));
                
                pi.setValue(pram1);
                pi.setType(String.class);
                
                request.addProperty(pi);
                
                //Second property
                pi = new PropertyInfo();
                pi.setName(StringLookup.decode(""));
                
                pi.setValue(param2);
                pi.setType(Integer.class); 
                request.addProperty(pi);
               	
    	
    	return executeCall();
}

    
    /**
     * Setup Url and POST it.
     * 
     */
    public String executeCall(){
        
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        
        envelope.dotNet=true; //target is a .NET service
        
        envelope.setOutputSoapObject(request);
        
        HttpTransportSE androidHttpTransport = new HttpTransportSE(SOAP_ADDRESS);
        //Send SOAP POST request to the server
        
        Object result;
		try {
			androidHttpTransport.call(SOAP_ACTION, envelope);
			result = envelope.getResponse();
		} catch (Exception e) {
			result=e.toString();
			
		}
		
		//Return result
        return result.toString();

    }
    

}
