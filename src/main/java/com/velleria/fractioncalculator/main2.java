/*
 * Runs a screen where two fractions are typed on an on-screen keypad and a sign (>, < or =) is
 * shown between them, together with the activity plumbing that hosts it. Android lifecycle
 * callbacks go through a shared BA object, processBA, which raises named events such as globals,
 * activity_create, activity_pause and activity_resume; the static underscore methods with matching
 * names handle them and reach the views through mostCurrent. Tapping one of four fields stores its
 * number in _selectedfield, and keypad clicks then edit that field. A 300 ms timer blinks the
 * selected field and, once all four fields are filled, compares the values and validates the
 * denominators. Banner and interstitial ads are set up only while the stored settings map has
 * "enb" false, and a key-value store on the starter object keeps the tutorial flag and the
 * interstitial timing across runs.
 */
package com.velleria.fractioncalculator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is live at a time, through mostCurrent. Static fields hold process-wide state
 * that outlives any one instance, while instance fields are the view and helper wrappers that
 * _globals rebuilds for each new instance.
 */
public class main2 extends ActionBarActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. Every static event handler below
	 * dereferences it, so those handlers may only run while an instance is current.
	 */
	public static main2 mostCurrent;
	/**
	 * Stays false until WaitForLayout sees a measured layout. Each onCreate resets it, so the poll
	 * runs again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first instance's afterFirstLayout finishes. It decides whether onCreate
	 * builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set by onPause when the instance is not finishing, so the next onCreate can finish that
     * older instance if it is still alive. It is a weak reference, so it does not keep the
     * activity in memory.
     */
    public static WeakReference<Activity> previousOne;

    /**
     * Created once, in the first onCreate, and reused by every later instance; the lifecycle
     * methods route events and hooks through it.
     */
    public static BA processBA;
    /**
     * Per-instance BA bound to the layout and created in afterFirstLayout. It stays null until
     * then, which onResume checks.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Created in _process_globals and initialized in activity_create with a 300 ms interval; each
	 * tick raises _timer5_tick.
	 */
	public static Timer _ticktimer = null;
/**
 * The four input fields. _nume4 over _deno4 is the first fraction and _nume5 over _deno5 is the
 * second, as _comparefractions reads them.
 */
public anywheresoftware.b4a.objects.LabelWrapper _nume4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _deno4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nume5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _deno5 = null;
/**
 * Shows the comparison result, or "Try again" at a smaller size after a validation error.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbar4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbar5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
/**
 * Fetches drawables and strings from app resources by name.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backspaceicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _removeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _arrowicon = null;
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
public anywheresoftware.b4a.objects.LabelWrapper _nbs = null;
public anywheresoftware.b4a.objects.LabelWrapper _customview11 = null;
/**
 * Which field receives keypad input: 0 none, 1 _nume4, 2 _deno4, 3 _nume5, 4 _deno5, as set by the
 * click handlers.
 */
public static int _selectedfield = 0;
/**
 * Blink state for the selected field. At 0 nothing changes, at 1 the next tick paints the
 * highlight, and at 2 the next tick clears it; the field click handlers start it at 1.
 */
public static int _blinkphase = 0;
/**
 * Vibrates 15 ms on a normal key press and 20 ms on a long-press clear.
 */
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typeface = null;
/**
 * Settings map shared by all instances. After activity_create it holds the stored "uppertext" map,
 * and its "enb" value gates every ad call.
 */
public static anywheresoftware.b4a.objects.collections.Map _adconfig = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _tutorialarrow = null;
public anywheresoftware.b4a.objects.LabelWrapper _tutorialoverlay = null;
public anywheresoftware.b4a.objects.LabelWrapper _tutorialtext = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public com.velleria.fractioncalculator.main _main = null;
public com.velleria.fractioncalculator.main3 _main3 = null;
public com.velleria.fractioncalculator.main5 _main5 = null;
public com.velleria.fractioncalculator.main6 _main6 = null;
public com.velleria.fractioncalculator.starter _starter = null;

