/*
 * Runs a multi-runner stopwatch screen: a start/stop clock, splits recorded for whichever of up to
 * 15 runner checkboxes are ticked, per-runner rows shown as cumulative or lap times, races saved
 * to and loaded from TinyDB1, a live snapshot kept in TinyDBRecovery so an unfinished race can be
 * resumed, and results sent as a text message. $define builds everything from the GLOBALS,
 * COMPONENTS and EVENTS tables. It creates the components by reflection, runs their property
 * thunks, evaluates every global, then registers events. After that, dispatchEvent sends each
 * event to its Name$Event handler. Handlers reach shared state only through get, set and call on
 * globalVarEnvironment, so none of them can run before $define finishes.
 */
package valvadex.ai_PAChadClancy.XCStopwatch;

import android.util.Log;
import android.widget.Toast;
import com.google.appinventor.components.runtime.*;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.util.*;

/**
 * The Screen1 module: its form environment, $define, event handlers and the lambdas that
 * Screen1$frame routes its selectors to. Globals are g$name and procedures p$name in the
 * global-variable environment; procedures are called through their ModuleMethods.
 */
public class Screen1 extends Form {
    /** The running screen, which the static lambdas reach. */
    static Screen1 $instance;
    /**
     * Each field is assigned by reflection in $define from its COMPONENTS name, so a field name
     * must match its table entry exactly. Code that works per runner finds LabelR1 to LabelR15 by
     * building the name "LabelR" + n and looking it up in the form environment, not through these
     * fields.
     */
    public static Label LabelGPS, LabelRecord, LabelSplitCount, LabelStartingMinutes, LabelMode, LabelTimeCaption,
            LabelRunnersCaption, LabelR1, LabelR2, LabelR3, LabelR4, LabelR5, LabelR6, LabelR7, LabelR8, LabelR9,
            LabelR10, LabelR11, LabelR12, LabelR13, LabelR14, LabelR15;
    public static HorizontalArrangement HorizontalArrangementButtons, HorizontalArrangementInfo,
            HorizontalArrangementTime, HorizontalArrangementData, HorizontalArrangementAthletes;
    public static Button ButtonStartStop, ButtonSplit, ButtonReset, ButtonSplitLabel, ButtonTimeLabel, ButtonSaveData,
            ButtonLabelAthlete, ButtonTextToPhone;
    public static ListPicker ListPickerRetrieve;
    /**
     * Runner n's checkbox is reached as "CheckBoxR" + n through the form environment. Its Text
     * shows the runner's name, and its Checked state picks who receives the next split.
     */
    public static CheckBox CheckBoxR1, CheckBoxR2, CheckBoxR3, CheckBoxR4, CheckBoxR5, CheckBoxR6, CheckBoxR7,
            CheckBoxR8, CheckBoxR9, CheckBoxR10, CheckBoxR11, CheckBoxR12, CheckBoxR13, CheckBoxR14, CheckBoxR15;
    /**
     * TinyDB1 (namespace Races) keeps one tag per saved race. TinyDBRecovery (namespace Recovery)
     * keeps the live clock state, the entries and the runner names under the tag globals.
     */
    public static TinyDB TinyDB1, TinyDBRecovery;
    /**
     * NotifierSetStartingMinutes also shows most of the clock-related alerts, not only the
     * starting-minutes dialog.
     */
    public static Notifier NotifierInputRunnerLabel, NotifierResetRunnerLabels, NotifierRecover,
            NotifierSaveDataButton, NotifierDeleteRecord, NotifierTexting, NotifierLabelForTexts,
            NotifierSetStartingMinutes, NotifierBackPressed, NotifierLoadRecoveryTimes;
    /**
     * Clock1 is both the time source, through SystemTime, and, while enabled, the 100 ms ticker
     * that redraws the time display.
     */
    public static Clock Clock1;
    /**
     * Its LocationChanged handler is the only code that sets gpsTag, which each new split then
     * copies.
     */
    public static LocationSensor LocationSensorForGPSTag;
    public static Texting Texting1;

    /** Each global and procedure, and the selector of its thunk (a procedure's wrapper). */
    static final String[] GLOBALS = {
        "g$running 16", "p$now 18", "g$startTime 19", "p$showTime 21", "g$elapsed 22", "g$startingMinutes 23",
        "p$start 25", "g$showLaps 26", "p$formatTime 28", "p$checkBox 30", "g$gpsTag 31", "g$splitCount 32",
        "p$stop 34", "g$labelRunner 35", "g$recordName 36", "g$records 37", "p$reset 39", "g$textLabel 40",
        "g$runnerCount 41", "p$checked 43", "g$tagStart 44", "g$tagElapsed 45", "g$tagRunning 46", "g$tagEntries 47",
        "g$tagNames 48", "g$textStart 49", "g$textStop 50", "g$colorStart 51", "g$colorStop 52", "g$recovery 53",
        "p$addSplit 56", "p$runnerText 57", "g$lastSplit 58", "g$msPerMinute 59", "g$noSplitText 60",
        "g$unsavedText 61", "g$nameR1 62", "g$nameR2 63", "g$nameR3 64", "g$nameR4 65", "g$nameR5 66", "g$nameR6 67",
        "g$nameR7 68", "g$nameR8 69", "g$nameR9 70", "p$countChecked 72", "g$nameR10 73", "p$entries 75",
        "g$nameR11 76", "g$nameR12 77", "g$nameR13 78", "g$nameR14 79", "g$nameR15 80", "p$saveRecovery 82",
        "g$splitsR1 83", "g$splitsR2 84", "p$saveNames 86", "g$splitsR3 87", "g$splitsR4 88", "p$label 90",
        "p$showRunner 92", "g$splitsR5 93", "g$splitsR6 94", "g$splitsR7 95", "g$splitsR8 96", "g$splitsR9 97",
        "g$splitsR10 98", "g$splitsR11 99", "g$splitsR12 100", "g$splitsR13 101", "g$splitsR14 102",
        "g$splitsR15 103", "g$gpsR1 104", "g$gpsR2 105", "g$gpsR3 106", "g$gpsR4 107", "g$gpsR5 108", "g$gpsR6 109",
        "g$gpsR7 110", "g$gpsR8 111", "g$gpsR9 112", "g$gpsR10 113", "g$gpsR11 114", "g$gpsR12 115", "g$gpsR13 116",
        "p$loadNames 118", "g$gpsR14 119", "p$loadRace 122", "p$setName 125", "p$lapTime 126", "p$textMessage 128",
        "g$gpsR15 129",
    };

