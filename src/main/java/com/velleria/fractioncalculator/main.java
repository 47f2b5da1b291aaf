/*
 * Runs the main fraction calculator screen: the user types two fractions into four label fields,
 * picks an operator, and presses equals to get a reduced result that is appended as an HTML row to
 * a scrolling history list. The first part of the class is activity plumbing. It builds a
 * process-wide BA context, waits for the first layout, and forwards lifecycle, menu, key and
 * permission callbacks as named events, which the underscore-prefixed static methods handle. Those
 * handlers share state only through static fields and the mostCurrent instance, so they work only
 * after afterFirstLayout has run _globals and _activity_create. The screen also has a
 * blinking-field timer, a draggable panel that snaps between half and full height, a first-run
 * tutorial overlay, menu links to other screens, and banner and interstitial ads gated by a
 * remotely fetched flag.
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
 * Activity that hosts the generated event handlers; implementing B4AActivity lets the runtime add
 * menu items and raise events against it. Every handler reaches views through mostCurrent, so they
 * assume an instance has been created and laid out.
 */
public class main extends AppCompatActivity implements B4AActivity {
    /**
     * Set once WaitForLayout sees a non-zero layout width. It is reset in each onCreate, so a
     * recreated instance waits for its own first layout before events run.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Instance that is in the foreground or being created; assigned in onCreate and onResume,
     * cleared in onPause. Static handlers dereference it directly.
     */
    public static main mostCurrent;
    /**
     * Paused but unfinished instance, held weakly so the next onCreate can finish it instead of
     * leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime context built by the first onCreate and reused by every later instance;
     * events, hooks and the timer all go through it.
     */
    public static BA processBA;
    /**
     * True until the first activity_create of the process has run; passed to that handler as its
     * first-time flag.
     */
    static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module process globals are built once per process.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Timer raising timer1 ticks that drive the blinking highlight of the active input field.
     */
    public static Timer _ticktimer = null;
    /**
     * Ad settings map, also persisted under the "uppertext" key. Its "enb" entry true means ads
     * are switched off, and every ad call first checks that it equals false.
     */
    public static Map _adconfig = null;
    /**
     * Which input receives key presses: 1 first numerator, 2 first denominator, 3 second
     * numerator, 4 second denominator, 0 none.
     */
    public static int _activefield = 0;
    /**
     * Blink state for the active field: 1 means the next tick paints the highlight, 2 means it
     * clears it, any other value stops the blink.
     */
    public static int _blinkphase = 0;
    /**
     * Chosen operation: 1 add, 2 multiply, 3 subtract, 4 divide; _calculateresult does nothing for
     * other values.
     */
    public static int _operationcode = 0;
    /**
     * Operator character written into the history row, kept in step with _operationcode by the
     * operator handlers.
     */
    public static String _operatorsymbol = "";
    /**
     * Either "-" or empty, copied from the visibility of _menos just before a history row is
     * built.
     */
    public static String _negativesign = "";
    /**
     * Outputs of _reducefraction1 and _reducefraction2: each input fraction divided by its gcd,
     * with each sign left on the part where it was typed.
     */
    public static long _reducednum1 = 0L;
    public static long _reduceden1 = 0L;
    public static long _reducednum2 = 0L;
    public static long _reduceden2 = 0L;
    /**
     * True once the current touch gesture has already snapped the panel, so later moves and the
     * release of the same gesture do nothing; cleared on every ACTION_DOWN.
     */
    public static boolean _keyboardmoved = false;
    /**
     * True while _panel2 is in its half-height layout, false while it fills the screen; selects
     * which set of snap tests the touch handler uses.
     */
    public static boolean _keyboardshown = false;
    /**
     * HTML fragments concatenated by _equal_click. The head opens the page and the first
     * numerator, fracmiddle switches to a denominator, fracend closes a fraction, fracstart opens
     * another, and close ends the page.
     */
    public static String _htmlhead = "";
    public static String _htmlfracmiddle = "";
    public static String _htmlfracend = "";
    public static String _htmlfracstart = "";
    public static String _htmlclose = "";
    /**
     * Index of the tutorial overlay to show next; steps 0 to 2 draw something, higher values end
     * the tutorial.
     */
    public static int _tutorialstep = 0;
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answers to whether the key handlers exist, looked up on the first key event and
     * reused afterwards.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public XmlLayoutBuilder _layoutbuilder = null;
    public BitmapDrawable _iconadd = null;
    public BitmapDrawable _iconmultiply = null;
    public BitmapDrawable _iconsubtract = null;
    public BitmapDrawable _iconequal = null;
    public BitmapDrawable _icondivide = null;
    public BitmapDrawable _iconcompare = null;
    public BitmapDrawable _iconsimplify = null;
    public BitmapDrawable _iconexpandmore = null;
    public BitmapDrawable _iconexpandless = null;
    public BitmapDrawable _iconarrowup = null;
    public BitmapDrawable _iconarrowdown = null;
    public BitmapDrawable _iconbackspace = null;
    public LabelWrapper _operation = null;
    public LabelWrapper _equal = null;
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
    public PanelWrapper _panel1 = null;
    public Phone.PhoneVibrate _vibrator = null;
    public LabelWrapper _menos = null;
    public PanelWrapper _panel2 = null;
    public TypefaceWrapper _typeface = null;
    public LabelWrapper _kbhide = null;
    public LabelWrapper _kbshow = null;
    public AdViewWrapper _banner = null;
    public Phone _phone = null;
    public GestureDetectorForB4A _gesture = null;
    public customlistview _clv1 = null;
    public WebViewWrapper _webview1 = null;
    public LabelWrapper _tuparrow = null;
    public LabelWrapper _tdownarrow = null;
    public LabelWrapper _tbkgr = null;
    public LabelWrapper _ttutorial = null;
    public AdViewWrapper.InterstitialAdWrapper _iad = null;
    public FirebaseRemoteConfigWrapper _config = null;
    public main2 _comp = null;
    public main3 _simp = null;
    public main5 _advcal = null;
    public main6 _dectofrac = null;
    public starter _starter = null;