/**
 * Calls the main class's initializeProcessGlobals in the same package by reflection. Any failure
 * is rethrown unchecked and propagates out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
		Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
	} catch (Exception e) {
		throw new RuntimeException(e);
	}
}
/**
 * Caches whether the activity_keypress and activity_keyup handlers exist. Null means not checked
 * yet, so each lookup runs once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	/**
	 * Only the first instance creates processBA and sets the device scale; later instances reuse
	 * them and finish a leftover previous instance. The content view is an empty BALayout, and the
	 * real setup waits until that layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main2");
			
            // Registers this class's methods so that events raised by name can reach them.
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Skips the finish when the old instance has already been collected or is this same
			// object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // Hooks run before mostCurrent points at this instance.
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // Clears the old activity BA link; afterFirstLayout sets a new one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when this call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms on the main handler until the layout has a nonzero width. It then pins the
	 * layout params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			// Stops when setup has already happened or when no instance is current, for example
			// after onPause.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, runs the process and instance globals, and
	 * raises activity_create with the first-time flag. It then marks the activity resumed and
	 * raises activity_resume. The order matters because activity_create loads the layout into the
	 * wrappers that the globals event creates.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll was waiting.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main2");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velleria.fractioncalculator.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises the globals event, which replaces this instance's wrappers before activity_create
        // loads the layout into them.
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances receive a false first-time flag.
		isFirst = false;
		// If another instance became current during activity_create, this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        // Marks the process active before raising activity_resume, as ResumeMessage also does.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection and only on SDK 11 or later; a failure is
        // only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in the order they are added and become menu entries on the next
	 * onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button when a home-click handler exists and lets a hook take
	 * over the menu. It then adds each stored item with its icon, optional action-bar placement
	 * and a click listener. It returns false when there are no stored items, so no menu is shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled by reflection on the platform ActionBar; any failure is
            // printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
               Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                   getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true replaces the default menu building.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The listener raises <eventName>_click with the name lowercased; for example, an
			// eventName of "Share" raises "share_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 /**
  * One fixed item id raises activity_actionbarhomeclick and consumes the selection; all other
  * items go to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Returns true after running the hook, so the menu is always shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * The event is raised only when a handler for it exists.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a menu click into a BA event named after the item.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main2.class;
	}
    /**
     * A hook gets the first say. When an activity_keypress handler exists, the Back key on SDK 18
     * or later is handled later on the main handler and reported as consumed now. Other keys are
     * handled at once and reach the default handling only when the handler returns false.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress. A null or true result consumes the key, and a false result for
     * Back finishes the activity instead of the default Back handling.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
        }
		
    }
    /**
     * Follows the same pattern as onKeyDown but without deferral: a null or true result from
     * activity_keyup consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
            }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
	/**
	 * Does nothing before afterFirstLayout has created _activity. Otherwise it raises
	 * activity_pause with whether the activity is finishing, marks the process paused and clears
	 * mostCurrent. The static handlers must not run again until onResume sets mostCurrent.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        // Any open message box is dismissed before the pause event.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not remembered, so the next onCreate has nothing to close.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears previousOne, so the next onCreate finishes no older instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here, so it runs after onResume
        	// returns. ResumeMessage drops it if another instance became current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Passes the result to BA first and then to the hooks; the hooks receive only the two
		// codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals for the current instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in the order given.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }


public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Closes the screen when the action bar home button is pressed.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Loads the main2 layout into the wrappers, styles the views, starts the blink timer and sets up
 * per-run state. LoadLayout must run first because every later call goes through those wrappers.
 * _typeface must be loaded before _initdigitbuttons and _applyfieldtypeface use it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main2",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
de.amberhome.objects.appcompat.ACActionBar _ab = new de.amberhome.objects.appcompat.ACActionBar();
_ab.Initialize(mostCurrent.activityBA);
_ab.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
// The timer gets its 300 ms interval here but starts ticking only after the fields are styled,
// further down.
_ticktimer.Initialize(processBA,"timer5",(long) (300));
mostCurrent._typeface.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("Roboto-Light.ttf"));
// Both icons are loaded from app resources by name and drawn as the backgrounds of the backspace
// key and the remove key.
mostCurrent._backspaceicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_backspace_black_24dp")));
mostCurrent._removeicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_remove_black_24dp")));
mostCurrent._nbs.SetBackgroundImage(mostCurrent._backspaceicon.getBitmap());
mostCurrent._customview11.SetBackgroundImage(mostCurrent._removeicon.getBitmap());
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(230,230,230));
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblbar4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(18,143,255));
mostCurrent._lblbar5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(18,143,255));
_initlabelcolors();
_initdigitbuttons();
_initfieldtext();
mostCurrent._sign.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._sign.setTextSize((float) (30));
// No field is selected at start, so keypad presses do nothing until a field is tapped.
_selectedfield = 0;
// The shadow image is decoded sampled to the panel's current width and height.
mostCurrent._panel1.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"labelshadow3.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
_ticktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_applyfieldtypeface();
// The screen view is reported only on the first create in this process and only when the services
// check passes.
if (_firsttime) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("ScreenView",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Pantalla","Main2"}));
 };
 };
// The tutorial is shown only once.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Tutorial2"))) { 
mostCurrent._starter._kvs._put("Tutorial2",1);
_showtutorial();
 };
// Seeds the last-interstitial time with the current time on the first run, so a load received
// within 600000 ms of that first start does not enable the interstitial.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_TIME"))) { 
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// The interstitial flag starts false; only _iad_receivead sets it to true.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main2_IAD_ENABLE"))) { 
mostCurrent._starter._kvs._put("main2_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
 };
// The defaults are stored only when no settings exist yet. On every creation _adconfig is then
// pointed at the stored map, so an "enb" value saved earlier wins over these defaults.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("uppertext"))) { 
anywheresoftware.b4a.objects.collections.Map _defaults = new anywheresoftware.b4a.objects.collections.Map();
_defaults.Initialize();
_defaults.Put("time","null");
_defaults.Put("tipo","null");
_defaults.Put("enb",anywheresoftware.b4a.keywords.Common.False);
_adconfig = _defaults;
mostCurrent._starter._kvs._put("uppertext",_defaults.getObject());
 };
_adconfig.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
// Ads are set up only while "enb" is false.
if (_adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
_setupads();};
return "";
}
/**
 * Pauses the banner only when the SDK is above 8, the banner exists and ads are on (enb false),
 * the same SDK and enb conditions under which the banner is created.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._phone.getSdkVersion()>8 && mostCurrent._bannerad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._bannerad.Pause();
 };
return "";
}
/**
 * Mirrors _activity_pause, resuming the banner under the same conditions.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._phone.getSdkVersion()>8 && mostCurrent._bannerad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._bannerad.Resume();
 };
return "";
}
/**
 * After the banner is closed, another one is requested while ads are on.
 */