    /** Each component in designer order: name, container, and the selector of its compiled thunk where it has
     * designer properties (its REPL thunk's is one less). Its type is that of its static field. */
    static final String[] COMPONENTS = {
        "LabelGPS Screen1 134", "LabelRecord Screen1 136", "HorizontalArrangementButtons Screen1 138",
        "ButtonStartStop HorizontalArrangementButtons 140", "ButtonSplit HorizontalArrangementButtons 144",
        "ButtonReset HorizontalArrangementButtons 147", "HorizontalArrangementInfo Screen1 150",
        "LabelSplitCount HorizontalArrangementInfo 152", "LabelStartingMinutes HorizontalArrangementInfo 154",
        "LabelMode HorizontalArrangementInfo 156", "ButtonSplitLabel Screen1 158",
        "HorizontalArrangementTime Screen1 161", "LabelTimeCaption HorizontalArrangementTime 163",
        "ButtonTimeLabel HorizontalArrangementTime 165", "HorizontalArrangementData Screen1 169",
        "ListPickerRetrieve HorizontalArrangementData 171", "ButtonSaveData HorizontalArrangementData 176",
        "HorizontalArrangementAthletes Screen1 180", "ButtonLabelAthlete HorizontalArrangementAthletes 182",
        "LabelRunnersCaption Screen1 186", "CheckBoxR1 Screen1 188", "LabelR1 Screen1 191", "TinyDB1 Screen1 193",
        "CheckBoxR2 Screen1 195", "LabelR2 Screen1 198", "CheckBoxR3 Screen1 200", "LabelR3 Screen1 203",
        "CheckBoxR4 Screen1 205", "LabelR4 Screen1 208", "CheckBoxR5 Screen1 210", "LabelR5 Screen1 213",
        "CheckBoxR6 Screen1 215", "LabelR6 Screen1 218", "CheckBoxR7 Screen1 220", "LabelR7 Screen1 223",
        "CheckBoxR8 Screen1 225", "LabelR8 Screen1 228", "CheckBoxR9 Screen1 230", "LabelR9 Screen1 233",
        "CheckBoxR10 Screen1 235", "LabelR10 Screen1 238", "ButtonTextToPhone Screen1 240", "CheckBoxR11 Screen1 243",
        "LabelR11 Screen1 246", "CheckBoxR12 Screen1 248", "LabelR12 Screen1 251", "CheckBoxR13 Screen1 253",
        "LabelR13 Screen1 256", "CheckBoxR14 Screen1 258", "LabelR14 Screen1 261", "CheckBoxR15 Screen1 263",
        "LabelR15 Screen1 266", "NotifierInputRunnerLabel Screen1", "Clock1 Screen1 269",
        "NotifierResetRunnerLabels Screen1", "NotifierRecover Screen1", "NotifierSaveDataButton Screen1",
        "NotifierDeleteRecord Screen1", "NotifierTexting Screen1 276", "NotifierLabelForTexts Screen1",
        "NotifierSetStartingMinutes Screen1", "LocationSensorForGPSTag Screen1", "TinyDBRecovery Screen1 282",
        "NotifierBackPressed Screen1", "NotifierLoadRecoveryTimes Screen1 285", "Texting1 Screen1",
    };

    /** Each event handler: component, event, selector. */
    static final String[] EVENTS = {
        "Screen1 BackPressed 130", "Screen1 OtherScreenClosed 131", "Screen1 Initialize 132",
        "ButtonStartStop LongClick 141", "ButtonStartStop Click 142", "ButtonSplit Click 145",
        "ButtonReset Click 148", "ButtonSplitLabel Click 159", "ButtonTimeLabel Click 166",
        "ButtonTimeLabel LongClick 167", "ListPickerRetrieve BeforePicking 172",
        "ListPickerRetrieve AfterPicking 174", "ButtonSaveData LongClick 177", "ButtonSaveData Click 178",
        "ButtonLabelAthlete LongClick 183", "ButtonLabelAthlete Click 184", "CheckBoxR1 Changed 189",
        "CheckBoxR2 Changed 196", "CheckBoxR3 Changed 201", "CheckBoxR4 Changed 206", "CheckBoxR5 Changed 211",
        "CheckBoxR6 Changed 216", "CheckBoxR7 Changed 221", "CheckBoxR8 Changed 226", "CheckBoxR9 Changed 231",
        "CheckBoxR10 Changed 236", "ButtonTextToPhone Click 241", "CheckBoxR11 Changed 244",
        "CheckBoxR12 Changed 249", "CheckBoxR13 Changed 254", "CheckBoxR14 Changed 259", "CheckBoxR15 Changed 264",
        "NotifierInputRunnerLabel AfterTextInput 267", "Clock1 Timer 270",
        "NotifierResetRunnerLabels AfterChoosing 271", "NotifierRecover AfterChoosing 272",
        "NotifierSaveDataButton AfterTextInput 273", "NotifierDeleteRecord AfterChoosing 274",
        "NotifierTexting AfterChoosing 277", "NotifierLabelForTexts AfterTextInput 278",
        "NotifierSetStartingMinutes AfterTextInput 279", "LocationSensorForGPSTag LocationChanged 280",
        "NotifierBackPressed AfterChoosing 283", "NotifierLoadRecoveryTimes AfterChoosing 286",
    };

    /**
     * Built anew by each $define. Every ModuleMethod that fn makes points at it through $instance,
     * so fn is only usable after the first three lines of $define have run.
     */
    Screen1$frame frame;
    /**
     * formEnvironment maps "Screen1", each component name and each "Component$Event" symbol to its
     * object or handler. globalVarEnvironment maps the g$ names to values and the p$ names to
     * procedure ModuleMethods.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<>(), globalVarEnvironment = new HashMap<>();
    /**
     * Row shapes: components hold [container, type simple name, name, property thunk or null],
     * globalVars hold [symbol, thunk], and events hold [component name, event name].
     */
    final List<Object[]> components = new ArrayList<>(), globalVars = new ArrayList<>(), events = new ArrayList<>();
    /**
     * These thunks run last in $define, after every component and global exists.
     */
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Order matters: thunks are only collected first, then components are constructed, then
     * property thunks run, then globals are evaluated, then after-creation thunks run, and event
     * registration comes last.
     */
    @Override
    public void $define() throws Throwable {
        // frame and $instance must be set before the first fn call, because fn reads
        // $instance.frame.
        frame = new Screen1$frame();
        frame.$main = this;
        $instance = this;
        // Binding the form under "Screen1" is what lets a component whose container column says
        // Screen1 find this form as its constructor argument.
        addToFormEnvironment(Symbol.valueOf("Screen1"), this);
        for (String row : GLOBALS) {
            String[] g = row.split(" ");
            // Example: "g$running 16" binds symbol g$running to a zero-argument thunk for selector
            // 16. The thunk is only stored here; it is evaluated in the later globalVars loop.
            addToGlobalVars(Symbol.valueOf(g[0]), fn(Integer.parseInt(g[1]), 0));
        }
        // Queued to run after all globals are bound.
        addToFormDoAfterCreation(fn(14, 0));
        for (String row : COMPONENTS) {
            String[] c = row.split(" ");
            // Rows with only two fields, such as the notifiers, have no designer properties and
            // get a null thunk.
            ModuleMethod thunk = c.length < 3 ? null : fn(Integer.parseInt(c[2]), 0);
            if (!isREPL) {
                // Example: "ButtonStartStop HorizontalArrangementButtons 140" records container
                // HorizontalArrangementButtons, type "Button" (from the static field's declared
                // type) and thunk fn(140, 0).
                addToComponents(c[1], Screen1.class.getField(c[0]).getType().getSimpleName(), c[0], thunk);
            } else if (thunk != null) {
                // In REPL mode no component rows are recorded, so the creation and property loops
                // below do nothing. Only the REPL thunk at one selector lower runs here, for
                // example 139 for ButtonStartStop.
                fn(thunk.selector - 1, 0).applyN(new Object[0]);
            }
        }
        for (String row : EVENTS) {
            String[] e = row.split(" ");
            // Example: "ButtonSplit Click 145" binds symbol ButtonSplit$Click to fn(145, 0), which
            // is the key lookupHandler later builds for that event.
            addToFormEnvironment(Symbol.valueOf(e[0] + "$" + e[1]), fn(Integer.parseInt(e[2]), 0));
            addToEvents(e[0], e[1]);
        }
        for (Object[] c : components) {
            // The class is found by prefixing the runtime package to the recorded simple name, and
            // its constructor is called with the container from the form environment. A container
            // must therefore come before its children in COMPONENTS, or the lookup yields
            // Boolean.FALSE and the reflective constructor call fails.
            Component component = (Component) Class.forName("com.google.appinventor.components.runtime." + c[1])
                    .getConstructor(ComponentContainer.class)
                    .newInstance(lookupInFormEnvironment(Symbol.valueOf((String) c[0])));
            // The same object is bound twice: by symbol for lookups and dispatch, and in the
            // static field for direct use by handlers and lambdas.
            addToFormEnvironment(Symbol.valueOf((String) c[2]), component);
            Screen1.class.getField((String) c[2]).set(null, component);
        }
        // Property thunks run only after every component exists, in COMPONENTS order.
        for (Object[] c : components) if (c[3] != null) ((ModuleMethod) c[3]).applyN(new Object[0]);
        // Each global's thunk is applied and its result bound in GLOBALS order. Procedure thunks
        // return ModuleMethods such as fn(17, 0), which is why call only works once this loop has
        // finished.
        for (Object[] g : globalVars) addToGlobalVarEnvironment((Symbol) g[0], ((ModuleMethod) g[1]).applyN(new Object[0]));
        for (Object thunk : formDoAfterCreation) ((ModuleMethod) thunk).applyN(new Object[0]);
        // Registering events last means no event is delegated before handlers and globals are
        // bound.
        for (Object[] e : events) EventDispatcher.registerEventForDelegation(this, (String) e[0], (String) e[1]);
    }

