/*
 * One screen of a fraction calculator built on the B4A runtime: it turns Android lifecycle, key
 * and menu callbacks into named events, which processBA passes to the static underscore-prefixed
 * handlers further down. Startup runs in this order: onCreate, a wait for the first layout,
 * globals, then activity_create, which loads the layout, starts a 300 ms blink timer, runs the
 * first-run tutorial and sets up ads. The user picks the numerator or denominator label and taps
 * digit labels to fill it. The sign label checks the input, reduces it by the greatest common
 * divisor and shows the result; tapping the result shows it as a decimal. The key-value store on
 * the starter module keeps the tutorial flag, the reminder count and the interstitial timing
 * across launches.
 */
package com.velleria.fractioncalculator;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

import de.amberhome.objects.appcompat.ACActionBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The activity doubles as the module: the instance holds the view wrappers, while the handlers are
 * static and reach the live instance through mostCurrent.
 */
public class main3 extends ActionBarActivity implements B4AActivity{
	/**
	 * The instance whose views the static handlers use. onCreate and onResume set it and onPause
	 * clears it, so a deferred runnable can tell whether its activity is still in front.
	 */
	public static main3 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. It is reset on every onCreate so that each
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It decides whether
	 * processBA is built and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object that dispatches events to this class's handlers. It is created
	 * only on the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object bound to the current layout. It stays null until the first
	 * layout pass, which onResume uses to skip an early resume event.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    // drives the blinking of the selected input field
    public static Timer _blinktimer = null;
/**
 * Map of display state stored under the "uppertext" key. Its "enb" entry gates every ad call: ads
 * run only while it equals False.
 */
public static Map _statemap = null;
// field being edited: 1 = numerator, 2 = denominator, 0 = none
public static int _selectedfield = 0;
/**
 * Blink state for the selected field: 1 paints the highlight on the next tick and 2 clears it. The
 * click handlers set it to 1 so the highlight appears at once.
 */
public static int _blinkphase = 0;
/**
 * Tutorial step index, 0 to 2 for the shown steps. It is advanced by tapping the overlay and reset
 * to 0 in globals.
 */
public static int _tutorialstep = 0;
     /**
      * Caches whether an activity_keypress handler exists, so the lookup runs once per instance;
      * onKeyUpSubExist does the same for activity_keyup.
      */
     private Boolean onKeySubExist = null;
     private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * nume4 and deno4 are the input labels that digits are typed into; nume5 and deno5 show the
 * reduced fraction.
 */
public anywheresoftware.b4a.objects.LabelWrapper _nume4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _deno4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _nume5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _deno5 = null;
/**
 * Tapping this label runs the calculation in _sign_click.
 */
public anywheresoftware.b4a.objects.LabelWrapper _sign = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbar4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbar5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label6 = null;
/**
 * Source of the drawables for the icons and arrows and of the tutorial strings looked up by name.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _pauseicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _backspaceicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _removeicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _uparrowicon = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _downarrowicon = null;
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
public anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrator = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _robotolight = null;
public anywheresoftware.b4a.objects.LabelWrapper _label7 = null;
/**
 * Banner view added at the bottom of the screen by _initads; it is paused and resumed together
 * with the activity.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _banner_1 = null;
public anywheresoftware.b4a.phone.Phone _phone = null;
public anywheresoftware.b4a.objects.LabelWrapper _uparrowlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _downarrowlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _bgwtc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltextwt = null;
/**
 * Interstitial ad shown from digit presses once its enable flag in the key-value store is True.
 */
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
/**
 * Module references. _starter supplies the shared key-value store and the analytics objects used
 * throughout.
 */
public com.velleria.fractioncalculator.main _main = null;
public com.velleria.fractioncalculator.main2 _main2 = null;
public com.velleria.fractioncalculator.main5 _main5 = null;
public com.velleria.fractioncalculator.main6 _main6 = null;
public com.velleria.fractioncalculator.starter _starter = null;

/**
 * Runnable posted by onResume so that activity_resume fires after the current message rather than
 * inside onResume. It holds the activity weakly.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
		// Drops the resume if another instance has taken over or this one has paused since the
		// message was posted.
		if (main3.mostCurrent == null || main3.mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main3) Resume **");
        processBA.raiseEvent(main3.mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
	/**
	 * Builds the runtime on the first launch or retires a paused previous instance, installs an
	 * empty BALayout as the content view, then waits for it to be measured before raising any
	 * events.
	 */
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first launch in the process builds processBA, loads the handler methods of this
        // class and records the screen density for later dip conversions.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main3");
			processBA.loadHtSubs(this.getClass());
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A stale instance that paused without finishing is finished here, so its views and
			// handlers no longer compete with this one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main3).");
				p.finish();
			}
		}
        // Hooks run before mostCurrent changes, so they still see the old value.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Clears the shared activity runtime until afterFirstLayout sets a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout polls again for this instance even when an earlier one has
		// already been laid out.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the starter helper returns true, the layout wait is posted here after 5 ms;
        // otherwise the helper is expected to run wl itself once the starter service is ready.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a width, then pins its size and continues startup.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops after the first success and whenever no instance is in front.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no measure pass has happened yet, so the runnable reposts itself
			// instead of continuing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so views placed with percentage values
			// keep their size on later passes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Second half of startup, run once the layout has a size: it builds the activity runtime,
	 * resets the globals, then raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it was waiting for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main3");
        
        // Publishes this instance's runtime weakly to the shared process object.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views created by this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The shell branch runs only when the runtime check reports shell mode; it raises SHELL on
        // the first launch and CREATE with the runtime objects, then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velleria.fractioncalculator.main3", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come before activity globals, and both come before activity_create,
        // because create uses the timer, state map and view wrappers these calls allocate.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main3) Create, isFirst = " + isFirst + " **");
        // isFirst is passed in and only then cleared, so activity_create sees true exactly once
        // per process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or replaced this one; the resume event
		// is skipped in that case.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main3) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Asks the framework to rebuild the options menu from the items added during create;
        // reflection keeps the call working where the method is missing.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button only when a home-click handler exists. Any
            // reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned so no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The show-as-action call goes through reflection, and only items marked addToBar are
			// asked to show in the bar when there is room.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Items with this id are routed to activity_actionbarhomeclick, which finishes this screen;
    // all other ids get the default handling.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook may change the menu, but the result is always true, so the menu is always shown.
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
    /**
     * Forwards focus changes only when a handler exists, which avoids raising events nobody
     * handles.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Click listener that raises the stored event name with "_click" appended.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
            // Raised from the UI thread with the item title as sender; true marks the click as
            // handled.
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Lets the runtime get the class of this module without an instance.
     */
    public static Class<?> getObject() {
		return main3.class;
	}
    /**
     * Key order: hooks first, then activity_keypress if it exists, then default handling. The back
     * key is deferred on newer SDKs.
     */
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On SDK 18 and above the back key is handled in a posted runnable and reported as
			// consumed at once; the event result then decides whether to finish.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled right away, and the handler's answer decides whether the
				// default handling runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code; kc carries the code when the object runs as a
	 * posted runnable.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result (no usable return value) or true counts as consumed. An explicit false
			// on the back key finishes the activity, and for any other key it lets default
			// handling run.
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
		// Stores the new intent so that later reads of getIntent see it, then lets hooks react.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Pause runs only if create completed. It dismisses dialogs, raises activity_pause with the
     * finishing flag, marks the runtime paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		// Open message boxes are closed first so none is left on a paused screen.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main3) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // An instance that is only going to the background is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Once destroyed there is no previous instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// mostCurrent is set back here, because onPause cleared it.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // Passes results to the runtime, which routes them to whoever started the request; hooks
         // get only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }
    /**
     * Raises the "globals" event, which reaches _globals and allocates fresh view wrappers for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * Raises one activity_permissionresult event per permission. The event carries true only when
     * that permission was granted.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission gets its own event carrying its name and a grant flag; grantResults is
        // read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Raised as if from another thread, so the handler runs through the runtime's message
            // queue rather than inline.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
/**
 * Runs the process-globals routine of the main module of this package through reflection.
 */
