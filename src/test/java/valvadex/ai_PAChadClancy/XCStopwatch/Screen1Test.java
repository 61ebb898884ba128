/*
 * Drives Screen1 the way a user would, under Robolectric, and checks what the screen then shows,
 * toasts, asks or stores. Each test calls start() first and then acts through the screen's static
 * component fields, which are imported statically. Time moves only when wait() advances the paused
 * main looper, so clock readings are exact. The helpers read the most recent toast and alert
 * dialog. Recovery, names and saved races outlive a destroyed activity, and some tests use that by
 * calling start() again.
 */
package valvadex.ai_PAChadClancy.XCStopwatch;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_PAChadClancy.XCStopwatch.Screen1.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** What the screen does, as a user does it, on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * The latest activity's controller, kept so a test can destroy that activity and then start a
     * new one.
     */
    ActivityController<Screen1> controller;

    /**
     * Runs the activity through setup() and then drains the main looper, so work posted during
     * Initialize is done before the test acts; the components are static fields, so each call
     * rebinds them to the new activity's views.
     */
    Screen1 start() {
        controller = Robolectric.buildActivity(Screen1.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Moves the looper's clock ahead by ms and runs whatever has fallen due, such as the Clock's
     * Timer ticks that refresh the time label.
     */
    static void wait(int ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static void shows(String text, TextView view) { assertEquals(text, view.getText().toString()); }

    /**
     * Only the newest toast is compared, so a check must follow directly after the action that
     * raised its toast.
     */
    static void alerts(String text) { assertEquals(text, ShadowToast.getTextOfLatestToast()); }

    static AlertDialog dialog() { return ShadowAlertDialog.getLatestAlertDialog(); }

    static void asks(String message) { assertEquals(message, shadowOf(dialog()).getMessage().toString()); }

    /**
     * Drains the looper after the click so that whatever the button's handler posts has run before
     * the next assertion.
     */
    static void choose(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Takes the latest dialog's custom view to be its text box.
     */
    static void answer(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        choose(BUTTON_POSITIVE);
    }

    /** Starts the watch and splits runner 1 at 0:10.0. */
    static void splitR1() {
        // A single tap starts a stopped watch, so the split falls at exactly 10,000 ms, which
        // shows as "0:10.0".
        ButtonStartStop.performClick();
        CheckBoxR1.setChecked(true);
        wait(10000);
        ButtonSplit.performClick();
    }

    @Test
    public void startsWithEveryComponentAndItsDesignerProperties() throws Exception {
        Screen1 screen = start();
        // Each COMPONENTS row begins with the name of a public static field, and every one must be
        // bound after start().
        for (String row : COMPONENTS) assertNotNull(row, Screen1.class.getField(row.split(" ")[0]).get(null));
        assertEquals("Stopwatch", screen.getTitle());
        shows("Start", ButtonStartStop);
        assertEquals(0xFF00FF00, ((ColorDrawable) ButtonStartStop.getBackground()).getColor());
        assertSame(HorizontalArrangementButtons, ButtonStartStop.getParent());
        shows("0:00.0", ButtonTimeLabel);
        // getTextSize gives pixels, and at Robolectric's default mdpi density a size of 48 stays
        // 48.
        assertEquals(48, ButtonTimeLabel.getTextSize(), 0);
        shows("GPS: waiting", LabelGPS);
        shows("R15", CheckBoxR15);
    }

    @Test
    public void tapStartsAndLongPressStops() throws Throwable {
        start();
        // 3,723,400 ms is 3,723.4 s, or 62 min 3.4 s, so minutes go on past 60 and never roll over
        // into hours.
        assertEquals("62:03.4", call("formatTime", 3723400));
        ButtonStartStop.performClick();
        wait(65400);
        shows("1:05.4", ButtonTimeLabel);
        shows("Stop", ButtonStartStop);
        assertEquals(0xFFFF0000, ((ColorDrawable) ButtonStartStop.getBackground()).getColor());
        // While the watch runs, a tap only raises a toast, so an accidental touch can't stop it.
        ButtonStartStop.performClick();
        alerts("Long-press to stop");
        ButtonStartStop.performLongClick();
        wait(5000);
        // The 5 s after the stop add nothing to the stopped time.
        shows("1:05.4", ButtonTimeLabel);
        ButtonStartStop.performLongClick();
        alerts("Tap to start");
        ButtonStartStop.performClick();
        wait(1000);
        // Restarting carries on from 1:05.4 rather than from zero.
        shows("1:06.4", ButtonTimeLabel);
    }

    @Test
    public void startingMinutesAreSetWhileStoppedAndKeptByReset() {
        start();
        ButtonTimeLabel.performLongClick();
        asks("Minutes already run when the watch starts");
        answer("five");
        alerts("Enter the minutes as a number");
        ButtonTimeLabel.performLongClick();
        answer(" 5 ");
        shows("Start +5 min", LabelStartingMinutes);
        shows("5:00.0", ButtonTimeLabel);
        splitR1();
        ButtonTimeLabel.performLongClick();
        alerts("Stop the watch first");
        ButtonReset.performClick();
        alerts("Stop the watch before reset");
        ButtonStartStop.performLongClick();
        ButtonReset.performClick();
        // Reset goes back to the starting minutes, not to 0:00.0, and clears the splits.
        shows("5:00.0", ButtonTimeLabel);
        shows("", LabelR1);
        shows("Splits: 0", LabelSplitCount);
        shows("No split yet", ButtonSplitLabel);
    }

    @Test
    public void leadSplitShowsTheRunningTime() {
        start();
        ButtonTimeLabel.performClick();
        alerts("Start the watch first");
        ButtonStartStop.performClick();
        wait(12300);
        // Tapping the time label records a lead split at the current time: 12,300 ms shows as
        // 0:12.3.
        ButtonTimeLabel.performClick();
        shows("Lead: 0:12.3", ButtonSplitLabel);
    }

    @Test
    public void checkedRunnersAreCountedOnTheSplitButton() {
        start();
        // performClick toggles the check box, which fires Changed and recounts the checked
        // runners.
        CheckBoxR2.performClick();
        CheckBoxR15.performClick();
        shows("Split (2)", ButtonSplit);
        CheckBoxR2.performClick();
        shows("Split (1)", ButtonSplit);
    }

    @Test
    public void splitTimesTheCheckedRunnersInCumulativeOrLapTimes() {
        start();
        ButtonSplit.performClick();
        alerts("Start the watch first");
        ButtonStartStop.performClick();
        ButtonSplit.performClick();
        alerts("Check the runners first");
        CheckBoxR3.setChecked(true);
        splitR1();
        shows("R1: 0:10.0", LabelR1);
        shows("R3: 0:10.0", LabelR3);
        // A split unchecks every runner it timed, and the button label drops its count.
        assertTrue(!CheckBoxR1.isChecked() && !CheckBoxR3.isChecked());
        shows("Split", ButtonSplit);
        CheckBoxR1.setChecked(true);
        wait(5500);
        ButtonSplit.performClick();
        shows("Splits: 2", LabelSplitCount);
        // The second split falls at 10,000 + 5,500 = 15,500 ms.
        shows("Split 2: 0:15.5", ButtonSplitLabel);
        shows("R1: 0:10.0, 0:15.5", LabelR1);
        ButtonSplitLabel.performClick();
        shows("Laps", LabelMode);
        // In lap mode each time is the gap from the runner's previous split: 15.5 − 10.0 = 5.5.
        shows("R1: 0:10.0, 0:05.5", LabelR1);
        ButtonSplitLabel.performClick();
        shows("Cumulative", LabelMode);
        shows("R1: 0:10.0, 0:15.5", LabelR1);
    }

    @Test
    public void theLastLocationTagsTheNextSplits() {
        Screen1 screen = start();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(45.1234567);
        location.setLongitude(-122.6543219);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
        // Coordinates are rounded to five decimal places: 45.1234567 becomes 45.12346 and
        // −122.6543219 becomes −122.65432.
        shows("GPS: 45.12346,-122.65432", LabelGPS);
        splitR1();
        String entries = screen.getSharedPreferences("Recovery", 0).getString("entries", "");
        // The recovery entry for R1 begins with its split time and ends with the last known
        // location.
        assertTrue(entries, entries.contains("\"R1\",[100") && entries.contains("[\"45.12346,-122.65432\"]]"));
    }

    @Test
    public void checkedRunnersAreNamedInTurnAndTheNamesKeptAndReset() {
        start();
        ButtonLabelAthlete.performClick();
        alerts("Check the runners to name");
        CheckBoxR1.setChecked(true);
        CheckBoxR2.setChecked(true);
        ButtonLabelAthlete.performClick();
        asks("Name for R1");
        answer(" Ann ");
        asks("Name for R2");
        answer(" ");
        assertTrue(!CheckBoxR1.isChecked() && !CheckBoxR2.isChecked());
        controller.destroy();
        // The new activity reads the names back from storage.
        start();
        shows("Ann", CheckBoxR1);
        shows("R2", CheckBoxR2);
        ButtonLabelAthlete.performLongClick();
        asks("Reset all athlete names?");
        choose(BUTTON_POSITIVE);
        shows("R1", CheckBoxR1);
    }

    @Test
    public void aSavedRaceIsRetrievedAndDeleted() {
        start();
        ButtonSaveData.performLongClick();
        alerts("Load or save a race first");
        splitR1();
        ButtonStartStop.performLongClick();
        ButtonSaveData.performClick();
        answer("");
        alerts("Enter a name to save the race");
        ButtonSaveData.performClick();
        answer("Meet ");
        shows("Race: Meet", LabelRecord);
        ButtonStartStop.performClick();
        ListPickerRetrieve.performClick();
        // Item 0 becomes SelectionIndex 1 in the ListPicker.
        shadowOf(dialog()).clickOnItem(0);
        alerts("Stop the watch first");
        ButtonStartStop.performLongClick();
        ButtonReset.performClick();
        ListPickerRetrieve.performClick();
        // Each saved race is listed with its time as "name (time)".
        assertEquals("Meet (0:10.0)", shadowOf(dialog()).getItems()[0]);
        shadowOf(dialog()).clickOnItem(0);
        shows("R1: 0:10.0", LabelR1);
        shows("Race: Meet", LabelRecord);
        shows("0:10.0", ButtonTimeLabel);
        ButtonSaveData.performLongClick();
        asks("Delete the race Meet?");
        choose(BUTTON_POSITIVE);
        shows("Race: unsaved", LabelRecord);
        ListPickerRetrieve.performClick();
        assertEquals(0, shadowOf(dialog()).getItems().length);
    }

    @Test
    public void resultsAreHandedToTheSmsApp() {
        Screen1 screen = start();
        ButtonTextToPhone.performClick();
        alerts("No splits to text yet");
        splitR1();
        ButtonTextToPhone.performClick();
        asks("Text the split times?");
        choose(BUTTON_POSITIVE);
        answer("Meet 1");
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The body is the race name on its first line, followed by one line for each runner's
        // splits.
        assertEquals("Meet 1\nR1: 0:10.0", sms.getStringExtra("sms_body"));
    }

    @Test
    public void anInterruptedRaceIsRecoveredWithItsSplits() {
        start();
        splitR1();
        controller.destroy();
        start();
        asks("An unfinished race was found. Recover its clock?");
        choose(BUTTON_POSITIVE);
        // The clock is recovered first, and then a second dialog asks before the splits are
        // loaded.
        choose(BUTTON_POSITIVE);
        alerts("Split times loaded");
        shows("R1: 0:10.0", LabelR1);
        shows("Splits: 1", LabelSplitCount);
        wait(5000);
        // The recovered watch is still running: 10 s at the time of the split, plus 5 s.
        shows("0:15.0", ButtonTimeLabel);
    }

    @Test
    public void aDiscardedRaceIsNotOfferedAgain() {
        start();
        splitR1();
        controller.destroy();
        start();
        choose(BUTTON_NEGATIVE);
        shows("", LabelR1);
        AlertDialog offer = dialog();
        start();
        // The latest dialog is still the one from the earlier start, so a discarded race raises no
        // new offer.
        assertSame(offer, dialog());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Screen1 screen = start();
        ButtonStartStop.performClick();
        screen.onBackPressed();
        asks("The watch is running. Leave anyway?");
        choose(BUTTON_NEGATIVE);
        assertTrue(!screen.isFinishing());
        screen.onBackPressed();
        choose(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anotherScreensResultReloadsNamesAndTime() {
        Screen1 screen = start();
        TinyDBRecovery.StoreValue("names", List.of("Bo", "R2", "R3", "R4", "R5", "R6", "R7", "R8", "R9", "R10", "R11", "R12", "R13", "R14", "R15"));
        ButtonTimeLabel.Text("");
        // Result code −1 is RESULT_OK. The Form stub passes "Screen2" and the missing "result"
        // extra on to OtherScreenClosed, which reloads the stored names and redraws the emptied
        // time.
        shadowOf(screen).callOnActivityResult(1, -1, new Intent().putExtra("screen", "Screen2"));
        shows("Bo", CheckBoxR1);
        shows("0:00.0", ButtonTimeLabel);
    }
}
