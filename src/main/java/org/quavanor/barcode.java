/*
 * Decodes frames with its own ZXing reader, keeps accepted text in bar, then splits it into id,
 * host, key and iv. decode accepts only texts longer than 30 characters: pass 1 stores the text,
 * pass 2 appends one that differs from bar, and any other pass number returns false. process needs
 * a successful decode first; reset clears everything for a new scan.
 */
package org.quavanor;

import android.content.Context;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;

public class barcode {

	private Context context;
	
	public String bar;
	String id_aes,key_aes,iv_aes,host;
	 MultiFormatReader multiFormatReader = new MultiFormatReader();
	 
	 barcode(Context c)
	 {
		 id_aes="";
			key_aes="";
			iv_aes="";
			host="";
		 context=c;
	 }
	 
	 public void reset()
	 {
		 bar="";
		 id_aes="";
			key_aes="";
			iv_aes="";
			host="";
	 }
	 
	 public boolean process()
	 {
		 // bar needs four ';'-separated fields; with fewer, or before any decode, it is rejected.
		 if (bar==null || bar.split(";").length<4)
			 return false;
		 id_aes=bar.split(";")[0];
		 host=bar.split(";")[1];
		 key_aes=bar.split(";")[2];
		 iv_aes=bar.split(";")[3];
		 
		 return true;
	 }
	 
	public boolean decode(BinaryBitmap bitmap,int nr)
	{
		boolean stop=false;
		try{
      	Result result = multiFormatReader.decode(bitmap); //throw exception
      	
      	if(result.getText()!=null && result.getText().length()>30)
      	{
			
				
		 if (nr==1) 
		 {
        	 bar = result.getText();
        	 stop = true;
         }
		 else if (nr==2 && (result.getText().equals(bar)==false))//sprawdzamy czy drugi obraz jest inny niz pierwszy
		 {
        	 bar=bar+result.getText();
        	 stop = true;
         }
       
		
    	}
	 }
	 catch(ReaderException e)
     {
		 
     }
	 catch(Exception e)
	 {
		 
	 }
	// Every decode failure is caught, so false covers both no code found and a rejected result.
	return stop;
	 	
	}
}