    /**
     * Logs at info level under the tag "Screen1". String.valueOf turns a null message into "null".
     */
    public void androidLogForm(Object message) { Log.i("Screen1", String.valueOf(message)); }

    public void addToFormEnvironment(Symbol name, Object object) { formEnvironment.put(name, object); }

    /**
     * An unbound name yields Boolean.FALSE rather than null.
     */
    public Object lookupInFormEnvironment(Symbol name) { return lookupInFormEnvironment(name, Boolean.FALSE); }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    /**
     * Tells a name bound to false apart from an unbound one, which the lookup methods cannot do.
     */
    public boolean isBoundInFormEnvironment(Symbol name) { return formEnvironment.containsKey(name); }

    /**
     * put replaces any earlier value; set writes every global through here.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) { globalVarEnvironment.put(name, object); }

    public void addToEvents(Object componentName, Object eventName) {
        events.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object container, Object type, Object name, Object thunk) {
        components.add(new Object[] {container, type, name, thunk});
    }

    public void addToGlobalVars(Object name, Object thunk) { globalVars.add(new Object[] {name, thunk}); }

    public void addToFormDoAfterCreation(Object thunk) { formDoAfterCreation.add(thunk); }

    /**
     * The argument must be a Throwable. Its message, which may print as "null", is shown as a long
     * toast after being logged.
     */
    public void processException(Object exception) {
        androidLogForm(exception);
        Toast.makeText(this, String.valueOf(((Throwable) exception).getMessage()), Toast.LENGTH_LONG).show();
    }

    /**
     * Returns false only when the named component is not the object bound under that name.
     * Otherwise the event counts as handled, even when its handler throws.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // An unbound name looks up as false, which is no component.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) return false;
        // The event's arguments are passed straight to the handler, so their count must match the
        // handler's parameters.
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
        } catch (Throwable e) {
            // Any Throwable from a handler, including those thrown by nested calls, ends here as a
            // log line and a toast instead of leaving dispatchEvent.
            processException(e);
        }
        return true;
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Builds the same "Component$Event" key that $define bound, for example "Clock1$Timer".
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    /** A procedure of this module's frame, as Kawa makes one. */
    static ModuleMethod fn(int selector, int numArgs) { return new ModuleMethod($instance.frame, selector, null, numArgs); }

    /**
     * Prefixes "g$", so get("running") reads g$running. An unknown name returns null.
     */
    static Object get(String global) { return $instance.globalVarEnvironment.get(Symbol.valueOf("g$" + global)); }

    static void set(String global, Object value) {
        $instance.addToGlobalVarEnvironment(Symbol.valueOf("g$" + global), value);
    }

    /**
     * Prefixes "p$" and applies the stored ModuleMethod to args. The argument count must match the
     * arity given to fn in the procedure's thunk, for example 3 for addSplit.
     */
    static Object call(String procedure, Object... args) throws Throwable {
        return ((ModuleMethod) $instance.globalVarEnvironment.get(Symbol.valueOf("p$" + procedure))).applyN(args);
    }

    /**
     * Truncates any Number to a long, so 1.9 becomes 1.
     */
    static long ms(Object number) { return ((Number) number).longValue(); }

    static boolean running() { return (Boolean) get("running"); }

    /**
     * Every per-runner loop runs from 1 to this count, and each n names a CheckBoxR, LabelR,
     * nameR, splitsR and gpsR.
     */
    static int runnerCount() { return (Integer) get("runnerCount"); }

    /** The most splits of any runner: the split count of a restored race. */
    static int mostSplits() {
        int most = 0;
        // Example: R1 has 3 splits and R2 has 5, so the result is 5. With no runners, or only
        // empty lists, it is 0.
        for (int n = 1; n <= runnerCount(); n++) most = Math.max(most, ((List<?>) get("splitsR" + n)).size());
        return most;
    }

    /** Screen1's designer properties. */
    static Object lambda2() { $instance.Title("Stopwatch"); return Values.empty; }

    /**
     * Thunks like this give a global its starting value. Those like the next one return a
     * procedure's ModuleMethod with its argument count, which globalVarEnvironment stores under
     * the p$ name.
     */
    static Object lambda3() { return Boolean.FALSE; }
    static Object lambda4() { return fn(17, 0); }

    /** now: the running time, or the stopped one. */
    static Object lambda5() {
        // start sets startTime to SystemTime minus elapsed, so the running value continues from
        // where it stopped. Example: elapsed 5000 and start at 100000 give startTime 95000, and at
        // 102000 this returns 7000.
        return running() ? Clock1.SystemTime() - ms(get("startTime")) : get("elapsed");
    }

    static Object lambda6() { return 0L; }
    static Object lambda7() { return fn(20, 0); }

    static Object lambda8() throws Throwable {
        // Redraws the large time button. Clock1$Timer calls it on every tick while the watch runs.
        ButtonTimeLabel.Text((String) call("formatTime", call("now")));
        return Values.empty;
    }

    static Object lambda9() { return 0L; }
    static Object lambda10() { return 0L; }
    static Object lambda11() { return fn(24, 0); }

    /** start */
    static Object lambda12() throws Throwable {
        set("startTime", Clock1.SystemTime() - ms(get("elapsed")));
        set("running", true);
        // startTime was set from the current elapsed before running became true. showRunning then
        // turns on the tick and switches the button to its stop text and color.
        showRunning();
        // Saving at once means Screen1$Initialize finds a tagStart value and offers recovery if
        // the screen is restarted mid-race.
        return call("saveRecovery");
    }

    /** The clock and the start/stop button of a running watch. */
    static void showRunning() {
        // While enabled, each Clock1 tick calls showTime.
        Clock1.TimerEnabled(true);
        ButtonStartStop.Text((String) get("textStop"));
        ButtonStartStop.BackgroundColor((Integer) get("colorStop"));
    }

