/*
 * Runs a mixed-fraction calculator screen. Two operands, each a whole part, numerator and
 * denominator typed into labels with an on-screen keypad, are combined by one of four operations
 * into a reduced mixed-number result. Each result is also added as an HTML row to a history list.
 * The lifecycle methods forward to a BA event runtime, which calls the static underscore methods
 * by event name. Equal runs _validatefraction on both operands, then _computeresult, which chains
 * the parse, overflow, simplify, split and validate steps through the result labels. A timer
 * blinks the active field, a drag gesture slides the keypad, and a remote-config fetch decides
 * whether ads are set up.
 */
package com.velleria.fractioncalculator;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.object.XmlLayoutBuilder;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.objects.appcompat.ACActionBar;
import de.donmanfred.FirebaseRemoteConfigWrapper;

import flm.b4a.gesturedetector.GestureDetectorForB4A;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds both the Android activity glue and the calculator logic. The static handlers reach the
 * instance fields only through mostCurrent, so they assume a current instance is set when the
 * runtime calls them.
 */
public class main5 extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. afterFirstLayout and ResumeMessage
	 * compare against it to drop work meant for an instance that is no longer in front.
	 */
	public static main5 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width, and reset in each onCreate so the poll runs
	 * again for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It decides
	 * whether processBA is built and is passed to activity_create as the first-run flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it so
     * only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide event runtime, created on the first onCreate. Every hook and event goes through
     * it, so it must exist before any other lifecycle method runs.
     */
    public static BA processBA;
    /**
     * Per-instance runtime built in afterFirstLayout. It stays null until then, which is how
     * onResume tells whether creation has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem while activity_create runs, in the order the items are added, and
     * turned into real menu entries in onCreateOptionsMenu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static Timer _ticktimer = null;
	public static Map _adstatus = null;
	public Phone _phone = null;
	public GestureDetectorForB4A _gesturekbshow = null;
	public customlistview _clv1 = null;
	public main _main = null;
	public main2 _comp = null;
	public main3 _simp = null;
	public main6 _dectofrac = null;
	public starter _starter = null;
    /**
     * Cached on the first key press so the lookup of an activity_keypress handler happens once per
     * instance. Null means it has not been checked yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads its handler table and
        // records the display density used to scale layouts.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main5");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main5).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Drops the old activity runtime link. afterFirstLayout sets it again once this instance's
        // runtime exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The rest of creation waits in afterFirstLayout until the view has a size. The poll
		// starts here and is posted only when the starter helper returns true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the poll waited. In that case this one
        // does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main5");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views that the layout loads into this instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode, extra SHELL and CREATE events go to the runtime and the activity wrapper
        // is rebuilt. The normal path skips this block.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.velleria.fractioncalculator.main5", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set first and this instance's globals second, so the wrappers exist
        // before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main5) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create has run, so that handler sees true on the first run.
		isFirst = false;
		// activity_create may have replaced mostCurrent, for example by starting another activity.
		// In that case the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main5) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on API 11 and above so that menu items added during activity_create
        // appear. A failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
    /**
     * Polls every 5 ms until the root layout has a nonzero width, then fixes the layout params to
     * the measured size and completes creation once. It stops early if there is no current
     * instance or if creation has already run.
     */
    static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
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
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Enables the action bar home button by reflection, but only when an
            // activity_actionbarhomeclick handler exists. Errors are printed and menu building
            // goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true takes over the menu. With no collected items there is no menu
        // to show.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // Items marked addToBar go in the action bar when space allows.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item raises its event name, lower-cased, with _click added. For example, the
            // name DecToFrac given in activity_create reaches _dectofrac_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Other items are handled by the listeners
    // set in onCreateOptionsMenu.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
 @Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	public static Class<?> getObject() {
		return main5.class;
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook can consume the key first. When an activity_keypress handler exists, back on API
        // 18 and above is handled in a later message and reported as consumed right away, while
        // other keys go to the handler directly. Keys it leaves unconsumed fall through to the
        // platform.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
                    return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
        /**
         * A null or true handler result counts as consumed. A false result for back finishes the
         * activity and also counts as consumed, so only other keys with a false result return
         * false.
         */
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
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key. Otherwise the platform
			// handles it.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later calls to getIntent see it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 	
	 public void onPause() {
		super.onPause();
        // _activity is null when the pause arrives before afterFirstLayout has finished, so no
        // pause event is raised for an instance that never raised create.
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main5) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The user-closed flag passed to activity_pause is isFinishing, so a pause for rotation or
        // for leaving the screen passes false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // The instance stays reachable through previousOne only when it is not finishing, so a
        // later onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 	
	 public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets the resume event run after the rest of onResume. ResumeMessage drops it
        	// if another instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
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
            BA.LogInfo("** Activity (main5) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The runtime's pending-result handling sees the result before the hook does. The hook
		// receives only the request and result codes, not the intent data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals and creates this instance's wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event per permission. The flag is true when it was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public Common __c = null;
public TypefaceWrapper _robototypeface = null;
public LabelWrapper _kbhide = null;
public LabelWrapper _kbshow = null;
/**
 * Names the input that takes keypad digits and blinks: 1 first numerator, 2 first denominator, 3
 * second numerator, 4 second denominator, 5 first whole part, 6 second whole part, 0 none.
 */
public static int _activefield = 0;
/**
 * 1 means the next tick lights the active field and 2 means it clears it. Every field click sets
 * it to 1.
 */
public static int _blinkstate = 0;
/**
 * 1 add, 2 multiply, 3 subtract, 4 divide, as set by the operator labels and read by
 * _computeresult. _globals sets 0, which computes nothing, and activity_create then sets 1.
 */
public static int _pendingoperation = 0;
/**
 * Operator text written between the two operands in each history row.
 */
public static String _operationsymbol = "";
/**
 * Prefix for the result in a history row, taken from the visibility of _menos.
 */
public static String _resultsign = "";
/**
 * Outputs of the two parse methods: signed improper numerators and positive denominators, each
 * reduced by its own gcd.
 */
public static long _numeratora = 0L;
public static long _denominatora = 0L;
public static long _numeratorb = 0L;
public static long _denominatorb = 0L;
public static boolean _gesthandled = false;
public static boolean _keyboardvisible = false;
/**
 * Set by _checkoverflow and _splitmixednumber. When it is true, _equal_click adds no history row.
 */
public static boolean _resultoverflow = false;
/**
 * HTML pieces for history rows. A template opens the document at a given font size, the fraction
 * start, bar and end pieces wrap a numerator and denominator, and the document end closes it. All
 * of them are set in _globals.
 */
public static String _htmltemplatedefault = "";
public static String _htmlfractionbar = "";
public static String _htmlfractionend = "";
public static String _htmlfractionstart = "";
public static String _htmldocumentend = "";
public static String _htmltemplatemedium = "";
public static String _htmltemplatesmall = "";
public static String _htmltemplatetiny = "";
public static String _htmltemplatemini = "";
public AdViewWrapper _bannerad = null;
public XmlLayoutBuilder _xmllayoutbuilder = null;
public BitmapDrawable _addicon = null;
public BitmapDrawable _multiplyicon = null;
public BitmapDrawable _subtracticon = null;
public BitmapDrawable _equalicon = null;
public BitmapDrawable _divideicon = null;
public BitmapDrawable _compareicon = null;
public BitmapDrawable _simplifyicon = null;
public BitmapDrawable _keyboardshowicon = null;
public BitmapDrawable _keyboardhideicon = null;
public BitmapDrawable _backspaceicon = null;
public LabelWrapper _operation = null;
public LabelWrapper _equal = null;
/**
 * Input labels of the first operand. nume2, deno2 and entero2 hold the second operand, and nume3,
 * deno3 and entero3 show the result. The label text is the only place the entered values are
 * stored.
 */
public LabelWrapper _nume1 = null;
public LabelWrapper _deno1 = null;
public LabelWrapper _nume2 = null;
public LabelWrapper _deno2 = null;
public LabelWrapper _nume3 = null;
public LabelWrapper _deno3 = null;
public LabelWrapper _lblbar1 = null;
public LabelWrapper _lblbar2 = null;
public LabelWrapper _lblbar3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public LabelWrapper _label4 = null;
public LabelWrapper _label5 = null;
public LabelWrapper _n0 = null;
public LabelWrapper _n1 = null;
public LabelWrapper _n2 = null;
public LabelWrapper _n3 = null;
public LabelWrapper _n4 = null;
public LabelWrapper _n5 = null;
public LabelWrapper _n6 = null;
public LabelWrapper _n7 = null;
public LabelWrapper _n8 = null;
public LabelWrapper _n9 = null;
public LabelWrapper _nbs = null;
public LabelWrapper _customview11 = null;
public LabelWrapper _lbladd = null;
public LabelWrapper _lblmulti = null;
public LabelWrapper _lblsus = null;
public LabelWrapper _lbldiv = null;
/**
 * Operator picker. _operation_click shows it, and it is hidden by any operator choice, a tap on
 * the activity, or _panel2_click.
 */
public PanelWrapper _panel1 = null;
public Phone.PhoneVibrate _vibrator = null;
/**
 * Hidden in activity_create and by _simplifyresult. Its visibility chooses the sign written in
 * history rows.
 */
public LabelWrapper _menos = null;
/**
 * Panel whose height the keypad gesture changes between half and full screen height.
 */
public PanelWrapper _panel2 = null;
public LabelWrapper _entero1 = null;
public LabelWrapper _entero2 = null;
public LabelWrapper _entero3 = null;
public WebViewWrapper _webview1 = null;
public AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
public FirebaseRemoteConfigWrapper _remoteconfig = null;

/**
 * Delegates by reflection to a static method of the same name on the class called main in the app
 * package. Any failure is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * A tap on the activity background closes the operator picker over 200 ms.
 */
public static String  _activity_click() throws Exception{
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
return "";
}
/**
 * Runs once per new instance, after layout, from afterFirstLayout. Order matters: the layout load
 * binds the view wrappers, icons must load before menus and labels use them, _panel2's background
 * is sampled at its laid-out size, and the stored ad status map must exist before the
 * remote-config step and the final read of _adstatus.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
ACActionBar _ab = null;
Map _mp = null;
_ab = new ACActionBar();
_ab.Initialize(mostCurrent.activityBA);
_ab.setTitle("");
_ab.setSubtitle(BA.ObjectToCharSequence(""));
// Loads the main5 layout. Every view wrapper used below is bound by this call, so nothing above
// this line may touch them.
mostCurrent._activity.LoadLayout("main5",mostCurrent.activityBA);
mostCurrent._panel1.setVisible(Common.False);
// Once enabled further down, the timer raises timer1_tick every 300 ms, which drives the field
// blink.
_ticktimer.Initialize(processBA,"timer1",(long) (300));
mostCurrent._robototypeface.setObject(TypefaceWrapper.LoadFromAssets("Roboto-Light.ttf"));
mostCurrent._addicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_add_black_24dp")));
mostCurrent._backspaceicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_backspace_black_24dp")));
mostCurrent._subtracticon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_remove_black_24dp")));
mostCurrent._multiplyicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_clear_black_24dp")));
mostCurrent._equalicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_pause_black_24dp")));
mostCurrent._divideicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_division_black_24dp")));
mostCurrent._compareicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_moi_white_24dp")));
mostCurrent._simplifyicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_igual_white_24d")));
mostCurrent._keyboardshowicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_expand_more_black_24dp")));
mostCurrent._keyboardhideicon.setObject((android.graphics.drawable.BitmapDrawable)(mostCurrent._xmllayoutbuilder.GetDrawable("ic_expand_less_black_24dp")));
// Items flagged true are placed in the action bar when there is room. The event names lead to
// comp_click, simp_click, clscal_click and dectofrac_click.
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Greater than less than"),"comp",mostCurrent._compareicon.getBitmap(),Common.True);
mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Simplify"),"simp",mostCurrent._simplifyicon.getBitmap(),Common.True);
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(mostCurrent._xmllayoutbuilder.GetString("cc")),"clscal");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Decimal to Frac."),"DecToFrac");
mostCurrent._lbladd.SetBackgroundImage(mostCurrent._addicon.getBitmap());
mostCurrent._lblmulti.SetBackgroundImage(mostCurrent._multiplyicon.getBitmap());
mostCurrent._lblsus.SetBackgroundImage(mostCurrent._subtracticon.getBitmap());
mostCurrent._lbldiv.SetBackgroundImage(mostCurrent._divideicon.getBitmap());
mostCurrent._nbs.SetBackgroundImage(mostCurrent._backspaceicon.getBitmap());
mostCurrent._operation.SetBackgroundImage(mostCurrent._addicon.getBitmap());
mostCurrent._equal.SetBackgroundImage(mostCurrent._equalicon.getBitmap());
mostCurrent._customview11.SetBackgroundImage(mostCurrent._subtracticon.getBitmap());
mostCurrent._menos.SetBackgroundImage(mostCurrent._subtracticon.getBitmap());
mostCurrent._activity.setColor(Colors.RGB(230,230,230));
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
mostCurrent._entero3.setColor(Colors.Transparent);
mostCurrent._lblbar1.setColor(Colors.RGB(0,157,167));
mostCurrent._lblbar2.setColor(Colors.RGB(0,157,167));
mostCurrent._lblbar3.setColor(Colors.RGB(0,157,167));
// Starts with addition, which matches the add icon on the operation label and the plus symbol set
// below.
_pendingoperation = 1;
_tintlabels();
_styledigitlabels();
_styleresultlabels();
mostCurrent._menos.setVisible(Common.False);
// Scales the shadow bitmap to the panel's current size, which is only known because the layout is
// already loaded.
mostCurrent._panel2.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(),"labelshadow3.png",mostCurrent._panel2.getWidth(),mostCurrent._panel2.getHeight()).getObject());
_ticktimer.setEnabled(Common.True);
_applyfractiontypeface();
mostCurrent._kbhide.setColor(Colors.Transparent);
mostCurrent._kbshow.setColor(Colors.Transparent);
mostCurrent._kbshow.SetBackgroundImage(mostCurrent._keyboardshowicon.getBitmap());
mostCurrent._clv1._asview().setColor(Colors.Transparent);
mostCurrent._operationsymbol = "+";
// Makes the first whole part the active field, so keypad input goes there first.
_entero1_click();
if (_firstrun) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("ScreenView",Common.createMap(new Object[] {"Pantalla","Main5"}));
 };
 };
// Touches on _kbhide raise the GestureKBSHOW events handled by the _gesturekbshow_ methods.
mostCurrent._gesturekbshow.SetOnGestureListener(processBA,(android.view.View)(mostCurrent._kbhide.getObject()),"GestureKBSHOW");
_gesthandled = Common.False;
// The keypad starts out shown. The touch handler toggles this flag.
_keyboardvisible = Common.True;
// Missing keys in the starter store get defaults. The last interstitial time becomes now, so the
// first interstitial has to wait. Interstitials start disabled. The ad status map starts with enb
// false, which means ads are on.
if (Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_TIME"))) { 
mostCurrent._starter._kvs._put("main_IAD_TIME",DateTime.getNow());
 };
if (Common.Not(mostCurrent._starter._kvs._containskey("main5_IAD_ENABLE"))) { 
mostCurrent._starter._kvs._put("main5_IAD_ENABLE",Common.False);
 };
if (Common.Not(mostCurrent._starter._kvs._containskey("uppertext"))) { 
_mp = new Map();
_mp.Initialize();
_mp.Put("time","null");
_mp.Put("tipo","null");
_mp.Put("enb",Common.False);
_adstatus = _mp;
mostCurrent._starter._kvs._put("uppertext",_mp.getObject());
 };
// Starts the remote-config fetch, whose callback later decides about ads. Then _adstatus is
// pointed at the stored map, so it reflects the last saved status.
_initremoteconfig();
_adstatus.setObject((Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
return "";
}
/**
 * Pauses the banner only when it was created and ads are on, that is, when enb is false. On API 8
 * or lower no ad is ever created.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._phone.getSdkVersion()>8) { 
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.Pause();
 };
 };
return "";
}
/**
 * Resumes the banner under the same conditions that _activity_pause uses to pause it.
 */
public static String  _activity_resume() throws Exception{
if (mostCurrent._phone.getSdkVersion()>8) { 
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.Resume();
 };
 };
return "";
}
/**
 * Handlers for the Ad banner events set up in _initads. They do nothing.
 */
public static String  _ad_adscreendismissed() throws Exception{
return "";
}
public static String  _ad_failedtoreceivead(String _errorreason) throws Exception{
return "";
}
public static String  _ad_receivead() throws Exception{
return "";
}
/**
 * Makes the digit key backgrounds and the text of _customview11 transparent, and applies the
 * Roboto typeface. The typeface must already be loaded, as activity_create does before calling
 * this.
 */
public static String  _styledigitlabels() throws Exception{
mostCurrent._n0.setColor(Colors.Transparent);
mostCurrent._n1.setColor(Colors.Transparent);
mostCurrent._n2.setColor(Colors.Transparent);
mostCurrent._n3.setColor(Colors.Transparent);
mostCurrent._n4.setColor(Colors.Transparent);
mostCurrent._n5.setColor(Colors.Transparent);
mostCurrent._n6.setColor(Colors.Transparent);
mostCurrent._n7.setColor(Colors.Transparent);
mostCurrent._n8.setColor(Colors.Transparent);
mostCurrent._n9.setColor(Colors.Transparent);
mostCurrent._customview11.setTextColor(Colors.Transparent);
mostCurrent._n0.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n1.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n2.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n3.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n4.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n5.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n6.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n7.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n8.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._n9.setTypeface(mostCurrent._robototypeface.getObject());
return "";
}
/**
 * Shared click handler for the keypad labels, which identifies the key through Sender. Before
 * typing, an interstitial is shown if it is loaded, ads are on and the store has enabled it. The
 * key's tag picks the action: BS deletes the last character, - toggles a whole part's sign, and
 * any other tag appends the key text to the field named by _activefield. With _activefield 0, no
 * field changes.
 */
public static String  _btnevent_click() throws Exception{
LabelWrapper _button = null;
if (mostCurrent._interstitialad.IsInitialized() && _adstatus.Get("enb").equals(Common.False) && mostCurrent._interstitialad.getReady()) { 
if (mostCurrent._starter._kvs._get("main5_IAD_ENABLE").equals(Common.True)) { 
mostCurrent._interstitialad.Show();
 };
 };
_button = new LabelWrapper();
_button.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
switch (_activefield) {
case 1: {
// switchObjectToInt gives 0 for BS and 1 for -. Any other tag, such as a digit key, falls to the
// default branch.
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
// Backspace on an empty field does nothing, not even vibrate.
if (mostCurrent._nume1.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume1.setText(BA.ObjectToCharSequence(mostCurrent._nume1.getText().substring(0,mostCurrent._nume1.getText().length()-1)));
 };
 break; }
// A minus in a numerator or denominator only vibrates. Signs are entered on the whole parts.
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume1.setText(BA.ObjectToCharSequence(mostCurrent._nume1.getText()+_button.getText()));
 break; }
}
;
 break; }