public static void  initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			// Any failure, including a missing class or method, is wrapped and rethrown, so
			// startup stops rather than going on without process globals.
			throw new RuntimeException(e);
		}
}
/**
 * The action bar up indicator closes this screen and returns to the previous one.
 */
public static String  _activity_actionbarhomeclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Builds the screen each time the activity is created: it loads the layout, styles the views,
 * starts the blink timer, hides the result views, then reads and seeds the stored keys that drive
 * the tutorial and ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ACActionBar _bar = null;
Map _newstate = null;
// Loading the layout binds the designer views to the wrapper fields allocated in _globals; every
// later styling call depends on this.
mostCurrent._activity.LoadLayout("main3",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(""));
// An empty title plus the up indicator leaves only the back arrow in the bar.
_bar = new ACActionBar();
_bar.Initialize(mostCurrent.activityBA);
_bar.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(230,230,230));
// The timer raises timer6 every 300 ms, which runs _timer6_tick, so the selected field's highlight
// toggles every 300 ms once enabled.
_blinktimer.Initialize(processBA,"timer6",(long) (300));
mostCurrent._robotolight.setObject(TypefaceWrapper.LoadFromAssets("Roboto-Light.ttf"));
// The icons are taken as bitmap drawables so their bitmaps can be used as label backgrounds.
mostCurrent._pauseicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_pause_black_24dp")));
mostCurrent._backspaceicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_backspace_black_24dp")));
mostCurrent._removeicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_remove_black_24dp")));
mostCurrent._nbs.SetBackgroundImage(mostCurrent._backspaceicon.getBitmap());
mostCurrent._customview11.SetBackgroundImage(mostCurrent._removeicon.getBitmap());
mostCurrent._label6.SetBackgroundImage(mostCurrent._removeicon.getBitmap());
// The minus label starts hidden; _simplifyfraction shows it only for a negative result.
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nume4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblbar4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,243,100));
mostCurrent._lblbar5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(0,243,100));
// Styling runs after LoadLayout because it works on the bound views.
_styleseparatorlabels();
_styledigitbuttons();
_stylefractiontext();
mostCurrent._sign.SetBackgroundImage(mostCurrent._pauseicon.getBitmap());
// No field is selected at start, so typing does nothing until an input label is tapped.
_selectedfield = 0;
// The shadow bitmap is loaded at the panel's current size, so the panel must already have its
// layout size here.
mostCurrent._panel1.SetBackgroundImage(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"labelshadow3.png",mostCurrent._panel1.getWidth(),mostCurrent._panel1.getHeight()).getObject());
_blinktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_applytypeface();
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The reduced fraction and the decimal label stay hidden until the sign is pressed.
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The screen-view analytics event is sent only on the first create in the process and only when
// the analytics check passes.
if (_firsttime) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("ScreenView",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Pantalla","Main3"}));
 };
 };