    static Object lambda13() { return Boolean.FALSE; }
    static Object lambda14() { return fn(27, 1); }

    /** formatTime(ms): M:SS.t */
    static Object lambda15(Object time) {
        // Example: 125340 ms gives 1253 tenths, so 1253 / 600 = 2 minutes, 1253 / 10 % 60 = 5
        // seconds and 1253 % 10 = 3, giving "2:05.3". Minutes have no cap, so 3700000 ms prints
        // "61:40.0".
        long tenths = ms(time) / 100;
        // Locale.ROOT keeps the digits and separators the same whatever the device locale.
        return String.format(Locale.ROOT, "%d:%02d.%d", tenths / 600, tenths / 10 % 60, tenths % 10);
    }

    static Object lambda16() { return ""; }
    static Object lambda17() { return fn(29, 1); }

    /** checkBox(n) */
    static Object lambda18(Object n) { return $instance.lookupInFormEnvironment(Symbol.valueOf("CheckBoxR" + n)); }

    static Object lambda19() { return 0; }
    static Object lambda20() { return fn(33, 0); }

    /** stop */
    static Object lambda21() throws Throwable {
        set("elapsed", call("now"));
        set("running", false);
        // elapsed was captured above while running was still true. Clearing the flag first would
        // have made now return the old elapsed instead of the current time.
        Clock1.TimerEnabled(false);
        ButtonStartStop.Text((String) get("textStart"));
        ButtonStartStop.BackgroundColor((Integer) get("colorStart"));
        call("showTime");
        // Persists the stopped state, so a recovery restores a stopped watch with this frozen
        // elapsed.
        return call("saveRecovery");
    }

    static Object lambda22() { return 0; }
    static Object lambda23() { return ""; }
    static Object lambda24() { return new ArrayList<>(); }
    static Object lambda25() { return fn(38, 0); }

    /** reset */
    static Object lambda26() throws Throwable {
        // Each runner gets fresh empty lists, which replaces any lists a loaded race had put in
        // place rather than clearing them.
        for (int n = 1; n <= runnerCount(); n++) {
            set("splitsR" + n, new ArrayList<>());
            set("gpsR" + n, new ArrayList<>());
            // With empty splits, showRunner blanks the runner's label.
            call("showRunner", n);
        }
        set("elapsed", startingElapsed());
        set("splitCount", 0);
        set("lastSplit", 0L);
        LabelSplitCount.Text("Splits: 0");
        ButtonSplitLabel.Text((String) get("noSplitText"));
        set("recordName", "");
        // unsavedText is also shown after a delete, so both paths leave the same "no race" state.
        LabelRecord.Text((String) get("unsavedText"));
        call("showTime");
        // Clearing these four tags stops the next Initialize from offering recovery. tagNames is
        // left alone, so runner names survive a reset.
        for (String tag : new String[] {"tagStart", "tagElapsed", "tagRunning", "tagEntries"}) {
            TinyDBRecovery.ClearTag((String) get(tag));
        }
        return Values.empty;
    }

    /**
     * Example: startingMinutes 2.5 and msPerMinute 60000 give 150000 ms, so the watch starts
     * counting from 2:30.0. The cast truncates any fractional millisecond.
     */
    static long startingElapsed() { return (long) (((Number) get("startingMinutes")).doubleValue() * ms(get("msPerMinute"))); }

    static Object lambda27() { return ""; }
    static Object lambda28() { return 15; }
    static Object lambda29() { return fn(42, 0); }

    /** checked: the numbers of the checked runners */
    static Object lambda30() throws Throwable {
        List<Object> checked = new ArrayList<>();
        // The result holds Integers in ascending runner order. ButtonLabelAthlete relies on this
        // by naming the first element first.
        for (int n = 1; n <= runnerCount(); n++) if (((CheckBox) call("checkBox", n)).Checked()) checked.add(n);
        return checked;
    }

    static Object lambda31() { return "start"; }
    static Object lambda32() { return "elapsed"; }
    static Object lambda33() { return "running"; }
    static Object lambda34() { return "entries"; }
    static Object lambda35() { return "names"; }
    static Object lambda36() { return "Start"; }
    static Object lambda37() { return "Stop"; }
    /**
     * Opaque green and red as ARGB ints; the start color matches the initial button color set in
     * lambda124.
     */
    static Object lambda38() { return 0xFF00FF00; }
    static Object lambda39() { return 0xFFFF0000; }
    static Object lambda40() { return new ArrayList<>(); }

    /** addSplit(n, time, tag) */
    @SuppressWarnings("unchecked")
    static Object lambda41(Object n, Object time, Object tag) throws Throwable {
        ((List<Object>) get("splitsR" + n)).add(time);
        ((List<Object>) get("gpsR" + n)).add(tag);
        // The split time and GPS tag are appended to parallel lists, so index i of splitsR n and
        // gpsR n describe the same split.
        return call("showRunner", n);
    }

    static Object lambda42() { return fn(54, 3); }

    /** runnerText(name, splits, laps): name: t1, t2, ... */
    static Object lambda43(Object name, Object splits, Object laps) throws Throwable {
        // splits holds cumulative times. Example: [60000, 125000] shows "R1: 1:00.0, 2:05.0" when
        // laps is false, and "R1: 1:00.0, 1:05.0" when it is true. An empty list gives "R1: ".
        List<?> times = (List<?>) splits;
        List<String> shown = new ArrayList<>();
        for (int i = 1; i <= times.size(); i++) {
            // Indices run from 1 because lapTime takes a 1-based position.
            shown.add((String) call("formatTime", (Boolean) laps ? call("lapTime", times, i) : times.get(i - 1)));
        }
        return name + ": " + String.join(", ", shown);
    }

    static Object lambda44() { return fn(55, 3); }
    static Object lambda45() { return 0L; }
    static Object lambda46() { return 60000; }
    static Object lambda47() { return "No split yet"; }
    static Object lambda48() { return "Race: unsaved"; }
    static Object lambda49() { return "R1"; }
    static Object lambda50() { return "R2"; }
    static Object lambda51() { return "R3"; }
    static Object lambda52() { return "R4"; }
    static Object lambda53() { return "R5"; }
    static Object lambda54() { return "R6"; }
    static Object lambda55() { return "R7"; }
    static Object lambda56() { return "R8"; }
    static Object lambda57() { return "R9"; }
    static Object lambda58() { return fn(71, 0); }

    /** countChecked */
    static Object lambda59() throws Throwable {
        int k = ((List<?>) call("checked")).size();
        // Example: three boxes ticked shows "Split (3)"; none ticked shows plain "Split".
        ButtonSplit.Text(k == 0 ? "Split" : "Split (" + k + ")");
        return Values.empty;
    }

    static Object lambda60() { return "R10"; }
    static Object lambda61() { return fn(74, 0); }

    /** entries: [n, name, splits, gps] of every runner */
    static Object lambda62() {
        List<Object> entries = new ArrayList<>();
        for (int n = 1; n <= runnerCount(); n++) {
            // List.of makes a fixed row that refers to the runner's live split and GPS lists. Its
            // shape [n, name, splits, gps] is exactly what lambda109 reads back.
            entries.add(List.of(n, get("nameR" + n), get("splitsR" + n), get("gpsR" + n)));
        }
        return entries;
    }

    static Object lambda63() { return "R11"; }
    static Object lambda64() { return "R12"; }
    static Object lambda65() { return "R13"; }
    static Object lambda66() { return "R14"; }
    static Object lambda67() { return "R15"; }
    static Object lambda68() { return fn(81, 0); }

