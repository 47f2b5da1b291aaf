/*
 * An Android screen that turns a decimal typed on an on-screen keypad into a reduced fraction,
 * together with the plumbing that turns Android lifecycle callbacks into named events for the B4A
 * runtime. onCreate makes the process-wide BA on the first run, installs a BALayout and polls with
 * WaitForLayout until the layout has a width. afterFirstLayout then builds the activity BA, runs
 * the process and activity globals, and raises activity_create and activity_resume, which reach
 * the static underscore-prefixed handlers below by name. Keypad taps edit the text of _label7,
 * _sign_click validates it and writes the numerator and denominator labels, and a 300 ms timer
 * blinks the input. Static fields (mostCurrent, processBA, _statemap, _tutorialstep) and keys in
 * the starter's key-value store carry state across instances, and they also decide whether the
 * tutorial overlay and the banner and interstitial ads appear.
 */
package com.velleria.fractioncalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.appcompat.ACActionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance holds its own view wrappers, while the handlers are static and reach them only
 * through mostCurrent, so a handler that runs with mostCurrent null dereferences null.
 */
public class main6  extends ActionBarActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout and ResumeMessage check
	 * it before doing any work.
	 */
	public static main6 mostCurrent;
	/**
	 * Reset to false on every create and set to true once WaitForLayout sees a laid-out width, so
	 * afterFirstLayout runs at most once per create.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process raises activity_create; it decides
	 * whether onCreate builds processBA and is passed to the handler as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
	/**
	 * Weak reference to an instance that paused without finishing; the next instance created
	 * finishes it, and onDestroy clears it.
	 */
	public static WeakReference<Activity> previousOne;
    /**
     * Made once per process on the first create and reused by every later instance, so it outlives
     * any single activity.
     */
    public static BA processBA;
    ActivityWrapper _activity;
    /**
     * Null means the lookup has not run yet; after the first key event the result is cached for
     * the life of this instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
		
        // On the first create only: the process-wide BA is built from the application context and
        // the handler subs of this class are loaded into it. Density is stored as the device
        // scale, so with a density of 2.0 one dip maps to two pixels.
        if (isFirst) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main6");
            processBA.loadHtSubs(this.getClass());
			
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main6).");
                p.finish();
			}
		}
        // The hook runs before mostCurrent is switched to this instance.
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
		
        // Drops the shared reference to the previous instance's BA; a new one is set only in
        // afterFirstLayout, once this layout has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared so that the WaitForLayout posted below does its work for this instance and not
		// for an earlier one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and the 5 ms poll is posted here only when that call
        // returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout reports a nonzero width. It then copies the
	 * measured height and width into the layout params and calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// mostCurrent is null when the activity paused before layout finished, and the poll
			// then stops without rescheduling.
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Writing the measured size into the layout params fixes the root layout at the size
			// it had on its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that has been replaced while it waited does nothing.
        if (this != mostCurrent) {
            return;
        }
        // The activity BA is bound to this activity and its layout, with processBA as its parent.
        activityBA = new BA(this, layout, processBA, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main6");
        
        // Held weakly, so the process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views made in this create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL (first time only) and CREATE are raised with the whole context
        // before the wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velleria.fractioncalculator.main6", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: process globals first, then this activity's globals, which make fresh
        // wrappers, and only then activity_create, so _activity_create works on the new wrappers
        // rather than on those of an earlier instance.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main6) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// From here on, later creates skip building processBA and get FirstTime = false.
		isFirst = false;
		// Checked again because the create handler can lead to a pause, which sets mostCurrent to
		// null, or to a newer instance taking over.
		if (this != mostCurrent)
			return;
        // Resume is raised directly here because onResume ran before activityBA existed and so did
        // not post a ResumeMessage.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main6) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is invalidated by reflection, so it is rebuilt with
        // any items the create handler added.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * The list is created on first use; items are appended in call order and duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; any reflection failure is printed and then ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over and skips the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // On API 11 and above, items marked addToBar are shown as actions when there
                    // is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick, which _activity_actionbarhomeclick
    // handles by finishing the activity. Other items fall through to the superclass.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    // The hook may change the menu, but true is always returned, so the menu is always shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a handler exists, so there is no cost otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name of one menu item and raises its click event with the item
	 * title as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main6.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// the back key is handled after the current event on newer devices
			if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
				// The event is consumed now, and activity_keypress runs later from the posted
				// runnable.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			// Keys other than Back, or Back below API 18, are handled at once, and a true result
			// consumes the key.
			if (new HandleKeyDelayed().runDirectly(keyCode))
				return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc is read only by run, when the Back key is dispatched through the handler; runDirectly
	 * takes its key code as a parameter.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A handler result of null or true consumes the key. On false, Back finishes the
			// activity and still counts as consumed: a handler that returns false for KEYCODE_BACK
			// closes the screen, while false for any other key lets default handling run.
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Same caching as onKeyDown: the lookup runs once per instance, and a null or true result
		// consumes the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	 @Override
		public void onNewIntent(Intent intent) {
            super.onNewIntent(intent);
            // Stores the new intent, so later getIntent calls return it instead of the launch
            // intent.
            this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null while create waits for layout, and the whole pause path is
        // skipped then.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event runs.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main6) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed, so it is true when the activity is closing, for
        // example through finish() on Back.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes a pending WaitForLayout or ResumeMessage stop without acting.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next create can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// The pointer to the previous instance is dropped when any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting delays activity_resume until after the current callback returns; the message
        	// holds the instance only weakly.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume later, but only for the instance that was current when the message
     * was posted.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skipped if the activity paused again in the meantime or another instance became
			// current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main6) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // The full result goes to processBA first, and the hook gets only the request and result
         // codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which _globals handles by making fresh wrappers and resetting
	 * static counters.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        // permissions and grantResults are read at the same index i, so the two arrays are taken
        // to be the same length.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in array order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
	public static void initializeProcessGlobals() {
		try {
			// Calls initializeProcessGlobals on the package's main class by reflection; any
			// failure is rethrown as a RuntimeException, which ends the create.
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Numerator and denominator output labels; they are transparent and hidden until a computation
 * shows them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _nume5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _deno5 = null;
/**
 * Tapping it runs _sign_click; it shows the pause icon image.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sign = null;
/**
 * The fraction bar between the outputs, green and hidden together with them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblbar5 = null;
/**
 * Label1 to Label5 get the same light gray in _sethighlightcolors.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * Shows the remove icon but stays hidden; the timer hides it again while the input is empty.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * Source of the drawables and string resources, looked up by name.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _pauseicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backspaceicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _removeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _arrowupicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _arrowdownicon = null;
/**
 * Digit keys 0 to 9, reset to transparent with the shared typeface.
 */
