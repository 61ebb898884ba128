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

/** Each job of Screen1 as a user does it: taps on its widgets, answers to its dialogs, time on Robolectric's clock. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    ActivityController<Screen1> controller;

    Screen1 start() {
        controller = Robolectric.buildActivity(Screen1.class).setup();
        shadowOf(getMainLooper()).idle();
        return controller.get();
    }

    static void wait(int ms) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms)); }

    static String text(TextView view) { return view.getText().toString(); }

    static String toast() { return ShadowToast.getTextOfLatestToast(); }

    static AlertDialog dialog() { return ShadowAlertDialog.getLatestAlertDialog(); }

    static String message() { return shadowOf(dialog()).getMessage().toString(); }

    static void choose(int button) {
        dialog().getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void answer(String text) {
        ((EditText) shadowOf(dialog()).getView()).setText(text);
        choose(BUTTON_POSITIVE);
    }

    /** Starts the watch and splits runner 1 at 0:10.0. */
    static void splitR1() {
        ButtonStartStop.performClick();
        CheckBoxR1.setChecked(true);
        wait(10000);
        ButtonSplit.performClick();
    }

    @Test
    public void startsWithEveryComponentAndItsDesignerProperties() throws Exception {
        Screen1 screen = start();
        for (String row : COMPONENTS) assertNotNull(row, Screen1.class.getField(row.split(" ")[0]).get(null));
        assertEquals("Stopwatch", screen.getTitle());
        assertEquals("Start", text(ButtonStartStop));
        assertEquals(0xFF00FF00, ((ColorDrawable) ButtonStartStop.getBackground()).getColor());
        assertSame(HorizontalArrangementButtons, ButtonStartStop.getParent());
        assertEquals("0:00.0", text(ButtonTimeLabel));
        assertEquals(48, ButtonTimeLabel.getTextSize(), 0);
        assertEquals("GPS: waiting", text(LabelGPS));
        assertEquals("R15", text(CheckBoxR15));
    }

    @Test
    public void tapStartsAndLongPressStops() {
        start();
        ButtonStartStop.performClick();
        wait(65400);
        assertEquals("1:05.4", text(ButtonTimeLabel));
        assertEquals("Stop", text(ButtonStartStop));
        assertEquals(0xFFFF0000, ((ColorDrawable) ButtonStartStop.getBackground()).getColor());
        ButtonStartStop.performClick();
        assertEquals("Long-press to stop", toast());
        ButtonStartStop.performLongClick();
        wait(5000);
        assertEquals("1:05.4", text(ButtonTimeLabel));
        ButtonStartStop.performLongClick();
        assertEquals("Tap to start", toast());
        ButtonStartStop.performClick();
        wait(1000);
        assertEquals("1:06.4", text(ButtonTimeLabel));
    }

    @Test
    public void startingMinutesAreSetWhileStoppedAndKeptByReset() {
        start();
        ButtonTimeLabel.performLongClick();
        assertEquals("Minutes already run when the watch starts", message());
        answer("five");
        assertEquals("Enter the minutes as a number", toast());
        ButtonTimeLabel.performLongClick();
        answer(" 5 ");
        assertEquals("Start +5 min", text(LabelStartingMinutes));
        assertEquals("5:00.0", text(ButtonTimeLabel));
        splitR1();
        ButtonTimeLabel.performLongClick();
        assertEquals("Stop the watch first", toast());
        ButtonReset.performClick();
        assertEquals("Stop the watch before reset", toast());
        ButtonStartStop.performLongClick();
        ButtonReset.performClick();
        assertEquals("5:00.0", text(ButtonTimeLabel));
        assertEquals("", text(LabelR1));
        assertEquals("Splits: 0", text(LabelSplitCount));
        assertEquals("No split yet", text(ButtonSplitLabel));
    }

    @Test
    public void leadSplitShowsTheRunningTime() {
        start();
        ButtonTimeLabel.performClick();
        assertEquals("Start the watch first", toast());
        ButtonStartStop.performClick();
        wait(12300);
        ButtonTimeLabel.performClick();
        assertEquals("Lead: 0:12.3", text(ButtonSplitLabel));
    }

    @Test
    public void checkedRunnersAreCountedOnTheSplitButton() {
        start();
        CheckBoxR2.performClick();
        CheckBoxR15.performClick();
        assertEquals("Split (2)", text(ButtonSplit));
        CheckBoxR2.performClick();
        assertEquals("Split (1)", text(ButtonSplit));
    }

    @Test
    public void splitTimesTheCheckedRunnersInCumulativeOrLapTimes() {
        start();
        ButtonSplit.performClick();
        assertEquals("Start the watch first", toast());
        ButtonStartStop.performClick();
        ButtonSplit.performClick();
        assertEquals("Check the runners first", toast());
        CheckBoxR3.setChecked(true);
        splitR1();
        assertEquals("R1: 0:10.0", text(LabelR1));
        assertEquals("R3: 0:10.0", text(LabelR3));
        assertTrue(!CheckBoxR1.isChecked() && !CheckBoxR3.isChecked());
        assertEquals("Split", text(ButtonSplit));
        CheckBoxR1.setChecked(true);
        wait(5500);
        ButtonSplit.performClick();
        assertEquals("Splits: 2", text(LabelSplitCount));
        assertEquals("Split 2: 0:15.5", text(ButtonSplitLabel));
        assertEquals("R1: 0:10.0, 0:15.5", text(LabelR1));
        ButtonSplitLabel.performClick();
        assertEquals("Laps", text(LabelMode));
        assertEquals("R1: 0:10.0, 0:05.5", text(LabelR1));
        ButtonSplitLabel.performClick();
        assertEquals("Cumulative", text(LabelMode));
        assertEquals("R1: 0:10.0, 0:15.5", text(LabelR1));
    }

    @Test
    public void theLastLocationTagsTheNextSplits() {
        Screen1 screen = start();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(45.1234567);
        location.setLongitude(-122.6543219);
        shadowOf(screen.getSystemService(LocationManager.class)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
        assertEquals("GPS: 45.12346,-122.65432", text(LabelGPS));
        splitR1();
        String entries = screen.getSharedPreferences("Recovery", 0).getString("entries", "");
        assertTrue(entries, entries.contains("\"R1\",[100") && entries.contains("[\"45.12346,-122.65432\"]]"));
    }

    @Test
    public void checkedRunnersAreNamedInTurnAndTheNamesKeptAndReset() {
        start();
        ButtonLabelAthlete.performClick();
        assertEquals("Check the runners to name", toast());
        CheckBoxR1.setChecked(true);
        CheckBoxR2.setChecked(true);
        ButtonLabelAthlete.performClick();
        assertEquals("Name for R1", message());
        answer(" Ann ");
        assertEquals("Name for R2", message());
        answer(" ");
        assertTrue(!CheckBoxR1.isChecked() && !CheckBoxR2.isChecked());
        controller.destroy();
        start();
        assertEquals("Ann", text(CheckBoxR1));
        assertEquals("R2", text(CheckBoxR2));
        ButtonLabelAthlete.performLongClick();
        assertEquals("Reset all athlete names?", message());
        choose(BUTTON_POSITIVE);
        assertEquals("R1", text(CheckBoxR1));
    }

    @Test
    public void aSavedRaceIsRetrievedAndDeleted() {
        start();
        ButtonSaveData.performLongClick();
        assertEquals("Load or save a race first", toast());
        splitR1();
        ButtonStartStop.performLongClick();
        ButtonSaveData.performClick();
        answer("");
        assertEquals("Enter a name to save the race", toast());
        ButtonSaveData.performClick();
        answer("Meet ");
        assertEquals("Race: Meet", text(LabelRecord));
        ButtonStartStop.performClick();
        ListPickerRetrieve.performClick();
        shadowOf(dialog()).clickOnItem(0);
        assertEquals("Stop the watch first", toast());
        ButtonStartStop.performLongClick();
        ButtonReset.performClick();
        ListPickerRetrieve.performClick();
        assertEquals("Meet (0:10.0)", shadowOf(dialog()).getItems()[0]);
        shadowOf(dialog()).clickOnItem(0);
        assertEquals("R1: 0:10.0", text(LabelR1));
        assertEquals("Race: Meet", text(LabelRecord));
        assertEquals("0:10.0", text(ButtonTimeLabel));
        ButtonSaveData.performLongClick();
        assertEquals("Delete the race Meet?", message());
        choose(BUTTON_POSITIVE);
        assertEquals("Race: unsaved", text(LabelRecord));
        ListPickerRetrieve.performClick();
        assertEquals(0, shadowOf(dialog()).getItems().length);
    }

    @Test
    public void resultsAreHandedToTheSmsApp() {
        Screen1 screen = start();
        ButtonTextToPhone.performClick();
        assertEquals("No splits to text yet", toast());
        splitR1();
        ButtonTextToPhone.performClick();
        assertEquals("Text the split times?", message());
        choose(BUTTON_POSITIVE);
        answer("Meet 1");
        Intent sms = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("Meet 1\nR1: 0:10.0", sms.getStringExtra("sms_body"));
    }

    @Test
    public void anInterruptedRaceIsRecoveredWithItsSplits() {
        start();
        splitR1();
        controller.destroy();
        start();
        assertEquals("An unfinished race was found. Recover its clock?", message());
        choose(BUTTON_POSITIVE);
        choose(BUTTON_POSITIVE);
        assertEquals("Split times loaded", toast());
        assertEquals("R1: 0:10.0", text(LabelR1));
        assertEquals("Splits: 1", text(LabelSplitCount));
        wait(5000);
        assertEquals("0:15.0", text(ButtonTimeLabel));
    }

    @Test
    public void aDiscardedRaceIsNotOfferedAgain() {
        start();
        splitR1();
        controller.destroy();
        start();
        choose(BUTTON_NEGATIVE);
        assertEquals("", text(LabelR1));
        AlertDialog offer = dialog();
        start();
        assertSame(offer, dialog());
    }

    @Test
    public void backAsksBeforeLeaving() {
        Screen1 screen = start();
        ButtonStartStop.performClick();
        screen.onBackPressed();
        assertEquals("The watch is running. Leave anyway?", message());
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
        shadowOf(screen).callOnActivityResult(1, -1, new Intent().putExtra("screen", "Screen2"));
        assertEquals("Bo", text(CheckBoxR1));
        assertEquals("0:00.0", text(ButtonTimeLabel));
    }
}