    /** saveRecovery */
    static Object lambda69() throws Throwable {
        // The four values written here are the ones NotifierRecover$AfterChoosing reads, with
        // defaults 0, 0, false and an empty list.
        TinyDBRecovery.StoreValue((String) get("tagStart"), get("startTime"));
        TinyDBRecovery.StoreValue((String) get("tagElapsed"), get("elapsed"));
        TinyDBRecovery.StoreValue((String) get("tagRunning"), get("running"));
        TinyDBRecovery.StoreValue((String) get("tagEntries"), call("entries"));
        return Values.empty;
    }

    static Object lambda70() { return new ArrayList<>(); }
    static Object lambda71() { return new ArrayList<>(); }
    static Object lambda72() { return fn(85, 0); }

    /** saveNames */
    static Object lambda73() {
        // Names are stored positionally in runner order. loadNames maps element 0 to R1.
        List<Object> names = new ArrayList<>();
        for (int n = 1; n <= runnerCount(); n++) names.add(get("nameR" + n));
        TinyDBRecovery.StoreValue((String) get("tagNames"), names);
        return Values.empty;
    }

    static Object lambda74() { return new ArrayList<>(); }
    static Object lambda75() { return new ArrayList<>(); }
    static Object lambda76() { return fn(89, 1); }

    /** label(n) */
    static Object lambda77(Object n) { return $instance.lookupInFormEnvironment(Symbol.valueOf("LabelR" + n)); }

    static Object lambda78() { return new ArrayList<>(); }
    static Object lambda79() { return fn(91, 1); }

    /** showRunner(n) */
    static Object lambda80(Object n) throws Throwable {
        List<?> splits = (List<?>) get("splitsR" + n);
        ((Label) call("label", n)).Text(splits.isEmpty() ? "" : (String) call("runnerText", get("nameR" + n), splits, get("showLaps")));
        return Values.empty;
    }

    static Object lambda81() { return new ArrayList<>(); }
    static Object lambda82() { return new ArrayList<>(); }
    static Object lambda83() { return new ArrayList<>(); }
    static Object lambda84() { return new ArrayList<>(); }
    static Object lambda85() { return new ArrayList<>(); }
    static Object lambda86() { return new ArrayList<>(); }
    static Object lambda87() { return new ArrayList<>(); }
    static Object lambda88() { return new ArrayList<>(); }
    static Object lambda89() { return new ArrayList<>(); }
    static Object lambda90() { return new ArrayList<>(); }
    static Object lambda91() { return new ArrayList<>(); }
    static Object lambda92() { return new ArrayList<>(); }
    static Object lambda93() { return new ArrayList<>(); }
    static Object lambda94() { return new ArrayList<>(); }
    static Object lambda95() { return new ArrayList<>(); }
    static Object lambda96() { return new ArrayList<>(); }
    static Object lambda97() { return new ArrayList<>(); }
    static Object lambda98() { return new ArrayList<>(); }
    static Object lambda99() { return new ArrayList<>(); }
    static Object lambda100() { return new ArrayList<>(); }
    static Object lambda101() { return new ArrayList<>(); }
    static Object lambda102() { return new ArrayList<>(); }
    static Object lambda103() { return new ArrayList<>(); }
    static Object lambda104() { return fn(117, 0); }

    /** loadNames */
    static Object lambda105() throws Throwable {
        // A missing tag yields an empty list, which leaves the designer names in place.
        List<?> names = (List<?>) TinyDBRecovery.GetValue((String) get("tagNames"), new ArrayList<>());
        // Bounded by the stored list's length, not runnerCount, so a shorter list renames only the
        // first runners.
        for (int n = 1; n <= names.size(); n++) {
            set("nameR" + n, names.get(n - 1));
            ((CheckBox) call("checkBox", n)).Text((String) names.get(n - 1));
        }
        return Values.empty;
    }

    static Object lambda106() { return new ArrayList<>(); }

    /** loadRace(name): [elapsed, entries] from TinyDB1 */
    static Object lambda107(Object name) throws Throwable {
        // The record shape [elapsed, entries] is the one NotifierSaveDataButton$AfterTextInput
        // writes.
        List<?> race = (List<?>) TinyDB1.GetValue((String) name, new ArrayList<>());
        set("elapsed", race.get(0));
        // Only elapsed and the entries are restored; running and startTime are untouched.
        // ListPickerRetrieve$AfterPicking calls this only while stopped.
        restore((List<?>) race.get(1));
        set("recordName", name);
        // The loaded name also becomes the target of a later delete.
        LabelRecord.Text("Race: " + name);
        return call("showTime");
    }

    /** Each entry through lambda 109, and the split count that they give. */
    static void restore(List<?> entries) throws Throwable {
        ModuleMethod lambda$Fn109 = fn(121, 1);
        // Entries for runners missing from the list keep their current lists. Example: entries for
        // R1 with 3 splits and R2 with 5 set splitCount to 5.
        for (Object entry : entries) lambda$Fn109.applyN(new Object[] {entry});
        set("splitCount", mostSplits());
    }

    static Object lambda108() { return fn(120, 1); }

    /** Restores one runner's entry [n, name, splits, gps]. */
    static Object lambda109(Object entry) throws Throwable {
        List<?> e = (List<?>) entry;
        // n may come back from storage as any value whose string form is the runner number,
        // because it is only concatenated into names.
        Object n = e.get(0);
        set("nameR" + n, e.get(1));
        ((CheckBox) call("checkBox", n)).Text((String) e.get(1));
        set("splitsR" + n, e.get(2));
        set("gpsR" + n, e.get(3));
        // The stored split and GPS lists become the runner's live lists, so later splits append to
        // them.
        return call("showRunner", n);
    }

    /** setName(n, name) */
    static Object lambda110(Object n, Object name) throws Throwable {
        set("nameR" + n, name);
        ((CheckBox) call("checkBox", n)).Text((String) name);
        // All names are saved on every rename, so the stored list always matches the current
        // names.
        return call("saveNames");
    }

    static Object lambda111() { return fn(123, 2); }

    /** lapTime(splits, i): the i-th split less the one before */
    static Object lambda112(Object splits, Object i) {
        List<?> times = (List<?>) splits;
        int index = ((Number) i).intValue();
        // Example: for [60000, 125000, 190500], i = 3 gives 190500 - 125000 = 65500, and i = 1
        // gives 60000 because nothing is subtracted.
        return ms(times.get(index - 1)) - (index == 1 ? 0 : ms(times.get(index - 2)));
    }

    static Object lambda113() { return fn(124, 2); }
    static Object lambda114() { return fn(127, 0); }

    /** textMessage: the label, then a line for each runner with splits */
    static Object lambda115() throws Throwable {
        // Example: label "Meet" with R1 at [60000] in cumulative mode gives "Meet\nR1: 1:00.0".
        // Runners with no splits add no line.
        StringBuilder message = new StringBuilder((String) get("textLabel"));
        for (int n = 1; n <= runnerCount(); n++) {
            List<?> splits = (List<?>) get("splitsR" + n);
            if (!splits.isEmpty()) message.append('\n').append(call("runnerText", get("nameR" + n), splits, get("showLaps")));
        }
        return message.toString();
    }

    static Object lambda116() { return new ArrayList<>(); }