public anywheresoftware.b4a.objects.LabelWrapper _n0 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _n9 = null;
/**
 * Backspace key showing the backspace icon.
 */
public anywheresoftware.b4a.objects.LabelWrapper _nbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _customview11 = null;
/**
 * _blinkphase, _tutorialstep, _blinker and _statemap are static and outlive a single instance.
 * _globals resets _blinkphase to 1 and _tutorialstep to 0 on every create.
 */
public static int _blinkphase = 0;
/**
 * 300 ms timer whose ticks reach _timer6_tick.
 */
public static anywheresoftware.b4a.objects.Timer _blinker = null;
/**
 * Mirrors the stored "uppertext" map. Ads are set up, paused, resumed and shown only while its
 * "enb" entry equals False.
 */
public static Map _statemap = null;
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
/**
 * Input text that the keypad edits and _validateandcompute reads.
 */
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Banner ad placed at the bottom of the screen by _setupads.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _ad = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
/**
 * The dim background, the arrows and the text of the tutorial overlay.
 */
public anywheresoftware.b4a.objects.LabelWrapper _bgwt_up = null;
public anywheresoftware.b4a.objects.LabelWrapper _bgwt_down = null;
public anywheresoftware.b4a.objects.LabelWrapper _bgwt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextwt = null;
public static int _tutorialstep = 0;
public com.velleria.fractioncalculator.main _main = null;
public com.velleria.fractioncalculator.main2 _main2 = null;
public com.velleria.fractioncalculator.main3 _main3 = null;
public com.velleria.fractioncalculator.main5 _main5 = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitial = null;
public com.velleria.fractioncalculator.starter _starter = null;

