package valvadex.ai_PAChadClancy.XCStopwatch;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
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
}