case 2: {
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._deno1.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno1.setText(BA.ObjectToCharSequence(mostCurrent._deno1.getText().substring(0,mostCurrent._deno1.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno1.setText(BA.ObjectToCharSequence(mostCurrent._deno1.getText()+_button.getText()));
 break; }
}
;
 break; }
case 3: {
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._nume2.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume2.setText(BA.ObjectToCharSequence(mostCurrent._nume2.getText().substring(0,mostCurrent._nume2.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._nume2.setText(BA.ObjectToCharSequence(mostCurrent._nume2.getText()+_button.getText()));
 break; }
}
;
 break; }
case 4: {
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._deno2.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno2.setText(BA.ObjectToCharSequence(mostCurrent._deno2.getText().substring(0,mostCurrent._deno2.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._deno2.setText(BA.ObjectToCharSequence(mostCurrent._deno2.getText()+_button.getText()));
 break; }
}
;
 break; }
case 5: {
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._entero1.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._entero1.setText(BA.ObjectToCharSequence(mostCurrent._entero1.getText().substring(0,mostCurrent._entero1.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
// The minus key toggles the sign of the whole part
if (mostCurrent._entero1.getText().contains("-")) { 
// The minus is always at the front because it is only ever prepended, so dropping the first
// character removes it. For example, 12 becomes -12 and -12 becomes 12.
mostCurrent._entero1.setText(BA.ObjectToCharSequence(mostCurrent._entero1.getText().substring(1)));
 }else {
mostCurrent._entero1.setText(BA.ObjectToCharSequence(_button.getText()+mostCurrent._entero1.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._entero1.setText(BA.ObjectToCharSequence(mostCurrent._entero1.getText()+_button.getText()));
 break; }
}
;
 break; }
case 6: {
switch (BA.switchObjectToInt(_button.getTag(),"BS","-")) {
case 0: {
if (mostCurrent._entero2.getText().length()>0) { 
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._entero2.setText(BA.ObjectToCharSequence(mostCurrent._entero2.getText().substring(0,mostCurrent._entero2.getText().length()-1)));
 };
 break; }
case 1: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
if (mostCurrent._entero2.getText().contains("-")) { 
mostCurrent._entero2.setText(BA.ObjectToCharSequence(mostCurrent._entero2.getText().substring(1)));
 }else {
mostCurrent._entero2.setText(BA.ObjectToCharSequence(_button.getText()+mostCurrent._entero2.getText()));
 };
 break; }
default: {
mostCurrent._vibrator.Vibrate(processBA,(long) (15));
mostCurrent._entero2.setText(BA.ObjectToCharSequence(mostCurrent._entero2.getText()+_button.getText()));
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * A long press on backspace clears the active field. With no active field it clears all inputs and
 * sets the result labels to a single space. Other keys do nothing here.
 */
public static String  _btnevent_longclick() throws Exception{
LabelWrapper _button = null;
_button = new LabelWrapper();
_button.setObject((TextView)(Common.Sender(mostCurrent.activityBA)));
switch (_activefield) {
case 0: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume1.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno1.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume2.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno2.setText(BA.ObjectToCharSequence(""));
mostCurrent._entero1.setText(BA.ObjectToCharSequence(""));
mostCurrent._entero2.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume3.setText(BA.ObjectToCharSequence(" "));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(" "));
mostCurrent._entero3.setText(BA.ObjectToCharSequence(" "));
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume1.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 2: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno1.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 3: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._nume2.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 4: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._deno2.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 5: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._entero1.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
case 6: {
switch (BA.switchObjectToInt(_button.getTag(),"BS")) {
case 0: {
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
mostCurrent._entero2.setText(BA.ObjectToCharSequence(""));
 break; }
}
;
 break; }
}
;
return "";
}
/**
 * Works on the values parsed into the static fields, not on the label text. For example, 1/2 + 1/3
 * writes 5 over 6, which passes the overflow check and is then reduced and split. Division
 * multiplies crosswise, so 1/2 ÷ 3/4 gives 4 over 6. Each branch checks the new denominator first
 * and skips simplify and validate when it is too large to show.
 */
public static String  _computeresult() throws Exception{
long _n1 = 0L;
long _d1 = 0L;
long _n2 = 0L;
long _d2 = 0L;
_parsefirstfraction();
_parsesecondfraction();
_n1 = _numeratora;
_d1 = _denominatora;
_n2 = _numeratorb;
_d2 = _denominatorb;
switch (_pendingoperation) {
case 1: {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(_n1*_d2+_n2*_d1));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(_d1*_d2));
if (!_checkoverflow(_d1*_d2)) { 
_simplifyresult();
_validateinputs();
 };
 break; }
case 2: {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(_n1*_n2));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(_d1*_d2));
if (!_checkoverflow(_d1*_d2)) { 
_simplifyresult();
_validateinputs();
 };
 break; }
case 3: {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(_n1*_d2-_n2*_d1));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(_d1*_d2));
if (!_checkoverflow(_d1*_d2)) { 
_simplifyresult();
_validateinputs();
 };
 break; }
case 4: {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(_n1*_d2));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(_d1*_n2));
if (!_checkoverflow(_d1*_n2)) { 
_simplifyresult();
_validateinputs();
 };
 break; }
}
;
return "";
}
/**
 * Resets LastOne in the starter store to 0, but only when the key already exists, then starts the
 * main activity.
 */