/**
 * The action bar home click closes this screen.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}

/**
 * Builds the screen after the layout loads. It styles the views, starts the blink timer, shows the
 * tutorial once, seeds the ad keys in the store and sets up ads when they are enabled.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ACActionBar _ab = null;
// The views touched below come from this layout, so it has to load first.
mostCurrent._activity.LoadLayout("main6",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
_ab = new ACActionBar();
_ab.Initialize(mostCurrent.activityBA);
_ab.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(230,230,230));
// The timer is bound to the event prefix timer6 and ticks every 300 ms.
_blinker.Initialize(processBA,"timer6",(long) (300));
mostCurrent._typeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Roboto-Light.ttf"));
mostCurrent._pauseicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_pause_black_24dp")));
mostCurrent._backspaceicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_backspace_black_24dp")));
mostCurrent._removeicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_remove_black_24dp")));
mostCurrent._nbs.SetBackgroundImage(mostCurrent._backspaceicon.getBitmap());
mostCurrent._customview11.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._customview11.setTextSize((float) (28));
mostCurrent._label6.SetBackgroundImage(mostCurrent._removeicon.getBitmap());
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblbar5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,243,100));
_sethighlightcolors();
_resetdigitlabels();
_styledisplaylabels();
mostCurrent._sign.SetBackgroundImage(mostCurrent._pauseicon.getBitmap());
// The shadow bitmap is sampled at the panel's current width and height.
mostCurrent._panel1.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"labelshadow3.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
// Blinking starts only after _label7 has been styled.
_blinker.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_setdisplaytypefaces();
// The outputs stay hidden until the first computation.
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The screen-view event is sent only on the first create in the process, and only when the
// analytics service reports itself available.
if (_firsttime) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("ScreenView",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Pantalla","Main6"}));
 };
 };
// The key is written before the tutorial is shown, so the tutorial appears only on the create that
// first finds the key missing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Tutorial6"))) { 
mostCurrent._starter._kvs._put("Tutorial6",1);
_showtutorial();
 };
// Seeding the last-open time with now makes the first interstitial wait the same ten minutes that
// _iad_receivead checks.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_TIME"))) { 
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// The interstitial starts disabled until _iad_receivead enables it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main6_IAD_ENABLE"))) { 
mostCurrent._starter._kvs._put("main6_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
 };
// persisted state; ads are set up while "enb" is false
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("uppertext"))) { 
// On the first run, a default map with "enb" = False is stored, so ads start out enabled.
Map _newmap = new Map();
_newmap.Initialize();
_newmap.Put("time","null");
_newmap.Put("tipo","null");
_newmap.Put("enb",anywheresoftware.b4a.keywords.Common.False);
_statemap = _newmap;
mostCurrent._starter._kvs._put("uppertext",_newmap.getObject());
 };
// _statemap is always reloaded from the store, whether the map was just written or saved earlier.
_statemap.setObject((Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
// _setupads runs only when the stored "enb" entry equals False.
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
_setupads();
 };
return "";
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
// The banner is paused only under the same conditions under which _setupads could have made it:
// SDK above 8, initialized, and "enb" False.
if (mostCurrent._phone.getSdkVersion()>8) { 
if (mostCurrent._ad.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._ad.Pause();
 };
 };
 };
return "";
}

public static String  _activity_resume() throws Exception{
// Mirrors _activity_pause: the banner resumes only when all three conditions hold.
if (mostCurrent._phone.getSdkVersion()>8) { 
if (mostCurrent._ad.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._ad.Resume();
 };
 };
 };
return "";
}

/**
 * The banner was initialized with the prefix "Ad", so its events reach these empty handlers and do
 * nothing.
 */
public static String  _ad_adscreendismissed() throws Exception{
return "";
}

public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
return "";
}

public static String  _ad_receivead() throws Exception{
return "";
}

/**
 * Every overlay tap removes all four overlay views and advances the step. At step 3 the outputs
 * filled during the tutorial are cleared, and the _showtutorial call then matches no case.
 */
public static String  _bgwtc_click() throws Exception{
mostCurrent._bgwt.RemoveView();
mostCurrent._bgwt_up.RemoveView();
mostCurrent._bgwt_down.RemoveView();
mostCurrent._lbltextwt.RemoveView();
_tutorialstep = _tutorialstep+1;
if (_tutorialstep>=3) { 
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 };
_showtutorial();
return "";
}

/**
 * Clears the digit key backgrounds, sets the digit typeface and makes the text of customview11
 * black.
 */