    /**
     * On the first creation in the process, builds processBA and records the screen density; on
     * later creations, finishes an older instance that is still alive. The real setup is deferred
     * to afterFirstLayout, which needs the root view's measured size.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        // Hooks run before mostCurrent is switched to this instance.
        processBA.runHook("oncreate", this, null);
        mostCurrent = this;
        // Drops the previous activity context, so shared code cannot reach a BA tied to an earlier
        // instance before this one creates its own.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the poller does not stop at once because of the flag left by an earlier
        // instance.
        afterFirstLayout = false;
        WaitForLayout wfl = new WaitForLayout();
        // The layout poller is posted here after 5 ms only when the helper returns true; wfl is
        // also handed to the helper itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wfl, false)) {
            BA.handler.postDelayed(wfl, 5L);
        }
    }

    /**
     * Polls every 5 ms until the root layout has a width, then fixes its size and runs the
     * deferred setup once.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Another poller for the same process may already have finished the setup; this keeps
            // it to one run.
            if (afterFirstLayout)
                return;
            // If the activity paused before its first layout, mostCurrent is null and polling
            // stops.
            if (mostCurrent == null)
                return;
            // A width of 0 means the first layout pass has not happened yet, so it tries again in
            // 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Copies the measured size into the layout params, so the root keeps these dimensions
            // from now on.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Builds the activity context, runs module globals, then raises activity_create and
     * activity_resume in that order. The handlers rely on _globals having created their view
     * wrappers before activity_create loads the layout.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.velleria.fractioncalculator", "com.velleria.fractioncalculator.main");
        // Published weakly, so shared code can reach the live activity context without keeping it
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts generated view ids for the layout about to be loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Only in shell mode does the runtime receive the SHELL and CREATE events and rebind the
        // activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.velleria.fractioncalculator.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first, once per process, then this activity's globals. As a result,
        // _ticktimer and _adconfig exist before _activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared after the handler, so only the first activity_create of the process sees true.
        isFirst = false;
        // activity_create runs handler code, so resume is raised only if this instance is still
        // the current one afterwards.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called reflectively on API 11 and later, so the menu is rebuilt
        // from the items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects items added by the handlers; onCreateOptionsMenu turns them into real menu entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when a handler for it exists and lets a hook take
     * over menu building. It then adds each collected item with its icon and click listener.
     * Returns false when no items were added, so no menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true has built the menu itself.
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
                        // Places items marked addToBar in the action bar when there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with the runtime locale, e.g. "Advcal" becomes
            // advcal_click, which _advcal_click handles.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick; other items fall through to the
        // platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        } else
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
        // Raised only when a handler exists, skipping the event call otherwise.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Listener bound to one menu item; raises "<eventName>_click" with the item title as sender
     * and always reports the click as handled.
     */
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

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Hooks may consume the key first; otherwise it goes to activity_keypress if that handler
     * exists. Back on API 18+ is posted to the handler and reported as consumed at once. Other
     * keys are handled inline and fall back to the platform when the handler returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Looked up once per instance and cached.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            } else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs activity_keypress either later through run or inline through runDirectly.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            // A null or true result counts as handled. A false result on the back key finishes the
            // activity here, because the key was already reported as consumed when it was posted.
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Forwards key-up to activity_keyup if it exists; a null or true result consumes the key.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause can arrive before the deferred setup has created _activity; then nothing is
        // raised.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes ResumeMessage and WaitForLayout skip work for this instance.
        mostCurrent = null;
        // An instance that is only pausing is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so onCreate does not try to finish a destroyed instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes this instance current again before activity_resume is scheduled.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    /**
     * Posted resume event. It is dropped if another instance became current, or this one paused,
     * before it ran.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to the runtime first; hooks then see only the request and result codes,
        // not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Runs _globals through the event system, so the module's instance fields are recreated
        // for this activity.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission, true when it was granted.
        for (int i = 0; i < permissions.length; i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * Reports whether any of the five screens has a current instance; each screen's mostCurrent is
     * null while it is paused.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        vis = vis | (main2.mostCurrent != null);
        vis = vis | (main3.mostCurrent != null);
        vis = vis | (main5.mostCurrent != null);
        vis = vis | (main6.mostCurrent != null);
        return vis;
    }

    /**
     * Tapping the background hides the operator picker _panel1 with a 200 ms animation.
     */
    public static String _activity_click() throws Exception {
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        return "";
    }

    /**
     * Loads the "main" layout, icons and menu, and styles the fields. It then selects the first
     * numerator with addition, starts the blink timer, restores or records the last-used screen,
     * seeds ad keys in the store and starts the remote config fetch. The layout must load before
     * any view wrapper is touched, and _typeface must be set before _resetkeypad and
     * _applytypeface use it.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        ACActionBar actionBar = new ACActionBar();
        actionBar.Initialize(mostCurrent.activityBA);
        actionBar.setTitle("");
        actionBar.setSubtitle(BA.ObjectToCharSequence(""));
        // Loading the layout fills the view wrapper fields created in _globals, so nothing above
        // this line may touch them.
        mostCurrent._activity.LoadLayout("main", mostCurrent.activityBA);
        mostCurrent._panel1.setVisible(false);
        mostCurrent._typeface.setObject(TypefaceWrapper.LoadFromAssets("Roboto-Light.ttf"));
        mostCurrent._iconadd.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_add_black_24dp"));
        mostCurrent._iconbackspace.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_backspace_black_24dp"));
        mostCurrent._iconsubtract.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_remove_black_24dp"));
        mostCurrent._iconmultiply.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_clear_black_24dp"));
        mostCurrent._iconequal.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_pause_black_24dp"));
        mostCurrent._icondivide.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_division_black_24dp"));
        mostCurrent._iconcompare.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_moi_white_24dp"));
        mostCurrent._iconsimplify.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_igual_white_24d"));
        mostCurrent._iconexpandmore.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_expand_more_black_24dp"));
        mostCurrent._iconexpandless.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_expand_less_black_24dp"));
        // The two items with icons go into the action bar and the other two into the overflow
        // menu. Their event names lead to _comp_click, _simp_click, _advcal_click and
        // _dectofrac_click.
        mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Greater than less than"), "comp", mostCurrent._iconcompare.getBitmap(), true);
        mostCurrent._activity.AddMenuItem3(BA.ObjectToCharSequence("Simplify"), "simp", mostCurrent._iconsimplify.getBitmap(), true);
        mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("ac")), "Advcal");
        mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Decimal to Frac."), "DecToFrac");
        mostCurrent._lbladd.SetBackgroundImage(mostCurrent._iconadd.getBitmap());
        mostCurrent._lblmulti.SetBackgroundImage(mostCurrent._iconmultiply.getBitmap());
        mostCurrent._lblsus.SetBackgroundImage(mostCurrent._iconsubtract.getBitmap());
        mostCurrent._lbldiv.SetBackgroundImage(mostCurrent._icondivide.getBitmap());
        mostCurrent._nbs.SetBackgroundImage(mostCurrent._iconbackspace.getBitmap());
        mostCurrent._operation.SetBackgroundImage(mostCurrent._iconadd.getBitmap());
        mostCurrent._equal.SetBackgroundImage(mostCurrent._iconequal.getBitmap());
        mostCurrent._customview11.SetBackgroundImage(mostCurrent._iconsubtract.getBitmap());
        mostCurrent._menos.SetBackgroundImage(mostCurrent._iconsubtract.getBitmap());
        mostCurrent._activity.setColor(Colors.RGB(230, 230, 230));
        mostCurrent._nume1.setColor(Colors.Transparent);
        mostCurrent._deno1.setColor(Colors.Transparent);
        mostCurrent._nume2.setColor(Colors.Transparent);
        mostCurrent._deno2.setColor(Colors.Transparent);
        mostCurrent._lblbar1.setColor(Colors.RGB(0, 157, 167));
        mostCurrent._lblbar2.setColor(Colors.RGB(0, 157, 167));
        mostCurrent._lblbar3.setColor(Colors.RGB(0, 157, 167));
        // Starts with no field active and addition chosen; _nume1_click below then activates the
        // first numerator.
        _activefield = 0;
        _operationcode = 1;
        _setlabelcolors();
        _resetkeypad();
        _settextstyles();
        mostCurrent._menos.setVisible(false);
        // The shadow image is sampled at the panel's current size, which is known only after the
        // layout has loaded.
        mostCurrent._panel2.SetBackgroundImage(Common.LoadBitmapSample(File.getDirAssets(), "labelshadow3.png",
                mostCurrent._panel2.getWidth(), mostCurrent._panel2.getHeight()).getObject());
        _applytypeface();
        mostCurrent._kbhide.setColor(Colors.Transparent);
        mostCurrent._kbshow.setColor(Colors.Transparent);
        mostCurrent._kbshow.SetBackgroundImage(mostCurrent._iconexpandmore.getBitmap());
        mostCurrent._clv1._asview().setColor(Colors.Transparent);
        // Matches _operationcode 1, so the first history row shows a plus sign even without an
        // operator tap.
        _operatorsymbol = "+";
        _nume1_click();
        // The screen-view event is sent only on the first create in the process.
        if (_firsttime) {
            if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                mostCurrent._starter._analytics.SendEvent("ScreenView", Common.createMap(new Object[] {"Pantalla", "Main"}));
            }
        }
        // Touches on _kbhide go to the GestureKBSHOW handlers below; _keyboardshown starts true
        // because the layout opens in its half-height state.
        mostCurrent._gesture.SetOnGestureListener(processBA, mostCurrent._kbhide.getObject(), "GestureKBSHOW");
        _keyboardmoved = false;
        _keyboardshown = true;
        // 300 ms between ticks gives a 600 ms on-off blink cycle on the active field.
        _ticktimer.Initialize(processBA, "timer1", 300L);
        _ticktimer.setEnabled(true);
        // A stored "LastOne" of 1 reopens the advanced calculator and closes this screen. If the
        // key is absent, this is a first launch: 0 is stored and the tutorial starts.
        if (mostCurrent._starter._kvs._containskey("LastOne")) {
            // Reopen the advanced calculator if it was the last screen used
            if (mostCurrent._starter._kvs._get("LastOne").equals(1)) {
                Common.StartActivity(processBA, mostCurrent._advcal.getObject());
                mostCurrent._activity.Finish();
            }
        } else {
            mostCurrent._starter._kvs._put("LastOne", 0);
            _showtutorial();
        }
        // Seeds the interstitial timestamp with the first launch time and keeps interstitials
        // disabled. Only a load completing more than ten minutes later can enable them.
        if (Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_TIME"))) {
            mostCurrent._starter._kvs._put("main_IAD_TIME", DateTime.getNow());
        }
        if (Common.Not(mostCurrent._starter._kvs._containskey("main_IAD_ENABLE"))) {
            mostCurrent._starter._kvs._put("main_IAD_ENABLE", false);
        }
        // On first launch, stores an ad map with ads on ("enb" false) under "uppertext" and makes
        // it _adconfig.
        if (Common.Not(mostCurrent._starter._kvs._containskey("uppertext"))) {
            Map map = new Map();
            map.Initialize();
            map.Put("time", "null");
            map.Put("tipo", "null");
            map.Put("enb", false);
            _adconfig = map;
            mostCurrent._starter._kvs._put("uppertext", map.getObject());
        }
        // The fetch result arrives in _config_onfetchcomplete, which may rewrite "uppertext" and
        // create the ads.
        _initremoteconfig();
        // _adconfig is reloaded from the store here, so it holds the saved map on launches where
        // the block above did not run.
        _adconfig.setObject((Map.MyMap) mostCurrent._starter._kvs._get("uppertext"));
        return "";
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // Banner calls are limited to SDK above 8, an initialized banner and ads switched on;
        // _activity_resume applies the same test.
        if (mostCurrent._phone.getSdkVersion() > 8 && mostCurrent._banner.IsInitialized()
                && _adconfig.Get("enb").equals(false)) {
            mostCurrent._banner.Pause();
        }
        return "";
    }

    public static String _activity_resume() throws Exception {
        if (mostCurrent._phone.getSdkVersion() > 8 && mostCurrent._banner.IsInitialized()
                && _adconfig.Get("enb").equals(false)) {
            mostCurrent._banner.Resume();
        }
        return "";
    }

    /**
     * After the banner closes, or in the handler below after a failed load, another ad is
     * requested while ads are on.
     */
    public static String _ad_adclosed() throws Exception {
        if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
            mostCurrent._banner.LoadAd();
        }
        return "";
    }

    public static String _ad_adscreendismissed() throws Exception {
        return "";
    }

    public static String _ad_failedtoreceivead(String _errorcode) throws Exception {
        if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
            mostCurrent._banner.LoadAd();
        }
        return "";
    }

    public static String _ad_receivead() throws Exception {
        return "";
    }

    /**
     * Records this screen choice only once the key exists, so the next create of main goes
     * straight to the advanced calculator.
     */
    public static String _advcal_click() throws Exception {
        if (mostCurrent._starter._kvs._containskey("LastOne")) {
            mostCurrent._starter._kvs._put("LastOne", 1);
        }
        Common.StartActivity(processBA, mostCurrent._advcal.getObject());
        return "";
    }

    public static String _advideo_adclosed() throws Exception {
        return "";
    }

    public static String _advideo_adopened() throws Exception {
        return "";
    }

    public static String _advideo_receivead() throws Exception {
        return "";
    }

    public static String _advideo_rewarded(Object _item) throws Exception {
        return "";
    }

    public static String _advieo_failedtoreceivead(String _errorcode) throws Exception {
        return "";
    }

    /**
     * Every tutorial view is initialized with the "bgwtc" event. Tapping any of them removes all
     * four and shows the next step.
     */
    public static String _bgwtc_click() throws Exception {
        mostCurrent._tbkgr.RemoveView();
        mostCurrent._tuparrow.RemoveView();
        mostCurrent._tdownarrow.RemoveView();
        mostCurrent._ttutorial.RemoveView();
        _tutorialstep++;
        _showtutorial();
        return "";
    }

    /**
     * Clears the digit keys' backgrounds and applies the loaded typeface to them; _typeface must
     * be set first.
     */
    public static String _resetkeypad() throws Exception {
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
     * Handles a key press, routed by the sender's tag. "BS" deletes the last character, "-"
     * toggles a leading minus, and any other key appends its own text to the active field. Nothing
     * is typed when no field is active. Before that, an interstitial is shown if it is loaded, ads
     * are on and the stored enable flag is true.
     */
    public static String _btnevent_click() throws Exception {
        if (mostCurrent._iad.IsInitialized() && _adconfig.Get("enb").equals(false) && mostCurrent._iad.getReady()) {
            if (mostCurrent._starter._kvs._get("main_IAD_ENABLE").equals(true)) {
                mostCurrent._iad.Show();
            }
        }
        // The sender's tag and text come from the layout, so each key label must carry its tag
        // there.
        LabelWrapper _btnclicked = new LabelWrapper();
        _btnclicked.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        switch (_activefield) {
            case 1:
                // switchObjectToInt gives 0 for "BS" and 1 for "-", and any other tag takes the
                // default case; the same mapping holds in all four field cases.
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS", "-")) {
                    case 0:
                        // Backspace on an empty field does nothing and does not vibrate.
                        if (mostCurrent._nume1.getText().length() > 0) {
                            mostCurrent._vibrator.Vibrate(processBA, 15L);
                            mostCurrent._nume1.setText(BA.ObjectToCharSequence(mostCurrent._nume1.getText()
                                    .substring(0, mostCurrent._nume1.getText().length() - 1)));
                        }
                        break;
                    case 1:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        // The minus is only ever prepended, so removing the first character
                        // removes it: "12" becomes "-12" and then "12" again.
                        if (mostCurrent._nume1.getText().contains("-")) {
                            mostCurrent._nume1.setText(BA.ObjectToCharSequence(mostCurrent._nume1.getText().substring(1)));
                        } else {
                            mostCurrent._nume1.setText(BA.ObjectToCharSequence(_btnclicked.getText() + mostCurrent._nume1.getText()));
                        }
                        break;
                    default:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        // Keys append in order, e.g. "1" then "5" gives "15".
                        mostCurrent._nume1.setText(BA.ObjectToCharSequence(mostCurrent._nume1.getText() + _btnclicked.getText()));
                        break;
                }
                break;
            case 2:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS", "-")) {
                    case 0:
                        if (mostCurrent._deno1.getText().length() > 0) {
                            mostCurrent._vibrator.Vibrate(processBA, 15L);
                            mostCurrent._deno1.setText(BA.ObjectToCharSequence(mostCurrent._deno1.getText()
                                    .substring(0, mostCurrent._deno1.getText().length() - 1)));
                        }
                        break;
                    case 1:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        if (mostCurrent._deno1.getText().contains("-")) {
                            mostCurrent._deno1.setText(BA.ObjectToCharSequence(mostCurrent._deno1.getText().substring(1)));
                        } else {
                            mostCurrent._deno1.setText(BA.ObjectToCharSequence(_btnclicked.getText() + mostCurrent._deno1.getText()));
                        }
                        break;
                    default:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        mostCurrent._deno1.setText(BA.ObjectToCharSequence(mostCurrent._deno1.getText() + _btnclicked.getText()));
                        break;
                }
                break;
            case 3:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS", "-")) {
                    case 0:
                        if (mostCurrent._nume2.getText().length() > 0) {
                            mostCurrent._vibrator.Vibrate(processBA, 15L);
                            mostCurrent._nume2.setText(BA.ObjectToCharSequence(mostCurrent._nume2.getText()
                                    .substring(0, mostCurrent._nume2.getText().length() - 1)));
                        }
                        break;
                    case 1:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        if (mostCurrent._nume2.getText().contains("-")) {
                            mostCurrent._nume2.setText(BA.ObjectToCharSequence(mostCurrent._nume2.getText().substring(1)));
                        } else {
                            mostCurrent._nume2.setText(BA.ObjectToCharSequence(_btnclicked.getText() + mostCurrent._nume2.getText()));
                        }
                        break;
                    default:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        mostCurrent._nume2.setText(BA.ObjectToCharSequence(mostCurrent._nume2.getText() + _btnclicked.getText()));
                        break;
                }
                break;
            case 4:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS", "-")) {
                    case 0:
                        if (mostCurrent._deno2.getText().length() > 0) {
                            mostCurrent._vibrator.Vibrate(processBA, 15L);
                            mostCurrent._deno2.setText(BA.ObjectToCharSequence(mostCurrent._deno2.getText()
                                    .substring(0, mostCurrent._deno2.getText().length() - 1)));
                        }
                        break;
                    case 1:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        if (mostCurrent._deno2.getText().contains("-")) {
                            mostCurrent._deno2.setText(BA.ObjectToCharSequence(mostCurrent._deno2.getText().substring(1)));
                        } else {
                            mostCurrent._deno2.setText(BA.ObjectToCharSequence(_btnclicked.getText() + mostCurrent._deno2.getText()));
                        }
                        break;
                    default:
                        mostCurrent._vibrator.Vibrate(processBA, 15L);
                        mostCurrent._deno2.setText(BA.ObjectToCharSequence(mostCurrent._deno2.getText() + _btnclicked.getText()));
                        break;
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * A long press on backspace clears the active field. With no field active, it clears both
     * fractions and sets each result label to a single space.
     */
    public static String _btnevent_longclick() throws Exception {
        LabelWrapper _btnclicked = new LabelWrapper();
        _btnclicked.setObject((TextView) Common.Sender(mostCurrent.activityBA));
        switch (_activefield) {
            case 0:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS")) {
                    case 0:
                        mostCurrent._vibrator.Vibrate(processBA, 20L);
                        mostCurrent._nume1.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._deno1.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._nume2.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._deno2.setText(BA.ObjectToCharSequence(""));
                        mostCurrent._nume3.setText(BA.ObjectToCharSequence(" "));
                        mostCurrent._deno3.setText(BA.ObjectToCharSequence(" "));
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS")) {
                    case 0:
                        mostCurrent._vibrator.Vibrate(processBA, 20L);
                        mostCurrent._nume1.setText(BA.ObjectToCharSequence(""));
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS")) {
                    case 0:
                        mostCurrent._vibrator.Vibrate(processBA, 20L);
                        mostCurrent._deno1.setText(BA.ObjectToCharSequence(""));
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS")) {
                    case 0:
                        mostCurrent._vibrator.Vibrate(processBA, 20L);
                        mostCurrent._nume2.setText(BA.ObjectToCharSequence(""));
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (BA.switchObjectToInt(_btnclicked.getTag(), "BS")) {
                    case 0:
                        mostCurrent._vibrator.Vibrate(processBA, 20L);
                        mostCurrent._deno2.setText(BA.ObjectToCharSequence(""));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Reduces both inputs and combines them by cross multiplication for the chosen operation, then
     * writes the raw result. The result is simplified and validated only when neither its
     * denominator nor its numerator exceeds the display limit.
     */
    public static String _calculateresult() throws Exception {
        _reducefraction1();
        _reducefraction2();
        // Working on reduced inputs keeps the products smaller, e.g. 2/4 + 3/6 is computed as 1/2
        // + 1/2.
        long _fnume1 = _reducednum1;
        long _fdeno1 = _reduceden1;
        long _fnume2 = _reducednum2;
        long _fdeno2 = _reduceden2;
        switch (_operationcode) {
            case 1:
                // a/b + c/d = (a*d + c*b)/(b*d); 1/2 + 1/3 writes 5 over 6.
                mostCurrent._nume3.setText(BA.ObjectToCharSequence(_fnume1 * _fdeno2 + _fnume2 * _fdeno1));
                mostCurrent._deno3.setText(BA.ObjectToCharSequence(_fdeno1 * _fdeno2));
                // The denominator is checked first; if it overflows, the numerator check is
                // skipped, and the overflow branch has already cleared the result.
                if (!_checkresultoverflow(_fdeno1 * _fdeno2) && !_checkresultoverflow(_fnume1 * _fdeno2 + _fdeno1 * _fnume2)) {
                    _simplifyresult();
                    _validateresult();
                }
                break;
            case 2:
                // a/b × c/d = (a*c)/(b*d); 2/3 × 3/4 writes 6 over 12, which simplifies to 1/2.
                mostCurrent._nume3.setText(BA.ObjectToCharSequence(_fnume1 * _fnume2));
                mostCurrent._deno3.setText(BA.ObjectToCharSequence(_fdeno1 * _fdeno2));
                if (!_checkresultoverflow(_fdeno1 * _fdeno2) && !_checkresultoverflow(_fnume1 * _fnume2)) {
                    _simplifyresult();
                    _validateresult();
                }
                break;
            case 3:
                // a/b − c/d = (a*d − c*b)/(b*d); 1/2 − 3/4 writes -2 over 8. Simplified, it
                // becomes 1/4 with _menos shown.
                mostCurrent._nume3.setText(BA.ObjectToCharSequence(_fnume1 * _fdeno2 - _fnume2 * _fdeno1));
                mostCurrent._deno3.setText(BA.ObjectToCharSequence(_fdeno1 * _fdeno2));
                if (!_checkresultoverflow(_fdeno1 * _fdeno2) && !_checkresultoverflow(_fnume1 * _fdeno2 - _fdeno1 * _fnume2)) {
                    _simplifyresult();
                    _validateresult();
                }
                break;
            case 4:
                // Division multiplies by the reciprocal: a/b ÷ c/d = (a*d)/(b*c); 1/2 ÷ 3/4 writes
                // 4 over 6, simplified to 2/3.
                mostCurrent._nume3.setText(BA.ObjectToCharSequence(_fnume1 * _fdeno2));
                mostCurrent._deno3.setText(BA.ObjectToCharSequence(_fdeno1 * _fnume2));
                if (!_checkresultoverflow(_fdeno1 * _fnume2) && !_checkresultoverflow(_fnume1 * _fdeno2)) {
                    _simplifyresult();
                    _validateresult();
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Sets the five background labels to the same light grey used as the blink highlight.
     */
    public static String _setlabelcolors() throws Exception {
        mostCurrent._label1.setColor(Colors.RGB(237, 237, 237));
        mostCurrent._label2.setColor(Colors.RGB(237, 237, 237));
        mostCurrent._label3.setColor(Colors.RGB(237, 237, 237));
        mostCurrent._label4.setColor(Colors.RGB(237, 237, 237));
        mostCurrent._label5.setColor(Colors.RGB(237, 237, 237));
        return "";
    }

    public static String _comp_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._comp.getObject());
        return "";
    }

    /**
     * On a successful fetch, a false "fr_ad" switches ads off (enb true, type "noads", time
     * stamped) and removes any banner. A true flag resets the map to ads on. Either way, the map
     * is saved under "uppertext" and kept in _adconfig. A failed fetch leaves the stored map as it
     * was.
     */
    public static String _config_onfetchcomplete(boolean _success) throws Exception {
        if (_success) {
            mostCurrent._config.activateFetched();
            if (!mostCurrent._config.getBoolean("fr_ad")) {
                Map _ads = new Map();
                _ads.setObject((Map.MyMap) mostCurrent._starter._kvs._get("uppertext"));
                _ads.Put("tipo", "noads");
                _ads.Put("enb", true);
                _ads.Put("time", DateTime.getNow());
                _adconfig = _ads;
                mostCurrent._starter._kvs._put("uppertext", _ads.getObject());
                if (mostCurrent._banner.IsInitialized()) {
                    mostCurrent._banner.RemoveView();
                }
            } else {
                Map _ads = new Map();
                _ads.setObject((Map.MyMap) mostCurrent._starter._kvs._get("uppertext"));
                _ads.Put("tipo", "null");
                _ads.Put("time", "null");
                _ads.Put("enb", false);
                _adconfig = _ads;
                mostCurrent._starter._kvs._put("uppertext", _ads.getObject());
            }
        }
        // Runs after success or failure, so a failed fetch still sets up ads when the stored map
        // has them on.
        if (_adconfig.Get("enb").equals(false)) {
            _initads();
        }
        return "";
    }

    /**
     * "fr_ad" defaults to "true", so ads stay on until a fetch says otherwise; completion is
     * raised to _config_onfetchcomplete through the "Config" event name.
     */
    public static String _initremoteconfig() throws Exception {
        mostCurrent._config.Initialize(processBA, "Config");
        mostCurrent._config.Defaults(Common.createMap(new Object[] {"fr_ad", "true"}));
        mostCurrent._config.fetch(3600);
        return "";
    }

    /**
     * Builds a detached panel of the given size that holds the "WebItem" layout, and loads the
     * HTML into _webview1. The caller is left to add the panel to the list.
     */
    public static PanelWrapper _createwebpanel(String _html, int _wi, int _he) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        // The panel is attached to the activity so the layout loads at the given size, then
        // detached so the list can take it as its own child.
        mostCurrent._activity.AddView(_p.getObject(), 0, 0, _wi, _he);
        _p.LoadLayout("WebItem", mostCurrent.activityBA);
        _p.RemoveView();
        mostCurrent._webview1.setColor(Colors.Transparent);
        mostCurrent._webview1.LoadHtml(_html);
        mostCurrent._webview1.RequestFocus();
        return _p;
    }

    public static String _dectofrac_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._dectofrac.getObject());
        return "";
    }

    /**
     * Makes a field active and restarts the blink so the highlight appears on the next tick, and
     * clears the other input fields' highlight. _deno2_click, _nume1_click and _nume2_click follow
     * the same pattern with fields 4, 1 and 3.
     */
    public static String _deno1_click() throws Exception {
        _blinkphase = 1;
        _activefield = 2;
        mostCurrent._nume1.setColor(Colors.Transparent);
        mostCurrent._nume2.setColor(Colors.Transparent);
        mostCurrent._deno2.setColor(Colors.Transparent);
        return "";
    }

    public static String _deno2_click() throws Exception {
        _blinkphase = 1;
        _activefield = 4;
        mostCurrent._deno1.setColor(Colors.Transparent);
        mostCurrent._nume2.setColor(Colors.Transparent);
        mostCurrent._nume1.setColor(Colors.Transparent);
        return "";
    }

    /**
     * Validates both fractions, computes the result and appends a history row showing the whole
     * equation; on invalid input it clears the result. Analytics events are sent in both cases.
     */
    public static String _equal_click() throws Exception {
        mostCurrent._vibrator.Vibrate(processBA, 20L);
        // Each validation returns true on error. Because of the short-circuit, the second fraction
        // is checked only when the first one passes.
        if (!_validatefraction(mostCurrent._nume1, mostCurrent._deno1, 1)
                && !_validatefraction(mostCurrent._nume2, mostCurrent._deno2, 2)) {
            _calculateresult();
            _activefield = 0;
            mostCurrent._nume1.setColor(Colors.Transparent);
            mostCurrent._deno1.setColor(Colors.Transparent);
            mostCurrent._nume2.setColor(Colors.Transparent);
            mostCurrent._deno2.setColor(Colors.Transparent);
            // _menos was set by _simplifyresult during _calculateresult, so the sign matches this
            // result.
            if (mostCurrent._menos.getVisible()) {
                _negativesign = "-";
            } else if (!mostCurrent._menos.getVisible()) {
                _negativesign = "";
            }
            // The row HTML holds the two input fractions with the operator, an equals sign, the
            // sign and the result fraction. It is rendered in a 200 dip tall panel and added to
            // the list as a 70 dip item.
            mostCurrent._clv1._add(_createwebpanel(_htmlhead + mostCurrent._nume1.getText() + _htmlfracmiddle
                    + mostCurrent._deno1.getText() + _htmlfracend + "&nbsp;" + _operatorsymbol + "&nbsp;"
                    + _htmlfracstart + mostCurrent._nume2.getText() + _htmlfracmiddle + mostCurrent._deno2.getText()
                    + _htmlfracend + "&nbsp;=&nbsp;" + _negativesign + " " + _htmlfracstart
                    + mostCurrent._nume3.getText() + _htmlfracmiddle + mostCurrent._deno3.getText() + _htmlfracend
                    + _htmlclose, mostCurrent._clv1._asview().getWidth(), Common.DipToCurrent(200)),
                    Common.DipToCurrent(70), "");
            // Scrolls to the bottom so the newest row is visible.
            mostCurrent._clv1._setscrollviewoffsety(mostCurrent._clv1._getscrollviewlimity());
        } else {
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
        }
        if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
            mostCurrent._starter._tracker.TrackEvent(processBA, "Botones Main", "boton igual presionado", "Main", 20L);
        }
        if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
            mostCurrent._starter._analytics.SendEvent("Boton_presionado",
                    Common.createMap(new Object[] {"Main",
                    new Map[] {Common.createMap(new Object[] {"Evento", "20"}),
                    Common.createMap(new Object[] {"Boton", "Igual"})}}));
        }
        return "";
    }

    /**
     * Applies the loaded typeface to the six fraction labels.
     */
    public static String _applytypeface() throws Exception {
        mostCurrent._nume1.setTypeface(mostCurrent._typeface.getObject());
        mostCurrent._deno1.setTypeface(mostCurrent._typeface.getObject());
        mostCurrent._nume2.setTypeface(mostCurrent._typeface.getObject());
        mostCurrent._deno2.setTypeface(mostCurrent._typeface.getObject());
        mostCurrent._nume3.setTypeface(mostCurrent._typeface.getObject());
        mostCurrent._deno3.setTypeface(mostCurrent._typeface.getObject());
        return "";
    }

    // Greatest common divisor (Euclid); returns 1 when either value is 0
    public static long _gcd(long _a, long _b) throws Exception {
        // The branch is chosen by comparing the arguments as given, while the loops use absolute
        // values; the callers pass non-negative values. For gcd(18, 12): 18%12=6, then 12%6=0, so
        // it returns 6. Equal non-zero inputs skip both loops and return the value itself, e.g.
        // gcd(5, 5) = 5.
        long _gcdr = 1L;
        long _dividend = (long) Common.Abs(_a);
        long _divisor = (long) Common.Abs(_b);
        if (_a != 0L && _b != 0L) {
            if (_a > _b) {
                while (_gcdr != 0L) {
                    _gcdr = _dividend % _divisor;
                    _dividend = _divisor;
                    _divisor = _gcdr;
                }
            } else if (_b > _a) {
                // For gcd(12, 18) the smaller value becomes the divisor: 18%12=6, then 12%6=0, so
                // it returns 6.
                long _temp = 1L;
                long _smaller = _dividend;
                _dividend = _divisor;
                while (_temp != 0L) {
                    _temp = _dividend % _smaller;
                    _dividend = _smaller;
                    _smaller = _temp;
                }
            }
        } else {
            _dividend = 1L;
        }
        return _dividend;
    }

    /**
     * Reads the raw result back from the labels and divides both parts by their gcd. Any sign
     * moves to _menos, so both labels end up non-negative. A zero numerator yields 0 over 1.
     */
    public static String _simplifyresult() throws Exception {
        long _num;
        // Non-numeric text counts as 0 for the sign tests below.
        if (Common.IsNumber(mostCurrent._nume3.getText())) {
            _num = (long) Double.parseDouble(mostCurrent._nume3.getText());
        } else {
            _num = 0L;
        }
        long _den;
        if (Common.IsNumber(mostCurrent._deno3.getText())) {
            _den = (long) Double.parseDouble(mostCurrent._deno3.getText());
        } else {
            _den = 0L;
        }
        // The gcd uses the absolute parsed values, e.g. -6 and 8 give gcd(6, 8) = 2.
        long _absnum = (long) Common.Abs(Double.parseDouble(mostCurrent._nume3.getText()));
        long _drgcd = _gcd(_absnum, (long) Common.Abs(Double.parseDouble(mostCurrent._deno3.getText())));
        // A zero numerator gives 0 over |d/d| = 1, e.g. 0/6 becomes 0 over 1.
        if (_absnum == 0L) {
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat(Double.parseDouble(mostCurrent._nume3.getText()), 0, 0)));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(Double.parseDouble(mostCurrent._deno3.getText())
                    / Double.parseDouble(mostCurrent._deno3.getText())), 0, 0, 0, false)));
            mostCurrent._menos.setVisible(false);
        } else if (_num < 0L && _den < 0L) {
            // Two negative parts cancel: -6 over -8 becomes 3 over 4 without the minus.
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(_num) / _drgcd, 0, 0, 0, false)));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(_den) / _drgcd, 0, 0, 0, false)));
            mostCurrent._menos.setVisible(false);
        } else if (_num >= 0L && _den >= 0L) {
            // Both parts non-negative: 6 over 8 becomes 3 over 4.
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double) _num / _drgcd, 0, 0, 0, false)));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2((double) _den / _drgcd, 0, 0, 0, false)));
            mostCurrent._menos.setVisible(false);
        } else {
            // Exactly one negative part: -6 over 8, or 6 over -8, becomes 3 over 4 with _menos
            // shown.
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(_num) / _drgcd, 0, 0, 0, false)));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(Common.NumberFormat2(Common.Abs(_den) / _drgcd, 0, 0, 0, false)));
            mostCurrent._menos.setVisible(true);
        }
        return "";
    }

    /**
     * Reduces the first input fraction by the gcd of its absolute parts into _reducednum1 and
     * _reduceden1, keeping each sign where it was typed. It expects texts that parse as numbers,
     * which _equal_click checks first.
     */
    public static String _reducefraction1() throws Exception {
        long _num;
        if (Common.IsNumber(mostCurrent._nume1.getText())) {
            _num = (long) Common.Abs(Double.parseDouble(mostCurrent._nume1.getText()));
        } else {
            _num = 0L;
        }
        // A non-numeric denominator passes 0 to the gcd, which then returns 1.
        long _rgcd = _gcd(_num,
                Common.IsNumber(mostCurrent._deno1.getText())
                ? (long) Common.Abs(Double.parseDouble(mostCurrent._deno1.getText())) : 0L);
        // A zero numerator gives 0 over |d/d| = 1, e.g. 0/7 becomes 0/1.
        if (_num == 0L) {
            _reducednum1 = (long) Double.parseDouble(Common.NumberFormat(Common.Abs(Double.parseDouble(mostCurrent._nume1.getText())), 0, 0));
            _reduceden1 = (long) Double.parseDouble(Common.NumberFormat(Common.Abs(Double.parseDouble(mostCurrent._deno1.getText())
                    / Double.parseDouble(mostCurrent._deno1.getText())), 0, 0));
        } else {
            // -4/6 has gcd(4, 6) = 2 and becomes -2/3; 4/-6 becomes 2/-3.
            _reducednum1 = (long) (Double.parseDouble(mostCurrent._nume1.getText()) / _rgcd);
            _reduceden1 = (long) (Double.parseDouble(mostCurrent._deno1.getText()) / _rgcd);
        }
        return "";
    }

    /**
     * Same reduction for the second fraction, into _reducednum2 and _reduceden2.
     */
    public static String _reducefraction2() throws Exception {
        long _num;
        if (Common.IsNumber(mostCurrent._nume2.getText())) {
            _num = (long) Common.Abs(Double.parseDouble(mostCurrent._nume2.getText()));
        } else {
            _num = 0L;
        }
        long _rgcd = _gcd(_num,
                Common.IsNumber(mostCurrent._deno2.getText())
                ? (long) Common.Abs(Double.parseDouble(mostCurrent._deno2.getText())) : 0L);
        if (_num == 0L) {
            _reducednum2 = (long) Double.parseDouble(Common.NumberFormat(Common.Abs(Double.parseDouble(mostCurrent._nume2.getText())), 0, 0));
            _reduceden2 = (long) Double.parseDouble(Common.NumberFormat(Common.Abs(Double.parseDouble(mostCurrent._deno2.getText())
                    / Double.parseDouble(mostCurrent._deno2.getText())), 0, 0));
        } else {
            _reducednum2 = (long) (Double.parseDouble(mostCurrent._nume2.getText()) / _rgcd);
            _reduceden2 = (long) (Double.parseDouble(mostCurrent._deno2.getText()) / _rgcd);
        }
        return "";
    }

    public static String _gesturekbshow_ondown(float _x, float _y, Object _motionevent) throws Exception {
        return "";
    }

    /**
     * While no snap has happened in this gesture, grows _panel2 by the drag distance and moves
     * both handle labels with it. The panel never gets shorter than half the screen height. The
     * handles stay between half height and the bottom edge minus their own height.
     */
    public static String _gesturekbshow_ondrag(float _x, float _y, Object _motionevent) throws Exception {
        if (!_keyboardmoved) {
            // E.g. on a 1000 px tall screen, the height stays at least 500 whatever the drag.
            mostCurrent._panel2.setHeight((int) Common.Max(Common.PerYToCurrent(50.0F, mostCurrent.activityBA),
                    mostCurrent._panel2.getHeight() + _y));
            mostCurrent._kbshow.setTop((int) Common.Max(Common.PerYToCurrent(50.0F, mostCurrent.activityBA),
                    Common.Min(mostCurrent._kbshow.getTop() + _y,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._kbshow.getHeight())));
            mostCurrent._kbhide.setTop((int) Common.Max(Common.PerYToCurrent(50.0F, mostCurrent.activityBA),
                    Common.Min(mostCurrent._kbhide.getTop() + _y,
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - mostCurrent._kbhide.getHeight())));
        }
        return "";
    }

    public static String _gesturekbshow_onfling(float _velocityx, float _velocityy, Object _e1, Object _e2) throws Exception {
        return "";
    }

    /**
     * Snaps the layout on touch. In the shown state, dragging the _kbshow bottom below 70% of the
     * height expands _panel2 to full height and hides the banner; a release short of that snaps
     * back to half height. In the hidden state, pulling above 80% restores half height; a release
     * short of that returns to full height. Each gesture snaps at most once.
     */
    public static boolean _gesturekbshow_ontouch(int _action, float _x, float _y, Object _motionevent) throws Exception {
        // Each new touch allows one snap again.
        if (_action == ActivityWrapper.ACTION_DOWN) {
            _keyboardmoved = false;
        }
        if (_keyboardshown) {
            // E.g. on a 1000 px screen with a 60 px handle, the full-height snap triggers once the
            // handle's top passes 640.
            if (mostCurrent._kbshow.getTop() + mostCurrent._kbshow.getHeight()
                    > Common.PerYToCurrent(70.0F, mostCurrent.activityBA) && !_keyboardmoved) {
                // _panel2 takes the full screen, and both handles sit 2 dip above the bottom edge.
                mostCurrent._panel2.SetLayoutAnimated(300, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                mostCurrent._kbshow.SetLayoutAnimated(300, mostCurrent._kbshow.getLeft(),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(2)
                        - mostCurrent._kbshow.getHeight(), mostCurrent._kbshow.getWidth(),
                        mostCurrent._kbshow.getHeight());
                mostCurrent._kbhide.SetLayoutAnimated(300, mostCurrent._kbhide.getLeft(),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(2)
                        - mostCurrent._kbhide.getHeight(), mostCurrent._kbhide.getWidth(),
                        mostCurrent._kbhide.getHeight());
                mostCurrent._kbshow.SetBackgroundImage(mostCurrent._iconexpandless.getBitmap());
                // _panel2_click also hides the operator picker and deselects every input field.
                _panel2_click();
                if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
                    mostCurrent._banner.setVisible(false);
                }
                // Clearing _keyboardshown switches the next touch to the hidden-state tests.
                _keyboardmoved = true;
                _keyboardshown = false;
            } else if (_action == ActivityWrapper.ACTION_UP && !_keyboardmoved) {
                // A release without enough drag returns to half height, and _keyboardshown stays
                // true.
                mostCurrent._panel2.SetLayoutAnimated(300, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
                mostCurrent._kbshow.SetLayoutAnimated(300, mostCurrent._kbshow.getLeft(),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - mostCurrent._kbshow.getHeight(),
                        mostCurrent._kbshow.getWidth(), mostCurrent._kbshow.getHeight());
                mostCurrent._kbhide.SetLayoutAnimated(300, mostCurrent._kbhide.getLeft(),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - mostCurrent._kbhide.getHeight(),
                        mostCurrent._kbhide.getWidth(), mostCurrent._kbhide.getHeight());
                mostCurrent._kbshow.SetBackgroundImage(mostCurrent._iconexpandmore.getBitmap());
                _panel2_click();
                if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
                    mostCurrent._banner.setVisible(true);
                }
                _keyboardmoved = true;
            }
        } else if (mostCurrent._kbshow.getTop() + mostCurrent._kbshow.getHeight()
                < Common.PerYToCurrent(80.0F, mostCurrent.activityBA) && !_keyboardmoved) {
            // Hidden state with the handle pulled above 80% of the height: restore half height and
            // show the banner.
            mostCurrent._panel2.SetLayoutAnimated(300, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA));
            mostCurrent._kbshow.SetLayoutAnimated(300, mostCurrent._kbshow.getLeft(),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - mostCurrent._kbshow.getHeight(),
                    mostCurrent._kbshow.getWidth(), mostCurrent._kbshow.getHeight());
            mostCurrent._kbhide.SetLayoutAnimated(300, mostCurrent._kbhide.getLeft(),
                    Common.PerYToCurrent(50.0F, mostCurrent.activityBA) - mostCurrent._kbhide.getHeight(),
                    mostCurrent._kbhide.getWidth(), mostCurrent._kbhide.getHeight());
            mostCurrent._kbshow.SetBackgroundImage(mostCurrent._iconexpandmore.getBitmap());
            _panel2_click();
            if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
                mostCurrent._banner.setVisible(true);
            }
            _keyboardmoved = true;
            _keyboardshown = true;
        } else if (_action == ActivityWrapper.ACTION_UP && !_keyboardmoved) {
            // Hidden state released without enough pull: back to full height with the handles at
            // the bottom.
            mostCurrent._panel2.SetLayoutAnimated(300, 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._kbshow.SetLayoutAnimated(300, mostCurrent._kbshow.getLeft(),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(2)
                    - mostCurrent._kbshow.getHeight(), mostCurrent._kbshow.getWidth(), mostCurrent._kbshow.getHeight());
            mostCurrent._kbhide.SetLayoutAnimated(300, mostCurrent._kbhide.getLeft(),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(2)
                    - mostCurrent._kbhide.getHeight(), mostCurrent._kbhide.getWidth(), mostCurrent._kbhide.getHeight());
            mostCurrent._kbshow.SetBackgroundImage(mostCurrent._iconexpandless.getBitmap());
            _panel2_click();
            if (mostCurrent._banner.IsInitialized() && _adconfig.Get("enb").equals(false)) {
                mostCurrent._banner.setVisible(false);
            }
            _keyboardmoved = true;
        }
        // Returning true consumes every touch on the handle.
        return true;
    }

    /**
     * Recreates this activity's wrappers and resets the per-activity statics before the layout
     * loads. It runs on every activity create through initializeGlobals.
     */
    public static String _globals() throws Exception {
        mostCurrent._layoutbuilder = new XmlLayoutBuilder();
        mostCurrent._iconadd = new BitmapDrawable();
        mostCurrent._iconmultiply = new BitmapDrawable();
        mostCurrent._iconsubtract = new BitmapDrawable();
        mostCurrent._iconequal = new BitmapDrawable();
        mostCurrent._icondivide = new BitmapDrawable();
        mostCurrent._iconcompare = new BitmapDrawable();
        mostCurrent._iconsimplify = new BitmapDrawable();
        mostCurrent._iconexpandmore = new BitmapDrawable();
        mostCurrent._iconexpandless = new BitmapDrawable();
        mostCurrent._iconarrowup = new BitmapDrawable();
        mostCurrent._iconarrowdown = new BitmapDrawable();
        mostCurrent._iconbackspace = new BitmapDrawable();
        _activefield = 0;
        _blinkphase = 0;
        _operationcode = 0;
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
        mostCurrent._typeface = new TypefaceWrapper();
        mostCurrent._kbhide = new LabelWrapper();
        mostCurrent._kbshow = new LabelWrapper();
        _operatorsymbol = "";
        _negativesign = "";
        _reducednum1 = 0L;
        _reduceden1 = 0L;
        _reducednum2 = 0L;
        _reduceden2 = 0L;
        mostCurrent._banner = new AdViewWrapper();
        mostCurrent._phone = new Phone();
        mostCurrent._gesture = new GestureDetectorForB4A();
        _keyboardmoved = false;
        _keyboardshown = false;
        mostCurrent._clv1 = new customlistview();
        mostCurrent._webview1 = new WebViewWrapper();
        // The page head loads a font from the app assets and turns off vertical scrolling. It also
        // styles a .fraction block whose .fdn part has a top border that draws the fraction bar.
        _htmlhead = "<!DOCTYPE html>\n<html>\n<head>\n    <meta charset=\"utf-8\"/>\n    <title></title>\n    <style type=\"text/css\">\n    @font-face { font-family: Material; src: url('file:///android_asset/roboto-light.ttf'); } \n    body{font-family: Material}\n\tbody{font-size: 18px;\n\toverflow-y: hidden;}\n\tli{\n    list-style-type:none;\n    white-space:nowrap;\n    overflow-x:auto;}\n.fraction {\n\tdisplay:inline-block;\n\tposition: relative;\n\tvertical-align: middle;\n\tletter-spacing: 0.001em;\n\ttext-align: center;\n}\n.fraction > span {\n\tdisplay: block;\n\tpadding: 0.1em;\n}\n\n.fraction span.fdn {border-top: thin solid black;}\n</style>\n</head>\n<body>  \n\t<li>\n\t&nbsp;\n\t<div class=\"fraction\">\n\t<span class=\"fup\">";
        _htmlfracmiddle = "</span><span class=\"fdn\">";
        _htmlfracend = "</span></div>";
        _htmlfracstart = "<div class=\"fraction\"><span class=\"fup\">";
        _htmlclose = "</li></body></html>";
        mostCurrent._tuparrow = new LabelWrapper();
        mostCurrent._tdownarrow = new LabelWrapper();
        mostCurrent._tbkgr = new LabelWrapper();
        mostCurrent._ttutorial = new LabelWrapper();
        _tutorialstep = 0;
        mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
        mostCurrent._config = new FirebaseRemoteConfigWrapper();
        return "";
    }

    /**
     * After the interstitial closes, or in the handler below after a failed load, another one is
     * loaded while ads are on.
     */
    public static String _iad_adclosed() throws Exception {
        if (mostCurrent._iad.IsInitialized() && _adconfig.Get("enb").equals(false)) {
            mostCurrent._iad.LoadAd();
        }
        return "";
    }

    /**
     * Opening an interstitial disables further ones and stamps the time, starting the wait that
     * _iad_receivead checks.
     */
    public static String _iad_adopened() throws Exception {
        mostCurrent._starter._kvs._put("main_IAD_ENABLE", false);
        mostCurrent._starter._kvs._put("main_IAD_TIME", DateTime.getNow());
        return "";
    }

    public static String _iad_failedtoreceivead(String _errorcode) throws Exception {
        if (mostCurrent._iad.IsInitialized() && _adconfig.Get("enb").equals(false)) {
            mostCurrent._iad.LoadAd();
        }
        return "";
    }

    /**
     * Re-enables the interstitial only when an ad finishes loading and the stored timestamp is old
     * enough; it never disables it.
     */
    public static String _iad_receivead() throws Exception {
        long _lasttime = BA.ObjectToLongNumber(mostCurrent._starter._kvs._get("main_IAD_TIME"));
        // Allow the interstitial again once ten minutes have passed since the last one
        if (DateTime.getNow() - _lasttime > 600000L) {
            mostCurrent._starter._kvs._put("main_IAD_ENABLE", true);
        }
        return "";
    }

    /**
     * Creates the bottom banner and the interstitial once. The banner height comes from the screen
     * size: under 6 inches, 32 dip in landscape and 50 dip in portrait; otherwise 90 dip.
     */
    public static String _initads() throws Exception {
        int _padding;
        // Landscape is detected by the activity being wider than it is tall.
        if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6.0) {
            if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                    > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                _padding = Common.DipToCurrent(32);
            } else {
                _padding = Common.DipToCurrent(50);
            }
        } else {
            _padding = Common.DipToCurrent(90);
        }
        // Requiring both ads to be uninitialized keeps a repeated fetch callback from creating
        // them twice.
        if (mostCurrent._phone.getSdkVersion() > 8 && Common.Not(mostCurrent._banner.IsInitialized())
                && Common.Not(mostCurrent._iad.IsInitialized())) {
            mostCurrent._banner.Initialize2(mostCurrent.activityBA, "Ad", "ca-app-pub-0000000000000000/BANNER_AD_UNIT_ID",
                    AdViewWrapper.SIZE_SMART_BANNER);
            // The banner top is the screen height minus its height, so it sits flush with the
            // bottom; e.g. a 1000 px height with 150 px padding gives a top of 850.
            mostCurrent._activity.AddView(mostCurrent._banner.getObject(), Common.DipToCurrent(0),
                    Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - _padding,
                    Common.PerXToCurrent(100.0F, mostCurrent.activityBA), _padding);
            mostCurrent._banner.LoadAd();
            mostCurrent._iad.Initialize(mostCurrent.activityBA, "iad", "ca-app-pub-0000000000000000/INTERSTITIAL_AD_UNIT_ID");
            mostCurrent._iad.LoadAd();
        }
        return "";
    }

    /**
     * Operator choice sets the operator icon, code and symbol and hides the picker. The codes are
     * add 1, multiply 2, subtract 3 and divide 4, matching _calculateresult.
     */
    public static String _lbladd_click() throws Exception {
        mostCurrent._operation.SetBackgroundImage(mostCurrent._iconadd.getBitmap());
        _operationcode = 1;
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        _operatorsymbol = "+";
        return "";
    }

    public static String _lbldiv_click() throws Exception {
        mostCurrent._operation.SetBackgroundImage(mostCurrent._icondivide.getBitmap());
        _operationcode = 4;
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        _operatorsymbol = "\u00f7";
        return "";
    }

    public static String _lblmulti_click() throws Exception {
        mostCurrent._operation.SetBackgroundImage(mostCurrent._iconmultiply.getBitmap());
        _operationcode = 2;
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        _operatorsymbol = "\u00d7";
        return "";
    }

    public static String _lblsus_click() throws Exception {
        mostCurrent._operation.SetBackgroundImage(mostCurrent._iconsubtract.getBitmap());
        _operationcode = 3;
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        _operatorsymbol = "\u2212";
        return "";
    }

    /**
     * Black text at size 18 on all six fraction labels; _checkresultoverflow may later shrink the
     * two result labels.
     */
    public static String _settextstyles() throws Exception {
        mostCurrent._nume1.setTextColor(Colors.Black);
        mostCurrent._nume1.setTextSize(18.0F);
        mostCurrent._deno1.setTextColor(Colors.Black);
        mostCurrent._deno1.setTextSize(18.0F);
        mostCurrent._nume2.setTextColor(Colors.Black);
        mostCurrent._nume2.setTextSize(18.0F);
        mostCurrent._deno2.setTextColor(Colors.Black);
        mostCurrent._deno2.setTextSize(18.0F);
        mostCurrent._nume3.setTextColor(Colors.Black);
        mostCurrent._nume3.setTextSize(18.0F);
        mostCurrent._deno3.setTextColor(Colors.Black);
        mostCurrent._deno3.setTextSize(18.0F);
        return "";
    }

    public static String _nume1_click() throws Exception {
        _blinkphase = 1;
        _activefield = 1;
        mostCurrent._deno1.setColor(Colors.Transparent);
        mostCurrent._nume2.setColor(Colors.Transparent);
        mostCurrent._deno2.setColor(Colors.Transparent);
        return "";
    }

    public static String _nume2_click() throws Exception {
        _blinkphase = 1;
        _activefield = 3;
        mostCurrent._deno1.setColor(Colors.Transparent);
        mostCurrent._nume1.setColor(Colors.Transparent);
        mostCurrent._deno2.setColor(Colors.Transparent);
        return "";
    }

    /**
     * Opens the operator picker; choosing an operator closes it again.
     */
    public static String _operation_click() throws Exception {
        mostCurrent._panel1.SetVisibleAnimated(200, true);
        if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
            mostCurrent._starter._tracker.TrackEvent(processBA, "Botones Main", "boton operation presionado", "Main", 10L);
        }
        if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
            mostCurrent._starter._analytics.SendEvent("Boton_presionado",
                    Common.createMap(new Object[] {"Main",
                    new Map[] {Common.createMap(new Object[] {"Evento", "10"}),
                    Common.createMap(new Object[] {"Boton", "Operation"})}}));
        }
        return "";
    }

    public static String _panel1_click() throws Exception {
        return "";
    }

    /**
     * Tapping _panel2 deselects all inputs, so key presses are ignored until a field is tapped.
     */
    public static String _panel2_click() throws Exception {
        mostCurrent._panel1.SetVisibleAnimated(200, false);
        _activefield = 0;
        mostCurrent._nume1.setColor(Colors.Transparent);
        mostCurrent._deno1.setColor(Colors.Transparent);
        mostCurrent._nume2.setColor(Colors.Transparent);
        mostCurrent._deno2.setColor(Colors.Transparent);
        return "";
    }

    /**
     * Runs each module's process globals once per process, starting with this module.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                _process_globals();
                main2._process_globals();
                main3._process_globals();
                main5._process_globals();
                main6._process_globals();
                starter._process_globals();
            } catch (Exception e) {
                // Wrapped because this method cannot throw checked exceptions.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Process-lifetime objects: the tick timer and an empty ad map that _activity_create fills
     * from the store.
     */
    public static String _process_globals() throws Exception {
        _ticktimer = new Timer();
        _adconfig = new Map();
        return "";
    }

    /**
     * After simplification, a result shown as NaN, as the infinity sign or with a denominator of
     * "0" is reported as a syntax error and cleared.
     */
    public static String _validateresult() throws Exception {
        if (mostCurrent._nume3.getText().equals("NaN") || mostCurrent._nume3.getText().equals("\u221e")
                || mostCurrent._deno3.getText().equals("NaN") || mostCurrent._deno3.getText().equals("\u221e")
                || mostCurrent._deno3.getText().equals("0")) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Syntax error1"), false);
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
            if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                mostCurrent._starter._tracker.TrackEvent(processBA, "ERROR Revisar Main", "Syntax ERROR1", "Main", 111L);
            }
            if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                mostCurrent._starter._analytics.SendEvent("Error_revisar",
                        Common.createMap(new Object[] {"Main",
                        new Map[] {Common.createMap(new Object[] {"Evento", "111"}),
                        Common.createMap(new Object[] {"Error", "Syntax error1"})}}));
            }
        }
        return "";
    }

    // Returns true when the fraction is incomplete or its denominator is zero
    public static boolean _validatefraction(LabelWrapper _lblnume, LabelWrapper _lbldeno, int _fracn) throws Exception {
        // Starts as an error and clears only on an accepted path. For "3" over "4", the numerator
        // checks pass and the last else sets _error from _numeerror, which is false. Empty fields,
        // fields holding only "-" and a zero denominator all keep true, and the "-" or zero fields
        // are also emptied.
        boolean _error = true;
        // Offset of the analytics event codes for the second fraction
        int _m;
        // Event codes are "10" followed by _m plus 0 to 4. That gives 100–104 for the first
        // fraction and 105–109 for the second; e.g. a second fraction whose denominator is only
        // "-" sends 108.
        if (_fracn == 2) {
            _m = 5;
        } else {
            _m = 0;
        }
        // Non-empty fields whose denominator text is not a number take this shortcut; numeric
        // denominators go through the checks below.
        if (_lblnume.getText().length() != 0 && !_lblnume.getText().equals("-") && _lbldeno.getText().length() != 0
                && !_lbldeno.getText().equals("-") && !Common.IsNumber(_lbldeno.getText())) {
            _error = false;
        } else {
            boolean _numeerror;
            // The numerator checks only set _numeerror, which decides the result only when the
            // denominator passes.
            if (_lblnume.getText().length() == 0) {
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main",
                            "Error Nume" + BA.NumberToString(_fracn) + " sin numero", "Main",
                            (long) Double.parseDouble(BA.NumberToString(10) + BA.NumberToString(_m)));
                }
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Input_Error",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "10" + BA.NumberToString(_m)}),
                            Common.createMap(new Object[] {"Error", "Error Nume" + BA.NumberToString(_fracn) + " sin numero"})}}));
                }
                _numeerror = true;
            } else if (!_lblnume.getText().equals("-")) {
                _numeerror = false;
            } else {
                _lblnume.setText(BA.ObjectToCharSequence(""));
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main",
                            "Error Nume" + BA.NumberToString(_fracn) + " = -", "Main",
                            (long) Double.parseDouble(BA.NumberToString(10) + BA.NumberToString(_m + 1)));
                }
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Input_Error",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "10" + BA.NumberToString(_m + 1)}),
                            Common.createMap(new Object[] {"Error", "Error Nume" + BA.NumberToString(_fracn) + " = -"})}}));
                }
                _numeerror = true;
            }
            // Every denominator error leaves _error true, whatever the numerator was.
            if (_lbldeno.getText().length() == 0) {
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main",
                            "Error Deno" + BA.NumberToString(_fracn) + " sin numero", "Main",
                            (long) Double.parseDouble(BA.NumberToString(10) + BA.NumberToString(_m + 2)));
                }
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Input_Error",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "10" + BA.NumberToString(_m + 2)}),
                            Common.createMap(new Object[] {"Error", "Error Deno" + BA.NumberToString(_fracn) + " sin numero"})}}));
                }
            } else if (_lbldeno.getText().equals("-")) {
                _lbldeno.setText(BA.ObjectToCharSequence(""));
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main",
                            "Error Deno" + BA.NumberToString(_fracn) + " = -", "Main",
                            (long) Double.parseDouble(BA.NumberToString(10) + BA.NumberToString(_m + 3)));
                }
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Input_Error",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "10" + BA.NumberToString(_m + 3)}),
                            Common.createMap(new Object[] {"Error", "Error Deno" + BA.NumberToString(_fracn) + " = -"})}}));
                }
            } else if (Common.IsNumber(_lbldeno.getText()) && (int) Double.parseDouble(_lbldeno.getText()) == 0) {
                // A zero denominator is emptied so the user has to retype it.
                _lbldeno.setText(BA.ObjectToCharSequence(""));
                Common.ToastMessageShow(BA.ObjectToCharSequence("Can not divide by 0"), true);
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main",
                            "Error Deno" + BA.NumberToString(_fracn) + " = 0", "Main",
                            (long) Double.parseDouble(BA.NumberToString(10) + BA.NumberToString(_m + 4)));
                }
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Input_Error",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "10" + BA.NumberToString(_m + 4)}),
                            Common.createMap(new Object[] {"Error", "Error Deno" + BA.NumberToString(_fracn) + " = 0"})}}));
                }
            } else {
                _error = _numeerror;
            }
        }
        return _error;
    }

    // Scales the result text to its size; returns true when it is too large to show
    public static boolean _checkresultoverflow(long _target) throws Exception {
        // Works on the absolute value. Up to 99,999 uses text size 18, up to 999,999,999 size 14,
        // and up to 999,999,999,999 size 12. Above that, the result is cleared, a toast is shown
        // and true is returned. E.g. 250000 sets size 14 and returns false.
        boolean _error = false;
        if (Common.Abs(_target) > 99999.0 && Common.Abs(_target) <= 9.99999999E08) {
            mostCurrent._nume3.setTextSize(14.0F);
            mostCurrent._deno3.setTextSize(14.0F);
        } else if (Common.Abs(_target) > 9.99999999E08 && Common.Abs(_target) <= 9.99999999999E11) {
            mostCurrent._nume3.setTextSize(12.0F);
            mostCurrent._deno3.setTextSize(12.0F);
        } else if (Common.Abs(_target) > 9.99999999999E11) {
            mostCurrent._nume3.setText(BA.ObjectToCharSequence(""));
            mostCurrent._deno3.setText(BA.ObjectToCharSequence(""));
            Common.ToastMessageShow(BA.ObjectToCharSequence("ERROR the result does not fit in the screen, try a smaller one"), true);
            if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                mostCurrent._starter._tracker.TrackEvent(processBA, "Input Error Main", "Override", "Main", 115L);
            }
            if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                mostCurrent._starter._analytics.SendEvent("Input_Error",
                        Common.createMap(new Object[] {"Main",
                        new Map[] {Common.createMap(new Object[] {"Evento", "115"}),
                        Common.createMap(new Object[] {"Error", "Override"})}}));
            }
            _error = true;
        } else {
            mostCurrent._nume3.setTextSize(18.0F);
            mostCurrent._deno3.setTextSize(18.0F);
        }
        return _error;
    }

    public static String _scrollview1_scrollchanged(int _position) throws Exception {
        return "";
    }

    public static String _simp_click() throws Exception {
        Common.StartActivity(processBA, mostCurrent._simp.getObject());
        return "";
    }

    // Makes the active input field blink
    public static String _timer1_tick() throws Exception {
        // Alternates the active field between the light grey highlight and transparent on each 300
        // ms tick. The click handlers set phase 1, so the highlight appears on the next tick.
        switch (_activefield) {
            case 1:
                switch (_blinkphase) {
                    case 1:
                        mostCurrent._nume1.setColor(Colors.RGB(237, 237, 237));
                        _blinkphase = 2;
                        break;
                    case 2:
                        mostCurrent._nume1.setColor(Colors.Transparent);
                        _blinkphase = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (_blinkphase) {
                    case 1:
                        mostCurrent._deno1.setColor(Colors.RGB(237, 237, 237));
                        _blinkphase = 2;
                        break;
                    case 2:
                        mostCurrent._deno1.setColor(Colors.Transparent);
                        _blinkphase = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 3:
                switch (_blinkphase) {
                    case 1:
                        mostCurrent._nume2.setColor(Colors.RGB(237, 237, 237));
                        _blinkphase = 2;
                        break;
                    case 2:
                        mostCurrent._nume2.setColor(Colors.Transparent);
                        _blinkphase = 1;
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                switch (_blinkphase) {
                    case 1:
                        mostCurrent._deno2.setColor(Colors.RGB(237, 237, 237));
                        _blinkphase = 2;
                        break;
                    case 2:
                        mostCurrent._deno2.setColor(Colors.Transparent);
                        _blinkphase = 1;
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Shows tutorial step _tutorialstep as a half-transparent black overlay with arrows and a hint
     * text from the "tap1", "tap2" or "tapr" string resources. Step 0 creates every view. Steps 1
     * and 2 recreate only the up arrow and the text and re-add the same overlay label.
     */
    public static String _showtutorial() throws Exception {
        switch (_tutorialstep) {
            case 0:
                mostCurrent._tbkgr.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._tuparrow.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._tdownarrow.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._ttutorial.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._iconarrowup.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp"));
                mostCurrent._iconarrowdown.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_arrow_downward_white_24dp"));
                mostCurrent._activity.AddView(mostCurrent._tbkgr.getObject(), 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                // An alpha of 127 out of 255 dims the screen to about half.
                mostCurrent._tbkgr.setColor(Colors.ARGB(127, 0, 0, 0));
                mostCurrent._tbkgr.BringToFront();
                mostCurrent._tuparrow.SetBackgroundImage(mostCurrent._iconarrowup.getBitmap());
                mostCurrent._tuparrow.BringToFront();
                mostCurrent._tdownarrow.SetBackgroundImage(mostCurrent._iconarrowdown.getBitmap());
                mostCurrent._tdownarrow.BringToFront();
                mostCurrent._ttutorial.setTypeface(mostCurrent._typeface.getObject());
                mostCurrent._ttutorial.setTextSize(22.0F);
                mostCurrent._ttutorial.setTextColor(Colors.White);
                mostCurrent._ttutorial.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tap1")));
                // Arrows are 56 dip squares offset by 27 dip from a point, which centres them near
                // it. The down arrow sits around 15% of the height and the up arrows just below
                // 25%.
                mostCurrent._activity.AddView(mostCurrent._tdownarrow.getObject(),
                        Common.PerXToCurrent(16.9F, mostCurrent.activityBA) - Common.DipToCurrent(27),
                        Common.PerYToCurrent(15.0F, mostCurrent.activityBA) - Common.DipToCurrent(27),
                        Common.DipToCurrent(56), Common.DipToCurrent(56));
                mostCurrent._activity.AddView(mostCurrent._tuparrow.getObject(),
                        Common.PerXToCurrent(50.0F, mostCurrent.activityBA) - Common.DipToCurrent(27),
                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA) + Common.DipToCurrent(27),
                        Common.DipToCurrent(56), Common.DipToCurrent(56));
                mostCurrent._activity.AddView(mostCurrent._ttutorial.getObject(),
                        Common.PerXToCurrent(24.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(10.0F, mostCurrent.activityBA), Common.DipToCurrent(300),
                        Common.DipToCurrent(56));
                break;
            case 1:
                mostCurrent._tuparrow.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._ttutorial.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._iconarrowup.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp"));
                mostCurrent._activity.AddView(mostCurrent._tbkgr.getObject(), 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                mostCurrent._tbkgr.setColor(Colors.ARGB(127, 0, 0, 0));
                mostCurrent._tbkgr.BringToFront();
                mostCurrent._tuparrow.SetBackgroundImage(mostCurrent._iconarrowup.getBitmap());
                mostCurrent._tuparrow.BringToFront();
                mostCurrent._ttutorial.setTypeface(mostCurrent._typeface.getObject());
                mostCurrent._ttutorial.setTextSize(22.0F);
                mostCurrent._ttutorial.setTextColor(Colors.White);
                mostCurrent._ttutorial.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tap2")));
                mostCurrent._activity.AddView(mostCurrent._tuparrow.getObject(),
                        Common.PerXToCurrent(33.33F, mostCurrent.activityBA) - Common.DipToCurrent(27),
                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA) + Common.DipToCurrent(27),
                        Common.DipToCurrent(56), Common.DipToCurrent(56));
                mostCurrent._activity.AddView(mostCurrent._ttutorial.getObject(),
                        Common.PerXToCurrent(17.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(300),
                        Common.DipToCurrent(56));
                break;
            case 2:
                mostCurrent._tuparrow.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._ttutorial.Initialize(mostCurrent.activityBA, "bgwtc");
                mostCurrent._iconarrowup.setObject((android.graphics.drawable.BitmapDrawable) mostCurrent._layoutbuilder.GetDrawable("ic_arrow_upward_white_24dp"));
                mostCurrent._activity.AddView(mostCurrent._tbkgr.getObject(), 0, 0,
                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
                mostCurrent._tbkgr.setColor(Colors.ARGB(127, 0, 0, 0));
                mostCurrent._tbkgr.BringToFront();
                mostCurrent._tuparrow.SetBackgroundImage(mostCurrent._iconarrowup.getBitmap());
                mostCurrent._tuparrow.BringToFront();
                mostCurrent._ttutorial.setTypeface(mostCurrent._typeface.getObject());
                mostCurrent._ttutorial.setTextSize(22.0F);
                mostCurrent._ttutorial.setTextColor(Colors.White);
                mostCurrent._ttutorial.setText(BA.ObjectToCharSequence(mostCurrent._layoutbuilder.GetString("tapr")));
                mostCurrent._activity.AddView(mostCurrent._tuparrow.getObject(),
                        Common.PerXToCurrent(67.7F, mostCurrent.activityBA) - Common.DipToCurrent(27),
                        Common.PerYToCurrent(25.0F, mostCurrent.activityBA) + Common.DipToCurrent(27),
                        Common.DipToCurrent(56), Common.DipToCurrent(56));
                mostCurrent._activity.AddView(mostCurrent._ttutorial.getObject(),
                        Common.PerXToCurrent(15.0F, mostCurrent.activityBA),
                        Common.PerYToCurrent(50.0F, mostCurrent.activityBA), Common.DipToCurrent(300),
                        Common.DipToCurrent(56));
                // Reaching the last step sends the tutorial analytics event.
                if (mostCurrent._starter._analytics.getIsGooglePlayServicesAvailable()) {
                    mostCurrent._starter._analytics.SendEvent("Tutorial_1",
                            Common.createMap(new Object[] {"Main",
                            new Map[] {Common.createMap(new Object[] {"Evento", "21"})}}));
                }
                break;
            default:
                break;
        }
        return "";
    }
}