// The tutorial runs once per install: the key is stored before step 0 is shown, so later creates
// skip it.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Tutorial3"))) { 
mostCurrent._starter._kvs._put("Tutorial3",1);
_showtutorialstep();
 };
// Seeds the interstitial timestamp with the current time, so the 10-minute wait in _iad_receivead
// counts from the first launch.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_TIME"))) { 
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
// The interstitial starts disabled and is enabled only by _iad_receivead.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("main3_IAD_ENABLE"))) { 
mostCurrent._starter._kvs._put("main3_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
 };
// On first use a default state map with enb False is stored, which means ads are on.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("uppertext"))) { 
_newstate = new Map();
_newstate.Initialize();
_newstate.Put("time","null");
_newstate.Put("tipo","null");
_newstate.Put("enb",anywheresoftware.b4a.keywords.Common.False);
_statemap = _newstate;
mostCurrent._starter._kvs._put("uppertext",_newstate.getObject());
 };
// statemap always wraps the stored map, so a stored enb value overrides the default.
_statemap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
// Ads are set up only while enb is False.
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
_initads();
 };
return "";
}
/**
 * Pauses the banner only on SDK 9 or later, only if it was created, and only while ads are
 * enabled, matching the conditions under which _initads made it.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._phone.getSdkVersion()<9)) { 
if (mostCurrent._banner_1.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._banner_1.Pause();
 };
 };
 };
return "";
}
/**
 * Resumes the banner under the same three conditions used for pausing it.
 */