public static String  _resetdigitlabels() throws Exception{
mostCurrent._n0.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n3.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n8.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._n9.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._customview11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._n0.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n1.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n2.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n3.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n4.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n6.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n7.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n8.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._n9.setTypeface(mostCurrent._typeface.getObject());
return "";
}

/**
 * Shared by the keypad labels, with the sender's tag choosing the action. An interstitial is shown
 * first when it is initialized, "enb" is False, it is ready and main6_IAD_ENABLE is True.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
if (mostCurrent._interstitial.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
if (mostCurrent._interstitial.getReady()) { 
if (mostCurrent._starter._kvs._get("main6_IAD_ENABLE").equals(anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._interstitial.Show();
 };
 };
 };
 };
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Tag "BS" maps to case 0, "." to case 1, and every other tag, such as a digit, falls to the
// default.
switch (BA.switchObjectToInt(_btn.getTag(),"BS",".")) {
case 0: {
// Backspace drops the last character; on empty input nothing happens and there is no vibration.
if (mostCurrent._label7.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._label7.getText().substring(0,mostCurrent._label7.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// The point is appended only when none is present; a second point is ignored but still vibrates.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._label7.getText().contains("."))) { 
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._label7.getText()+_btn.getText()));
 };
 break; }
default: {
// A digit is appended only while the text has at most 6 characters. With "1234567" (7 characters),
// a further digit gives only a longer 20 ms vibration.
if (mostCurrent._label7.getText().length()>6) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
 }else {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._label7.setText(BA.ObjectToCharSequence(mostCurrent._label7.getText()+_btn.getText()));
 };
 break; }
}
;
return "";
}

/**
 * A long press on backspace clears the input and both outputs; other tags do nothing.
 */
public static String  _btnevent_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.LabelWrapper();
_bt.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_bt.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._label7.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
return "";
}

/**
 * Sets Label1 to Label5 to light gray RGB(237,237,237).
 */
public static String  _sethighlightcolors() throws Exception{
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
return "";
}

/**
 * Applies the loaded typeface to the two outputs and the input.
 */
public static String  _setdisplaytypefaces() throws Exception{
mostCurrent._nume5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._deno5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._label7.setTypeface(mostCurrent._typeface.getObject());
return "";
}

// Euclid's algorithm on the absolute values; returns 1 when either value is zero
public static long  _gcd(long _a,long _b) throws Exception{
// Example: gcd(25, 100) takes the b > a branch, which swaps to x=100 and y=25; 100 % 25 = 0, so
// the result is 25.
long _x = 0L;
long _y = 0L;
_x = (long) (anywheresoftware.b4a.keywords.Common.Abs(_a));
_y = (long) (anywheresoftware.b4a.keywords.Common.Abs(_b));
// A zero argument returns 1, so gcd(0, 10) = 1, and dividing by the result is never a division by
// zero.
if (_a==0 || _b==0) { 
_x = (long) (1);
 }else {
// When a equals b, neither loop runs and |a| is returned, so gcd(5, 5) = 5.
if (_a>_b) { 
while (_y!=0) {
long _r = _x%_y;
_x = _y;
_y = _r;
 }
;
 }else {
if (_b>_a) { 
long _t = _x;
_x = _y;
_y = _t;
while (_y!=0) {
long _r = _x%_y;
_x = _y;
_y = _r;
 }
;
 };
 };
 };
return _x;
}

/**
 * Runs on every create, before activity_create, so each instance gets fresh wrappers and the blink
 * and tutorial counters restart.
 */
public static String  _globals() throws Exception{
mostCurrent._nume5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deno5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbar5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._pauseicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._backspaceicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._removeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._arrowupicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._arrowdownicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._n0 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._n9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nbs = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._customview11 = new anywheresoftware.b4a.objects.LabelWrapper();
_blinkphase = 1;
mostCurrent._vibrator = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._bgwt_up = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgwt_down = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgwt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextwt = new anywheresoftware.b4a.objects.LabelWrapper();
_tutorialstep = 0;
mostCurrent._interstitial = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}

/**
 * After an interstitial closes, the next one is loaded while ads are enabled.
 */
public static String  _iad_adclosed() throws Exception{
if (mostCurrent._interstitial.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._interstitial.LoadAd();
 };
 };
return "";
}

/**
 * Opening an interstitial disables the next one and records the time, which starts a new
 * ten-minute wait.
 */