public static String  _clscal_click() throws Exception{
if (mostCurrent._starter._kvs._containskey("LastOne")) { 
mostCurrent._starter._kvs._put("LastOne",0);
 };
Common.StartActivity(processBA,mostCurrent._main.getObject());
return "";
}
/**
 * Gives the five plain labels a light grey background.
 */
public static String  _tintlabels() throws Exception{
mostCurrent._label1.setColor(Colors.RGB(237,237,237));
mostCurrent._label2.setColor(Colors.RGB(237,237,237));
mostCurrent._label3.setColor(Colors.RGB(237,237,237));
mostCurrent._label4.setColor(Colors.RGB(237,237,237));
mostCurrent._label5.setColor(Colors.RGB(237,237,237));
return "";
}
/**
 * The comp, simp and dectofrac menu handlers each just start their activity.
 */
public static String  _comp_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._comp.getObject());
return "";
}
/**
 * Raised when the Config fetch ends. On success the fetched values are activated. If fr_ad is
 * false, the stored status gets enb true, type noads and the current time, and any banner is
 * removed. Any other value stores enb false with null type and time. Both cases rewrite the
 * uppertext map in the starter store. On failure the stored status stays. Ads are then set up
 * whenever enb is false.
 */
public static String  _config_onfetchcomplete(boolean _result) throws Exception{
Map _mp = null;
if (_result) { 
mostCurrent._remoteconfig.activateFetched();
if (!mostCurrent._remoteconfig.getBoolean("fr_ad")) { 
_mp = new Map();
_mp.setObject((Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
_mp.Put("tipo","noads");
_mp.Put("enb",Common.True);
_mp.Put("time",DateTime.getNow());
_adstatus = _mp;
mostCurrent._starter._kvs._put("uppertext",_adstatus.getObject());
if (mostCurrent._bannerad.IsInitialized()) { 
mostCurrent._bannerad.RemoveView();
 };
 }else {
_mp = new Map();
_mp.setObject((Map.MyMap)(mostCurrent._starter._kvs._get("uppertext")));
_mp.Put("tipo","null");
_mp.Put("time","null");
_mp.Put("enb",Common.False);
_adstatus = _mp;
mostCurrent._starter._kvs._put("uppertext",_adstatus.getObject());
 };
 };
if (_adstatus.Get("enb").equals(Common.False)) { 
_initads();};
return "";
}
/**
 * Registers the Config event prefix and defaults fr_ad to true, so ads stay on until a fetch says
 * otherwise. The fetch uses a cache expiration of 3600 seconds.
 */
public static String  _initremoteconfig() throws Exception{
mostCurrent._remoteconfig.Initialize(processBA,"Config");
mostCurrent._remoteconfig.Defaults(Common.createMap(new Object[] {"fr_ad","true"}));
mostCurrent._remoteconfig.fetch(3600);
return "";
}
/**
 * Builds one history row. The panel is added to the activity at the requested size, so the WebItem
 * layout loads against a parent of that size, and then it is detached so the list can own it.
 * _webview1 is used after the load, so the color and HTML reach the view that this layout just
 * bound.
 */
public static PanelWrapper  _buildhtmlpanel(String _html,int _width,int _height) throws Exception{
PanelWrapper _pnl = null;
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),0,0,_width,_height);
_pnl.LoadLayout("WebItem",mostCurrent.activityBA);
_pnl.RemoveView();
mostCurrent._webview1.setColor(Colors.Transparent);
mostCurrent._webview1.LoadHtml(_html);
return _pnl;
}
public static String  _dectofrac_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._dectofrac.getObject());
return "";
}
/**
 * Each field click sets the active field, restarts the blink at state 1, and clears the background
 * of the other five inputs, because the blink may have left the previous field lit. The clicked
 * field keeps its color until the next tick.
 */