public static String  _activity_resume() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._phone.getSdkVersion()<9)) { 
if (mostCurrent._banner_1.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._banner_1.Resume();
 };
 };
 };
return "";
}
/**
 * The banner ad events need no handling on this screen.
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
 * Tapping the tutorial overlay removes all four overlay views and advances the step. Once the step
 * reaches 3 the demo fraction is cleared and _showtutorialstep matches no case, so the tutorial
 * ends.
 */
public static String  _bgwtc_click() throws Exception{
mostCurrent._bgwtc.RemoveView();
mostCurrent._uparrowlabel.RemoveView();
mostCurrent._downarrowlabel.RemoveView();
mostCurrent._lbltextwt.RemoveView();
_tutorialstep = _tutorialstep+1;
if (_tutorialstep>=3) { 
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 };
_showtutorialstep();
return "";
}
/**
 * Makes all digit labels transparent with the light typeface; the label with the remove icon also
 * gets transparent text, so only its icon shows.
 */
public static String  _styledigitbuttons() throws Exception{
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
mostCurrent._n0.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n1.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n2.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n3.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n4.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n5.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n6.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n7.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n8.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._n9.setTypeface(mostCurrent._robotolight.getObject());
return "";
}
/**
 * Shared handler for the keypad: it may first show a ready interstitial, then edits the selected
 * input according to the pressed label's tag.
 */