public static String  _iad_adopened() throws Exception{
mostCurrent._starter._kvs._put("main6_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
return "";
}

/**
 * A failed load is logged and retried at once while ads are enabled.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("not Received - Error Code: "+_errorcode);
if (mostCurrent._interstitial.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._interstitial.LoadAd();
 };
 };
return "";
}

public static String  _iad_receivead() throws Exception{
long _iadmillis = 0L;
// Example: an interstitial opened at time T and a new ad received at T+300000 ms leaves the flag
// False, while one received at T+660000 ms sets it True.
_iadmillis = BA.ObjectToLongNumber(mostCurrent._starter._kvs._get("main_IAD_TIME"));
// the interstitial is allowed again ten minutes after the last one opened
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_iadmillis>600000) { 
mostCurrent._starter._kvs._put("main6_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}

/**
 * Picks the banner height, then creates the banner and the interstitial. For example, a 5-inch
 * phone gets 32 dip in landscape (width greater than height) and 50 dip in portrait, and screens
 * of 6 inches or more get 90 dip.
 */
public static String  _setupads() throws Exception{
int _adheight = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Ads are set up only on SDK above 8 and only when neither ad is initialized yet; since _globals
// makes fresh wrappers, that is at most once per create.
if (mostCurrent._phone.getSdkVersion()>8) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._ad.IsInitialized())) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._interstitial.IsInitialized())) { 
mostCurrent._ad.Initialize2(mostCurrent.activityBA,"Ad","BANNER_AD_UNIT_ID",mostCurrent._ad.SIZE_SMART_BANNER);
// The banner spans the full width along the bottom edge: on a 640 px tall screen with a 100 px
// banner, its top is at 540.
mostCurrent._activity.AddView(mostCurrent._ad.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._ad.LoadAd();
mostCurrent._interstitial.Initialize(mostCurrent.activityBA,"iad","INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitial.LoadAd();
 };
 };
 };
return "";
}

public static String  _styledisplaylabels() throws Exception{
mostCurrent._nume5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nume5.setTextSize((float) (18));
mostCurrent._deno5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._deno5.setTextSize((float) (18));
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label7.setTextSize((float) (18));
return "";
}

/**
 * Tapping the panel makes both output backgrounds transparent again.
 */
public static String  _panel1_click() throws Exception{
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}

/**
 * Creates the process-wide timer and map once per process.
 */
public static String  _process_globals() throws Exception{
_blinker = new anywheresoftware.b4a.objects.Timer();
_statemap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}

// rejects a lone point, input longer than seven characters and a zero value before converting
public static String  _validateandcompute() throws Exception{
// A lone point clears the input and reports a syntax error.
if (mostCurrent._label7.getText().equals(".")) { 
mostCurrent._label7.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main6","Syntax ERROR","Main6",(long) (600));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Main6",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Evento","600"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Error","Syntax error"})}}));
 };
 }else if (mostCurrent._label7.getText().length()>7) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Number too long, please try a smaller one"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main6","Long ERROR","Main6",(long) (601));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Main6",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Evento","601"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Error","Long error"})}}));
 };
 }else if ((anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._label7.getText()) ? Double.parseDouble(mostCurrent._label7.getText()) : 0.0)==0.0) { 
mostCurrent._label7.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Math ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main6","Math ERROR","Main6",(long) (603));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Main6",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Evento","603"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Error","Math error"})}}));
 };
 }else {
_computefraction();
 };
return "";
}

/**
 * Turns the input into a reduced fraction. For example, "2.50" gives the numerator 250 and the
 * denominator 100; their gcd is 50, so the outputs show 5 and 2.
 */
public static String  _computefraction() throws Exception{
int _i = 0;
long _nume = 0L;
long _deno = 0L;
long _divisor = 0L;
String _r = "";
String _denotext = "1";
// the digits without the decimal point form the numerator
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._label7.getText())) { 
_r = mostCurrent._label7.getText();
if (_r.contains(".")) { 
_i = _r.indexOf(".");
// Removing the point joins the two parts into one integer, so "0.75" becomes "075", which is 75.
_nume = (long) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_r.substring(0,_i)+_r.substring(_i+1))));
 }else {
_nume = (long) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(_r)));
 };
 }else {
_nume = 0L;
 };