public static String  _deno1_click() throws Exception{
_blinkstate = 1;
_activefield = 2;
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
/**
 * Makes the second denominator active, in the same way as _deno1_click.
 */
public static String  _deno2_click() throws Exception{
_blinkstate = 1;
_activefield = 4;
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
/**
 * Makes the first whole part active. activity_create also calls this at startup.
 */
public static String  _entero1_click() throws Exception{
_blinkstate = 1;
_activefield = 5;
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
public static String  _entero2_click() throws Exception{
_blinkstate = 1;
_activefield = 6;
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
return "";
}
/**
 * Computes only when _validatefraction reports no error for either operand. Afterwards no field is
 * active, so the blinking stops, and a history row is added unless the result overflowed. The
 * tracking calls at the end run on every press.
 */
public static String  _equal_click() throws Exception{
int _errorformat = 0;
int _wholes = 0;
String _html = "";
mostCurrent._vibrator.Vibrate(processBA,(long) (20));
// && stops after a failed first operand, so in that case the second operand is not checked and its
// empty whole part is not set to 0.
if (!_validatefraction(mostCurrent._nume1,mostCurrent._deno1,mostCurrent._entero1,1) && !_validatefraction(mostCurrent._nume2,mostCurrent._deno2,mostCurrent._entero2,2)) { 
_computeresult();
_activefield = 0;
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
// The sign in the row comes from _menos, not from the result labels. The minus of a negative
// result already sits in entero3, put there by _simplifyresult.
if (mostCurrent._menos.getVisible()) { 
mostCurrent._resultsign = "-";
 }else if(!mostCurrent._menos.getVisible()) { 
mostCurrent._resultsign = "";
 };
// Older devices get a smaller HTML template when the expression is long
if (mostCurrent._phone.getSdkVersion()<14) { 
// Takes the larger of the numerator digit total and the denominator digit total. For example,
// numerators of 3, 3 and 4 digits against denominators of 2, 2 and 3 give 10. With whole parts of
// 1, 1 and 2 digits, 4 in total, the default template is kept.
if ((mostCurrent._nume1.getText().length()+mostCurrent._nume2.getText().length()+mostCurrent._nume3.getText().length())>(mostCurrent._deno1.getText().length()+mostCurrent._deno2.getText().length()+mostCurrent._deno3.getText().length())) { 
_errorformat = mostCurrent._nume1.getText().length()+mostCurrent._nume2.getText().length()+mostCurrent._nume3.getText().length();
 }else {
_errorformat = mostCurrent._deno1.getText().length()+mostCurrent._deno2.getText().length()+mostCurrent._deno3.getText().length();
 };
_wholes = mostCurrent._entero1.getText().length()+mostCurrent._entero2.getText().length()+mostCurrent._entero3.getText().length();
// Above 24 digits, the whole-part length picks mini above 15, tiny above 10, small above 4, and
// medium otherwise. At 24 or fewer it picks tiny above 10, small above 6, and default otherwise.
// For example, 30 digits with 12 whole digits give tiny.
if (_errorformat>24) { 
if (_wholes>15) { 
_html = mostCurrent._htmltemplatemini;
 }else if(_wholes>10) { 
_html = mostCurrent._htmltemplatetiny;
 }else if(_wholes>4) { 
_html = mostCurrent._htmltemplatesmall;
 }else {
_html = mostCurrent._htmltemplatemedium;
 };
 }else {
if (_wholes>10) { 
_html = mostCurrent._htmltemplatetiny;
 }else if(_wholes>6) { 
_html = mostCurrent._htmltemplatesmall;
 }else {
_html = mostCurrent._htmltemplatedefault;
 };
 };
 }else {
_html = mostCurrent._htmltemplatedefault;
 };
// Rows differ in whether each whole part is 0 and whether the result has a fractional part. A
// whole part of 0 is left out of the row, and when nume3 is hidden the result shows only its whole
// part. For example, 0 1/2 + 0 3/2 gives 8 over 4, then 2/1, then whole 2, so the row reads 1/2 +
// 3/2 = 2.
if (!_resultoverflow) { 
if (mostCurrent._entero1.getText().equals("0") && mostCurrent._entero2.getText().equals("0")) { 
if (mostCurrent._nume3.getVisible()) { 
// Each row is a panel as wide as the list and 70 dip high, built by _buildhtmlpanel and added with
// an empty value.
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume3.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno3.getText()+mostCurrent._htmlfractionend+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 }else {
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 };
 }else if(mostCurrent._entero1.getText().equals("0")) { 
if (mostCurrent._nume3.getVisible()) { 
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._entero2.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume3.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno3.getText()+mostCurrent._htmlfractionend+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 }else {
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._entero2.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 };
 }else if(mostCurrent._entero2.getText().equals("0")) { 
if (mostCurrent._nume3.getVisible()) { 
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._entero1.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume3.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno3.getText()+mostCurrent._htmlfractionend+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 }else {
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._entero1.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 };
 }else {
if (mostCurrent._nume3.getVisible()) { 
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._entero1.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._entero2.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume3.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno3.getText()+mostCurrent._htmlfractionend+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 }else {
mostCurrent._clv1._add(_buildhtmlpanel(_html+mostCurrent._entero1.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume1.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno1.getText()+mostCurrent._htmlfractionend+"&nbsp;"+mostCurrent._operationsymbol+"&nbsp;"+mostCurrent._entero2.getText()+mostCurrent._htmlfractionstart+mostCurrent._nume2.getText()+mostCurrent._htmlfractionbar+mostCurrent._deno2.getText()+mostCurrent._htmlfractionend+"&nbsp;=&nbsp;"+mostCurrent._resultsign+mostCurrent._entero3.getText()+mostCurrent._htmldocumentend,mostCurrent._clv1._asview().getWidth(),Common.DipToCurrent(70)),Common.DipToCurrent(70),"");
 };
 };
// Scroll the history list to its last entry
mostCurrent._clv1._setscrollviewoffsety(mostCurrent._clv1._getscrollviewlimity());
 };
 }else {
// On overflow the result labels are emptied and no row is added.
mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
 };
// Both tracking calls run only when Play services are available.
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Botones Main5","boton igual presionado","Main5",(long) (51));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Boton_presionado",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","51"}),Common.createMap(new Object[] {"Boton","Igual"})}}));
 };
return "";
}
// Splits an improper result into a whole part and a remainder
public static String  _splitmixednumber() throws Exception{
long _resultnume = 0L;
long _resultdeno = 0L;
// Text that cannot be parsed leaves 0, which sends the method to the plain-fraction branch at the
// end.
if (Common.IsNumber(mostCurrent._nume3.getText())) { 
_resultnume = (long) (Double.parseDouble(mostCurrent._nume3.getText()));};
if (Common.IsNumber(mostCurrent._deno3.getText())) { 
_resultdeno = (long) (Double.parseDouble(mostCurrent._deno3.getText()));};
// Only a quotient above 1 is split. For example, 7/3 shows whole 2 and 1/3, and 6/3 shows only 2
// with the fraction labels hidden. A quotient of exactly 1, such as 1/1, keeps its fraction form.
// A zero denominator is not split, so _validateinputs reports it.
if (_resultdeno!=0 && (double)(_resultnume)/(double)_resultdeno>1) { 
// Takes the floor and then the remainder. For example, 11/4 gives whole 2 and remainder 11 - 4*2 =
// 3, and the denominator label keeps 4.
long _wh = (long) (Common.Floor((double)(_resultnume)/(double)_resultdeno));
long _re = _resultnume-(_resultdeno*_wh);
mostCurrent._entero3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_wh,0,0,0,Common.False)));
if (_re==0) { 
mostCurrent._nume3.setVisible(Common.False);
mostCurrent._deno3.setVisible(Common.False);
mostCurrent._lblbar3.setVisible(Common.False);
 }else {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(_re,0,0,0,Common.False)));