public static String  _btnevent_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// The interstitial is shown only if it was created, ads are enabled, it has loaded, and the stored
// enable flag is True; _iad_adopened clears that flag again.
if (mostCurrent._iad.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
if (mostCurrent._iad.getReady()) { 
if (mostCurrent._starter._kvs._get("main3_IAD_ENABLE").equals(anywheresoftware.b4a.keywords.Common.True)) { 
mostCurrent._iad.Show();
 };
 };
 };
 };
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the label that raised the click; its tag chooses the action and its text is the
// character typed.
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Only fields 1 and 2 accept input; with no selection a press still counts toward the ad check but
// edits nothing.
switch (_selectedfield) {
case 1: {
// switchObjectToInt returns the index of the matching value: tag "BS" gives 0 for backspace, "-"
// gives 1 for the sign toggle, and any other tag takes the default branch and appends the label's
// text.
switch (BA.switchObjectToInt(_lbl.getTag(),"BS","-")) {
case 0: {
// Backspace removes the last character and does nothing, including no vibration, on an empty
// field; "123" becomes "12".
if (mostCurrent._nume4.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText().substring(0,mostCurrent._nume4.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// The minus is only ever added at the front, so removing the first character drops it: "-12"
// becomes "12", and "12" becomes "-12" when the pressed label's text is "-".
if (mostCurrent._nume4.getText().contains("-")) { 
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText().substring(1)));
 }else {
mostCurrent._nume4.setText(BA.ObjectToCharSequence(_lbl.getText()+mostCurrent._nume4.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// Digits are appended: "12" plus a press on the 3 label gives "123".
mostCurrent._nume4.setText(BA.ObjectToCharSequence(mostCurrent._nume4.getText()+_lbl.getText()));
 break; }
}
;
 break; }
// Same three actions as the numerator branch, applied to the denominator.
case 2: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS","-")) {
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
mostCurrent._deno4.setText(BA.ObjectToCharSequence(_lbl.getText()+mostCurrent._deno4.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(mostCurrent._deno4.getText()+_lbl.getText()));
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * A long press acts only on the backspace label and clears text, with a slightly longer vibration
 * than a normal press.
 */
public static String  _btnevent_longclick() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (_selectedfield) {
// With no field selected, a long backspace clears both inputs and both result labels.
case 0: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS")) {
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
// Fields 3 and 4 clear the result numerator and denominator on their own.
case 1: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 2: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 3: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 4: {
switch (BA.switchObjectToInt(_lbl.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * Paints the five separator labels the same light grey that the blink highlight uses.
 */
public static String  _styleseparatorlabels() throws Exception{
mostCurrent._label1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label2.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label3.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label4.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
mostCurrent._label5.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB(237,237,237));
return "";
}
/**
 * Selects the denominator: blinkphase 1 makes the next tick paint the highlight, and the other
 * fields lose any highlight left from an earlier selection.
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
 * Tapping the result denominator shows the decimal form, the same as tapping the result numerator.
 */
public static String  _deno5_click() throws Exception{
_nume5_click();
return "";
}
/**
 * Applies the light typeface to the inputs, the results and the decimal label; it needs
 * robotolight loaded first.
 */
public static String  _applytypeface() throws Exception{
mostCurrent._nume4.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._deno4.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._nume5.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._deno5.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._label7.setTypeface(mostCurrent._robotolight.getObject());
return "";
}
// Euclid's algorithm; returns 1 when either value is 0
public static long  _gcd(long _num1,long _num2) throws Exception{
// Starting temp at 1 makes each loop run at least one step.
long _temp = 1L;
long _result = (long) (anywheresoftware.b4a.keywords.Common.Abs(_num1));
long _divisor = (long) (anywheresoftware.b4a.keywords.Common.Abs(_num2));
// A zero on either side returns 1, so dividing by the result never divides by zero.
if (_num1!=0 && _num2!=0) { 
// When num1 is larger, the loop runs Euclid on the absolute values. Each pass takes the remainder
// and shifts the values down until the remainder is 0; result then holds the last non-zero
// divisor.
if (_num1>_num2) { 
while (_temp!=0) {
_temp = _result%_divisor;
_result = _divisor;
_divisor = _temp;
 }
;
 }else if (_num2>_num1) { 
long _swap = _result;
_result = _divisor;
_divisor = _swap;
while (_temp!=0) {
_temp = _result%_divisor;
_result = _divisor;
_divisor = _temp;
 }
;
 };
 }else {
_result = (long) (1);
 };
return _result;
}
/**
 * Writes the reduced form of the inputs into the result labels: both parts are divided by their
 * gcd and the sign is moved to the minus label.
 */
public static String  _simplifyfraction() throws Exception{
long _divisor = 0L;
// Text that is not a number counts as 0, which makes gcd return 1 and leaves the values unreduced.
_divisor = _gcd(anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._nume4.getText()) ? (long) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._nume4.getText()))) : 0L,anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno4.getText()) ? (long) (anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._deno4.getText()))) : 0L);
// Both parts negative cancel: -6/-8 gives gcd 2 and shows 3/4 without the minus label.
if (Double.parseDouble(mostCurrent._nume4.getText())<0 && Double.parseDouble(mostCurrent._deno4.getText())<0) { 
mostCurrent._nume5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._nume4.getText()))/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._deno4.getText()))/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else if (!(Double.parseDouble(mostCurrent._nume4.getText())<0) && !(Double.parseDouble(mostCurrent._deno4.getText())<0)) { 
mostCurrent._nume5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._nume4.getText())/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._deno5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(Double.parseDouble(mostCurrent._deno4.getText())/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// exactly one part is negative: show absolute values and the minus sign label
mostCurrent._nume5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._nume4.getText()))/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
// Example: -6/8 gives gcd 2, so the result labels read 3 and 4 and the minus label is shown.
mostCurrent._deno5.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat2(anywheresoftware.b4a.keywords.Common.Abs(Double.parseDouble(mostCurrent._deno4.getText()))/_divisor,0,0,0,anywheresoftware.b4a.keywords.Common.False)));
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Allocates fresh wrappers for this instance and resets the selection, blink and tutorial state.
 * It runs before each activity_create, so every new instance starts with no field selected and at
 * tutorial step 0.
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
mostCurrent._label6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
mostCurrent._pauseicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._backspaceicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._removeicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._uparrowicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._downarrowicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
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
mostCurrent._robotolight = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
mostCurrent._label7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._banner_1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._phone = new anywheresoftware.b4a.phone.Phone();
mostCurrent._uparrowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._downarrowlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgwtc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltextwt = new anywheresoftware.b4a.objects.LabelWrapper();
_tutorialstep = 0;
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * After an interstitial closes, another is loaded so one is ready next time, as long as ads are
 * enabled.
 */