public static String  _ad_adclosed() throws Exception{
if (mostCurrent._bannerad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._bannerad.LoadAd();
 };
return "";
}
/**
 * Each failed banner load immediately requests another load while ads are on.
 */
public static String  _ad_failedtoreceivead(String _error) throws Exception{
if (mostCurrent._bannerad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._bannerad.LoadAd();
 };
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * The tutorial overlay, arrow and text share the bgwtc event prefix, so tapping any of them
 * removes all three.
 */
public static String  _bgwtc_click() throws Exception{
mostCurrent._tutorialoverlay.RemoveView();
mostCurrent._tutorialarrow.RemoveView();
mostCurrent._tutorialtext.RemoveView();
return "";
}
/**
 * Clears the backgrounds of the digit keys and applies the loaded typeface. The remove key gets
 * transparent text so that only its icon shows.
 */
public static String  _initdigitbuttons() throws Exception{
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
mostCurrent._customview11.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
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
 * Handles every keypad press. The key is identified by its tag, and the press edits only the field
 * in _selectedfield; when no field is selected, the press is ignored.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s = null;
// All four conditions must hold, including the stored flag that _iad_receivead sets. The key press
// is still handled after the ad is shown.
if (mostCurrent._interstitialad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False) && mostCurrent._interstitialad.getReady()) { 
if (mostCurrent._starter._kvs._get("main2_IAD_ENABLE").equals(anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._interstitialad.Show();
 };
 };
_s = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the pressed key view, read through a label wrapper to get its tag and text.
_s.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// "BS" deletes the last character, "-" toggles the sign, anything else is appended.
switch (_selectedfield) {
case 1: {
// switchObjectToInt gives 0 for "BS" and 1 for "-"; any other tag matches neither and falls to the
// default branch.
switch (BA.switchObjectToInt(_s.getTag(),"BS","-")) {
case 0: {
// Backspace on an empty field does nothing, not even a vibration.
if (mostCurrent._nume4.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText().substring(0,mostCurrent._nume4.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// The toggle checks for "-" anywhere in the field but removes the first character. "-12" becomes
// "12", and "12" becomes the key's text followed by "12".
if (mostCurrent._nume4.getText().contains("-")) { 
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText().substring(1)));
 }else {
mostCurrent._nume4.setText(BA.ObjectToCharSequence(_s.getText()+mostCurrent._nume4.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// Digits are appended: with "12" in the field and key text "3", the field becomes "123".
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText()+_s.getText()));
 break; }
}
;
 break; }
// Cases 2 to 4 repeat the same edits on _deno4, _nume5 and _deno5.
case 2: {
switch (BA.switchObjectToInt(_s.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._deno4.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(mostCurrent._deno4.getText().substring(0,mostCurrent._deno4.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
if (mostCurrent._deno4.getText().contains("-")) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(mostCurrent._deno4.getText().substring(1)));
 }else {
mostCurrent._deno4.setText(BA.ObjectToCharSequence(_s.getText()+mostCurrent._deno4.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(mostCurrent._deno4.getText()+_s.getText()));
 break; }
}
;
 break; }
case 3: {
switch (BA.switchObjectToInt(_s.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._nume5.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(mostCurrent._nume5.getText().substring(0,mostCurrent._nume5.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
if (mostCurrent._nume5.getText().contains("-")) { 
mostCurrent._nume5.setText(BA.ObjectToCharSequence(mostCurrent._nume5.getText().substring(1)));
 }else {
mostCurrent._nume5.setText(BA.ObjectToCharSequence(_s.getText()+mostCurrent._nume5.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(mostCurrent._nume5.getText()+_s.getText()));
 break; }
}
;
 break; }
case 4: {
switch (BA.switchObjectToInt(_s.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._deno5.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(mostCurrent._deno5.getText().substring(0,mostCurrent._deno5.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
if (mostCurrent._deno5.getText().contains("-")) { 
mostCurrent._deno5.setText(BA.ObjectToCharSequence(mostCurrent._deno5.getText().substring(1)));
 }else {
mostCurrent._deno5.setText(BA.ObjectToCharSequence(_s.getText()+mostCurrent._deno5.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(mostCurrent._deno5.getText()+_s.getText()));
 break; }
}
;
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Only the backspace key (tag "BS") acts on a long press. It clears the selected field and
 * vibrates a little longer than a normal press.
 */
public static String  _btnevent_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _s = null;
_s = new anywheresoftware.b4a.objects.LabelWrapper();
_s.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (_selectedfield) {
case 1: {
switch (BA.switchObjectToInt(_s.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 2: {
switch (BA.switchObjectToInt(_s.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 3: {
switch (BA.switchObjectToInt(_s.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 4: {
switch (BA.switchObjectToInt(_s.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
// With no field selected, a long press on backspace clears all four fields.
case 0: {
switch (BA.switchObjectToInt(_s.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
default: {
 break; }
}
;
return "";
}
/**
 * Reads the four fields as doubles, using 0 for any text IsNumber rejects, and shows >, < or = for
 * a/b against c/d. The division is floating point, so a zero denominator gives an infinity or NaN
 * instead of an exception.
 */
public static String  _comparefractions() throws Exception{
double _a = 0;
double _b = 0;
double _c = 0;
double _d = 0;
_a = 0;
_b = 0;
_c = 0;
_d = 0;
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._nume4.getText())) { 
_a = Double.parseDouble(mostCurrent._nume4.getText());}
else {
_a = 0;};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno4.getText())) { 
_b = Double.parseDouble(mostCurrent._deno4.getText());}
else {
_b = 0;};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._nume5.getText())) { 
_c = Double.parseDouble(mostCurrent._nume5.getText());}
else {
_c = 0;};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno5.getText())) { 
_d = Double.parseDouble(mostCurrent._deno5.getText());}
else {
_d = 0;};
// Example: 1/2 against 2/3 compares 0.5 with about 0.667 and shows "<"; 2/4 against 1/2 compares
// 0.5 with 0.5 and shows "=".
if (_a/_b>_c/_d) { 
mostCurrent._sign.setTextSize((float) (30));
mostCurrent._sign.setText(BA.ObjectToCharSequence(">"));
 }else 
{ if (_a/_b<_c/_d) { 
mostCurrent._sign.setTextSize((float) (30));
mostCurrent._sign.setText(BA.ObjectToCharSequence("<"));
 }else 
{ if (_a/_b==_c/_d) { 
mostCurrent._sign.setTextSize((float) (30));
mostCurrent._sign.setText(BA.ObjectToCharSequence("="));
 }else {
// Reached only when a comparison involves NaN, such as 0/0 when all fields are empty. It shows "="
// but keeps the current text size, which may still be the size-20 error size.
mostCurrent._sign.setText(BA.ObjectToCharSequence("="));
 }}}
;
return "";
}
/**
 * Selecting a field restarts the blink at phase 1 and clears the highlight of the other three
 * fields; the next timer tick paints the selected field's highlight.
 */
public static String  _deno4_click() throws Exception{
_blinkphase = 1;
_selectedfield = 2;
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Works like _deno4_click, but for field 4.
 */
public static String  _deno5_click() throws Exception{
_blinkphase = 1;
_selectedfield = 4;
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Applies the loaded typeface to the four input fields, so _typeface must already be loaded.
 */
public static String  _applyfieldtypeface() throws Exception{
mostCurrent._nume4.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._deno4.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._nume5.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._deno5.setTypeface(mostCurrent._typeface.getObject());
return "";
}
/**
 * Runs for every new instance. The wrappers are replaced and the selection and blink state reset;
 * _ticktimer and _adconfig are not touched here.
 */
public static String  _globals() throws Exception{
mostCurrent._nume4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deno4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._nume5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deno5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sign = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbar4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbar5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._backspaceicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._removeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._arrowicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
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
_selectedfield = 0;
_blinkphase = 0;
mostCurrent._vibrator = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._tutorialarrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tutorialoverlay = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tutorialtext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * After an interstitial closes, the next one is loaded while ads are on.
 */
public static String  _iad_adclosed() throws Exception{
if (mostCurrent._interstitialad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
/**
 * Showing an interstitial disables the next one and records the current time as the last show
 * time, which _iad_receivead measures against.
 */
public static String  _iad_adopened() throws Exception{
mostCurrent._starter._kvs._put("main2_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
return "";
}
/**
 * A failed interstitial load retries at once while ads are on.
 */
public static String  _iad_failedtoreceivead(String _error) throws Exception{
if (mostCurrent._interstitialad.IsInitialized() && _adconfig.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
public static String  _iad_receivead() throws Exception{
// The interstitial is enabled again once more than ten minutes have passed since the last one.
long _lasttime = BA.ObjectToLongNumber(mostCurrent._starter._kvs._get("main_IAD_TIME"));
// Example: if the last show was at 0 ms, a load received at 540000 ms leaves the flag unchanged,
// while one received at 660000 ms sets it to true, so the next keypad press can show the ad.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lasttime>600000L) { 
mostCurrent._starter._kvs._put("main2_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Gives the four fields black text at size 18; the sign label is styled separately at size 30.
 */
public static String  _initfieldtext() throws Exception{
mostCurrent._nume4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nume4.setTextSize((float) (18));
mostCurrent._deno4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._deno4.setTextSize((float) (18));
mostCurrent._nume5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nume5.setTextSize((float) (18));
mostCurrent._deno5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._deno5.setTextSize((float) (18));
return "";
}
/**
 * Gives the five labels the same light grey that the blink highlight also uses.
 */
public static String  _initlabelcolors() throws Exception{
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
return "";
}
public static String  _nume4_click() throws Exception{
_blinkphase = 1;
_selectedfield = 1;
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public static String  _nume5_click() throws Exception{
_blinkphase = 1;
_selectedfield = 3;
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Tapping the panel deselects every field and clears their highlights. _blinkphase keeps its
 * value, but the tick ignores it while nothing is selected.
 */
public static String  _panel1_click() throws Exception{
_selectedfield = 0;
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
/**
 * Creates the timer and the settings map. activity_create later initializes the timer and points
 * the map at the stored settings.
 */
public static String  _process_globals() throws Exception{
_ticktimer = new anywheresoftware.b4a.objects.Timer();
_adconfig = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Sizes a banner, adds it at the bottom and starts loading it and an interstitial. Below 6 on the
 * approximate screen size, the height is 32 dip when the screen is wider than tall and 50 dip
 * otherwise; larger screens get 90 dip.
 */
public static String  _setupads() throws Exception{
int _adheight = 0;
_adheight = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Runs only once per instance: a second call finds the ads already initialized and adds nothing.
if (mostCurrent._phone.getSdkVersion()>8 && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._bannerad.IsInitialized()) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._interstitialad.IsInitialized())) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID",mostCurrent._bannerad.SIZE_SMART_BANNER);
// The banner spans the full width, with its top at 100%y minus the ad height, so it sits flush
// with the bottom. On a 1920-pixel-tall screen at density 3, a 50 dip banner starts at 1920 - 150
// = 1770.
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
/**
 * Runs every 300 ms while the timer is enabled.
 */
public static String  _timer5_tick() throws Exception{
// Blinks the background of the selected field.
switch (_selectedfield) {
case 1: {
// Phase 1 paints the highlight and moves to 2; phase 2 clears it and moves back to 1, so the field
// flashes with a 600 ms period. Phase 0 changes nothing.
switch (_blinkphase) {
case 1: {
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
_blinkphase = 2;
 break; }
case 2: {
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_blinkphase = 1;
 break; }
}
;
 break; }
case 2: {
switch (_blinkphase) {
case 1: {
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
_blinkphase = 2;
 break; }
case 2: {
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_blinkphase = 1;
 break; }
}
;
 break; }
case 3: {
switch (_blinkphase) {
case 1: {
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
_blinkphase = 2;
 break; }
case 2: {
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_blinkphase = 1;
 break; }
}
;
 break; }
case 4: {
switch (_blinkphase) {
case 1: {
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
_blinkphase = 2;
 break; }
case 2: {
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_blinkphase = 1;
 break; }
}
;
 break; }
}
;
// Compares when all fields are filled, or resets the sign when all are empty.
if ((mostCurrent._nume4.getText().length()>0 && mostCurrent._deno4.getText().length()>0 && mostCurrent._nume5.getText().length()>0) && mostCurrent._deno5.getText().length()>0) { 
// Validation runs after the comparison, so an error overwrites the sign with "Try again" and
// clears the bad denominator. The next tick then finds an empty field and leaves the sign alone
// until all four fields are filled again.
_comparefractions();
_validateinput();
 }else 
{ if ((mostCurrent._nume4.getText().length()==0 && mostCurrent._deno4.getText().length()==0 && mostCurrent._nume5.getText().length()==0) && mostCurrent._deno5.getText().length()==0) { 
// With all fields empty every value is 0, so 0/0 gives NaN and the sign shows "=".
_comparefractions();
 }}
;
return "";
}
/**
 * Adds a half-transparent full-screen overlay, an up-arrow icon and the text resource named
 * "auto", all with the bgwtc event prefix so that a tap on any of them removes all three.
 * Positions are percentages of the screen plus fixed dip offsets.
 */
public static String  _showtutorial() throws Exception{
mostCurrent._tutorialarrow.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._tutorialtext.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._tutorialoverlay.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._arrowicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tutorialoverlay.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// ARGB(127,0,0,0) is black at about half opacity.
mostCurrent._tutorialoverlay.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._tutorialoverlay.BringToFront();
mostCurrent._tutorialarrow.SetBackgroundImage(mostCurrent._arrowicon.getBitmap());
mostCurrent._tutorialarrow.BringToFront();
mostCurrent._tutorialtext.setTypeface(mostCurrent._typeface.getObject());
mostCurrent._tutorialtext.setTextSize((float) (22));
mostCurrent._tutorialtext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._tutorialtext.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("auto")));
// The 56 dip square arrow is centred horizontally by subtracting about half its width (27 dip)
// from 50%x, and it is placed 27 dip below 20%y.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tutorialarrow.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._tutorialtext.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (14),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Tutorial_2",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","21"})}}));
 };
return "";
}
/**
 * Checks both denominators after a comparison. A lone "-" is reported as a syntax error, and a
 * value that truncates to 0 as a math error. Each bad denominator is cleared, the sign shows "Try
 * again" at size 20, a long toast appears, and the error is reported to analytics with its own
 * code when the services check passes.
 */
public static String  _validateinput() throws Exception{
long _denom4 = 0L;
long _denom5 = 0L;
// A lone "-" in a denominator is a syntax error.
if (mostCurrent._deno4.getText().equals("-") || mostCurrent._deno5.getText().equals("-")) { 
// The case where both denominators are bad is checked first, so one toast covers both; each branch
// reports its own event code.
if (mostCurrent._deno4.getText().equals("-") && mostCurrent._deno5.getText().equals("-")) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Syntax ERROR","Main2",(long) (200));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","200"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 }else 
{ if (mostCurrent._deno4.getText().equals("-")) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Syntax ERROR","Main2",(long) (201));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","201"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 }else 
{ if (mostCurrent._deno5.getText().equals("-")) { 
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Syntax ERROR","Main2",(long) (202));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","202"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 }}}
;
 };
// A zero denominator is a math error.
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno4.getText())) { 
// Truncation toward zero makes any value strictly between -1 and 1 count as zero: "0.5" parses to
// 0.5 and becomes 0.
_denom4 = (long) (Double.parseDouble(mostCurrent._deno4.getText()));};
if (anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno5.getText())) { 
_denom5 = (long) (Double.parseDouble(mostCurrent._deno5.getText()));};
if (_denom4==0 || _denom5==0) { 
if (_denom4==0 && _denom5==0) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Math ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Math ERROR","Main2",(long) (203));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","203"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Math error"})}}));
 };
 }else 
{ if (_denom4==0) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Math ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Math ERROR","Main2",(long) (204));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","204"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Math error"})}}));
 };
 }else 
{ if (_denom5==0) { 
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
mostCurrent._sign.setTextSize((float) (20));
mostCurrent._sign.setText(BA.ObjectToCharSequence("Try again"));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Math ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main2","Math ERROR","Main2",(long) (205));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main2",new anywheresoftware.b4a.objects.collections.Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","205"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Math error"})}}));
 };
 }}}
;
 };
return "";
}
}