mostCurrent._nume3.setVisible(Common.True);
mostCurrent._deno3.setVisible(Common.True);
mostCurrent._lblbar3.setVisible(Common.True);
 };
// The overflow flag is cleared here only for results that get split. Other results keep the value
// that _checkoverflow set.
_resultoverflow = Common.False;
// The whole-part size shrinks as its magnitude grows: 22 up to 999, 18 up to 9999, and 14 up to
// 9999999. Beyond that, the result is blanked with a message, logged as 516 and marked as
// overflowed. For example, 12345 gets size 14.
if (Common.Abs(_wh)>999 && Common.Abs(_wh)<=9999) { 
mostCurrent._entero3.setTextSize((float) (18));}
else if(Common.Abs(_wh)>9999 && Common.Abs(_wh)<=9999999) { 
mostCurrent._entero3.setTextSize((float) (14));}
else if(Common.Abs(_wh)>9999999) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("ERROR the result does not fit in the screen, try a smaller one"),Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","Override","Main5",(long) (516));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","516"}),Common.createMap(new Object[] {"Error","Override"})}}));
 };
_resultoverflow = Common.True;
mostCurrent._entero3.setText(BA.ObjectToCharSequence(" "));
mostCurrent._nume3.setText(BA.ObjectToCharSequence(" "));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(" "));
 }else {
mostCurrent._entero3.setTextSize((float) (22));
 };
 }else {
// For quotients of 1 or less, or a zero denominator, the whole part is cleared and the fraction
// labels are shown again after any earlier hide.
mostCurrent._entero3.setText(BA.ObjectToCharSequence(""));
mostCurrent._nume3.setVisible(Common.True);
mostCurrent._deno3.setVisible(Common.True);
mostCurrent._lblbar3.setVisible(Common.True);
 };
return "";
}
/**
 * Applies the Roboto typeface to all nine operand and result labels. It must run after
 * activity_create has loaded the typeface.
 */
public static String  _applyfractiontypeface() throws Exception{
mostCurrent._nume1.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._deno1.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._nume2.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._deno2.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._nume3.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._deno3.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._entero1.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._entero2.setTypeface(mostCurrent._robototypeface.getObject());
mostCurrent._entero3.setTypeface(mostCurrent._robototypeface.getObject());
return "";
}
// Greatest common divisor of the absolute values; 1 when either value is 0
public static long  _gcd(long _n1,long _n2) throws Exception{
long _r = 1L;
long _nx = (long) (Common.Abs(_n1));
long _ny = (long) (Common.Abs(_n2));
if (_n1!=0 && _n2!=0) { 
if (_n1>_n2) { 
while (_r!=0) {
_r = _nx%_ny;
_nx = _ny;
_ny = _r;
 }
 }else if (_n2>_n1) { 
long _rm = 1L;
long _nz = _nx;
_nx = _ny;
while (_rm!=0) {
_rm = _nx%_nz;
_nx = _nz;
_nz = _rm;
 }
 };
 }else {
_nx = 1L;
 };
return _nx;
}
// Converts the first mixed number into an improper fraction reduced by the gcd
public static String  _parsefirstfraction() throws Exception{
int _sign = 0;
long _nume = Common.IsNumber(mostCurrent._nume1.getText()) ? (long) Common.Abs(Double.parseDouble(mostCurrent._nume1.getText())) : 0L;
long _deno;
if (Common.IsNumber(mostCurrent._deno1.getText())) {
_deno = (long) Common.Abs(Double.parseDouble(mostCurrent._deno1.getText()));
} else {
_deno = 0L;
}
// Forms the improper numerator from absolute values. For example, whole 2 with 1/3 gives 1 + 2*3 =
// 7 and divisor gcd(7, 3) = 1, while whole 0 with 2/4 gives 2 and divisor 2.
long _improper = _nume + (Common.IsNumber(mostCurrent._entero1.getText()) ? (long) Common.Abs(Double.parseDouble(mostCurrent._entero1.getText())) : 0L) * _deno;
long _divisor = _gcd(_improper, _deno);
// A zero improper numerator stores the numerator without its sign and a denominator of deno/deno,
// which is 1 for any nonzero denominator.
if (_improper == 0L) {
_numeratora = (long) Double.parseDouble(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._nume1.getText())), 0, 0, 0, false));
_denominatora = (long) Double.parseDouble(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno1.getText()) / Double.parseDouble(mostCurrent._deno1.getText())), 0, 0, 0, false));
} else {
// The sign comes only from the whole part. A negative whole part makes the numerator negative, so
// -2 1/3 parses to -7 over 3.
if (Common.IsNumber(mostCurrent._entero1.getText())) {
int _whole = (int) Double.parseDouble(mostCurrent._entero1.getText());
if (_whole >= 0) {
_sign = 1;
}
if (_whole < 0) {
_sign = -1;
}
}
if (Common.IsNumber(mostCurrent._entero1.getText())) {
_numeratora = (long) ((Double.parseDouble(mostCurrent._nume1.getText()) + Double.parseDouble(mostCurrent._deno1.getText()) * Common.Abs(Double.parseDouble(mostCurrent._entero1.getText()))) * _sign / _divisor);
} else if (mostCurrent._entero1.getText().equals("-")) {
_numeratora = (long) (Double.parseDouble(mostCurrent._nume1.getText()) / _divisor * -1.0);
}
// The denominator is reduced by the same divisor, so 2/4 is stored as 1/2.
_denominatora = (long) (Double.parseDouble(mostCurrent._deno1.getText()) / _divisor);
}
return "";
}
// Converts the second mixed number into an improper fraction reduced by the gcd
public static String  _parsesecondfraction() throws Exception{
long _nume = Common.IsNumber(mostCurrent._nume2.getText()) ? (long) Common.Abs(Double.parseDouble(mostCurrent._nume2.getText())) : 0L;
long _deno;
if (Common.IsNumber(mostCurrent._deno2.getText())) {
_deno = (long) Common.Abs(Double.parseDouble(mostCurrent._deno2.getText()));
} else {
_deno = 0L;
}
long _improper = _nume + (Common.IsNumber(mostCurrent._entero2.getText()) ? (long) Common.Abs(Double.parseDouble(mostCurrent._entero2.getText())) : 0L) * _deno;
long _divisor = _gcd(_improper, _deno);
if (_improper == 0L) {
_numeratorb = (long) Double.parseDouble(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._nume2.getText())), 0, 0, 0, false));
_denominatorb = (long) Double.parseDouble(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno2.getText()) / Double.parseDouble(mostCurrent._deno2.getText())), 0, 0, 0, false));
} else {
if (Common.IsNumber(mostCurrent._entero2.getText())) {
int _whole = (int) Double.parseDouble(mostCurrent._entero2.getText());
// Same steps as the first operand, with the sign folded into one expression: a negative whole part
// multiplies the improper numerator by -1 before it is divided by the gcd.
_numeratorb = (long) ((_whole < 0 ? -1 : 1) * (Double.parseDouble(mostCurrent._nume2.getText()) + Double.parseDouble(mostCurrent._deno2.getText()) * Common.Abs(Double.parseDouble(mostCurrent._entero2.getText()))) / _divisor);
} else if (mostCurrent._entero2.getText().equals("-")) {
_numeratorb = (long) (Double.parseDouble(mostCurrent._nume2.getText()) / _divisor * -1.0);
}
_denominatorb = (long) (Double.parseDouble(mostCurrent._deno2.getText()) / _divisor);
}
return "";
}
// Reduces the result fraction and moves its sign to the whole part
public static String  _simplifyresult() throws Exception{
long _nume;
if (Common.IsNumber(mostCurrent._nume3.getText())) {
_nume = (long) Double.parseDouble(mostCurrent._nume3.getText());
} else {
_nume = 0L;
}
long _deno;
if (Common.IsNumber(mostCurrent._deno3.getText())) {
_deno = (long) Double.parseDouble(mostCurrent._deno3.getText());
} else {
_deno = 0L;
}
// The divisor is the gcd of the absolute values, so signs do not change it. For example, -4 over 8
// gives a divisor of 4.
long _absnume = (long) Common.Abs(Double.parseDouble(mostCurrent._nume3.getText()));
long _divisor = _gcd(_absnume, (long) Common.Abs(Double.parseDouble(mostCurrent._deno3.getText())));
// A zero numerator gives 0 over 1 whenever the denominator is nonzero.
if (_absnume == 0L) {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._nume3.getText()), 0, 0, 0, false)));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno3.getText()) / Double.parseDouble(mostCurrent._deno3.getText())), 0, 0, 0, false)));
_splitmixednumber();
} else if (_nume < 0L && _deno < 0L) {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._nume3.getText())) / _divisor, 0, 0, 0, false)));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno3.getText())) / _divisor, 0, 0, 0, false)));
mostCurrent._menos.setVisible(false);
_splitmixednumber();
} else if (_nume >= 0L && _deno >= 0L) {
if (_nume == 0L) {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._nume3.getText())), 0, 0, 0, false)));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno3.getText()) / Double.parseDouble(mostCurrent._deno3.getText())), 0, 0, 0, false)));
mostCurrent._menos.setVisible(false);
_splitmixednumber();
} else {
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._nume3.getText()) / _divisor, 0, 0, 0, false)));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Double.parseDouble(mostCurrent._deno3.getText()) / _divisor, 0, 0, 0, false)));
mostCurrent._menos.setVisible(false);
_splitmixednumber();
}
} else {
// When the signs differ, the reduced absolute values are stored, the result is split, and a minus
// is put in front of the whole part. For example, -5 over 6 gives 5/6 with a whole part of just -,
// and -8 over 3 gives -2 2/3.
mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._nume3.getText())) / _divisor, 0, 0, 0, false)));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno3.getText())) / _divisor, 0, 0, 0, false)));
_splitmixednumber();
mostCurrent._entero3.setText(BA.ObjectToCharSequence("-" + mostCurrent._entero3.getText()));
}
return "";
}
public static String  _gesturekbshow_ondown(float _x,float _y,Object _motionevent) throws Exception{
return "";
}
/**
 * While no snap has happened in this touch, the drag offset grows _panel2 and moves both keypad
 * buttons. Their tops stay between half the screen height and the bottom minus the button height.
 * For example, on a 1000 px screen with 40 px buttons, the tops stay within 500 to 960.
 */