public static String  _iad_adclosed() throws Exception{
if (mostCurrent._iad.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
/**
 * Opening an interstitial disables the next one and records the time, so the 10-minute gap starts
 * from this showing.
 */
public static String  _iad_adopened() throws Exception{
mostCurrent._starter._kvs._put("main3_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._starter._kvs._put("main_IAD_TIME",anywheresoftware.b4a.keywords.Common.DateTime.getNow());
return "";
}
/**
 * A failed load is retried at once while ads are enabled.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
if (mostCurrent._iad.IsInitialized()) { 
if (_statemap.Get("enb").equals(anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._iad.LoadAd();
 };
 };
return "";
}
/**
 * Runs when an interstitial finishes loading and turns on the stored enable flag only if more than
 * 600000 ms (10 minutes) have passed since the recorded time.
 */
public static String  _iad_receivead() throws Exception{
long _lastshown = 0L;
// The timestamp is stored as a number and read back as a long in milliseconds.
_lastshown = BA.ObjectToLongNumber(mostCurrent._starter._kvs._get("main_IAD_TIME"));
// allow the interstitial again once 10 minutes have passed since the last one
if ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastshown)>600000L) { 
// Example: last showing at time T and a load at T plus 11 minutes sets the flag, so the next
// keypad press shows the ad; a load at T plus 9 minutes leaves the flag off.
mostCurrent._starter._kvs._put("main3_IAD_ENABLE",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Creates the bottom banner and the interstitial once per instance, with a banner height that
 * depends on screen size and orientation.
 */
public static String  _initads() throws Exception{
int _barheight = 0;
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
// On screens under 6 the height is 32 dip when wider than tall and 50 dip otherwise; larger
// screens use 90 dip.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(32);
 }else {
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(50);
 };
 }else {
_barheight = anywheresoftware.b4a.keywords.Common.DipToCurrent(90);
 };
// Ads are created only on SDK 9 or later, and only when neither ad object exists yet, so calling
// this again does nothing.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._phone.getSdkVersion()<9)) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._banner_1.IsInitialized())) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._iad.IsInitialized())) { 
mostCurrent._banner_1.Initialize2(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID",mostCurrent._banner_1.SIZE_SMART_BANNER);
// The banner spans the full width, with its top at the screen height minus the bar height so it
// sits flush with the bottom edge.
mostCurrent._activity.AddView(mostCurrent._banner_1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent(0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_barheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_barheight);
mostCurrent._banner_1.LoadAd();
// The interstitial is created and loaded together with the banner; its events go to the iad
// handlers.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._iad.LoadAd();
 };
 };
 };
return "";
}
/**
 * The minus label and the result bar also show the decimal form.
 */
public static String  _label6_click() throws Exception{
_nume5_click();
return "";
}
public static String  _lblbar5_click() throws Exception{
_nume5_click();
return "";
}
/**
 * Black 18-point text for the inputs, results and decimal label.
 */
public static String  _stylefractiontext() throws Exception{
mostCurrent._nume4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nume4.setTextSize((float) (18));
mostCurrent._deno4.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._deno4.setTextSize((float) (18));
mostCurrent._nume5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._nume5.setTextSize((float) (18));
mostCurrent._deno5.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._deno5.setTextSize((float) (18));
mostCurrent._label7.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._label7.setTextSize((float) (18));
return "";
}
/**
 * Selects the numerator, resets the blink phase and clears the highlight from the other fields.
 */
public static String  _nume4_click() throws Exception{
_blinkphase = 1;
_selectedfield = 1;
mostCurrent._deno4.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._nume5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._deno5.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
// shows the fraction as a decimal number
public static String  _nume5_click() throws Exception{
// The decimal comes from the typed inputs, not the reduced result; both give the same value.
long _d1 = 0L;
long _d2 = 0L;
// Values are truncated to long, and text that is not a number becomes 0.
_d1 = anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._nume4.getText()) ? (long) (Double.parseDouble(mostCurrent._nume4.getText())) : 0L;
_d2 = anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno4.getText()) ? (long) (Double.parseDouble(mostCurrent._deno4.getText())) : 0L;
// The fraction result views are hidden and the decimal label takes their place.
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The division is done in double; NumberFormat keeps at least 1 integer digit and at most 5
// decimals, so 6/8 shows 0.75.
mostCurrent._label7.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.NumberFormat(((double)(_d1))/(double)_d2,1,5)));
// Both tracking calls run only when the analytics availability check passes.
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Botones Main3","fraccion a decimal presionado","Main3",(long) (31));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Boton_presionado",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","31"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Boton","Fraccion a decimal"})}}));
 };