    // Component thunks: each REPL form runs its compiled twin, which sets the designer properties.
    static Object lambda117() { return lambda118(); }
    static Object lambda118() { LabelGPS.Text("GPS: waiting"); LabelGPS.FontSize(12); return Values.empty; }
    static Object lambda119() { return lambda120(); }
    static Object lambda120() { LabelRecord.Text("Race: unsaved"); LabelRecord.FontSize(12); return Values.empty; }
    static Object lambda121() { return lambda122(); }
    /**
     * -2 is the runtime's fill-parent length, so the row spans the screen width.
     */
    static Object lambda122() { HorizontalArrangementButtons.Width(-2); return Values.empty; }
    static Object lambda123() { return lambda124(); }

    static Object lambda124() {
        ButtonStartStop.Text("Start");
        ButtonStartStop.FontSize(24);
        // Same text and color as textStart and colorStart, so the button looks the same before and
        // after a stop.
        ButtonStartStop.BackgroundColor(0xFF00FF00);
        return Values.empty;
    }

    static Object lambda125() { return lambda126(); }
    static Object lambda126() { ButtonSplit.Text("Split"); ButtonSplit.FontSize(24); return Values.empty; }
    static Object lambda127() { return lambda128(); }
    static Object lambda128() { ButtonReset.Text("Reset"); ButtonReset.FontSize(24); return Values.empty; }
    static Object lambda129() { return lambda130(); }
    static Object lambda130() { HorizontalArrangementInfo.Width(-2); return Values.empty; }
    static Object lambda131() { return lambda132(); }
    static Object lambda132() { LabelSplitCount.Text("Splits: 0"); return Values.empty; }
    static Object lambda133() { return lambda134(); }
    static Object lambda134() { LabelStartingMinutes.Text("Start +0 min"); return Values.empty; }
    static Object lambda135() { return lambda136(); }
    static Object lambda136() { LabelMode.Text("Cumulative"); return Values.empty; }
    static Object lambda137() { return lambda138(); }
    /**
     * Matches the noSplitText global, which reset writes back.
     */
    static Object lambda138() { ButtonSplitLabel.Text("No split yet"); ButtonSplitLabel.FontSize(18); return Values.empty; }
    static Object lambda139() { return lambda140(); }
    static Object lambda140() { HorizontalArrangementTime.Width(-2); return Values.empty; }
    static Object lambda141() { return lambda142(); }
    static Object lambda142() { LabelTimeCaption.Text("Time"); return Values.empty; }
    static Object lambda143() { return lambda144(); }
    /**
     * Matches formatTime(0), the stopped display before any start.
     */
    static Object lambda144() { ButtonTimeLabel.Text("0:00.0"); ButtonTimeLabel.FontSize(48); return Values.empty; }
    static Object lambda145() { return lambda146(); }
    static Object lambda146() { HorizontalArrangementData.Width(-2); return Values.empty; }
    static Object lambda147() { return lambda148(); }
    static Object lambda148() { ListPickerRetrieve.Text("Retrieve"); return Values.empty; }

    /** A TinyDB1 tag: its picker element, name (M:SS.t) */
    static Object lambda149(Object tag) throws Throwable {
        // Example: tag "Meet" storing [150000, …] becomes "Meet (2:30.0)". A missing tag falls
        // back to List.of(0) and shows "(0:00.0)".
        return tag + " (" + call("formatTime", ((List<?>) TinyDB1.GetValue((String) tag, List.of(0))).get(0)) + ")";
    }

    static Object lambda150() { return lambda151(); }
    static Object lambda151() { ButtonSaveData.Text("Save"); return Values.empty; }
    static Object lambda152() { return lambda153(); }
    static Object lambda153() { HorizontalArrangementAthletes.Width(-2); return Values.empty; }
    static Object lambda154() { return lambda155(); }
    static Object lambda155() { ButtonLabelAthlete.Text("Label athletes"); return Values.empty; }
    static Object lambda156() { return lambda157(); }
    static Object lambda157() { LabelRunnersCaption.Text("Check runners, then tap Split"); return Values.empty; }
    static Object lambda158() { return lambda159(); }
    static Object lambda159() { CheckBoxR1.Text("R1"); return Values.empty; }
    static Object lambda160() { return lambda161(); }
    static Object lambda161() { LabelR1.FontSize(14); return Values.empty; }
    static Object lambda162() { return lambda163(); }
    /**
     * A separate namespace from TinyDBRecovery's, so GetTags on TinyDB1 lists only saved races.
     */
    static Object lambda163() { TinyDB1.Namespace("Races"); return Values.empty; }
    static Object lambda164() { return lambda165(); }
    static Object lambda165() { CheckBoxR2.Text("R2"); return Values.empty; }
    static Object lambda166() { return lambda167(); }
    static Object lambda167() { LabelR2.FontSize(14); return Values.empty; }
    static Object lambda168() { return lambda169(); }
    static Object lambda169() { CheckBoxR3.Text("R3"); return Values.empty; }
    static Object lambda170() { return lambda171(); }
    static Object lambda171() { LabelR3.FontSize(14); return Values.empty; }
    static Object lambda172() { return lambda173(); }
    static Object lambda173() { CheckBoxR4.Text("R4"); return Values.empty; }
    static Object lambda174() { return lambda175(); }
    static Object lambda175() { LabelR4.FontSize(14); return Values.empty; }
    static Object lambda176() { return lambda177(); }
    static Object lambda177() { CheckBoxR5.Text("R5"); return Values.empty; }
    static Object lambda178() { return lambda179(); }
    static Object lambda179() { LabelR5.FontSize(14); return Values.empty; }
    static Object lambda180() { return lambda181(); }
    static Object lambda181() { CheckBoxR6.Text("R6"); return Values.empty; }
    static Object lambda182() { return lambda183(); }
    static Object lambda183() { LabelR6.FontSize(14); return Values.empty; }
    static Object lambda184() { return lambda185(); }
    static Object lambda185() { CheckBoxR7.Text("R7"); return Values.empty; }
    static Object lambda186() { return lambda187(); }
    static Object lambda187() { LabelR7.FontSize(14); return Values.empty; }
    static Object lambda188() { return lambda189(); }
    static Object lambda189() { CheckBoxR8.Text("R8"); return Values.empty; }
    static Object lambda190() { return lambda191(); }
    static Object lambda191() { LabelR8.FontSize(14); return Values.empty; }
    static Object lambda192() { return lambda193(); }
    static Object lambda193() { CheckBoxR9.Text("R9"); return Values.empty; }
    static Object lambda194() { return lambda195(); }
    static Object lambda195() { LabelR9.FontSize(14); return Values.empty; }
    static Object lambda196() { return lambda197(); }
    static Object lambda197() { CheckBoxR10.Text("R10"); return Values.empty; }
    static Object lambda198() { return lambda199(); }
    static Object lambda199() { LabelR10.FontSize(14); return Values.empty; }
    static Object lambda200() { return lambda201(); }
    static Object lambda201() { ButtonTextToPhone.Text("Text results"); return Values.empty; }
    static Object lambda202() { return lambda203(); }
    static Object lambda203() { CheckBoxR11.Text("R11"); return Values.empty; }
    static Object lambda204() { return lambda205(); }
    static Object lambda205() { LabelR11.FontSize(14); return Values.empty; }
    static Object lambda206() { return lambda207(); }
    static Object lambda207() { CheckBoxR12.Text("R12"); return Values.empty; }
    static Object lambda208() { return lambda209(); }
    static Object lambda209() { LabelR12.FontSize(14); return Values.empty; }
    static Object lambda210() { return lambda211(); }
    static Object lambda211() { CheckBoxR13.Text("R13"); return Values.empty; }
    static Object lambda212() { return lambda213(); }
    static Object lambda213() { LabelR13.FontSize(14); return Values.empty; }
    static Object lambda214() { return lambda215(); }
    static Object lambda215() { CheckBoxR14.Text("R14"); return Values.empty; }
    static Object lambda216() { return lambda217(); }
    static Object lambda217() { LabelR14.FontSize(14); return Values.empty; }
    static Object lambda218() { return lambda219(); }
    static Object lambda219() { CheckBoxR15.Text("R15"); return Values.empty; }
    static Object lambda220() { return lambda221(); }
    static Object lambda221() { LabelR15.FontSize(14); return Values.empty; }
    static Object lambda222() { return lambda223(); }
    /**
     * A 100 ms tick matches the tenth-of-a-second display. The timer stays off until start or a
     * recovered running state enables it.
     */
    static Object lambda223() { Clock1.TimerInterval(100); Clock1.TimerEnabled(false); return Values.empty; }
    static Object lambda224() { return lambda225(); }
    static Object lambda225() { NotifierTexting.NotifierLength(1); return Values.empty; }
    static Object lambda226() { return lambda227(); }
    static Object lambda227() { TinyDBRecovery.Namespace("Recovery"); return Values.empty; }
    static Object lambda228() { return lambda229(); }
    static Object lambda229() { NotifierLoadRecoveryTimes.NotifierLength(1); return Values.empty; }