public static String  _gesturekbshow_ondrag(float _x,float _y,Object _motionevent) throws Exception{
if (Common.Not(_gesthandled)) { 
mostCurrent._panel2.setHeight((int) (Common.Max(Common.PerYToCurrent((float) (50),mostCurrent.activityBA),mostCurrent._panel2.getHeight()+_y)));
mostCurrent._kbshow.setTop((int) (Common.Max(Common.PerYToCurrent((float) (50),mostCurrent.activityBA),Common.Min(mostCurrent._kbshow.getTop()+_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._kbshow.getHeight()))));
mostCurrent._kbhide.setTop((int) (Common.Max(Common.PerYToCurrent((float) (50),mostCurrent.activityBA),Common.Min(mostCurrent._kbhide.getTop()+_y,Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._kbhide.getHeight()))));
 };
return "";
}
public static String  _gesturekbshow_onfling(float _velocityx,float _velocityy,Object _motionevent1,Object _motionevent2) throws Exception{
return "";
}
/**
 * Returns true, so every touch is consumed. Action 0, a touch down, starts a new gesture, and each
 * gesture snaps at most once because _gesthandled is set after a snap.
 */
public static boolean  _gesturekbshow_ontouch(int _action,float _x,float _y,Object _motionevent) throws Exception{
if (_action==0) { 
_gesthandled = Common.False;};
if (_keyboardvisible) { 
// Dragged far enough down: hide the keypad
if ((mostCurrent._kbshow.getTop()+mostCurrent._kbshow.getHeight())>Common.PerYToCurrent((float) (70),mostCurrent.activityBA) && !_gesthandled) { 
// Hidden-keypad state: _panel2 takes the full screen height, both buttons sit 2 dip above the
// bottom, the icon switches, and the banner hides while ads are on. For example, on a 1000 px
// screen, a button whose bottom passes 700 px snaps down.
mostCurrent._panel2.SetLayoutAnimated(300,0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._kbshow.SetLayoutAnimated(300,mostCurrent._kbshow.getLeft(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(2)-mostCurrent._kbshow.getHeight(),mostCurrent._kbshow.getWidth(),mostCurrent._kbshow.getHeight());
mostCurrent._kbhide.SetLayoutAnimated(300,mostCurrent._kbhide.getLeft(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(2)-mostCurrent._kbhide.getHeight(),mostCurrent._kbhide.getWidth(),mostCurrent._kbhide.getHeight());
mostCurrent._kbshow.SetBackgroundImage(mostCurrent._keyboardhideicon.getBitmap());
// _panel2_click also closes the operator picker and deactivates input.
_panel2_click();
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.setVisible(Common.False);
 };
_gesthandled = Common.True;
_keyboardvisible = Common.False;
 }else if(_action==1 && !_gesthandled) { 
mostCurrent._panel2.SetLayoutAnimated(300,0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._kbshow.SetLayoutAnimated(300,mostCurrent._kbshow.getLeft(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._kbshow.getHeight(),mostCurrent._kbshow.getWidth(),mostCurrent._kbshow.getHeight());
mostCurrent._kbhide.SetLayoutAnimated(300,mostCurrent._kbhide.getLeft(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._kbhide.getHeight(),mostCurrent._kbhide.getWidth(),mostCurrent._kbhide.getHeight());
mostCurrent._kbshow.SetBackgroundImage(mostCurrent._keyboardshowicon.getBitmap());
_panel2_click();
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.setVisible(Common.True);
 };
_gesthandled = Common.True;
 };
 }else {
// Dragged far enough up: show the keypad
if ((mostCurrent._kbshow.getTop()+mostCurrent._kbshow.getHeight())<Common.PerYToCurrent((float) (80),mostCurrent.activityBA) && !_gesthandled) { 
mostCurrent._panel2.SetLayoutAnimated(300,0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
mostCurrent._kbshow.SetLayoutAnimated(300,mostCurrent._kbshow.getLeft(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._kbshow.getHeight(),mostCurrent._kbshow.getWidth(),mostCurrent._kbshow.getHeight());
mostCurrent._kbhide.SetLayoutAnimated(300,mostCurrent._kbhide.getLeft(),Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._kbhide.getHeight(),mostCurrent._kbhide.getWidth(),mostCurrent._kbhide.getHeight());
mostCurrent._kbshow.SetBackgroundImage(mostCurrent._keyboardshowicon.getBitmap());
_panel2_click();
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.setVisible(Common.True);
 };
_gesthandled = Common.True;
_keyboardvisible = Common.True;
 }else if(_action==1 && !_gesthandled) { 
mostCurrent._panel2.SetLayoutAnimated(300,0,0,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._kbshow.SetLayoutAnimated(300,mostCurrent._kbshow.getLeft(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(2)-mostCurrent._kbshow.getHeight(),mostCurrent._kbshow.getWidth(),mostCurrent._kbshow.getHeight());
mostCurrent._kbhide.SetLayoutAnimated(300,mostCurrent._kbhide.getLeft(),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent(2)-mostCurrent._kbhide.getHeight(),mostCurrent._kbhide.getWidth(),mostCurrent._kbhide.getHeight());
mostCurrent._kbshow.SetBackgroundImage(mostCurrent._keyboardhideicon.getBitmap());
_panel2_click();
if (mostCurrent._bannerad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._bannerad.setVisible(Common.False);
 };
_gesthandled = Common.True;
 };
 };
return Common.True;
}
/**
 * Runs through the globals event before activity_create. It recreates every instance wrapper and
 * resets the static calculator state, so a new instance starts with empty operands, no active
 * field and no pending operation.
 */
public static String  _globals() throws Exception{
mostCurrent._xmllayoutbuilder = new XmlLayoutBuilder();
mostCurrent._addicon = new BitmapDrawable();
mostCurrent._multiplyicon = new BitmapDrawable();
mostCurrent._subtracticon = new BitmapDrawable();
mostCurrent._equalicon = new BitmapDrawable();
mostCurrent._divideicon = new BitmapDrawable();
mostCurrent._compareicon = new BitmapDrawable();
mostCurrent._simplifyicon = new BitmapDrawable();
mostCurrent._keyboardshowicon = new BitmapDrawable();
mostCurrent._keyboardhideicon = new BitmapDrawable();
mostCurrent._backspaceicon = new BitmapDrawable();
_activefield = 0;
_blinkstate = 0;
_pendingoperation = 0;
mostCurrent._operation = new LabelWrapper();
mostCurrent._equal = new LabelWrapper();
mostCurrent._nume1 = new LabelWrapper();
mostCurrent._deno1 = new LabelWrapper();
mostCurrent._nume2 = new LabelWrapper();
mostCurrent._deno2 = new LabelWrapper();
mostCurrent._nume3 = new LabelWrapper();
mostCurrent._deno3 = new LabelWrapper();
mostCurrent._lblbar1 = new LabelWrapper();
mostCurrent._lblbar2 = new LabelWrapper();
mostCurrent._lblbar3 = new LabelWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._label4 = new LabelWrapper();
mostCurrent._label5 = new LabelWrapper();
mostCurrent._n0 = new LabelWrapper();
mostCurrent._n1 = new LabelWrapper();
mostCurrent._n2 = new LabelWrapper();
mostCurrent._n3 = new LabelWrapper();
mostCurrent._n4 = new LabelWrapper();
mostCurrent._n5 = new LabelWrapper();
mostCurrent._n6 = new LabelWrapper();
mostCurrent._n7 = new LabelWrapper();
mostCurrent._n8 = new LabelWrapper();
mostCurrent._n9 = new LabelWrapper();
mostCurrent._nbs = new LabelWrapper();
mostCurrent._customview11 = new LabelWrapper();
mostCurrent._lbladd = new LabelWrapper();
mostCurrent._lblmulti = new LabelWrapper();
mostCurrent._lblsus = new LabelWrapper();
mostCurrent._lbldiv = new LabelWrapper();
mostCurrent._panel1 = new PanelWrapper();
mostCurrent._vibrator = new Phone.PhoneVibrate();
mostCurrent._menos = new LabelWrapper();
mostCurrent._panel2 = new PanelWrapper();
mostCurrent._robototypeface = new TypefaceWrapper();
mostCurrent._kbhide = new LabelWrapper();
mostCurrent._kbshow = new LabelWrapper();
mostCurrent._operationsymbol = "";
mostCurrent._resultsign = "";
_numeratora = 0L;
_denominatora = 0L;
_numeratorb = 0L;
_denominatorb = 0L;
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._phone = new Phone();
mostCurrent._gesturekbshow = new GestureDetectorForB4A();
_gesthandled = false;
_keyboardvisible = false;
_resultoverflow = false;
mostCurrent._entero1 = new LabelWrapper();
mostCurrent._entero2 = new LabelWrapper();
mostCurrent._entero3 = new LabelWrapper();
mostCurrent._clv1 = new customlistview();
mostCurrent._webview1 = new WebViewWrapper();
// The five templates differ only in the font sizes for div and body: 16/24 default, 14/22 medium,
// 12/20 small, 10/18 tiny and 10/14 mini. Each one ends inside an open list item, which the
// document end closes.
mostCurrent._htmltemplatedefault = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tdiv{font-size: 16px;}\n\tbody{font-size: 24px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body> \n\t<li> \n\t&nbsp;";
mostCurrent._htmlfractionbar = "</span><span class=\"fdn\">";
mostCurrent._htmlfractionend = "</span></div>";
// A fraction is written as fraction start, numerator, fraction bar, denominator, fraction end.
// That makes an inline block of two stacked spans, and the lower span has a top border that draws
// the bar.
mostCurrent._htmlfractionstart = "<div class=\"fraction\"><span class=\"fup\">";
mostCurrent._htmldocumentend = "</li></body></html>";
mostCurrent._htmltemplatemedium = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tdiv{font-size: 14px;}\n\tbody{font-size: 22px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body> \n\t<li> \n\t&nbsp;";
mostCurrent._htmltemplatesmall = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tdiv{font-size: 12px;}\n\tbody{font-size: 20px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body> \n\t<li> \n\t&nbsp;";
mostCurrent._htmltemplatetiny = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tdiv{font-size: 10px;}\n\tbody{font-size: 18px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body> \n\t<li> \n\t&nbsp;";
mostCurrent._htmltemplatemini = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tdiv{font-size: 10px;}\n\tbody{font-size: 14px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body> \n\t<li> \n\t&nbsp;";
mostCurrent._interstitialad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._remoteconfig = new FirebaseRemoteConfigWrapper();
return "";
}
/**
 * Loads the next interstitial after one closes, but only while ads are on.
 */
public static String  _iad_adclosed() throws Exception{
if (mostCurrent._interstitialad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
/**
 * Showing an interstitial disables the next one and records the time that _iad_receivead measures
 * from.
 */
public static String  _iad_adopened() throws Exception{
mostCurrent._starter._kvs._put("main5_IAD_ENABLE",Common.False);
mostCurrent._starter._kvs._put("main_IAD_TIME",DateTime.getNow());
return "";
}
/**
 * Retries the load right away after a failure, while ads are on.
 */
public static String  _iad_failedtoreceivead(String _errorreason) throws Exception{
if (mostCurrent._interstitialad.IsInitialized() && _adstatus.Get("enb").equals(Common.False)) { 
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
public static String  _iad_receivead() throws Exception{
// Enable the interstitial once ten minutes have passed since the last one
if (BA.ObjectToLongNumber(mostCurrent._starter._kvs._get("main_IAD_TIME"))+600000L<DateTime.getNow()) { 
// Receiving an ad never shows it. It only sets the flag that _btnevent_click checks.
mostCurrent._starter._kvs._put("main5_IAD_ENABLE",Common.True);
 };
return "";
}
/**
 * Banner height is 32 dip in landscape and 50 dip otherwise on screens under 6 inches, and 90 dip
 * on larger ones. Setup runs only above API 8 and only while neither ad exists, so repeated fetch
 * results do not add a second banner. The banner spans the full width at the bottom, and its
 * events go to the Ad and iad handlers.
 */
public static String  _initads() throws Exception{
int _bannerheight = 0;
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bannerheight = Common.DipToCurrent(32);}
else {
_bannerheight = Common.DipToCurrent(50);};
 }else {
_bannerheight = Common.DipToCurrent(90);
 };
if (mostCurrent._phone.getSdkVersion()>8 && Common.Not(mostCurrent._bannerad.IsInitialized()) && Common.Not(mostCurrent._interstitialad.IsInitialized())) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID",AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView(mostCurrent._bannerad.getObject(),Common.DipToCurrent(0),Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bannerheight,Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_bannerheight);
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitialad.LoadAd();
 };
return "";
}
/**
 * Each operator choice sets the operation label's icon, the code read by _computeresult and the
 * symbol used in history rows, then closes the picker. The codes are add 1, multiply 2, subtract 3
 * and divide 4.
 */
public static String  _lbladd_click() throws Exception{
mostCurrent._operation.SetBackgroundImage(mostCurrent._addicon.getBitmap());
_pendingoperation = 1;
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
mostCurrent._operationsymbol = "+";
return "";
}
public static String  _lbldiv_click() throws Exception{
mostCurrent._operation.SetBackgroundImage(mostCurrent._divideicon.getBitmap());
_pendingoperation = 4;
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
mostCurrent._operationsymbol = "\u00f7";
return "";
}
public static String  _lblmulti_click() throws Exception{
mostCurrent._operation.SetBackgroundImage(mostCurrent._multiplyicon.getBitmap());
_pendingoperation = 2;
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
mostCurrent._operationsymbol = "\u00d7";
return "";
}
public static String  _lblsus_click() throws Exception{
mostCurrent._operation.SetBackgroundImage(mostCurrent._subtracticon.getBitmap());
_pendingoperation = 3;
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
mostCurrent._operationsymbol = "\u2212";
return "";
}
/**
 * Sets black text, with size 18 for numerators and denominators and 22 for whole parts.
 * _checkoverflow and _splitmixednumber change the result sizes later for long results.
 */
public static String  _styleresultlabels() throws Exception{
mostCurrent._nume1.setTextColor(Colors.Black);
mostCurrent._nume1.setTextSize((float) (18));
mostCurrent._deno1.setTextColor(Colors.Black);
mostCurrent._deno1.setTextSize((float) (18));
mostCurrent._nume2.setTextColor(Colors.Black);
mostCurrent._nume2.setTextSize((float) (18));
mostCurrent._deno2.setTextColor(Colors.Black);
mostCurrent._deno2.setTextSize((float) (18));
mostCurrent._nume3.setTextColor(Colors.Black);
mostCurrent._nume3.setTextSize((float) (18));
mostCurrent._deno3.setTextColor(Colors.Black);
mostCurrent._deno3.setTextSize((float) (18));
mostCurrent._entero1.setTextColor(Colors.Black);
mostCurrent._entero1.setTextSize((float) (22));
mostCurrent._entero2.setTextColor(Colors.Black);
mostCurrent._entero2.setTextSize((float) (22));
mostCurrent._entero3.setTextColor(Colors.Black);
mostCurrent._entero3.setTextSize((float) (22));
return "";
}
public static String  _nume1_click() throws Exception{
_blinkstate = 1;
_activefield = 1;
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
public static String  _nume2_click() throws Exception{
_blinkstate = 1;
_activefield = 3;
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
/**
 * Opens the operator picker and logs the press when Play services are available.
 */
public static String  _operation_click() throws Exception{
mostCurrent._panel1.SetVisibleAnimated(200,Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Botones Main5","boton operation presionado","Main5",(long) (50));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Boton_presionado",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"}),Common.createMap(new Object[] {"Boton","Operation"})}}));
 };
return "";
}
public static String  _panel1_click() throws Exception{
return "";
}
/**
 * Closes the picker and deactivates input. With _activefield 0, the timer and the keypad leave all
 * fields alone.
 */
public static String  _panel2_click() throws Exception{
mostCurrent._panel1.SetVisibleAnimated(200,Common.False);
_activefield = 0;
mostCurrent._nume1.setColor(Colors.Transparent);
mostCurrent._deno1.setColor(Colors.Transparent);
mostCurrent._nume2.setColor(Colors.Transparent);
mostCurrent._deno2.setColor(Colors.Transparent);
mostCurrent._entero1.setColor(Colors.Transparent);
mostCurrent._entero2.setColor(Colors.Transparent);
return "";
}
/**
 * Creates the timer and the status map once per process. activity_create later points _adstatus at
 * the stored map.
 */
public static String  _process_globals() throws Exception{
_ticktimer = new Timer();
_adstatus = new Map();
return "";
}
/**
 * Runs after the result has been simplified. Error 1 covers a result of NaN or the infinity sign,
 * a zero denominator, or any empty input. Error 2 covers an input that is only a minus. Either
 * error clears the result labels and logs 511 or 512.
 */
public static String  _validateinputs() throws Exception{
if (mostCurrent._nume3.getText().equals("NaN") || mostCurrent._nume3.getText().equals("\u221e") || mostCurrent._deno3.getText().equals("NaN") || mostCurrent._deno3.getText().equals("\u221e") || mostCurrent._deno3.getText().equals("0") || mostCurrent._nume1.getText().equals("") || mostCurrent._deno1.getText().equals("") || mostCurrent._nume2.getText().equals("") || mostCurrent._deno2.getText().equals("")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax error1"),Common.False);
mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main5","Syntax ERROR1","Main5",(long) (511));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","511"}),Common.createMap(new Object[] {"Error","Syntax error1"})}}));
 };
 }else if(mostCurrent._nume1.getText().equals("-") || mostCurrent._deno1.getText().equals("-") || mostCurrent._nume2.getText().equals("-") || mostCurrent._deno2.getText().equals("-")) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax error2"),Common.False);
mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"ERROR Revisar Main5","Syntax ERROR2","Main5",(long) (512));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Error_revisar",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","512"}),Common.createMap(new Object[] {"Error","Syntax error2"})}}));
 };
 };