return "";
}
/**
 * Tapping the panel clears the selection, so the blink timer stops changing any field, and removes
 * any highlight left showing.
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
 * Creates the process-wide timer and state map; activity_create later initializes the timer and
 * fills the map from the store.
 */
public static String  _process_globals() throws Exception{
_blinktimer = new anywheresoftware.b4a.objects.Timer();
_statemap = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// validates the input before simplifying the fraction
public static String  _calculatefraction() throws Exception{
// Branch order matters: the lone-minus checks come after the main branch, which runs only when
// neither input is just "-". Each error clears the faulty input and sends its own event code, 300
// to 303.
if ((anywheresoftware.b4a.keywords.Common.Not(mostCurrent._deno4.getText().equals("-"))) && (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._nume4.getText().equals("-")))) { 
// A denominator that is 0, or text that is not a number, gives Math ERROR; "0" or "-0" both parse
// to 0 and clear the denominator.
if ((anywheresoftware.b4a.keywords.Common.IsNumber(mostCurrent._deno4.getText()) ? (long) (Double.parseDouble(mostCurrent._deno4.getText())) : 0L)==0) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Math ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main3","Math ERROR","Main3",(long) (303));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","303"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Math error"})}}));
 };
 }else {
_simplifyfraction();
 };
 }else if (mostCurrent._deno4.getText().equals("-") && mostCurrent._nume4.getText().equals("-")) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main3","Syntax ERROR","Main3",(long) (300));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","300"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 }else if (mostCurrent._deno4.getText().equals("-")) { 
mostCurrent._deno4.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main3","Syntax ERROR","Main3",(long) (301));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","301"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 }else if (mostCurrent._nume4.getText().equals("-")) { 
mostCurrent._nume4.setText(BA.ObjectToCharSequence(""));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax ERROR"),anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main3","Syntax ERROR","Main3",(long) (302));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","302"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Error","Syntax error"})}}));
 };
 };
return "";
}
// equal sign
public static String  _sign_click() throws Exception{
// The press vibrates even when nothing is computed.
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
// The calculation runs only when both inputs have text; with one or both empty nothing else
// happens.
if ((mostCurrent._nume4.getText().length()>0) && (mostCurrent._deno4.getText().length()>0)) { 
_calculatefraction();
// Reminder3 counts how often the tip toast has been shown: it is shown while the count is below 4,
// so at most four times from 0.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Reminder3"))) { 
mostCurrent._starter._kvs._put("Reminder3",0);
 };
if (mostCurrent._starter._kvs._containskey("Reminder3")) { 
if (BA.ObjectToNumber(mostCurrent._starter._kvs._get("Reminder3"))<4) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Tap over the simplified fraction!"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._starter._kvs._put("Reminder3",(int) (BA.ObjectToNumber(mostCurrent._starter._kvs._get("Reminder3")))+1);
 };
 };
// The result views are shown and the decimal label hidden, switching back from the decimal form.
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Botones Main3","boton igual presionado","Main3",(long) (30));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Boton_presionado",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","30"}),anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Boton","Igual"})}}));
 };
 }else if ((mostCurrent._nume4.getText().length()==0) && (mostCurrent._deno4.getText().length()==0)) { 
 };
