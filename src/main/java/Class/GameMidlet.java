/*
 * Starts the program and routes the first screen and the full-screen ads from a stored flag. The
 * constructor records the display and shared back references, copies application properties into
 * ConfigValue, then reads the flag kept by Configuration under the Add key. A flag that already
 * equals pasString builds the canvases and shows the start ad at once. Otherwise a LoadingCanvas
 * is shown while HTTPPost asks the server, and a matching reply is saved so later runs skip the
 * request. midpStop later picks between an end ad and an immediate exit by the same flag.
 */
package Class;

import at.emini.physics2D.World;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class GameMidlet extends MIDlet implements
		FullScreenAdsObserver {

	public GameCanvas gameCanvas; 
	public static Display display;
	
	static World realWorld;
	
	private WorldInfo worldInfo;

	LoadLavel loadLavel;
	
	   public static MenuCanvas menuCanvas;
	    /**
	     * Holds the stored flag read under the Add key. Start-up, startMainApp and midpStop
	     * compare it with pasString, ignoring case.
	     */
	    public static String isRFWP = "";
	    public static String pasString = "Yes";
	     public static GameMidlet  midlet;
		
	   private String Add = "CheckADD";//read&write

	   /**
	    * True only when this run's HTTP reply, not the stored value, matched pasString.
	    */
	   private boolean currentSessionFindValue = false;
	   
	   private GetFullScreenAdd getFullScreenAdd;
	   
		private String ourHomePageURL = "http://store.ovi.com/publisher/Sample%20Studio";

	   public GameMidlet()
		{
		   	display = Display.getDisplay(this);
		   	worldInfo= new WorldInfo();
		   	
			loadLavel = new LoadLavel(this);
			
			// GameCanvas gets the midlet through a static field and LoadLavel through an instance
			// field. Both are set before any canvas is built.
			GameCanvas.Midlet=this;
			loadLavel.midlet=this;
	
			// Must run before the checks below, which read ConfigValue.isOFi and
			// ConfigValue.SmIdint.
			readConfig();
			
	    	System.out.println("loding Canvas0");

		      midlet=this;
		      
		      String str = "";
		        try {
		        	
		        	  // When the IOF property is "No", ignoring case, the flag is stored as
		        	  // pasString first. The Get below then returns it and the network request is
		        	  // skipped.
		        	  if(ConfigValue.isOFi.equalsIgnoreCase("No"))
			        	{
			        	isRFWP=pasString;
			        	Configuration.Set(Add, pasString);
			        	}
		        	
		        	// Unless the step above ran, this returns whatever an earlier run stored.
		        	isRFWP=Configuration.Get(Add);
		        	
		        	if(!isRFWP.equalsIgnoreCase(pasString))
		        	{
		        	
		        	  LoadingCanvas currentDisplay  = new LoadingCanvas(
		        			  this,false);
		        		
		        		display.setCurrent(currentDisplay);
		        	
		        		System.out.println("loding Canvas1");
		                
		                try {
		                
							// An exception from the post leaves str empty, and null is also turned
							// into "". Only a reply equal to pasString, ignoring case, takes the
							// ad branch.
							str = HTTPPost.instanse().HttpByPost();
						} catch (Exception e) {
						}
		                
		                if (str == null)
							str="";
		                
		                if(str.equalsIgnoreCase(pasString))
	                    {
	                		currentSessionFindValue=true;
	                		
	                    	isRFWP=pasString;
	                		
	                		// Saving the match means the next start takes the else branch below
	                		// without contacting the server.
	                		Configuration.Set(Add, pasString);
	                    	
	                    	outerTemplateIntilization();
	                        launchAdd();
	                		
	                    }
	                    else
	                    { 
	                    	  outerTemplateIntilization();
	                            
	                              // A non-matching reply still builds the canvases, but no ad is
	                              // launched. Only the loading canvas flag is raised.
	                              currentDisplay.flag=true;
	                    } 
		        	}
		        	else {
		        		outerTemplateIntilization();
		           	     launchAdd();
		        		}
		        }
		        catch (Exception e) {
				}
	}
	
	public void callMainCanvas() {
		
		display.setCurrent(menuCanvas);
		
		}	

	public void startApp()
	{
				
		
	}
	
	private void readConfig()
	{

		try{
			// getAppProperty reads attributes from the application descriptor or manifest.
			ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.VenderName= getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.isOFi = getAppProperty("IOF");
			ConfigValue.Zid = getAppProperty("ZID");
			ConfigValue.innerID = getAppProperty("IA-X-appID");
			ConfigValue.WwwPath = getAppProperty("WWWD");
			
			// Parsed last, so a missing or non-numeric SMID leaves SmIdint unchanged while every
			// earlier field is already assigned.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
			
		}catch(Exception e){}
	}
	
	public void iOpenUrl(String URL)
	   {
	   	System.out.println("iOpenUrl " +URL);
	   	
	   	// A URL that is empty or lacks an "http" prefix is replaced by ourHomePageURL. Exceptions
	   	// from platformRequest are ignored.
	   	if((URL.length()==0) || (!URL.startsWith("http")))
	   		URL=ourHomePageURL;
	   			try
	   			{
	   		    System.out.println("iOpenUrl " +URL);
	   				platformRequest(URL);
	   			} 
	   			catch (Exception e) {
	   			} 
	   }

	private void launchAdd(){
			
			// The midlet is passed twice, as the MIDlet and as the FullScreenAdsObserver. The id
			// and path come from readConfig.
			getFullScreenAdd=new GetFullScreenAdd(this,
					ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
			
			getFullScreenAdd.showAtStart();
	}
	
	private void outerTemplateIntilization()
	{
		
     	// menuCanvas is static, so callMainCanvas shows the instance created here.
     	menuCanvas=new MenuCanvas(this);
     	gameCanvas=new GameCanvas();
		
	}

	public void pauseApp() {
		
	}

	public void destroyApp(boolean unconditional)
	{
		
		  notifyDestroyed();
	}

	public void startMainApp() {
		
		if(isRFWP.equalsIgnoreCase(pasString)&&!currentSessionFindValue)
		  {
			  
				display.setCurrent(new LoadingCanvas(this,true));
			  
		  }
		else
		{
			display.setCurrent(new LoadingCanvas(this,true));
		}
	}
	
	public void ExisMainApp() {
		// The unconditional argument is true only when this run's reply matched.
		destroyApp(currentSessionFindValue);
	
	}
	
	public void midpStop() {
		
		// Without a matching flag the app exits at once. Otherwise a new ad object is built just
		// to show the end ad.
		if (!(isRFWP.equalsIgnoreCase(pasString))) {
			destroyApp(true);}
		else
		{
			
			getFullScreenAdd=new GetFullScreenAdd(this,
					ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
			
			getFullScreenAdd.showAtEnd();
			
		}
		
	}
	
}
