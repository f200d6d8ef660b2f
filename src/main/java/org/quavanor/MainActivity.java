/*
 * Runs a full-screen camera scanner: each preview frame becomes a binarized ZXing bitmap that is
 * handed to barcode.decode. The first accepted code is split into fields, and a reused dialog
 * offers a download button that starts BackgroundLoadingTask to fetch text through
 * http_lib.getRecord and show it in the dialog. The stop field gates frame handling while the
 * dialog is open, and cancelling the dialog resets the scan. onStop releases the camera and sets
 * the static close flag that ends the autofocus loop; onResume reopens the camera through read_all
 * when none is held.
 */
package org.quavanor;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.client.android.PlanarYUVLuminanceSource;
import com.google.zxing.client.android.camera.CameraManager;
import com.google.zxing.common.HybridBinarizer;

@TargetApi(Build.VERSION_CODES.GINGERBREAD) public class MainActivity extends Activity {

	public static Preview mPreview;
	 
	/**
	 * Created once in onCreate and reused for every result; the frame callback and
	 * BackgroundLoadingTask find its views by id, so both need createDialog to have run.
	 */
	public static  Dialog alertDialog;

	barcode bar;
	
	int numberOfCameras;
	// The rear facing camera
	int defaultCameraId;
	int cameraCurrentlyLocked;
   
	public int nr=1;
	/**
	 * Static so AutoFocusCallBack can read it; it stays true from onStop until onCreate or
	 * onResume clears it.
	 */
	public static boolean close = false;
	
	MainActivity activity = this;

	ViewfinderView mDraw;
	
	
	
	 /**
	  * Empty body: the back key does not close this activity.
	  */
	 @Override
	    public void onBackPressed() {
		 
	 }

	
	 @Override
	 protected void onCreate(Bundle savedInstanceState) {
		 
		 super.onCreate(savedInstanceState);
		
		 stop=false;
		close = false;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
	
			
		
		new CameraManager(this.getApplication());
		
	
		Display display = getWindowManager().getDefaultDisplay(); 
		int displayWidth = display.getWidth(); 
		int displayHeight = display.getHeight(); 
		
		mPreview = new Preview(this);
		
		mDraw=new ViewfinderView(this,null);
		mDraw.setDisplay(displayWidth,displayHeight);
        
		setContentView(mPreview);
		
		// Added after setContentView, so the viewfinder draws on top of the camera preview.
		addContentView(mDraw, new ViewGroup.LayoutParams( 
        		   ViewGroup.LayoutParams.WRAP_CONTENT, 
        		   ViewGroup.LayoutParams.WRAP_CONTENT));
		
		mDraw.SetText("Zeskanuj 1 barcode");
		
		close = false;
		
		bar = new barcode(this);
		
		 numberOfCameras = Camera.getNumberOfCameras();
		 Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		 for (int i = 0; i < numberOfCameras; i++) {
	         Camera.getCameraInfo(i, cameraInfo);
	         if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
	            defaultCameraId = i;
	         }
	     }
		 
		
	    
	    
	      multiFormatReader = new com.google.zxing.MultiFormatReader();
		