return "";
}
// blinks the selected input field
public static String  _timer6_tick() throws Exception{
// Each tick toggles the highlight of the selected input, so with phase 1 it is grey for 300 ms and
// then clear for 300 ms. With no field selected the colors are left alone.
switch (_selectedfield) {
case 1: {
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
}
;
// Whenever either input is empty, every result view is hidden on the next tick; backspacing a
// field to empty clears the result within 300 ms.
if (mostCurrent._nume4.getText().length()==0 || mostCurrent._deno4.getText().length()==0) { 
mostCurrent._nume5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._deno5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblbar5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label7.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
// overlay for the current step of the first-run tutorial
public static String  _showtutorialstep() throws Exception{
// Draws the overlay for steps 0 to 2; any other step matches no case and shows nothing, which ends
// the tutorial.
switch (_tutorialstep) {
case 0: {
// The overlay and arrows raise bgwtc events, so a tap on any of them runs _bgwtc_click and
// advances the step.
mostCurrent._bgwtc.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._uparrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._downarrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"lbltextwt");
mostCurrent._uparrowicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp")));
// A full-screen label in half-transparent black dims the screen beneath the hints.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwtc.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwtc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwtc.BringToFront();
mostCurrent._uparrowlabel.SetBackgroundImage(mostCurrent._uparrowicon.getBitmap());
mostCurrent._uparrowlabel.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapr")));
mostCurrent._lbltextwt.BringToFront();
// A 56 dip up arrow is placed near the horizontal middle, its top 27 dip below the 20 percent
// line.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._uparrowlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
 break; }
// Step 1 demonstrates a calculation: it fills 6 and 8 and presses the sign, so the result shows
// 3/4 because gcd(6,8) is 2.
case 1: {
// Setting the count to 5 when it is absent keeps the tip toast from showing during the demo, since
// 5 is not below 4.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Reminder3"))) { 
mostCurrent._starter._kvs._put("Reminder3",5);
 };
mostCurrent._nume4.setText(BA.ObjectToCharSequence(Integer.valueOf(6)));
mostCurrent._deno4.setText(BA.ObjectToCharSequence(Integer.valueOf(8)));
_sign_click();
mostCurrent._bgwtc.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._uparrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._downarrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
// In this step the text label also raises bgwtc, so tapping the text advances the tutorial as
// well.
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._downarrowicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_downward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwtc.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwtc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwtc.BringToFront();
mostCurrent._downarrowlabel.SetBackgroundImage(mostCurrent._downarrowicon.getBitmap());
mostCurrent._downarrowlabel.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapd")));
mostCurrent._lbltextwt.BringToFront();
// The down arrow sits at about three quarters of the width, ending just above the 17 percent line,
// pointing at the result.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._downarrowlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
 break; }
// Step 2 switches the demo to the decimal form, which shows 0.75 for 6/8, and points at it.
case 2: {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._starter._kvs._containskey("Reminder3"))) { 
mostCurrent._starter._kvs._put("Reminder3",5);
 };
_nume5_click();
mostCurrent._bgwtc.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._uparrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._downarrowlabel.Initialize(mostCurrent.activityBA,"bgwtc");
mostCurrent._lbltextwt.Initialize(mostCurrent.activityBA,"lbltextwt");
mostCurrent._downarrowicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._layoutbuilder.GetDrawable("ic_arrow_downward_white_24dp")));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwtc.getObject()),0,0,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._bgwtc.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(127,0,0,0));
mostCurrent._bgwtc.BringToFront();
mostCurrent._downarrowlabel.SetBackgroundImage(mostCurrent._downarrowicon.getBitmap());
mostCurrent._downarrowlabel.BringToFront();
mostCurrent._lbltextwt.setTypeface(mostCurrent._robotolight.getObject());
mostCurrent._lbltextwt.setTextSize((float) (22));
mostCurrent._lbltextwt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lbltextwt.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapd")));
mostCurrent._lbltextwt.BringToFront();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._downarrowlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (77),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(27),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (17),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltextwt.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent(300),anywheresoftware.b4a.keywords.Common.DipToCurrent(56));
// The tip count is reset to 0 after the demo, so the tip toast appears on the next four real
// calculations.
mostCurrent._starter._kvs._put("Reminder3",0);
// The tutorial-finished event is sent only when the analytics check passes.
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Tutorial_3",anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Main3",new Map[]{anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"Evento","32"})}}));
 };
 break; }
}
;
return "";
}
}