return "";
}
// Returns true when the fraction has an input error; an empty whole part becomes 0
public static boolean  _validatefraction(LabelWrapper _nume,LabelWrapper _deno,LabelWrapper _entero,int _operand) throws Exception{
boolean _inputerror = true;
boolean _numeerror = false;
int _valcode = 0;
// Event codes are "50" followed by _valcode plus an offset, so the first operand uses 500 to 504
// and the second 505 to 509. For example, an empty second denominator logs 507.
if (_operand==2) { 
_valcode = 5;}
else {
_valcode = 0;};
if (_nume.getText().length()!=0 && !_nume.getText().equals("-") && _deno.getText().length()!=0 && !_deno.getText().equals("-") && !Common.IsNumber(_deno.getText())) { 
_inputerror = Common.False;
 }else {
// An empty numerator logs the base code and marks the numerator as an error.
if (_nume.getText().length()==0) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","error Nume"+BA.NumberToString(_operand)+" sin numero","Main5",(long) (Double.parseDouble(BA.NumberToString(50)+BA.NumberToString(_valcode))));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"+BA.NumberToString(_valcode)}),Common.createMap(new Object[] {"Error","error Nume"+BA.NumberToString(_operand)+" sin numero"})}}));
 };
_numeerror = Common.True;
 }else if(!_nume.getText().equals("-")) { 
_numeerror = Common.False;
 }else {
// A numerator that is only a minus is cleared and logged with the base code plus 1.
_nume.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","error Nume"+BA.NumberToString(_operand)+" = -","Main5",(long) (Double.parseDouble(BA.NumberToString(50)+BA.NumberToString((_valcode+1)))));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"+BA.NumberToString((_valcode+1))}),Common.createMap(new Object[] {"Error","error Nume"+BA.NumberToString(_operand)+" = -"})}}));
 };