    // Event handlers.

    public Object Screen1$Initialize() throws Throwable {
        // Names are loaded before the recovery prompt, so checkboxes show the runner names either
        // way.
        call("loadNames");
        // Only a stored tagStart triggers the prompt. reset clears it, so a reset race is not
        // offered again.
        if (TinyDBRecovery.GetValue((String) get("tagStart"), null) != null) {
            NotifierRecover.ShowChooseDialog("An unfinished race was found. Recover its clock?", "", "Recover", "Discard", false);
        }
        return Values.empty;
    }

    public Object NotifierRecover$AfterChoosing(Object choice) throws Throwable {
        // Any answer other than "Recover" runs reset, which also clears the stored recovery tags.
        if (!"Recover".equals(choice)) return call("reset");
        set("startTime", TinyDBRecovery.GetValue((String) get("tagStart"), 0L));
        set("elapsed", TinyDBRecovery.GetValue((String) get("tagElapsed"), 0L));
        set("running", TinyDBRecovery.GetValue((String) get("tagRunning"), false));
        // startTime is an absolute SystemTime value, so a recovered running watch includes the
        // time that passed while the screen was closed.
        if (running()) showRunning();
        call("showTime");
        set("recovery", TinyDBRecovery.GetValue((String) get("tagEntries"), new ArrayList<>()));
        // The stored entries are held in recovery until this second answer arrives; splits are
        // restored only if the user chooses Load.
        NotifierLoadRecoveryTimes.ShowChooseDialog("Load the recorded split times too?", "", "Load", "Skip", false);
        return Values.empty;
    }

    public Object NotifierLoadRecoveryTimes$AfterChoosing(Object choice) throws Throwable {
        if ("Load".equals(choice)) {
            // restore sets splitCount from the longest list, but only this line shows it on
            // screen.
            restore((List<?>) get("recovery"));
            LabelSplitCount.Text("Splits: " + get("splitCount"));
            NotifierLoadRecoveryTimes.ShowAlert("Split times loaded");
        }
        return Values.empty;
    }

    public Object Screen1$BackPressed() {
        // The prompt wording depends on whether the watch is running; leaving happens only in the
        // follow-up handler.
        NotifierBackPressed.ShowChooseDialog(running() ? "The watch is running. Leave anyway?" : "Leave the stopwatch?",
                "", "Exit", "Stay", false);
        return Values.empty;
    }

    public Object NotifierBackPressed$AfterChoosing(Object choice) {
        // Any answer other than "Exit" keeps the screen open.
        if ("Exit".equals(choice)) finish();
        return Values.empty;
    }

    public Object Screen1$OtherScreenClosed(Object otherScreenName, Object result) throws Throwable {
        // Names may have changed while the other screen was open, so they are reloaded before the
        // time is redrawn.
        call("loadNames");
        return call("showTime");
    }

    public Object ButtonStartStop$Click() throws Throwable {
        // A tap only starts the watch. While it runs, a tap just shows a hint and stopping needs a
        // long press.
        if (!running()) return call("start");
        NotifierSetStartingMinutes.ShowAlert("Long-press to stop");
        return Values.empty;
    }

    public Object ButtonStartStop$LongClick() throws Throwable {
        // The mirror of Click: a long press only stops the watch.
        if (running()) return call("stop");
        NotifierSetStartingMinutes.ShowAlert("Tap to start");
        return Values.empty;
    }

    public Object Clock1$Timer() throws Throwable { return call("showTime"); }

    public Object ButtonReset$Click() throws Throwable {
        // Reset is refused while running, so a live race cannot lose its splits by accident.
        if (!running()) return call("reset");
        NotifierSetStartingMinutes.ShowAlert("Stop the watch before reset");
        return Values.empty;
    }

    public Object ButtonTimeLabel$LongClick() {
        // The starting offset can only be set while stopped, because changing elapsed mid-run
        // would not move startTime.
        if (running()) NotifierSetStartingMinutes.ShowAlert("Stop the watch first");
        else NotifierSetStartingMinutes.ShowTextDialog("Minutes already run when the watch starts", "", false);
        return Values.empty;
    }

    public Object NotifierSetStartingMinutes$AfterTextInput(Object response) throws Throwable {
        String minutes = String.valueOf(response).trim();
        // Accepts an optional minus sign, digits and an optional fraction: "3", "-2" and "2.5"
        // pass, while "2.", ".5" and "1e3" are refused.
        if (!minutes.matches("-?\\d+(\\.\\d+)?")) {
            NotifierSetStartingMinutes.ShowAlert("Enter the minutes as a number");
            return Values.empty;
        }
        set("startingMinutes", minutes.contains(".") ? (Object) Double.valueOf(minutes) : Long.valueOf(minutes));
        // Example: input "2.5" stores a Double and shows "Start +2.5 min"; "3" stores a Long and
        // shows "Start +3 min".
        LabelStartingMinutes.Text("Start +" + get("startingMinutes") + " min");
        set("elapsed", startingElapsed());
        // elapsed was just replaced by the new offset above; runner splits are left as they are.
        return call("showTime");
    }

    public Object ButtonTimeLabel$Click() throws Throwable {
        if (!running()) {
            // A lead time only means something while the clock is running.
            NotifierSetStartingMinutes.ShowAlert("Start the watch first");
            return Values.empty;
        }
        set("lastSplit", call("now"));
        // Records a lead time only. No runner list or splitCount changes.
        ButtonSplitLabel.Text("Lead: " + call("formatTime", get("lastSplit")));
        return Values.empty;
    }

