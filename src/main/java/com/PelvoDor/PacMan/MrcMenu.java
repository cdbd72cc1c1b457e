/*
 * Gate screen that checks a subscription over HTTP before the game starts. onCreate skips the
 * check when a full purchase is already recorded. Otherwise validateMRC hides both buttons, shows
 * a progress bar and runs getSubscriptionStatus on a worker thread. That thread maps the reply to
 * GameData.demo_mode and PreferenceManager flags, saves them and posts mUpdateResults through
 * mHandler. updateResultsInUI then starts the game, or shows a network error with Retry and Demo
 * buttons whose done listeners rerun the check or start in demo mode.
 */
package com.PelvoDor.PacMan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URLConnection;

public class MrcMenu extends BaseActivity
{   
	MenuButton MrcMenuRetry;
	MenuButton MrcMenuDemo;
	ProgressBar progress;
	TextView textview;
	/**
	 * Written by the worker thread and read on the UI thread only after the post in validateMRC;
	 * it is true only when the reply was empty and no grace run was stored.
	 */
	boolean network_error = false;
	
	/**
	 * Created on the UI thread when the activity is constructed, so runnables the worker posts
	 * here run on the UI thread, where views may be changed.
	 */
	final Handler mHandler = new Handler();
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUI();
		}
	};	
	String response;
	
	public void onCreate(Bundle icicle) 
	{
		super.onCreate(icicle);
		
		// If we're in landscape, tell the user, and return
		if (getWindowManager().getDefaultDisplay().getWidth() >
			   getWindowManager().getDefaultDisplay().getHeight()) 
		{
			setContentView(R.layout.screenorientationprompt);
			return;
		}
		
		// Already fully purchased: skip validation
		if (PreferenceManager.mrcFullPurchase == true)
		{
			GameData.demo_mode = false;
			startGame();
			return;
		}
		
	   	setContentView(R.layout.mrcmenu);
	   	
	   	MrcMenuRetry = (MenuButton) findViewById(R.id.mrc_menu_yes_button);
	   	MrcMenuRetry.setOnClickListener(mOnClickListener);
		MrcMenuRetry.setOnFocusChangeListener(mFocusListener);		
		MrcMenuRetry.setFocusableInTouchMode(true);
		MrcMenuRetry.setOnTouchListener(mOnTouchListener);
		MrcMenuRetry.init(MenuImageFactory.menuImageCreator(this, 0, 0, 
								getResources().getString(R.string.mrc_menu_retry)));
		// Retry reruns the whole check, which hides both buttons again until the reply arrives.
		MrcMenuRetry.setOnDoneListener(new OnDoneListener(){
			void onDone(){
				
				validateMRC();
				
			}
		});
		
		
		MrcMenuDemo = (MenuButton) findViewById(R.id.mrc_menu_no_button);
		MrcMenuDemo.setOnClickListener(mOnClickListener);
		MrcMenuDemo.setOnFocusChangeListener(mFocusListener);		
		MrcMenuDemo.setFocusableInTouchMode(true);
		MrcMenuDemo.setOnTouchListener(mOnTouchListener);
		MrcMenuDemo.init(MenuImageFactory.menuImageCreator(this, 0, 1, 
								getResources().getString(R.string.mrc_menu_demo)));	
		MrcMenuDemo.setOnDoneListener(new OnDoneListener(){
			void onDone(){
				GameData.demo_mode = true;
				startGame();
			}
		});
		
		progress = (ProgressBar) findViewById(R.id.progress_bar);
		textview = (TextView) findViewById(R.id.mrc_menu_text);		
		// The first check starts as soon as the views exist.
		validateMRC();	
				
    }//end onCreate
	
	
	/**
	 * Resets the UI to its waiting state and runs the request off the UI thread. Both buttons are
	 * hidden so neither can be chosen mid-request. Focusability is restored because onSelect
	 * cleared it on the button not chosen.
	 */
	private void validateMRC(){
		
		textview.setText(Html.fromHtml(getResources().getString(R.string.mrc_menu_validating)));
		MrcMenuRetry.setFocusable(true);
		MrcMenuDemo.setFocusable(true);		
		MrcMenuRetry.setFocusableInTouchMode(true);
		MrcMenuDemo.setFocusableInTouchMode(true);
		MrcMenuRetry.setVisibility(View.GONE);
		MrcMenuDemo.setVisibility(View.GONE);
		
		progress.setVisibility(View.VISIBLE);
		
		new Thread(new Runnable() {
			public void run() {
			    
			    network_error = false;
			    
			    //Mrc Call 
			    response = getSubscriptionStatus();
			    
			    // An empty reply uses up a stored grace run if there is one, allowing a single
			    // full session; otherwise it means demo mode plus the error screen. Example: with
			    // mrcGraceRun true, it becomes false, demo_mode ends false and the game starts.
			    if (response.length() == 0){
			    	GameData.demo_mode = true;
			    	if (PreferenceManager.mrcGraceRun == true)
					{
			    		PreferenceManager.mrcGraceRun = false;//change grace to false and allow to play
			    		GameData.demo_mode = false;
					}
			    	else
			    	  network_error = true;//you will see the Network-Error-Retry/Demo screen
			    }
			    else if (response.contains("status=valid1")){
			    	GameData.demo_mode = false;
			    	PreferenceManager.mrcFullPurchase = true;
			    }
			    else if (response.contains("status=valid")){
			    	GameData.demo_mode = false;
			    	PreferenceManager.mrcGraceRun = true;
			    }
			    else{
			    	GameData.demo_mode = true;			    	
			    	PreferenceManager.mrcGraceRun = false;
			    }
			    
			    // Save the flags for the  current session		    
			    PreferenceManager.savePrefs(getApplication());
			    
			    // The outcome goes back to the UI thread, since the worker must not touch views.
			    mHandler.post(mUpdateResults);				    
			}
		}).start();		
	}
	
	/**
	 * Runs on the UI thread. With no network error the game starts. Otherwise the message and both
	 * buttons are shown, and Demo takes focus only when neither button already has it, so a
	 * repeated failure keeps the user's last choice.
	 */
	private void updateResultsInUI() {
		if (network_error == false){
		    startGame();
		}
		else{
			textview.setText(
			 getResources().getString(R.string.mrc_menu_network_error));
			progress.setVisibility(View.GONE);
			MrcMenuDemo.setVisibility(View.VISIBLE);
			MrcMenuRetry.setVisibility(View.VISIBLE);
			
			if (!MrcMenuRetry.hasFocus() && !MrcMenuDemo.hasFocus()){
				MrcMenuDemo.requestFocus();
			}
		}
	}//end updateResultInUI
	
	/**
	 * A first launch goes through SoundPromptMenu first. finish removes this gate from the back
	 * stack.
	 */
	private void startGame() {
		Intent intent;
		if (PreferenceManager.isFirstLaunch == true)
			intent = new Intent(this, SoundPromptMenu.class);
		else
			intent = new Intent(this, TitleScreen.class);

		startActivity(intent);
		finish();
	}//end
	
	/**
	 * Sends a GET with fixed query parameters through a fixed HTTP proxy, reads Content-Length
	 * bytes and returns them as text. Every exception is swallowed. If one is thrown before the
	 * reply is read, the result is an empty string, which validateMRC treats as a failed check.
	 */
	private String getSubscriptionStatus() {
		String func = "validatelicense";
		String iid  = " ";
		String iid1 = " ";
		String result = "";
		
		try {
			InputStream in = null;
			String request_url = "http://mrc.example/mrc/validate3.php" + "?Func=" + func;
			request_url = request_url + "&iid=" + iid;
			request_url = request_url + "&iid1=" + iid1;
			GameData.debug_string = request_url;
			SocketAddress sa = new InetSocketAddress("proxy.example", 80);
			java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, sa);
			java.net.URL url = new java.net.URL(request_url);
			URLConnection conn = url.openConnection(proxy);
			HttpURLConnection hconn = ((HttpURLConnection) conn);
			hconn.setRequestMethod("GET");
			if (hconn.getResponseCode() == HttpURLConnection.HTTP_OK) { // 200
				in = hconn.getInputStream();
			}// end if

			byte[] text = new byte[hconn.getContentLength()];
			int len = 0;
			int accumulator = 0;
			// Before each read, len advances by the previous count, so the buffer fills front to
			// back until read returns 0 (buffer full) or -1. Example: a 10-byte body read as 6
			// then 4 gives len 0, 6, 10; the last read asks for 0 bytes and returns 0.
			do {
				len += accumulator;
				accumulator = in.read(text, len, text.length - len);
			} while (accumulator > 0);

			for (int i = 0; i < text.length; i++) {
				if (Integer.toHexString(text[i] & 0xff).length() == 1) {
					result += "0";
				}
				result += Integer.toHexString(text[i] & 0xff) + " ";
			}
			result = "";
			// Each byte becomes one char, so ASCII replies map one-to-one into the string the
			// status tests search.
			for (int i = 0; i < text.length; i++) {
				result += (char)(text[i]);
			}
			
			// Leaves GameData.debug_string holding the request URL followed by the reply text.
			GameData.debug_string = GameData.debug_string + result;
			
		} catch (Exception e) {
		}
		return result;
	}//end method
	
	/**
	 * Restores focusability that onSelect cleared on the unchosen button; the null checks cover
	 * the landscape path, where no buttons were looked up.
	 */
	@Override
    public void onResume() {
        super.onResume();
        
        // The activity has become visible
        if (MrcMenuRetry!=null)
        	MrcMenuRetry.setFocusable(true);
        if (MrcMenuDemo!=null)
        	MrcMenuDemo.setFocusable(true);
        if (MrcMenuRetry!=null)
        	MrcMenuRetry.setFocusableInTouchMode(true);
        if (MrcMenuDemo!=null)
        	MrcMenuDemo.setFocusableInTouchMode(true); 
                
    }
    
	/**
	 * Swaps the button background between two drawables to mark focus.
	 */
	private View.OnFocusChangeListener mFocusListener = new View.OnFocusChangeListener(){
	    public void onFocusChange(View view, boolean focused){
	        if (focused){
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_2)); 
	        }else{
	        	view.setBackgroundDrawable(getResources().getDrawable(R.drawable.gad_img_wide_ui_1)); 
	        }
	    }
    };
    
    /**
     * Only ACTION_DOWN selects, whether the view already has focus or can take it. Returning true
     * consumes every touch event, so the view's own click handling does not run for touches and
     * mOnClickListener serves key clicks.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent e) {
           
        	if (e.getAction() == MotionEvent.ACTION_DOWN) {
                if(v.hasFocus()){
	            	onSelect(v);
		        }
		        else{
		        	if(v.isFocusable() || v.isFocusableInTouchMode()){
		        		onSelect(v);
		        	}
		        }
	        }
        	
        	return true;
        }
    };
	
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
    	public void onClick(View v) {
    		
	    		onSelect(v);
    		
    	}
    };

    /**
     * Makes the pressed button the only focusable one, so requestFocus cannot land on the other,
     * then calls setSelected on it; each button's action lives in the OnDoneListener set in
     * onCreate.
     */
    public void onSelect(View v){
    	//while changing focus, set current focus button as not focusable
        MrcMenuRetry.setFocusable(false);
        MrcMenuDemo.setFocusable(false);        
        MrcMenuRetry.setFocusableInTouchMode(false);
        MrcMenuDemo.setFocusableInTouchMode(false);
        
        MenuButton current_button;
        current_button = (MenuButton)v;        

        current_button.setFocusable(true);
        current_button.setFocusableInTouchMode(true);
        current_button.requestFocus();
        current_button.setSelected();    	
    }
    
}//end