_numeerror = Common.True;
 };
// The denominator checks log plus 2 when it is empty, plus 3 when it is only a minus, which is
// cleared, and plus 4 when it is zero, which is cleared with a message. Only when none of these
// applies does the numerator result decide the return value.
if (_deno.getText().length()==0) { 
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","error Deno"+BA.NumberToString(_operand)+" sin texto","Main5",(long) (Double.parseDouble(BA.NumberToString(50)+BA.NumberToString((_valcode+2)))));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"+BA.NumberToString((_valcode+2))}),Common.createMap(new Object[] {"Error","error Deno"+BA.NumberToString(_operand)+" sin texto"})}}));
 };
 }else if(_deno.getText().equals("-")) { 
_deno.setText(BA.ObjectToCharSequence(""));
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","error Deno"+BA.NumberToString(_operand)+" = -","Main5",(long) (Double.parseDouble(BA.NumberToString(50)+BA.NumberToString((_valcode+3)))));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"+BA.NumberToString((_valcode+3))}),Common.createMap(new Object[] {"Error","error Deno"+BA.NumberToString(_operand)+" = -"})}}));
 };
 }else if(Common.IsNumber(_deno.getText()) && (long)(Double.parseDouble(_deno.getText()))==0) { 
_deno.setText(BA.ObjectToCharSequence(""));
Common.ToastMessageShow(BA.ObjectToCharSequence("Can not divide by 0"),Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","error Deno"+BA.NumberToString(_operand)+" = 0","Main5",(long) (Double.parseDouble(BA.NumberToString(50)+BA.NumberToString((_valcode+4)))));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","50"+BA.NumberToString((_valcode+4))}),Common.createMap(new Object[] {"Error","error Deno"+BA.NumberToString(_operand)+" = 0"})}}));
 };
 }else {
_inputerror = _numeerror;
 };
 };
// The whole part defaults to 0 on every path, and _equal_click relies on this when it tests for 0
// to leave a whole part out of a row.
if (_entero.getText().length()==0) { 
_entero.setText(BA.ObjectToCharSequence(Integer.valueOf(0)));
 };
return _inputerror;
}
// Adapts the result text size to the denominator; returns true when it does not fit
public static boolean  _checkoverflow(long _deno) throws Exception{
boolean _overflow = false;
_overflow = Common.False;
// Size 14 above 99999 and 12 above 999999999. Above 999999999999 the result is blanked with a
// message and logged as 515. Otherwise the size is 18. For example, a denominator of 2000000 gets
// size 14.
if (Common.Abs(_deno)>99999 && Common.Abs(_deno)<=999999999) { 
mostCurrent._nume3.setTextSize((float) (14));
mostCurrent._deno3.setTextSize((float) (14));
 }else if(Common.Abs(_deno)>999999999 && Common.Abs(_deno)<=999999999999L) { 
mostCurrent._nume3.setTextSize((float) (12));
mostCurrent._deno3.setTextSize((float) (12));
 }else if(Common.Abs(_deno)>999999999999L) { 
mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
Common.ToastMessageShow(BA.ObjectToCharSequence("ERROR the result does not fit in the screen, try a smaller one"),Common.True);
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._tracker.TrackEvent(processBA,"Input Error Main5","Override","Main5",(long) (515));
 };
if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) { 
mostCurrent._starter._analytics.SendEvent("Input_Error",Common.createMap(new Object[] {"Main5",new Map[]{Common.createMap(new Object[] {"Evento","515"}),Common.createMap(new Object[] {"Error","Override"})}}));
 };
_overflow = Common.True;
 }else {
mostCurrent._nume3.setTextSize((float) (18));
mostCurrent._deno3.setTextSize((float) (18));
 };
// The flag is kept for _equal_click, which adds no history row while it is set.
_resultoverflow = _overflow;
return _overflow;
}
public static String  _scrollview1_scrollchanged(int _position) throws Exception{
return "";
}
public static String  _simp_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._simp.getObject());
return "";
}
// Blinks the background of the active input field
public static String  _timer1_tick() throws Exception{
// Each tick toggles the active field between the light color and transparent using _blinkstate, so
// at 300 ms a full blink takes 600 ms. With _activefield 0, or a _blinkstate other than 1 or 2,
// nothing changes.
switch (_activefield) {
case 1: {
switch (_blinkstate) {
case 1: {
mostCurrent._nume1.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._nume1.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
case 2: {
switch (_blinkstate) {
case 1: {
mostCurrent._deno1.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._deno1.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
case 3: {
switch (_blinkstate) {
case 1: {
mostCurrent._nume2.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._nume2.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
case 4: {
switch (_blinkstate) {
case 1: {
mostCurrent._deno2.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._deno2.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
case 5: {
switch (_blinkstate) {
case 1: {
mostCurrent._entero1.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._entero1.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
case 6: {
switch (_blinkstate) {
case 1: {
mostCurrent._entero2.setColor(Colors.RGB(237,237,237));
_blinkstate = 2;
 break; }
case 2: {
mostCurrent._entero2.setColor(Colors.Transparent);
_blinkstate = 1;
 break; }
}
;
 break; }
}
;
return "";
}
}