// the denominator is 10 to the power of the number of decimals
if (mostCurrent._label7.getText().contains(".")) { 
// The number of decimals is length - 1 - index of the point: "2.50" gives 4 - 1 - 1 = 2, so the
// denominator text becomes "100". A trailing point, as in "3.", gives 0 decimals and a denominator
// of 1.
_i = mostCurrent._label7.getText().length()-1-mostCurrent._label7.getText().indexOf(".");
for (int _digit = 1; _digit <= _i; _digit++) {
_denotext = _denotext+"0";
 }
;
if (anywheresoftware.b4a.keywords.Common.IsNumber(_denotext)) { 
_deno = (long) (Double.parseDouble(_denotext));
 }else {
_deno = 0L;
 };
 }else {
_deno = (long) (1);
 };
// A numerator of 0 makes _gcd return 1, so the outputs would be 0 and the denominator unchanged.
_divisor = _gcd(_nume,_deno);
// Formatted with no decimals and no grouping, so 5 shows as "5".
mostCurrent._nume5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(_nume)/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(_deno)/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
return "";
}

/**
 * Runs only with non-empty input. It validates, computes, shows the outputs and bar, and sends the
 * button-press events when analytics is available.
 */
public static String  _sign_click() throws Exception{
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
if (mostCurrent._label7.getText().length()>0) { 
_validateandcompute();
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Botones Main6","boton igual presionado","Main6",(long) (30));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Boton_presionado",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Main6",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Evento","30"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Boton","Igual"})}}));
 };
 };
return "";
}

public static String  _timer6_tick() throws Exception{
// Each 300 ms tick toggles the input background between light gray and transparent. _blinkphase
// must stay 1 or 2, as set in _globals, or the blinking stops.
switch (_blinkphase) {
case 1: {
mostCurrent._label7.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
_blinkphase = 2;
 break; }
case 2: {
mostCurrent._label7.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_blinkphase = 1;
 break; }
}
;
// Empty input hides the outputs, the bar and label6, so clearing the input hides the result within
// one 300 ms tick.
if (mostCurrent._label7.getText().length()==0) { 
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}

public static String  _showtutorial() throws Exception{
// _tutorialstep selects the tutorial step and _bgwtc_click advances it. From 3 on no case matches,
// so no overlay is added again.
switch (_tutorialstep) {
// Step 0 dims the whole screen, places an up arrow and shows the text of the string resource
// "tapr". The arrow sits at 50%x - 27 dip and 20%y + 27 dip, 56 dip square; on a screen 360 dip
// wide its left edge is 153 dip.
case 0: {
mostCurrent._bgwt.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_up.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_down.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"lbltextwt");
mostCurrent._arrowupicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwt.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwt.BringToFront();
mostCurrent._bgwt_up.SetBackgroundImage(mostCurrent._arrowupicon.getBitmap());
mostCurrent._bgwt_up.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapr")));
mostCurrent._lbltextwt.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt_up.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
 break; }
// Step 1 seeds "Reminder3" with 5 if it is missing and computes the current input through
// _sign_click. It then points a down arrow at 75%x with the string "tapd".
case 1: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Reminder3"))) { 
mostCurrent._starter._kvs._put("Reminder3",5);
 };
_sign_click();
mostCurrent._bgwt.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_up.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_down.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._arrowdownicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_downward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwt.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwt.BringToFront();
mostCurrent._bgwt_down.SetBackgroundImage(mostCurrent._arrowdownicon.getBitmap());
mostCurrent._bgwt_down.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapd")));
mostCurrent._lbltextwt.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt_down.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
 break; }
// Step 2 repeats the overlay with the arrow at 77%x, then sets "Reminder3" to 0 and sends the
// tutorial analytics event when analytics is available.
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Reminder3"))) { 
mostCurrent._starter._kvs._put("Reminder3",5);
 };
mostCurrent._bgwt.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_up.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._bgwt_down.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"lbltextwt");
mostCurrent._arrowdownicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_downward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwt.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwt.BringToFront();
mostCurrent._bgwt_down.SetBackgroundImage(mostCurrent._arrowdownicon.getBitmap());
mostCurrent._bgwt_down.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapd")));
mostCurrent._lbltextwt.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwt_down.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._starter._kvs._put("Reminder3",0);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Tutorial_3",anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Main6",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[] {"Evento","32"})}}));
 };
 break; }
}
;
return "";
}
}