		 createDialog();
			
		 	
	   }

	
	 /**
	  * Cancelling the dialog puts the scan back to its start: pass 1, cleared fields, the prompt
	  * text, and stop lifted so frames are acted on again.
	  */
	 public void createDialog()
	 {

		   alertDialog = new Dialog(this);
	  
		   alertDialog.setContentView(R.layout.custom_dialog);
		   alertDialog.setTitle("Deszyfrowanie");
		   
		   
		   
		   alertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			        @Override 
			        public void onCancel(DialogInterface dialog) {
			                 alertDialog.dismiss(); 
			                 activity.nr=1;
			                 bar.reset();
			                 
			                mDraw.SetText("Zeskanuj 1 barcode");
			                 stop=false;
			        } 
			   });

	 }
	 
	 
	  @Override
	    protected void onResume() {
	        super.onResume();
	        // A pause without a stop keeps the camera and the scan as they were; after onStop,
	        // which releases the camera, it is reopened here.
	        if (mCamera != null)
	        	return;

	        MainActivity.close=false;
	        this.camera_init=false;
	        this.camera_init2=false;
	        this.stop=false;
	        read_all();
	       
	    }
	  /**
	   * The camera is opened and configured and the frame callback installed before it is given to
	   * mPreview; Camera.open throws if the camera is already held, which is why onResume checks
	   * mCamera first.
	   */
	  private void read_all()
	  {
	  
        // Open the default i.e. the first rear facing camera.
        mCamera = Camera.open();
        
        camera_init=true;
        
        AutoFocusCallBack focusCallback = new AutoFocusCallBack();
        mCamera.autoFocus(focusCallback);
        
        cameraCurrentlyLocked = defaultCameraId;
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setZoom(parameters.getMaxZoom());
        parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
        parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        mCamera.setParameters(parameters);
        Log.i("zoom",String.valueOf(parameters.getMaxZoom()));
        
        mCamera.setPreviewCallback(new Camera.PreviewCallback() {

        	
            public void onPreviewFrame(byte[] data, Camera camera)
            {
            	  Camera.Size size=camera.getParameters().getPreviewSize();
                  // The crop is the whole frame (offset 0,0, full preview size), so a code
                  // anywhere in the image can be found.
                  PlanarYUVLuminanceSource result=new PlanarYUVLuminanceSource(data,size.width,size.height,0,0,size.width,size.height,false);
          		 
                  BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(result));
                  
                try
                   {
                	boolean odpowiedz=bar.decode(bitmap,activity.nr);
                
                	// Once the dialog is up, stop is true and a successful decode is ignored; a
                	// failed decode falls through both checks and nothing is done.
                	if(stop & odpowiedz)
                		return;
                	if (odpowiedz==true && stop==false)
                	{
                		activity.nr=1;
                		mDraw.SetText("Zeskanuj "+activity.nr+" barcode");
                		Log.i("TAG","jestem");
                		
                	
           			 mDraw.SetText("");
           			 // Splits bar into the fields the download button sends; it must run before
           			 // that listener fires. A code of fewer fields is rejected and the scan goes on.
           			 if (!bar.process())
           				 return;
           			// The dialog is put back in its first state each time: spinner hidden,
           			// download button shown, prompt text set.
           			ImageView img=(ImageView) alertDialog.findViewById(R.id.img);
           			img.setVisibility(View.GONE);
           			
           			Button btn=(Button) alertDialog.findViewById(R.id.button1);
           			btn.setVisibility(View.VISIBLE);
           			TextView tekst=(TextView) alertDialog.findViewById(R.id.textView1);
           			tekst.setText("Najpierw pobierz dane");
           			// A new listener replaces the old one on every result, so the button sends the
           			// fields split just above.
           			btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							
							Button btn=(Button) alertDialog.findViewById(R.id.button1);
           					btn.setVisibility(View.GONE);
							ImageView img=(ImageView) alertDialog.findViewById(R.id.img);
							img.setImageResource(R.drawable.loading);
							 Animation a = AnimationUtils.loadAnimation(img.getContext(), R.anim.anim);
							 img.startAnimation(a);
							 img.setVisibility(View.VISIBLE);
							 
							Log.i("TAG","start https");
				                 
						     // Arguments follow getRecord's order: id, host, key, iv.
						     new BackgroundLoadingTask().execute(bar.id_aes,bar.host,bar.key_aes,bar.iv_aes);
						}
					});
           			
                    // stop is set before show, so frames that arrive while the dialog is open skip
                    // this block.
                    stop=true;
                	alertDialog.show();
                	
                 	}
                }
                 catch(Exception e)
                {
                
                 	// Any failure while handling a frame is only logged, and only when it has a
                 	// message, so scanning goes on with the next frame.
                 	if (e.getMessage()!=null)
                 	{
                 		Log.i("TAG",e.getMessage());
                 	}
                 	}
            }     

              
    			
		});
       mPreview.setCamera(mCamera);
	  }
  
           
	  
	    /**
	     * Nothing is released here: the camera and scanning keep running while paused, and cleanup
	     * waits for onStop.
	     */
	    @Override
	    protected void onPause() {
	        super.onPause(); 
	    }

	  
	    boolean stop=false;
	  
	    @Override
	    protected void onStop() {
	        super.onStop();
	        Log.i("STOP","STOP");
	    
	        // stop and close are set first so frame handling and the autofocus loop end before
	        // teardown; mCamera is nulled afterwards so onResume reopens it.
	        this.stop=true;
	        MainActivity.close=true;
			if (mCamera != null) {
				mCamera.cancelAutoFocus();
				mPreview.setCamera(null);
				mCamera.setPreviewCallback(null);
				mCamera.stopPreview();
			
				 try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
	        
				mCamera.release();
	        
				  mCamera = null;
			}
			
		}
	    
	    boolean camera_init=false,camera_init2=false;
	    Camera mCamera;
	    MultiFormatReader multiFormatReader;
	    /**
	     * Runs getRecord on a worker thread; onPostExecute runs on the UI thread, so it may touch
	     * the dialog views.
	     */
	    class BackgroundLoadingTask extends AsyncTask<String, Void, Boolean>  {
	    
	         String dane;
	         Bitmap zdj;
	    	@Override
	    	protected void onPreExecute() {
	    	       
	    	}
	    	
	    	@Override
	    	protected Boolean doInBackground(String... args) {
	    
	    	// The fetched text is kept in dane for onPostExecute; the task reports true whatever
	    	// getRecord returns.
	    	dane=http_lib.getRecord(args[0], args[1], args[2],args[3]);
	    	Log.i("zdj","odebrane");
	    	    return true;
		}

	    	@Override
	    	protected void onPostExecute(final Boolean props) {
	    		
	    		ImageView img=(ImageView) alertDialog.findViewById(R.id.img);
	    	  	img.clearAnimation();
	    		img.setVisibility(View.INVISIBLE);
	    	  
	    		TextView tekst=(TextView) alertDialog.findViewById(R.id.textView1);
			    tekst.setText(dane);
	    		
	    	}
	    	}
}