    public Object ButtonSplit$Click() throws Throwable {
        List<?> checked = (List<?>) call("checked");
        // Both conditions are checked before any change, so a refused split leaves every list
        // untouched.
        if (!running() || checked.isEmpty()) {
            NotifierSetStartingMinutes.ShowAlert(running() ? "Check the runners first" : "Start the watch first");
            return Values.empty;
        }
        // One time is taken for the whole press, so every checked runner gets an identical split.
        Object time = call("now");
        for (Object n : checked) {
            // Each runner copies the current gpsTag, which is whatever the last location fix left.
            call("addSplit", n, time, get("gpsTag"));
            ((CheckBox) call("checkBox", n)).Checked(false);
        }
        set("splitCount", (Integer) get("splitCount") + 1);
        set("lastSplit", time);
        // splitCount counts Split presses, not per-runner splits. Example: R2 and R5 ticked at
        // 65000 ms both get 65000, splitCount goes from 1 to 2, and the label reads "Split 2:
        // 1:05.0".
        LabelSplitCount.Text("Splits: " + get("splitCount"));
        ButtonSplitLabel.Text("Split " + get("splitCount") + ": " + call("formatTime", time));
        // Runs after the boxes were unticked, so the button text returns to plain "Split".
        call("countChecked");
        // Each split is persisted at once, so a recovered race can include it.
        return call("saveRecovery");
    }

    public Object ButtonSplitLabel$Click() throws Throwable {
        set("showLaps", !(Boolean) get("showLaps"));
        // Only the display mode changes. The stored splits stay cumulative, and lap times are
        // derived when shown.
        LabelMode.Text((Boolean) get("showLaps") ? "Laps" : "Cumulative");
        for (int n = 1; n <= runnerCount(); n++) call("showRunner", n);
        return Values.empty;
    }

    public Object LocationSensorForGPSTag$LocationChanged(Object latitude, Object longitude, Object altitude) {
        set("gpsTag", String.format(Locale.ROOT, "%.5f,%.5f", latitude, longitude));
        // gpsTag, set just above, prints each coordinate with five decimals and a dot separator,
        // so a latitude of 1.234567 appears as 1.23457.
        LabelGPS.Text("GPS: " + get("gpsTag"));
        return Values.empty;
    }

    /**
     * Each of the 15 Changed handlers only refreshes the Split button's count.
     */
    public Object CheckBoxR1$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR2$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR3$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR4$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR5$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR6$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR7$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR8$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR9$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR10$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR11$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR12$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR13$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR14$Changed() throws Throwable { return call("countChecked"); }
    public Object CheckBoxR15$Changed() throws Throwable { return call("countChecked"); }

    /** Asks a name for the first checked runner; naming it asks for the next. */
    public Object ButtonLabelAthlete$Click() throws Throwable {
        // Names are asked one runner at a time; NotifierInputRunnerLabel$AfterTextInput calls back
        // into this method for the next one.
        List<?> checked = (List<?>) call("checked");
        if (checked.isEmpty()) {
            NotifierInputRunnerLabel.ShowAlert("Check the runners to name");
        } else {
            set("labelRunner", checked.get(0));
            // The prompt shows the runner's current name. labelRunner remembers which runner the
            // answer belongs to.
            NotifierInputRunnerLabel.ShowTextDialog("Name for " + get("nameR" + checked.get(0)), "", false);
        }
        return Values.empty;
    }

    public Object NotifierInputRunnerLabel$AfterTextInput(Object response) throws Throwable {
        String name = String.valueOf(response).trim();
        // A blank answer keeps the old name, but the runner is still unticked below, so the chain
        // still moves on.
        if (!name.isEmpty()) call("setName", get("labelRunner"), name);
        ((CheckBox) call("checkBox", get("labelRunner"))).Checked(false);
        // Example: R2 and R4 ticked means R2 is named and unticked, then R4 is asked and unticked,
        // and the chain stops when none is left.
        return ((List<?>) call("checked")).isEmpty() ? Values.empty : ButtonLabelAthlete$Click();
    }

    public Object ButtonLabelAthlete$LongClick() {
        // Nothing is reset until the follow-up choice handler runs.
        NotifierResetRunnerLabels.ShowChooseDialog("Reset all athlete names?", "", "Reset", "Keep", false);
        return Values.empty;
    }

    public Object NotifierResetRunnerLabels$AfterChoosing(Object choice) throws Throwable {
        // setName saves the whole name list on each call, so storage is rewritten once per runner.
        if ("Reset".equals(choice)) for (int n = 1; n <= runnerCount(); n++) call("setName", n, "R" + n);
        return Values.empty;
    }

    public Object ButtonSaveData$Click() {
        NotifierSaveDataButton.ShowTextDialog("Name for this race", "", false);
        return Values.empty;
    }

    public Object NotifierSaveDataButton$AfterTextInput(Object response) throws Throwable {
        // The name is trimmed, so one with only spaces is refused.
        String name = String.valueOf(response).trim();
        if (name.isEmpty()) {
            NotifierSaveDataButton.ShowAlert("Enter a name to save the race");
            return Values.empty;
        }
        // StoreValue replaces any race already saved under this name. The time is read now, so
        // saving while running captures the current time.
        TinyDB1.StoreValue(name, List.of(call("now"), call("entries")));
        set("recordName", name);
        LabelRecord.Text("Race: " + name);
        NotifierSaveDataButton.ShowAlert("Saved " + name);
        return Values.empty;
    }

    public Object ButtonSaveData$LongClick() {
        // An empty recordName means no race is loaded or saved, so there is nothing to delete.
        if ("".equals(get("recordName"))) NotifierSaveDataButton.ShowAlert("Load or save a race first");
        else NotifierDeleteRecord.ShowChooseDialog("Delete the race " + get("recordName") + "?", "", "Delete", "Keep", false);
        return Values.empty;
    }

    public Object NotifierDeleteRecord$AfterChoosing(Object choice) {
        if ("Delete".equals(choice)) {
            // Only the saved race is removed. The clock and the current splits stay on screen.
            TinyDB1.ClearTag((String) get("recordName"));
            set("recordName", "");
            LabelRecord.Text((String) get("unsavedText"));
        }
        return Values.empty;
    }

    public Object ListPickerRetrieve$BeforePicking() throws Throwable {
        set("records", TinyDB1.GetTags());
        List<Object> elements = new ArrayList<>();
        ModuleMethod lambda$Fn149 = fn(173, 1);
        for (Object tag : (List<?>) get("records")) elements.add(lambda$Fn149.applyN(new Object[] {tag}));
        ListPickerRetrieve.Elements(elements);
        return Values.empty;
    }

    public Object ListPickerRetrieve$AfterPicking() throws Throwable {
        // SelectionIndex is 1-based, so the first element picks tag 0.
        if (!running()) return call("loadRace", ((List<?>) get("records")).get(ListPickerRetrieve.SelectionIndex() - 1));
        NotifierSaveDataButton.ShowAlert("Stop the watch first");
        return Values.empty;
    }

    public Object ButtonTextToPhone$Click() {
        // splitCount is 0 after a reset and after a load of a race without splits, so texting
        // needs at least one Split press or a loaded split.
        if ((Integer) get("splitCount") == 0) NotifierTexting.ShowAlert("No splits to text yet");
        else NotifierTexting.ShowChooseDialog("Text the split times?", "", "Text", "Cancel", false);
        return Values.empty;
    }

    public Object NotifierTexting$AfterChoosing(Object choice) {
        // The label is asked for only after the user confirms.
        if ("Text".equals(choice)) NotifierLabelForTexts.ShowTextDialog("Label for this text", "", false);
        return Values.empty;
    }

    public Object NotifierLabelForTexts$AfterTextInput(Object response) throws Throwable {
        set("textLabel", response);
        // textLabel is set from the response before textMessage runs, because the message begins
        // with it.
        Texting1.Message((String) call("textMessage"));
        Texting1.SendMessage();
        return Values.empty;
    }
}
